/*
 * Builds a fresh map of four string resources keyed "aff", "pub", "app" and "market", read through
 * the given Context on each call, so a caller can add entries without affecting later calls.
 */
package com.evvemex.body.analytics;

import android.content.Context;

import com.evvemex.body.R;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsHelper {

    /**
     * Init a HashMap with the affiliate, user, app and market params.
     */
    public static Map<String, String> constructParams(Context context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("aff", context.getString(R.string.aff_id));
        params.put("pub", context.getString(R.string.user_id));
        params.put("app", context.getString(R.string.app_key));
        params.put("market",  context.getString(R.string.market));
        return params;
    }

}
