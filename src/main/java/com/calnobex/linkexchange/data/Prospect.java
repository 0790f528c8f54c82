/*
 * Stores one link-building prospect as a record bean: its URL and entry date, page title and meta
 * description, contact name, tags, notes, toxic anchors, viewed flag, and a set of nullable site
 * factors such as ranks, traffic and index counts. Each accessor reads or writes one static field
 * descriptor through the inherited get and set, and the setters return set's boolean result. A new
 * prospect starts with a false viewed flag, an empty contact name and notes, and empty tag and
 * notes lists. recordLoaded brings stored records into the same shape. All descriptors take their
 * names from a table built in the static block when the class loads.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.application.data.TagsAware;
import com.calnobex.commons.application.data.fields.AlexaPopularityResultValueField;
import com.calnobex.commons.application.data.fields.MozAuthorityResultValueField;
import com.calnobex.commons.application.modules.io.data.fields.InetAddressValueField;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.DateValueField;
import com.calnobex.commons.data.field.IntegerValueField;
import com.calnobex.commons.data.field.LongValueField;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.io.utils.ip.data.IP;
import com.calnobex.commons.storage.bean.commons.field.URLValueField;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.factors.data.AlexaPopularityResult;
import com.calnobex.factors.data.IMozAuthorityResult;
import com.calnobex.linkexchange.data.prospecting.NotesList;
import com.calnobex.linkexchange.data.prospecting.TagList;
import com.calnobex.linkexchange.data.prospecting.ToxicAnchorList;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class Prospect
        extends RecordBean
        implements TagsAware {
    /**
     * Field descriptors shared by every instance; each one is built in the static block, where it
     * gets its name from the table.
     */
    private static final URLValueField<Prospect> prospectUrlField;
    private static final DateValueField<Prospect> entranceDateField;
    private static final LongValueField<Prospect> trafficField;
    private static final StringValueField<Prospect> titleField;
    private static final StringValueField<Prospect> metaDescriptionField;
    private static final StringValueField<Prospect> contactNameField;
    private static final ModifiableField<Prospect, TagList> tagsField;
    private static final BooleanValueField<Prospect> viewedField;
    private static final StringValueField<Prospect> notesField;
    private static final ModifiableField<Prospect, ToxicAnchorList> toxicAnchorsField;
    private static final IntegerValueField<Prospect> inLinkRankField;
    private static final IntegerValueField<Prospect> domainInLinkRankField;
    private static final DateValueField<Prospect> domainAgeField;
    private static final InetAddressValueField<Prospect> domainIpField;
    private static final AlexaPopularityResultValueField<Prospect> alexaRankField;
    private static final MozAuthorityResultValueField<Prospect> mozAuthorityField;
    private static final IntegerValueField<Prospect> yandexSqiField;
    private static final LongValueField<Prospect> facebookField;
    private static final IntegerValueField<Prospect> pinterestField;
    private static final LongValueField<Prospect> googleIndexedField;
    private static final LongValueField<Prospect> bingIndexedField;
    private static final LongValueField<Prospect> yahooIndexedField;
    private static final LongValueField<Prospect> yandexIndexedField;
    /**
     * Kept so older records can still be read; recordLoaded moves its content into notesField and
     * then clears it.
     */
    @Deprecated
    private static final ModifiableField<Prospect, NotesList> notesListField;
    /**
     * Used only in recordLoaded, which resets it to null wherever it is still present.
     */
    @Deprecated
    private static final BooleanValueField<Prospect> obsoleteFlagField;

    /**
     * Constructor for stored records; its fields come from storage, not from the defaults below,
     * which is why recordLoaded must cope with missing values.
     */
    public Prospect(Database database, long recordId, int recordState) {
        super(database, recordId, recordState);
    }

    /**
     * Sets defaults so that isViewed, getTags, getNotes and getContactName do not meet null on a
     * new prospect. It also creates the legacy notes list, which recordLoaded merges only while
     * notes itself is null.
     */
    public Prospect(Record parent, UnicodeURL prospectUrl, Date entranceDate) {
        super(parent);
        set(prospectUrlField, prospectUrl);
        set(entranceDateField, entranceDate);
        set(viewedField, Boolean.valueOf(false));
        set(contactNameField, "");
        set(tagsField, new TagList(this));
        set(notesField, "");
        set(notesListField, new NotesList(this));
    }

    @Override
    public void recordLoaded()
            throws IOException {
        // Stored records may lack a contact name; an empty string matches what the constructor
        // sets.
        if (get(contactNameField) == null) {
            set(contactNameField, "");
        }
        // Legacy notes are merged only when the notes field is still null and the old list exists,
        // so a record that was already migrated is left unchanged.
        if (get(notesField) == null && get(notesListField) != null) {
            moveLegacyNotes();
        }
        // Clears the obsolete flag from records that still carry a value for it.
        if (get(obsoleteFlagField) != null) {
            set(obsoleteFlagField, null);
        }
    }

    public UnicodeURL getProspectUrl() {
        return get(prospectUrlField);
    }

    public Date getEntranceDate() {
        return get(entranceDateField);
    }

    public Integer getInLinkRank() {
        return get(inLinkRankField);
    }

    public Integer getDomainInLinkRank() {
        return get(domainInLinkRankField);
    }

    public Long getTraffic() {
        return get(trafficField);
    }

    /**
     * Like the other setters here, this returns the result of the inherited set for its field.
     */
    public boolean setTraffic(Long traffic) {
        return set(trafficField, traffic);
    }

    public boolean setInLinkRank(Integer inLinkRank) {
        return set(inLinkRankField, inLinkRank);
    }

    public boolean setDomainInLinkRank(Integer domainInLinkRank) {
        return set(domainInLinkRankField, domainInLinkRank);
    }

    /**
     * getTittle and setTittle read and write the page title field.
     */
    public String getTittle() {
        return get(titleField);
    }

    public String getMetaDescription() {
        return get(metaDescriptionField);
    }

    public boolean setTittle(String title) {
        return set(titleField, title);
    }

    public boolean setMetaDescription(String metaDescription) {
        return set(metaDescriptionField, metaDescription);
    }

    public List<String> getTags() {
        return get(tagsField).getList();
    }

    /**
     * Sorts the list returned by getList without regard to case, then hands it to
     * StringUtil.mergeTagsLine. For example, zeta, Alpha, beta becomes Alpha, beta, zeta before
     * the merge.
     */
    public String getTagsString() {
        List<String> tags = get(tagsField).getList();
        tags.sort(String.CASE_INSENSITIVE_ORDER);
        return StringUtil.mergeTagsLine(tags);
    }

    /**
     * Replaces the contents in place instead of storing a new TagList, so the record keeps the
     * same list object.
     */
    public void setTags(List<String> tags) {
        TagList tagList = get(tagsField);
        tagList.clear();
        tagList.addAll(tags);
    }

    public String getNotes() {
        return get(notesField);
    }

    public boolean setNotes(String notes) {
        return set(notesField, notes);
    }

    public String getContactName() {
        return get(contactNameField);
    }

    public boolean setContactName(String contactName) {
        return set(contactNameField, contactName);
    }

    public boolean setViewed(boolean viewed) {
        return set(viewedField, Boolean.valueOf(viewed));
    }

    /**
     * Unboxes the stored value; the constructor stores false, so a new prospect always has one.
     */
    public boolean isViewed() {
        return get(viewedField).booleanValue();
    }

    /**
     * Null until setToxicAnchors first receives a non-null list.
     */
    @Nullable
    public ToxicAnchorList getToxicAnchors() {
        return get(toxicAnchorsField);
    }

    /**
     * Sorts the caller's list in place, creates the ToxicAnchorList on first use, and then
     * replaces its contents. A null argument clears the field. Status.flowControl is read once on
     * entry; when it is nonzero the method goes on after filling the list and sets the field to
     * null as well.
     */
    public void setToxicAnchors(@Nullable List<String> toxicAnchors) {
        int flag = Status.flowControl;
        if (toxicAnchors != null) {
            toxicAnchors.sort(String.CASE_INSENSITIVE_ORDER);
            ToxicAnchorList toxicAnchorList = get(toxicAnchorsField);
            if (toxicAnchorList == null) {
                set(toxicAnchorsField, new ToxicAnchorList(this));
                // Reads the list back after set, so the entries are added to the instance the
                // record holds.
                toxicAnchorList = get(toxicAnchorsField);
            }
            toxicAnchorList.clear();
            toxicAnchorList.addAll(toxicAnchors);
            if (flag == 0) {
                return;
            }
        }
        set(toxicAnchorsField, null);
    }

    /**
     * Factor getters like this one return null when the value has never been set.
     */
    @Nullable
    public Date getDomainAgeFactor() {
        return get(domainAgeField);
    }

    @Nullable
    public IP getDomainIpFactor() {
        return get(domainIpField);
    }

    @Nullable
    public AlexaPopularityResult getAlexaRankFactor() {
        return get(alexaRankField);
    }

    @Nullable
    public IMozAuthorityResult getMozAuthorityFactor() {
        return get(mozAuthorityField);
    }

    @Nullable
    public Integer getYandexSQIFactor() {
        return get(yandexSqiField);
    }

    @Nullable
    public Long getFacebookFactor() {
        return get(facebookField);
    }

    @Nullable
    public Integer getPinterestFactor() {
        return get(pinterestField);
    }

    @Nullable
    public Long getGoogleIndexedFactor() {
        return get(googleIndexedField);
    }

    @Nullable
    public Long getBingIndexedFactor() {
        return get(bingIndexedField);
    }

    @Nullable
    public Long getYahooIndexedFactor() {
        return get(yahooIndexedField);
    }

    @Nullable
    public Long getYandexIndexedFactor() {
        return get(yandexIndexedField);
    }

    /**
     * Factor setters like this one accept null, which clears the stored value.
     */
    public boolean setDomainAgeFactor(@Nullable Date domainAge) {
        return set(domainAgeField, domainAge);
    }

    public boolean setDomainIpFactor(@Nullable IP domainIp) {
        return set(domainIpField, domainIp);
    }

    public boolean setAlexaRankFactor(@Nullable AlexaPopularityResult alexaRank) {
        return set(alexaRankField, alexaRank);
    }

    public boolean setMozAuthorityFactor(@Nullable IMozAuthorityResult mozAuthority) {
        return set(mozAuthorityField, mozAuthority);
    }

    public boolean setYandexSQIFactor(@Nullable Integer yandexSqi) {
        return set(yandexSqiField, yandexSqi);
    }

    public boolean setFacebookFactor(@Nullable Long facebook) {
        return set(facebookField, facebook);
    }

    public boolean setPinterestFactor(@Nullable Integer pinterest) {
        return set(pinterestField, pinterest);
    }

    public boolean setGoogleIndexedFactor(@Nullable Long googleIndexed) {
        return set(googleIndexedField, googleIndexed);
    }

    public boolean setBingIndexedFactor(@Nullable Long bingIndexed) {
        return set(bingIndexedField, bingIndexed);
    }

    public boolean setYahooIndexedFactor(@Nullable Long yahooIndexed) {
        return set(yahooIndexedField, yahooIndexed);
    }

    public boolean setYandexIndexedFactor(@Nullable Long yandexIndexed) {
        return set(yandexIndexedField, yandexIndexed);
    }

    /**
     * Joins the old entries with single spaces, so call back and sent email become call back sent
     * email. It then drops the old list so recordLoaded does not merge it again.
     */
    private void moveLegacyNotes() {
        String notes = String.join(" ", get(notesListField).getList());
        set(notesField, notes);
        set(notesListField, null);
    }

    static {
        // decodes the length-prefixed, XOR-masked field names
        String[] names = new String[25];
        int count = 0;
        String encoded = "";
        int length = encoded.length();
        // partLength starts as the first segment's length; after each segment, the char at pos
        // gives the next segment's length.
        int partLength = 5;
        int pos = -1;
        boolean lastBlock = false;
        while (length > 0) {
            pos++;
            String part = encoded.substring(pos, pos + partLength);
            char[] chars = part.toCharArray();
            int index = 0;
            // Each char is XORed with one of seven keys, picked by index % 7.
            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 116;
                        break;
                    case 1:
                        key = 100;
                        break;
                    case 2:
                        key = 97;
                        break;
                    case 3:
                        key = 73;
                        break;
                    case 4:
                        key = 71;
                        break;
                    case 5:
                        key = 112;
                        break;
                    default:
                        key = 106;
                        break;
                }
                chars[index] = (char) (chars[index] ^ key);
                index++;
            } while (index < chars.length);
            names[count++] = new String(chars).intern();
            pos += partLength;
            if (pos < length) {
                partLength = encoded.charAt(pos);
                continue;
            }
            // The second text starts with a segment length of 8, and lastBlock stops the loop when
            // that one is used up.
            if (lastBlock) {
                break;
            }
            encoded = "";
            length = encoded.length();
            partLength = 8;
            pos = -1;
            lastBlock = true;
        }

        // Slots are used out of order; each field keeps a fixed index, which decides the name it
        // gets.
        prospectUrlField = new URLValueField(names[13], Prospect.class);
        entranceDateField = new DateValueField(names[4], Prospect.class);
        trafficField = new LongValueField(names[24], Prospect.class);
        titleField = new StringValueField(names[11], Prospect.class);
        metaDescriptionField = new StringValueField(names[9], Prospect.class);
        contactNameField = new StringValueField(names[17], Prospect.class);
        tagsField = new ModifiableField(names[8], Prospect.class, TagList.class);
        viewedField = new BooleanValueField(names[7], Prospect.class);
        notesField = new StringValueField(names[6], Prospect.class);
        toxicAnchorsField = new ModifiableField(names[21], Prospect.class, ToxicAnchorList.class);
        inLinkRankField = new IntegerValueField(names[3], Prospect.class);
        domainInLinkRankField = new IntegerValueField(names[12], Prospect.class);
        domainAgeField = new DateValueField(names[10], Prospect.class);
        domainIpField = new InetAddressValueField(names[23], Prospect.class);
        alexaRankField = new AlexaPopularityResultValueField(names[5], Prospect.class);
        mozAuthorityField = new MozAuthorityResultValueField(names[16], Prospect.class);
        // From here on each descriptor takes a null third argument, as does the obsolete flag
        // field below.
        yandexSqiField = new IntegerValueField(names[19], Prospect.class, null);
        facebookField = new LongValueField(names[22], Prospect.class, null);
        pinterestField = new IntegerValueField(names[15], Prospect.class, null);
        googleIndexedField = new LongValueField(names[2], Prospect.class, null);
        bingIndexedField = new LongValueField(names[1], Prospect.class, null);
        yahooIndexedField = new LongValueField(names[14], Prospect.class, null);
        yandexIndexedField = new LongValueField(names[18], Prospect.class, null);
        notesListField = new ModifiableField(names[20], Prospect.class, NotesList.class);
        obsoleteFlagField = new BooleanValueField(names[0], Prospect.class, null);
    }
}
