/*
 * Robolectric tests for three helpers used outside the screens: the reward broadcast receiver, the
 * analytics parameter builder and the connectivity check. Each test drives the real Android pieces
 * through their shadows and then checks what the helper reports. These pieces are sending a
 * broadcast, reading string resources or setting the active network.
 */
package com.evvemex.body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.evvemex.body.analytics.AnalyticsHelper;
import com.evvemex.body.receivers.RewardReceiver;
import com.evvemex.body.utils.ConnectivityHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The broadcast is only queued. Idling the main looper runs the receiver, so its toast exists
     * before the latest toast text is read.
     */
    private String rewardToast(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void rewardBroadcastShowsAmountOrZero() {
        assertEquals("Reward received: 5", rewardToast(new Intent(app, RewardReceiver.class).putExtra("reward", 5)));
        // Without the reward extra, the shown amount falls back to 0.
        assertEquals("Reward received: 0", rewardToast(new Intent(app, RewardReceiver.class)));
    }

    @Test
    public void analyticsParamsComeFromStrings() {
        Map<String, String> expected = new HashMap<>();
        expected.put("aff", "aff-001");
        expected.put("pub", "user-001");
        expected.put("app", "app-key-001");
        expected.put("market", "google");
        // The map must match exactly, so an extra or missing key fails just as a wrong value does.
        assertEquals(expected, AnalyticsHelper.constructParams(app));
    }

    @Test
    public void connectedOnlyWithActiveNetworkNotGoingDown() {
        assertTrue(connected(NetworkInfo.State.CONNECTED));
        // A network that is still attached but going down already counts as disconnected.
        assertFalse(connected(NetworkInfo.State.DISCONNECTING));
        assertFalse(connected(NetworkInfo.State.DISCONNECTED));
        assertFalse(connected(null));
    }

    // A null state stands for no active network.
    private boolean connected(NetworkInfo.State state) {
        // The shadow replaces the application's active network, so each call overrides the
        // previous one within the same test.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                state == null ? null : ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state));
        return ConnectivityHelper.isInternetConnected(app);
    }
}
