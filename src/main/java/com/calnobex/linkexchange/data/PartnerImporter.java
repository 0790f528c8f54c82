/*
 * Copies partners from a project loaded out of another database into the target project's partner
 * list. It handles each source partner whose domain is not already present, optionally filtered by
 * identifier. For each one it builds a new partner and copies a fixed set of scalar fields and
 * both popularity maps. It then maps status and category to the target's own objects, by name and
 * by path, before adding and importing the partner. The field arrays set in the constructor drive
 * all the copying.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.data.field.TypifiedField;
import com.calnobex.commons.io.searchengine.data.PopularityMap;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.fields.PopularityMapField;
import com.calnobex.commons.util.StringUtil;

import java.util.Iterator;
import java.util.List;

public class PartnerImporter extends ImportSettings {
   private LinkAssistantProject targetProject;
   private Database database;
   private List partnerIds;
   private TypifiedField[] partnerFields;
   private TypifiedField[] popularityFields;

   public PartnerImporter(LinkAssistantProject project, Database database) {
      // A null id list means no partner is filtered out by identifier.
      this(project, database, null);
   }

   public PartnerImporter(LinkAssistantProject targetProject, Database database, List partnerIds) {
      super("", targetProject, false, null);
      this.partnerFields = new TypifiedField[]{Partner.PROPERTY_KEY_BANNER, Partner.PROPERTY_KEY_CONTACT_NAME, Partner.PROPERTY_KEY_DESCRIPTION, Partner.PROPERTY_KEY_DOMAIN, Partner.PROPERTY_KEY_CURRENT_EMAIL, Partner.PROPERTY_KEY_ENABLED, Partner.PROPERTY_KEY_NAME};
      this.popularityFields = new TypifiedField[]{SearchEngineFactor.PROPERTY_CHECK_DATE, (TypifiedField) SearchEngineFactor.FLEXIBLE};
      this.targetProject = targetProject;
      this.database = database;
      this.partnerIds = partnerIds;
   }

   public void execute() {
      LinkAssistantProject project = LinkAssistantProject.getLinkAssistantProject(this.database);
      StatusList importStatusList = this.targetProject.getStatusList();
      SubCategories subCategories = this.targetProject.getSubCategories();
      Iterator i = project.getPartners().iterator();

      while(i.hasNext()) {
         Partner partner = (Partner)i.next();
         // With a non-null list, partners whose identifier is not in it are skipped.
         if(this.partnerIds != null && !this.partnerIds.contains(partner.getIdentifier())) {
            continue;
         }

         // Partners whose domain containsDomain reports as already present are skipped rather than
         // copied again.
         if(!this.containsDomain(partner.getLinkInfo().getDomain())) {
            Partner newPartner = new Partner(this.partnerList);
            this.copyFields(this.partnerFields, newPartner, partner);
            this.copyPopularityMap(partner, Partner.PROPERTY_LINKINFO_POPULARITY_MAP, newPartner);
            this.copyPopularityMap(partner, Partner.PROPERTY_BACKLINK_POPULARITY_MAP, newPartner);
            Status status = partner.getStatus();
            if(status != null) {
               // Status is looked up by name in the target's own list, so the new partner refers
               // to a target object and not to the source one. Whatever findByName returns for
               // that name is stored.
               newPartner.setStatus(importStatusList.findByName(status.getName()));
            }

            Category category = partner.getCategory();
            if(category != null) {
               // Example: for the path "\Web\Tools", substring(1) drops the leading separator and
               // splitting on backslash gives ["Web", "Tools"], which is then looked up in the
               // target subcategories. This relies on the path starting with one separator
               // character.
               category = subCategories.findCategory(StringUtil.split(category.getPath().substring(1), Character.toString('\\')));
               // When the target has no category at that path, the new partner is left without a
               // category.
               if(category != null) {
                  newPartner.setCategory(category);
               }
            }

            // Added to partnerList before importPartner runs, so the partner is already in the
            // list when it is imported.
            this.partnerList.add(newPartner);
            this.importPartner(newPartner);
         }
      }
   }

   /**
    * Rebuilds every entry of the source popularity map in the new partner's map. For each factor
    * type it creates a fresh SearchEngineFactor owned by the destination map and copies only the
    * check date and the flexible value. Source factor objects are therefore not placed in the new
    * map.
    */
   private void copyPopularityMap(Partner partner, PopularityMapField field, Partner newPartner) {
      PopularityMap srcPopularityMap = (PopularityMap)partner.get(field);
      PopularityMap dstPopularityMap = (PopularityMap)newPartner.get(field);
      Iterator i = srcPopularityMap.keySet().iterator();

      while(i.hasNext()) {
         SearchEngineFactorType type = (SearchEngineFactorType)i.next();
         SearchEngineFactor srcEngine = srcPopularityMap.get(type);
         SearchEngineFactor dstEngine = new SearchEngineFactor(dstPopularityMap);
         dstPopularityMap.put(type, dstEngine);
         this.copyFields(this.popularityFields, dstEngine, srcEngine);
      }

   }

   /**
    * Copies each listed field through its underlying Field accessor. Values are passed as returned
    * by getObject, so each field must apply to both records.
    */
   private void copyFields(TypifiedField[] fields, RecordBean dstRecord, RecordBean srcRecord) {
      for(int i = 0; i < fields.length; ++i) {
         Field field = fields[i].getThisField();
         field.setObject(dstRecord, field.getObject(srcRecord));
      }

   }
}
