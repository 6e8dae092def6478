/*
 * Static entry points that each forward one call: banner show and close and the interstitial go to
 * AppActivity, while showVideo logs and then passes its key to AdRewardedVideo as the placement
 * id.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import org.cocos2dx.javascript.ad.AdRewardedVideo;

public class CommonBridge {
    private static final String TAG = "Common_Bridge";

    /**
     * 显示横幅
     */
    public static void show_Banner(){
        AppActivity.showBanner();
    }

    /**
     * 关闭横幅
     */
    public static void closeBanner(){
        AppActivity.closeBanner();
    }

    /**
     * 显示插屏
     */
    public static void showInteracExpress(){
        AppActivity.showInterstitial();
    }

    /**
     * 展示激励视频广告
     */
    public static void showVideo(String AdKey){
        Log.i(TAG, "显示视频消息");
        AdRewardedVideo.showVideo(AdKey);
    }
}
