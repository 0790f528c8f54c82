/*
 * Builds the text of an exchange page by appending fixed table entries and the markup of dynamic
 * tags to one shared indented buffer, with the settings deciding which sections appear. create
 * picks a concrete subclass, and render then drives a fixed order: root tag start, header, table
 * section (with the details section inside it when enabled), subclass body, optional page
 * counters, random section outside preview mode, footer and root tag end. Subclasses supply the
 * root tag and the body and may call writeIconSection. Several writers read and bump the static
 * LinkAssistantProject.count, which also steers create and writeTableSection.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.ElseTag;
import com.calnobex.commons.dynatags.TagException;
import com.calnobex.commons.dynatags.ThenTag;
import com.calnobex.commons.dynatags.TodayTag;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.TabbedStringBuffer;
import com.calnobex.commons.util.UiUtil;
import com.calnobex.commons.util.Util;
import com.calnobex.linkexchange.data.PartnerSearchSettings;
import com.calnobex.linkexchange.data.LinkAssistantProject;

import java.io.File;

/**
 * Abstract class which provides base template for exchange output.
 */
public abstract class ExchangeTemplate {

    /**
     * Exchange settings which will be used during template rendering.
     */
    protected PartnerSearchSettings settings;

    /*
    Buffer where to store template output.
     */
    protected TabbedStringBuffer output = new TabbedStringBuffer();

    /**
     * Preview mode flag.
     */
    private boolean preview;

    /**
     * No null check is made here; with null settings, render fails at its first settings call.
     */
    protected ExchangeTemplate(PartnerSearchSettings settings, boolean preview) {
        this.settings = settings;
        this.preview = preview;
    }

    /**
     * Factory method which creates an exchange template depend on specified exchange settings.
     *
     * @param settings exchange settings
     * @param preview  preview mode flag
     * @return new exchange template instance
     */
    public static ExchangeTemplate create(PartnerSearchSettings settings, boolean preview) {
        // ProfileTemplate is returned only when the extended layout is on and
        // LinkAssistantProject.count is zero; extended layout with a nonzero count, or no extended
        // layout, yields a BasicTemplate, and the ProfileTemplate just constructed is not
        // returned.
        if (settings.isExtendedLayout()) {
            ExchangeTemplate template = new ProfileTemplate(settings, preview);
            if (LinkAssistantProject.count == 0) {
                return template;
            }
        }
        return new BasicTemplate(settings, preview);
    }

    /**
     * Renders template into output string.
     *
     * @return template output string
     * @throws TagException if exchange tag rendering fails
     */
    public String render() throws TagException {
        PageTableTag rootTag = createRootTag();
        // The root tag gets the custom header from settings, or a default table entry when
        // StringUtil.isEmpty reports the custom header empty.
        rootTag.setParameter(stringTable[30], StringUtil.isEmpty(settings.getCustomHeader()) ? stringTable[28] : settings.getCustomHeader());

        // A page limit of zero or below leaves the root tag without this parameter and also skips
        // the counters table further down; for example, getMaxPages() of 5 sets the parameter to
        // "5" and appends the renderCounters output after the body.
        int maxCount = settings.getMaxPages();
        if (maxCount > 0)
            rootTag.setParameter(stringTable[29], String.valueOf(maxCount));

        // The start representation goes first and the end representation goes last, so every
        // section written in between nests inside the root tag. render never resets output, so
        // each call on the same instance keeps adding to the same buffer.
        output.append(rootTag.getStartRepresentation());
        output.nextLine();

        writeHeader();
        output.nextLine();

        // The table section comes before the subclass body, and writeTableSection may itself add
        // the details section.
        writeTableSection();
        writeBody();

        if (maxCount > 0)
            output.append(renderCounters());

        output.nextLine();
        output.append(stringTable[17]);
        output.nextLine();

        // Preview rendering leaves out the random section entirely, while the footer is written in
        // both modes.
        if (!preview)
            writeRandomSection();

        writeFooter();

        output.append(rootTag.getEndRepresentation());
        return output.toString();
    }

    /**
     * Creates template root tag.
     *
     * @return template root tag
     * @throws TagException if template tag initialization fails
     */
    protected abstract PageTableTag createRootTag() throws TagException;

