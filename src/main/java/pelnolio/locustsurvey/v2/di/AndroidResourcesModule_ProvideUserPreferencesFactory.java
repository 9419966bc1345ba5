/*
 * Supplies UserPreferences built by AndroidResourcesModule from the Application. Nothing is cached
 * here, so each get() asks the module again. DaggerApplicationGraph's userPreferences() and its
 * preferences provider both go through this code on every call.
 */
package pelnolio.locustsurvey.v2.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelnolio.locustsurvey.sharedpreference.UserPreferences;

public final class AndroidResourcesModule_ProvideUserPreferencesFactory implements Factory<UserPreferences> {
  private final AndroidResourcesModule module;

  private final Provider<Application> applicationProvider;

  public AndroidResourcesModule_ProvideUserPreferencesFactory(AndroidResourcesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserPreferences get() {
    return provideUserPreferences(module, applicationProvider.get());
  }

  public static AndroidResourcesModule_ProvideUserPreferencesFactory create(
      AndroidResourcesModule module, Provider<Application> applicationProvider) {
    return new AndroidResourcesModule_ProvideUserPreferencesFactory(module, applicationProvider);
  }

  /**
   * DaggerApplicationGraph calls this static method directly when building a UserManager, skipping
   * the provider. A null result from the module throws rather than being returned.
   */
  public static UserPreferences provideUserPreferences(AndroidResourcesModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferences(application));
  }
}
