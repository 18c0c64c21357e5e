package unnamed;

/**
 * Stand-in: the callback that the push SDK takes through BkUmPushSeverDelegate.setPushCallback.
 * No caller sets one, so it has no members.
 */
public interface PushCallback {
}
