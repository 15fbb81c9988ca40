/*
 * Stand-in for the maker's base of plain server answers (com.zendarel.bizz_v2.entity.BaseVO): a
 * working replacement, the answer's code and info text.
 */
package com.zendarel.bizz_v2.entity;

import com.zendarel.android.entity.NetResult;

public class BaseVO extends NetResult {
}
