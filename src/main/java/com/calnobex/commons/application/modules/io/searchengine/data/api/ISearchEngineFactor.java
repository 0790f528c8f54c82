/*
 * Something that yields a search engine factor value of type T.
 */
package com.calnobex.commons.application.modules.io.searchengine.data.api;

public interface ISearchEngineFactor<T> {
	T getFactorValue();
}
