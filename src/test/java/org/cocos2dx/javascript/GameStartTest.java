/*
 * Launches the splash activity and checks how it sizes the ad container for the orientation, that
 * it shows the ad, and that it then starts AppActivity and finishes itself. Robolectric does not
 * start the next activity by itself, so the captured intent is used to build the game activity.
 * Offline, the splash goes on to the game without showing an ad.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cmjyd.xzw.csg.R;

import org.cocos2dx.javascript.ad.SplashAdShowActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {
    private static SplashAdShowActivity launch() {
        SplashAdShowActivity splash = Robolectric.buildActivity(SplashAdShowActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /**
     * Asserts that the next started intent targets AppActivity and that the splash is finishing,
     * and returns that intent so the test can start the game from it.
     */
    private static Intent goesOnToGame(SplashAdShowActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void splashAdIsShownThenTheGameStarts() {
        SplashAdShowActivity splash = launch();
        FrameLayout container = splash.findViewById(R.id.splash_ad_container);
        DisplayMetrics dm = splash.getResources().getDisplayMetrics();
        assertEquals(dm.widthPixels, container.getLayoutParams().width);
        // In portrait the container is full width and 85% of the height, truncated: a height of
        // 470 gives 399.
        assertEquals((int) (dm.heightPixels * 0.85), container.getLayoutParams().height);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, splash.getRequestedOrientation());
        // The single "Ad" text view shows that the ad was placed into this container.
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());

        // Three seconds lets the ad's timed dismissal run, which is what sends the splash on to
        // the game.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AppActivity game = Robolectric.buildActivity(AppActivity.class, goesOnToGame(splash)).setup().get();
        assertSame(game, AppActivity.activity);
        // The banner container must sit in the new game window, not in the splash window.
        assertSame(game.getWindow().getDecorView(), AppActivity.mBannerView.getRootView());
        // The dialog opened during the game's start-up is showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeSplashTakesNineTenthsOfTheWidth() {
        SplashAdShowActivity splash = launch();
        FrameLayout container = splash.findViewById(R.id.splash_ad_container);
        DisplayMetrics dm = splash.getResources().getDisplayMetrics();
        // In landscape the container is 90% of the width, truncated, and full height: a width of
        // 470 gives 423.
        assertEquals((int) (dm.widthPixels * 0.9), container.getLayoutParams().width);
        assertEquals(dm.heightPixels, container.getLayoutParams().height);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, splash.getRequestedOrientation());
    }

    @Test
    public void offlineTheGameStartsAtOnce() {
        // With no active network the splash ad fails to load and the game starts without waiting.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        goesOnToGame(launch());
    }
}
