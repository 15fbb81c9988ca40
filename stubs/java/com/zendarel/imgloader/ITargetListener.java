/* Stand-in for the maker's image loader target (com.zendarel.imgloader.ITargetListener): the callback interface. */
package com.zendarel.imgloader;

public interface ITargetListener<T> {
    void onSuccess(T resource);

    void onError(ImgException e);
}
