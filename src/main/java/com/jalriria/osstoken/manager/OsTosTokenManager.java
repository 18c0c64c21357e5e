package com.jalriria.osstoken.manager;

import android.content.Context;
import android.util.Log;

import com.jalriria.osscore.manager.OsStorageHttp;
import com.jalriria.osstoken.bean.OsOssBean;
import com.jalriria.osstoken.utils.OsTosTokenCallback;

import java.io.IOException;

import unnamed.StorageClientSettings;

/**
 * Holds the TOS token in memory, with the storage client built from it, and hands both to
 * callbacks; a new token is fetched when none is held or the held one is about to expire.
 */
public class OsTosTokenManager {

    private static final String TAG = "OsTosTokenManager";

    private static volatile OsTosTokenManager sInstance;

    private String mAppCode = "";
    private boolean mOpenDoor;
    private OsOssBean mToken;
    private StorageClientSettings mClient;

    private OsTosTokenManager() {
    }

    public static OsTosTokenManager getInstance() {
        if (sInstance == null) {
            synchronized (OsTosTokenManager.class) {
                if (sInstance == null) {
                    sInstance = new OsTosTokenManager();
                }
            }
        }
        return sInstance;
    }

    /** Same as OsOssTokenManager.init: records the request settings and drops the held token. */
    public synchronized void init(Context context, String appCode, boolean isOpenDoor) {
        mAppCode = appCode == null ? "" : appCode;
        mOpenDoor = isOpenDoor;
        mToken = null;
        mClient = null;
    }

    /**
     * Calls callback.onSuccess with the client and a valid token, fetching the token first when
     * needed (blocking, on the calling thread), or callback.onFailed when none could be had.
     */
    public void requestToken(OsTosTokenCallback callback) {
        OsOssBean token;
        StorageClientSettings client;
        try {
            synchronized (this) {
                if (mToken == null || !mToken.isValid(System.currentTimeMillis())) {
                    mToken = OsOssTokenManager.fetchToken(OsOssTokenManager.tokenUrl(true), mAppCode, mOpenDoor);
                    mClient = null;
                }
                if (mClient == null) {
                    // The client reaches storage at the app's storage address with this token.
                    mClient = new StorageClientSettings(OsStorageHttp.storageBaseUrl(), mToken.getSecurityToken());
                }
                token = mToken;
                client = mClient;
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "tos token request failed: " + e.getMessage());
            synchronized (this) {
                mToken = null;
                mClient = null;
            }
            if (callback != null) {
                callback.onFailed("TokenError", e.getMessage());
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess(client, token);
        }
    }
}
