/*
 * Keeps one shared manager that sets up local storage and MMKV once, records whether OSS or TOS
 * was chosen, and sends audio download and metadata requests to OssManager or TosManager. init
 * must run first. It records the platform, stores the application context and sets up MMKV under
 * the app's files directory. It then builds the download directories and starts the matching token
 * manager. The routing methods read the recorded platform, and curFileSize reads the root
 * directory built there.
 */
package com.jalriria.osscore.manager

import android.app.Application
import android.content.Context

import com.jalriria.osscore.constant.OsConstants
import com.jalriria.osscore.listeners.OsFileDownloadListener
import com.jalriria.osscore.listeners.OsObtainFileMetaListener
import com.jalriria.osscore.utils.OsFileHelpUtil
import com.jalriria.osscore.utils.OsLog
import com.jalriria.osstoken.Platform
import com.jalriria.osstoken.manager.OsOssTokenManager
import com.jalriria.osstoken.manager.OsTosTokenManager
import com.tencent.mmkv.MMKV

import unnamed.NativeLibraryLoader

internal class OsAudioDownloadManager private constructor() {

    val TAG = "AudioDownloadManager"

    private var mContext: Context? = null
    lateinit var localStoreRootDir : String
    /**
     * Keeps this default until initDir replaces it with a path under DOWNLOAD_PATH; only this
     * class can assign it.
     */
    var localAnimationLottieDir = "/data/data/animation/lottie/"
        private set
    var skinAnimationLottieDir = "/data/data/skin/lottie/"
        private set
    var localAdVideoDir = ""
    /**
     * Stays empty until init, so isOss returns false before init and requests go to TosManager.
     */
    private var mPlatform : String? = ""
    private var mAppCode = "1"

    companion object {
        private var instance : OsAudioDownloadManager? = null

        /**
         * Computed on first access and then reused for every directory built in initDir.
         */
        val DOWNLOAD_PATH: String? by lazy {
            OsFileHelpUtil.getAudioDownloadPath()
        }

        fun getInstance(): OsAudioDownloadManager? {
            if (instance == null) {
                synchronized(OsAudioDownloadManager::class.java) {
                    if (instance == null) {
                        instance = OsAudioDownloadManager()
                    }
                }
            }
            return instance
        }

        /**
         * Set only after a platform-specific init finishes, and shared by both platform branches,
         * so only the first completed init takes effect.
         */
        private var sInit = false
    }

    private fun initDir() {
        // With no stored context nothing is assigned: the defaults stay and localStoreRootDir
        // remains uninitialized.
        mContext?.let {
            // For package com.example this gives DOWNLOAD_PATH followed by /Download/com.example/.
            localStoreRootDir = "${DOWNLOAD_PATH}/Download/${it.packageName}/"
            localAdVideoDir = "${DOWNLOAD_PATH}/Download/ad/video/"
            localAnimationLottieDir = "${DOWNLOAD_PATH}/Download/lottie/background/"
            skinAnimationLottieDir = "${DOWNLOAD_PATH}/Download/skin/background/"
        }
    }

    private fun initMMKV(context: Context) {
        // MMKV keeps its data in an mmkv folder inside the app's private files directory.
        val rootDir = context.filesDir.absolutePath + "/mmkv"
        try {
            // Each native library name MMKV needs is passed to NativeLibraryLoader.load together with the context.
            MMKV.initialize(rootDir) { libName ->
                NativeLibraryLoader.load(context, libName)
            }
        } catch (e: Exception) {
            // The failure is only printed, so initSelf still goes on to build the directories.
            e.printStackTrace()
        }
    }

    private fun initSelf(context: Context, appCode: String) {
        OsLog.d(TAG,"->initSelf()")
        mAppCode = appCode
        // An Application is kept as is; any other context is replaced by its applicationContext.
        if (context is Application) {
            mContext = context
        } else {
            mContext = context.applicationContext
        }
        // Shares the same stored context through OsConstants.
        OsConstants.mContext = mContext
        initMMKV(context)
        // Must run after mContext is assigned, because initDir does nothing while it is null.
        initDir()
    }

    fun init(context: Context, appCode: String, isOpenDoor: Boolean, type: String) {
        OsLog.d(TAG,"->init()")
        if (!sInit) {
            mPlatform = type
            // A type matching neither OSS nor TOS only records mPlatform and leaves sInit false,
            // so a later call can still initialize.
            if (Platform.OSS == type) {
                synchronized(OsOssTokenManager::class.java) {
                    // Checked again inside the lock so that, among callers entering with the same
                    // type, only the first one initializes.
                    if (!sInit) {
                        initSelf(context, appCode)
                        OsOssTokenManager.getInstance()?.init(context, appCode, isOpenDoor)
                        sInit = true
                    }
                }
            } else if (Platform.TOS == type) {
                synchronized(OsTosTokenManager::class.java) {
                    if (!sInit) {
                        initSelf(context, appCode)
                        OsTosTokenManager.getInstance()?.init(context, appCode, isOpenDoor)
                        sInit = true
                    }
                }
            }
        }
    }

    fun isOss(): Boolean {
        return Platform.OSS == mPlatform
    }

    fun downloadPatchTemplateAudioFiles(
        objectKey: String,
        curSaveFileSize: Long,
        localPath: String,
        tosPath: String,
        fileName: String,
        fileDownloadListener: OsFileDownloadListener
    ) {
        OsLog.d(TAG,"->downloadPatchTemplateAudioFiles()")
        if (isOss()) {
            // OSS downloads use localPath while TOS downloads use tosPath; the other arguments
            // pass through unchanged.
            OssManager.downloadFile(objectKey, curSaveFileSize, localPath, fileName, fileDownloadListener)
        } else {
            TosManager.downloadFile(objectKey, curSaveFileSize, tosPath, fileName, fileDownloadListener)
        }
    }


    fun downloadSpeechFile(objectKey: String, curSaveFileSize: Long, localPath: String
                           , tosPath: String, fileName: String, fileDownloadListener: OsFileDownloadListener) {
        OsLog.d(TAG,"->downloadSpeechFile()")
        if (isOss()) {
            OssManager.downloadFile(objectKey, curSaveFileSize, localPath, fileName, fileDownloadListener)
        } else {
            TosManager.downloadFile(objectKey, curSaveFileSize, tosPath, fileName, fileDownloadListener)
        }
    }

    //根据template.7z文件是否存在来判断curSize是多少
    val curFileSize: Long
        get() {
            val directory = localStoreRootDir + "audio/"
            // Returns -1 when audio/template.7z exists under localStoreRootDir and 0 otherwise.
            // Reading this before init sets localStoreRootDir throws
            // UninitializedPropertyAccessException.
            return if (OsFileHelpUtil.isExist(directory, "template.7z")) {
                -1L
            } else {
                0L
            }
        }

    fun obtainFileInfo(objectKey: String?, obtainFileMetaListener: OsObtainFileMetaListener) {
        OsLog.d(TAG,"${TAG}->obtainFileInfo()")
        if (isOss()) {
            OssManager.obtainFileInfo(objectKey, obtainFileMetaListener)
        } else {
            TosManager.obtainFileInfo(objectKey, obtainFileMetaListener)
        }
    }
}
