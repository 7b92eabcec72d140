// Stand-in for the IronSource SDK (not served here): no real ads.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
