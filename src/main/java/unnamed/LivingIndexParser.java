package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.dallatro.weather.main.banner.BkLivingEntity;
import com.zalrilor.libary.utils.TsGsonUtils;

import java.util.List;

/**
 * Turns stored life-index JSON back into the entities the home list shows.
 */
public final class LivingIndexParser {

    private LivingIndexParser() {
    }

    /** The life indices in livingJson, or null when it is empty or unreadable. */
    public static List<BkLivingEntity> parse(Context context, String livingJson) {
        if (TextUtils.isEmpty(livingJson)) {
            return null;
        }
        try {
            List<BkLivingEntity> living = TsGsonUtils.fromJsonArray(livingJson, BkLivingEntity.class);
            return WeatherDispatcher.parseLiving(context, living);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
