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
    private static final RecordBeanField partnerField;
    private static final String[] strings;

    public Partners(Database paramDatabase, long paramLong, int paramInt) {
        super(paramDatabase, paramLong, partnerField, Partner::getId, paramInt);
    }

    public Partners(LinkAssistantProject paramLinkAssistantProject) {
        super(paramLinkAssistantProject, partnerField, Partner::getId);
    }

    public int getEnabledPartnersCount() {
        int i = 0;
        for (Partner localPartner : getList()) {
            if (localPartner.isEnabled()) {
                i++;
            }
            if (Status.b != 0) {
                break;
            }
        }
        return i;
    }

    public Partner getPartner(int paramInt) {
        return (Partner) get(paramInt);
    }

    public boolean exist(UnicodeURL paramUnicodeURL) {
        return getList().stream().anyMatch(partner -> paramUnicodeURL.equals(partner.getLinkInfo().getDomain()));
    }

    /** Whether a partner's site is on the host. */
    public boolean containsHost(String host) {
        return getList().stream().anyMatch(partner -> partner.getLinkInfo().getDomain() != null && host.equalsIgnoreCase(partner.getLinkInfo().getDomain().getHost()));
    }

    public boolean isAlreadyInList(@NotNull UnicodeURL paramUnicodeURL, boolean paramBoolean) {
        String str = normalizeDomain(paramUnicodeURL, paramBoolean);

        return getList().stream().anyMatch(partner -> str.equals(normalizeDomain(partner.getLinkInfo().getDomain(), paramBoolean)));
    }

    private static String normalizeDomain(UnicodeURL paramUnicodeURL, boolean paramBoolean) {
        if (paramUnicodeURL == null) {
            return null;
        }
        String str;
        try {
            str = StringURLUtil.removeProtocolAndSlash(paramUnicodeURL.toUnicodeString());
        } catch (MalformedURLException e) {
            return null;
        }
        return paramBoolean ? StringURLUtil.removeWWW(str) : str;
    }

    public boolean isDomainAlreadyInList(@NotNull UnicodeURL paramUnicodeURL, boolean paramBoolean) {
        return getFromListByDomain(paramUnicodeURL, paramBoolean) != null;
    }

    public boolean hasDuplicateDomain(Partner paramPartner, boolean paramBoolean) {
        return getList().stream().anyMatch(partner -> (partner.isPartnerDomain(paramPartner.getLinkInfo().getDomain(), paramBoolean)) && (!partner.equals(paramPartner)));
    }

    public Partner getFromListByDomain(@NotNull UnicodeURL paramUnicodeURL, boolean paramBoolean) {
        return getList().stream().filter(partner -> partner.isPartnerDomain(paramUnicodeURL, paramBoolean)).findFirst().orElse(null);
    }

    public Partner createAndAddPartner() {
        Partner localPartner = new Partner(this);
        add(localPartner);
        return localPartner;
    }

    public Partner createPartner() {
        return new Partner(this);
    }

    public static Partner getFakePartner(LinkAssistantProject paramLinkAssistantProject) {
        Partner localPartner = new LinkAssistantProject().getPartners().createAndAddPartner();
        localPartner.setContactName(strings[7]);
        localPartner.setEmail(strings[3]);
        LinkInfo linkInfo = localPartner.getLinkInfo();
        linkInfo.setName(strings[8]);
        linkInfo.setDescription(strings[1]);
        LinkInfo backlinkInfo = localPartner.getBacklinkInfo();
        backlinkInfo.setName(strings[6]);
        backlinkInfo.setDescription(strings[5]);
        LinkInfo mainLinkInfo = paramLinkAssistantProject.getMainLinkInfo();
        LinkInfo assignedLinkInfo = new LinkInfo(localPartner);

        assignedLinkInfo.setAnchorType(mainLinkInfo.getAnchorType());
        assignedLinkInfo.setDescription(mainLinkInfo.getDescription());
        assignedLinkInfo.setDomain(mainLinkInfo.getDomain());
        assignedLinkInfo.setName(mainLinkInfo.getName());

        localPartner.setAssignedLinkInfo(assignedLinkInfo);
        try {
            backlinkInfo.setDomain(new UnicodeURL(strings[4]));
            linkInfo.setDomain(new UnicodeURL(strings[0]));
        } catch (MalformedURLException e) {
        }
        return localPartner;
    }

    public static int getPartnersCount(List<Partner> paramList, Status paramStatus) {
        int i = 0;
        for (Partner localPartner : paramList) {
            if (localPartner.getStatus() == paramStatus) {
                i++;
            }
            if (Status.b != 0) {
                break;
            }
        }
        return i;
    }

    static {
        // decodes the length-prefixed, XOR-masked string table
        String[] decoded = new String[9];
        int count = 0;
        String encoded = "";
        int length = encoded.length();
        int partLength = 30;
        int pos = -1;
        boolean lastBlock = false;
        while (length > 0) {
            pos++;
            String part = encoded.substring(pos, pos + partLength);
            char[] chars = part.toCharArray();
            int index = 0;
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
            decoded[count++] = new String(chars).intern();
            pos += partLength;
            if (pos < length) {
                partLength = encoded.charAt(pos);
                continue;
            }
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
