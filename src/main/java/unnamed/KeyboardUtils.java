package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Help class for the keyboard.
 */
public class KeyboardUtils {
  /**
   * Interface definition for a callback to be invoked When keyboard shown or hidden.
   */
  public interface KeyboardVisibilityListener {
    void onVisibilityChanged(Rect keyboardRect, boolean visible);
  }

  /**
   * Hides the soft keyboard of the activity's window.
   *
   * @param activity The activity whose window holds the soft input.
   */
  public static void hideSoftInput(Activity activity) {
    // A null activity returns at once, before any window lookup.
    if (activity == null) return;
    final View view = activity.getWindow().getDecorView().getRootView();
    try {
      // Failures in the service lookup or the hide call are printed and swallowed, so callers
      // never see an exception.
      InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Hides the keyboard for the view's window with no hide flags. A null view fails inside the try
   * and is only printed.
   */
  public static void hideSoftInputFromView(View view) {
    try {
      InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Whether the input method is active, checked with the app context
   *
   * @return {@code true}: yes<br> {@code false}: no
   */
  public static boolean isKeyboardActive() {
    try {
      // Uses the app context, not a view's context. A missing service or any exception yields
      // false.
      InputMethodManager imm = (InputMethodManager)AppContextHolder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        return imm.isActive();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Whether the input method is active for the view, checked with the app context
   *
   * @param view The view.
   * @return {@code true}: yes<br> {@code false}: no
   */
  public static boolean isKeyboardActiveFor(View view) {
    try {
      // Reports whether this view is the input method's current target. Any failure yields false.
      InputMethodManager imm = (InputMethodManager)AppContextHolder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        return imm.isActive(view);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Add Keyboard Visibility Event
   *
   * @param activity Activity whose decor view is observed for keyboard visibility changes.
   * @param keyboardVisibilityListener The callback to be invoked when the keyboard visibility or height changes.
   */
  public static ViewTreeObserver.OnGlobalLayoutListener addKeyboardVisibilityListener(Activity activity,
                                                                                      final KeyboardUtils.KeyboardVisibilityListener keyboardVisibilityListener) {
    // Returns null and registers nothing when either argument is null. Otherwise the returned
    // listener is the handle needed to remove it later.
    if (activity == null || keyboardVisibilityListener == null) return null;
    final View decorView = activity.getWindow().getDecorView();
    ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
      private boolean keyboardVisible;
      private Rect visibleFrame = new Rect();
      private Rect keyboardFrame = new Rect();
      private Rect contentFrame = new Rect();
      private int lastKeyboardHeight;
      @Override
      public void onGlobalLayout() {
        // The content view may be absent on early layout passes, so those passes are skipped.
        View contentParent = decorView.findViewById(android.R.id.content);
        if (contentParent == null) return;
        // The content frame is measured once, from the outermost View ancestor below the decor
        // view. Later passes reuse it, so a later resize of that ancestor is not picked up.
        if (contentFrame.isEmpty()) {
          ViewParent viewParent = contentParent.getParent();
          while (viewParent.getParent() != decorView && viewParent.getParent() instanceof View) {
            viewParent = viewParent.getParent();
          }
          contentFrame.set(((View) viewParent).getLeft(), ((View) viewParent).getTop(),
              ((View) viewParent).getRight(), ((View) viewParent).getBottom());
        }
        // visibleFrame will be populated with the area of the window that is still visible.
        decorView.getWindowVisibleDisplayFrame(visibleFrame);
        // the area below the visible frame is taken by the keyboard
        keyboardFrame.set(visibleFrame.left, visibleFrame.bottom, visibleFrame.right, contentFrame.bottom);
        // visible when it covers more than a quarter of the content and the input method is active
        boolean isVisible = keyboardFrame.height() > contentFrame.height() >> 2 && isKeyboardActive();
        // Fires on a visibility flip or any height change. For example, with content 2000 px tall
        // the threshold is 500, so an 800 px keyboard frame counts as visible.
        if (isVisible != this.keyboardVisible || this.keyboardFrame.height() != lastKeyboardHeight) {
          this.keyboardVisible = isVisible;
          lastKeyboardHeight = keyboardFrame.height();
          keyboardVisibilityListener.onVisibilityChanged(keyboardFrame, isVisible);
        }
      }
    };
    ViewUtils.addOnGlobalLayoutListener(decorView, listener);
    return listener;
  }

  /**
   * Add listener when attach a view to window and auto translation.
   */
  public static ViewTreeObserver.OnGlobalLayoutListener addKeyboardVisibilityListenerForView(final View anchor) {
    if (anchor == null) return null;
    Activity activity = ActivityUtils.getActivity(anchor.getContext());
    if (activity == null) return null;
    return addKeyboardVisibilityListener(activity, new KeyboardVisibilityListener() {
      private int[] locationOnScreen = new int[]{0, 0};
      @Override
      public void onVisibilityChanged(Rect keyboardRect, boolean visible) {
        if (visible) {
          anchor.getLocationOnScreen(locationOnScreen);
          // anchor.getHeight() maybe zero if not draw
          int delta = keyboardRect.top - (locationOnScreen[1] + anchor.getHeight());
          anchor.setTranslationY(anchor.getTranslationY() + delta);
        } else {
          // On hide, the anchor returns to its untranslated position over 300 ms, after a 100 ms
          // delay.
          anchor.animate().translationY(0)
              .setDuration(300)
              .setStartDelay(100)
              .start();
        }
      }
    });
  }

  /**
   * Toggle the soft input display or not. 当我们需要弹出输入键盘的时候调用
   */
  public static void toggleSoftInput2(Context applicationContext) {
    if (applicationContext==null) {
      return;
    }
    InputMethodManager imm =
        (InputMethodManager)applicationContext.getSystemService(
            Context.INPUT_METHOD_SERVICE);
    // Toggle shows the keyboard when it is hidden (flags 0) and hides it when it is shown
    // (HIDE_NOT_ALWAYS).
    imm.toggleSoftInput(0,
        InputMethodManager.HIDE_NOT_ALWAYS);
  }

  /**
   *显示软键盘
   *
   *@param view 需要输入的View
   */
  public static void showSoftInput(View view) {
    if (view==null) {
      return;
    }
    // The input method acts on the focused view, so after requesting focus the focused descendant
    // is used when there is one.
    if (!view.hasFocus()) {
      ViewUtils.requestFocus(view);
      View hasFocusView=view.findFocus();
      if (hasFocusView!=null) {
        view=hasFocusView;
      }
    }
    InputMethodManager inputMethodManager=(InputMethodManager)view.getContext()
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    if (inputMethodManager!=null) {
      inputMethodManager.showSoftInput(view,InputMethodManager.SHOW_IMPLICIT);
    }
  }

  /**
   * 延时显示软键盘
   * @param view 需要输入的View
   * @param delayMillis 延时毫秒数
   */
  public static void showSoftInputDelayed(final View view, long delayMillis) {
    if (view==null) {
      return;
    }
    // Runs on the view's UI thread after the delay and holds the view until then.
    view.postDelayed(new Runnable() {
      @Override
      public void run() {
        showSoftInput(view);
      }
    },delayMillis);
  }
}
