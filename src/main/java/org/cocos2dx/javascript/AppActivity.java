/*
 * Keeps the running activity in a static field, which settings and ads code read, and starts the
 * video ad singleton once that field is set. reward() hands the game its reward event through the
 * JavaScript bridge on the GL thread.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.vivo.videoVivo;

/**
 * The game's activity. The running one is the instance that the ads show on; creating it starts
 * the rewarded video preloading.
 */
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before init(), so code reached from there that reads AppActivity.instance, such
        // as SettingSp, finds this activity.
        instance = this;
        videoVivo.getInstance().init();
    }

    /**
     * Hands the reward of a completed video to the game's scripts, on the GL thread.
     */
    public static void reward() {
        // instance stays null until onCreate has run, so this must only be called after launch.
        instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit('videoReward');");
            }
        });
    }
}
