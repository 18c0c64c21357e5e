package unnamed;

import com.comm.common_res.entity.D45WeatherX;
import com.dallatro.weather.main.bean.BkDays16Bean;

import java.util.ArrayList;

/**
 * The 15-day callback of the home list builders: the 15 days, and today with tomorrow.
 * WeatherDispatcher calls both, with the stored data they came from.
 */
public interface HomeDays15Callback extends Days15Callback {

    void day2Day(ArrayList<D45WeatherX> day2List, BkDays16Bean localDayParseWeather);

    void day15Data(ArrayList<D45WeatherX> day15List, BkDays16Bean bean);

    @Override
    default void onDays15(ArrayList<D45WeatherX> day15List) {
        day15Data(day15List, null);
    }
}
