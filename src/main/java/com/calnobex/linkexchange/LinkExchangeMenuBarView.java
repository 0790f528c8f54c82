/*
 * Builds the Edit and tools menus once, in the constructor, and hands out each item through a
 * getter so a controller can attach actions. The 33 numbered items are made first and split
 * between the menus by index, then titled: partner job texts for the first seven and numbered
 * bundle keys for the rest. The search engine, key and mail module items are added to the tools
 * menu after the numbered ones, so they come last there.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.views.ApplicationMenuBarView;
import com.calnobex.commons.util.CommonsStringKey;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * The program's menus after the File menu: the Edit menu holds the first nine numbered items, the tools menu the rest
 * and the search engine and mail module items. The first seven are the jobs on partners.
 */
public class LinkExchangeMenuBarView extends ApplicationMenuBarView {
	private final JMenu editMenu = new JMenu(CommonsStringKey.getCommonsStringKey("menu.edit").getString());
	private final JMenu toolsMenu = new JMenu(LinkExchangeTexts.get("menu.tools"));
	/**
	 * Index i is the item shown as number i + 1; indexes 0 to 8 sit in the Edit menu and 9 to 32
	 * in the tools menu.
	 */
	private final JMenuItem[] items = new JMenuItem[33];
	private final JMenuItem useSearchEngineMenuItem = new JMenuItem();
	private final JMenuItem searchEnginesAPIKeysMenuItem = new JMenuItem();
	private final JCheckBoxMenuItem mailModuleMenuItem = new JCheckBoxMenuItem();
	private static final String[] PARTNER_ITEMS = {"add", "edit", "delete", "moveToCategory", "categories", "actions", "columns"};

	public LinkExchangeMenuBarView() {
		add(editMenu);
		add(toolsMenu);
		for (int i = 0; i < items.length; i++) {
			items[i] = new JMenuItem();
			(i < 9 ? editMenu : toolsMenu).add(items[i]);
		}
		// Only indexes 0 to 6 take partner texts, and the order of PARTNER_ITEMS fixes which job
		// each of the first seven items names.
		for (int i = 0; i < PARTNER_ITEMS.length; i++) {
			items[i].setText(LinkExchangeTexts.get("menu.partners." + PARTNER_ITEMS[i]));
		}
		for (int i = PARTNER_ITEMS.length; i < items.length; i++) {
			// The key counts from one, so index 7 reads "menu.item.8" and index 32 reads
			// "menu.item.33"; this loop never reads keys 1 to 7.
			String key = "menu.item." + (i + 1);
			String text = LinkExchangeTexts.get(key);
			// When the lookup gives back the key itself, the item is left with no text instead of
			// showing the key.
			items[i].setText(key.equals(text) ? "" : text);
		}
		useSearchEngineMenuItem.setText(LinkExchangeTexts.get("menu.useSearchEngines"));
		searchEnginesAPIKeysMenuItem.setText(LinkExchangeTexts.get("menu.searchEngineKeys"));
		mailModuleMenuItem.setText(LinkExchangeTexts.get("menu.mailModule"));
		// Added after the loop, these three follow the 24 numbered tools items.
		toolsMenu.add(useSearchEngineMenuItem);
		toolsMenu.add(searchEnginesAPIKeysMenuItem);
		toolsMenu.add(mailModuleMenuItem);
	}

	/** The menu of the program's tools and settings. */
	public JMenu getOptionsMenu() {
		return toolsMenu;
	}

	public JMenu getEditMenu() {
		return editMenu;
	}

	public JMenuItem getUseSearchEngineMenuItem() {
		return useSearchEngineMenuItem;
	}

	public JMenuItem getSearchEnginesAPIKeysMenuItem() {
		return searchEnginesAPIKeysMenuItem;
	}

	public JCheckBoxMenuItem getMailModuleMenuItem() {
		return mailModuleMenuItem;
	}

	/**
	 * Each ordinal getter returns items[n - 1] for the nth item: the first seven are the partner
	 * jobs, the eighth and ninth close the Edit menu, and the tenth is the first tools item.
	 */
	public JMenuItem getFirstMenuItem() {
		return items[0];
	}

	public JMenuItem getSecondMenuItem() {
		return items[1];
	}

	public JMenuItem getThirdMenuItem() {
		return items[2];
	}

	public JMenuItem getFourthMenuItem() {
		return items[3];
	}

	public JMenuItem getFifthMenuItem() {
		return items[4];
	}

	public JMenuItem getSixthMenuItem() {
		return items[5];
	}

	public JMenuItem getSeventhMenuItem() {
		return items[6];
	}

	public JMenuItem getEighthMenuItem() {
		return items[7];
	}

	public JMenuItem getNinthMenuItem() {
		return items[8];
	}

	public JMenuItem getTenthMenuItem() {
		return items[9];
	}

	public JMenuItem getEleventhMenuItem() {
		return items[10];
	}

	public JMenuItem getTwelfthMenuItem() {
		return items[11];
	}

	public JMenuItem getThirteenthMenuItem() {
		return items[12];
	}

	public JMenuItem getFourteenthMenuItem() {
		return items[13];
	}

	public JMenuItem getFifteenthMenuItem() {
		return items[14];
	}

	public JMenuItem getSixteenthMenuItem() {
		return items[15];
	}

	public JMenuItem getSeventeenthMenuItem() {
		return items[16];
	}

	public JMenuItem getEighteenthMenuItem() {
		return items[17];
	}

	public JMenuItem getNineteenthMenuItem() {
		return items[18];
	}

	public JMenuItem getTwentiethMenuItem() {
		return items[19];
	}

	public JMenuItem getTwentyFirstMenuItem() {
		return items[20];
	}

	public JMenuItem getTwentySecondMenuItem() {
		return items[21];
	}

	public JMenuItem getTwentyThirdMenuItem() {
		return items[22];
	}

	public JMenuItem getTwentyFourthMenuItem() {
		return items[23];
	}

	public JMenuItem getTwentyFifthMenuItem() {
		return items[24];
	}

	public JMenuItem getTwentySixthMenuItem() {
		return items[25];
	}

	public JMenuItem getTwentySeventhMenuItem() {
		return items[26];
	}

	public JMenuItem getTwentyEighthMenuItem() {
		return items[27];
	}

	public JMenuItem getTwentyNinthMenuItem() {
		return items[28];
	}

	public JMenuItem getThirtiethMenuItem() {
		return items[29];
	}

	public JMenuItem getThirtyFirstMenuItem() {
		return items[30];
	}

	public JMenuItem getThirtySecondMenuItem() {
		return items[31];
	}

	public JMenuItem getThirtyThirdMenuItem() {
		return items[32];
	}
}
