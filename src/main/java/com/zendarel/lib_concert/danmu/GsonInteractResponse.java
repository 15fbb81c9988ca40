/*
 * Wraps one page of danmu from the server together with three flags set on the client. The flags
 * are transient, so Gson leaves them alone when parsing. The presenter sets them through of(page)
 * on success or through the failure constructor on error.
 */
package com.zendarel.lib_concert.danmu;

import com.zendarel.android.entity.NetResult;

import java.util.List;

/**
 * A page of danmu, newest first, and what it answers: a history page of a replay, or the newest
 * messages of a live concert ("ZiBo" history); error when the page could not be had.
 */
public class GsonInteractResponse extends NetResult {
    private List<DanmakuItem> data;
    private transient boolean error;
    private transient boolean historyResponse;
    private transient boolean ziBoHistory;

    public GsonInteractResponse() {
    }

    /** The answer of a page that failed. */
    GsonInteractResponse(boolean historyResponse) {
        this.error = true;
        this.historyResponse = historyResponse;
    }

    /** Marks the answer as that of page: -1 the newest while live, else a history page. */
    GsonInteractResponse of(int page) {
        // Example: of(-1) gives historyResponse false and ziBoHistory true, and of(3) gives the
        // reverse. After this call the two flags are always opposites.
        historyResponse = page != -1;
        ziBoHistory = page == -1;
        return this;
    }

    public List<DanmakuItem> getList() {
        return data;
    }

    public boolean isError() {
        return error;
    }

    public boolean isHistoryResponse() {
        return historyResponse;
    }

    public boolean isZiBoHistory() {
        return ziBoHistory;
    }
}
