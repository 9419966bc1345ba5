/*
 * Builds a WSClientListener from Retrofit through NetworkModule, in the same pattern as the
 * ELocustService factory. Each get() fetches Retrofit and calls the static provideWsClientService,
 * which throws on a null result. No caching happens in this class, so each get() yields whatever
 * the module returns for that call.
 */
package pelnolio.locustsurvey.v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelnolio.locustsurvey.api.WSClientListener;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWsClientServiceFactory implements Factory<WSClientListener> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideWsClientServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WSClientListener get() {
    return provideWsClientService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideWsClientServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideWsClientServiceFactory(module, retrofitProvider);
  }

  /**
   * Lets callers that already hold a Retrofit get the listener without going through a provider.
   */
  public static WSClientListener provideWsClientService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideWsClientService(retrofit));
  }
}
