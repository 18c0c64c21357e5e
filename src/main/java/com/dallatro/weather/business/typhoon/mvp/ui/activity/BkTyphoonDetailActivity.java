/*
 * Lists the typhoons in force on a screen of its own. onCreate inflates the layout, wires the back
 * button and asks BkTyphoonRequest for the list. The request's callback hands the list to
 * showTyphoons, which rebuilds one row per typhoon and shows the empty text when no row was added.
 */
package com.dallatro.weather.business.typhoon.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dallatro.weather.R;
import com.dallatro.weather.business.typhoon.mvp.entitynew.BkTyphoonSingleNew;
import com.dallatro.weather.helper.ad.BkTyphoonRequest;

/**
 * The typhoon page that the home card's typhoon entry and the typhoon dialog open: every typhoon
 * in force, by name, headline and state.
 */
public class BkTyphoonDetailActivity extends AppCompatActivity {

    private LinearLayout typhoonList;
    private TextView emptyText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bk_activity_typhoon_detail);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        typhoonList = findViewById(R.id.ll_typhoon_list);
        emptyText = findViewById(R.id.tv_typhoon_empty);
        // The answer may come after the user has left, so rows are built only while the activity
        // is not finishing; the lambda returns Unit because the callback is a Kotlin function.
        BkTyphoonRequest.INSTANCE.requestTyphoon(list -> {
            if (!isFinishing()) {
                showTyphoons(list);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    private void showTyphoons(@Nullable java.util.List<? extends BkTyphoonSingleNew> list) {
        // Old rows are removed first, so a second delivery replaces the list instead of appending
        // to it.
        typhoonList.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        if (list != null) {
            for (BkTyphoonSingleNew typhoon : list) {
                if (typhoon == null) {
                    continue;
                }
                View row = inflater.inflate(R.layout.bk_item_typhoon, typhoonList, false);
                ((TextView) row.findViewById(R.id.tv_typhoon_name)).setText(typhoon.getName());
                ((TextView) row.findViewById(R.id.tv_typhoon_title)).setText(typhoon.getTitle());
                ((TextView) row.findViewById(R.id.tv_typhoon_desc)).setText(typhoon.getDesc());
                typhoonList.addView(row);
            }
        }
        // Counted from the rows actually added, so a null list, an empty one, or one holding only
        // null entries all show the empty text.
        emptyText.setVisibility(typhoonList.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