    /**
     * Writes template body.
     *
     * @throws TagException if template tag initialization fails
     */
    protected abstract void writeBody() throws TagException;

    /**
     * Writes template footer with the current date and the copyright note.
     */
    protected void writeFooter() {
        // The date line is written one indent level deeper, and that level is undone straight away
        // so later output keeps the caller's indentation.
        output.increaseIndent();
        output.append(stringTable[33]);
        output.append(new TodayTag().getRepresentation());
        output.nextLine();
        output.decreaseIndent();

        // The description template is placed between two fixed entries and followed by an extra
        // blank line; when it is empty, nothing is written after the date line.
        String copyright = settings.getDescriptionTemplate();
        if (!StringUtil.isEmpty(copyright)) {
            output.append(stringTable[34]);
            output.nextLine();
            output.append(copyright);
            output.nextLine();
            output.append(stringTable[35]);
            output.nextLine();
            output.nextLine();
        }
    }

    /**
     * Writes template header.
     */
    protected void writeHeader() {
        // Css Header
        String cssHeader = settings.getTitleTemplate();
        // Nothing is written when the title template is empty; otherwise it is passed through
        // output.indent between two fixed entries.
        if (!StringUtil.isEmpty(cssHeader)) {
            output.indent(stringTable[32]);
            output.indent(cssHeader);
            output.indent(stringTable[31]);
        }
    }

    /**
     * Writes icon section into exchange template.
     *
     * @throws TagException if template tag initialization fails
     */
    protected void writeIconSection() throws TagException {
        // count is read once before anything is written, and it is written back one higher at the
        // end, but only if it is nonzero. With count 0 the two conditional appends below are
        // skipped and count stays 0; with count 3 both appends happen and count ends at 4.
        int counter = LinkAssistantProject.count;
        IconSectionTag section = new IconSectionTag();
        // Sets the section tag's only parameter from two fixed table entries before its start
        // markup is written.
        section.setParameter(stringTable[87], stringTable[89]);

        output.indent(section.getStartRepresentation());
        output.increaseIndent();

        output.indent(stringTable[84]);
        // With anchor checking on, the anchor tag markup is followed by an empty append and then
        // one copy of entry 84, or two copies when count is nonzero; with it off, a single copy is
        // appended.
        if (settings.getCheckAnchors()) {
            output.append(new AnchorTag().getRepresentation());
            output.append("");
            output.append(stringTable[84]);
            if (counter != 0) {
                output.append(stringTable[84]);
            }
        } else {
            output.append(stringTable[84]);
        }

        // The icon block appears only when title checking is on. In preview mode a filesystem path
        // is built from UiUtil.ICONS_FOLDER, table entries and File.separator, with entry 88 added
        // only for a nonzero count; outside preview, entry 88 alone stands in place of that path.
        if (settings.isCheckTitles()) {
            IconImageTag iconTag = new IconImageTag();
            iconTag.setParameter(stringTable[93], Boolean.TRUE.toString());

            output.append(stringTable[83]);
            if (preview) {
                output.append(stringTable[90]);
                output.append(UiUtil.ICONS_FOLDER.toString());
                output.append(File.separator);
                output.append(stringTable[86]);
                output.append(File.separator);
                output.append(stringTable[91]);
                if (counter != 0) {
                    output.append(stringTable[88]);
                }
            } else {
                output.append(stringTable[88]);
            }

            output.append(iconTag.getRepresentation());
            output.append(stringTable[94]);
        }
        // The link URL tag sits between fixed entries. It is followed by a partner-name column
        // whose then branch holds the link URL tag and whose else branch holds the alternate URL
        // tag.
        output.append(stringTable[5]);
        output.append(new LinkUrlTag().getRepresentation());
        output.append(stringTable[85]);

        output.append(new PartnerNameColumn().getStartRepresentation());
        output.append(new ThenTag().getStartRepresentation());
        output.append(new LinkUrlTag().getRepresentation());
        output.append(new ThenTag().getEndRepresentation());
        output.append(new ElseTag().getStartRepresentation());
        output.append(new AlternateUrlTag().getRepresentation());
        output.append(new ElseTag().getEndRepresentation());
        output.append(new PartnerNameColumn().getEndRepresentation());
        output.append(stringTable[2]);

        // The description block and the extra-link block each nest an else branch inside a
        // condition tag. Every increaseIndent is matched by a decreaseIndent, so the indent depth
        // returns to the level set just after the section start.
        output.indent(new DescriptionConditionTag().getStartRepresentation());
        output.increaseIndent();
        output.indent(new ElseTag().getStartRepresentation());
        output.increaseIndent();

        output.indent(stringTable[17]);
        output.indent(new DescriptionTag().getRepresentation());

        output.decreaseIndent();
        output.indent(new ElseTag().getEndRepresentation());
        output.decreaseIndent();
        output.indent(new DescriptionConditionTag().getEndRepresentation());

        output.indent(new ExtraLinkConditionTag().getStartRepresentation());
        output.increaseIndent();
        output.indent(new ElseTag().getStartRepresentation());
        output.increaseIndent();

        output.indent(stringTable[17]);
        output.indent(stringTable[5]);
        output.append(new LinkUrlTag().getRepresentation());
        output.append(stringTable[85]);

        output.append(stringTable[83]);
        output.append(new ExtraLinkTag().getRepresentation());
        output.append(stringTable[92]);
        output.append(stringTable[2]);

        output.decreaseIndent();
        output.indent(new ElseTag().getEndRepresentation());
        output.decreaseIndent();

        output.indent(new ExtraLinkConditionTag().getEndRepresentation());
        output.indent(stringTable[17]);
        // Closes the level opened after the section start, so the section's end tag is written at
        // the same depth as its start.
        output.decreaseIndent();

        output.indent(section.getEndRepresentation());

        // This reads the live count rather than the snapshot, but it writes back the snapshot plus
        // one; for example, a snapshot of 2 leaves count at 3.
        if (LinkAssistantProject.count != 0) {
            counter++;
            LinkAssistantProject.count = counter;
        }
    }

