package com.calnobex.linkexchange.data.old;

import com.calnobex.commons.data.ClassMapper;

/**
 * The class names of the old project format. Their table is not known, so names are taken as they are.
 */
public class OldClassMapper extends ClassMapper {
	/**
	 * Identity mapping: every stored class name resolves to that same name.
	 */
	@Override
	protected String getCurrentMappedClassName(String storedClassName) {
		return storedClassName;
	}
}
