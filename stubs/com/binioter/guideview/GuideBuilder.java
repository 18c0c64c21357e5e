// Stands in for the guide view library's GuideBuilder (com.binioter guideview, not served): only
// the listener type that the guide components hand their dismiss to.
package com.binioter.guideview;

public class GuideBuilder {

    /** Told when a guide step is dismissed. */
    public interface b {
        void onDismiss();
    }
}
