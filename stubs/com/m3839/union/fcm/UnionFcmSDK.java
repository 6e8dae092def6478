// Stand-in for the anti-addiction (real-name sign-in) SDK: a plain dialog. "Log in" answers 100,
// "Exit" answers 2005, Back answers 2001: the check was not finished.
package com.m3839.union.fcm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

public class UnionFcmSDK {
    private static UnionFcmListener listener;
    private static String user;

    public static void initSDK(Activity activity, UnionFcmParam param, UnionFcmListener fcmListener) {
        listener = fcmListener;
        final EditText name = new EditText(activity);
        name.setHint("Name");
        new AlertDialog.Builder(activity)
                .setTitle("Real-name check")
                .setMessage("Game " + param.gameId + ", contact " + param.contact)
                .setView(name)
                .setPositiveButton("Log in", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Any text, even empty, is taken as a login with no check, whereas the SDK
                        // verifies the player's real-name details.
                        user = name.getText().toString();
                        answer(100, "Logged in");
                    }
                })
                .setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        answer(2005, "Exit");
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        answer(2001, "The real-name check was not finished");
                    }
                })
                .show();
    }

    private static void answer(int code, String msg) {
        if (listener != null) {
            listener.onFcm(code, msg);
        }
    }

    public static String getUser() {
        return user;
    }

    public static void releaseSDK() {
        listener = null;
        user = null;
    }
}
