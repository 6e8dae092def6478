/*
 * Each showVideo call creates and loads a rewarded video for the given placement and shows it as
 * soon as it loads. Results reach the game script by evaluating onVideoBack on the GL thread with
 * a status: 0 when the reward is granted, 1 when the ad closes, and 2 when loading fails. One
 * watched ad can therefore send both 0 and 1.
 */
package org.cocos2dx.javascript.ad;

import android.widget.Toast;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AdRewardedVideo {
    private static ATRewardVideoAd mRewardVideoAd;
    private static String  TAG = "AdRewardedVideo";
    public static void showVideo(String placementId) {
        // The listener shows its own ad, even after a later call has replaced mRewardVideoAd.
        mRewardVideoAd = new ATRewardVideoAd(AppActivity.activity,placementId);
        final ATRewardVideoAd rewardVideoAd = mRewardVideoAd;
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // The ad is shown straight from the loaded callback with no isAdReady check, so
                // callers have no separate show step.
                rewardVideoAd.show(AppActivity.activity);
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                // Bridge evaluation is posted to the GL thread, where Cocos2d-x runs the script
                // engine, rather than run on the SDK callback thread.
                AppActivity.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("onVideoBack(0)");
                    }
                });
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // Besides the toast, the script still receives status 2.
                Toast.makeText(AppActivity.activity,"Advertisement acquisition failed",Toast.LENGTH_SHORT).show();
                AppActivity.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("onVideoBack(2)");
                    }
                });
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                AppActivity.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("onVideoBack(1)");
                    }
                });
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

            }
        });
        // Loading starts only after the listener is attached, so the loaded callback can reach the
        // show call.
        mRewardVideoAd.load();
    }
}
