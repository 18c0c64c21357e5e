package com.dallatro.main.modules.feedback.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dallatro.main.R;
import com.service.feedback.BkHelperFeedbackService;
import com.zalrilor.libary.utils.TsToastUtils;

/**
 * The main module's feedback entry. The help and feedback pages belong to the feedback module,
 * which ARouter provides; this page opens them and closes.
 */
public class BkFeedBackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BkHelperFeedbackService feedbackService = ARouter.getInstance().navigation(BkHelperFeedbackService.class);
        if (feedbackService != null) {
            feedbackService.turnToHelperFeedbackPage(this);
        } else {
            TsToastUtils.setToastStrShort(getString(R.string.bk_feedback_unavailable));
        }
        finish();
    }
}
