// Stands in for the guide view library's Component (com.binioter guideview, not served), which
// the guide components name without an import: the view of one guide step and where it sits
// beside its anchor.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

public interface GuideComponent {

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
