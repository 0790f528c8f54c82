/*
 * Copies partners from another project's database into this one. execute walks the source
 * project's partners, optionally limited to a list of identifiers. For each partner whose domain
 * is not already present, it creates a new Partner, copies a fixed set of fields and both
 * popularity maps, and records the source status name and category path under the copy's
 * identifier. It then imports the copy. Those two maps later feed the inherited applyStatus and
 * applyCategory. With includePartners false, execute does nothing.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Identifier;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.data.field.TypifiedField;
import com.calnobex.commons.io.searchengine.data.PopularityMap;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.fields.PopularityMapField;
import com.calnobex.commons.util.UnicodeURL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DatabaseImportSettings extends CategoryStatusImportSettings {
    private Database database;
    /**
     * null means every source partner is taken; setPartners replaces it with the identifiers of
     * the given partners.
     */
    private List<Identifier> identifiers;
    private boolean includePartners = true;

    private final static String operationName = decode("");

    public DatabaseImportSettings(LinkAssistantProject project, Database database, Controller controller) {
        this(project, database, null, controller);
    }

    public DatabaseImportSettings(LinkAssistantProject project, Database database,List<Identifier> identifiers, Controller controller) {
        super(operationName, project, controller);
        this.database = database;
        this.identifiers = identifiers;
    }

    /** Whether the other project's partners are copied (they are unless the user unchecks it). */
    public void setIncludePartners(boolean includePartners) {
        this.includePartners = includePartners;
    }

    /** The other project's partners. */
    public Partners getSourcePartners() {
        return LinkAssistantProject.getLinkAssistantProject(database).getPartners();
    }

    @Override
    public void setPartners(List<Partner> partners) {
        // A fresh list is built on each call, so passing an empty partner list makes execute skip
        // every source partner.
        identifiers = new ArrayList<Identifier>();
        for (Partner partner : partners) {
            identifiers.add(partner.getIdentifier());
        }
    }

    public boolean isPartner() {
        return includePartners;
    }

    @Override
    protected void execute() {
        if (!includePartners) {
            return;
        }
        // Both maps are rebuilt on every run, so entries from an earlier run do not carry over.
        categoryPaths = new HashMap<Identifier, String>();
        statusIds = new HashMap<Identifier, String>();

        List<Partner> partners = LinkAssistantProject.getLinkAssistantProject(database).getPartners().getList();
        for(Partner partner : partners) {
            // With an identifier list present, any source partner whose identifier is not in it is
            // skipped; contains scans the list once per partner.
            if((identifiers != null && !identifiers.contains(partner.getIdentifier()))) {
                continue;
            }

            UnicodeURL domain = partner.getLinkInfo().getDomain();

            if (!containsDomain(domain)) {
                // The copy is bound to this project's partner list, and the maps below are keyed
                // by the copy's identifier, not the source's.
                Partner copy = new Partner(partnerList);
                partnerList.add(copy);

                copyFields(partnerFields, copy, partner);
                copyPopularityMap(partner, Partner.PROPERTY_LINKINFO_POPULARITY_MAP, copy);
                copyPopularityMap(partner, Partner.PROPERTY_BACKLINK_POPULARITY_MAP, copy);

                Identifier id = copy.getIdentifier();

                Status status = partner.getStatus();
                if (status != null) {
                    statusIds.put(id, status.getName());
                }

                Category category = partner.getCategory();
                if (category != null) {
                    // The stored path loses its first character; applyCategory later splits the
                    // rest on backslashes and resolves it from the root category.
                    String path = category.getPath().substring(1);
                    categoryPaths.put(id, path);
                }
                importPartner(copy);
            }
        }
    }

    /**
     * For each factor type in the source map, a new SearchEngineFactor bound to the destination
     * map is created and registered under that type. It is then given only the fields listed in
     * factorFields.
     */
    private void copyPopularityMap(Partner source, PopularityMapField<Partner> key, Partner destination) {
        PopularityMap sourceMap = source.get(key);
        PopularityMap destinationMap = destination.get(key);

        for (SearchEngineFactorType type : sourceMap.keySet()) {
            SearchEngineFactor sourceFactor = sourceMap.getPopularityMap(type);
            SearchEngineFactor destinationFactor = new SearchEngineFactor(destinationMap);

            destinationMap.put(type, destinationFactor);
            copyFields(factorFields, destinationFactor, sourceFactor);
        }
    }

    /**
     * Copies field by field through each TypifiedField's underlying Field, reading from source and
     * writing to destination in array order.
     */
    private static void copyFields(TypifiedField[] fields, RecordBean destination, RecordBean source) {
        for (TypifiedField f : fields) {
            Field field = f.getThisField();
            field.setObject(destination, field.getObject(source));
        }
    }

    // Restores a string constant masked with a repeating five-value XOR key
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 14;
                    break;
                case 1:
                    key = 107;
                    break;
                case 2:
                    key = 30;
                    break;
                case 3:
                    key = 44;
                    break;
                default:
                    key = 75;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Fields copied onto each new partner; status and category are carried over through the two
     * maps instead.
     */
    private TypifiedField[] partnerFields = new TypifiedField[] {
            Partner.PROPERTY_KEY_BANNER,
            Partner.PROPERTY_KEY_CONTACT_NAME,
            Partner.PROPERTY_KEY_DESCRIPTION,
            Partner.PROPERTY_KEY_DOMAIN,
            Partner.PROPERTY_KEY_CURRENT_EMAIL,
            Partner.PROPERTY_KEY_ENABLED,
            Partner.PROPERTY_KEY_NAME,
            Partner.PROPERTY_KEY_BACKLINK_DOMAIN
    };

    /**
     * Fields copied onto each new search engine factor in copyPopularityMap.
     */
    private TypifiedField[] factorFields = new TypifiedField[] {
            SearchEngineFactor.PROPERTY_CHECK_DATE,
            (TypifiedField) SearchEngineFactor.FLEXIBLE
    };
}
