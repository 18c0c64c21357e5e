package com.component.music.db.entity;

import com.component.music.adapter.base.BaseRecyclerViewAdapter;

/**
 * One row of the play history: a played track (TYPE_DATA) or the date head above one day's
 * tracks (TYPE_STICKY_HEAD, only headTitle set).
 */
public class MusicHistory {

    private long id;
    private long audioId;
    private String audioPath;
    /** Series or author of the track. */
    private String groupName;
    /** Cover of the track. */
    private String groupUrl;
    /** Name of the track. */
    private String currentName;
    /** When it was last played, in milliseconds. */
    private long addTime;
    private String headTitle;
    private int itemType = BaseRecyclerViewAdapter.TYPE_DATA;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAudioId() {
        return audioId;
    }

    public void setAudioId(long audioId) {
        this.audioId = audioId;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupUrl() {
        return groupUrl;
    }

    public void setGroupUrl(String groupUrl) {
        this.groupUrl = groupUrl;
    }

    public String getCurrentName() {
        return currentName;
    }

    public void setCurrentName(String currentName) {
        this.currentName = currentName;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public void setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
