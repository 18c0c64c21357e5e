package unnamed;

import com.dallatro.main.R;
import com.dallatro.main.modules.appwidget.BkAppWidget4x3Receiver;
import com.dallatro.main.modules.appwidget.BkAppWidget5x1Receiver;
import com.dallatro.main.modules.appwidget.BkAppWidget5x2Receiver;
import com.dallatro.main.modules.appwidget.BkAppWidgetClockReceiver;
import com.dallatro.main.modules.appwidget.BkAppWidgetRainReceiver;
import com.dallatro.main.modules.appwidget.BkAppWidgetWeatherReceiver;

/**
 * The desktop widgets: each one's receiver and the layout it is drawn with. The 4x3 and 5x2
 * widgets show three days and the voice button; the rain widget shows the coming rain.
 */
public enum WidgetType {
    WIDGET_4X3(BkAppWidget4x3Receiver.class, R.layout.bk_appwidget_layout_4x3),
    WIDGET_5X1(BkAppWidget5x1Receiver.class, R.layout.bk_appwidget_layout_4x1),
    WIDGET_5X2(BkAppWidget5x2Receiver.class, R.layout.bk_appwidget_layout_4x3),
    WIDGET_CLOCK(BkAppWidgetClockReceiver.class, R.layout.bk_appwidget_layout_4x1),
    WIDGET_RAIN(BkAppWidgetRainReceiver.class, R.layout.bk_appwidget_layout_4x1),
    WIDGET_WEATHER(BkAppWidgetWeatherReceiver.class, R.layout.bk_appwidget_layout_4x1);

    public final Class<?> provider;
    public final int layout;

    WidgetType(Class<?> provider, int layout) {
        this.provider = provider;
        this.layout = layout;
    }
}
