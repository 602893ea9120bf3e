/*
 * Launches AppActivity under Robolectric, then drives the video and floating icon singletons and
 * checks the log lines that the bridge and icon classes write. store() writes into the same
 * default SharedPreferences that SettingSp reads, so a test can blank a position id before the
 * first request. After launch, each test clears the static singletons so that state from the
 * launch or from earlier tests does not change what it logs.
 */
package org.cocos2dx.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final String ICON = "UnifiedVivoFloatIconAd";
    private AppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The launch's timer keeps the instance it started on; each test gets a fresh one.
        videoVivo.instance = null;
        suspensionIconVivo.instance = null;
        // Cleared separately from instance, because a leftover icon would add a destroy line ahead
        // of the first show that the icon tests compare.
        suspensionIconVivo.unifiedVivoFloaticonAd = null;
    }

    /**
     * Keeps only each message's text for the tag, in logging order, so tests can compare against
     * plain strings.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private void store(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(key, value).commit();
    }

    @Test
    public void startSetsInstanceAndPreloadsVideo() throws InterruptedException {
        assertSame(activity, AppActivity.instance);
        // Waits up to 200 polls of 50 ms each, about 10 seconds, for the preload started in
        // onCreate to log its success.
        for (int i = 0; i < 200 && !logs("videoVivo").contains("视频 广告请求成功"); i++) {
            Thread.sleep(50);
        }
        assertTrue(logs("videoVivo").contains("视频 广告请求成功"));
    }

    @Test
    public void videoRewardsOnceOnlyAfterALoad() {
        // The first show comes before any load, and the third comes after the one loaded ad has
        // played, so only the second show logs the reward script.
        videoVivo.getInstance().showVideo();
        videoVivo.getInstance().requestVideoAd();
        videoVivo.getInstance().showVideo();
        videoVivo.getInstance().showVideo();
        assertEquals("[cc.game.emit('videoReward');]", logs("Cocos2dxJavascriptJavaBridge").toString());
    }

    @Test
    public void videoWithEmptyPositionIdRewardsNothing() {
        // Stored before the request, so the load fails on the empty id and the later show has no
        // ad to reward.
        store("video_position_id", "");
        videoVivo.getInstance().requestVideoAd();
        videoVivo.getInstance().showVideo();
        assertTrue(logs("Cocos2dxJavascriptJavaBridge").isEmpty());
    }

    @Test
    public void showIconDestroysThePreviousOneAndShowsAtXY() {
        suspensionIconVivo.getInstance().showIcon(10, 20);
        suspensionIconVivo.getInstance().showIcon(30, 40);
        // With float_icon not stored, the icon uses YOUR_FLOAT_ICON_POSITION_ID, and the second
        // call destroys the first icon before it shows the new one.
        assertEquals("[show YOUR_FLOAT_ICON_POSITION_ID at 10,20, destroy YOUR_FLOAT_ICON_POSITION_ID, "
                + "show YOUR_FLOAT_ICON_POSITION_ID at 30,40]", logs(ICON).toString());
    }

    @Test
    public void hideIconDestroysIt() {
        suspensionIconVivo.getInstance().showIcon(10, 20);
        suspensionIconVivo.getInstance().hideIcon();
        // Index 0 is the show line, so the destroy has to come right after it.
        assertEquals("destroy YOUR_FLOAT_ICON_POSITION_ID", logs(ICON).get(1));
    }

    @Test
    public void iconWithEmptyPositionIdFailsAndShowsNothing() {
        store("float_icon", "");
        suspensionIconVivo.getInstance().showIcon(10, 20);
        // The failure appears under the tag "icon", not under the icon class's own tag.
        assertEquals("[onAdFailed:empty position id]", logs("icon").toString());
    }

    @Test
    public void settingsGiveTheStoredValueElseTheDefault() {
        // Nothing is stored for float_icon at first, so the default comes back; once store() has
        // run, the stored value wins.
        assertEquals("none", SettingSp.getInstance().getStringValue("float_icon", "none"));
        store("float_icon", "icon-1");
        assertEquals("icon-1", SettingSp.getInstance().getStringValue("float_icon", "none"));
    }
}
