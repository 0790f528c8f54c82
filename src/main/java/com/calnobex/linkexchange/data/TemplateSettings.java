/*
 * Stores one links-page template of a project as record fields: name, template text, page file
 * name, extension, a URL and an FTP connection. Each getter and setter reads or writes one field
 * key through RecordBean's get and set. The getters for template text, file name and extension
 * pass the stored value through StringUtil.getStringOrEmpty. The name, URL and connection getters
 * return the field as it is stored.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.storage.bean.commons.field.URLValueField;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

/**
 * A links-page template of a project: its name, its text, the name and extension of its page files and the
 * address of its first page on the site; the FTP connection its pages are uploaded to.
 */
public class TemplateSettings extends RecordBean {
	private static final StringValueField<TemplateSettings> NAME = new StringValueField<TemplateSettings>(null, TemplateSettings.class);
	private static final StringValueField<TemplateSettings> TEXT = new StringValueField<TemplateSettings>(null, TemplateSettings.class);
	private static final StringValueField<TemplateSettings> FILE_NAME = new StringValueField<TemplateSettings>(null, TemplateSettings.class);
	private static final StringValueField<TemplateSettings> EXTENSION = new StringValueField<TemplateSettings>(null, TemplateSettings.class);
	private static final URLValueField<TemplateSettings> URL = new URLValueField<TemplateSettings>(null, TemplateSettings.class);
	/**
	 * Public, unlike the other keys, so code outside this class can refer to the connection field
	 * by its key.
	 */
	public static final FtpConnectionValueField FTP_CONNECTION = new FtpConnectionValueField(0, null, TemplateSettings.class);

	public TemplateSettings(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	public TemplateSettings(PageTemplatesList list) {
		super(list);
	}

	public String getName() {
		return get(NAME);
	}

	public void setName(String name) {
		set(NAME, name);
	}

	public String getTemplateText() {
		// Passes the stored text through StringUtil.getStringOrEmpty, unlike getName, which
		// returns its field unchanged.
		return StringUtil.getStringOrEmpty(get(TEXT));
	}

	public void setTemplateText(String text) {
		set(TEXT, text);
	}

	public String getFileName() {
		return StringUtil.getStringOrEmpty(get(FILE_NAME));
	}

	public void setFileName(String fileName) {
		set(FILE_NAME, fileName);
	}

	public String getExtension() {
		return StringUtil.getStringOrEmpty(get(EXTENSION));
	}

	public void setExtension(String extension) {
		set(EXTENSION, extension);
	}

	public UnicodeURL getRelativeURL() {
		return get(URL);
	}

	public void setRelativeURL(UnicodeURL url) {
		set(URL, url);
	}

	public FtpConnection getFtpConnection() {
		// The stored value is cast on read, so only FtpConnection values, such as those given to
		// setFtpConnection, should be put in this field.
		return (FtpConnection) get(FTP_CONNECTION);
	}

	public void setFtpConnection(FtpConnection connection) {
		set(FTP_CONNECTION, connection);
	}
}
