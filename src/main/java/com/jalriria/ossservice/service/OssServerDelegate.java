package com.jalriria.ossservice.service;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.jalriria.ossservice.data.OsSpeechMonthModel;
import com.jalriria.ossservice.listener.OsDownloadCallback;
import com.jalriria.ossservice.listener.OsVideoDownListener;
import com.jalriria.ossservice.listener.OsVoiceDownListener;

/**
 * Storage component service (route /osstool/service): downloads voice templates, background
 * music, skins and animated backgrounds, assembles voice broadcasts and reports where the files
 * are.
 */
public interface OssServerDelegate extends IProvider {

    /** Sets up storage for the given platform (Platform.OSS or Platform.TOS). */
    void init(Application application, String appCode, boolean isOpenDoor, String type);

    /** Built-in background music from the app's assets, or null. */
    AssetFileDescriptor openAssetFileDescriptor(Context context);

    /** Checks the voice template and background music, downloading what is missing or stale. */
    void checkUpdateOrDownloadVoiceFiles(Context context);

    /** Checks the animated background of skinType, downloading it when missing or stale. */
    void checkUpdateOrDownloadBackGroundFiles(Context context, String skinType, OsDownloadCallback callback);

    /** Checks voice files and the animated background of skinType. */
    void checkUpdateOrDownloadFiles(Context context, String skinType);

    void assembleMonthInfo(String waistcoatName, OsSpeechMonthModel speechMonthModel, OsVoiceDownListener voiceDownListener);

    void downLoadVideoInfo(String videoUrl, OsVideoDownListener voiceDownListener);

    void assembleDay15Info(String waistcoatName, OsSpeechMonthModel speechMonthModel, OsVoiceDownListener voiceDownListener);

    void assembleDayInfo(String waistcoatName, OsSpeechDayModel speechDayModel, OsVoiceDownListener voiceDownListener);

    void assembleDayAndTommoryInfo(String waistcoatName, OsSpeechDayModel speechDayModel, OsVoiceDownListener voiceDownListener);

    boolean isDayDownloading();

    boolean isMonthDownloading();

    boolean isVideoDownloading();

    /** Local path of the background music, "" when not downloaded. */
    String getBgFilePathName();

    /** Local folder of the current skin, "" when none is set. */
    String getSkinFilePathName();

    /** Local folder of the last unpacked animated background, "" when none. */
    String getBgLottieFilePathName();

    boolean checkSkinExists(String skinType);

    /** Makes skinType current when its files are present; false otherwise. */
    boolean changeSkinType(String skinType);

    String getCurrentSkinType();

    boolean isAudioDownloadState();

    boolean isBackGroundDownloadState();

    String getSkinPath(String skinType);

    String getBackgroundPath(String skinType);
}
