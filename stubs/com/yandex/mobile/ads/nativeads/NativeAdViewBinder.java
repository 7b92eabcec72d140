// Stand-in for the Yandex Mobile Ads SDK (not served here): no real ads.
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.TextView;

public class NativeAdViewBinder {
    final TextView titleView;
    final Rating ratingView;

    private NativeAdViewBinder(Builder builder) {
        titleView = builder.titleView;
        ratingView = builder.ratingView;
    }

    public static class Builder {
        private TextView titleView;
        private Rating ratingView;

        /**
         * The ad view argument is ignored in this stub, unlike the SDK, whose binder keeps it.
         */
        public Builder(NativeAdView nativeAdView) {
        }

        public Builder setTitleView(TextView titleView) {
            this.titleView = titleView;
            return this;
        }

        public <T extends View & Rating> Builder setRatingView(T ratingView) {
            this.ratingView = ratingView;
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
