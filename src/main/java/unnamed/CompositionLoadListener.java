/*
 * Deprecated callback receiving a loaded Lottie composition, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieComposition;

@Deprecated
public interface CompositionLoadListener {
  void onCompositionLoaded(@Nullable LottieComposition composition);
}
