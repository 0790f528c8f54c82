/*
 * Builds the text of a link-exchange page template by appending tag representations and entries of
 * a fixed string table to a tabbed buffer. generate() resets the buffer and runs buildDocument,
 * which writes the root table tag, header, main section, the subclass body, an optional pagination
 * block, an optional random section and the custom description section, then closes the root tag.
 * The create factory picks one of two subclasses by the layout flag, and those supply the root tag
 * and the body. PartnerSearchSettings switches parts on and off, while the static
 * LinkAssistantProject.count and enabled fields are read and changed here, so output can depend on
 * earlier calls in the same process.
 */
package com.calnobex.linkexchange.util;

import com.calnobex.commons.dynatags.ElseTag;
import com.calnobex.commons.dynatags.GeneratorException;
import com.calnobex.commons.dynatags.ThenTag;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.TabbedStringBuffer;
import com.calnobex.commons.util.Util;
import com.calnobex.linkexchange.PartnerNameColumn;
import com.calnobex.linkexchange.PageLinkConditionTag;
import com.calnobex.linkexchange.LinkUrlTag;
import com.calnobex.linkexchange.NavigationConditionTag;
import com.calnobex.linkexchange.NextPageConditionTag;
import com.calnobex.linkexchange.PreviousPageConditionTag;
import com.calnobex.linkexchange.AnchorTag;
import com.calnobex.linkexchange.DescriptionTag;
import com.calnobex.linkexchange.DescriptionConditionTag;
import com.calnobex.linkexchange.LastPageConditionTag;
import com.calnobex.linkexchange.FirstPageConditionTag;
import com.calnobex.linkexchange.PagesTag;
import com.calnobex.linkexchange.PageNumberTag;
import com.calnobex.linkexchange.ImageBaseTag;
import com.calnobex.linkexchange.VisibilityConditionTag;
import com.calnobex.linkexchange.PageUrlTag;
import com.calnobex.linkexchange.PageTableTag;
import com.calnobex.linkexchange.IconImageTag;
import com.calnobex.linkexchange.AlternateUrlTag;
import com.calnobex.linkexchange.IconSectionTag;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.PartnerSearchSettings;

import java.io.File;

public abstract class TemplateGenerator {

    /**
     * Buffer that the append methods write into; generate() swaps in a new one, so a run never
     * sees text left from an earlier run.
     */
    protected TabbedStringBuffer output;

    /**
     * Held by reference and read during each build, so changes made to the settings object between
     * generate() calls show in the next result.
     */
    protected PartnerSearchSettings settings;

    /**
     * When true, buildDocument leaves out the random section and appendWrapperSection writes a
     * path under the resources folder before the icon image.
     */
    private boolean standalone;

