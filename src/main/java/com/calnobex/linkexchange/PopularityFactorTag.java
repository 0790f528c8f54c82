/*
 * Template tag that writes one factor value of the current partner. At init it finds the partner
 * provider in an enclosing template. When written, it reads the popularity map stored in the given
 * field of that partner and looks up the given factor type. Subclasses choose the field, the
 * factor and the tag's name, and nothing is written when the map or the factor is absent.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.EmptyTag;
import com.calnobex.commons.dynatags.ParentNotFoundException;
import com.calnobex.commons.io.IOUtils;
import com.calnobex.commons.io.searchengine.data.PopularityMap;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.fields.PopularityMapField;
import com.calnobex.commons.util.StringKey;
import com.calnobex.linkexchange.data.PartnerProvider;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes the current partner's value of a factor, from one of its popularity maps.
 */
public abstract class PopularityFactorTag extends EmptyTag {
	private final PopularityMapField popularityMapField;
	private final SearchEngineFactorType factorType;
	private PartnerProvider partnerProvider;

	protected PopularityFactorTag(StringKey description, String name, PopularityMapField popularityMapField, SearchEngineFactorType factorType) {
		super(description, name);
		this.popularityMapField = popularityMapField;
		this.factorType = factorType;
	}

	@Override
	protected void initTag() throws ParentNotFoundException {
		// initTag must run before getFactor or transform, or partnerProvider is still null. It
		// throws ParentNotFoundException when no enclosing template provides a partner.
		partnerProvider = getTemplateOrThrowParentNotFound(PartnerProvider.class);
	}

	protected SearchEngineFactor getFactor() {
		PopularityMap map = (PopularityMap) partnerProvider.getPartner().get(popularityMapField);
		// A partner that has no map in this field yields null, just like a map that lacks the
		// factor.
		return map == null ? null : map.get(factorType);
	}

	@Override
	protected void transform(Writer out) throws IOException {
		SearchEngineFactor factor = getFactor();
		// With no factor the tag writes nothing, not even a placeholder. Otherwise the factor type
		// does the formatting.
		if (factor != null) {
			IOUtils.append(out, factorType.formatToString(factor.getFactorValue()));
		}
	}
}
