/*
 * Stand-in for the maker's image loader (com.zendarel.imgloader): the target that takes a loaded
 * image instead of a view.
 */
package com.zendarel.imgloader;

public interface ITargetListener<T> {
    void onSuccess(T resource);

    void onError(ImgException e);
}
