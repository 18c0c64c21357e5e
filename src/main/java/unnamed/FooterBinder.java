package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes and fills the footer row of a FooterWrapperAdapter.
 */
public interface FooterBinder {

    View createView(int position, ViewGroup parent);

    void bindView(int position, View view);
}
