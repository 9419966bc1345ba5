/*
 * Supplies an Android Context by asking AndroidResourcesModule to derive it from the Application
 * that applicationProvider yields. Each get() fetches the Application again and routes through the
 * static provideAppContext, which uses Dagger's checkNotNullFromProvides to reject a null result
 * from the module.
 */
package pelnolio.locustsurvey.v2.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidResourcesModule_ProvideAppContextFactory implements Factory<Context> {
  private final AndroidResourcesModule module;

  private final Provider<Application> applicationProvider;

  public AndroidResourcesModule_ProvideAppContextFactory(AndroidResourcesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideAppContext(module, applicationProvider.get());
  }

  public static AndroidResourcesModule_ProvideAppContextFactory create(
      AndroidResourcesModule module, Provider<Application> applicationProvider) {
    return new AndroidResourcesModule_ProvideAppContextFactory(module, applicationProvider);
  }

  /**
   * Usable both from get() and by callers that already hold the module and an Application. A null
   * Context from the module raises an exception instead of being returned.
   */
  public static Context provideAppContext(AndroidResourcesModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(application));
  }
}
