/*
 * A bottom tab item that hosts a small jukebox view and keeps it in sync with the music player
 * singleton. A play-info listener is registered on MusicPlayerManager while the tab exists and is
 * attached; each callback builds a MusicStatus from the audio info and pushes it to the jukebox
 * view. Taps on the jukebox are passed to MusicPlayHelper. The tab-strip callbacks are empty, and
 * getTitle returns an empty string.
 */
package com.dallatro.main.modules.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dallatro.main.R;
import com.component.music.bean.BaseAudioInfo;
import com.component.music.bean.MusicStatus;
import com.component.music.listener.MusicPlayerInfoListener;
import com.component.music.manager.MusicPlayerManager;
import com.component.music.util.MusicUtils;
import com.component.music.view.MusicJukeBoxViewSmall;

import unnamed.MusicPlayHelper;

/**
 * FileName BkMusicTab
 * Description  音乐播放器
 */
public class BkMusicTab extends BkBaseMainTabItem {

    public MusicJukeBoxViewSmall jukeBoxView;

    public BkMusicTab(Context context) {
        this(context, null);
    }

    public BkMusicTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BkMusicTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates the same layout as the centre tab, but looks up only the smallBoxView.
        View view = inflater.inflate(R.layout.bk_view_center_bottom_tab, this, true);
        jukeBoxView = view.findViewById(R.id.smallBoxView);

        // position and id are passed on, but onSmallBoxItemClick uses only the context.
        jukeBoxView.setOnItemClickListener((view1, position, id) -> {
            {
                onSmallBoxItemClick(context, view1, position, id);
            }
        });
        // Registered from the constructor and again on attach, cleared on detach. The listener
        // keeps a reference to this tab through BkMusicTab.this.
        registerPlayerListener();
    }

    /**
     * A static accessor that the anonymous listener uses to reach the jukebox view of its
     * enclosing tab.
     */
    public static MusicJukeBoxViewSmall getJukeBoxView(BkMusicTab tab) {
        return tab.jukeBoxView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerPlayerListener();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the manager's listener so that it stops calling back into a detached tab.
        MusicPlayerManager.getInstance().setPlayInfoListener(null);
        super.onDetachedFromWindow();
    }

    /**
     * Installs a new anonymous listener on every call, passing it to setPlayInfoListener.
     */
    public void registerPlayerListener() {
        MusicPlayerManager.getInstance().setPlayInfoListener(new MusicPlayerInfoListener() {
            @Override
            public void onPlayMusiconInfo(BaseAudioInfo info, int duration) {
                MusicStatus status = new MusicStatus();
                status.setId(info.getAudioId());
                status.setCover(MusicUtils.getInstance().getMusicFrontPath(info));
                status.setTitle(info.getAudioName());
                // Player states 1, 2 and 3 map to jukebox status 2, and any other state maps to 1;
                // for example, state 3 gives 2 and state 0 gives 1.
                int playStatus =MusicPlayerManager.getInstance().getPlayerState();
                if (playStatus == 3 || playStatus == 1 || playStatus == 2) {
                    status.setPlayerStatus(2);
                } else {
                    status.setPlayerStatus(1);
                }
                // Updates the jukebox view of the tab that registered this listener.
                getJukeBoxView(BkMusicTab.this).updateData(status);
            }
        });
    }

    public static void onSmallBoxItemClick(Context context, View view, int position, long id) {
        // Only the context is used; the clicked view, position and id are ignored.
        MusicPlayHelper.getInstance().handleJukeBoxClick(context);
    }


    @Override
    public void setSelectedDrawable(Drawable drawable) {

    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public String getTitle() {
        // This tab has no text label, so the title is always empty.
        return "";
    }

    @Override
    public void setChecked(boolean checked) {

    }

    @Override
    public void setMessageNumber(int number) {

    }

    @Override
    public void setHasMessage(boolean hasMessage) {

    }

    @Override
    public void hideRedDot() {

    }

    @Override
    public void showRedDot() {

    }

}
