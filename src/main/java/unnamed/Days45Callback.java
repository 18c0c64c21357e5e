package unnamed;

import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;

/**
 * Receives an area's daily forecast from today on (up to 45 days).
 */
public interface Days45Callback {

    void onDays45(ArrayList<D45WeatherX> day45List);
}