    /**
     * Renders counters table.
     *
     * @return rendered counters table
     * @throws TagException if counters tag rendering fails
     */
    public String renderCounters() throws TagException {
        // Counters go into a separate buffer and not into output, so the result can be returned as
        // a string; render appends it only when a page limit is set.
        TabbedStringBuffer ts = new TabbedStringBuffer();

        ts.indent(stringTable[0]);

        ts.increaseIndent();
        // The proxy setting adds first and last sections, and the cookie setting adds previous and
        // next sections. The starting sections come before the pages tag and the ending ones after
        // it, in reverse order, so the proxy pair encloses the cookie pair.
        if (settings.isUseProxy())
            appendToggleSection(ts, true, stringTable[1], new FirstPageConditionTag());
        if (settings.isUseCookies())
            appendToggleSection(ts, true, stringTable[6], new PreviousPageConditionTag());

        // main body
        PagesTag tableTag = new PagesTag();
        // The minimum link count from settings becomes the pages tag parameter as a decimal
        // string; for example, 3 gives "3".
        tableTag.setParameter(stringTable[8], Integer.toString(settings.getMinLinks()));

        ts.indent(tableTag.getStartRepresentation());
        ts.increaseIndent();

        // For each page row, the then branch writes the page number between two fixed entries. The
        // else branch writes the page URL, a separator entry and the page number.
        PageLinkConditionTag rowTag = new PageLinkConditionTag();
        ts.indent(rowTag.getStartRepresentation());
        ts.increaseIndent();
        ThenTag thenTag1 = new ThenTag();
        ts.indent(thenTag1.getStartRepresentation());
        ts.indent(stringTable[4]);
        ts.append(new PageNumberTag().getRepresentation());
        ts.append(stringTable[3]);

        ts.indent(thenTag1.getEndRepresentation());
        ElseTag elseTag1 = new ElseTag();
        ts.indent(elseTag1.getStartRepresentation());
        ts.indent(stringTable[5]);
        ts.append(new PageUrlTag().getRepresentation());
        ts.append(stringTable[10]);
        ts.append(new PageNumberTag().getRepresentation());
        ts.append(stringTable[2]);

        ts.indent(elseTag1.getEndRepresentation());
        ts.decreaseIndent();

        // The row's end markup uses append rather than indent, unlike the other closing tags in
        // this method.
        ts.append(rowTag.getEndRepresentation());

        // The next-page condition carries only a then branch, holding a single fixed entry.
        NextPageConditionTag cellTag1 = new NextPageConditionTag();
        ts.indent(cellTag1.getStartRepresentation());
        ts.increaseIndent();
        ThenTag thenTag = new ThenTag();
        ts.indent(thenTag.getStartRepresentation());
        ts.indent(stringTable[12]);
        ts.indent(thenTag.getEndRepresentation());
        ts.decreaseIndent();
        ts.indent(cellTag1.getEndRepresentation());

        ts.decreaseIndent();

        ts.indent(tableTag.getEndRepresentation());

        if (settings.isUseCookies())
            appendToggleSection(ts, false, stringTable[7], new NextPageConditionTag());

        if (settings.isUseProxy())
            appendToggleSection(ts, false, stringTable[11], new LastPageConditionTag());

        ts.decreaseIndent();
        ts.indent(stringTable[9]);
        return ts.toString();
    }

