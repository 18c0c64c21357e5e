/*
 * Slides a view up into place over 500 ms, starting one view-height below it. One static animator
 * is shared by all calls, so a call made while any slide is running is ignored.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 通用View平移动画执行类
 */
public class ViewSlideAnimator {

  public static ObjectAnimator animator;

  public static synchronized void slideIn(View view) {
    if (view == null) {
      return;
    }

    if (animator != null && animator.isRunning()) {
      return;
    }

    animator = ObjectAnimator.ofFloat(view, "translationY", view.getHeight(), 0);
    animator.setDuration(500);
    animator.start();
  }

}
