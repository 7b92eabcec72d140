/*
 * Drives the ads of one screen through the IronSource and Yandex SDKs. The constructor starts
 * IronSource with Config.controls.ironsource_key. LoadInter makes this object the interstitial
 * listener and loads an ad. ShowInter either calls back at once when nothing is ready or keeps the
 * callback until onInterstitialAdClosed or onInterstitialAdShowFailed passes it to afterInter.
 * ShowBanner puts an IronSource banner into a frame for Destroy to remove later. ShowNative reads
 * Config.controls.yandex_native on each call and inflates native_ad into a frame once a Yandex
 * native ad loads and binds.
 */
package com.brideza.yacinetv.yakoubtv;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brideza.yacinetv.yakoubtv.NetworkAds.Callback.InterClosed;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

/**
 * The ads of one screen: IronSource interstitial and banner, Yandex native ad.
 */
public class AdManager implements InterstitialListener {
    private static final String TAG = "AdManager";
    private final Activity activity;
    private IronSourceBannerLayout banner;
    /**
     * The callback of the interstitial now on screen; it is null when none is pending.
     */
    private InterClosed interClosed;

    public AdManager(Activity activity) {
        this.activity = activity;
        IronSource.init(activity, Config.controls.ironsource_key);
    }

    public void LoadInter() {
        IronSource.setInterstitialListener(this);
        IronSource.loadInterstitial();
    }

    /**
     * With no ad ready, the callback runs before this method returns, so callers put their next
     * step inside it and never after the call.
     */
    public void ShowInter(InterClosed callback) {
        if (!IronSource.isInterstitialReady()) {
            callback.closed();
            return;
        }
        // Stored before showing, since close events can arrive while showInterstitial itself is
        // still running.
        interClosed = callback;
        // the listener is global: this screen takes it back before showing
        IronSource.setInterstitialListener(this);
        IronSource.showInterstitial();
    }

    /**
     * The frame is not cleared, so each call adds another banner view, and only the last one is
     * kept in banner.
     */
    public void ShowBanner(FrameLayout frameLayout) {
        banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        frameLayout.addView(banner);
        IronSource.loadBanner(banner);
    }

    public void ShowNative(FrameLayout frameLayout) {
        NativeAdLoader loader = new NativeAdLoader(activity);
        loader.setNativeAdLoadListener(new NativeAdLoadListener() {
            @Override
            public void onAdLoaded(NativeAd nativeAd) {
                // attachToRoot false keeps the view out of the frame until binding succeeds; the
                // layout's root must be a NativeAdView or the cast throws.
                NativeAdView view = (NativeAdView) activity.getLayoutInflater()
                        .inflate(R.layout.native_ad, frameLayout, false);
                TextView title = view.findViewById(R.id.ad_title);
                MyRatingView rating = view.findViewById(R.id.ad_rating);
                try {
                    nativeAd.bindNativeAd(new NativeAdViewBinder.Builder(view)
                            .setTitleView(title).setRatingView(rating).build());
                    // Old content is removed only after a successful bind, so a failed bind leaves
                    // the frame as it was.
                    frameLayout.removeAllViews();
                    frameLayout.addView(view);
                } catch (NativeAdException e) {
                    Log.e(TAG, "native ad not bound", e);
                }
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                // the frame stays empty
            }
        });
        loader.loadAd(new NativeAdRequestConfiguration.Builder(Config.controls.yandex_native).build());
    }

    public void Destroy() {
        if (banner != null) {
            IronSource.destroyBanner(banner);
        }
    }

    /**
     * Clears the field before calling back, so a repeated close event finds nothing, and a
     * callback that calls ShowInter again keeps its new callback.
     */
    private void afterInter() {
        InterClosed callback = interClosed;
        interClosed = null;
        if (callback != null) {
            callback.closed();
        }
    }

    @Override
    public void onInterstitialAdReady() {
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
        afterInter();
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
        afterInter();
    }

    @Override
    public void onInterstitialAdClicked() {
    }
}
