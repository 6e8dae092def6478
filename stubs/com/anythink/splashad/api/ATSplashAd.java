// Stand-in for the ad SDK's splash ad: a placeholder in the given container, dismissed after a few
// seconds or a tap. Its load answers at once, so the timeout never runs out.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandIn;

public class ATSplashAd extends StandIn {
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int timeout, String defaultAdSourceConfig) {
        super(context, placementId);
        this.listener = listener;
    }

    public void loadAd() {
        load();
    }

    @Override
    protected void loaded(AdError error) {
        if (error == null) {
            listener.onAdLoaded(false);
        } else {
            listener.onNoAdError(error);
        }
    }

    public void show(Activity activity, ViewGroup container) {
        ready = false;
        final TextView ad = placeholder(activity, Color.rgb(0x15, 0x65, 0xC0));
        final Runnable dismiss = new Runnable() {
            @Override
            public void run() {
                if (ad.getParent() != null) {
                    ((ViewGroup) ad.getParent()).removeView(ad);
                    listener.onAdDismiss(new ATAdInfo(), null);
                }
            }
        };
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss.run();
            }
        });
        // onAdShow is never called when the placeholder appears, though the SDK calls it once a
        // splash is shown.
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new Handler(Looper.getMainLooper()).postDelayed(dismiss, 3000);
    }
}
