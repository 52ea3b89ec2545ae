/*
 * Drives AgencyInvoicePrinter end to end. Each print call sets the format on the shared settings,
 * prints, takes the visible frame, and reads the first page's elements through the viewer's
 * JRViewerController. It then joins every text element with "|" so the assertions can match
 * substrings. JUnit builds a new instance for each test method, and its field initializers call
 * createInvoice again. That resets the company, settings, rights and print settings, so changes
 * made in one test do not leak into the next.
 */
package com.as.agencyprint;

import static org.junit.Assert.*;

import com.as.client.asui.common.*;
import com.as.common.LineItem;
import com.as.common.messages.*;

import java.awt.Container;
import java.awt.Frame;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.List;
import javax.swing.JFrame;

import net.sf.jasperreports.engine.*;
import net.sf.jasperreports.swing.*;

import org.junit.*;

public final class AgencyInvoicePrinterTest {
	private final AgencyInvoice invoice = AgencyPrintExample.createInvoice ();
	private final DataStore store = DataStore.getInstance ();
	/**
	 * This must come after the invoice field: createInvoice stores new settings under key 1, and
	 * field initializers run in declaration order.
	 */
	private final PrintSettings settings = (PrintSettings)store.getPrintSettings ().get (1L);
	private JFrame viewer;
	private List<JRPrintElement> page;

	@After
	public void tearDown () {
		for (Frame frame : Frame.getFrames ()) frame.dispose ();
	}

	private String print (int format, boolean preview) throws Exception {
		// Old viewers are disposed first. getFrames still lists disposed frames, so only the
		// isVisible check below picks the new one.
		tearDown ();
		settings.setFormat (format);
		AgencyInvoicePrinter printer = new AgencyInvoicePrinter (invoice);
		printer.setPreview (preview);
		printer.print ();
		for (Frame frame : Frame.getFrames ())
			if (frame.isVisible ()) viewer = (JFrame)frame;
		// viewerContext is a protected field of JRViewer, so reflection is needed to reach the
		// printed pages. This assumes the content pane's first component is the JRViewer.
		Field controller = JRViewer.class.getDeclaredField ("viewerContext");
		controller.setAccessible (true);
		page = ((JRViewerController)controller.get (viewer.getContentPane ().getComponent (0))).getJasperPrint ().getPages ().get (0).getElements ();
		String text = "";
		for (JRPrintElement element : page)
			if (element instanceof JRPrintText) text += ((JRPrintText)element).getFullText () + "|";
		return text;
	}

	private boolean buttonsShown () {
		Container toolbar = (Container)((Container)viewer.getContentPane ().getComponent (0)).getComponent (0);
		// The non-short-circuit or is true if either of the first two toolbar components is
		// visible.
		return toolbar.getComponent (0).isVisible () | toolbar.getComponent (1).isVisible ();
	}

	@Test
	public void viewerShowsTheHeaderTotalsInWordsAndStampWithButtonsByRightAndFlag () throws Exception {
		String text = print (1, false);
		assertEquals ("Agency Print Report", viewer.getTitle ());
		// The header begins with the book account name, followed by the company name and address.
		assertTrue (text.startsWith ("Agency Sales\nAgarwal Agencies\n45 Cloth Market\nKanpur\nInvoice No. AG/ 101"));
		// With showStamp on and stamp key 0, the footer ends with "For" and the company name.
		assertTrue (text.endsWith ("|Grand Total 3070.00\nRUPEES THREE THOUSAND SEVENTY ONLY\n\nFor Agarwal Agencies|"));
		assertEquals ("Rupees One Crore Twenty Three Lakh and Five Paise Only", FormatUtil.toWords (new BigDecimal ("12300000.05"), false, "Rupees"));
		assertTrue (buttonsShown ());
		// With a logo and showLogo, the first element becomes an image, and the header text no
		// longer contains the company name or address.
		store.setCompany (new Company ("Agarwal Agencies", "", "Rupees", "net/sf/jasperreports/view/images/jricon.GIF", store.getCompany ().getTaxInfo ()));
		settings.setShowLogo (true);
		((LineItem)invoice.getSaleInvoice ().getRows ().get (0)).setStampKey (3);
		text = print (1, false);
		assertNotNull (((JRPrintImage)page.get (0)).getRenderer ());
		assertTrue (text.startsWith ("Agency Sales\nInvoice No. AG/ 101") && text.endsWith ("ONLY\n\nFor Gupta Mills|"));
		// With the stamp off and both rights and flags cleared, the footer ends after the words
		// line and both buttons are hidden.
		settings.setShowStamp (false);
		store.setRights ("");
		store.setGeneralSettings (new GeneralSettings (",", true, ""));
		assertTrue (print (1, false).endsWith ("ONLY|"));
		assertFalse (buttonsShown ());
	}

	@Test
	public void previewOpensWithoutButtonsWhileTheViewerIsOff () throws Exception {
		// The viewer is disabled while the flags still hold "V"; the preview opens without
		// buttons.
		store.setGeneralSettings (new GeneralSettings (",", false, "V"));
		print (1, true);
		assertFalse (buttonsShown ());
	}

	@Test
	public void eachFormatPrintsTheRowsOfItsRules () throws Exception {
		assertTrue (print (1, false).contains ("|1020.00|||   Packing Charges||30.00|||   Freight Paid||40.00|||   Octroi||10.00|"));
		assertTrue (print (2, false).contains ("|2.00|100.00|30.00|40.00|60.00|1020.00|"));
		String text = print (3, false);
		// The first item shows its GR number, and the second item has none: "By Road" alone.
		assertTrue (text.contains ("|By Road GR 4521|Ashok Transport|100.00|1020.00|||   Discount 5.00 %|||-50.00|||   Packing"));
		assertTrue (text.contains ("|By Road|Ashok Transport|40.00|2100.00|||   Discount 10.00 %|||-198.00|"));
		text = print (4, false);
		assertTrue (text.contains ("|100.00|50.00|1050.00|") && text.endsWith ("Excise\nExtra Charges\nCommission @ 2.5 %\nNet Amount\nPayment within 30 days|3000.00\n150.00\n20.00\n50.00\n75.00\n3220.00|"));
		assertEquals (2 + 21 * 6 + 3, page.size ());
		// Expense mode 0 leaves the last two fields as single spaces.
		settings.setExpenseMode (0);
		assertTrue (print (4, false).endsWith ("For Agarwal Agencies| | |"));
		assertTrue (print (5, false).contains ("|2.00|100.00|1000.00|"));
		assertEquals (2 + 16 * 6 + 1, page.size ());
		// Format 6 prints each stock item's group name, "Cloth" for group 10.
		assertTrue (print (6, false).contains ("|Cotton Shirting|Cloth|2.00|100.00|1000.00|Silk Saree|Cloth|"));
		assertEquals (2 + 16 * 5 + 1, page.size ());
	}
}
