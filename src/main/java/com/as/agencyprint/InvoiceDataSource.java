/*
 * Feeds the printer's prepared rows to a JasperReports fill, one LineItem per record. The engine
 * calls next to move to a row, then getFieldValue for each field the layout names. Each name maps
 * to a property of the current row. Amounts go through the shared number formatter, and dates
 * through the printer's formatter.
 */
package com.as.agencyprint;

import adcnumberformatter.AdcNumberFormatter;

import com.as.client.asui.common.DataStore;
import com.as.client.asui.common.FormatUtil;
import com.as.common.LineItem;
import com.as.common.messages.ItemGroup;
import com.as.common.messages.StockItem;

import java.util.Iterator;
import java.util.Vector;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRField;

final class InvoiceDataSource  implements JRDataSource {
	private LineItem currentRow;
	private Iterator<LineItem> rowIterator;
	private AgencyInvoicePrinter printer;
	
	public InvoiceDataSource (AgencyInvoicePrinter printer, Vector rows) {
		this.printer = printer;
		// The iterator is taken here, so rows must be complete before construction. Changing the
		// Vector afterwards makes its fail-fast iterator throw on the next step.
		this.rowIterator = rows.iterator ();
	}

	public final Object getFieldValue (JRField field) {
		Object fieldValue = null;
		switch (field.getName ().trim ()) {
			case "date": return printer.formatter.formatDate (currentRow.getDate ());
			case "invoice": return currentRow.getInvoiceNo ();
			case "particular":
				// Format 3 item rows, and discount and deduction lines, set particular; other item
				// rows fall back to the description.
				if (currentRow.getParticular () != null) fieldValue = currentRow.getParticular (); else fieldValue = currentRow.getDescription ();
				break;
			case "case": return currentRow.getCases ();
			case "qty": return AdcNumberFormatter.getDefault ().setAmount (currentRow.getQuantity ());
			case "value": return AdcNumberFormatter.getDefault ().setAmount (currentRow.getAmount ());
			case "amount": return AdcNumberFormatter.getDefault ().setAmount (currentRow.getAmount ());
			case "invKey": return currentRow.getInvoiceKey ();
			case "Pack": return FormatUtil.round (currentRow.getPackAmount ());
			case "packs": return FormatUtil.round (currentRow.getPacks ());
			case "Frt": return currentRow.getFreight ();
			case "Tax": return AdcNumberFormatter.getDefault ().setAmount (currentRow.getTaxAmount ());
			case "vat_amt": return AdcNumberFormatter.getDefault ().setAmount (currentRow.getVatAmount ());

			case "transport": return currentRow.getTransport ();
			case "i_name": return currentRow.getLabel ();
			case "unit": return currentRow.getUnit ();
			// Maps the row label to a stock item and then to its group name. If the label is null
			// or matches no stock item, control falls through to default and the field is null.
			case "itm_grp":
				if (currentRow.getLabel () != null && DataStore.getInstance ().getStockItemsByName ().get (currentRow.getLabel ()) != null) {
					long groupKey = ((StockItem)DataStore.getInstance ().getStockItemsByName ().get (currentRow.getLabel ())).getGroupKey ();
					return ((ItemGroup)DataStore.getInstance ().getItemGroups ().get (groupKey)).getName ();
				}
			default:
		}
		return fieldValue;
	}

	/**
	 * Returning false ends the report; currentRow keeps the last row.
	 */
	public final boolean next () {
		if (rowIterator.hasNext ()) {
			currentRow = rowIterator.next ();
			return true;
		}
		return false;
	}
}
