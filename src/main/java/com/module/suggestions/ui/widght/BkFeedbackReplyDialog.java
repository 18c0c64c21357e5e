/*
 * A tappable notice view that sends the user to the detail screen of a feedback item with a
 * pending reply. The constructor stores the context and dismiss callback, then inflates the layout
 * into itself and registers with EventBus. A tap passes through the click tracker and a double-tap
 * guard, then reads the pending feedback id from BkConfigHelper. A positive id dismisses the
 * notice, resets the stored id, opens the detail activity and posts a FeedbackReplyEvent.
 */
package com.module.suggestions.ui.widght;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.applog.tracker.Tracker;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.module.suggestions.R;
import com.module.suggestions.ui.activity.BkFeedbackDetailActivity;
import com.module.suggestions.util.BkConfigHelper;

import org.simple.eventbus.EventBus;

import unnamed.DismissListener;
import unnamed.FeedbackReplyEvent;

/**
 * 反馈回复提示视图
 *
 */
public class BkFeedbackReplyDialog extends RelativeLayout {
    public final Context context;
    public final DismissListener dismissListener;

    public BkFeedbackReplyDialog(Context context, DismissListener dismissListener) {
        super(context);
        this.context = context;
        this.dismissListener = dismissListener;
        initView();
    }

    public final void initView() {
        EventBus.getDefault().register(this);
        View view = LayoutInflater.from(context).inflate(R.layout.bk_view_feedback_reply, this, true);
        // Only the inflated root element listens for taps, so any tap inside the notice reaches
        // the click handler.
        view.findViewById(R.id.feedback_reply_root).setOnClickListener(this::onReplyClick);
    }

    private void onReplyClick(View view) {
        Tracker.onClick(view);
        // A second tap that follows too quickly returns here, after tracking, so it opens no
        // second detail screen.
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        int feedbackId = BkConfigHelper.INSTANCE.getFeedbackReply();
        // An id of zero or below means no reply is pending; nothing is dismissed or opened.
        if (feedbackId > 0) {
            dismissListener.onDismiss();
            // Resetting the stored id to 0 makes any later tap on this notice fall through the
            // check above.
            BkConfigHelper.INSTANCE.saveFeedbackReplyResult(0);
            BkFeedbackDetailActivity.Companion.startActivity(context, feedbackId);
            EventBus.getDefault().post(new FeedbackReplyEvent());
        }
    }
}
