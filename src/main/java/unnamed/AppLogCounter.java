/*
 * Counts ad monitoring events in MMKV per ad id plus tag, and reports each of the first ten
 * occurrences through the callback.
 */
package unnamed;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * 广告事件统计器
 */
public class AppLogCounter {

  /**
   * 用于存储日期
   */
  public static String dateTimeKey = "ad_applog_date_time";

  /**
   * A missing counter reads as 1, so the first call reports "1". The counter keeps increasing past
   * 10, but from the eleventh call on the callback is skipped.
   */
  public static void trackAppLog(String adId, String tagStr, AppLogCounter.AppLogCallback callback) {
    // 拼接统计键
    String key = adId + tagStr;

    // 从 MMKV 中获取当前统计次数
    int count = TsMmkvUtils.getInstance().getInt("ad_applog_suffix_" + key, 1);

    // 统计次数不超过 10 次时才回调
    if (count <= 10 && callback != null) {
      callback.callback(adId, "" + count);
    }

    // 更新统计次数
    count++;
    TsMmkvUtils.getInstance().putInt("ad_applog_suffix_" + key, count);
  }

  /**
   * 广告监控事件埋点回调
   */
  public interface AppLogCallback {

    void callback(String key, String valiue);
  }
}
