/*
 * Builds a page as text from LinkExchangeSettings by writing tag representations and fixed
 * constants into a TabbedStringBuffer. The static create picks a concrete subclass, and render
 * then drives a fixed order: root start tag, header, table, subclass body, optional page list,
 * optional random block, footer, root end tag. Subclasses supply the root tag and the body and can
 * reuse the protected helpers, which all write into the per-instance buffer. The static
 * LinkAssistantProject.branchFlag is read by create, appendTable and appendLinkBlock and can be
 * changed by appendLinkBlock and appendStyles, so the order of calls changes the output. The
 * constant tables at the end are built once at class load through xorChars and then decryptString.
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
import com.calnobex.linkexchange.data.LinkExchangeSettings;

import java.io.File;

/**
 * Shared page skeleton. Subclasses supply the root tag and the body; each instance writes into its
 * own buffer.
 */
public abstract class LinkPageTemplate {

    /**
     * Every conditional block (note, limit, title, subject, required, locked, ignored, paused,
     * selected, verified, count) is read from here at writing time, so settings changed between
     * calls show up in the next output.
     */
    protected LinkExchangeSettings data;
    /**
     * When false, render adds the random-choice block and appendLinkBlock writes only one constant
     * before the icon instead of a path.
     */
    private boolean inline;
    /**
     * Output accumulator shared by render and the protected helpers. Nothing in this class resets
     * it, so a second render on the same instance returns the earlier text followed by the new
     * page.
     */
    protected TabbedStringBuffer buffer = new TabbedStringBuffer();

    protected LinkPageTemplate(LinkExchangeSettings data, boolean inline) {
        this.data = data;
        this.inline = inline;
    }

    public static LinkPageTemplate create(LinkExchangeSettings data, boolean inline) {
        LinkPageTemplate template;
        if (data.isEnabled()) {
            template = new AlternateLinkRenderer(data, inline);
            if (!LinkAssistantProject.branchFlag) {
                return template;
            }
        }
        template = new DefaultLinkRenderer(data, inline);
        return template;
    }

    /**
     * The root tag's parameters are set before its start representation is read. That start is
     * written first and its end last, so every block in between sits inside it.
     */
    public String render() throws TagException {
        PageTableTag tag = createRootTag();
        // Falls back to a fixed constant when StringUtil.isEmpty reports the note empty, so this
        // parameter is always given a value.
        tag.setParameter(configs[51], StringUtil.isEmpty(data.getNote()) ? configs[53] : data.getNote());
        // A limit of zero or less leaves the limit parameter unset and skips the page list. For
        // example, limit 10 sets the parameter to "10" and appends renderLinkList output right
        // after the body.
        int limit = data.getLimit();
        if (limit > 0) {
            tag.setParameter(configs[52], String.valueOf(limit));
        }
        buffer.append(tag.getStartRepresentation());
        buffer.nextLine();
        appendHeader();
        buffer.nextLine();
        appendTable();
        // Runs after appendTable, which may already have flipped the shared flag through
        // appendStyles.
        renderBody();
        if (limit > 0) {
            buffer.append(renderLinkList());
        }
        buffer.nextLine();
        buffer.append(configs[11]);
        buffer.nextLine();
        // Inline pages leave out this block.
        if (!inline) {
            appendRandomChoice();
        }
        appendFooter();
        buffer.append(tag.getEndRepresentation());
        return buffer.toString();
    }

    /**
     * Supplies the tag whose start and end wrap the whole output; render sets the note and limit
     * parameters on it.
     */
    protected abstract PageTableTag createRootTag() throws TagException;

    /**
     * Called between the table and the optional page list, writing into buffer.
     */
    protected abstract void renderBody() throws TagException;

    /**
     * The date line is written first at one extra indent level. The subject block, ending with an
     * empty line, follows only for a non-empty subject.
     */
    protected void appendFooter() {
        buffer.increaseIndent();
        buffer.append(configs[22]);
        buffer.append((new TodayTag()).getRepresentation());
        buffer.nextLine();
        buffer.decreaseIndent();
        String subject = data.getSubject();
        if (!StringUtil.isEmpty(subject)) {
            buffer.append(configs[23]);
            buffer.nextLine();
            buffer.append(subject);
            buffer.nextLine();
            buffer.append(configs[24]);
            buffer.nextLine();
            buffer.nextLine();
        }
    }

