package com.jalriria.component.regular.listener;

import android.view.View;

import java.util.List;

/**
 * Outcome of a permission request and of the dialog that explains it: the dialog's two buttons,
 * then the permissions granted, refused, or refused for good. The privacy-dialog hooks are empty
 * unless an implementation needs them.
 */
public interface OsDialogCallback {

    void onOkClick(View v);

    void onNeverClick(View v);

    void onPermissionSuccess();

    void onPermissionFailure(List<String> permissions);

    void onPermissionFailureWithAskNeverAgain(List<String> permissions);

    /** The permissions granted when the request ended (empty when none). */
    default void onPermissionStatus(List<String> permissions) {
    }

    default void onPolicyClick() {
    }

    default void onProtocalClick() {
    }

    default void onSuspendWindowStatus(boolean enabled) {
    }
}