    /**
     * Writes one navigation section. A marker built from entry 38, the tag text and entry 37 opens
     * it, and one built from entry 38, the tag text and entry 36 closes it. In between sits a
     * condition tag whose then branch holds the page URL and the tag text. When start is true,
     * entry 12 follows the link and two bare indent calls come after the section. When start is
     * false, the two bare indent calls come before the section and entry 12 precedes the link.
     */
    private static void appendToggleSection(TabbedStringBuffer ts, boolean start, String tag, NavigationConditionTag condTag) {
        if (!start) {
            ts.indent();
            ts.indent();
        }

        ts.indent(stringTable[38] + tag + stringTable[37]);
        ts.increaseIndent();

        ts.indent(condTag.getStartRepresentation());

        ts.increaseIndent();

        ThenTag thenTag2 = new ThenTag();
        ts.indent(thenTag2.getStartRepresentation());

        if (!start)
            ts.append(stringTable[12]);

        ts.indent(stringTable[5]);
        ts.append(new PageUrlTag().getRepresentation());
        ts.append(stringTable[10]);
        ts.append(tag);
        ts.append(stringTable[2]);

        if (start)
            ts.append(stringTable[12]);

        ts.indent(thenTag2.getEndRepresentation());

        ts.decreaseIndent();
        ts.indent(condTag.getEndRepresentation());

        ts.decreaseIndent();
        ts.indent(stringTable[38] + tag + stringTable[36]);

        if (start) {
            ts.indent();
            ts.indent();
        }
    }

    /**
     * Writes section with random link.
     */
    protected void writeRandomSection() {
        // Inside a visibility condition, the image base tag markup is written twice between fixed
        // entries. It is followed by the element Util.random returns for randomTexts and a closing
        // entry.
        output.append(stringTable[80]);
        output.nextLine();

        VisibilityConditionTag scriptTag = new VisibilityConditionTag();
        ThenTag thenTag1 = new ThenTag();
        output.indent(scriptTag.getStartRepresentation());
        output.indent(thenTag1.getStartRepresentation());

        ImageBaseTag randomLinkTag = new ImageBaseTag();
        output.indent(stringTable[5]);
        output.append(randomLinkTag.getRepresentation());
        output.append(stringTable[82]);
        output.append(stringTable[5]);
        output.append(randomLinkTag.getRepresentation());
        output.append(stringTable[10]);

        output.append(Util.random(randomTexts));
        output.append(stringTable[2]);
        output.indent(thenTag1.getEndRepresentation());

        output.indent(scriptTag.getEndRepresentation());
        output.indent(stringTable[81]);
    }

