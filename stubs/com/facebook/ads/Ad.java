/* Stand-in for the Facebook Audience Network SDK, which no registry here serves (ads are not rebuilt): see README. */
package com.facebook.ads;

/** An ad. */
public interface Ad {
}
