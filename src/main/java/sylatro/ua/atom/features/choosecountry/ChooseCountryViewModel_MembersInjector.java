/*
 * Sets the inherited context and user repository fields on a ChooseCountryViewModel that already
 * exists, as Dagger's MembersInjector requires. It holds the same two providers as the factory and
 * passes their values to BaseViewModel_MembersInjector. This way the field setting is shared with
 * the factory path and is not repeated.
 */
package sylatro.ua.atom.features.choosecountry;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseCountryViewModel_MembersInjector implements MembersInjector<ChooseCountryViewModel> {
  // Not read in the constructor; it is read on each injectMembers call, so each injection gets
  // whatever the provider returns at that moment.
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChooseCountryViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ChooseCountryViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChooseCountryViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ChooseCountryViewModel instance) {
    // Context is set before the repository. Calling this twice asks both providers again and can
    // replace the fields with new objects if the providers are unscoped.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
