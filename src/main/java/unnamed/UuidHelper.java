/*
 * Supplies a device identifier from a value stored in MMKV or from DeviceInfoUtils.getImei,
 * generating a random id when both are empty. The two methods try these sources in opposite order
 * and use different prefixes for generated ids. Both are static synchronized methods, so they
 * share the class lock and never generate and store ids at the same time.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zalrilor.libary.TsCommonLibrary;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.log.TsLog;

public class UuidHelper {

    public final static String TAG = "UuidHelpUtil";
    public final static String KEY_UUID = "UuidKey";

    /**
     * 先读取缓存的uuid，没有则取设备id，仍为空时随机生成并缓存
     * @return
     */
    synchronized public static String getOrCreateUuid(Context context){
         String uuid  = TsMmkvUtils.getInstance().getString(KEY_UUID, "");
         // A non-empty value from getImei is returned but not cached, so it is read again on the
         // next call.
         if (TextUtils.isEmpty(uuid)){
             uuid= DeviceInfoUtils.getImei(context);
             if (TextUtils.isEmpty(uuid)){
                 TsLog.d(TAG, "没有获取到设备的uuid，自己随机生成25位的IMEi");
                 // A generated id is the prefix jk, the current time to the minute, an underscore
                 // and eight random characters. Only generated ids are stored under KEY_UUID.
                 uuid =  "jk"+TsTimeUtils.getCurrentSimpleYYYYMMDDHHMM()+"_"+ RandomStrings.randomString(8);
                 TsMmkvUtils.getInstance().putString(KEY_UUID,uuid);
             }
         }
      return uuid;
    }

    synchronized public static String getUuid(){
       Context context = TsCommonLibrary.getInstance().getContext();
        String uuid = "";
        // Without an application context the result is the empty string, and nothing is read or
        // stored.
        if (context != null) {
            uuid = DeviceInfoUtils.getImei(context);
            if (TextUtils.isEmpty(uuid)){
                uuid  = TsMmkvUtils.getInstance().getString(KEY_UUID, "");
                if (TextUtils.isEmpty(uuid)){
                    TsLog.d(TAG, "没有获取到设备的uuid，自己随机生成25位的IMEi");
                    // Same shape as in getOrCreateUuid, but with the prefix ts.
                    uuid =  "ts"+TsTimeUtils.getCurrentSimpleYYYYMMDDHHMM()+"_"+ RandomStrings.randomString(8);
                    TsMmkvUtils.getInstance().putString(KEY_UUID,uuid);
                }
            }
        }
        return uuid;
    }

}
