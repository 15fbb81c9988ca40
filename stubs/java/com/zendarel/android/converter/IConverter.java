/*
 * Stand-in for the maker's answer converter type (com.zendarel.android.converter.IConverter): a
 * working replacement. Turns the raw text of an answer into the object a page shows.
 */
package com.zendarel.android.converter;

public interface IConverter<T> {
    T convert(String response);
}
