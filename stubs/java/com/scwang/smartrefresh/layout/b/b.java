/*
 * Stand-in for the obfuscated name com.scwang.smartrefresh.layout.b.b (SmartRefreshLayout 1.x's
 * listener.OnLoadMoreListener): a small working replacement.
 */
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.i;

public interface b {
    void onLoadMore(i refreshLayout);
}
