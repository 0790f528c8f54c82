/*
 * Report panel that adds a template chooser and an Import button above the base report view. The
 * chooser lists the first registered report template, then each subfolder of the user's report
 * folder, sorted by path. Choosing an entry invalidates the data. Import copies a file, or unpacks
 * a zip, into a subfolder named after the file and selects it. report builds its generator either
 * from the registered template or from the chosen folder, using the links page generator's tags.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.GeneratorException;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.report.controllers.ReportPanelController;
import com.calnobex.commons.report.data.ReportTemplate;
import com.calnobex.commons.report.data.ReportTemplatesList;
import com.calnobex.commons.report.props.data.PersonInformation;
import com.calnobex.commons.report.props.data.providers.CompanyInformationInfoProvider;
import com.calnobex.commons.report.props.data.providers.CustomerInformationInfoProvider;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.util.settings.ApplicationSettings;
import com.calnobex.linkexchange.data.PartnerReportData;
import com.calnobex.linkexchange.data.ReportTemplateRegistry;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

/**
 * The project's report, made with the chosen report template: the registered one, or one the user imported (a
 * file, or a zip archive of a template and what it imports and shows), kept in a folder of its own.
 */
public class LinkAssistantReportPanelController extends ReportPanelController implements CompanyInformationInfoProvider, CustomerInformationInfoProvider {
	/**
	 * A "reports" folder under the application settings folder. It is static, so all instances
	 * share it.
	 */
	static File userTemplates = new File(ApplicationSettings.getFolder(), "reports");
	/**
	 * Items are the registered ReportTemplate or user template folders as File objects; report
	 * tells them apart by type.
	 */
	final JComboBox<Object> templates = new JComboBox<>();

	public LinkAssistantReportPanelController() {
		super(false);
	}

	@Override
	protected LocalizedPanel createView() {
		LocalizedPanel view = super.createView();
		ReportTemplatesList registered = new ReportTemplatesList();
		ReportTemplateRegistry.registerTemplate(registered);
		// Only the first registered template is offered.
		templates.addItem(registered.get(0));
		// Only subfolders are listed. The result is null when the folder is missing or cannot be
		// read.
		File[] folders = userTemplates.listFiles(File::isDirectory);
		// With no readable folder, only the registered template is listed.
		if (folders != null) {
			Arrays.sort(folders);
			Arrays.stream(folders).forEach(templates::addItem);
		}
		DefaultListCellRenderer renderer = new DefaultListCellRenderer();
		// A folder shows its name; the registered template shows as a single space.
		templates.setRenderer((list, value, index, selected, focus) ->
				renderer.getListCellRendererComponent(list, value instanceof File ? ((File) value).getName() : " ", index, selected, focus));
		// The prototype value sets the combo's width, so long folder names do not resize it.
		templates.setPrototypeDisplayValue(new File("a report template"));
		// Choosing another template marks the data invalid.
		templates.addActionListener(e -> invalidateData());
		JButton importButton = new JButton(LinkExchangeTexts.get("report.import"));
		importButton.addActionListener(e -> importTemplate());
		JPanel bar = new JPanel(new FlowLayout(FlowLayout.LEFT));
		bar.add(templates);
		bar.add(importButton);
		view.add(bar, BorderLayout.NORTH);
		view.setPreferredSize(new Dimension(750, 500));
		return view;
	}

	/** Copies a template file, or unpacks a zip archive, into a new folder of the user's templates, and chooses it. */
	private void importTemplate() {
		JFileChooser chooser = new JFileChooser();
		// Cancel: nothing is copied and the chooser keeps its selection.
		if (chooser.showOpenDialog(getOwnerWindow()) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		File file = chooser.getSelectedFile();
		// Strips the last extension: "links.v2.zip" gives folder "links.v2", and a name with no
		// dot stays whole.
		File folder = new File(userTemplates, file.getName().replaceFirst("\\.[^.]*$", ""));
		// Records whether this call created the folder, so a failed import removes only a folder
		// it made. An existing folder is kept, and its files may be overwritten.
		boolean made = folder.mkdirs();
		try {
			// The zip test looks only at the name's ending and ignores case.
			if (file.getName().toLowerCase().endsWith(".zip")) {
				try (ZipFile zip = new ZipFile(file)) {
					for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements();) {
						ZipEntry entry = entries.nextElement();
						// Entry paths are resolved under the new folder, so nested entries keep
						// their structure.
						File target = new File(folder, entry.getName());
						// Parent folders are made before a file is written. Directory entries
						// write nothing themselves.
						target.getParentFile().mkdirs();
						if (!entry.isDirectory()) {
							try (InputStream in = zip.getInputStream(entry)) {
								// Re-importing replaces files already there.
								Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
							}
						}
					}
				}
			} else {
				// Any other file is copied under its own name into the new folder.
				Files.copy(file.toPath(), new File(folder, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (IOException e) {
			// On failure, a folder made by this call is removed with its contents, the error is
			// reported and the combo is left unchanged.
			if (made) {
				delete(folder);
			}
			handleException(e);
			return;
		}
		// Removing first keeps a single entry when the same folder is imported again, since File
		// equality goes by path; the folder then moves to the end and becomes the selection.
		templates.removeItem(folder);
		templates.addItem(folder);
		templates.setSelectedItem(folder);
	}

	/**
	 * Deletes children first, then the file itself. A plain file has no listing, so it is just
	 * deleted.
	 */
	private static void delete(File file) {
		File[] files = file.listFiles();
		if (files != null) {
			Arrays.stream(files).forEach(LinkAssistantReportPanelController::delete);
		}
		file.delete();
	}

	/** Writes the report into the folder: a template of the user's with its folder's files, the page from its first HTML file (else its first file). */
	@Override
	protected TemplateGenerator report(File outputFolder) throws IOException, GeneratorException {
		Object template = templates.getSelectedItem();
		PartnerReportData data = PartnerReportData.create(this);
		StringKey page = new LinkExchangeTexts("report.file");
		// The registered template makes its own generator, with page number 1, the report file key
		// and the links page tag factory.
		if (!(template instanceof File)) {
			return ((ReportTemplate) template).createGenerator(this, outputFolder, data, 1, page, LinksPageGenerator.tagFactory);
		}
		// Only regular files directly in the folder are candidates, sorted by path.
		File[] files = ((File) template).listFiles(File::isFile);
		Arrays.sort(files);
		// Picks the first name ending in .htm or .html in any case. Among [a.css, index.HTML,
		// report.html] that is index.HTML. With no HTML file, the first file in sorted order is
		// used.
		File main = Arrays.stream(files).filter(file -> file.getName().matches("(?i).*\\.html?")).findFirst().orElse(files[0]);
		// The generator gets the chosen file's name, the folder's absolute path and the links page
		// tag names and classes; page number and file key are the same as in the registered case.
		return new TemplateGeneratorN(this, outputFolder, data, 1, page, new StringKey(main.getName()), ((File) template).getAbsolutePath(),
				LinksPageGenerator.TAG_NAMES, LinksPageGenerator.TAG_CLASSES);
	}

	@Override
	public PersonInformation getCompanyInformation() {
		// A new PersonInformation object on each call.
		return new PersonInformation();
	}

	@Override
	public PersonInformation getCustomerInformation() {
		// Likewise a new PersonInformation object on each call.
		return new PersonInformation();
	}
}
