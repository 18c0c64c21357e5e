package unnamed;

import com.comm.common_res.entity.D45WeatherX;
import com.dallatro.weather.main.bean.BkDays16Bean;

import java.util.ArrayList;

/**
 * The long-forecast callback of the home list builders: the days from today on, and today with
 * tomorrow. WeatherDispatcher calls both, with the stored data they came from.
 */
public interface HomeDays45Callback extends Days45Callback {

    void day16Data(ArrayList<D45WeatherX> day16List, BkDays16Bean localDayParseWeather);

    void day2Day(ArrayList<D45WeatherX> day2List, BkDays16Bean localDayParseWeather);

    @Override
    default void onDays45(ArrayList<D45WeatherX> day45List) {
        day16Data(day45List, null);
    }
}
