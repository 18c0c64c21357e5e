package com.jalriria.component.osstool

import com.jalriria.osscore.manager.OsAudioDownloadManager

/*
 * Call forms used in this package that the classes declare differently: OssToolHelper reads
 * isOss() as a property and calls the Kotlin properties localAnimationLottieDir /
 * skinAnimationLottieDir through their getter names; OssServerDelegateImpl reads
 * getCurrentSkinType() as a property.
 */

internal val OsAudioDownloadManager.isOss: Boolean
    get() = isOss()

internal fun OsAudioDownloadManager.getLocalAnimationLottieDir(): String = localAnimationLottieDir

internal fun OsAudioDownloadManager.getSkinAnimationLottieDir(): String = skinAnimationLottieDir

internal val OssToolHelper.currentSkinType: String
    get() = getCurrentSkinType()
