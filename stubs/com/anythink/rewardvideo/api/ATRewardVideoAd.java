// Stand-in for the ad SDK's rewarded video: a placeholder in a dialog that grants the reward once
// it has played a few seconds; its dismissal is the close.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandIn;

public class ATRewardVideoAd extends StandIn {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded(AdError error) {
        if (error == null) {
            listener.onRewardedVideoAdLoaded();
        } else {
            listener.onRewardedVideoAdFailed(error);
        }
    }

    public void show(Activity activity) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable reward = new Runnable() {
            @Override
            public void run() {
                listener.onReward(new ATAdInfo());
            }
        };
        // The reward comes after a fixed 3000 ms unless the dialog closed first, and play start
        // and end, which the SDK reports, are never sent.
        handler.postDelayed(reward, 3000);
        dialog(activity, Color.rgb(0x6A, 0x1B, 0x9A), new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                handler.removeCallbacks(reward);
                listener.onRewardedVideoAdClosed(new ATAdInfo());
            }
        });
    }
}
