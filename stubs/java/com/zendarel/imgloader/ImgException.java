/* Stand-in for the maker's image loader error (com.zendarel.imgloader.ImgException). */
package com.zendarel.imgloader;

public class ImgException extends Exception {
}