    /**
     * Writes the title between two constant lines, and only when it is non-empty.
     */
    protected void appendHeader() {
        String title = data.getTitle();
        if (!StringUtil.isEmpty(title)) {
            buffer.indent(configs[20]);
            buffer.indent(title);
            buffer.indent(configs[21]);
        }
    }

    /**
     * Writes one section in this order: icon-section start tag, optional anchor, optional lock
     * icon, then a link. The link text is a partner-name column that chooses LinkUrlTag in its
     * then part and AlternateUrlTag in its else part. Description and extra-link blocks follow,
     * each guarded by a condition tag with an else branch, then the section end tag.
     */
    protected void appendLinkBlock() throws TagException {
        // Flag value on entry. It decides the extra constants below and the reset at the end of
        // the method.
        boolean flag = LinkAssistantProject.branchFlag;
        IconSectionTag tag = new IconSectionTag();
        tag.setParameter(configs[19], configs[7]);
        buffer.indent(tag.getStartRepresentation());
        buffer.increaseIndent();
        buffer.indent(configs[13]);
        if (data.isRequired()) {
            AnchorTag linkTag = new AnchorTag();
            buffer.append(linkTag.getRepresentation());
            buffer.append("");
            buffer.append(configs[13]);
            // With the flag set, the same constant is written twice after the anchor.
            if (flag) {
                buffer.append(configs[13]);
            }
        } else {
            buffer.append(configs[13]);
        }
        // Locked entries get an icon tag whose parameter is the text "true".
        if (data.isLocked()) {
            IconImageTag imageTag = new IconImageTag();
            imageTag.setParameter(configs[12], Boolean.TRUE.toString());
            buffer.append(configs[14]);
            // Inline output builds a path from a constant, UiUtil.ICONS_FOLDER, a separator, a
            // constant, a separator and a constant. File.separator is "\" on Windows and "/"
            // elsewhere, so the text depends on the platform running it.
            if (this.inline) {
                buffer.append(configs[10]);
                buffer.append(UiUtil.ICONS_FOLDER.toString());
                buffer.append(File.separator);
                buffer.append(configs[9]);
                buffer.append(File.separator);
                buffer.append(configs[17]);
                if (flag) {
                    buffer.append(configs[15]);
                }
            } else {
                buffer.append(configs[15]);
            }
            buffer.append(imageTag.getRepresentation());
            buffer.append(configs[18]);
        }
        buffer.append(configs[6]);
        buffer.append((new LinkUrlTag()).getRepresentation());
        buffer.append(configs[16]);
        buffer.append((new PartnerNameColumn()).getStartRepresentation());
        buffer.append((new ThenTag()).getStartRepresentation());
        buffer.append((new LinkUrlTag()).getRepresentation());
        buffer.append((new ThenTag()).getEndRepresentation());
        buffer.append((new ElseTag()).getStartRepresentation());
        buffer.append((new AlternateUrlTag()).getRepresentation());
        buffer.append((new ElseTag()).getEndRepresentation());
        buffer.append((new PartnerNameColumn()).getEndRepresentation());
        buffer.append(configs[1]);
        buffer.indent((new DescriptionConditionTag()).getStartRepresentation());
        buffer.increaseIndent();
        buffer.indent((new ElseTag()).getStartRepresentation());
        buffer.increaseIndent();
        buffer.indent(configs[11]);
        buffer.indent((new DescriptionTag()).getRepresentation());
        buffer.decreaseIndent();
        buffer.indent((new ElseTag()).getEndRepresentation());
        buffer.decreaseIndent();
        buffer.indent((new DescriptionConditionTag()).getEndRepresentation());
        buffer.indent((new ExtraLinkConditionTag()).getStartRepresentation());
        buffer.increaseIndent();
        buffer.indent((new ElseTag()).getStartRepresentation());
        buffer.increaseIndent();
        buffer.indent(configs[11]);
        buffer.indent(configs[6]);
        buffer.append((new LinkUrlTag()).getRepresentation());
        buffer.append(configs[16]);
        buffer.append(configs[14]);
        buffer.append((new ExtraLinkTag()).getRepresentation());
        buffer.append(configs[8]);
        buffer.append(configs[1]);
        buffer.decreaseIndent();
        buffer.indent((new ElseTag()).getEndRepresentation());
        buffer.decreaseIndent();
        buffer.indent((new ExtraLinkConditionTag()).getEndRepresentation());
        buffer.indent(configs[11]);
        // This closes the last of five indent increases with five matching decreases, so the level
        // on exit equals the level on entry.
        buffer.decreaseIndent();
        buffer.indent(tag.getEndRepresentation());
        // If the flag is still set, it becomes the negation of the value read on entry, so a flag
        // set on entry ends up cleared for later calls.
        if (LinkAssistantProject.branchFlag) {
            LinkAssistantProject.branchFlag = !flag;
        }
    }

