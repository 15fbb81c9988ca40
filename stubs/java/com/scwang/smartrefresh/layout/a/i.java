/*
 * Stand-in for the obfuscated name com.scwang.smartrefresh.layout.a.i (SmartRefreshLayout 1.x's
 * api.RefreshLayout): a small working replacement (the 1.x library is not served by Maven Central).
 */
package com.scwang.smartrefresh.layout.a;

public interface i {
}
