package com.as.report;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperReport;

/**
 * Compiles a report design read from a classpath resource. The path is resolved relative to this
 * class's package unless it starts with "/". Every call compiles the design again.
 */
public final class ReportLoader {
	public final JasperReport load (String path) throws JRException {
		return JasperCompileManager.compileReport (getClass ().getResourceAsStream (path));
	}
}
