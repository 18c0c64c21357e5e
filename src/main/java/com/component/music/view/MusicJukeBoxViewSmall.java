/*
 * Binds a MusicStatus to a small circular cover that spins while the status says the track is
 * playing. updateData is the entry point: it swaps the image only when the cover string changes,
 * then starts or pauses one shared ObjectAnimator. Pausing rather than ending keeps the current
 * angle. Detaching cancels and drops the animator, so reattaching with a playing status builds a
 * new one that starts from zero degrees.
 */
package com.component.music.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.component.music.R;
import com.component.music.adapter.base.OnItemClickListener;
import com.component.music.bean.MusicStatus;
import com.component.music.databinding.MusicViewSmallDiscBinding;

/**
 * Small round disc showing the current track's cover; it turns while the track plays. A click is
 * passed to the OnItemClickListener with position 0 and the track id.
 */
public class MusicJukeBoxViewSmall extends FrameLayout {

    private final MusicViewSmallDiscBinding mBinding;
    private ObjectAnimator mRotation;
    private OnItemClickListener mItemClickListener;
    private MusicStatus mStatus;
    /**
     * The last cover string shown; comparing against it avoids reloading the same image on every
     * status update.
     */
    private String mCover;

    public MusicJukeBoxViewSmall(Context context) {
        this(context, null);
    }

    public MusicJukeBoxViewSmall(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicJukeBoxViewSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToParent true, so the disc layout becomes this frame's child.
        mBinding = MusicViewSmallDiscBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.viewCover.setImageResource(R.drawable.music_default_cover);
        setOnClickListener(v -> {
            if (mItemClickListener != null) {
                // A click before any status arrives reports id 0.
                mItemClickListener.onItemClick(v, 0, mStatus == null ? 0L : mStatus.getId());
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /** Shows status: its cover (or the default disc), its title as description, turning or not. */
    public void updateData(MusicStatus status) {
        mStatus = status;
        if (status == null) {
            // Cleared so that the next non-null status loads its cover even if it is the same as
            // the one shown before.
            mCover = null;
            mBinding.viewCover.setImageResource(R.drawable.music_default_cover);
            setContentDescription(null);
            stopRotate();
            return;
        }
        setContentDescription(status.getTitle());
        String cover = status.getCover();
        // TextUtils.equals treats two nulls as equal, so repeated statuses without a cover do not
        // reset the image.
        if (!TextUtils.equals(cover, mCover)) {
            mCover = cover;
            if (TextUtils.isEmpty(cover)) {
                mBinding.viewCover.setImageResource(R.drawable.music_default_cover);
            } else {
                Glide.with(this).load(cover)
                        .apply(RequestOptions.circleCropTransform()
                                .placeholder(R.drawable.music_default_cover)
                                .error(R.drawable.music_default_cover))
                        .into(mBinding.viewCover);
            }
        }
        // Any status other than started pauses the turning.
        if (status.getPlayerStatus() == MusicStatus.PLAYER_STATUS_START) {
            startRotate();
        } else {
            stopRotate();
        }
    }

    private void startRotate() {
        if (mRotation == null) {
            // One turn takes 20 seconds at a steady speed and repeats without end, which is 18
            // degrees per second.
            mRotation = ObjectAnimator.ofFloat(mBinding.viewCover, "rotation", 0f, 360f);
            mRotation.setDuration(20_000L);
            mRotation.setInterpolator(new LinearInterpolator());
            mRotation.setRepeatCount(ValueAnimator.INFINITE);
        }
        // A paused animator resumes; one already running is left alone, so repeated playing
        // updates do not restart it from 0.
        if (!mRotation.isStarted()) {
            mRotation.start();
        } else if (mRotation.isPaused()) {
            mRotation.resume();
        }
    }

    private void stopRotate() {
        if (mRotation != null && mRotation.isRunning()) {
            // Paused, not ended, so the disc resumes from the angle it stopped at.
            mRotation.pause();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mRotation != null) {
            // Cancelling stops the endless animation on a view that is no longer shown; nulling it
            // makes startRotate build a new one.
            mRotation.cancel();
            mRotation = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the turning when the view returns to the window while the last status is still
        // playing.
        if (mStatus != null && mStatus.getPlayerStatus() == MusicStatus.PLAYER_STATUS_START) {
            startRotate();
        }
    }
}
