package com.comm.common_res.event;

/**
 * Posted by a home-screen widget so the main screen shows the dialog for the widget's action.
 */
public class TsWidgetDialogEvent {

    private final String action;

    public TsWidgetDialogEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
