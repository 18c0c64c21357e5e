/*
 * Declares a push service, as an ARouter provider, with calls to start push, bind an alias with a
 * type, and register a PushCallback.
 */
package com.service.umpush;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.PushCallback;

public interface BkUmPushSeverDelegate extends IProvider {
    //初始化推送
    void initPush(Context bridge);

    void bindAlias(Context bridge, String alias, String type);

    void setPushCallback(Context bridge, PushCallback callback);
}
