/*
 * Supplies the ApiErrorViewModel key string as a Dagger Factory. get and provide both return
 * KeyModule.provide after passing it through Preconditions.checkNotNullFromProvides, which fails
 * on a null result.
 */
package sylatro.ua.atom.features.base.apierror;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the one shared instance, since this factory holds no state.
   */
  public static ApiErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ApiErrorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE lazily, on the first call to create, and the JVM's class
   * initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final ApiErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApiErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
