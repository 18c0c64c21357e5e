// Stand-in for the TapAd SDK's reason why a download could not resume; no value of it is read.
package com.tapsdk.tapad.internal.download.core.cause;

public enum ResumeFailedCause {
}
