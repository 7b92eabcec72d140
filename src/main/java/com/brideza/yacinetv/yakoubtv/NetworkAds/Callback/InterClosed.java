/*
 * A single-method callback, so callers pass it to ShowInter as a lambda.
 */
package com.brideza.yacinetv.yakoubtv.NetworkAds.Callback;

/**
 * Runs once the interstitial is gone, or at once when none was ready.
 */
public interface InterClosed {
    void closed();
}