    /**
     * Writes details section into exchange document.
     */
    protected void writeDetailsSection() {
        // Writes a fixed run of table entries with nested indentation; only the count update
        // depends on state. After the first, deeper group come seven two-entry groups, each
        // wrapped in entries 45 and 44, and then a second block of two such groups.
        int counter = LinkAssistantProject.count;
        output.indent(stringTable[75]);

        output.indent(stringTable[41]);

        output.indent(stringTable[43]);
        output.increaseIndent();

        output.indent(stringTable[74]);

        output.indent(stringTable[57]);

        output.indent(stringTable[53]);

        output.indent(stringTable[65]);

        output.indent(stringTable[69]);
        output.increaseIndent();

        output.indent(stringTable[45]);
        output.increaseIndent();
        output.indent(stringTable[51]);
        output.indent(stringTable[62]);
        output.increaseIndent();
        output.indent(stringTable[64]);
        output.increaseIndent();
        output.indent(stringTable[63]);

        output.increaseIndent();
        output.indent(stringTable[76]);

        output.indent(stringTable[40]);

        output.indent(stringTable[52]);

        output.indent(stringTable[54]);

        // These four decreases undo the four levels opened inside the first group, so the seven
        // groups that follow sit two levels below the starting depth.
        output.decreaseIndent();
        output.indent(stringTable[46]);

        output.decreaseIndent();
        output.indent(stringTable[78]);

        output.decreaseIndent();
        output.indent(stringTable[67]);

        output.decreaseIndent();
        output.indent(stringTable[44]);


        output.indent(stringTable[45]);
        output.increaseIndent();
        output.indent(stringTable[70]);
        output.indent(stringTable[61]);
        output.decreaseIndent();
        output.indent(stringTable[44]);

        output.indent(stringTable[45]);
        output.increaseIndent();
        output.indent(stringTable[55]);
        output.indent(stringTable[73]);
        output.decreaseIndent();
        output.indent(stringTable[44]);

        output.indent(stringTable[45]);
        output.increaseIndent();
        output.indent(stringTable[49]);
        output.indent(stringTable[42]);
        output.decreaseIndent();
        output.indent(stringTable[44]);

        output.indent(stringTable[45]);
        output.increaseIndent();
        output.indent(stringTable[79]);
        output.indent(stringTable[48]);
        output.decreaseIndent();
        output.indent(stringTable[44]);

        output.indent(stringTable[45]);
        output.increaseIndent();
        output.indent(stringTable[58]);
        output.indent(stringTable[72]);
        output.decreaseIndent();
        output.indent(stringTable[44]);

        output.indent(stringTable[45]);
        output.increaseIndent();
        output.indent(stringTable[59]);
        output.indent(stringTable[66]);
        output.decreaseIndent();
        output.indent(stringTable[44]);

        output.indent(stringTable[45]);
        output.increaseIndent();
        output.indent(stringTable[68]);
        output.indent(stringTable[77]);
        output.decreaseIndent();
        output.indent(stringTable[44]);

        output.decreaseIndent();
        output.indent(stringTable[60]);
        output.indent(stringTable[69]);
        output.increaseIndent();
        output.indent(stringTable[45]);
        output.increaseIndent();
        output.indent(stringTable[47]);
        output.append(stringTable[39]);
        output.decreaseIndent();
        output.indent(stringTable[44]);
        output.indent(stringTable[45]);
        output.increaseIndent();
        output.indent(stringTable[56]);
        output.decreaseIndent();
        output.indent(stringTable[44]);
        output.decreaseIndent();
        output.indent(stringTable[60]);
        // This decrease closes the level opened after entry 43, so the method leaves the indent
        // depth as it found it.
        output.decreaseIndent();
        output.indent(stringTable[50]);
        output.indent(stringTable[71]);
        // Follows the same rule as writeIconSection: count grows by one only when it was nonzero
        // on entry to the method, so 2 becomes 3 while 0 stays 0.
        if (counter != 0) {
            int x = LinkAssistantProject.count;
            x++;
            LinkAssistantProject.count = x;
        }
    }

