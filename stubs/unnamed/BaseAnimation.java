// Stand-in for the XML view engine's animation base (the engine is not served): an animation
// read from a view's XML and driven by play time.
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public abstract class BaseAnimation {

    public abstract long getDuration();

    public abstract void applyTime(long playTime);

    public abstract boolean parseXml(XmlPullParser parser);

    /** Called by a subclass once its fields are set; this stand-in keeps no state of its own. */
    public void init() {
    }
}
