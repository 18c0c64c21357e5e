package unnamed;

import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;

/**
 * Receives an area's daily forecast for 3 days from today (null when none is stored).
 */
public interface Days3Callback {

    void day3Data(ArrayList<D45WeatherX> day3List);
}
