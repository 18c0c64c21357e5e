/*
 * Serializable envelope for an API reply that carries a numeric code, a typed data payload, a
 * message and a timestamp; each is* method tests the code against one fixed value.
 */
package com.comm.common_sdk.base.response;

import java.io.Serializable;

public class TsBaseResponse<BkT> implements Serializable {

    private int code;
    private BkT data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public BkT getData() {
        return data;
    }

    public void setData(BkT data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Only code 0 counts as success; because an int field defaults to 0, a response whose code was
     * never set also reads as success.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    public boolean isTokenInvalid() {
        //1004  //Token失效
        return code == 1004 ;
    }

    public boolean isCouponInvalid() {
        return code == 406 ;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isValidate() {
        return code == 10050;
    }
}
