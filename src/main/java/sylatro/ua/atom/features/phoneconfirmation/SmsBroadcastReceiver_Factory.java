/*
 * Produces a new SmsBroadcastReceiver on every get() call, through one shared factory instance
 * that is created lazily.
 */
package sylatro.ua.atom.features.phoneconfirmation;

import dagger.internal.Factory;

public final class SmsBroadcastReceiver_Factory implements Factory<SmsBroadcastReceiver> {
  @Override
  public SmsBroadcastReceiver get() {
    return newInstance();
  }

  public static SmsBroadcastReceiver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The receiver has no dependencies: it is built with its no-argument constructor, and no members
   * are injected.
   */
  public static SmsBroadcastReceiver newInstance() {
    return new SmsBroadcastReceiver();
  }

  private static final class InstanceHolder {
    private static final SmsBroadcastReceiver_Factory INSTANCE = new SmsBroadcastReceiver_Factory();
  }
}