    /**
     * Writes the main table section; the details section is added when enabled.
     */
    protected void writeTableSection() {
        // Everything up to the closing entry 27 is indented one level deeper than the opening
        // entry 24.
        output.indent(stringTable[24]);
        output.increaseIndent();

        VisibilityConditionTag scriptTag = new VisibilityConditionTag();
        ThenTag thenTag1 = new ThenTag();

        // When noFollow is off, the body is wrapped in a visibility condition and a then branch,
        // each adding one indent level that the matching block at the end removes. The flag is
        // read twice, so the two reads must agree to keep the indentation balanced.
        if (!settings.isNoFollow()) {
            output.indent(scriptTag.getStartRepresentation());
            output.increaseIndent();
            output.indent(thenTag1.getStartRepresentation());
            output.increaseIndent();
        }

        output.indent(stringTable[15]);
        // With meta checking on and count zero, only the three meta entries are written and break
        // styles skips the five entries below. With meta checking on and a nonzero count, both
        // groups are written. With meta checking off, only the lower group is written.
        styles:
        {
            if (settings.isCheckMeta()) {
                output.indent(stringTable[13]);
                output.indent(stringTable[17]);
                output.indent(stringTable[21]);
                if (LinkAssistantProject.count == 0) {
                    break styles;
                }
            }
            output.indent(stringTable[23]);
            output.indent(stringTable[17]);
            output.indent(stringTable[18]);
            output.indent(stringTable[17]);
            output.indent(stringTable[20]);
        }
        output.indent(stringTable[17]);
        output.indent(stringTable[16]);
        output.indent(stringTable[25]);
        output.indent(stringTable[26]);
        output.indent(stringTable[17]);
        output.indent(stringTable[14]);

        output.indent(stringTable[17]);
        output.indent(stringTable[19]);

        output.indent(stringTable[17]);
        output.indent(stringTable[22]);


        // When meta checking is on, the details section is written inside the visibility wrapper,
        // after all the fixed entries.
        if (settings.isCheckMeta())
            writeDetailsSection();

        if (!settings.isNoFollow()) {
            output.decreaseIndent();
            output.indent(thenTag1.getEndRepresentation());

            output.decreaseIndent();
            output.indent(scriptTag.getEndRepresentation());
        }

        output.decreaseIndent();
        output.indent(stringTable[27]);
    }

    /**
     * Holds the two texts the random section chooses from, each built once at class initialisation
     * through decodeChars and then decodeString.
     */
    private static final String[] randomTexts = {
            decodeString(decodeChars("")),
            decodeString(decodeChars(""))
    };

