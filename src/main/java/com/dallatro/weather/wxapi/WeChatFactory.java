package com.dallatro.weather.wxapi;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's use of WeChat through its SDK: registration, login, pay, mini programs and customer
 * service. Answers from WeChat come back to WXEntryActivity and WXPayEntryActivity.
 */
public final class WeChatFactory {

    public static final String APP_ID = "wxdallatroweather";
    // 企业微信客服
    public static final String CORP_ID = "wwdallatroweather";
    public static final String DEFAULT_KF_URL = "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER";
    public static final String AUTH_SCOPE = "snsapi_userinfo";

    private static IWXAPI api;

    private WeChatFactory() {
    }

    /** The SDK handle, created (without the app signature check) on first use. */
    public static synchronized IWXAPI api(Context context) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, false);
        }
        return api;
    }

    public static void register(Context context) {
        api(context).registerApp(APP_ID);
    }

    public static boolean isWXAppInstalled(Context context) {
        return context != null && api(context).isWXAppInstalled();
    }

    /**
     * Asks WeChat for a login code; state is the login source and comes back with the code. False
     * (with a toast) when WeChat is missing.
     */
    public static boolean login(Context context, String state) {
        if (!checkInstalled(context)) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = AUTH_SCOPE;
        req.state = state;
        return api(context).sendReq(req);
    }

    /**
     * Hands the server's pay parameters (JSON: appid, partnerid, prepayid, noncestr, timestamp,
     * package, sign) to WeChat pay; payTag comes back in the answer. False when WeChat is missing,
     * the parameters are not JSON or the request was not sent.
     */
    public static boolean pay(Context context, String orderInfo, int payTag) {
        if (!isWXAppInstalled(context) || TextUtils.isEmpty(orderInfo)) {
            return false;
        }
        JsonObject params;
        try {
            params = JsonParser.parseString(orderInfo).getAsJsonObject();
        } catch (RuntimeException e) {
            return false;
        }
        PayReq req = new PayReq();
        req.appId = string(params, "appid");
        req.partnerId = string(params, "partnerid");
        req.prepayId = string(params, "prepayid");
        req.nonceStr = string(params, "noncestr");
        req.timeStamp = string(params, "timestamp");
        req.packageValue = string(params, "package");
        req.sign = string(params, "sign");
        req.extData = String.valueOf(payTag);
        return api(context).sendReq(req);
    }

    public static void openWxMiniProgram(Context context, String userName, String path) {
        openWxMiniProgram(context, userName, path, null, WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE, null);
    }

    /** Opens mini program userName at path; extData is handed to it. */
    public static void openWxMiniProgram(Context context, String userName, String path, String extData, int type, LifecycleOwner owner) {
        if (!checkInstalled(context)) {
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.extData = extData;
        req.miniprogramType = type;
        api(context).sendReq(req);
    }

    public static void openCustomerService(Context context, LifecycleOwner owner) {
        openCustomerService(context, DEFAULT_KF_URL, owner);
    }

    /** Opens the WeChat customer service chat at url. */
    public static void openCustomerService(Context context, String url, LifecycleOwner owner) {
        if (!checkInstalled(context)) {
            return;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = CORP_ID;
        req.url = TextUtils.isEmpty(url) ? DEFAULT_KF_URL : url;
        api(context).sendReq(req);
    }

    public static void openCustomerServiceForPayCenter(Activity activity, LifecycleOwner owner) {
        openCustomerService(activity, DEFAULT_KF_URL, owner);
    }

    private static boolean checkInstalled(Context context) {
        if (isWXAppInstalled(context)) {
            return true;
        }
        if (context != null) {
            Toast.makeText(context, "您未安装微信", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    private static String string(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
    }
}
