/*
 * Reports whether the device has an active network that is neither disconnected nor disconnecting,
 * so connecting, connected, suspended and unknown states all count as online; having no active
 * network gives false.
 */
package com.evvemex.body.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityHelper {

    public static boolean isInternetConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.getState() != NetworkInfo.State.DISCONNECTED
                && activeNetwork.getState() != NetworkInfo.State.DISCONNECTING;
    }

}
