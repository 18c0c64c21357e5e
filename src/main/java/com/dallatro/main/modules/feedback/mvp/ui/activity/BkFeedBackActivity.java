/*
 * Builds the help page in three steps: an empty list bound to an adapter, a feedback button, then
 * one network request that fills the list. The request is made on the io scheduler, and its result
 * comes back on the main thread to the same adapter the RecyclerView holds. Request errors go to
 * the error handler built for this activity, so onNext only ever sees a response that arrived.
 */
package com.dallatro.main.modules.feedback.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_sdk.base.response.TsBaseResponse;
import com.dallatro.main.R;
import com.dallatro.main.main.bean.BkHelperQuestionBean;
import com.dallatro.main.modules.settings.adapter.BkHelperItemAdapter;
import com.service.enums.BkFeedback;
import com.service.panorama.BkPanoramaService;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import unnamed.FeedbackApi;
import unnamed.RxErrorHandlerBuilder;

/**
 * The help and feedback page, reached from the settings tab: the common questions from the
 * server, each opening its page, and a button that writes a feedback.
 */
public class BkFeedBackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bk_activity_helper_feedback);
        // The adapter starts with an empty list, so the page shows no questions until the server
        // answers.
        BkHelperItemAdapter adapter = new BkHelperItemAdapter(this, new ArrayList<>());
        RecyclerView list = findViewById(R.id.helper_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.helper_feedback).setOnClickListener(v -> {
            // The panorama service is looked up through ARouter on every tap; when no provider is
            // registered, the tap does nothing.
            BkPanoramaService service = ARouter.getInstance().navigation(BkPanoramaService.class);
            if (service != null) {
                service.showFeedbackDialog(this, BkFeedback.HELP, null);
            }
        });
        // The adapter is already attached by this point, so whenever the answer arrives it has a
        // list to fill.
        OsOkHttpWrapper.getInstance().getRetrofit().create(FeedbackApi.class).requestHelperCenterData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<TsBaseResponse<List<BkHelperQuestionBean>>>(new RxErrorHandlerBuilder(this).build()) {
                    @Override
                    public void onNext(TsBaseResponse<List<BkHelperQuestionBean>> response) {
                        // A response whose data is null leaves the list as it was; any non-null
                        // list, including an empty one, replaces it.
                        if (response.getData() != null) {
                            adapter.setList(response.getData());
                        }
                    }
                });
    }
}
