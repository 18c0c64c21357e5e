package unnamed;

import java.util.List;

/**
 * Answers from the first-start privacy consent dialog. The permission callbacks report the
 * runtime permissions asked for after consent.
 */
public interface ProtocolDialogListener {

    /** The user agreed to the user agreement and the privacy policy. */
    void onYesClick();

    /** The user declined. */
    void onNoClick();

    void onPermissionSuccess();

    void onPermissionFailure(List<String> permissions);

    void onPermissionFailureWithAskNeverAgain(List<String> permissions);
}
