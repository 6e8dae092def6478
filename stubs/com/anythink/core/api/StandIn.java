// Stand-in internals shared by the ad stand-ins: the one load rule and the plain "Ad" placeholder.
package com.anythink.core.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public abstract class StandIn {
    protected final Context context;
    private final String placementId;
    protected boolean ready;

    protected StandIn(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /** Called on the main looper; error is null when the ad is ready. */
    protected abstract void loaded(AdError error);

    /** Fails when the placement id is empty or no network is active. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                AdError error = null;
                if (placementId == null || placementId.isEmpty()) {
                    error = new AdError("empty placement id");
                } else if (network == null || !network.isConnected()) {
                    error = new AdError("no active network");
                }
                ready = error == null;
                loaded(error);
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public static TextView placeholder(Context context, int colour) {
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(colour);
        ad.setGravity(Gravity.CENTER);
        return ad;
    }

    /** Shows the placeholder in a dialog; its dismissal is the ad's close. */
    public static void dialog(Activity activity, int colour, DialogInterface.OnDismissListener onClose) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(placeholder(activity, colour));
        dialog.setOnDismissListener(onClose);
        dialog.show();
    }
}