    /**
     * Builds the page navigation in a separate TabbedStringBuffer and returns it as text without
     * touching buffer. Leading toggles come before the pages tag and trailing ones after it, in
     * mirrored order.
     */
    public String renderLinkList() throws TagException {
        TabbedStringBuffer tsb = new TabbedStringBuffer();
        tsb.indent(configs[45]);
        tsb.increaseIndent();
        // Ignored settings add the first-page toggle and paused ones the previous-page toggle,
        // both with reversed set to true.
        if (data.isIgnored()) {
            appendToggle(tsb, true, configs[50], new FirstPageConditionTag());
        }
        if (data.isPaused()) {
            appendToggle(tsb, true, configs[44], new PreviousPageConditionTag());
        }
        PagesTag listTag = new PagesTag();
        // The pages tag gets the count as a decimal string; count 5 gives "5".
        listTag.setParameter(configs[48], Integer.toString(data.getCount()));
        tsb.indent(listTag.getStartRepresentation());
        tsb.increaseIndent();
        // For each page, the then part writes the page number between two constants. The else part
        // writes a link built from the page URL and the page number.
        PageLinkConditionTag pageLinkTag = new PageLinkConditionTag();
        tsb.indent(pageLinkTag.getStartRepresentation());
        tsb.increaseIndent();
        ThenTag thenTag = new ThenTag();
        tsb.indent(thenTag.getStartRepresentation());
        tsb.indent(configs[47]);
        tsb.append((new PageNumberTag()).getRepresentation());
        tsb.append(configs[46]);
        tsb.indent(thenTag.getEndRepresentation());
        ElseTag elseTag = new ElseTag();
        tsb.indent(elseTag.getStartRepresentation());
        tsb.indent(configs[6]);
        PageUrlTag pageUrlTag = new PageUrlTag();
        tsb.append(pageUrlTag.getRepresentation());
        tsb.append(configs[3]);
        tsb.append((new PageNumberTag()).getRepresentation());
        tsb.append(configs[1]);
        tsb.indent(elseTag.getEndRepresentation());
        tsb.decreaseIndent();
        tsb.append(pageLinkTag.getEndRepresentation());
        // After the page condition, a next-page condition writes one constant in its then part.
        NextPageConditionTag nextPageTag = new NextPageConditionTag();
        tsb.indent(nextPageTag.getStartRepresentation());
        tsb.increaseIndent();
        ThenTag thenTag2 = new ThenTag();
        tsb.indent(thenTag2.getStartRepresentation());
        tsb.indent(configs[5]);
        tsb.indent(thenTag2.getEndRepresentation());
        tsb.decreaseIndent();
        tsb.indent(nextPageTag.getEndRepresentation());
        tsb.decreaseIndent();
        tsb.indent(listTag.getEndRepresentation());
        // Trailing toggles pass reversed=false, so their blank indents and constant come before
        // the link. This mirrors the leading toggles: paused gives next, ignored gives last.
        if (data.isPaused()) {
            appendToggle(tsb, false, configs[43], new NextPageConditionTag());
        }
        if (data.isIgnored()) {
            appendToggle(tsb, false, configs[49], new LastPageConditionTag());
        }
        tsb.decreaseIndent();
        tsb.indent(configs[42]);
        return tsb.toString();
    }

