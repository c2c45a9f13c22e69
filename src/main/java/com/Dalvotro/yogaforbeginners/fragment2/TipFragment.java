/*
 * Base for the tip pages: each subclass only names an HTML file under the app's assets, and the
 * view it creates is a WebView loaded from that file.
 */
package com.Dalvotro.yogaforbeginners.fragment2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.Dalvotro.yogaforbeginners.R;

/**
 * A tip page: a WebView showing the HTML asset that the subclass names.
 */
public abstract class TipFragment extends Fragment {

    protected abstract String asset();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webviewtips = (WebView) inflater.inflate(R.layout.tip, container, false);
        webviewtips.loadUrl("file:///android_asset/" + asset());
        return webviewtips;
    }
}
