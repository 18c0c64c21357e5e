package com.dallatro.weather.business.rank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dallatro.main.app.BkMainApp;

/**
 * The ranking share page a web page's script opens (rankShare): shows the ranking it was handed.
 */
public class BkRankingShareActivity extends AppCompatActivity {

    public static final String KEY_PARAM = "param";

    /** param is the ranking as the page's script describes it. */
    public static void start(String param) {
        Context context = BkMainApp.getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, BkRankingShareActivity.class);
        intent.putExtra(KEY_PARAM, param);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra(KEY_PARAM));
        setContentView(text);
    }
}
