/*
 * Loads and shows a vivo floating icon ad at a screen position kept in static fields. showIcon
 * stores the coordinates, destroys any current ad and calls init. init reads the position id from
 * SettingSp, using the given default string when none is stored, builds a new ad on
 * AppActivity.instance and starts loading it. When loading succeeds, onAdReady shows that ad at
 * the stored coordinates. hideIcon destroys the current ad.
 */
package org.cocos2dx.vivo;

import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

import org.cocos2dx.javascript.AppActivity;

public class suspensionIconVivo {
    private static final String TAG = "icon";
    public static suspensionIconVivo instance;
    /**
     * Starting position (0, 300), used if init runs without a prior showIcon.
     */
    public static int positionX = 0;
    public static int positionY = 300;
    public static suspensionIconVivo getInstance() {
        if (instance == null) {
            instance = new suspensionIconVivo();
        }
        return instance;
    }

    /**
     * Static and replaced on every init, so the listener always shows whichever ad was created
     * last.
     */
    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;
    public void init(){

        String mFloatIconPositionId = SettingSp.getInstance().getStringValue("float_icon","YOUR_FLOAT_ICON_POSITION_ID");
        AdParams floaticonParams = new AdParams.Builder(mFloatIconPositionId).build();
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(AppActivity.instance, floaticonParams, floaticonListener);
        unifiedVivoFloaticonAd.loadAd();

    };
    /**
     * Instance field set up at construction, so it is non-null before init passes it to the ad.
     */
    private UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed:"+vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            Log.i(TAG, "onAdReady");
            // Show the icon at the position requested by showIcon
            unifiedVivoFloaticonAd.showAd(AppActivity.instance,positionX,positionY);

        }
        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose");
        }

    };
    /**
     * The coordinates are stored before init because onAdReady reads them later, after the
     * asynchronous load completes.
     */
    public void showIcon(int x,int y){
        positionX = x;
        positionY = y;
        if(unifiedVivoFloaticonAd !=null){
            unifiedVivoFloaticonAd.destroy();
        }
        init();


    };
    /**
     * The reference is left set after destroy, so a later showIcon destroys it again before
     * replacing it.
     */
    public void hideIcon(){
        if(unifiedVivoFloaticonAd !=null){
            unifiedVivoFloaticonAd.destroy();
        };
    };



}
