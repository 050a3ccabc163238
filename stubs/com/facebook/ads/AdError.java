/* Stand-in for the Facebook Audience Network SDK, which no registry here serves (ads are not rebuilt): see README. */
package com.facebook.ads;

/** Why an ad did not load. */
public final class AdError {
    private final String message;

    /**
     * There is no error code here, unlike the SDK's AdError.
     */
    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
