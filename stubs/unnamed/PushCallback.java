// Plain stand-in for the push SDK's callback, which the app hands on through
// BkUmPushSeverDelegate.setPushCallback. No caller sets one, so it has no members.
package unnamed;

public interface PushCallback {
}
