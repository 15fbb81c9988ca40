/*
 * Stand-in for the maker's network library (com.zendarel.cache): a working replacement.
 * A failed request: no answer, an HTTP error, or an answer that did not parse.
 */
package com.zendarel.cache.exception;

public class ApiException extends Exception {

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public String getDetailMessage() {
        return getMessage();
    }
}
