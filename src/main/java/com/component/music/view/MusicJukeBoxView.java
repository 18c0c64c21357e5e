package com.component.music.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root of the player screen's big disc (music_view_discview_layout): the cover pager, the disc
 * background, the needle and the alarm button are its children.
 */
public class MusicJukeBoxView extends RelativeLayout {

    public MusicJukeBoxView(Context context) {
        super(context);
    }

    public MusicJukeBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MusicJukeBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
