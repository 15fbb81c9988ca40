/*
 * Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshLayout: a small
 * working replacement (the 1.x library is not served by Maven Central).
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
