/*
 * Keeps app launch counters and a JSON-saved dialog priority setting in a multi-process MMKV store
 * named AppCache. recordLaunch bumps a per-day launch count, which is reset whenever the stored
 * date differs from TsDateUtils.getCurDate(), and a lifetime launch count. getDialogRules uses the
 * lifetime count to pick one comma-separated rule from the saved DialogPriorityBean for the
 * current launch.
 */
package unnamed;

import com.comm.common_res.entity.DialogPriorityBean;
import com.zalrilor.libary.utils.date.TsDateUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * App启动缓存
 */
public class AppStartCache {

  public static final String CACHE_ID = "AppCache";
  public static final String START_NUM_KEY = "key_start_num";
  public static final String SAME_DAY_KEY = "key_same_day";
  public static final String START_TIMES_KEY = "key_start_times";
  public static final String DIALOG_PRIORITY_KEY = "key_dialog_priority";

  public static MMKV mmkv;

  /**
   *  获取弹窗规则。
   */
  public static String[] getDialogRules() {
    // Example: with ruleList ["a,b","c"], launch 1 yields {"a","b"}, and launch 2 and every later
    // launch yield {"c"}, the last entry. Zero launches, a missing or unparsable bean, or an empty
    // or null list all return null.
    int startTimes = getStartTimes();
    if (startTimes < 1) {
      return null;
    }
    DialogPriorityBean dialogPriorityBean = getDialogPriority();
    if (dialogPriorityBean == null) {
      return null;
    }
    List<String> ruleList = dialogPriorityBean.ruleList;
    if (ruleList == null || ruleList.size() == 0) {
      return null;
    }
    int size = dialogPriorityBean.ruleList.size();
    String rule;
    if (startTimes <= size) {
      rule = dialogPriorityBean.ruleList.get(startTimes - 1);
    } else {
      rule = dialogPriorityBean.ruleList.get(size - 1);
    }
    return rule.split(",");
  }

  public static DialogPriorityBean getDialogPriority() {
    // Any exception while parsing the stored JSON is caught, and null is returned.
    String dialogPriority = getMmkv().getString(DIALOG_PRIORITY_KEY, "");
    try {
      return GsonHelper.getInstance().fromJson(dialogPriority, DialogPriorityBean.class);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public static void saveDialogPriority(String dialogPriority) {
    getMmkv().putString(DIALOG_PRIORITY_KEY, dialogPriority);
  }

  /**
   * Every getter and setter in this class goes through here, so the store is opened on first
   * access.
   */
  public static MMKV getMmkv() {
    if (mmkv == null) {
      mmkv = MMKV.mmkvWithID(CACHE_ID, MMKV.MULTI_PROCESS_MODE);
    }
    return mmkv;
  }

  public static int getStartNum() {
    return getMmkv().getInt(START_NUM_KEY, 0);
  }

  public static void saveStartNum(int startNum) {
    getMmkv().putInt(START_NUM_KEY, startNum);
  }

  public static void saveSameDay(String sameDay) {
    getMmkv().putString(SAME_DAY_KEY, sameDay);
  }

  public static String getSameDay() {
    return getMmkv().getString(SAME_DAY_KEY, "");
  }

  public static int getStartTimes() {
    return getMmkv().getInt(START_TIMES_KEY, 0);
  }

  public static void saveStartTimes(int startTimes) {
    getMmkv().putInt(START_TIMES_KEY, startTimes);
  }

  /**
   * Meant to run once per launch. It updates the daily count first, then the lifetime count that
   * getDialogRules indexes by.
   */
  public static void recordLaunch() {
    updateDailyStartNum();
    incrementStartTimes();
  }

  public static void updateDailyStartNum() {
    String curDate = TsDateUtils.getCurDate();
    String sameDay = getSameDay();
    // When the date changes, the day counter is reset to 0 before the increment, so the first
    // launch of a new day saves 1.
    if (!sameDay.equals(curDate)) {
      saveSameDay(curDate);
      saveStartNum(0);
    }
    int startNum = getStartNum();
    startNum = startNum + 1;
    TsLog.w("dkk", "启动次数 " + startNum);
    saveStartNum(startNum);
  }

  public static void incrementStartTimes() {
    int startTimes = getStartTimes();
    startTimes = startTimes + 1;
    TsLog.w("dkk", "启动次数_1 " + startTimes);
    saveStartTimes(startTimes);
  }

}
