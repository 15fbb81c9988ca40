/*
 * Stand-in for the maker's network library (com.zendarel.cache): a working replacement.
 * The parameters of one request; NetLoader sends them as query parameters (GET) or as a form
 * body (POST without a body of its own).
 */
package com.zendarel.cache.model;

import java.util.Map;

public interface NetParam {
    Map<String, String> generateParams();
}
