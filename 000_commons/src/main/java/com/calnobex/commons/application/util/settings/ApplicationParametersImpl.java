package com.calnobex.commons.application.util.settings;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.StringValueField;

/** The program's parameters, such as the name it is registered to; a change of one is told to the record's listeners. */
public class ApplicationParametersImpl extends RecordBean {
	public static final StringValueField<ApplicationParametersImpl> PARAMETER_REG_NAME = new StringValueField<>(null, ApplicationParametersImpl.class);

	public ApplicationParametersImpl() {
		super(new Database(null));
	}
}
