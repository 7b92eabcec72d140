// Stand-in for the IronSource SDK (not served here): no real ads.
package com.ironsource.mediationsdk.logger;

/**
 * Has no getters in this stub; the SDK class exposes getErrorCode and getErrorMessage.
 */
public class IronSourceError {
    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
