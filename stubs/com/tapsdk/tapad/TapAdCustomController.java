// Stand-in for the TapAd SDK's privacy controller: the app decides what device data the SDK may read.
package com.tapsdk.tapad;

public abstract class TapAdCustomController {

    public boolean isCanUseAndroidId() {
        return true;
    }
}
