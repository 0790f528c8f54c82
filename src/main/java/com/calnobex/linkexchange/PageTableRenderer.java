/*
 * Builds a text page template by appending tag markup and string constants to an indented buffer.
 * The static factory picks a concrete subclass from the settings. render then writes, in order,
 * the main tag's opening, a description, a header, the subclass content, optional page navigation,
 * an optional image and a footer, and finally closes the main tag. Subclasses supply the main tag
 * and the content, and may call the icon-section and style helpers, all of which write to the
 * shared output buffer. Some branches depend on the static flowState and modeFlag fields of
 * LinkAssistantProject, and some methods change those fields.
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
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.PartnerSearchSettings;

import java.io.File;

public abstract class PageTableRenderer {
    /**
     * Constant table built once at class load by passing each literal through prepare and then
     * decode. It holds 95 entries, and the highest index used is 94. Methods refer to entries only
     * by index, so reordering or removing an entry silently changes the generated markup.
     */
    private static final String strings[] = {
        decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
        decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
        decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
        decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
        decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
        decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
        decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
        decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
        decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
        decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
        decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
        decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
        decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
        decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
        decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
        decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
        decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
        decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")),
        decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare(""))
    };

    /**
     * The two alternatives appendRandomImage picks from with Util.random, so two renders can
     * differ in this one value.
     */
    private static final String randomChoices[] = new String[]{decode(prepare("")), decode(prepare(""))};

    protected PartnerSearchSettings settings;
    /**
     * Decides whether icon paths include the icons folder, and suppresses the random image in
     * render when true.
     */
    private boolean useIconFolder;
    /**
     * Created once per instance and never cleared. A second render call on the same instance
     * therefore appends to what the first call wrote.
     */
    protected TabbedStringBuffer output;

    protected PageTableRenderer(PartnerSearchSettings settings, boolean useIconFolder) {
        output = new TabbedStringBuffer();
        this.settings = settings;
        this.useIconFolder = useIconFolder;
    }

    /**
     * Returns the extended renderer only when the settings ask for the extended layout and
     * flowState is zero at that moment. Every other case, including an extended layout with a
     * nonzero flowState, falls through to the simple renderer.
     */
    public static PageTableRenderer create(PartnerSearchSettings settings, boolean useIconFolder) {
        PageTableRenderer renderer;
        if (settings.isExtendedLayout()) {
            renderer = new ExtendedPageTableRenderer(settings, useIconFolder);
            if (LinkAssistantProject.flowState == 0) {
                return renderer;
            }
        }
        renderer = new SimplePageTableRenderer(settings, useIconFolder);
        return renderer;
    }

    /**
     * The order of the appends below is the order of the template. The main tag's end is written
     * last so that all other output sits inside it.
     */
    public String render()
        throws TagException {
        PageTableTag mainTag = createMainTag();
        // Falls back to strings[19] when StringUtil.isEmpty reports the custom header empty;
        // otherwise the user's header is used verbatim.
        mainTag.setParameter(strings[20], StringUtil.isEmpty(settings.getCustomHeader()) ? strings[19] : settings.getCustomHeader());
        // A positive page limit both sets the main tag's parameter and adds the navigation table
        // below. Zero or a negative value omits both, leaving the template without paging.
        int maxPages = settings.getMaxPages();
        if (maxPages > 0)
            mainTag.setParameter(strings[22], String.valueOf(maxPages));
        output.append(mainTag.getStartRepresentation());
        output.nextLine();
        appendDescription();
        output.nextLine();
        appendHeader();
        writeContent();
        // The navigation table is built in its own buffer by getTableRepresentation and appended
        // here as one string.
        if (maxPages > 0)
            output.append(getTableRepresentation());
        output.nextLine();
        output.append(strings[21]);
        output.nextLine();
        // With the icon folder in use, no random image block is written at all.
        if (!useIconFolder)
            appendRandomImage();
        appendFooter();
        output.append(mainTag.getEndRepresentation());
        return output.toString();
    }

    /**
     * Called once at the start of render; its start and end representations bracket the whole
     * output.
     */
    protected abstract PageTableTag createMainTag()
        throws TagException;

    /**
     * Runs after appendHeader and must write the body into the shared output buffer, not return
     * it.
     */
    protected abstract void writeContent()
        throws TagException;

    /**
     * The date line is written one indent level deeper, and the level is restored before the
     * optional block. The description block is written only for a non-empty template and ends with
     * an extra blank line.
     */
    protected void appendFooter() {
        output.increaseIndent();
        output.append(strings[76]);
        output.append((new TodayTag()).getRepresentation());
        output.nextLine();
        output.decreaseIndent();
        String s = settings.getDescriptionTemplate();
        if (!StringUtil.isEmpty(s)) {
            output.append(strings[77]);
            output.nextLine();
            output.append(s);
            output.nextLine();
            output.append(strings[78]);
            output.nextLine();
            output.nextLine();
        }
    }

    /**
     * Wraps the title template between strings[79] and strings[80]. Nothing is written when the
     * template is empty.
     */
    protected void appendDescription() {
        String s = settings.getTitleTemplate();
        if (!StringUtil.isEmpty(s)) {
            output.indent(strings[79]);
            output.indent(s);
            output.indent(strings[80]);
        }
    }

    /**
     * Writes one icon entry: an optional anchor, an optional title image, a link whose text comes
     * from the link URL or the alternate URL, and conditional description and extra-link blocks.
     */
    protected void appendIconSection()
        throws TagException {
        // flowState is read once here. The copy drives the extra appends below and is the base for
        // the update at the end, so a change to flowState during this call is overwritten when
        // modeFlag is set.
        int i = LinkAssistantProject.flowState;
        IconSectionTag sectionTag = new IconSectionTag();
        sectionTag.setParameter(strings[28], strings[33]);
        output.indent(sectionTag.getStartRepresentation());
        output.increaseIndent();
        output.indent(strings[23]);
        // With anchor checking on, the anchor tag is followed by strings[23], plus a second copy
        // when flowState was nonzero. Without it, only strings[23] is written.
        if (settings.getCheckAnchors()) {
            output.append((new AnchorTag()).getRepresentation());
            output.append("");
            output.append(strings[23]);
            if (i != 0)
                output.append(strings[23]);
        } else {
            output.append(strings[23]);
        }
        if (settings.isCheckTitles()) {
            IconImageTag imageTag = new IconImageTag();
            imageTag.setParameter(strings[29], Boolean.TRUE.toString());
            output.append(strings[31]);
            // With the icon folder, the image source is the icons folder path joined with
            // File.separator around strings[24], then strings[26]. strings[27] is added after it
            // only when flowState was nonzero, whereas the non-folder branch always writes
            // strings[27].
            if (useIconFolder) {
                output.append(strings[30]);
                output.append(UiUtil.ICONS_FOLDER.toString());
                output.append(File.separator);
                output.append(strings[24]);
                output.append(File.separator);
                output.append(strings[26]);
                if (i != 0)
                    output.append(strings[27]);
            } else {
                output.append(strings[27]);
            }
            output.append(imageTag.getRepresentation());
            output.append(strings[32]);
        }
        output.append(strings[4]);
        output.append((new LinkUrlTag()).getRepresentation());
        output.append(strings[34]);
        // The then/else pair inside the name column chooses between the link URL and the alternate
        // URL when the template is evaluated, not here.
        output.append((new PartnerNameColumn()).getStartRepresentation());
        output.append((new ThenTag()).getStartRepresentation());
        output.append((new LinkUrlTag()).getRepresentation());
        output.append((new ThenTag()).getEndRepresentation());
        output.append((new ElseTag()).getStartRepresentation());
        output.append((new AlternateUrlTag()).getRepresentation());
        output.append((new ElseTag()).getEndRepresentation());
        output.append((new PartnerNameColumn()).getEndRepresentation());
        output.append(strings[2]);
        // Only the else branch is filled, so the description appears when the description
        // condition evaluates false.
        output.indent((new DescriptionConditionTag()).getStartRepresentation());
        output.increaseIndent();
        output.indent((new ElseTag()).getStartRepresentation());
        output.increaseIndent();
        output.indent(strings[21]);
        output.indent((new DescriptionTag()).getRepresentation());
        output.decreaseIndent();
        output.indent((new ElseTag()).getEndRepresentation());
        output.decreaseIndent();
        output.indent((new DescriptionConditionTag()).getEndRepresentation());
        // Same pattern as the description block: the extra link, pointing at the link URL, is
        // written only in the else branch of its condition.
        output.indent((new ExtraLinkConditionTag()).getStartRepresentation());
        output.increaseIndent();
        output.indent((new ElseTag()).getStartRepresentation());
        output.increaseIndent();
        output.indent(strings[21]);
        output.indent(strings[4]);
        output.append((new LinkUrlTag()).getRepresentation());
        output.append(strings[34]);
        output.append(strings[31]);
        output.append((new ExtraLinkTag()).getRepresentation());
        output.append(strings[25]);
        output.append(strings[2]);
        output.decreaseIndent();
        output.indent((new ElseTag()).getEndRepresentation());
        output.decreaseIndent();
        output.indent((new ExtraLinkConditionTag()).getEndRepresentation());
        output.indent(strings[21]);
        output.decreaseIndent();
        output.indent(sectionTag.getEndRepresentation());
        // Example: with flowState 0 and modeFlag true, flowState becomes 1 after this call. Later
        // icon sections then take the nonzero branches, and create stops returning the extended
        // renderer.
        if (LinkAssistantProject.modeFlag) {
            i++;
            LinkAssistantProject.flowState = i;
        }
    }

    /**
     * Builds page navigation in a separate buffer. First and last links depend on isUseProxy,
     * previous and next links depend on isUseCookies, and the numbered pages sit between them.
     */
    public String getTableRepresentation()
        throws TagException {
        TabbedStringBuffer buffer = new TabbedStringBuffer();
        buffer.indent(strings[7]);
        buffer.increaseIndent();
        if (settings.isUseProxy())
            appendNavigationLink(buffer, true, strings[9], new FirstPageConditionTag());
        if (settings.isUseCookies())
            appendNavigationLink(buffer, true, strings[10], new PreviousPageConditionTag());
        PagesTag pagesTag = new PagesTag();
        // The pages tag takes the minimum link count from the settings as its parameter.
        pagesTag.setParameter(strings[12], Integer.toString(settings.getMinLinks()));
        buffer.indent(pagesTag.getStartRepresentation());
        buffer.increaseIndent();
        // For each page, the then branch shows the plain page number between strings[11] and
        // strings[8]. The else branch makes it a link to the page URL.
        PageLinkConditionTag conditionTag = new PageLinkConditionTag();
        buffer.indent(conditionTag.getStartRepresentation());
        buffer.increaseIndent();
        ThenTag thenTag = new ThenTag();
        buffer.indent(thenTag.getStartRepresentation());
        buffer.indent(strings[11]);
        buffer.append((new PageNumberTag()).getRepresentation());
        buffer.append(strings[8]);
        buffer.indent(thenTag.getEndRepresentation());
        ElseTag elseTag = new ElseTag();
        buffer.indent(elseTag.getStartRepresentation());
        buffer.indent(strings[4]);
        buffer.append((new PageUrlTag()).getRepresentation());
        buffer.append(strings[1]);
        buffer.append((new PageNumberTag()).getRepresentation());
        buffer.append(strings[2]);
        buffer.indent(elseTag.getEndRepresentation());
        buffer.decreaseIndent();
        buffer.append(conditionTag.getEndRepresentation());
        // Writes the separator strings[0] only when a next page exists, so no separator trails the
        // final page number.
        NextPageConditionTag nextTag = new NextPageConditionTag();
        buffer.indent(nextTag.getStartRepresentation());
        buffer.increaseIndent();
        ThenTag separatorThenTag = new ThenTag();
        buffer.indent(separatorThenTag.getStartRepresentation());
        buffer.indent(strings[0]);
        buffer.indent(separatorThenTag.getEndRepresentation());
        buffer.decreaseIndent();
        buffer.indent(nextTag.getEndRepresentation());
        buffer.decreaseIndent();
        buffer.indent(pagesTag.getEndRepresentation());
        // Trailing links come in reverse order of the leading ones (next, then last), which
        // mirrors first and previous before the pages.
        if (settings.isUseCookies())
            appendNavigationLink(buffer, false, strings[14], new NextPageConditionTag());
        if (settings.isUseProxy())
            appendNavigationLink(buffer, false, strings[13], new LastPageConditionTag());
        buffer.decreaseIndent();
        buffer.indent(strings[15]);
        return buffer.toString();
    }

    /**
     * The leading flag mirrors the layout. A trailing link gets two blank lines before it and the
     * separator before the anchor. A leading link gets the separator after the anchor and two
     * blank lines after the block.
     */
    private static void appendNavigationLink(TabbedStringBuffer tabbedStringBuffer, boolean leading, String s, NavigationConditionTag tag) {
        if (!leading) {
            tabbedStringBuffer.indent();
            tabbedStringBuffer.indent();
        }
        // The label s is also used as the visible link text further down, between strings[1] and
        // strings[2].
        tabbedStringBuffer.indent((new StringBuilder()).append(strings[6]).append(s).append(strings[3]).toString());
        tabbedStringBuffer.increaseIndent();
        // The link is written only when the navigation condition evaluates true at template time.
        tabbedStringBuffer.indent(tag.getStartRepresentation());
        tabbedStringBuffer.increaseIndent();
        ThenTag thenTag = new ThenTag();
        tabbedStringBuffer.indent(thenTag.getStartRepresentation());
        if (!leading)
            tabbedStringBuffer.append(strings[0]);
        tabbedStringBuffer.indent(strings[4]);
        tabbedStringBuffer.append((new PageUrlTag()).getRepresentation());
        tabbedStringBuffer.append(strings[1]);
        tabbedStringBuffer.append(s);
        tabbedStringBuffer.append(strings[2]);
        if (leading)
            tabbedStringBuffer.append(strings[0]);
        tabbedStringBuffer.indent(thenTag.getEndRepresentation());
        tabbedStringBuffer.decreaseIndent();
        tabbedStringBuffer.indent(tag.getEndRepresentation());
        tabbedStringBuffer.decreaseIndent();
        tabbedStringBuffer.indent((new StringBuilder()).append(strings[6]).append(s).append(strings[5]).toString());
        if (leading) {
            tabbedStringBuffer.indent();
            tabbedStringBuffer.indent();
        }
    }

    /**
     * Writes an image block whose source starts from the image base tag and ends in one randomly
     * chosen entry of randomChoices. The block is wrapped in the visibility condition's then
     * branch.
     */
    protected void appendRandomImage() {
        output.append(strings[17]);
        output.nextLine();
        VisibilityConditionTag conditionTag = new VisibilityConditionTag();
        ThenTag thenTag = new ThenTag();
        output.indent(conditionTag.getStartRepresentation());
        output.indent(thenTag.getStartRepresentation());
        ImageBaseTag baseTag = new ImageBaseTag();
        output.indent(strings[4]);
        output.append(baseTag.getRepresentation());
        output.append(strings[16]);
        output.append(strings[4]);
        output.append(baseTag.getRepresentation());
        output.append(strings[1]);
        // The choice is made anew on every call, not fixed per instance.
        output.append(Util.random(randomChoices));
        output.append(strings[2]);
        output.indent(thenTag.getEndRepresentation());
        output.indent(conditionTag.getEndRepresentation());
        output.indent(strings[18]);
    }

    /**
     * Writes a fixed sequence of style constants whose nesting follows the indent calls. The
     * increases and decreases here match one for one, so the indent level is the same on return as
     * on entry.
     */
    protected void appendStyles() {
        // flowState is read at entry. If it was nonzero, modeFlag is flipped after the styles are
        // written.
        int i = LinkAssistantProject.flowState;
        output.indent(strings[37]);
        output.indent(strings[67]);
        output.indent(strings[66]);
        output.increaseIndent();
        output.indent(strings[48]);
        output.indent(strings[70]);
        output.indent(strings[40]);
        output.indent(strings[41]);
        output.indent(strings[36]);
        output.increaseIndent();
        output.indent(strings[57]);
        output.increaseIndent();
        output.indent(strings[50]);
        output.indent(strings[68]);
        output.increaseIndent();
        output.indent(strings[53]);
        output.increaseIndent();
        output.indent(strings[49]);
        output.increaseIndent();
        output.indent(strings[63]);
        output.indent(strings[39]);
        output.indent(strings[55]);
        output.indent(strings[60]);
        output.decreaseIndent();
        output.indent(strings[44]);
        output.decreaseIndent();
        output.indent(strings[58]);
        output.decreaseIndent();
        output.indent(strings[62]);
        output.decreaseIndent();
        output.indent(strings[47]);
        output.indent(strings[57]);
        output.increaseIndent();
        output.indent(strings[45]);
        output.indent(strings[61]);
        output.decreaseIndent();
        output.indent(strings[47]);
        output.indent(strings[57]);
        output.increaseIndent();
        output.indent(strings[73]);
        output.indent(strings[46]);
        output.decreaseIndent();
        output.indent(strings[47]);
        output.indent(strings[57]);
        output.increaseIndent();
        output.indent(strings[54]);
        output.indent(strings[59]);
        output.decreaseIndent();
        output.indent(strings[47]);
        output.indent(strings[57]);
        output.increaseIndent();
        output.indent(strings[64]);
        output.indent(strings[72]);
        output.decreaseIndent();
        output.indent(strings[47]);
        output.indent(strings[57]);
        output.increaseIndent();
        output.indent(strings[38]);
        output.indent(strings[56]);
        output.decreaseIndent();
        output.indent(strings[47]);
        output.indent(strings[57]);
        output.increaseIndent();
        output.indent(strings[51]);
        output.indent(strings[74]);
        output.decreaseIndent();
        output.indent(strings[47]);
        output.indent(strings[57]);
        output.increaseIndent();
        output.indent(strings[69]);
        output.indent(strings[35]);
        output.decreaseIndent();
        output.indent(strings[47]);
        output.decreaseIndent();
        output.indent(strings[43]);
        output.indent(strings[36]);
        output.increaseIndent();
        output.indent(strings[57]);
        output.increaseIndent();
        output.indent(strings[71]);
        output.append(strings[52]);
        output.decreaseIndent();
        output.indent(strings[47]);
        output.indent(strings[57]);
        output.increaseIndent();
        output.indent(strings[65]);
        output.decreaseIndent();
        output.indent(strings[47]);
        output.decreaseIndent();
        output.indent(strings[43]);
        output.decreaseIndent();
        output.indent(strings[75]);
        output.indent(strings[42]);
        // Each call with a nonzero flowState flips modeFlag. Two such calls leave it unchanged, so
        // the number of styled headers affects whether appendIconSection updates flowState.
        if (i != 0)
            LinkAssistantProject.modeFlag = !LinkAssistantProject.modeFlag;
    }

    /**
     * Writes the header block. When nofollow is off, its contents are nested inside a visibility
     * condition and its then branch.
     */
    protected void appendHeader() {
        output.indent(strings[84]);
        output.increaseIndent();
        VisibilityConditionTag conditionTag = new VisibilityConditionTag();
        ThenTag thenTag = new ThenTag();
        // The same isNoFollow check closes these tags at the end of the method. The setting must
        // not change between the two checks, or the open and close tags would not match.
        if (!settings.isNoFollow()) {
            output.indent(conditionTag.getStartRepresentation());
            output.increaseIndent();
            output.indent(thenTag.getStartRepresentation());
            output.increaseIndent();
        }
        output.indent(strings[81]);
        // With meta checking on and flowState zero, only strings[89] and strings[83] are written,
        // and the block is left early. With meta checking on and a nonzero flowState, both groups
        // are written. With meta checking off, only the second group is written.
        metaBlock: {
            if (settings.isCheckMeta()) {
                output.indent(strings[89]);
                output.indent(strings[21]);
                output.indent(strings[83]);
                if (LinkAssistantProject.flowState == 0) {
                    break metaBlock;
                }
            }
            output.indent(strings[94]);
            output.indent(strings[21]);
            output.indent(strings[88]);
            output.indent(strings[21]);
            output.indent(strings[85]);
        }
        output.indent(strings[21]);
        output.indent(strings[92]);
        output.indent(strings[91]);
        output.indent(strings[87]);
        output.indent(strings[21]);
        output.indent(strings[86]);
        output.indent(strings[21]);
        output.indent(strings[90]);
        output.indent(strings[21]);
        output.indent(strings[82]);
        // Styles are added only with meta checking on, which is also the only path by which this
        // method can flip modeFlag.
        if (settings.isCheckMeta())
            appendStyles();
        if (!settings.isNoFollow()) {
            output.decreaseIndent();
            output.indent(thenTag.getEndRepresentation());
            output.decreaseIndent();
            output.indent(conditionTag.getEndRepresentation());
        }
        // Undoes the increaseIndent made right after strings[84], so the closing strings[93] lines
        // up with it.
        output.decreaseIndent();
        output.indent(strings[93]);
    }

    // Masks the only character of one-character strings.
    private static char[] prepare(String s) {
        // Arrays of zero length and of length two or more are returned unchanged. The loop body
        // runs once, since the empty case has already returned.
        char[] chars = s.toCharArray();
        if (chars.length == 0) return chars;
        int length;
        do {
            length = chars.length;
            if (length >= 2) {
                return chars;
            }
        } while (length == 0);
        // decode XORs index 0 with 54 afterwards, so a one-character constant ends up XORed with
        // 54 ^ 12 = 58 in total.
        chars[0] ^= 0xc;
        return chars;
    }

    // Decodes a masked string constant with a repeating five-character XOR key.
    private static String decode(char[] chars) {
        // The array is changed in place and then copied into the returned String.
        int length = chars.length;
        int i = 0;
        while (i < length) {
            char c = chars[i];
            int key;
            // The key depends only on the position modulo 5. For example, index 7 gives 7 % 5 = 2,
            // so key 76; index 10 gives 0, so key 54 again.
            switch (i % 5) {
                case 0:
                    key = 54;
                    break;
                case 1:
                    key = 61;
                    break;
                case 2:
                    key = 76;
                    break;
                case 3:
                    key = 109;
                    break;
                default:
                    key = 12;
                    break;
            }
            chars[i] = (char) (c ^ key);
            i++;
        }
        // intern returns the canonical String instance for this content, so equal constants share
        // one object.
        return new String(chars).intern();
    }
}
