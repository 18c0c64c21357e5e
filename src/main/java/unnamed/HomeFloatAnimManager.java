/*
 * Shows a floating view inside a FrameLayout, then slides and fades it out of and back into sight
 * in response to toggle calls. toggle(false) runs the hide animation at once. toggle(true) emits
 * into a hand-made RxJava source whose events are debounced by one second and handed to
 * showAnimated on the main thread. The show and hide animators are built lazily and cached, and
 * they are rebuilt only when the pixel size of 20dp changes. Each end listener replays a request
 * that came in while the opposite animation ran: pendingShow queues a hide behind a running show,
 * and pendingHide queues a show behind a running hide.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import com.zalrilor.libary.utils.TsContextUtils;
import com.zalrilor.libary.utils.TsDisplayUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class HomeFloatAnimManager {

    private static final String TAG = "HomeFloatAnimManager";

    /**
     * Set true by show and false by hide; toggle does nothing while it is false.
     */
    private boolean shown;
    private final long duration = 500;
    private final boolean autoHide = false;
    /**
     * Set by toggle(false) and cleared by toggle(true); while it is set, showAnimated returns
     * early, so a debounced show that lands after a hide request does nothing.
     */
    private boolean suspended;
    /**
     * Set when a show is requested during the hide animation; the hide end listener clears it and
     * re-emits a show event.
     */
    private boolean pendingHide = false;
    /**
     * Set when a hide is requested during the show animation; the show end listener clears it and
     * runs hideAnimated.
     */
    private boolean pendingShow = false;
    private ObjectAnimator showTranslateAnimator;
    private ObjectAnimator showAlphaAnimator;
    private AnimatorSet showSet;
    private ObjectAnimator hideTranslateAnimator;
    private ObjectAnimator hideAlphaAnimator;
    private AnimatorSet hideSet;
    /**
     * Observer captured when the debounce pipeline subscribes, through which all show requests
     * flow; emits are skipped while it is still null.
     */
    private Observer<? super Integer> mSubscriber;
    /**
     * Time in milliseconds of the last hide that got past isThrottled.
     */
    private long lastToggleTime;
    private final FrameLayout container;
    /**
     * Picks the slide direction, negative translationX when true; read only when animators are
     * rebuilt.
     */
    private boolean onLeftSide = false;
    /**
     * Pixel value of 20dp that the cached hide animator was built for; a different value forces a
     * rebuild.
     */
    private int hideOffset;
    private int showOffset;
    private boolean enabled = true;
    private boolean suppressed = false;

    /**
     * Subscribes the debounce pipeline at once so that show events have somewhere to go.
     */
    public HomeFloatAnimManager(FrameLayout container) {
        this.container = container;
        initDebounce();
    }


    /**
     * Hides with no animation and clears shown, so later toggle calls are ignored until show is
     * called again.
     */
    public void hide() {
        if (container == null) return;

        shown = false;

        container.setVisibility(View.GONE);
    }


    public void show(View view) {
        if (container == null) return;

        shown = true;

        // Runs before the container is made visible: a GONE container animates in, while an
        // already visible one is left unanimated.
        showAnimated();

        container.setVisibility(View.VISIBLE);
        // Only one child is kept; any earlier view is replaced.
        container.removeAllViews();
        container.addView(view);
    }


    /**
     * Both directions are ignored unless shown is true and suppressed is false.
     */
    public void toggle(boolean showOrHide) {

        if (!shown) return;
        if (container == null) return;
        if (suppressed) return;

        if (showOrHide) {
            suspended = false;
            // Several true calls within one second yield a single showAnimated, one second after
            // the last call.
            if (mSubscriber != null) mSubscriber.onNext(1);
        } else {
            suspended = true;
            hideAnimated();
        }
    }

    public void disable() {
        if (container == null) return;
        enabled = true;

        shown = false;
    }

    public void enable() {
        if (!enabled) return;

        enabled = false;

        shown = true;
    }


    public FrameLayout getContainer() {
        return container;
    }


    /**
     * subscribeActual only stores the observer; the source emits only through mSubscriber.onNext
     * and never completes.
     */
    private Observable<Integer> createEventSource() {
        return new Observable<Integer>() {
            @Override
            protected void subscribeActual(Observer<? super Integer> observer) {
                mSubscriber = observer;
            }
        };
    }


    private void hideAnimated() {
        // Only a visible container can be hidden.
        if (!(container != null && container.getVisibility() == View.VISIBLE)) {
            return;
        }
        pendingHide = false;

        // A hide during the show animation is deferred rather than cutting in; the show listener
        // runs it on completion.
        if (showTranslateAnimator != null && showTranslateAnimator.isRunning()) {
            pendingShow = true;
            return;
        }

        // Hides less than 600 ms after the last accepted one are dropped.
        if (isThrottled()) {
            return;
        }

        // Example: if 20dp is 60 px and 8dp is 24 px, the container slides 84 px outward while its
        // alpha goes from 1 to 0 over 500 ms.
        int offset = TsDisplayUtils.dip2px(TsContextUtils.getContext(), 20);
        if (hideTranslateAnimator == null || hideOffset != offset) {
            hideOffset = offset;

            offset += TsDisplayUtils.dip2px(TsContextUtils.getContext(), 8);
            //创建移动动画
            if (onLeftSide) {
                hideTranslateAnimator = ObjectAnimator.ofFloat(container, "translationX", 0, -offset);
            } else {
                hideTranslateAnimator = ObjectAnimator.ofFloat(container, "translationX", 0, offset);
            }

            hideTranslateAnimator.setDuration(duration);

            //创建透明度动画
            hideAlphaAnimator = ObjectAnimator.ofFloat(container, "alpha", 1f, 0);
            hideAlphaAnimator.setDuration(duration);
            hideSet = new AnimatorSet();
            hideSet.playTogether(hideTranslateAnimator, hideAlphaAnimator);

            // The end of the translate animator marks the end of the hide, since both animators
            // share the same duration.
            hideTranslateAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (container != null) {
                        // Setting GONE lets showAnimated, which skips visible containers, animate
                        // the view back in.
                        container.setVisibility(View.GONE);
                    }

                    //执行结束后若存在 pendingHide 状态，则重置状态并通知订阅者
                    if (pendingHide) {
                        // The queued show goes back through the debounce source instead of being
                        // run directly.
                        pendingHide = false;
                        if (mSubscriber != null) {
                            mSubscriber.onNext(1);
                        }
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }


        if (hideSet != null && container != null) {
            startAnimation(hideSet);
        }

    }


    /**
     * Debounce emits the latest event once one second passes with no new one, and observeOn moves
     * showAnimated to the main thread; calling this again subscribes another pipeline and replaces
     * mSubscriber.
     */
    public void initDebounce() {

        createEventSource().debounce(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Integer integer) {
                                showAnimated();

                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        }

        );
    }


    /**
     * Example: calls at 1000 and 1400 ms give 400 ms, so the second one is throttled and
     * lastToggleTime stays 1000; a call at 1700 ms gives 700 ms, so it passes and stores 1700. A
     * difference of 0 is not throttled.
     */
    private boolean isThrottled() {
        long now = System.currentTimeMillis();
        long duration = now - lastToggleTime;
        if (0 < duration && duration < 600) {
            return true;
        }
        lastToggleTime = now;
        return false;
    }

    public boolean isShowing() {
        return shown;
    }

    private void showAnimated() {
        if (suppressed) return;
        if (container == null) return;
        // A new show request cancels any hide deferred behind a running show.
        pendingShow = false;

        if (suspended) return;

        // filter abnormal state
        if (hideTranslateAnimator != null && hideTranslateAnimator.isRunning()) {
            // Remembered so that the hide listener re-emits the show when the hide ends.
            pendingHide = true;
            return;
        }
        if (showTranslateAnimator != null && showTranslateAnimator.isRunning()) {
            return;
        }
        // An already visible container is not animated again.
        if (container.getVisibility() == View.VISIBLE) {
            return;
        }

        int offset = TsDisplayUtils.dip2px(TsContextUtils.getContext(), 20);
        if (showTranslateAnimator == null || showOffset != offset) {
            showOffset = offset;

            // Example: with 20dp as 60 px and 10dp as 30 px, the container slides in from 90 px to
            // 0 while fading in over 800 ms.
            offset += TsDisplayUtils.dip2px(TsContextUtils.getContext(), 10);
            //创建移动动画
            showTranslateAnimator = ObjectAnimator.ofFloat(container, "translationX", TsDisplayUtils.dip2px(TsContextUtils.getContext(), 57), 0);

            if (onLeftSide) {
                showTranslateAnimator = ObjectAnimator.ofFloat(container, "translationX", -offset, 0);
            } else {
                showTranslateAnimator = ObjectAnimator.ofFloat(container, "translationX", offset, 0);
            }
            showTranslateAnimator.setDuration(duration + 300);

            //创建透明度动画
            showAlphaAnimator = ObjectAnimator.ofFloat(container, "alpha", 0, 1f);
            showAlphaAnimator.setDuration(duration + 300);
            showSet = new AnimatorSet();
            showSet.playTogether(showAlphaAnimator, showTranslateAnimator);

            showTranslateAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (container != null) {
                        // Resets the translation so the view rests exactly in place.
                        container.setTranslationX(0f);
                    }

                    //执行结束后若存在 pendingShow 状态，则重置状态并执行隐藏动画
                    if (pendingShow) {
                        pendingShow = false;
                        hideAnimated();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }


        if (showSet != null) {
            startAnimation(showSet);
        }

    }


    public void setOnLeftSide(boolean onLeftSide) {
        this.onLeftSide = onLeftSide;
    }

    /**
     * Sets the container VISIBLE before starting, so a hide set that ends in GONE starts from a
     * visible view.
     */
    public void startAnimation(AnimatorSet set) {
        if (set != null && container != null) {
            container.setVisibility(View.VISIBLE);
            set.start();
        }
    }

    /**
     * While true, toggle and showAnimated return early, but show still makes the container visible
     * and swaps in the view.
     */
    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }
}
