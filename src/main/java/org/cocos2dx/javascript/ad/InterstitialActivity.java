/*
 * Lazily created singleton holding one interstitial ad: loadInterstitial creates it, attaches a
 * listener and loads it, and showInterstitial shows it when ready or else loads again. Every close
 * triggers another load, so an ad is prepared for the next show.
 */
package org.cocos2dx.javascript.ad;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import org.cocos2dx.javascript.AppActivity;

public class InterstitialActivity {

    private static InterstitialActivity mInstance;

    public static InterstitialActivity getInstance() {
        if (mInstance == null) {
            mInstance = new InterstitialActivity();
        }
        return mInstance;
    }
    /**
     * The field is null until loadInterstitial runs, and showInterstitial dereferences it, so
     * loadInterstitial must be called first.
     */
    ATInterstitial mInterstitialAd;

    public void loadInterstitial(Context context) {
        mInterstitialAd = new ATInterstitial(context, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Log.i("TAG TopOn","插屏加载完成");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.e("TAG TopOn","onInterstitialAdLoadFail:"+adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // The listener reads the field, so after a second loadInterstitial call this
                // reloads the newest ad object, not the one that closed.
                mInterstitialAd.load();//重新加载
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                Log.e("TAG TopOn","onInterstitialAdVideoError:"+adError.getFullErrorInfo());
            }
        });
        // The first load starts here, after the listener is set.
        mInterstitialAd.load();
    }


    public void showInterstitial(){
        if (mInterstitialAd.isAdReady()) {
            mInterstitialAd.show(AppActivity.activity);
        } else {
            // Nothing is shown on this call; the load only readies an ad for a later call.
            mInterstitialAd.load();
        }
    }
}
