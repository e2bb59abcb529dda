/*
 * Supplies the ContactSupportViewModel key string to Dagger by delegating to KeyModule.provide.
 * With no state to hold, create always returns one shared factory instance.
 */
package sylatro.ua.atom.features.contactsupport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first access, so the instance is built lazily and only
    // once, under JVM class initialisation rules.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null; the method returns a
    // string literal.
    return Preconditions.checkNotNullFromProvides(ContactSupportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
