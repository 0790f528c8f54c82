/*
 * Report template generator built on ShadowTableTemplateGenerator. It passes its settings, its
 * name and true to the base constructor and keeps the settings in its own field. Every overridden
 * hook has an empty body, so it adds no styles, page content, custom variables, header or footer
 * text of its own.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.dynatags.TagException;
import com.calnobex.commons.report.util.ShadowTableTemplateGenerator;
import com.calnobex.commons.util.TabbedStringBuffer;

public class LinkReportTemplateGenerator extends ShadowTableTemplateGenerator {

	private LAReportTemplateGeneratorSettings settings;
	

	public LinkReportTemplateGenerator(LAReportTemplateGeneratorSettings settings) {
		super(settings, generatorName, true);
		this.settings = settings;
	}

	@Override
	protected void defineStyles(TabbedStringBuffer sb) {
	}
	
	

	@Override
	protected void includePage(TabbedStringBuffer sb,
			PageSettings adapter) throws TagException {
		
	}



	@Override
	protected void defineCustomVariables(TabbedStringBuffer b)
			throws TagException {
	}

	@Override
	protected void getHeaderText(TabbedStringBuffer sb) throws TagException {

	}

	@Override
	protected void getFooterText(TabbedStringBuffer sb) throws TagException {

	}
	
	
	private static final String generatorName = "".intern();

}
