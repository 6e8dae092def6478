/*
 * Lazily created singleton that builds a banner ad view, sizes it to full screen width, places it
 * in the shared container AppActivity.mBannerView and starts loading. Hiding acts on that
 * container, not on the ad view: CloseBanner and the close callback both set it INVISIBLE and
 * leave the banner attached.
 */
package org.cocos2dx.javascript.ad;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import org.cocos2dx.javascript.AppActivity;

public class BannerActivity {
    private static BannerActivity mInstance;
    ATBannerView mBannerView = null;
    public static BannerActivity getInstance(){
        if(mInstance == null){
            mInstance = new BannerActivity();
        }
        return mInstance;
    }

    /**
     * Returns true until loadBanner has run once on this instance, and logs its answer on each
     * call.
     */
    public boolean BannerIsNull(){
        if(mBannerView ==null){
            Log.i("TAG TopOn","返回true");
            return true;
        }
        Log.i("TAG TopOn","返回false");
        return false;
    }
    public void CloseBanner(){
        Log.i("TAG TopOn","banner调用关闭");
        AppActivity.mBannerView.setVisibility(View.INVISIBLE);
    }
    public void loadBanner(Context context){
        String placementId = "YOUR_BANNER_PLACEMENT_ID";
        // Each call makes a new view and adds it to the container, so a second call leaves two
        // banners there and the field points to the newest.
        mBannerView = new ATBannerView(context);
        mBannerView.setPlacementId(placementId);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w = dm.widthPixels;
        // Height is the width divided by 6.6666666 and then truncated, so a screen 1080 px wide
        // gives a banner 162 px high.
        int h = (int) (w / 6.6666666f);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h);
        mBannerView.setLayoutParams(layoutParams);
        AppActivity.mBannerView.addView(mBannerView);
        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                Log.i("TAG TopOn","banner加载完成");
            }

            @Override
            public void onBannerFailed(AdError adError) {
                Log.e("TAG TopOn","onBannerFailed:"+adError.getFullErrorInfo());
            }

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
                Log.i("TAG TopOn","banner显示成功");
            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                AppActivity.mBannerView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {

            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                Log.e("TAG TopOn","onBannerAutoRefreshFail:"+adError.getFullErrorInfo());
            }
        });
        // Loading begins after the listener is set, so load and failure results reach the
        // callbacks above.
        mBannerView.loadAd();
    }
}
