// Stand-in for the ad SDK's banner view: once loaded it holds a placeholder; a tap on it closes
// the banner.
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandIn;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new StandIn(getContext(), placementId) {
            @Override
            protected void loaded(AdError error) {
                if (error != null) {
                    listener.onBannerFailed(error);
                    return;
                }
                listener.onBannerLoaded();
                TextView ad = placeholder(context, Color.rgb(0xE6, 0x51, 0x00));
                // A tap reports a close here, while the SDK reports taps through onBannerClicked,
                // which this stub never calls.
                ad.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onBannerClose(new ATAdInfo());
                    }
                });
                addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                listener.onBannerShow(new ATAdInfo());
            }
        }.load();
    }
}
