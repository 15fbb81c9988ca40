/*
 * Stand-in for the maker's image loader (com.zendarel.imgloader): a load that failed.
 */
package com.zendarel.imgloader;

public class ImgException extends Exception {
    public ImgException(String message) {
        super(message);
    }
}
