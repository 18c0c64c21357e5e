package com.comm.common_sdk.base.response;

import java.io.Serializable;

/**
 * Data of the real-time weather response. The app reads no field of it.
 */
public class TsWeatherResponseContent implements Serializable {
}