    /**
     * Wraps one navigation link between opening and closing marker lines built around name. With
     * reversed true, the constant follows the link and two empty indent calls come at the end.
     * With reversed false, both come first.
     */
    private static void appendToggle(TabbedStringBuffer tsb, boolean reversed, String name, NavigationConditionTag toggleTag) {
        if (!reversed) {
            tsb.indent();
            tsb.indent();
        }
        // The opening marker joins constant 4, the name and constant 2. The closing marker uses
        // constant 0 instead of 2, so the same name opens and closes a pair.
        tsb.indent(configs[4] + name + configs[2]);
        tsb.increaseIndent();
        tsb.indent(toggleTag.getStartRepresentation());
        tsb.increaseIndent();
        ThenTag thenTag = new ThenTag();
        tsb.indent(thenTag.getStartRepresentation());
        if (!reversed) {
            tsb.append(configs[5]);
        }
        tsb.indent(configs[6]);
        tsb.append((new PageUrlTag()).getRepresentation());
        tsb.append(configs[3]);
        // Name is reused as the link text after the page URL.
        tsb.append(name);
        tsb.append(configs[1]);
        if (reversed) {
            tsb.append(configs[5]);
        }
        tsb.indent(thenTag.getEndRepresentation());
        tsb.decreaseIndent();
        tsb.indent(toggleTag.getEndRepresentation());
        // Two increases and two decreases, so the caller's indent level is restored.
        tsb.decreaseIndent();
        tsb.indent(configs[4] + name + configs[0]);
        if (reversed) {
            tsb.indent();
            tsb.indent();
        }
    }

    /**
     * Writes a block guarded by a visibility condition. It holds two links built from the image
     * base tag; the second ends in text picked by Util.random from the two entries of choices, so
     * repeated renders may differ.
     */
    protected void appendRandomChoice() {
        buffer.append(configs[25]);
        buffer.nextLine();
        VisibilityConditionTag visibilityTag = new VisibilityConditionTag();
        ThenTag thenTag = new ThenTag();
        buffer.indent(visibilityTag.getStartRepresentation());
        buffer.indent(thenTag.getStartRepresentation());
        ImageBaseTag imageBaseTag = new ImageBaseTag();
        buffer.indent(configs[6]);
        buffer.append(imageBaseTag.getRepresentation());
        buffer.append(configs[26]);
        buffer.append(configs[6]);
        buffer.append(imageBaseTag.getRepresentation());
        buffer.append(configs[3]);
        String text = Util.random(choices);
        buffer.append(text);
        buffer.append(configs[1]);
        // Closes the then tag before the visibility tag, the reverse of the opening order, so the
        // tags nest.
        buffer.indent(thenTag.getEndRepresentation());
        buffer.indent(visibilityTag.getEndRepresentation());
        buffer.indent(configs[27]);
    }

