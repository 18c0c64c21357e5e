package com.comm.common_sdk.config;

import com.comm.common_sdk.config.bean.TsGlobalEntity;
import com.comm.common_sdk.config.bean.TsSwitchEntity;

/**
 * The decrypted config: "gp" holds the global values and "sp" the switches. Either may be null
 * when the server leaves that section out.
 */
public class TsConfigResponse {

    public TsGlobalEntity gp;
    public TsSwitchEntity sp;
}
