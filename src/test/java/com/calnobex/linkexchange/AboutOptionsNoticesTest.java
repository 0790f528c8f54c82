/*
 * Drives the running application through menus and dialogs on the Swing event thread and checks
 * what each step saved or showed. It saves a project with an unread message and starts the
 * application. Then it changes the About Java version and the Options agent and proxy host, opens
 * the project and checks its notices. A real mouse click on a notice opens the mail settings;
 * setting a contact email must then remove that notice.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.ApplicationController;
import com.calnobex.commons.io.PageReaderSettings;
import com.calnobex.commons.io.email.data.Mail;
import com.calnobex.commons.io.email.data.MailMessage;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.commons.util.settings.ApplicationSettings;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.*;

/** About, Options, the plan's status and the notices of a project, started from the main window as a user does. */
class AboutOptionsNoticesTest {
	@TempDir
	File dir;

	/**
	 * These are fields because event-thread lambdas assign them and later lambdas read them.
	 */
	private LinkAssistantApplicationController application;
	private LinkAssistantProjectPanelController panel;
	private Container notices;
	private InfoLinkLabel settings;

	@Test
	void aboutOptionsPlanAndNotices() throws Exception {
		// The project file is prepared before startup with a domain and one unread inbox message.
		File file = new File(dir, "site.lnk");
		LinkAssistantProject saved = new LinkAssistantProject();
		saved.setDomain(new UnicodeURL("http://127.0.0.2:8000/"));
		Mail mail = saved.getMailData();
		MailMessage message = mail.createMessage("partner@127.0.0.2", "owner@127.0.0.2", "Links", "Hello");
		message.setReadByClient(false);
		mail.getInboxFolder().getMessages().add(message);
		saved.getDatabase().save(file);
		// Removes saved parameters so the application starts without values from an earlier run.
		new File(ApplicationSettings.getFolder(), "parameters.dat").delete();
		FreshHome.start(dir);
		List<String> refused = new ArrayList<>();
		// Component work runs on the event thread while this thread waits for it to end.
		SwingUtilities.invokeAndWait(() -> {
			application = (LinkAssistantApplicationController) ApplicationController.getInstance();
			LinkExchangeMenuBarView menus = (LinkExchangeMenuBarView) application.getMainFrame().getJMenuBar();
			assertTrue(texts(application.getMainFrame()).contains("Plan not active"));

			// Queued before the click, because the click blocks inside the modal dialog; the
			// action runs from that dialog's event loop.
			later(about -> {
				find(about, AboutLinkExchangeView.class).get(0).getJavaVersionField().setText("17+");
				about.getRootPane().getDefaultButton().doClick();
			});
			// Once the About dialog returns, the new Java version must be in the saved parameters.
			menus.getEighthMenuItem().doClick();
			assertEquals("17+", LinkExchangeParameters.load().getJavaVersionConstraints());

			JMenu tools = menus.getOptionsMenu();
			assertEquals(LinkExchangeTexts.get("menu.options"), tools.getItem(tools.getItemCount() - 1).getText());
			later(options -> {
				OptionsPanel.View requests = find(options, OptionsPanel.View.class).get(0);
				// The agent field starts disabled and is only enabled after the default-agent box
				// is clicked.
				assertFalse(requests.getUserAgentField().isEnabled());
				requests.getUseDefaultCheckBox().doClick();
				requests.getUserAgentField().setText("Test agent");
				// Enabling this panel without a host should make the first OK refuse; the nested
				// handler records that warning and dismisses it.
				find(options, TargetPanelView.class).get(0).getEnableCheckBox().doClick();
				later(warning -> {
					refused.add(find(warning, JOptionPane.class).get(0).getMessage().toString());
					find(warning, JOptionPane.class).get(0).setValue(JOptionPane.OK_OPTION);
				});
				// This first OK is expected to be refused.
				options.getRootPane().getDefaultButton().doClick();
				find(options, FieldsPanel.class).get(0).getHostField().setText("127.0.0.2");
				// The second OK, now with a host set, saves the settings.
				options.getRootPane().getDefaultButton().doClick();
			});
			tools.getItem(tools.getItemCount() - 1).doClick();
			// There must be exactly one refusal, with the no-proxy-host text.
			assertEquals(List.of(LinkExchangeTexts.get("options.noProxyHost")), refused);
			PageReaderSettings reading = LinkExchangeParameters.load().getPageReaderSettings();
			assertEquals("127.0.0.2", reading.getProxySettings().getProxyHost());
			assertEquals("Test agent", reading.getUserAgent().getValue());

			application.getProjectsTab().openProject(file);
			panel = (LinkAssistantProjectPanelController) application.getProjectsTab().getCurrentProjectPanelController();
			notices = (Container) panel.getNoticeManager().getViewComponent();
			List<String> shown = texts(notices);
			for (String notice : new String[] {"settings", "popularity", "unread"}) {
				assertTrue(shown.contains(LinkExchangeTexts.get("notice." + notice)), notice);
			}
			// The stale notice must not be shown for this project.
			assertFalse(shown.contains(LinkExchangeTexts.get("notice.stale")));

			for (InfoLinkLabel label : find(notices, InfoLinkLabel.class)) {
				if (label.getText().equals(LinkExchangeTexts.get("notice.settings"))) {
					settings = label;
				}
			}
		});
		// Waits off the event thread until the label is laid out, so its screen position is real.
		FreshHome.waitFor(() -> settings.getX() > 0);
		Point link = new Point();
		SwingUtilities.invokeAndWait(() -> {
			link.setLocation(settings.getLocationOnScreen());
			link.translate(settings.getWidth() / 2, settings.getHeight() / 2);
		});
		// A real press and release at the label's centre, as a user clicks.
		Robot robot = new Robot();
		robot.mouseMove(link.x, link.y);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		// A one-element array, so the polling lambda can hand the found dialog out.
		JDialog[] mailSettings = new JDialog[1];
		FreshHome.waitFor(() -> {
			for (Window window : Window.getWindows()) {
				if (window.isShowing() && window instanceof JDialog && ((JDialog) window).getTitle().equals(LinkExchangeTexts.get("mail.settings.title"))) {
					mailSettings[0] = (JDialog) window;
				}
			}
			return mailSettings[0] != null;
		});
		SwingUtilities.invokeAndWait(() -> {
			// Setting the contact email should clear the settings notice; the dialog is then
			// closed.
			panel.getProject().setContactEmail("owner@127.0.0.2");
			mailSettings[0].dispose();
		});
		FreshHome.waitFor(() -> !texts(notices).contains(LinkExchangeTexts.get("notice.settings")));
		SwingUtilities.invokeAndWait(() -> {
			// This is the card count left once the settings notice has gone.
			assertEquals(2, find(notices, NoticeCard.class).size());
			// Answers No to the prompt that closing shows; closeProject must still report success.
			later(save -> find(save, JOptionPane.class).get(0).setValue(JOptionPane.NO_OPTION));
			assertTrue(application.getProjectsTab().closeProject());
			application.getMainFrame().dispose();
		});
	}


