// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): a rewarded video that loads at once
// (it fails on an empty position id) and plays through once; an ad not loaded or already played errs.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;

public class VivoVideoAd {
    private final VideoAdParams params;
    private final VideoAdListener listener;
    private boolean loaded;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (params.positionId.isEmpty()) {
            listener.onAdFailed("empty position id");
        } else {
            loaded = true;
            listener.onAdLoad();
        }
    }

    public void showAd(Activity activity) {
        if (!loaded) {
            listener.onVideoError("no loaded ad");
            return;
        }
        loaded = false;
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onVideoCloseAfterComplete();
    }
}