    /**
     * Every fixed text the writers use is looked up here by index, and the entries are built at
     * class initialisation. The indexes used in the writer methods must stay in step with these
     * positions, because inserting an entry shifts every later one.
     */
    private static final String[] stringTable = {
            decodeString(decodeChars("")), /* 0 */
            decodeString(decodeChars("")), /* 1 */
            decodeString(decodeChars("")), /* 2 */
            decodeString(decodeChars("")), /* 3 */
            decodeString(decodeChars("")), /* 4 */
            decodeString(decodeChars("")), /* 5 */
            decodeString(decodeChars("")), /* 6 */
            decodeString(decodeChars("")), /* 7 */
            decodeString(decodeChars("")), /* 8 */
            decodeString(decodeChars("")), /* 9 */
            decodeString(decodeChars("")), /* 10 */
            decodeString(decodeChars("")), /* 11 */
            decodeString(decodeChars("")), /* 12 */
            decodeString(decodeChars("")), /* 13 */
            decodeString(decodeChars("")), /* 14 */
            decodeString(decodeChars("")), /* 15 */
            decodeString(decodeChars("")), /* 16 */
            decodeString(decodeChars("")), /* 17 */
            decodeString(decodeChars("")), /* 18 */
            decodeString(decodeChars("")), /* 19 */
            decodeString(decodeChars("")), /* 20 */
            decodeString(decodeChars("")), /* 21 */
            decodeString(decodeChars("")), /* 22 */
            decodeString(decodeChars("")), /* 23 */
            decodeString(decodeChars("")), /* 24 */
            decodeString(decodeChars("")), /* 25 */
            decodeString(decodeChars("")), /* 26 */
            decodeString(decodeChars("")), /* 27 */
            decodeString(decodeChars("")), /* 28 */
            decodeString(decodeChars("")), /* 29 */
            decodeString(decodeChars("")), /* 30 */
            decodeString(decodeChars("")), /* 31 */
            decodeString(decodeChars("")), /* 32 */
            decodeString(decodeChars("")), /* 33 */
            decodeString(decodeChars("")), /* 34 */
            decodeString(decodeChars("")), /* 35 */
            decodeString(decodeChars("")), /* 36 */
            decodeString(decodeChars("")), /* 37 */
            decodeString(decodeChars("")), /* 38 */
            decodeString(decodeChars("")), /* 39 */
            decodeString(decodeChars("")), /* 40 */
            decodeString(decodeChars("")), /* 41 */
            decodeString(decodeChars("")), /* 42 */
            decodeString(decodeChars("")), /* 43 */
            decodeString(decodeChars("")), /* 44 */
            decodeString(decodeChars("")), /* 45 */
            decodeString(decodeChars("")), /* 46 */
            decodeString(decodeChars("")), /* 47 */
            decodeString(decodeChars("")), /* 48 */
            decodeString(decodeChars("")), /* 49 */
            decodeString(decodeChars("")), /* 50 */
            decodeString(decodeChars("")), /* 51 */
            decodeString(decodeChars("")), /* 52 */
            decodeString(decodeChars("")), /* 53 */
            decodeString(decodeChars("")), /* 54 */
            decodeString(decodeChars("")), /* 55 */
            decodeString(decodeChars("")), /* 56 */
            decodeString(decodeChars("")), /* 57 */
            decodeString(decodeChars("")), /* 58 */
            decodeString(decodeChars("")), /* 59 */
            decodeString(decodeChars("")), /* 60 */
            decodeString(decodeChars("")), /* 61 */
            decodeString(decodeChars("")), /* 62 */
            decodeString(decodeChars("")), /* 63 */
            decodeString(decodeChars("")), /* 64 */
            decodeString(decodeChars("")), /* 65 */
            decodeString(decodeChars("")), /* 66 */
            decodeString(decodeChars("")), /* 67 */
            decodeString(decodeChars("")), /* 68 */
            decodeString(decodeChars("")), /* 69 */
            decodeString(decodeChars("")), /* 70 */
            decodeString(decodeChars("")), /* 71 */
            decodeString(decodeChars("")), /* 72 */
            decodeString(decodeChars("")), /* 73 */
            decodeString(decodeChars("")), /* 74 */
            decodeString(decodeChars("")), /* 75 */
            decodeString(decodeChars("")), /* 76 */
            decodeString(decodeChars("")), /* 77 */
            decodeString(decodeChars("")), /* 78 */
            decodeString(decodeChars("")), /* 79 */
            decodeString(decodeChars("")), /* 80 */
            decodeString(decodeChars("")), /* 81 */
            decodeString(decodeChars("")), /* 82 */
            decodeString(decodeChars("")), /* 83 */
            decodeString(decodeChars("")), /* 84 */
            decodeString(decodeChars("")), /* 85 */
            decodeString(decodeChars("")), /* 86 */
            decodeString(decodeChars("")), /* 87 */
            decodeString(decodeChars("")), /* 88 */
            decodeString(decodeChars("")), /* 89 */
            decodeString(decodeChars("")), /* 90 */
            decodeString(decodeChars("")), /* 91 */
            decodeString(decodeChars("")), /* 92 */
            decodeString(decodeChars("")), /* 93 */
            decodeString(decodeChars(""))
    };

    // Single-character constants get an extra mask on their only character.
    private static char[] decodeChars(String value) {
        // toCharArray returns a fresh array, so the in-place change below leaves the argument
        // string untouched. An empty input yields an empty array, which decodeString turns into an
        // empty string.
        char[] chars = value.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x6d;
        }
        return chars;
    }

    // Unmasks every character with a key that cycles over five values.
    private static String decodeString(char[] chars) {
        // The key depends only on the position modulo 5, so indexes 0 and 5 share a key, as do 1
        // and 6. XOR is its own inverse, so applying this loop twice restores the input.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 8;
                    break;
                case 1:
                    key = 2;
                    break;
                case 2:
                    key = 46;
                    break;
                case 3:
                    key = 24;
                    break;
                default:
                    key = 109;
                    break;
            }
            // Every key is below 128, so only the low seven bits of each character can change.
            chars[i] = (char) (chars[i] ^ key);
        }
        // intern returns the pooled canonical instance, so equal entries share one String object.
        return new String(chars).intern();
    }
}
