/*
 * Stores one set of prospecting filter criteria as a database record: numeric ranges over site
 * metrics, an entrance date range, an IP mask, a toxic-keyword flag and a nested tags filter. Each
 * numeric range is kept as a min field and a max field. Private helpers convert between a nullable
 * Interval and that pair, writing -1 to both fields to mean no filter. The field descriptors are
 * static and built once in the static initializer, which gets their names through unpackNames and
 * decodeName. The nested tags filter is created when a bean is built from a Record, and again
 * after loading if the stored data has none.
 */
package com.calnobex.linkexchange.data.prospecting;

import com.calnobex.commons.application.modules.io.data.fields.InetAddressValueField;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.DateValueField;
import com.calnobex.commons.data.field.IntegerValueField;
import com.calnobex.commons.data.field.LongValueField;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.io.utils.ip.data.IP;
import com.calnobex.commons.util.Interval;

import java.io.IOException;
import java.util.Date;

import org.jetbrains.annotations.Nullable;

public class FeedFilterBean extends RecordBean {
	/**
	 * These static descriptors are shared by every instance. Their declaration order differs from
	 * the index each one takes in the names array, so match a field to its name through the
	 * initializer, not by position.
	 */
	private static DateValueField<FeedFilterBean> entranceDateFrom;
	private static IntegerValueField<FeedFilterBean> pageAuthorityMax;
	private static LongValueField<FeedFilterBean> indexingInGoogleMax;
	private static LongValueField<FeedFilterBean> indexingInBingMax;
	private static IntegerValueField<FeedFilterBean> domainAgeMax;
	private static LongValueField<FeedFilterBean> indexingInYahooMin;
	private static LongValueField<FeedFilterBean> indexingInYahooMax;
	private static DateValueField<FeedFilterBean> entranceDateTo;
	private static LongValueField<FeedFilterBean> facebookPopularityMax;
	private static IntegerValueField<FeedFilterBean> domainInLinkRankMin;
	private static IntegerValueField<FeedFilterBean> yandexSqiMin;
	private static IntegerValueField<FeedFilterBean> domainAuthorityMin;
	private static LongValueField<FeedFilterBean> facebookPopularityMin;
	private static BooleanValueField<FeedFilterBean> useToxicKeywordFilter;
	private static LongValueField<FeedFilterBean> indexingInYandexMin;
	private static IntegerValueField<FeedFilterBean> pageAuthorityMin;
	private static IntegerValueField<FeedFilterBean> alexaRankMax;
	private static LongValueField<FeedFilterBean> indexingInBingMin;
	private static IntegerValueField<FeedFilterBean> inLinkRankMin;
	private static LongValueField<FeedFilterBean> indexingInGoogleMin;
	private static IntegerValueField<FeedFilterBean> inLinkRankMax;
	private static IntegerValueField<FeedFilterBean> alexaRankMin;
	/**
	 * Unlike the other descriptors, this one holds a nested bean rather than a scalar value.
	 */
	private static ModifiableField<FeedFilterBean, TagsFeedFilterBean> tagsFilter;
	private static IntegerValueField<FeedFilterBean> domainAgeMin;
	private static IntegerValueField<FeedFilterBean> pinterestPopularityMax;
	private static IntegerValueField<FeedFilterBean> domainInLinkRankMax;
	private static InetAddressValueField<FeedFilterBean> domainIp;
	private static IntegerValueField<FeedFilterBean> domainAuthorityMax;
	private static LongValueField<FeedFilterBean> indexingInYandexMax;
	private static LongValueField<FeedFilterBean> organicTrafficMax;
	private static IntegerValueField<FeedFilterBean> pinterestPopularityMin;
	private static IntegerValueField<FeedFilterBean> yandexSqiMax;
	private static LongValueField<FeedFilterBean> organicTrafficMin;

