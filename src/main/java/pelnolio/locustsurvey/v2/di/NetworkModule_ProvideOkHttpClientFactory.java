/*
 * Builds the OkHttpClient from UserPreferences through NetworkModule. get() asks prefsProvider for
 * preferences each time before calling the module. In DaggerApplicationGraph this factory sits
 * inside DoubleCheck, so the preferences are read only once, when the client is first created.
 */
package pelnolio.locustsurvey.v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pelnolio.locustsurvey.sharedpreference.UserPreferences;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<UserPreferences> prefsProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<UserPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, prefsProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<UserPreferences> prefsProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, prefsProvider);
  }

  /**
   * A null client from the module raises an exception instead of being returned.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, UserPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(prefs));
  }
}
