package unnamed;

import com.jess.arms.mvp.IModel;

/**
 * Contract of the typhoon page; TyphoonDetailModule binds its model.
 */
public interface TyphoonDetailContract {

    interface Model extends IModel {
    }
}
