/*
 * Shows a splash ad in a sized container at launch, then opens AppActivity and finishes. onCreate
 * locks the orientation, sizes the container, creates the ad with a 1000 * 5 ms load timeout and a
 * JSON config string, and loads it. The listener shows the ad once it loads in time, while load
 * timeout, load failure and dismissal all lead to goToMainActivity.
 */
package org.cocos2dx.javascript.ad;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.IATSplashEyeAd;
import com.cmjyd.xzw.csg.R;

import org.cocos2dx.javascript.AppActivity;

public class SplashAdShowActivity extends Activity {

    private static final String TAG = SplashAdShowActivity.class.getSimpleName();
    ATSplashAd splashAd;
    FrameLayout container;

    /**
     * The main activity is started before this one finishes, and the container's views are removed
     * first so the ad views are detached when the splash goes away.
     */
    private void goToMainActivity() {
        Intent intent = new Intent(SplashAdShowActivity.this, AppActivity.class);
        startActivity(intent);

        if (container != null) {
            container.removeAllViews();
        }

        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_ad_show);
        container = findViewById(R.id.splash_ad_container);

        // The size follows the current orientation, which is also locked to its sensor variant.
        // Landscape takes 90% of the width and the full height, so 2400x1080 gives 2160x1080.
        // Portrait and any other value take the full width and 85% of the height, so 1080x2400
        // gives 1080x2040.
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏

            SplashAdShowActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            layoutParams.width = (int)(getResources().getDisplayMetrics().widthPixels*0.9);
            layoutParams.height = getResources().getDisplayMetrics().heightPixels;
        }else if(orientation == Configuration.ORIENTATION_PORTRAIT){//竖屏
            SplashAdShowActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            layoutParams.height = (int)(getResources().getDisplayMetrics().heightPixels*0.85);
        }else {
            SplashAdShowActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            layoutParams.height = (int)(getResources().getDisplayMetrics().heightPixels*0.85);
        }
        Log.i("TAG TopOn","开始创建首屏");
        // The 5000 ms timeout pairs with isTimeout: once onAdLoadTimeout has opened the main
        // activity, a late load returns without showing.
        splashAd = new ATSplashAd(this, "YOUR_SPLASH_PLACEMENT_ID", new ATSplashAdListener() {

            @Override
            public void onAdLoaded(boolean isTimeout) {//在onAdLoaded 回调后，广告加载成功。开发者可以在合适的时机展示广告
                if (isTimeout) {//超时后已进入主页面
                    return;
                }
                // A loaded ad that is not ready is loaded again, which can bring this callback
                // back.
                if(splashAd.isAdReady()) {//确保广告已经准备就绪
                    splashAd.show(SplashAdShowActivity.this, container);//展示广告
                }else{
                    splashAd.loadAd();//加载广告
                }
            }

            @Override
            public void onAdLoadTimeout() {//广告加载超时
                //进入主页面
                goToMainActivity();
            }

            @Override
            public void onNoAdError(AdError adError) {//广告加载失败回调
                //进入主页面
                goToMainActivity();
            }

            @Override
            public void onAdShow(ATAdInfo entity) {

            }

            @Override
            public void onAdClick(ATAdInfo entity) {

            }

            @Override
            public void onAdDismiss(ATAdInfo entity, IATSplashEyeAd splashEyeAd) {
                //开屏广告展示结束，进入主页面
                goToMainActivity();
            }
        }, 1000 * 5,"{\"unit_id\":1494287,\"nw_firm_id\":15,\"adapter_class\":\"com.anythink.network.toutiao.TTATSplashAdapter\",\"content\":\"{\\\"slot_id\\\":\\\"YOUR_SLOT_ID\\\",\\\"personalized_template\\\":\\\"0\\\",\\\"zoomoutad_sw\\\":\\\"2\\\",\\\"button_type\\\":\\\"0\\\",\\\"dl_type\\\":\\\"0\\\",\\\"app_id\\\":\\\"YOUR_APP_ID\\\"}\"}");
        // Loading starts after the container is sized and the listener is in place, so the show
        // call targets the final layout.
        splashAd.loadAd();

    }
}
