/*
 * Sets the base view model's Context and UserRepository fields on an AddCardCostViewModel that
 * already exists. It forwards to the shared base injector, so the field-setting logic for these
 * inherited members is shared with the factory's get rather than duplicated here.
 */
package sylatro.ua.atom.features.wallet.addcardcost;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

/**
 * Stores the providers themselves, not their values, so each injection can draw current values.
 */
public final class AddCardCostViewModel_MembersInjector implements MembersInjector<AddCardCostViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AddCardCostViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<AddCardCostViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AddCardCostViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(AddCardCostViewModel instance) {
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
