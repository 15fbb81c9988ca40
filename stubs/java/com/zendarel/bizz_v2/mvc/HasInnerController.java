/*
 * Stand-in for the app's card controller contract (com.zendarel.bizz_v2.mvc.HasInnerController):
 * a controller that fills a card view with its own inner list.
 */
package com.zendarel.bizz_v2.mvc;

public interface HasInnerController<T> {
    /** The next bindData builds the inner list anew. */
    void openInnerAdapter();

    void bindData(T data);
}
