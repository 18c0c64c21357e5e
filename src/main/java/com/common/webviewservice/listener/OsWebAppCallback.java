package com.common.webviewservice.listener;

import androidx.activity.ComponentActivity;

/**
 * What a web view asks of the page that shows it.
 */
public interface OsWebAppCallback {

    /** The script asked to leave the page; type is what the script passed. */
    void onActivityBack(int type);

    /** The script asked to go back within the web view. */
    void onWebviewBack();

    /** The page, for the script's actions that need one. */
    ComponentActivity getCurActivity();
}
