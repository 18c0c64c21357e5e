package unnamed;

import android.view.MotionEvent;

/**
 * Window events of an ad container view, so the row holding the ad can pause and resume its
 * refresh timer.
 */
public interface AdViewStatusListener {

    void onAttachToWindow();

    void onDetachFromWindow();

    void onWindowFocusChanged(boolean hasWindowFocus);

    void onDispatchTouchEvent(MotionEvent ev);

    void onWindowVisibilityChanged(int visibility);
}
