/*
 * Plain stand-in for an ad component: ads are an outside service and are not rebuilt here. It
 * requests nothing from any network; it logs each request.
 */
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/** A blank placeholder for the banner, hidden until shown. */
public class ThunkableAdMobBanner extends AndroidViewComponent<View> {
    private String adUnitId;
    private boolean testMode;

    public ThunkableAdMobBanner(Form container) {
        super(container, new View(container));
        view.setVisibility(View.GONE);
    }

    public void AdUnitID(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void TestMode(boolean testMode) {
        this.testMode = testMode;
    }

    /** Logs the request and, as an ad network does once an ad is ready, fires AdLoaded. */
    public void LoadAd() {
        Log.i("ThunkableAdMobBanner", "LoadAd: banner requested for ad unit " + adUnitId + ", test mode " + testMode);
        new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
    }
}
