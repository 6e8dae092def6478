/*
 * Starting the game opens the real-name dialog at once, and each test answers it in one way: log
 * in, exit, or back. The tests then check whether the game activity finishes and which toast
 * appears, which shows how the result code each answer produces is handled.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnionFcmMangerTest {
    private static AlertDialog startGame() {
        // No idle here: the dialog is already showing when setup returns, so it is shown
        // synchronously during onCreate.
        Robolectric.buildActivity(AppActivity.class).setup();
        AlertDialog check = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(check.isShowing());
        return check;
    }

    @Test
    public void logInFetchesTheUserAndTheGameGoesOn() {
        // Logging in lets the game go on with no toast.
        startGame().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppActivity.activity.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void exitFinishesTheGame() {
        // Exit must finish the game activity.
        startGame().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppActivity.activity.isFinishing());
    }

    @Test
    public void backToastsTheMessageAndTheGameGoesOn() {
        // Back cancels the dialog, which runs its cancel listener; the message is toasted and the
        // game is not finished.
        startGame().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The real-name check was not finished", ShadowToast.getTextOfLatestToast());
        assertFalse(AppActivity.activity.isFinishing());
    }
}
