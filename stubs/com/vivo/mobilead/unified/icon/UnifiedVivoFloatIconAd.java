// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): a floating icon ad that loads at once
// (it fails on an empty position id) and "shows" itself as a log line.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd {
    private static final String TAG = "UnifiedVivoFloatIconAd";
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (params.positionId.isEmpty()) {
            listener.onAdFailed(new VivoAdError("empty position id"));
        } else {
            listener.onAdReady();
        }
    }

    public void showAd(Activity activity, int x, int y) {
        Log.i(TAG, "show " + params.positionId + " at " + x + "," + y);
        listener.onAdShow();
    }

    public void destroy() {
        Log.i(TAG, "destroy " + params.positionId);
    }
}
