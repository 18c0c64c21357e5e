package com.jalriria.ossservice.service;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Provided by the app (route /osstoolCallback/service): tells the storage component where to ask
 * for storage tokens.
 */
public interface OssCallbackServer extends IProvider {

    /** Host the token paths are resolved against. */
    String getRequestTokenUrl();

    /** Path of the OSS token endpoint. */
    String getTokenUrl();

    /** Path of the TOS token endpoint; null lets the component use its built-in path. */
    @Nullable
    String getTosTokenUrl();
}
