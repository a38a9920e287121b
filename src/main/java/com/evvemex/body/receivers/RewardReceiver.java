/*
 * Shows a long toast with the integer "reward" extra of each broadcast it receives; a broadcast
 * without that extra shows 0.
 */
package com.evvemex.body.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class RewardReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int amountReward = intent.getIntExtra("reward", 0);
        Toast.makeText(context, "Reward received: " + amountReward, Toast.LENGTH_LONG).show();
    }
}
