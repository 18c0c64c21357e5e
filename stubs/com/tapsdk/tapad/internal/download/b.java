// Stand-in for the TapAd SDK's download task (kept under its short name, as the listener adapter
// in unnamed/ names it); no member of it is called.
package com.tapsdk.tapad.internal.download;

public class b {
}
