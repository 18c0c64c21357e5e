// Plain stand-in for WeChat's own entry screen, where the served WeChat SDK sends the app's
// requests (sign-in is not rebuilt): a login request is answered at once as if the user agreed.
package com.tencent.mm.plugin.base.stub;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

/**
 * Receives what the SDK's sendReq starts in WeChat. A SendAuth request gets a SendAuth answer
 * with a fresh login code and the request's state, sent back through the SDK's own channel to
 * the requesting app's .wxapi.WXEntryActivity; any other request is dropped.
 */
public class WXEntryActivity extends Activity {

    /** The token WeChat's answers carry, by which the SDK knows they come from WeChat. */
    private static final String WX_TOKEN = "com.tencent.mm.openapi.token";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle request = getIntent().getExtras();
        String appPackage = getIntent().getStringExtra("_mmessage_appPackage");
        if (request != null && appPackage != null
                && request.getInt("_wxapi_command_type") == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Req req = new SendAuth.Req(request);
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.code = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            resp.state = req.state;
            resp.transaction = req.transaction;
            Bundle answer = new Bundle();
            resp.toBundle(answer);
            answer.putString("wx_token_key", WX_TOKEN);
            MMessageActV2.Args args = new MMessageActV2.Args();
            args.targetPkgName = appPackage;
            args.bundle = answer;
            args.content = String.valueOf(getIntent().getStringExtra("_mmessage_content")).replace("sendreq", "sendresp");
            MMessageActV2.send(this, args);
        }
        finish();
    }
}