	static {
		// Field names are stored encoded in two packed chunks
		String[] names = new String[33];
		// The count returned for the first chunk is the start index for the second, so the second
		// chunk's names follow on without overlap. The array has 33 slots, one per descriptor.
		int count = unpackNames("", '\u0010', names, 0);
		unpackNames("", '\u0011', names, count);

		// The 33 descriptors each take a distinct index from 0 to 32. Adding a field therefore
		// means growing the array and assigning an unused index.
		tagsFilter = new ModifiableField<>(names[22], FeedFilterBean.class, TagsFeedFilterBean.class);
		// Integer and long range fields default to -1, the value the range getters read as no
		// bound. A fresh record therefore reports no filter for any of these metrics.
		domainAgeMin = new IntegerValueField<>(names[23], FeedFilterBean.class, -1);
		domainAgeMax = new IntegerValueField<>(names[4], FeedFilterBean.class, -1);
		// The IP and date descriptors get no default argument; their getters treat null as unset.
		domainIp = new InetAddressValueField<>(names[26], FeedFilterBean.class);
		entranceDateFrom = new DateValueField<>(names[0], FeedFilterBean.class);
		entranceDateTo = new DateValueField<>(names[7], FeedFilterBean.class);
		organicTrafficMin = new LongValueField<>(names[32], FeedFilterBean.class, -1L);
		organicTrafficMax = new LongValueField<>(names[29], FeedFilterBean.class, -1L);
		domainInLinkRankMin = new IntegerValueField<>(names[9], FeedFilterBean.class, -1);
		domainInLinkRankMax = new IntegerValueField<>(names[25], FeedFilterBean.class, -1);
		inLinkRankMin = new IntegerValueField<>(names[18], FeedFilterBean.class, -1);
		inLinkRankMax = new IntegerValueField<>(names[20], FeedFilterBean.class, -1);
		alexaRankMin = new IntegerValueField<>(names[21], FeedFilterBean.class, -1);
		alexaRankMax = new IntegerValueField<>(names[16], FeedFilterBean.class, -1);
		pageAuthorityMin = new IntegerValueField<>(names[15], FeedFilterBean.class, -1);
		pageAuthorityMax = new IntegerValueField<>(names[1], FeedFilterBean.class, -1);
		domainAuthorityMin = new IntegerValueField<>(names[11], FeedFilterBean.class, -1);
		domainAuthorityMax = new IntegerValueField<>(names[27], FeedFilterBean.class, -1);
		yandexSqiMin = new IntegerValueField<>(names[10], FeedFilterBean.class, -1);
		yandexSqiMax = new IntegerValueField<>(names[31], FeedFilterBean.class, -1);
		indexingInGoogleMin = new LongValueField<>(names[19], FeedFilterBean.class, -1L);
		indexingInGoogleMax = new LongValueField<>(names[2], FeedFilterBean.class, -1L);
		indexingInBingMin = new LongValueField<>(names[17], FeedFilterBean.class, -1L);
		indexingInBingMax = new LongValueField<>(names[3], FeedFilterBean.class, -1L);
		indexingInYahooMin = new LongValueField<>(names[5], FeedFilterBean.class, -1L);
		indexingInYahooMax = new LongValueField<>(names[6], FeedFilterBean.class, -1L);
		indexingInYandexMin = new LongValueField<>(names[14], FeedFilterBean.class, -1L);
		indexingInYandexMax = new LongValueField<>(names[28], FeedFilterBean.class, -1L);
		facebookPopularityMin = new LongValueField<>(names[12], FeedFilterBean.class, -1L);
		facebookPopularityMax = new LongValueField<>(names[8], FeedFilterBean.class, -1L);
		pinterestPopularityMin = new IntegerValueField<>(names[30], FeedFilterBean.class, -1);
		pinterestPopularityMax = new IntegerValueField<>(names[24], FeedFilterBean.class, -1);
		// The boolean descriptor is also created without a default argument.
		useToxicKeywordFilter = new BooleanValueField<>(names[13], FeedFilterBean.class);
	}

	// Each packed entry is followed by a char holding the length of the next entry
	private static int unpackNames(String packed, int firstLength, String[] names, int count) {
		// Empty input adds no names and returns count unchanged.
		if (packed.isEmpty()) return count;
		int length = firstLength;
		int pos = 0;
		while (true) {
			// No bounds check is made on names, so the array must have room for every entry past
			// the starting count.
			names[count++] = decodeName(packed.substring(pos, pos + length));
			pos += length;
			if (pos >= packed.length()) {
				return count;
			}
			// The raw char value is the length of the next entry, and pos then skips past that
			// length char.
			length = packed.charAt(pos);
			pos++;
		}
	}

	/**
	 * Each char is XORed with a key chosen by its index modulo 7, so the keys repeat every seven
	 * characters. Applying the same function twice returns the input.
	 */
	private static String decodeName(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 7) {
				case 0:
					key = 126;
					break;
				case 1:
					key = 97;
					break;
				case 2:
					key = 119;
					break;
				case 3:
					key = 74;
					break;
				case 4:
					key = 111;
					break;
				case 5:
					key = 102;
					break;
				default:
					key = 26;
					break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		// Interning makes equal names share one String instance.
		return new String(chars).intern();
	}

	/**
	 * Binds to an existing row without setting a tags filter. recordLoaded supplies a default one
	 * if the loaded data lacks it.
	 */
	public FeedFilterBean(Database db, long tableId, int uniqueId) {
		super(db, tableId, uniqueId);
	}

	/**
	 * Attaches an empty tags filter linked back to this bean, so getTagsFilter returns a value
	 * from the start.
	 */
	public FeedFilterBean(Record record) {
		super(record);
		set(tagsFilter, new TagsFeedFilterBean(this));
	}
	
