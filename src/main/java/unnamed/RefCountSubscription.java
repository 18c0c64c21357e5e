/*
 * Counts child subscriptions handed out from one upstream Subscription and unsubscribes the
 * upstream only when the parent is unsubscribed and no children remain. State is one immutable
 * SubscriptionState swapped by compare-and-set, so the flag and the count always change together
 * without locks. Children count down once each. Unsubscribing the parent while children are alive
 * defers the upstream call until the last child leaves.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public final class RefCountSubscription implements Subscription {

  /**
   * newUpdater resolves h by name when the class loads, so renaming that field breaks loading.
   */
  public static final AtomicReferenceFieldUpdater<RefCountSubscription, SubscriptionState>
      STATE_UPDATER =
      AtomicReferenceFieldUpdater.newUpdater(RefCountSubscription.class,
          SubscriptionState.class, "h");

  // Field name is looked up by STATE_UPDATER
  public volatile SubscriptionState h = EMPTY_STATE;

  public final Subscription upstream;

  /**
   * Shared start state with no flag set and zero children. It is safe to share because states are
   * immutable.
   */
  public static final SubscriptionState EMPTY_STATE = new SubscriptionState(false, 0);

  public RefCountSubscription(Subscription upstream) {
    if (upstream == null) {
      // A null upstream is rejected with the message s.
      throw new IllegalArgumentException("s");
    } else {
      this.upstream = upstream;
    }
  }

  /**
   * Retries until the CAS wins, raising the count by one, for example from 2 to 3. Once the parent
   * is unsubscribed it returns an already-unsubscribed subscription and the count does not change.
   */
  public Subscription createChild() {
    SubscriptionState current;
    SubscriptionState newState;
    do {
      current = this.h;
      if (current.unsubscribed) {
        return Subscriptions.unsubscribed();
      }

      newState = current.increment();
    } while (!STATE_UPDATER.compareAndSet(this, current, newState));

    return new ChildSubscription(this);
  }

  /**
   * Called only by a child whose own one-time CAS succeeded, so each child lowers the count
   * exactly once.
   */
  public void decrementChildren() {
    SubscriptionState current;
    SubscriptionState newState;
    do {
      current = this.h;
      newState = current.decrement();
    } while (!STATE_UPDATER.compareAndSet(this, current, newState));

    // Example: the parent is unsubscribed with one child, giving state (true, 1). When that child
    // leaves, the state becomes (true, 0) and the upstream is unsubscribed.
    this.unsubscribeUpstreamIfIdle(newState);
  }

  public final void unsubscribeUpstreamIfIdle(SubscriptionState newState) {
    // Both conditions are required. A count reaching zero before the parent is unsubscribed leaves
    // the upstream alone.
    if (newState.unsubscribed && newState.childCount == 0) {
      this.upstream.unsubscribe();
    }

  }

  @Override
  public boolean isUnsubscribed() {
    return this.h.unsubscribed;
  }

  /**
   * A second call returns at the unsubscribed check without touching the state. Otherwise the flag
   * is set while the count is kept.
   */
  @Override
  public void unsubscribe() {
    SubscriptionState current;
    SubscriptionState newState;
    do {
      current = this.h;
      if (current.unsubscribed) {
        return;
      }

      newState = current.markUnsubscribed();
    } while (!STATE_UPDATER.compareAndSet(this, current, newState));

    this.unsubscribeUpstreamIfIdle(newState);
  }

  public static final class ChildSubscription implements Subscription {

    public static final AtomicIntegerFieldUpdater<RefCountSubscription.ChildSubscription>
        STATE_UPDATER =
        AtomicIntegerFieldUpdater.newUpdater(RefCountSubscription.ChildSubscription.class, "h");
    public final RefCountSubscription parent;
    // Field name is looked up by STATE_UPDATER; non-zero once unsubscribed
    public volatile int h;

    public ChildSubscription(RefCountSubscription parent) {
      this.parent = parent;
    }

    @Override
    public boolean isUnsubscribed() {
      return this.h != 0;
    }

    @Override
    public void unsubscribe() {
      // The 0-to-1 CAS lets only the first call, among repeats and racing threads, decrement the
      // parent.
      if (STATE_UPDATER.compareAndSet(this, 0, 1)) {
        this.parent.decrementChildren();
      }
    }
  }

  /**
   * Each change builds a new instance, so one reference swap updates the flag and the count
   * atomically.
   */
  public static final class SubscriptionState {

    public final boolean unsubscribed;

    public final int childCount;

    public SubscriptionState(boolean unsubscribed, int childCount) {
      this.unsubscribed = unsubscribed;
      this.childCount = childCount;
    }

    public RefCountSubscription.SubscriptionState increment() {
      return new RefCountSubscription.SubscriptionState(this.unsubscribed, this.childCount + 1);
    }

    public RefCountSubscription.SubscriptionState decrement() {
      return new RefCountSubscription.SubscriptionState(this.unsubscribed, this.childCount - 1);
    }

    public RefCountSubscription.SubscriptionState markUnsubscribed() {
      return new RefCountSubscription.SubscriptionState(true, this.childCount);
    }
  }
}
