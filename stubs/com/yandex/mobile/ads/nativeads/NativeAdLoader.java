// Stand-in for the Yandex Mobile Ads SDK (not served here): no real ads.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.text.TextUtils;

import com.yandex.mobile.ads.common.AdRequestError;

public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    // An empty ad unit fails to load; any other loads at once.
    public void loadAd(NativeAdRequestConfiguration configuration) {
        if (TextUtils.isEmpty(configuration.adUnitId)) {
            listener.onAdFailedToLoad(new AdRequestError("no ad unit"));
        } else {
            // Always gives a fixed rating of 4 in this stub; the SDK returns the served ad's own
            // assets.
            listener.onAdLoaded(new NativeAd("Ad " + configuration.adUnitId, 4f));
        }
    }
}
