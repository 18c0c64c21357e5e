package com.component.music.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Background layer of the player screen, behind the disc and the controls.
 */
public class MusicJukeBoxBackgroundLayout extends RelativeLayout {

    public MusicJukeBoxBackgroundLayout(Context context) {
        super(context);
    }

    public MusicJukeBoxBackgroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MusicJukeBoxBackgroundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
