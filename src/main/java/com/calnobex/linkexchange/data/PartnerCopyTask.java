/*
 * Copies partners from the project held in a given Database into the current project. A null
 * identifier list copies every source partner; a list limits the copy to those identifiers. Each
 * partner whose domain is not already present is rebuilt field by field, together with both
 * popularity maps. The task then records the partner's status name and category path under the new
 * partner's identifier, and passes the partner to importPartner.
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

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class PartnerCopyTask extends AbstractPartnerData {
	private Database database;
	private List<Identifier> identifiers;
	/**
	 * Partner properties copied as plain values; the popularity maps are not in this list because
	 * they are rebuilt entry by entry in copyPopularityMap.
	 */
	private TypifiedField<?>[] partnerFields = new TypifiedField<?>[] {
			Partner.PROPERTY_KEY_BANNER, Partner.PROPERTY_KEY_CONTACT_NAME,
			Partner.PROPERTY_KEY_DESCRIPTION, Partner.PROPERTY_KEY_DOMAIN,
			Partner.PROPERTY_KEY_CURRENT_EMAIL,
			Partner.PROPERTY_KEY_ENABLED, Partner.PROPERTY_KEY_NAME,
			Partner.PROPERTY_KEY_BACKLINK_DOMAIN };

	/**
	 * Fields copied for each search engine factor: its check date and its flexible value.
	 */
	private TypifiedField<?>[] factorFields = new TypifiedField<?>[] {
			SearchEngineFactor.PROPERTY_CHECK_DATE,
			(TypifiedField<?>) SearchEngineFactor.FLEXIBLE };

	public PartnerCopyTask(LinkAssistantProject project, Database database,
			Controller controller) {
		// A null selection means every partner in the source database is copied.
		this(project, database, null, controller);
	}

	public PartnerCopyTask(LinkAssistantProject project, Database database,
			List<Identifier> list, Controller controller) {
		super(taskName, project, controller);
		this.database = database;
		identifiers = list;
	}

	@Override
	protected void execute() {
		boolean flag = Partner.singlePass;

		// Both name maps are replaced at each run, so names recorded by an earlier execute are
		// dropped.
		categoryNames = new HashMap<Identifier, String>();
		statusNames = new HashMap<Identifier, String>();
		List<Partner> list = LinkAssistantProject.getLinkAssistantProject(database)
				.getPartners().getList();

		for (Partner p : list) {
			// only the selected partners are copied when a selection is given
			if (identifiers != null
					&& !identifiers.contains(p.getIdentifier()) && !flag) {
				continue;
			}

			// Partners whose domain is already known are skipped, so running the copy twice does
			// not add the same domain again.
			if (!containsDomain(p.getLinkInfo().getDomain())) {
				// The new partner is created with partnerList as its owner and added to that list
				// before its fields are filled.
				Partner partner = new Partner(partnerList);
				partnerList.add(partner);
				copyFields(partnerFields, partner, p);
				copyPopularityMap(
						p,
						Partner.PROPERTY_LINKINFO_POPULARITY_MAP, partner);
				copyPopularityMap(
						p,
						Partner.PROPERTY_BACKLINK_POPULARITY_MAP, partner);
				// Status and category are recorded by name under the new partner's identifier, not
				// copied as objects, because the source objects belong to another project.
				Identifier identifier = partner.getIdentifier();
				Status status = p.getStatus();

				if (status != null) {
					statusNames.put(identifier, status.getName());
				}
				Category category = p.getCategory();

				if (category != null) {
					// The first character of the category path is dropped, so the path must not be
					// empty; an empty path makes substring(1) throw
					// StringIndexOutOfBoundsException.
					String string = category.getPath().substring(1);
					categoryNames.put(identifier, string);
				}
				importPartner(partner);
			}

			if (flag) {
				break;
			}
		}
	}

	/**
	 * Rebuilds the popularity map of one kind on the target: for each factor type in the source
	 * map it creates a factor owned by the target map, stores it under the same key, replacing any
	 * entry already there, and copies the factor fields into it.
	 */
	private void copyPopularityMap(Partner source,
			PopularityMapField<Partner> kind, Partner target) {
		boolean flag = Partner.singlePass;
		PopularityMap sourceMap = source
				.get(kind);
		PopularityMap targetMap = target.get(kind);
		Set<SearchEngineFactorType> keys = sourceMap.keySet();

		for (SearchEngineFactorType key : keys) {
			SearchEngineFactor sourceFactor = sourceMap
					.get(key);
			SearchEngineFactor targetFactor = new SearchEngineFactor(targetMap);
			targetMap.put(key, targetFactor);
			copyFields(factorFields, targetFactor, sourceFactor);

			if (!flag) {
				continue;
			}

			break;
		}
	}

	/**
	 * Copies each listed field from source to target through the field's underlying Field
	 * accessor; both beans must hold every field in the array.
	 */
	private void copyFields(TypifiedField<?>[] fields, RecordBean target,
			RecordBean source) {
		boolean flag = Partner.singlePass;
		int length = fields.length;
		for (int i = 0; i < length; i++) {
			Field thisField = fields[i].getThisField();
			thisField.setObject(target, thisField.getObject(source));

			if (flag) {
				break;
			}
		}
	}

	private static final String taskName = "".intern();

}