	/** Acts on the newest modal dialog, the one the next call shows, and then closes it. */
	private static void later(Consumer<JDialog> action) {
		// Runs after the current event, when the dialog of the following call is showing; if no
		// modal dialog is showing by then, nothing happens.
		SwingUtilities.invokeLater(() -> {
			Window[] windows = Window.getWindows();
			// Walks the windows from the end and stops at the first showing modal JDialog.
			for (int i = windows.length - 1; i >= 0; i--) {
				if (windows[i] instanceof JDialog && windows[i].isShowing() && ((Dialog) windows[i]).isModal()) {
					try {
						action.accept((JDialog) windows[i]);
					} finally {
						windows[i].dispose();
					}
					return;
				}
			}
		});
	}

	/**
	 * Collects the texts of every JLabel inside the container, at any depth.
	 */
	private static List<String> texts(Container container) {
		List<String> texts = new ArrayList<>();
		for (JLabel label : find(container, JLabel.class)) {
			texts.add(label.getText());
		}
		return texts;
	}

	/**
	 * A depth-first search of the descendants, not the container itself. A match that is also a
	 * container is searched too, so nested matches appear in tree order.
	 */
	private static <T> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) {
				found.add(type.cast(component));
			}
			if (component instanceof Container) {
				found.addAll(find((Container) component, type));
			}
		}
		return found;
	}
}
