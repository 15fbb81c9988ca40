/*
 * Stand-in for the maker's network cache library (com.zendarel.cache): a working replacement.
 * How a request may use the cache. The stand-in keeps no cache, so every request goes to the
 * network, which is what NO_CACHE asks for.
 */
package com.zendarel.cache.cache.model;

public enum CacheMode {
    NO_CACHE
}
