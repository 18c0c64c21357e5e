package com.dallatro.main.modules.flash;

/**
 * Cold-start entrance for the activity channel; it runs the same splash as BkFlashActivity and is
 * a separate class so the channel's launches can be told apart (the hot-start check skips it).
 */
public class BkMasterActivity extends BkFlashActivity {
}
