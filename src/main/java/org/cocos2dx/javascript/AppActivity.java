/*
 * Keeps the newest game activity and its banner container in static fields so that the static ad
 * calls, which run later on the UI thread, can reach them. onCreate must therefore run before any
 * of those calls, or activity is still null and they throw. The interstitial preload and the
 * real-name check both start from onCreate, so both begin as soon as the game screen exists.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.javascript.ad.BannerActivity;
import org.cocos2dx.javascript.ad.InterstitialActivity;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's main activity. It holds the banner container at the bottom of the screen, preloads
 * the interstitial and starts the anti-addiction check. The static methods are called from the
 * script thread and hand their work to the UI thread.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Reassigned by every onCreate, so it always names the most recently created instance.
     */
    public static AppActivity activity;
    /**
     * Created once per onCreate; the banner view ends up as its only child, and hiding or showing
     * this container hides or shows the banner.
     */
    public static FrameLayout mBannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mBannerView = new FrameLayout(this);
        // addContentView lays the container over the engine's view rather than replacing it;
        // WRAP_CONTENT with BOTTOM gravity keeps it only as tall as the banner and pinned to the
        // bottom edge.
        addContentView(mBannerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Loading now lets a later showInterstitial find an ad already ready.
        InterstitialActivity.getInstance().loadInterstitial(this);
        UnionFcmManger.doInit();
    }

    public static void showBanner() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A banner is loaded only when none exists; later calls reuse the same banner view
                // and only make it visible again.
                if (BannerActivity.getInstance().BannerIsNull()) {
                    BannerActivity.getInstance().loadBanner(activity);
                }
                // The container is made visible at once, whether or not a load was just started.
                mBannerView.setVisibility(View.VISIBLE);
            }
        });
    }

    public static void closeBanner() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BannerActivity.getInstance().CloseBanner();
            }
        });
    }

    public static void showInterstitial() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InterstitialActivity.getInstance().showInterstitial();
            }
        });
    }
}
