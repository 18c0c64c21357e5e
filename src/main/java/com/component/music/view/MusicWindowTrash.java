/*
 * A FrameLayout subclass with just the three standard view constructors, so it can be declared in
 * XML; all layout and drawing come from FrameLayout.
 */
package com.component.music.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Trash area laid beside the floating jukebox in music_window_player.
 */
public class MusicWindowTrash extends FrameLayout {

    public MusicWindowTrash(Context context) {
        super(context);
    }

    public MusicWindowTrash(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MusicWindowTrash(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
