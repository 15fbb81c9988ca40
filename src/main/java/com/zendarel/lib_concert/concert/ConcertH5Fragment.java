/*
 * Shows a web page in a WebView built in code. The URL is kept in the arguments, loaded once the
 * view exists, and the WebView is destroyed together with the view.
 */
package com.zendarel.lib_concert.concert;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The concert's H5 page ("URL") in the player area, for concerts the server sends to the web.
 */
public class ConcertH5Fragment extends Fragment {
    private WebView mWebView;

    /**
     * Keeping the URL in the arguments lets it survive fragment recreation.
     */
    public static ConcertH5Fragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("URL", url);
        ConcertH5Fragment fragment = new ConcertH5Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mWebView = new WebView(inflater.getContext());
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain client keeps link navigation inside this view instead of handing it to a browser
        // app.
        mWebView.setWebViewClient(new WebViewClient());
        return mWebView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a recreated view starts from the given URL, not the last
        // page visited.
        mWebView.loadUrl(getArguments().getString("URL"));
    }

    @Override
    public void onDestroyView() {
        // Releases the WebView before the view goes; the field then stays stale until the next
        // onCreateView replaces it.
        mWebView.destroy();
        super.onDestroyView();
    }
}
