/*
 * Drives the help centre and feedback flows end to end under Robolectric, against a
 * ReplacementServer started before each test and stopped after it. Activities are built through
 * open or home, which record their controllers in opened, so stopServer can pause, stop and
 * destroy each one before the server goes down. Asynchronous work is awaited with waitFor, which
 * pumps the main looper between short sleeps. Server state is read back with get, a plain OkHttp
 * call to the same server. Pages that are reached are taken from the shadow's next started intent
 * and then built by hand, because Robolectric records activity starts rather than performing them.
 */
package com.module.suggestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.modifycity.widget.BkSettingTabFragment;
import com.dallatro.main.main.activity.BkMainActivity;
import com.module.core.user.UserTestHost;
import com.dallatro.main.modules.feedback.mvp.ui.activity.BkFeedBackActivity;
import com.module.suggestions.ui.activity.BkFeedbackDetailActivity;
import com.module.suggestions.util.BkConfigHelper;
import com.service.feedback.BkHelperFeedbackService;
import com.service.main.BkWeatherMainService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.ReplacementServer;

/**
 * The help centre reached from the settings tab, feedback sent from it, and the reply read
 * back from the reply card.
 */
@RunWith(RobolectricTestRunner.class)
public class BkHelperFeedbackTest {

    private ReplacementServer server;

    /**
     * Every controller built by open or home, in build order. stopServer walks this list, so no
     * page from one test is still alive in the next.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Builds and shows an activity, destroyed after the test so that no page stays subscribed. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs the activity through create, start and resume and makes it visible, so its
        // views exist before the caller gets it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The main screen, as the app starts it: from the launcher with consent given. */
    private BkMainActivity home() {
        ActivityController<BkMainActivity> controller = UserTestHost.startApp();
        opened.add(controller);
        return controller.get();
    }

    @Before
    public void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @After
    public void stopServer() {
        // Pages are torn down first, while the server is still running, and only then is the
        // server stopped.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /**
     * Pumps the main looper up to 300 times with a 20 ms sleep each time, about six seconds, while
     * condition is false. It does not fail on timeout, so the assertion after it is what reports a
     * condition that never came true. The final idle runs whatever the last poll left queued.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the text of every TextView under view, depth first, one per line. Text checks on
     * the feedback thread match against this joined string, so two asserted lines must come from
     * consecutive TextViews in this order.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The help page as the settings tab's feedback entry opens it. */
    private BkFeedBackActivity openHelpCentre() throws Exception {
        BkMainActivity main = home();
        BkSettingTabFragment settings = new BkSettingTabFragment();
        // commitNow attaches the fragment synchronously, so startFeedback can use its host
        // activity on the next line.
        main.getSupportFragmentManager().beginTransaction().add(settings, "settings").commitNow();
        settings.startFeedback();
        // The settings entry only records an intent here. The help page is built from that same
        // intent so it gets the same extras.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(BkFeedBackActivity.class.getName(), opened.getComponent().getClassName());
        return open(BkFeedBackActivity.class, opened);
    }

    @Test
    public void helpCentreListsTheServersQuestionsAndOpensOne() throws Exception {
        BkFeedBackActivity help = openHelpCentre();
        RecyclerView list = help.findViewById(com.dallatro.main.R.id.helper_list);
        // The server's data has two questions, and the wait holds until the adapter has both.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View first = list.getChildAt(0);
        assertEquals("天气数据多久更新一次？", ((TextView) first.findViewById(com.dallatro.main.R.id.tv_name)).getText().toString());

        // Tapping a question starts an ACTION_VIEW intent for its page URL. The intent is checked,
        // and the page is not opened.
        first.performClick();
        Intent page = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.service.example/help/1", page.getDataString());
    }

    /** The dialog's refusal of an empty text is BkPanoramaFeedbackTest's (the same dialog). */
    @Test
    public void feedbackWrittenOnTheHelpCentreReachesTheServer() throws Exception {
        BkFeedBackActivity help = openHelpCentre();
        help.findViewById(com.dallatro.main.R.id.helper_feedback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The feedback dialog is an AlertDialog whose custom view holds a layout with the EditText
        // as its first child; the casts follow that nesting.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup custom = dialog.findViewById(android.R.id.custom);
        EditText input = (EditText) ((ViewGroup) custom.getChildAt(0)).getChildAt(0);
        input.setText("夜间模式看不清");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        waitFor(() -> get("weatapi/refa/feedback/list/major").contains("帮助与反馈：夜间模式看不清"));
        // waitFor gives up silently, so the same check is asserted again to fail the test if the
        // text never reached the server's list.
        assertTrue(get("weatapi/refa/feedback/list/major").contains("帮助与反馈：夜间模式看不清"));
    }

    @Test
    public void theReplyCardOpensTheAnsweredFeedback() throws Exception {
        BkMainActivity main = home();
        // The stored reply count is reset to 0, so the wait below can pass only after
        // requestFeedbackReplyResult has stored the server's value, 7 in this data.
        BkConfigHelper.INSTANCE.saveFeedbackReplyResult(0);
        ARouter.getInstance().navigation(BkHelperFeedbackService.class).requestFeedbackReplyResult(main);
        waitFor(() -> BkConfigHelper.INSTANCE.getFeedbackReply() == 7);

        ViewGroup card = ARouter.getInstance().navigation(BkWeatherMainService.class).getFeedBackView(main);
        ViewGroup page = main.findViewById(android.R.id.content);
        page.addView(card);
        // The tap both detaches the card from the page and clears the stored count to 0, as the
        // next two asserts check. It also starts the detail page.
        card.findViewById(R.id.feedback_reply_root).performClick();
        assertEquals(null, card.getParent());
        assertEquals(0, BkConfigHelper.INSTANCE.getFeedbackReply());

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(BkFeedbackDetailActivity.class.getName(), opened.getComponent().getClassName());
        BkFeedbackDetailActivity detail = open(BkFeedbackDetailActivity.class, opened);
        View thread = detail.findViewById(R.id.feedback_detail_list);
        // The thread fills in after its own request returns, so its text is polled until a reply
        // line shows up.
        waitFor(() -> texts(thread).contains("回复："));
        assertTrue(texts(thread).contains("我的反馈：语音播报声音太小\n回复：已在新版本中调大音量，感谢反馈"));
        // Read: the server no longer names it as answered.
        assertTrue(get("weatapi/refa/feedback/reply").contains("\"data\":0"));
    }

    /**
     * A blocking GET of path on the test server that returns the body as a string.
     * try-with-resources closes the response, and an IOException becomes an AssertionError so the
     * caller needs no throws clause.
     */
    private String get(String path) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.getBaseUrl() + path).build()).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
