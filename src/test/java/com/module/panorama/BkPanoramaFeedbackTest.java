/*
 * Opens the panorama feedback dialog through the service found through ARouter and presses its
 * positive button twice. With the text empty the dialog must stay open; with text entered it must
 * close, and the dismiss callback must have run exactly once. After each click the main looper is
 * idled so posted dialog work runs before the checks. A DetailServer is started before and stopped
 * after each test.
 */
package com.module.panorama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.enums.BkFeedback;
import com.service.panorama.BkPanoramaService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.DetailServer;
import server.ReplacementServer;

/**
 * The panorama feedback dialog refuses an empty text and sends a written one, then closes.
 */
@RunWith(RobolectricTestRunner.class)
public class BkPanoramaFeedbackTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = DetailServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anEmptyTextKeepsTheDialogAndAWrittenOneClosesIt() {
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array serves as a counter the lambda can increment, since a captured local
        // itself must stay effectively final.
        int[] dismissed = {0};
        ARouter.getInstance().navigation(BkPanoramaService.class)
                .showFeedbackDialog(page, BkFeedback.PANORAMA, () -> dismissed[0]++);
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the one showFeedbackDialog just showed, since nothing else opens a
        // dialog in this test.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        // The input is found by searching the decor view rather than by id, so the first EditText
        // in the dialog's view tree receives the text.
        EditText input = findEditText(dialog.getWindow().getDecorView());
        input.setText("实景地图打不开");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, dismissed[0]);
    }

    /**
     * Returns the first EditText in a depth-first walk in child order, or null when the tree has
     * none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
