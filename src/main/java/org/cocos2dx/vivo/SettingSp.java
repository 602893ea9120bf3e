/*
 * Reads string settings from the running AppActivity's default SharedPreferences through a lazily
 * created singleton that holds no state.
 */
package org.cocos2dx.vivo;

import android.preference.PreferenceManager;

import org.cocos2dx.javascript.AppActivity;

/**
 * Singleton for the settings, such as the ad position ids, in the app's SharedPreferences.
 */
public class SettingSp {
    private static SettingSp instance;
    public static SettingSp getInstance() {
        if (instance == null) {
            instance = new SettingSp();
        }
        return instance;
    }

    public String getStringValue(String key, String defValue) {
        // Works only after AppActivity.onCreate has set instance; a key that was never stored
        // gives defValue.
        return PreferenceManager.getDefaultSharedPreferences(AppActivity.instance).getString(key, defValue);
    }
}
