/*
 * Declares one factory method that builds a NativeAdView from a Context and ad parameters.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdRequestFactory {

  @NonNull
  NativeAdView createAd(@NonNull Context context, @NonNull AdParams adParams);
}
