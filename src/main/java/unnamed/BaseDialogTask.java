package unnamed;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.dallatro.weather.helper.dialog.BkDialogManagerHelper;

/**
 * One popup of the home page's chain. BkDialogManagerHelper runs the tasks one at a time, lowest
 * currentOrder first: showDialog either shows the popup or, with nothing to show, ends at once
 * with dismissDialog, which passes the chain to the next task.
 */
public abstract class BaseDialogTask {

    protected FragmentActivity mActivity;

    /** The task's place in the chain (BkTaskOrder). */
    public int currentOrder;

    /** The popup shown, closed when the task ends. */
    private Dialog dialog;

    /** Set while the task waits on a page that shows popups itself: the chain may go on. */
    private boolean supportNext;

    private boolean ended;

    public BaseDialogTask(FragmentActivity activity) {
        mActivity = activity;
    }

    public abstract void showDialog(DialogEntity dialogEntity);

    public void addDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    /** Ends the task and shows the next one. */
    public void dismissDialog() {
        if (end()) {
            BkDialogManagerHelper.onTaskEnd(this, true);
        }
    }

    /** Ends the task; the next one waits for the next call of the chain. */
    public void removeDialog() {
        if (end()) {
            BkDialogManagerHelper.onTaskEnd(this, false);
        }
    }

    public void supportNext(boolean supportNext) {
        this.supportNext = supportNext;
    }

    public boolean isSupportNext() {
        return supportNext;
    }

    /** The chain runs the ended task again (an ad popup reached by a turn handed on). */
    public void restart() {
        ended = false;
        supportNext = false;
    }

    /** False when the task had already ended (a popup's buttons and its outcome both end it). */
    private boolean end() {
        if (ended) {
            return false;
        }
        ended = true;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        return true;
    }
}
