package com.comm.common_sdk.base.response;

import java.io.Serializable;

/**
 * Data of the attention-city info response. The app reads no field of it.
 */
public class TsAttentionResponse implements Serializable {
}
