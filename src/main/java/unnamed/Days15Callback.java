package unnamed;

import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;

/**
 * Receives an area's daily forecast for 15 days from today.
 */
public interface Days15Callback {

    void onDays15(ArrayList<D45WeatherX> day15List);
}
