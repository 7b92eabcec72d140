// Stand-in for the Yandex Mobile Ads SDK (not served here): no real ads.
package com.yandex.mobile.ads.nativeads;

public class NativeAdException extends Exception {
    NativeAdException(String message) {
        super(message);
    }
}
