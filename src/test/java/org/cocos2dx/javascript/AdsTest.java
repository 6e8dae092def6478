/*
 * Drives the ad calls through CommonBridge the way the script does, then drains the main looper,
 * because loads and UI work are posted there. Banner state is read from the container's views,
 * interstitial and video ads from the latest dialog, and script callbacks from the log lines
 * written under the bridge's tag. A test that needs time to pass must advance the looper clock
 * explicitly.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * setup() runs the activity through create, start and resume, and idle() then lets the posted
     * interstitial preload finish before the test begins.
     */
    private static AppActivity startGame() {
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        return game;
    }

    /**
     * Runs only the tasks due now; delayed tasks need ShadowLooper.idleMainLooper with a duration.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Keeps the messages logged under the tag whose text begins with the prefix, in logging order.
     */
    private static List<String> logged(String tag, String start) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(start)) {
                lines.add(item.msg);
            }
        }
        return lines;
    }

    private static List<String> script() {
        // Returns every line sent to the script bridge, in order, so a test can compare the whole
        // sequence of callbacks.
        return logged("Cocos2dxJavascriptJavaBridge", "");
    }

    @Test
    public void bannerShowsHidesAndShowsTheSameBannerAgain() {
        AppActivity game = startGame();
        CommonBridge.show_Banner();
        // The banner load is posted to the main looper, so the view only appears after this.
        idle();
        ViewGroup container = AppActivity.mBannerView;
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        ViewGroup banner = (ViewGroup) container.getChildAt(0);
        int width = game.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, banner.getLayoutParams().width);
        // The banner is full width and width divided by 6.6666666 high, truncated to an int: a
        // width of 320 gives 48.
        assertEquals((int) (width / 6.6666666f), banner.getLayoutParams().height);

        CommonBridge.closeBanner();
        idle();
        assertEquals(View.INVISIBLE, container.getVisibility());
        CommonBridge.show_Banner();
        idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        // Same instance proves the second show reused the existing banner rather than loading a
        // new one.
        assertSame(banner, container.getChildAt(0));

        // Tapping the ad closes the banner; the container hides with no idle, so that close
        // handling runs synchronously.
        banner.getChildAt(0).performClick();
        assertEquals(View.INVISIBLE, container.getVisibility());
    }

    @Test
    public void interstitialShowsWhenReadyAndItsCloseLoadsTheNext() {
        startGame();
        CommonBridge.showInteracExpress();
        idle();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // Dismissing the dialog is the interstitial's close, which must start loading the next
        // one; idle lets that load finish.
        first.dismiss();
        idle();
        CommonBridge.showInteracExpress();
        idle();
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void interstitialOnlyLoadsWhenNoneIsReady() {
        // With no active network every ad load fails.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        startGame();
        // The latest dialog at this point is the one opened during start-up; the test checks that
        // no ad dialog follows it.
        Dialog check = ShadowDialog.getLatestDialog();
        CommonBridge.showInteracExpress();
        idle();
        assertSame(check, ShadowDialog.getLatestDialog());
        // Two failures: the preload from onCreate and the load started by the show call because no
        // ad was ready.
        assertEquals(2, logged("TAG TopOn", "onInterstitialAdLoadFail").size());
    }

    @Test
    public void videoRewardsAfterPlayThenTellsOfTheClose() {
        startGame();
        // Any non-empty key; an empty one makes the load fail.
        CommonBridge.showVideo("some_key");
        idle();
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        // Advances the clock 3 seconds so the delayed reward fires while the video is still open;
        // 0 reports the reward, 1 the close and 2 a failed load.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("onVideoBack(0)"), script());
        video.dismiss();
        idle();
        assertEquals(Arrays.asList("onVideoBack(0)", "onVideoBack(1)"), script());
    }

    @Test
    public void videoThatFailsToLoadToastsAndTellsTheScript() {
        startGame();
        CommonBridge.showVideo("");
        idle();
        // The failed load shows this toast and reports 2 to the script.
        assertEquals("Advertisement acquisition failed", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("onVideoBack(2)"), script());
    }
}
