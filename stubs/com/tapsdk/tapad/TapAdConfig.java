// Stand-in for the TapAd SDK's ad configuration: only the custom controller that DeviceInfoUtils reads.
package com.tapsdk.tapad;

public class TapAdConfig {

    public TapAdCustomController mCustomController;
}
