/*
 * Keeps one vivo rewarded video ad preloaded and plays it on request. init starts a
 * java.util.Timer whose background thread calls requestVideoAd whenever videoADIsOk and
 * videoADIsLoading are both false. requestVideoAd builds a new VivoVideoAd with the position id
 * from SettingSp and sets the loading flag. The listener's callbacks clear these flags again: load
 * failures and request limits clear loading, while closing or a playback error clears ok, so the
 * next tick requests a fresh ad. showVideo plays the held ad, and AppActivity.reward runs only
 * when playback closes after finishing.
 */
package org.cocos2dx.vivo;

import android.util.Log;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;

public class videoVivo {
    private static final String TAG = "videoVivo";
    public static videoVivo instance;
    public static videoVivo getInstance() {
        if (instance == null) {
            instance = new videoVivo();
        }
        return instance;
    }
    /**
     * True while a loaded ad is waiting to be shown; this blocks further requests.
     */
    private boolean videoADIsOk = false;
    /**
     * Set by requestVideoAd and cleared by onAdLoad, onAdFailed, onFrequency, onRequestLimit and
     * onNetError.
     */
    private boolean videoADIsLoading = false;
    private VivoVideoAd mVivoVideoAd;

    public void init(){

        // Each call starts its own Timer, and nothing here cancels it. The first check runs at 2
        // s, then at 5 s, 8 s and so on.
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                //定时执行的任务
               if(!videoADIsOk && !videoADIsLoading){
                   // While no ad is loaded or loading, every tick sends a new request and replaces
                   // mVivoVideoAd. Requests stop once onAdLoad sets the flag.
                   Log.e(TAG,"预加载视频~~");
                   requestVideoAd();
               }
            }
        };
        //开始执行的间隔时间
        long delay = 2 * 1000;
        //隔多少毫秒执行一次
        long intervalPeriod = 3 * 1000;
        // schedules the task to be run in an interval
        timer.schedule(timerTask, delay, intervalPeriod);
    };
    private VideoAdListener mVideoAdListener = new VideoAdListener() {
        @Override
        public void onAdLoad() {
            // 请求成功回调
            Log.e(TAG, "视频 " + "广告请求成功");
            // From here on, ticks do nothing until a close or an error clears the flag.
            videoADIsOk = true;
            videoADIsLoading = false;

        }

        @Override
        public void onAdFailed(String errMsg) {
            // 请求失败回调
            videoADIsOk = false;
            // Both flags are now false, so the next tick, at most 3 s later, retries.
            videoADIsLoading = false;
            Log.e(TAG, " 视频 " + "广告请求失败：" + errMsg);
        }

        @Override
        public void onVideoCached() {
            // 视频素材加载完毕，此回调示开发者可播放广告
        }

        @Override
        public void onVideoStart() {
            Log.e(TAG, " 视频 " + "播放");

        }

        @Override
        public void onVideoCompletion() {
            Log.e(TAG, " 视频 " + "视频播放完成");
        }

        @Override
        public void onVideoClose(int playType) {
            // Closing before the end grants no reward, and clearing the flag lets the timer load a
            // replacement.
            videoADIsOk = false;
            Log.e(TAG, " 视频 " + "视频播放被用户中断");

        }

        @Override
        public void onVideoCloseAfterComplete() {
            videoADIsOk = false;
            // 视频播放完成后回到游戏界面，一般视频播放有2种方式人为中断及播放完成后自动关闭, 一般接入方需要在此回调里放行奖励节点
            Log.e(TAG, " 视频 " + "视频播放完成回到游戏界面, 开始发放奖励");
            // This is the only path that grants the reward.
            AppActivity.reward();
        }

        @Override
        public void onVideoError(String errMsg) {
            videoADIsOk = false;
            Log.e(TAG, " 视频 " + "视频播放错误：" + errMsg);
        }

        @Override
        public void onFrequency() {
            Log.e(TAG, " 视频 " + "广告请求过于频繁");
            // Only loading is cleared, so polling resumes on the next tick.
            videoADIsLoading = false;
        }

        @Override
        public void onRequestLimit() {
            Log.e(TAG, " 视频 " + "onRequestLimit");
            videoADIsLoading = false;
        }

        @Override
        public void onRewardVerify() {
        }

        @Override
        public void onNetError(String errMsg) {
            // 网络异常时回调
            Log.e(TAG, " 视频 " + "视频onNetError错误：" + errMsg);
            videoADIsLoading = false;
        }
    };

    /**
     * Replaces mVivoVideoAd without releasing the previous instance.
     */
    public void requestVideoAd() {
        String mVideoPositionId = SettingSp.getInstance().getStringValue("video_position_id","YOUR_VIDEO_POSITION_ID");
        VideoAdParams.Builder builder = new VideoAdParams.Builder(mVideoPositionId);
        mVivoVideoAd = new VivoVideoAd(AppActivity.instance, builder.build(), mVideoAdListener);
        // Set before loadAd so timer ticks skip while this request is outstanding.
        videoADIsLoading = true;
        mVivoVideoAd.loadAd();
    }


    /**
     * The null check is the only guard. mVivoVideoAd is non-null from the first requestVideoAd
     * onward, whether or not that ad loaded.
     */
    public void showVideo() {
        if(mVivoVideoAd!=null){
            mVivoVideoAd.showAd(AppActivity.instance);
        }else{

            Log.e( TAG,"视频  本地没有广告");
            // Clearing ok lets the timer's next tick request an ad.
            videoADIsOk = false;
        }

    }

}
