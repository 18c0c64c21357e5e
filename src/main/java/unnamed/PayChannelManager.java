/*
 * Answers whether WeChat and Alipay payments are switched on, going by the app config.
 */
package unnamed;

import com.comm.common_sdk.config.TsAppConfigMgr;

/**
 * Which pay channels the app config switches on.
 */
public final class PayChannelManager {

    private static final PayChannelManager INSTANCE = new PayChannelManager();

    private PayChannelManager() {
    }

    public static PayChannelManager getInstance() {
        return INSTANCE;
    }

    /**
     * Each call asks TsAppConfigMgr again; nothing is cached here.
     */
    public boolean isWechatEnabled() {
        return TsAppConfigMgr.getSwitchSupportWeixin();
    }

    public boolean isAlipayEnabled() {
        return TsAppConfigMgr.getSwitchSupportAlipay();
    }
}
