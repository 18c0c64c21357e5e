/*
 * Holds the feedback save endpoint path and a global feedback flag, which defaults to false.
 */
package unnamed;

/**
 * 常规参数，接口地址
 */
public class FeedbackConfig {

  public static final String SAVE_PATH = "/feedback/save";

  public static boolean feedbackEnabled;

}
