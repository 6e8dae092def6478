/*
 * Starts the UnionFcmSDK with a built parameter set and AppActivity.activity, then handles its
 * result callback by code, so AppActivity.activity must be set before doInit runs.
 */
package org.cocos2dx.javascript;

import android.widget.Toast;

import com.m3839.union.fcm.UnionFcmListener;
import com.m3839.union.fcm.UnionFcmParam;
import com.m3839.union.fcm.UnionFcmSDK;

public class UnionFcmManger {

    /**
     * 初始化防沉迷SDK
     */
    public static void doInit() {
        UnionFcmParam fcmParam = new UnionFcmParam.Builder()
                .setContact("contact@studio.example")
                .setGameId("YOUR_GAME_ID")
                .setOrientation(1)
                .build();
        UnionFcmSDK.initSDK(AppActivity.activity, fcmParam, new UnionFcmListener() {
            @Override
            public void onFcm(int code, final String msg) {
                // Code 100 asks the SDK for the user, 2005 finishes the activity and then releases
                // the SDK, and any other code shows msg in a short toast.
                if (code == 100) {
                    UnionFcmSDK.getUser();
                } else if (code == 2005) {
                    AppActivity.activity.finish();
                    UnionFcmSDK.releaseSDK();
                } else {
                    Toast.makeText(AppActivity.activity, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
