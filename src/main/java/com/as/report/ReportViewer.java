package com.as.report;

import javax.swing.JFrame;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerToolbar;

/**
 * Shows a filled JasperPrint in a Swing frame built around JRViewer. The toolbar's print and save
 * buttons are shown or hidden by the given flags. The anonymous toolbar's initializer runs after
 * the JRViewerToolbar constructor, so the buttons already exist when their visibility is set.
 */
public final class ReportViewer extends JFrame {
	public ReportViewer (boolean canPrint, boolean canSave, JasperPrint print) {
		// Disposing on close frees only this window, without ending the program.
		setDefaultCloseOperation (DISPOSE_ON_CLOSE);
		getContentPane ().add (new JRViewer (print) {
			protected JRViewerToolbar createToolbar () {
				return new JRViewerToolbar (viewerContext) {
					{
						btnPrint.setVisible (canPrint);
						btnSave.setVisible (canSave);
					}
				};
			}
		});
		setSize (900, 700);
	}

	public ReportViewer (JasperPrint print, boolean visible) {
		// Hides both buttons and leaves showing the frame to the caller's flag.
		this (false, false, print);
		setVisible (visible);
	}
}
