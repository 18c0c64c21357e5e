package com.dallatro.weather.business.typhoon.mvp.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The typhoon page that the home card's typhoon entry opens. Only the class is here; the page
 * belongs to the typhoon pages (TyphoonDetailModule names their pieces).
 */
public class BkTyphoonDetailActivity extends AppCompatActivity {
}
