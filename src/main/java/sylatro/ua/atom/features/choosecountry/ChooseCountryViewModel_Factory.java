/*
 * Builds ChooseCountryViewModel objects for Dagger. create only wraps a Context provider and a
 * UserRepository provider. Each get call first makes a new instance with the no-argument
 * constructor. It then sets the inherited context and user repository through
 * BaseViewModel_MembersInjector. Both providers are read again on every call, so whether instances
 * share one Context or repository depends on how those providers are scoped.
 */
package sylatro.ua.atom.features.choosecountry;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseCountryViewModel_Factory implements Factory<ChooseCountryViewModel> {
  // Read once per get call, after the object is constructed; the result is passed to
  // BaseViewModel_MembersInjector.injectContext.
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChooseCountryViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChooseCountryViewModel get() {
    ChooseCountryViewModel instance = newInstance();
    // The fields are set only after newInstance returns, so the view model's constructor cannot
    // use the context or repository yet.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static ChooseCountryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChooseCountryViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  public static ChooseCountryViewModel newInstance() {
    // Sets no fields, so an object made only through this method has no context or repository
    // until something injects them.
    return new ChooseCountryViewModel();
  }
}
