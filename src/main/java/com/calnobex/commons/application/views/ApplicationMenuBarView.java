/*
 * Builds the main menu bar with one File menu holding the project commands, a submenu for
 * reopening projects, a separator and Exit. Each item's text comes from a commons string key, and
 * every item but Save As gets a Ctrl shortcut. The getters hand out the menus and items; this
 * class attaches no actions to them.
 */
package com.calnobex.commons.application.views;

import com.calnobex.commons.gui.locale.LocalizedMenuItem;
import com.calnobex.commons.util.CommonsStringKey;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/** The main menu bar; it starts with the menu of the project files. */
public class ApplicationMenuBarView extends JMenuBar {
	/**
	 * The File and Reopen menus are plain JMenus titled with the key's text as read when the bar
	 * is built.
	 */
	private final JMenu fileMenu = new JMenu(CommonsStringKey.getCommonsStringKey("menu.file").getString());
	private final JMenuItem newProjectMenuItem = item("menu.file.new", KeyEvent.VK_N);
	private final JMenuItem openProjectMenuItem = item("menu.file.open", KeyEvent.VK_O);
	private final JMenu reopenProjectMenu = new JMenu(CommonsStringKey.getCommonsStringKey("menu.file.reopen").getString());
	private final JMenuItem saveProjectMenuItem = item("menu.file.save", KeyEvent.VK_S);
	/**
	 * VK_UNDEFINED tells item() to leave Save As without a shortcut.
	 */
	private final JMenuItem saveProjectAsMenuItem = item("menu.file.saveAs", KeyEvent.VK_UNDEFINED);
	private final JMenuItem closeProjectMenuItem = item("menu.file.close", KeyEvent.VK_W);
	private final JMenuItem exitMenuItem = item("menu.file.exit", KeyEvent.VK_Q);

	/**
	 * Field initialisers run before this body, so every item already exists here. The order of the
	 * add calls is the order shown in the menu.
	 */
	public ApplicationMenuBarView() {
		add(fileMenu);
		fileMenu.add(newProjectMenuItem);
		fileMenu.add(openProjectMenuItem);
		fileMenu.add(reopenProjectMenu);
		fileMenu.add(saveProjectMenuItem);
		fileMenu.add(saveProjectAsMenuItem);
		fileMenu.add(closeProjectMenuItem);
		fileMenu.addSeparator();
		fileMenu.add(exitMenuItem);
	}

	/**
	 * Makes a LocalizedMenuItem for the key. Any key code other than VK_UNDEFINED becomes a Ctrl
	 * accelerator; for example, VK_S gives Ctrl+S.
	 */
	private static JMenuItem item(String key, int acceleratorKey) {
		JMenuItem item = new LocalizedMenuItem(CommonsStringKey.getCommonsStringKey(key));
		if (acceleratorKey != KeyEvent.VK_UNDEFINED) {
			item.setAccelerator(KeyStroke.getKeyStroke(acceleratorKey, InputEvent.CTRL_DOWN_MASK));
		}
		return item;
	}

	public JMenu getFileMenu() {
		return fileMenu;
	}

	public JMenuItem getNewProjectMenuItem() {
		return newProjectMenuItem;
	}

	public JMenuItem getOpenProjectMenuItem() {
		return openProjectMenuItem;
	}

	/**
	 * Starts empty; this class adds nothing to it.
	 */
	public JMenu getReopenProjectMenu() {
		return reopenProjectMenu;
	}

	public JMenuItem getSaveProjectMenuItem() {
		return saveProjectMenuItem;
	}

	public JMenuItem getSaveProjectAsMenuItem() {
		return saveProjectAsMenuItem;
	}

	public JMenuItem getCloseProjectMenuItem() {
		return closeProjectMenuItem;
	}

	public JMenuItem getExitMenuItem() {
		return exitMenuItem;
	}
}
