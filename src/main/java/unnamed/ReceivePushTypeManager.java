/*
 * Maps an integer push channel code to a string label. Codes 0 to 4 and 7 map to fixed labels,
 * code 6 is looked up at call time, and any other code, including 5, yields the empty string
 * because pushType starts out as "".
 */
package unnamed;

import com.dallatro.main.app.BkMainApp;
import com.zalrilor.libary.utils.log.TsLog;

public class ReceivePushTypeManager {

    public static final String TAG = "ReceivePushTypeManage";
    public static final String EMPTY_TYPE = "";

    /**
     * 获得推送通道的描述
     */
    public static String getPushTypeName(int type) {
        String pushType = "";
        switch (type) {
            case 0:
                //当日天气
                pushType = "todayWeather";
                break;
            case 1:
                //明日天气
                pushType = "tomorrowWeather";
                break;
            case 2:
                //预警
                pushType = "alert";
                break;
            case 3:
                //空气质量
                pushType = "airQuality";
                break;
            case 4:
                //健康信息
                pushType = "healthInformation";
                break;
            case 6:
                // Read again from PushTypeHelper on every call with the application context, so
                // the label follows the current custom setting; the result is logged.
                String ringTitle = PushTypeHelper.getCustomType(BkMainApp.getContext());
                pushType = ringTitle;
                TsLog.d(TAG, "ReceivePushTypeManage->case6:" + pushType);
                break;
            case 7:
                //新闻
                pushType = "news";
                break;
        }
        return pushType;
    }
}
