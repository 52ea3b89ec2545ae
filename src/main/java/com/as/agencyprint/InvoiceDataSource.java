package com.as.agencyprint;

import adcnumberformatter.AdcNumberFormatter;

import com.as.client.asui.common.DataStore;
import com.as.client.asui.common.FormatUtil;
import com.as.common.LineItem;
import com.as.common.messages.ItemGroup;
import com.as.common.messages.StockItem;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Vector;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRField;

final class InvoiceDataSource  implements JRDataSource {
	private LineItem currentRow;
	private java.util.Iterator<LineItem> rowIterator;
	private AgencyInvoicePrinter printer;
	
	public InvoiceDataSource (AgencyInvoicePrinter printer, Vector rows) {
		this.printer = printer;
		this.rowIterator = rows.iterator ();
	}

	public final Object getFieldValue (JRField field) {
		Object fieldValue = null;
		BigDecimal result;
		switch (field.getName ().trim ()) {
			case "date": return printer.formatter.formatDate (currentRow.getDate ());
			case "invoice": return currentRow.getInvoiceNo ();
			case "particular":
				if (currentRow.getParticular () != null) fieldValue = currentRow.getParticular (); else fieldValue = currentRow.getDescription ();
				break;
			case "case": return currentRow.getCases ();
			case "qty": result = currentRow.getQuantity (); return AdcNumberFormatter.getDefault ().setAmount (result);
			case "value": result = currentRow.getAmount (); return AdcNumberFormatter.getDefault ().setAmount (result);
			case "amount": result = currentRow.getAmount (); return AdcNumberFormatter.getDefault ().setAmount (result);
			case "invKey": return currentRow.getInvoiceKey ();
			case "Pack": return FormatUtil.round (currentRow.getPackAmount ());
			case "packs": return FormatUtil.round (currentRow.getPacks ());
			case "Frt": return currentRow.getFreight ();
			case "Tax": result = currentRow.getTaxAmount (); return AdcNumberFormatter.getDefault ().setAmount (result);
			case "vat_amt": result = currentRow.getVatAmount (); return AdcNumberFormatter.getDefault ().setAmount (result);

			case "transport": return currentRow.getTransport ();
			case "i_name": return currentRow.getLabel ();
			case "unit": return currentRow.getUnit ();
			case "itm_grp":
				if (currentRow.getLabel () != null && DataStore.getInstance ().getStockItemsByName ().get (currentRow.getLabel ()) != null) {
					long item_ = ((StockItem)DataStore.getInstance ().getStockItemsByName ().get (currentRow.getLabel ())).getGroupKey ();
					return ((ItemGroup)DataStore.getInstance ().getItemGroups ().get (item_)).getName ();
				}
			default:
		}
		return fieldValue;
	}

	public final boolean next () {
		if (rowIterator.hasNext ()) {
			currentRow = (LineItem)rowIterator.next ();
			return true;
		}
		return false;
	}
}
