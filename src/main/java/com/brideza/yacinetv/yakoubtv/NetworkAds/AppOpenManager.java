/*
 * Constructing the object does all the work. It reads Config.controls.yandex_open, requests an
 * app-open ad, and shows it on the given activity as soon as the loader reports it loaded. A
 * failed load is dropped without a retry, and the instance keeps no state.
 */
package com.brideza.yacinetv.yakoubtv.NetworkAds;

import android.app.Activity;

import com.brideza.yacinetv.yakoubtv.Config;
import com.yandex.mobile.ads.appopenad.AppOpenAd;
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener;
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * Loads the Yandex app-open ad for Config.controls.yandex_open and shows it once loaded.
 */
public class AppOpenManager {

    public AppOpenManager(Activity activity) {
        AppOpenAdLoader loader = new AppOpenAdLoader(activity);
        loader.setAdLoadListener(new AppOpenAdLoadListener() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                appOpenAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                // no app-open ad this time
            }
        });
        loader.loadAd(new AdRequestConfiguration.Builder(Config.controls.yandex_open).build());
    }
}
