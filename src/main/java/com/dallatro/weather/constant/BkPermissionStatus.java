/*
 * Four permission-request outcomes. getName returns the string passed to each constructor, such as
 * "FailureWithAskNever", which differs from the constant's name().
 */
package com.dallatro.weather.constant;

public enum BkPermissionStatus {
    PermissionNone("None"),
    PermissionSuccess("Success"),                 //  申请成功
    PermissionFailure("Failure"),                 //  申请失败
    PermissionFailureWithAskNeverAgain("FailureWithAskNever"); //  申请失败,并且不再提醒

    public String mName = "";

    private BkPermissionStatus(String name) {
        this.mName = name;
    }

    public String getName() {
        return mName;
    }
}
