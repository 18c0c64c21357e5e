/*
 * Caches ChartAssembleBean objects as Gson JSON in a multi-process MMKV store, keyed by chart
 * name, and stores the save time in milliseconds beside each entry.
 */
package unnamed;

import com.comm.common_res.entity.ChartAssembleBean;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.Nullable;

/**
 * 图表缓存
 */
public class ChartCache {

  public static final String cacheId = "ChartCache";
  public static final String VALID_TIME_SUFFIX = "_validTime";

  public static MMKV mmkv;

  public static MMKV getMmkv() {
    if (mmkv == null) {
      mmkv = MMKV.mmkvWithID(cacheId, MMKV.MULTI_PROCESS_MODE);
    }
    return mmkv;
  }

  public static void saveChart(String name, ChartAssembleBean chartAssembleBean) {
    String json = new Gson().toJson(chartAssembleBean);
    getMmkv().encode("chart__name" + name, json);
    getMmkv().putLong("chart_" + name + VALID_TIME_SUFFIX, System.currentTimeMillis());
  }

  @Nullable
  public static ChartAssembleBean getChart(String name) {
    try {
      // The data key uses the "chart__name" prefix, while the timestamp key is "chart_" + name +
      // "_validTime". null is returned when TimeUtils.isWithinValidPeriod rejects that timestamp
      // or when any exception occurs.
      String json = getMmkv().decodeString("chart__name" + name);
      if (isChartExpired(name)) {
        return null;
      }
      return new Gson().fromJson(json, ChartAssembleBean.class);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public static boolean isChartExpired(String chartCode) {
    try {
      // A chart that was never saved reads timestamp 0, and that value goes through the same
      // validity check.
      long timeHour = getMmkv().getLong("chart_" + chartCode + VALID_TIME_SUFFIX, 0);
      return !TimeUtils.isWithinValidPeriod(timeHour);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return true;
  }

}
