/*
 * Plain stand-in for an ad component: ads are an outside service and are not rebuilt here. It
 * requests nothing from any network; it logs each request.
 */
package com.google.appinventor.components.runtime;

import android.util.Log;

/** Nothing is shown. */
public class ThunkableAdMobInterstitial implements Component {
    private final Form form;
    private String adUnitId;
    private boolean testMode;

    public ThunkableAdMobInterstitial(Form container) {
        this.form = container;
    }

    public void AdUnitID(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void TestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void LoadAd() {
        Log.i("ThunkableAdMobInterstitial",
            "LoadAd: interstitial requested for ad unit " + adUnitId + ", test mode " + testMode);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
