/*
 * Receives the intent WeChat pay sends back and lets the shared SDK handle from WeChatFactory
 * parse it. For a pay answer it passes a success flag and a numeric tag to PayHelper, then closes.
 * onCreate and onNewIntent both go through handle, so a reused instance still processes each new
 * answer.
 */
package com.dallatro.weather.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.PayHelper;

/**
 * WeChat pay's answer: the outcome is posted as a PayCallback under the tag the payment started
 * with (PayReq.extData).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the answer now being handled, not the one the activity
        // first started with.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // A false result means the SDK did not handle the intent, so no callback follows and the
        // activity closes here.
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
        if (resp instanceof PayResp) {
            int tag;
            try {
                // extData carries String.valueOf(payTag) from WeChatFactory.pay; an absent or
                // non-numeric value falls back to tag 0.
                tag = Integer.parseInt(((PayResp) resp).extData);
            } catch (NumberFormatException e) {
                tag = 0;
            }
            PayHelper.postResult(resp.errCode == BaseResp.ErrCode.ERR_OK, tag);
        }
        // Every answer closes the activity, whether or not it is a pay answer.
        finish();
    }
}
