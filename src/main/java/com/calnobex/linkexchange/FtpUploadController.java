/*
 * Dialog that uploads the project's links pages to an FTP server. On init it places the editor of
 * the template's FTP connection setting in the content panel, filled with the template's saved
 * connection. OK reads the edited connection, generates the pages into a fresh random folder and
 * uploads them. Only a successful upload stores the connection in the template, reports the file
 * count and closes the dialog.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.OkCancelDialogController;
import com.calnobex.commons.gui.ctable.filter.gui.ValueFieldEditComponent;
import com.calnobex.commons.util.Util;
import com.calnobex.linkexchange.data.FtpConnection;
import com.calnobex.linkexchange.data.FtpConnectionType;
import com.calnobex.linkexchange.data.ProjectProvider;
import com.calnobex.linkexchange.data.TemplateSettings;
import com.calnobex.linkexchange.data.TemplateSettingsProvider;

import java.awt.Component;
import java.io.File;
import java.util.List;

import javax.swing.JOptionPane;

/** Asks for the FTP connection of the template, then uploads the template's pages there; an error is told and the dialog stays. */
public class FtpUploadController extends OkCancelDialogController {
	/**
	 * Created in initController and read back in ok.
	 */
	private ValueFieldEditComponent editor;

	public FtpUploadController() {
		super(new LinkExchangeTexts("ftp.title"));
	}

	/**
	 * Looked up through the provider on every call, so reads and writes always reach the
	 * provider's current template.
	 */
	private TemplateSettings getTemplate() {
		return getProvider(TemplateSettingsProvider.class).getTemplateSettings();
	}

	@Override
	protected void initController() {
		FtpConnection saved = getTemplate().getFtpConnection();
		// The editor comes from the type of the template's FTP connection setting, so it is the
		// FTP connection form.
		editor = ((FtpConnectionType) TemplateSettings.FTP_CONNECTION.getType()).getEditComponent();
		editor.setValue(saved);
		getContentPanel().add(editor);
	}

	@Override
	protected void ok() {
		try {
			// Reading the editor can itself throw, for example on a port that is not a number. The
			// catch below handles that like an upload failure.
			FtpConnection connection = (FtpConnection) editor.getValue();
			List<File> files = LinksPageGenerator.generate(Util.createRandomFolder(), getProvider(ProjectProvider.class).getProject(), getTemplate(), "", false);
			// When upload returns false, nothing is saved and the dialog stays open.
			if (connection.upload(files, new ConfirmOptionController(this))) {
				getTemplate().setFtpConnection(connection);
				// The message is given the number of uploaded files and the connection.
				JOptionPane.showMessageDialog(getWindowView(), new LinkExchangeTexts("ftp.uploaded").getString(files.size(), connection));
				close(true);
			}
		} catch (Exception e) {
			handleException(e);
		}
	}

	/**
	 * Static access to the dialog's window, for use as the parent of other dialogs.
	 */
	static Component getParentComponent(FtpUploadController controller) {
		return controller.getWindowView();
	}
}
