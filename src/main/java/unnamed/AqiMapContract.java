package unnamed;

import com.jess.arms.mvp.IModel;

/**
 * Contract of the AQI map page; AqiMapModule binds its model.
 */
public interface AqiMapContract {

    interface Model extends IModel {
    }
}
