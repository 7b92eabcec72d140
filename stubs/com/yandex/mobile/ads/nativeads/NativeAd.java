// Stand-in for the Yandex Mobile Ads SDK (not served here): no real ads.
package com.yandex.mobile.ads.nativeads;

public class NativeAd {
    private final String title;
    private final float rating;

    NativeAd(String title, float rating) {
        this.title = title;
        this.rating = rating;
    }

    // Puts the title and the rating into the views of the binder.
    public void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException {
        // Fills only the title and rating in this stub; the SDK binds every asset view.
        if (binder.titleView == null) {
            throw new NativeAdException("no title view");
        }
        binder.titleView.setText(title);
        if (binder.ratingView != null) {
            binder.ratingView.setRating(rating);
        }
    }
}