    /**
     * Writes a fixed sequence of style constants, nested by sixteen indent increases and sixteen
     * matching decreases, so the level on exit equals the level on entry. In this class only
     * appendTable calls it, and only for verified settings.
     */
    protected void appendStyles() {
        boolean flag = LinkAssistantProject.branchFlag;
        buffer.indent(configs[76]);
        buffer.indent(configs[72]);
        buffer.indent(configs[64]);
        buffer.increaseIndent();
        buffer.indent(configs[78]);
        buffer.indent(configs[80]);
        buffer.indent(configs[85]);
        buffer.indent(configs[61]);
        buffer.indent(configs[74]);
        buffer.increaseIndent();
        buffer.indent(configs[66]);
        buffer.increaseIndent();
        buffer.indent(configs[75]);
        buffer.indent(configs[58]);
        buffer.increaseIndent();
        buffer.indent(configs[79]);
        buffer.increaseIndent();
        buffer.indent(configs[81]);
        buffer.increaseIndent();
        buffer.indent(configs[91]);
        buffer.indent(configs[87]);
        buffer.indent(configs[73]);
        buffer.indent(configs[88]);
        buffer.decreaseIndent();
        buffer.indent(configs[93]);
        buffer.decreaseIndent();
        buffer.indent(configs[60]);
        buffer.decreaseIndent();
        buffer.indent(configs[59]);
        buffer.decreaseIndent();
        buffer.indent(configs[84]);
        buffer.indent(configs[66]);
        buffer.increaseIndent();
        buffer.indent(configs[70]);
        buffer.indent(configs[57]);
        buffer.decreaseIndent();
        buffer.indent(configs[84]);
        buffer.indent(configs[66]);
        buffer.increaseIndent();
        buffer.indent(configs[68]);
        buffer.indent(configs[69]);
        buffer.decreaseIndent();
        buffer.indent(configs[84]);
        buffer.indent(configs[66]);
        buffer.increaseIndent();
        buffer.indent(configs[82]);
        buffer.indent(configs[62]);
        buffer.decreaseIndent();
        buffer.indent(configs[84]);
        buffer.indent(configs[66]);
        buffer.increaseIndent();
        buffer.indent(configs[89]);
        buffer.indent(configs[92]);
        buffer.decreaseIndent();
        buffer.indent(configs[84]);
        buffer.indent(configs[66]);
        buffer.increaseIndent();
        buffer.indent(configs[77]);
        buffer.indent(configs[55]);
        buffer.decreaseIndent();
        buffer.indent(configs[84]);
        buffer.indent(configs[66]);
        buffer.increaseIndent();
        buffer.indent(configs[94]);
        buffer.indent(configs[63]);
        buffer.decreaseIndent();
        buffer.indent(configs[84]);
        buffer.indent(configs[66]);
        buffer.increaseIndent();
        buffer.indent(configs[90]);
        buffer.indent(configs[56]);
        buffer.decreaseIndent();
        buffer.indent(configs[84]);
        buffer.decreaseIndent();
        buffer.indent(configs[65]);
        buffer.indent(configs[74]);
        buffer.increaseIndent();
        buffer.indent(configs[66]);
        buffer.increaseIndent();
        buffer.indent(configs[86]);
        buffer.append(configs[71]);
        buffer.decreaseIndent();
        buffer.indent(configs[84]);
        buffer.indent(configs[66]);
        buffer.increaseIndent();
        buffer.indent(configs[83]);
        buffer.decreaseIndent();
        buffer.indent(configs[84]);
        buffer.decreaseIndent();
        buffer.indent(configs[65]);
        buffer.decreaseIndent();
        buffer.indent(configs[54]);
        buffer.indent(configs[67]);
        // If the flag was set on entry, it is inverted here. With no change in between, that
        // clears it for appendLinkBlock and any later appendTable call.
        if (flag) {
            LinkAssistantProject.branchFlag = !LinkAssistantProject.branchFlag;
        }
    }

    /**
     * For settings that are not selected, the table is wrapped in a visibility condition with a
     * then tag. Each adds one indent level, and both levels are removed before the closing
     * constant.
     */
    protected void appendTable() {
        buffer.indent(configs[33]);
        buffer.increaseIndent();
        VisibilityConditionTag visibilityTag = new VisibilityConditionTag();
        ThenTag thenTag = new ThenTag();
        if (!data.isSelected()) {
            buffer.indent(visibilityTag.getStartRepresentation());
            buffer.increaseIndent();
            buffer.indent(thenTag.getStartRepresentation());
            buffer.increaseIndent();
        }
        buffer.indent(configs[32]);
        // Verified settings write the first row set, and the labeled break skips the second set
        // when the flag is clear. Unverified settings write only the second set. Verified settings
        // with the flag set write both.
        rows:
        {
            if (data.isVerified()) {
                buffer.indent(configs[36]);
                buffer.indent(configs[11]);
                buffer.indent(configs[41]);
                if (!LinkAssistantProject.branchFlag) {
                    break rows;
                }
            }
            buffer.indent(configs[39]);
            buffer.indent(configs[11]);
            buffer.indent(configs[35]);
            buffer.indent(configs[11]);
            buffer.indent(configs[40]);
        }
        buffer.indent(configs[11]);
        buffer.indent(configs[30]);
        buffer.indent(configs[28]);
        buffer.indent(configs[34]);
        buffer.indent(configs[11]);
        buffer.indent(configs[31]);
        buffer.indent(configs[11]);
        buffer.indent(configs[38]);
        buffer.indent(configs[11]);
        buffer.indent(configs[29]);
        // Styles come after the fixed rows and inside the visibility wrap. Because appendStyles
        // may flip the shared flag, anything rendered after the table can see a different flag
        // value.
        if (data.isVerified()) {
            appendStyles();
        }
        if (!data.isSelected()) {
            buffer.decreaseIndent();
            buffer.indent(thenTag.getEndRepresentation());
            buffer.decreaseIndent();
            buffer.indent(visibilityTag.getEndRepresentation());
        }
        buffer.decreaseIndent();
        buffer.indent(configs[37]);
    }

