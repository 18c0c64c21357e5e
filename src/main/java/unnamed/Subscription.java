/*
 * A handle that can be cancelled with unsubscribe and asked whether that has happened.
 */
package unnamed;

public interface Subscription {

    void unsubscribe();

    boolean isUnsubscribed();
}
