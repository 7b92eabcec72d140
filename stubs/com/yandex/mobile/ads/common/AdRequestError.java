// Stand-in for the Yandex Mobile Ads SDK (not served here): no real ads.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }
}
