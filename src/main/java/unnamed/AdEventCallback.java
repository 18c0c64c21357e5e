package unnamed;

/**
 * 广告事件回调
 */
public interface AdEventCallback {

  /**
   * 广告加载完成
   * @param adData 广告数据
   */
  void onAdLoaded(AdData adData);

  /**
   * 广告已展示
   * @param adData 广告数据
   */
  void onAdShown(AdData adData);

  /**
   * 广告加载失败
   * @param reason 失败原因
   * @param code 状态码
   * @param msg 信息
   * @param adData 广告数据
   */
  void onAdError(String reason, int code, String msg, AdData adData);


  /**
   * 广告激励
   * @param adData 广告数据
   * @param type 激励类型
   * @param amount 激励数量
   */
  void onAdReward(AdData adData, String type, int amount);

  /**
   * 关闭广告
   */
  void onCloseAd();

  /**
   * 广告跳过
   */
  void onAdSkip();


}
