package com.dallatro.main.modules.flash;

/**
 * Hot-start entrance for the activity channel; it runs the same splash as BkFlashHotActivity.
 */
public class BkMasterHotActivity extends BkFlashHotActivity {
}
