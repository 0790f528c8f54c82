package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;

/**
 * The list of engine kinds with the web engines of this package; each type makes the engine that names it.
 */
public class SearchEngineListImpl extends SearchEngineList {
	/**
	 * Each constant's class decides the engine it creates; the string is its type name.
	 */
	static final SearchEngineType G = new SearchEngineTypeC("G");
	static final SearchEngineType H = new SearchEngineTypeE("H");
	static final SearchEngineType I = new SearchEngineTypeB("I");
	static final SearchEngineType J = new SearchEngineTypeA("J");
	/**
	 * TypeFSearchEngine passes K to its superclass, and TypeGSearchEngine passes M.
	 */
	static final SearchEngineType K = new SearchEngineTypeF("K");
	static final SearchEngineType L = new SearchEngineTypeD("L");
	static final SearchEngineType M = new SearchEngineTypeG("M");

	public SearchEngineListImpl() {
		super(G, H, I, J, K, L, M);
	}
}
