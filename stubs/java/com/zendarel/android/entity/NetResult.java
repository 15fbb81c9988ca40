/*
 * Stand-in for the maker's base of server answers (com.zendarel.android.entity.NetResult): a
 * working replacement. Every answer carries a code ("000000" is success) and an info text.
 */
package com.zendarel.android.entity;

import java.io.Serializable;

public class NetResult implements Serializable {

    private String code;
    private String info;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
