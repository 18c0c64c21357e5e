// Stand-in for the TapAd SDK's location value: the fix that LocationFetcher hands to the SDK.
package com.tapsdk.tapad;

public class TapAdLocation {

    public final double latitude;
    public final double longitude;
    public final double accuracy;

    public TapAdLocation(double latitude, double longitude, double accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }
}
