// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the rewarded video's callbacks.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String errMsg);

    void onVideoCached();

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int playType);

    void onVideoCloseAfterComplete();

    void onVideoError(String errMsg);

    void onFrequency();

    void onRequestLimit();

    void onRewardVerify();

    void onNetError(String errMsg);
}