	@Override
	public void recordLoaded() throws IOException {
		// The superclass load runs first so the null check below sees the loaded values rather
		// than the pre-load state.
		super.recordLoaded();
		if (get(tagsFilter) == null) {
			set(tagsFilter, new TagsFeedFilterBean(this));
		}
	}
	
	/**
	 * Passing null clears both bounds by storing -1 in each.
	 */
	public void setDomainAgeFilter(@Nullable Interval<Integer> age) {
		setIntegerRange(age, domainAgeMin, domainAgeMax);
	}
	
	@Nullable
	public Interval<Integer> getDomainAgeFilter() {
		return getIntegerRange(domainAgeMin, domainAgeMax);
	}
	
	/**
	 * Null is stored directly here; no sentinel is used for the mask.
	 */
	public void setDomainIpFilter(@Nullable IP mask) {
		set(domainIp, mask);
	}
	
	@Nullable
	public IP getDomainIpFilter() {
		return get(domainIp);
	}
	
	/**
	 * Both ends are written or both cleared together, so the getter never sees a pair set by one
	 * call for one end and another call for the other.
	 */
	public void setEntranceDateFilter(@Nullable Interval<Date> dateRange) {
		if (dateRange == null) {
			set(entranceDateFrom, null);
			set(entranceDateTo, null);
		} else {
			Date from = dateRange.from();
			Date to = dateRange.to();
			// This check runs only when assertions are enabled, so callers must pass intervals
			// with both ends set.
			assert from != null && to != null;
			set(entranceDateFrom, from);
			set(entranceDateTo, to);
		}
	}
	
	@Nullable
	public Interval<Date> getEntranceDateFilter() {
		Date from = get(entranceDateFrom);
		Date to = get(entranceDateTo);
		// A pair with either end null reads back as no filter.
		return from == null || to == null? null : Interval.create(from, to);
	}
	
	public void setOrganicTrafficFilter(@Nullable Interval<Long> organicTraffic) {
		setLongRange(organicTraffic, organicTrafficMin, organicTrafficMax);
	}
	
	@Nullable
	public Interval<Long> getOrganicTrafficFilter() {
		return getLongRange(organicTrafficMin, organicTrafficMax);
	}
	
	public void setDomainInLinkRankFilter(@Nullable Interval<Integer> inLinkRank) {
		setIntegerRange(inLinkRank, domainInLinkRankMin, domainInLinkRankMax);
	}
	
	@Nullable
	public Interval<Integer> getDomainInLinkRankFilter() {
		return getIntegerRange(domainInLinkRankMin, domainInLinkRankMax);
	}
	
	public void setInLinkRankFilter(@Nullable Interval<Integer> inLinkRank) {
		setIntegerRange(inLinkRank, inLinkRankMin, inLinkRankMax);
	}
	
	@Nullable
	public Interval<Integer> getInLinkRankFilter() {
		return getIntegerRange(inLinkRankMin, inLinkRankMax);
	}
	
	public void setAlexaRankFilter(@Nullable Interval<Integer> alexaRank) {
		setIntegerRange(alexaRank, alexaRankMin, alexaRankMax);
	}
	
	@Nullable
	public Interval<Integer> getAlexaRankFilter() {
		return getIntegerRange(alexaRankMin, alexaRankMax);
	}
	
	public void setPageAuthorityFilter(@Nullable Interval<Integer> authority) {
		setIntegerRange(authority, pageAuthorityMin, pageAuthorityMax);
	}
	
	@Nullable
	public Interval<Integer> getPageAuthorityFilter() {
		return getIntegerRange(pageAuthorityMin, pageAuthorityMax);
	}
	
	public void setDomainAuthorityFilter(@Nullable Interval<Integer> authority) {
		setIntegerRange(authority, domainAuthorityMin, domainAuthorityMax);
	}
	
	@Nullable
	public Interval<Integer> getDomainAuthorityFilter() {
		return getIntegerRange(domainAuthorityMin, domainAuthorityMax);
	}
	
	public void setYandexSqiFilter(@Nullable Interval<Integer> sqi) {
		setIntegerRange(sqi, yandexSqiMin, yandexSqiMax);
	}
	
	@Nullable
	public Interval<Integer> getYandexSqiFilter() {
		return getIntegerRange(yandexSqiMin, yandexSqiMax);
	}
	
	public void setIndexingInGoogleFilter(@Nullable Interval<Long> indexing) {
		setLongRange(indexing, indexingInGoogleMin, indexingInGoogleMax);
	}
	
	@Nullable
	public Interval<Long> getIndexingInGoogleFilter() {
		return getLongRange(indexingInGoogleMin, indexingInGoogleMax);
	}
	
