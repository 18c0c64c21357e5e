// Plain stand-in for the zk ad SDK's render entry: the keys of a render view's data and its event
// listener, as the native render manager unnamed/AdViewManager names them.
package com.wrapper_oaction;

public class ZkViewSDK {

    /** Keys of a render view's data. */
    public enum KEY {
    }

    /** Events of a render view. */
    public interface a {
    }
}
