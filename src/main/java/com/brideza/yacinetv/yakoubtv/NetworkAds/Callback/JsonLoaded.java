/*
 * Declares a callback with two no-argument methods, loaded and Error; neither passes any data.
 */
package com.brideza.yacinetv.yakoubtv.NetworkAds.Callback;

public interface JsonLoaded {
    void loaded();

    void Error();
}
