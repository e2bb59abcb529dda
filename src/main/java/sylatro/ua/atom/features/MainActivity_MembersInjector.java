/*
 * Fills the branchObserver field of a MainActivity that already exists. injectMembers takes one
 * BranchObserver from the stored provider and hands it to the static injectBranchObserver, which a
 * caller can also use directly with a value it already holds.
 */
package sylatro.ua.atom.features;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BranchObserver> branchObserverProvider;

  public MainActivity_MembersInjector(Provider<BranchObserver> branchObserverProvider) {
    this.branchObserverProvider = branchObserverProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<BranchObserver> branchObserverProvider) {
    return new MainActivity_MembersInjector(branchObserverProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked again on every call, so injecting the same activity twice overwrites
    // the first observer.
    injectBranchObserver(instance, branchObserverProvider.get());
  }

  public static void injectBranchObserver(MainActivity instance, BranchObserver branchObserver) {
    // This is a plain field write from another class, so MainActivity.branchObserver must stay
    // visible to this package.
    instance.branchObserver = branchObserver;
  }
}
