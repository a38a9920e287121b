/*
 * A WebView whose only addition is loading a GIF by URL, so the GIF plays animated.
 */
package com.evvemex.body.gif;

import android.content.Context;
import android.webkit.WebView;

public class GifWebView extends WebView {

    public GifWebView(Context context) {
        super(context);
    }

    // Loads a GIF from a url such as file:///android_asset/name.gif
    public void setGifAssetPath(String path) {
        loadUrl(path);
    }
}