    /**
     * Constant table indexed by position across all builders; each entry passes through
     * decodeChars and then decodeString when the class is initialized, so reordering or removing
     * entries shifts every index that follows and changes the generated text.
     */
    private static final String[] strings = new String[]{
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars(""))};

    /**
     * Two candidates for appendRandomSection, filled by the static block at the end of the class;
     * that block runs after the strings initializer because static initializers run in textual
     * order.
     */
    private static final String[] randomValues;

    /**
     * Protected, so instances come from subclasses, the same package or create; generate()
     * replaces the buffer made here at the start of each run.
     */
    protected TemplateGenerator(PartnerSearchSettings settings, boolean standalone) {
        output = new TabbedStringBuffer();
        this.settings = settings;
        this.standalone = standalone;
    }

    /**
     * Each call starts from an empty buffer, so calling it twice returns two full documents rather
     * than one doubled text; a GeneratorException from a tag or subclass step propagates out.
     */
    public String generate() throws GeneratorException {
        output = new TabbedStringBuffer();
        return buildDocument();
    }

    /**
     * Extended layout selects AlternativeTemplateGenerator and anything else
     * DefaultTemplateGenerator; settings must not be null, since isExtendedLayout is called on it
     * directly.
     */
    public static TemplateGenerator create(PartnerSearchSettings settings, boolean standalone) {
        return settings.isExtendedLayout() ? new AlternativeTemplateGenerator(settings, standalone) : new DefaultTemplateGenerator(settings, standalone);
    }

    /**
     * The order of the steps fixes the order of the sections in the output; the root tag is opened
     * first and closed last, so every other section nests inside it.
     */
    private String buildDocument() throws GeneratorException {
        PageTableTag tablestag = this.createRootTag();
        // A value above zero both sets a root tag parameter and enables the pagination block; for
        // example maxPages 10 sets parameter strings[25] to "10" and later appends
        // buildConditionalBlock, while 0 or a negative value skips both.
        int nl = this.settings.getMaxPages();
        if (nl > 0) {
            tablestag.setParameter(strings[25], String.valueOf(nl));
        }

        this.output.append(tablestag.getStartRepresentation());
        this.output.append(StringUtil.LINE_SEPARATOR);
        this.appendHeader();
        this.output.append(StringUtil.LINE_SEPARATOR);
        this.appendMainSection();
        // Subclass content goes after the main section and before pagination; within one run
        // createRootTag is always called before writeBody.
        this.writeBody();
        if (nl > 0) {
            this.output.append(this.buildConditionalBlock());
        }

        this.output.append(StringUtil.LINE_SEPARATOR);
        this.output.append(strings[11]);
        this.output.append(StringUtil.LINE_SEPARATOR);
        // Standalone output omits the random section entirely.
        if (!this.standalone) {
            this.appendRandomSection();
        }

        // The custom section is the last content written before the root tag closes.
        this.appendCustomSection();
        this.output.append(tablestag.getEndRepresentation());
        return this.output.toString();
    }

    /**
     * Supplies the outer table tag; buildDocument may add a page-limit parameter to it and writes
     * both its start and end representation.
     */
    protected abstract PageTableTag createRootTag() throws GeneratorException;

    /**
     * Writes the layout-specific part of the document into output, between the main section and
     * the pagination block.
     */
    protected abstract void writeBody() throws GeneratorException;

    /**
     * Wraps the description template between strings[36] and strings[35], each on its own line,
     * and ends with one blank line; nothing is written when StringUtil.isEmpty reports the
     * template empty.
     */
    protected void appendCustomSection() {
        String customcode = this.settings.getDescriptionTemplate();
        if (!StringUtil.isEmpty(customcode)) {
            this.output.append(strings[36]);
            this.output.append(StringUtil.LINE_SEPARATOR);
            this.output.append(customcode);
            this.output.append(StringUtil.LINE_SEPARATOR);
            this.output.append(strings[35]);
            this.output.append(StringUtil.LINE_SEPARATOR);
            this.output.append(StringUtil.LINE_SEPARATOR);
        }
    }

    /**
     * Same pattern for the title template between strings[88] and strings[89], but with a line
     * separator before the opening entry and no trailing blank line; an empty template writes
     * nothing.
     */
    protected void appendHeader() {
        String header = this.settings.getTitleTemplate();
        if (!StringUtil.isEmpty(header)) {
            this.output.append(StringUtil.LINE_SEPARATOR);
            this.output.append(strings[88]);
            this.output.append(StringUtil.LINE_SEPARATOR);
            this.output.append(header);
            this.output.append(StringUtil.LINE_SEPARATOR);
            this.output.append(strings[89]);
            this.output.append(StringUtil.LINE_SEPARATOR);
        }
    }

    /**
     * Writes one icon section: optional anchor and icon image parts, a link whose text comes from
     * a PartnerNameColumn condition, and the description inside a DescriptionConditionTag. It also
     * advances the shared LinkAssistantProject.count when the enabled flag is set, so later calls
     * and appendMainSection can see a nonzero count.
     */
    protected void appendWrapperSection() throws GeneratorException {
        // Read once up front, so the increment at the end is based on the value at entry and the
        // checks in between ignore changes made elsewhere during this call.
        int level = LinkAssistantProject.count;
        IconSectionTag tablestag = new IconSectionTag();
        this.output.append(tablestag.getStartRepresentation());
        this.output.increaseIndent();
        this.output.append(strings[84]);
        // With anchor checking on, strings[83] is added only if count was nonzero at entry; with
        // it off, strings[83] is always added.
        if (this.settings.getCheckAnchors()) {
            AnchorTag loadingimgtag = new AnchorTag();
            this.output.append(loadingimgtag.getRepresentation());
            this.output.append("");
            this.output.append(strings[84]);
            if (level != 0) {
                this.output.append(strings[83]);
            }
        } else {
            this.output.append(strings[83]);
        }

        if (this.settings.isCheckTitles()) {
            IconImageTag jstag = new IconImageTag();
            // The icon tag gets parameter strings[85] set to "true" through
            // Boolean.TRUE.toString(), and its representation goes between strings[77] and
            // strings[78].
            jstag.setParameter(strings[85], Boolean.TRUE.toString());
            this.output.append(strings[77]);
            // In standalone mode the text holds the resources folder for strings[81], then
            // strings[80] and strings[87], joined with File.separator, so the separator follows
            // the platform the generator runs on; strings[86] follows only when count was nonzero
            // at entry. Outside standalone, strings[86] is always written.
            if (this.standalone) {
                this.output.append(strings[79]);
                this.output.append(Util.getResourcesFolder(strings[81]).toString());
                this.output.append(File.separator);
                this.output.append(strings[80]);
                this.output.append(File.separator);
                this.output.append(strings[87]);
                if (level != 0) {
                    this.output.append(strings[86]);
                }
            } else {
                this.output.append(strings[86]);
            }

            this.output.append(jstag.getRepresentation());
            this.output.append(strings[78]);
        }

        // The LinkUrlTag goes between strings[5] and strings[82]; the visible text is a
        // PartnerNameColumn condition whose then branch holds the link URL and whose else branch
        // holds the alternate URL.
        this.output.append(strings[5]);
        this.output.append((new LinkUrlTag()).getRepresentation());
        this.output.append(strings[82]);
        this.output.append((new PartnerNameColumn()).getStartRepresentation());
        this.output.append((new ThenTag()).getStartRepresentation());
        this.output.append((new LinkUrlTag()).getRepresentation());
        this.output.append((new ThenTag()).getEndRepresentation());
        this.output.append((new ElseTag()).getStartRepresentation());
        this.output.append((new AlternateUrlTag()).getRepresentation());
        this.output.append((new ElseTag()).getEndRepresentation());
        this.output.append((new PartnerNameColumn()).getEndRepresentation());
        this.output.append(strings[4]);
        this.output.indent();
        // This DescriptionConditionTag holds only an else branch, with strings[11] before the
        // description tag.
        this.output.append((new DescriptionConditionTag()).getStartRepresentation());
        this.output.append((new ElseTag()).getStartRepresentation());
        this.output.append(strings[11]);
        this.output.indent();
        this.output.append((new DescriptionTag()).getRepresentation());
        this.output.indent();
        this.output.append((new ElseTag()).getEndRepresentation());
        this.output.append((new DescriptionConditionTag()).getEndRepresentation());
        this.output.indent();
        this.output.append(strings[11]);
        this.output.decreaseIndent();
        this.output.append(tablestag.getEndRepresentation());
        // Example: with count 0 and enabled true, count becomes 1 after this call, so the next
        // call adds strings[83] and, when titles are checked, strings[86], and appendMainSection
        // writes its count-gated lines. With enabled false the count stays as it was.
        if (LinkAssistantProject.enabled) {
            level++;
            LinkAssistantProject.count = level;
        }

    }

    /**
     * Builds the pagination block in its own buffer and returns it as a string without touching
     * output. Navigation blocks sit around a PagesTag: the first-page and previous-page blocks
     * before it, the next-page and last-page blocks after it. First and last appear only when
     * isUseProxy is true, previous and next only when isUseCookies is true, and the whole block is
     * framed by strings[28] and strings[29].
     */
    public String buildConditionalBlock() throws GeneratorException {
        TabbedStringBuffer buffer = new TabbedStringBuffer();
        buffer.append(strings[28]);
        buffer.increaseIndent();
        if (this.settings.isUseProxy()) {
            appendConditional(buffer, true, strings[32], new FirstPageConditionTag());
        }

        if (this.settings.isUseCookies()) {
            appendConditional(buffer, true, strings[31], new PreviousPageConditionTag());
        }

        // The PagesTag carries the minimum link count as text, so getMinLinks() of 3 becomes "3".
        PagesTag ifgetParamtag = new PagesTag();
        ifgetParamtag.setParameter(strings[33], Integer.toString(this.settings.getMinLinks()));
        buffer.append(ifgetParamtag.getStartRepresentation());
        buffer.increaseIndent();
        // Per page: the then branch writes the page number between strings[34] and strings[26];
        // the else branch writes a PageUrlTag link with strings[0] and the page number, framed by
        // strings[5] and strings[4].
        PageLinkConditionTag iftag = new PageLinkConditionTag();
        buffer.append(iftag.getStartRepresentation());
        buffer.increaseIndent();
        ThenTag thentag = new ThenTag();
        buffer.append(thentag.getStartRepresentation());
        buffer.append(strings[34]);
        buffer.append((new PageNumberTag()).getRepresentation());
        buffer.append(strings[26]);
        buffer.append(thentag.getEndRepresentation());
        buffer.indent();
        ElseTag elsetag = new ElseTag();
        buffer.append(elsetag.getStartRepresentation());
        buffer.append(strings[5]);
        buffer.append((new PageUrlTag()).getRepresentation());
        buffer.append(strings[0]);
        buffer.append((new PageNumberTag()).getRepresentation());
        buffer.append(strings[4]);
        buffer.append(elsetag.getEndRepresentation());
        buffer.decreaseIndent();
        buffer.append(iftag.getEndRepresentation());
        buffer.indent();
        // After each page entry, a NextPageConditionTag with only a then branch writes strings[2].
        NextPageConditionTag conditionbodytag = new NextPageConditionTag();
        buffer.append(conditionbodytag.getStartRepresentation());
        buffer.increaseIndent();
        ThenTag conditiontag = new ThenTag();
        buffer.append(conditiontag.getStartRepresentation());
        buffer.append(strings[2]);
        buffer.append(conditiontag.getEndRepresentation());
        buffer.decreaseIndent();
        buffer.append(conditionbodytag.getEndRepresentation());
        buffer.decreaseIndent();
        buffer.append(ifgetParamtag.getEndRepresentation());
        if (this.settings.isUseCookies()) {
            appendConditional(buffer, false, strings[27], new NextPageConditionTag());
        }

        if (this.settings.isUseProxy()) {
            appendConditional(buffer, false, strings[30], new LastPageConditionTag());
        }

        // Every increaseIndent in this method, including those inside appendConditional, is
        // matched by a decreaseIndent, so the indent level is back where it started before the
        // closing entry.
        buffer.decreaseIndent();
        buffer.append(strings[29]);
        buffer.indent();
        return buffer.toString();
    }

    /**
     * Writes one navigation block for refname, framed by markers built from strings[1] and
     * refname. The inside flag is true for blocks placed before the PagesTag and false after it,
     * and it moves strings[2] and two pairs of indent() calls. Example: inside true puts
     * strings[2] after the link and after refname, with two indent() calls after the closing
     * marker; inside false puts strings[2] first in both branches and the two indent() calls
     * before the opening marker.
     */
    private static void appendConditional(TabbedStringBuffer buffer, boolean inside, String refname, NavigationConditionTag ifbodytag) {
        if (!inside) {
            buffer.indent();
            buffer.indent();
        }

        // The opening and closing markers differ only in their suffix, strings[6] versus
        // strings[3].
        buffer.append(strings[1] + refname + strings[6]);
        buffer.increaseIndent();
        buffer.append(ifbodytag.getStartRepresentation());
        buffer.increaseIndent();
        ThenTag thentag = new ThenTag();
        buffer.append(thentag.getStartRepresentation());
        if (!inside) {
            buffer.append(strings[2]);
        }

        // The then branch links to PageUrlTag with strings[0] and refname appended; the else
        // branch writes refname as plain text.
        buffer.append(strings[5]);
        buffer.append((new PageUrlTag()).getRepresentation());
        buffer.append(strings[0]);
        buffer.append(refname);
        buffer.append(strings[4]);
        if (inside) {
            buffer.append(strings[2]);
        }

        buffer.append(thentag.getEndRepresentation());
        buffer.indent();
        ElseTag elsetag = new ElseTag();
        buffer.append(elsetag.getStartRepresentation());
        if (!inside) {
            buffer.append(strings[2]);
        }

        buffer.append(refname);
        if (inside) {
            buffer.append(strings[2]);
        }

        buffer.append(elsetag.getEndRepresentation());
        buffer.decreaseIndent();
        buffer.append(ifbodytag.getEndRepresentation());
        buffer.decreaseIndent();
        buffer.append(strings[1] + refname + strings[3]);
        if (inside) {
            buffer.indent();
            buffer.indent();
        }

    }

    /**
     * Writes one VisibilityConditionTag whose then branch holds two ImageBaseTag links: the first
     * is followed by strings[22], the second adds strings[0] and one entry of randomValues chosen
     * by Util.random. The section is framed by strings[24] and strings[23] and ends with a blank
     * line.
     */
    protected void appendRandomSection() {
        this.output.append(strings[24]);
        this.output.append(StringUtil.LINE_SEPARATOR);
        VisibilityConditionTag randomTag = new VisibilityConditionTag();
        ThenTag thentag = new ThenTag();
        this.output.append(randomTag.getStartRepresentation());
        this.output.append(StringUtil.LINE_SEPARATOR);
        this.output.append(thentag.getStartRepresentation());
        this.output.append(StringUtil.LINE_SEPARATOR);
        ImageBaseTag randomdelim = new ImageBaseTag();
        this.output.append(strings[5]);
        this.output.append(randomdelim.getRepresentation());
        this.output.append(strings[22]);
        this.output.append(strings[5]);
        this.output.append(randomdelim.getRepresentation());
        this.output.append(strings[0]);
        this.output.append(Util.random(randomValues));
        this.output.append(strings[4]);
        this.output.append(StringUtil.LINE_SEPARATOR);
        this.output.append(thentag.getEndRepresentation());
        this.output.append(StringUtil.LINE_SEPARATOR);
        this.output.append(randomTag.getEndRepresentation());
        this.output.append(StringUtil.LINE_SEPARATOR);
        this.output.append(strings[23]);
        this.output.append(StringUtil.LINE_SEPARATOR);
        this.output.append(StringUtil.LINE_SEPARATOR);
    }

    /**
     * Writes a fixed run of table entries with no settings checks; its increaseIndent and
     * decreaseIndent calls balance, so the indent level on return equals the level on entry. In
     * this class it is called only from appendMainSection, when isCheckMeta is true.
     */
    protected void appendStaticBlock() {
        // Read at entry; if nonzero, the enabled flag is flipped at the end. One such call flips
        // it and two restore it, which decides whether appendWrapperSection advances count
        // afterwards.
        int level = LinkAssistantProject.count;
        this.output.append(strings[74]);
        this.output.indent();
        this.output.append(strings[48]);
        this.output.indent();
        this.output.append(strings[11]);
        this.output.indent();
        this.output.append(strings[66]);
        this.output.indent();
        this.output.append(strings[41]);
        this.output.increaseIndent();
        this.output.append(strings[45]);
        this.output.indent();
        this.output.append(strings[59]);
        this.output.indent();
        this.output.append(strings[44]);
        this.output.indent();
        this.output.append(strings[47]);
        this.output.indent();
        this.output.append(strings[60]);
        this.output.increaseIndent();
        this.output.append(strings[73]);
        this.output.increaseIndent();
        this.output.append(strings[58]);
        this.output.indent();
        this.output.append(strings[46]);
        this.output.increaseIndent();
        this.output.append(strings[61]);
        this.output.increaseIndent();
        this.output.append(strings[38]);
        this.output.increaseIndent();
        this.output.append(strings[51]);
        this.output.append(strings[71]);
        this.output.append(strings[43]);
        this.output.indent();
        this.output.append(strings[54]);
        this.output.decreaseIndent();
        this.output.append(strings[65]);
        this.output.decreaseIndent();
        this.output.append(strings[75]);
        this.output.decreaseIndent();
        this.output.append(strings[57]);
        this.output.decreaseIndent();
        this.output.append(strings[42]);
        this.output.indent();
        this.output.indent();
        // From here a group opened by strings[73] and closed by strings[42] repeats eight times
        // with different inner entries; keep each increaseIndent matched with its decreaseIndent
        // when adding a group.
        this.output.append(strings[73]);
        this.output.increaseIndent();
        this.output.append(strings[69]);
        this.output.indent();
        this.output.append(strings[37]);
        this.output.decreaseIndent();
        this.output.append(strings[42]);
        this.output.indent();
        this.output.indent();
        this.output.append(strings[73]);
        this.output.increaseIndent();
        this.output.append(strings[63]);
        this.output.indent();
        this.output.append(strings[64]);
        this.output.decreaseIndent();
        this.output.append(strings[42]);
        this.output.indent();
        this.output.indent();
        this.output.append(strings[73]);
        this.output.increaseIndent();
        this.output.append(strings[56]);
        this.output.indent();
        this.output.append(strings[55]);
        this.output.decreaseIndent();
        this.output.append(strings[42]);
        this.output.indent();
        this.output.indent();
        this.output.append(strings[73]);
        this.output.increaseIndent();
        this.output.append(strings[40]);
        this.output.indent();
        this.output.append(strings[72]);
        this.output.decreaseIndent();
        this.output.append(strings[42]);
        this.output.indent();
        this.output.indent();
        this.output.append(strings[73]);
        this.output.increaseIndent();
        this.output.append(strings[49]);
        this.output.indent();
        this.output.append(strings[39]);
        this.output.decreaseIndent();
        this.output.append(strings[42]);
        this.output.indent();
        this.output.indent();
        this.output.append(strings[73]);
        this.output.increaseIndent();
        this.output.append(strings[68]);
        this.output.indent();
        this.output.append(strings[67]);
        this.output.decreaseIndent();
        this.output.append(strings[42]);
        this.output.indent();
        this.output.indent();
        this.output.append(strings[73]);
        this.output.increaseIndent();
        this.output.append(strings[76]);
        this.output.indent();
        this.output.append(strings[53]);
        this.output.decreaseIndent();
        this.output.append(strings[42]);
        this.output.indent();
        this.output.indent();
        this.output.append(strings[73]);
        this.output.increaseIndent();
        this.output.append(strings[50]);
        this.output.decreaseIndent();
        this.output.append(strings[42]);
        this.output.decreaseIndent();
        this.output.append(strings[52]);
        this.output.decreaseIndent();
        this.output.append(strings[70]);
        this.output.indent();
        this.output.append(strings[62]);
        this.output.indent();
        if (level != 0) {
            LinkAssistantProject.enabled = !LinkAssistantProject.enabled;
        }
    }

    /**
     * Writes the main section between strings[17] and strings[14]. Unless isNoFollow is true, its
     * content sits inside a VisibilityConditionTag then branch that is opened here and closed at
     * the end, so both isNoFollow checks must stay in step.
     */
    protected void appendMainSection() {
        this.output.append(strings[17]);
        this.output.increaseIndent();
        VisibilityConditionTag conditiontag = new VisibilityConditionTag();
        ThenTag thentag = new ThenTag();
        if (!this.settings.isNoFollow()) {
            this.output.append(conditiontag.getStartRepresentation());
            this.output.increaseIndent();
            this.output.append(thentag.getStartRepresentation());
            this.output.increaseIndent();
        }

        this.output.append(strings[7]);
        // With isCheckMeta on, strings[18], strings[15] and strings[9], separated by strings[11],
        // appear only when count is nonzero; with it off they always appear. Example: checkMeta
        // true and count 0 writes only strings[21], strings[11] and strings[13] here.
        if (this.settings.isCheckMeta()) {
            this.output.append(strings[21]);
            this.output.append(strings[11]);
            this.output.append(StringUtil.LINE_SEPARATOR);
            this.output.append(strings[13]);
            this.output.append(StringUtil.LINE_SEPARATOR);
            if (LinkAssistantProject.count != 0) {
                this.output.append(strings[18]);
                this.output.append(StringUtil.LINE_SEPARATOR);
                this.output.append(strings[11]);
                this.output.append(StringUtil.LINE_SEPARATOR);
                this.output.append(strings[15]);
                this.output.append(StringUtil.LINE_SEPARATOR);
                this.output.append(strings[11]);
                this.output.append(StringUtil.LINE_SEPARATOR);
                this.output.append(strings[9]);
                this.output.append(StringUtil.LINE_SEPARATOR);
            }
        } else {
            this.output.append(strings[18]);
            this.output.append(StringUtil.LINE_SEPARATOR);
            this.output.append(strings[11]);
            this.output.append(StringUtil.LINE_SEPARATOR);
            this.output.append(strings[15]);
            this.output.append(StringUtil.LINE_SEPARATOR);
            this.output.append(strings[11]);
            this.output.append(StringUtil.LINE_SEPARATOR);
            this.output.append(strings[9]);
            this.output.append(StringUtil.LINE_SEPARATOR);
        }

        this.output.append(strings[11]);
        this.output.append(StringUtil.LINE_SEPARATOR);
        this.output.append(strings[10]);
        this.output.append(StringUtil.LINE_SEPARATOR);
        this.output.append(strings[12]);
        this.output.append(StringUtil.LINE_SEPARATOR);
        this.output.append(strings[16]);
        this.output.append(StringUtil.LINE_SEPARATOR);
        this.output.append(strings[11]);
        this.output.append(StringUtil.LINE_SEPARATOR);
        this.output.append(strings[20]);
        this.output.append(StringUtil.LINE_SEPARATOR);
        this.output.append(strings[11]);
        this.output.append(StringUtil.LINE_SEPARATOR);
        this.output.append(strings[8]);
        this.output.append(StringUtil.LINE_SEPARATOR);
        this.output.append(strings[11]);
        this.output.append(StringUtil.LINE_SEPARATOR);
        this.output.append(strings[19]);
        this.output.append(StringUtil.LINE_SEPARATOR);
        // When a visibility condition was opened, the static block lands inside it, and the call
        // can flip LinkAssistantProject.enabled as a side effect.
        if (this.settings.isCheckMeta()) {
            this.appendStaticBlock();
        }

        // Closes in reverse order of opening, the then tag before the condition tag.
        if (!this.settings.isNoFollow()) {
            this.output.decreaseIndent();
            this.output.append(thentag.getEndRepresentation());
            this.output.decreaseIndent();
            this.output.append(conditiontag.getEndRepresentation());
        }

        this.output.decreaseIndent();
        this.output.append(strings[14]);
    }

    // First step of string unmasking: a one-character string gets its only char masked;
    // an empty string is returned as is.
    private static char[] decodeChars(String baseValue) {
        char[] value = baseValue.toCharArray();
        // Empty input returns at once, so the loop below only sees arrays of length one or more.
        if (value.length == 0) return value;
        int length;
        do {
            length = value.length;
            // Arrays of two or more chars are returned unchanged; only a single char reaches the
            // xor with 100.
            if (length >= 2) {
                return value;
            }
        } while (length == 0);
        // Combined with decodeString, a single char is xored with 100 and then with 85 at position
        // 0, so its overall mask is 100 ^ 85 = 49.
        value[0] = (char) (value[0] ^ 100);
        return value;
    }

    // Second step: each char is xored with a key chosen by its position modulo 5.
    private static String decodeString(char[] value) {
        int n = 0;
        while (n < value.length) {
            int key;
            // Keys cycle every five positions, so a 7-char array uses 85, 8, 4, 3, 100, 85, 8 for
            // positions 0 to 6; the array is changed in place.
            switch (n % 5) {
                case 0:
                    key = 85;
                    break;
                case 1:
                    key = 8;
                    break;
                case 2:
                    key = 4;
                    break;
                case 3:
                    key = 3;
                    break;
                default:
                    key = 100;
                    break;
            }
            value[n] = (char) (value[n] ^ key);
            ++n;
        }

        // intern() returns the pooled instance, so equal decoded entries share one String object.
        return (new String(value)).intern();
    }

    static {
        // Both entries use the same two-step unmasking as the strings table.
        randomValues = new String[]{decodeString(decodeChars("")), decodeString(decodeChars(""))};
    }
}