    /**
     * Constants read by fixed index in the methods above, built once at class load, each through
     * xorChars and then decryptString. Static initializers run in textual order, and neither
     * helper reads a static field, so building this table before choices needs nothing else to be
     * ready.
     */
    private static final String[] configs = new String[]{decryptString(xorChars("")), decryptString(xorChars("")),
            decryptString(xorChars("")), decryptString(xorChars("")), decryptString(xorChars("")),
            decryptString(xorChars("")), decryptString(xorChars("")), decryptString(xorChars("")), decryptString(xorChars("")),
            decryptString(xorChars("")), decryptString(xorChars("")), decryptString(xorChars("")), decryptString(xorChars("")), decryptString(xorChars("")),
            decryptString(xorChars("")), decryptString(xorChars("")),
            decryptString(xorChars("")), decryptString(xorChars("")),
            decryptString(xorChars("")), decryptString(xorChars("")),
            decryptString(xorChars("")), decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")), decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")), decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")), decryptString(xorChars("")),
            decryptString(xorChars("")), decryptString(xorChars("")), decryptString(xorChars("")), decryptString(xorChars("")),
            decryptString(xorChars("")), decryptString(xorChars("")), decryptString(xorChars("")), decryptString(xorChars("")), decryptString(xorChars("")), decryptString(xorChars("")),
            decryptString(xorChars("")), decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")), decryptString(xorChars("")), decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")), decryptString(xorChars("")), decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")), decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")), decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")), decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars("")),
            decryptString(xorChars(""))};
    /**
     * The two candidates from which appendRandomChoice picks.
     */
    private static final String[] choices = new String[]{decryptString(xorChars("")), decryptString(xorChars(""))};

    // First step of decoding the string constants: single-character values get their only char flipped.
    private static final char[] xorChars(String string) {
        // toCharArray returns a new array, so the in-place changes here and in decryptString leave
        // the literal untouched.
        char[] chars = string.toCharArray();
        // Only input of length one is changed. Its char is XORed with 4 here and again with 54 at
        // index 0 in decryptString.
        if (chars.length == 1) {
            chars[0] ^= 4;
        }
        return chars;
    }

    // Second step of decoding the string constants: XOR with a repeating five-value key.
    private static final String decryptString(char[] cryptedChars) {
        char[] chars = cryptedChars;
        for (int i = 0, length = chars.length; i < length; i++) {
            int random;
            // The key value cycles with the index: i=0 uses 54, i=3 uses 91, and i=7 gives 7 % 5 =
            // 2, which uses 11.
            switch (i % 5) {
                case 0: {
                    random = 54;
                    break;
                }
                case 1: {
                    random = 31;
                    break;
                }
                case 2: {
                    random = 11;
                    break;
                }
                case 3: {
                    random = 91;
                    break;
                }
                default:
                    random = 4;
            }
            // XOR with the same value is its own inverse, so running the same key over the result
            // again restores the input chars.
            chars[i] = ((char) (chars[i] ^ random));
        }
        // intern returns the pooled instance, so equal constants share one String object.
        return new String(chars).intern();
    }
}
