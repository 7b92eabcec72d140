// Stand-in for the Yandex Mobile Ads SDK (not served here): no real ads.
package com.yandex.mobile.ads.appopenad;

import android.app.Activity;
import android.util.Log;

public class AppOpenAd {
    private final String adUnitId;

    AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Only logs in this stub; the SDK shows a full-screen ad.
     */
    public void show(Activity activity) {
        Log.i("AppOpenAd", "shown: " + adUnitId + " on " + activity.getLocalClassName());
    }
}
