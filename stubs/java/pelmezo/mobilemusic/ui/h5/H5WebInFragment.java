/*
 * Stand-in for the host app's web page fragment (pelmezo.mobilemusic.ui.h5.H5WebInFragment), which
 * the module loads by name for a content tab with a weburl and for an ad's page: a working
 * replacement, a support Fragment whose WebView loads the arguments' BizzSettingParameter.BUNDLE_URL.
 */
package pelmezo.mobilemusic.ui.h5;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zendarel.bizz_v2.BizzSettingParameter;

public class H5WebInFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        // Links open in the page itself.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getArguments().getString(BizzSettingParameter.BUNDLE_URL));
        return webView;
    }
}
