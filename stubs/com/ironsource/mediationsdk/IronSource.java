// Stand-in for the IronSource SDK (not served here): no real ads.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static String appKey;
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    public static void init(Activity activity, String appKey) {
        IronSource.appKey = appKey;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    // An empty app key fails to load; any other loads an interstitial at once.
    public static void loadInterstitial() {
        // Answers synchronously in this stub, while the real SDK loads over the network and calls
        // the listener later.
        interstitialReady = !TextUtils.isEmpty(appKey);
        if (interstitialReady) {
            interstitialListener.onInterstitialAdReady();
        } else {
            interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(508, "no app key"));
        }
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    // Opens the interstitial and closes it at once.
    public static void showInterstitial() {
        interstitialReady = false;
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
        interstitialListener.onInterstitialAdClosed();
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    /**
     * Empty in this stub; the real SDK fetches and shows a banner.
     */
    public static void loadBanner(IronSourceBannerLayout banner) {
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner.getParent() instanceof ViewGroup) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
