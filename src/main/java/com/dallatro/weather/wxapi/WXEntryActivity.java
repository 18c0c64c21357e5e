package com.dallatro.weather.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.module.core.user.activity.BkBindWechatActivity;
import com.module.core.util.BkUserRequest;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.simple.eventbus.EventBus;

import unnamed.LoginEvent;

/**
 * WeChat's answers to the app's requests. A login code is exchanged with the server for the
 * member's token (BkUserRequest.wechatLogin, which posts the LoginEvent), or bound to the account
 * when the bind page asked for it; a refused login posts a failed LoginEvent at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (!WeChatFactory.api(this).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK && BkBindWechatActivity.STATE_BIND.equals(auth.state)) {
                BkUserRequest.bindWechat(auth.code);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                BkUserRequest.wechatLogin(auth.code, auth.state);
            } else {
                EventBus.getDefault().post(new LoginEvent("", resp.errStr, auth.state, false, false));
            }
        }
        finish();
    }
}
