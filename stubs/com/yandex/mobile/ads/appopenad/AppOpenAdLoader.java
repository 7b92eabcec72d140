// Stand-in for the Yandex Mobile Ads SDK (not served here): no real ads.
package com.yandex.mobile.ads.appopenad;

import android.content.Context;
import android.text.TextUtils;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

public class AppOpenAdLoader {
    private AppOpenAdLoadListener listener;

    public AppOpenAdLoader(Context context) {
    }

    public void setAdLoadListener(AppOpenAdLoadListener listener) {
        this.listener = listener;
    }

    // An empty ad unit fails to load; any other loads at once.
    public void loadAd(AdRequestConfiguration configuration) {
        // Calls back synchronously in this stub; the SDK loads asynchronously.
        if (TextUtils.isEmpty(configuration.getAdUnitId())) {
            listener.onAdFailedToLoad(new AdRequestError("no ad unit"));
        } else {
            listener.onAdLoaded(new AppOpenAd(configuration.getAdUnitId()));
        }
    }
}