	public void setIndexingInBingFilter(@Nullable Interval<Long> indexing) {
		setLongRange(indexing, indexingInBingMin, indexingInBingMax);
	}
	
	@Nullable
	public Interval<Long> getIndexingInBingFilter() {
		return getLongRange(indexingInBingMin, indexingInBingMax);
	}
	
	public void setIndexingInYahooFilter(@Nullable Interval<Long> indexing) {
		setLongRange(indexing, indexingInYahooMin, indexingInYahooMax);
	}
	
	@Nullable
	public Interval<Long> getIndexingInYahooFilter() {
		return getLongRange(indexingInYahooMin, indexingInYahooMax);
	}
	
	public void setIndexingInYandexFilter(@Nullable Interval<Long> indexing) {
		setLongRange(indexing, indexingInYandexMin, indexingInYandexMax);
	}
	
	@Nullable
	public Interval<Long> getIndexingInYandexFilter() {
		return getLongRange(indexingInYandexMin, indexingInYandexMax);
	}
	
	public void setFacebookPopularityFilter(@Nullable Interval<Long> popularity) {
		setLongRange(popularity, facebookPopularityMin, facebookPopularityMax);
	}
	
	@Nullable
	public Interval<Long> getFacebookPopularityFilter() {
		return getLongRange(facebookPopularityMin, facebookPopularityMax);
	}
	
	public void setPinterestPopularityFilter(@Nullable Interval<Integer> range) {
		setIntegerRange(range, pinterestPopularityMin, pinterestPopularityMax);
	}
	
	@Nullable
	public Interval<Integer> getPinterestPopularityFilter() {
		return getIntegerRange(pinterestPopularityMin, pinterestPopularityMax);
	}
	
	/**
	 * The stored Boolean is unboxed to the primitive return type.
	 */
	public boolean isUseToxicKeywordFilter() {
		return get(useToxicKeywordFilter);
	}
	
	/**
	 * The field name is qualified because the parameter shadows the static descriptor.
	 */
	public void setToxicKeywordFilter(boolean useToxicKeywordFilter) {
		set(FeedFilterBean.useToxicKeywordFilter, useToxicKeywordFilter);
	}
	
	/**
	 * A null interval stores -1 in both fields. Otherwise the ends are copied as given, for
	 * example 5 to 40 stores min 5 and max 40.
	 */
	private void setIntegerRange(@Nullable Interval<Integer> interval,
			IntegerValueField<FeedFilterBean> minField, IntegerValueField<FeedFilterBean> maxField) {
		if (interval == null) {
			set(minField, -1);
			set(maxField, -1);
		} else {
			Integer from = interval.from();
			Integer to = interval.to();
			// This is active only with assertions enabled, as in the date setter.
			assert from != null && to != null;
			set(minField, from);
			set(maxField, to);
		}
	}
	
	@Nullable
	private Interval<Integer> getIntegerRange(IntegerValueField<FeedFilterBean> minField, IntegerValueField<FeedFilterBean> maxField) {
		Integer min = get(minField);
		Integer max = get(maxField);
		// Any negative end, not just -1, reads as no filter. For example, a stored min of 10 with
		// a max of -1 returns null, so a range set with a negative bound cannot be read back.
		if (min == null || max == null || min < 0 || max < 0) {
			return null;
		} else {
			// Reached only when both stored ends are zero or more.
			return Interval.create(min, max);
		}
	}
	
	/**
	 * This is the long counterpart of setIntegerRange, with -1L as the cleared value.
	 */
	private void setLongRange(@Nullable Interval<Long> interval,
			LongValueField<FeedFilterBean> minField, LongValueField<FeedFilterBean> maxField) {
		if (interval == null) {
			set(minField, -1L);
			set(maxField, -1L);
		} else {
			Long from = interval.from();
			Long to = interval.to();
			assert from != null && to != null;
			set(minField, from);
			set(maxField, to);
		}
	}
	
	@Nullable
	private Interval<Long> getLongRange(LongValueField<FeedFilterBean> minField, LongValueField<FeedFilterBean> maxField) {
		Long min = get(minField);
		Long max = get(maxField);
		// As with the integer form, a negative value at either end, or a null one, yields no
		// filter.
		if (min == null || max == null || min < 0 || max < 0) {
			return null;
		} else {
			return Interval.create(min, max);
		}
	}
	
	/**
	 * Returns the nested bean stored in this record.
	 */
	public TagsFeedFilterBean getTagsFilter() {
		return get(tagsFilter);
	}
	
	/**
	 * The descriptor is qualified because the parameter shadows it; the call replaces whatever
	 * tags filter was stored before.
	 */
	public void setTagsFilter(TagsFeedFilterBean tagsFilter) {
		set(FeedFilterBean.tagsFilter, tagsFilter);
	}
}
