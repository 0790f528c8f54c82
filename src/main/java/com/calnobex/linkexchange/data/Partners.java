package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.IndexRecordList;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.util.StringURLUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.net.MalformedURLException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class Partners
        extends IndexRecordList<Partners, Partner, Long> {
    /**
     * Record field that stores this list inside its owner record; its name comes from the string
     * table, so it is built at the end of the static block.
     */
    private static final RecordBeanField partnerField;
    private static final String[] strings;

    /**
     * Used when the list is read back from a database; Partner::getId gives the key under which
     * each entry is indexed.
     */
    public Partners(Database database, long recordId, int recordState) {
        super(database, recordId, partnerField, Partner::getId, recordState);
    }

    public Partners(LinkAssistantProject project) {
        super(project, partnerField, Partner::getId);
    }

    /**
     * Counts partners whose isEnabled is true in one pass. The loop also stops after the first
     * partner when Status.flowControl is nonzero, so the count then covers at most that one
     * partner.
     */
    public int getEnabledPartnersCount() {
        int count = 0;
        for (Partner partner : getList()) {
            if (partner.isEnabled()) {
                count++;
            }
            if (Status.flowControl != 0) {
                break;
            }
        }
        return count;
    }

    public Partner getPartner(int index) {
        return get(index);
    }

    /**
     * Compares with UnicodeURL.equals, so unlike containsHost it needs the whole URL to match, not
     * just the host; partners without a link domain never match.
     */
    public boolean exist(UnicodeURL domain) {
        return getList().stream().anyMatch(partner -> domain.equals(partner.getLinkInfo().getDomain()));
    }

    /** Whether a partner's site is on the host. */
    public boolean containsHost(String host) {
        // Skips partners without a link domain before reading the host; the comparison ignores
        // case, so EXAMPLE.com matches example.com.
        return getList().stream().anyMatch(partner -> partner.getLinkInfo().getDomain() != null && host.equalsIgnoreCase(partner.getLinkInfo().getDomain().getHost()));
    }

    /**
     * The given domain and each partner's domain go through normalizeDomain with the same flag, so
     * both sides are compared in the same form.
     */
    public boolean isAlreadyInList(@NotNull UnicodeURL domain, boolean considerSubdomains) {
        String normalizedDomain = normalizeDomain(domain, considerSubdomains);

        return getList().stream().anyMatch(partner -> normalizedDomain.equals(normalizeDomain(partner.getLinkInfo().getDomain(), considerSubdomains)));
    }

    /**
     * Returns null for a null or unparsable domain. Otherwise it strips protocol and slash, and
     * when considerSubdomains is true it also passes the result through removeWWW.
     */
    private static String normalizeDomain(UnicodeURL domain, boolean considerSubdomains) {
        if (domain == null) {
            return null;
        }
        String normalized;
        try {
            normalized = StringURLUtil.removeProtocolAndSlash(domain.toUnicodeString());
        } catch (MalformedURLException e) {
            return null;
        }
        return considerSubdomains ? StringURLUtil.removeWWW(normalized) : normalized;
    }

    /**
     * Delegates to getFromListByDomain, so matching follows Partner.isPartnerDomain rather than
     * normalizeDomain.
     */
    public boolean isDomainAlreadyInList(@NotNull UnicodeURL domain, boolean considerSubdomains) {
        return getFromListByDomain(domain, considerSubdomains) != null;
    }

    /**
     * True only when another partner matches the domain; the equals check keeps partnerToCheck
     * from matching itself, so a list holding only it gives false.
     */
    public boolean hasDuplicateDomain(Partner partnerToCheck, boolean considerSubdomains) {
        return getList().stream().anyMatch(partner -> (partner.isPartnerDomain(partnerToCheck.getLinkInfo().getDomain(), considerSubdomains)) && (!partner.equals(partnerToCheck)));
    }

    /**
     * Returns the first match in list order, or null when none matches.
     */
    public Partner getFromListByDomain(@NotNull UnicodeURL domain, boolean considerSubdomains) {
        return getList().stream().filter(partner -> partner.isPartnerDomain(domain, considerSubdomains)).findFirst().orElse(null);
    }

    /**
     * Unlike createPartner, this adds the new partner to the list before returning it.
     */
    public Partner createAndAddPartner() {
        Partner partner = new Partner(this);
        add(partner);
        return partner;
    }

    public Partner createPartner() {
        return new Partner(this);
    }

    /**
     * Builds a sample partner filled from the string table. It is added to a brand-new project's
     * list, not to project; project only supplies the main link, whose anchor type, description,
     * domain and name are copied into the assigned link.
     */
    public static Partner getFakePartner(LinkAssistantProject project) {
        Partner partner = new LinkAssistantProject().getPartners().createAndAddPartner();
        partner.setContactName(strings[7]);
        partner.setEmail(strings[3]);
        LinkInfo linkInfo = partner.getLinkInfo();
        linkInfo.setName(strings[8]);
        linkInfo.setDescription(strings[1]);
        LinkInfo backlinkInfo = partner.getBacklinkInfo();
        backlinkInfo.setName(strings[6]);
        backlinkInfo.setDescription(strings[5]);
        LinkInfo mainLinkInfo = project.getMainLinkInfo();
        LinkInfo assignedLinkInfo = new LinkInfo(partner);

        assignedLinkInfo.setAnchorType(mainLinkInfo.getAnchorType());
        assignedLinkInfo.setDescription(mainLinkInfo.getDescription());
        assignedLinkInfo.setDomain(mainLinkInfo.getDomain());
        assignedLinkInfo.setName(mainLinkInfo.getName());

        partner.setAssignedLinkInfo(assignedLinkInfo);
        // The backlink domain is set before the link domain, and a MalformedURLException is
        // ignored, so a failure on the first leaves both unset while the partner is still
        // returned.
        try {
            backlinkInfo.setDomain(new UnicodeURL(strings[4]));
            linkInfo.setDomain(new UnicodeURL(strings[0]));
        } catch (MalformedURLException e) {
        }
        return partner;
    }

    /**
     * Works on any list, not only this one, and compares status by identity. As in
     * getEnabledPartnersCount, a nonzero Status.flowControl ends the loop after the first partner.
     */
    public static int getPartnersCount(List<Partner> partners, Status status) {
        int count = 0;
        for (Partner partner : partners) {
            if (partner.getStatus() == status) {
                count++;
            }
            if (Status.flowControl != 0) {
                break;
            }
        }
        return count;
    }

    static {
        // decodes the length-prefixed, XOR-masked string table
        String[] decoded = new String[9];
        int count = 0;
        String encoded = "";
        int length = encoded.length();
        // Segments are read one after another: partLength is the current segment's size, and after
        // each segment the char at pos holds the next one's length.
        int partLength = 30;
        int pos = -1;
        boolean lastBlock = false;
        while (length > 0) {
            pos++;
            String part = encoded.substring(pos, pos + partLength);
            char[] chars = part.toCharArray();
            int index = 0;
            // Each char is XORed with a key chosen by index % 7, so the keys repeat every seven
            // positions and position 8 uses the same key as position 1.
            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 48;
                        break;
                    case 1:
                        key = 27;
                        break;
                    case 2:
                        key = 20;
                        break;
                    case 3:
                        key = 112;
                        break;
                    case 4:
                        key = 2;
                        break;
                    case 5:
                        key = 15;
                        break;
                    default:
                        key = 93;
                        break;
                }
                chars[index] = (char) (chars[index] ^ key);
                index++;
            } while (index < chars.length);
            // count is the slot index, so the table's order follows segment order.
            decoded[count++] = new String(chars).intern();
            pos += partLength;
            if (pos < length) {
                partLength = encoded.charAt(pos);
                continue;
            }
            // When the first text runs out, a second one is processed with a starting segment
            // length of 8; lastBlock ends the loop once that one is used up too.
            if (lastBlock) {
                break;
            }
            encoded = "";
            length = encoded.length();
            partLength = 8;
            pos = -1;
            lastBlock = true;
        }
        strings = decoded;

        partnerField = new ModifiableField(strings[2],
                Partners.class, Partner.class);
    }
}
