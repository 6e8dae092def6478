// Stand-in for the ad SDK's interstitial: a placeholder in a dialog whose dismissal is the close.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandIn;

public class ATInterstitial extends StandIn {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded(AdError error) {
        if (error == null) {
            listener.onInterstitialAdLoaded();
        } else {
            listener.onInterstitialAdLoadFail(error);
        }
    }

    /**
     * Never calls onInterstitialAdShow or onInterstitialAdClicked, which the SDK calls when its ad
     * appears and is tapped.
     */
    public void show(Activity activity) {
        ready = false;
        dialog(activity, Color.rgb(0x2E, 0x7D, 0x32), new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onInterstitialAdClose(new ATAdInfo());
            }
        });
    }
}
