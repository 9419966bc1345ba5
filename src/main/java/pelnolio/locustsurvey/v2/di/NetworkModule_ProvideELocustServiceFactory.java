/*
 * Turns a Retrofit instance into a WSClientListener.ELocustService through NetworkModule. get()
 * pulls Retrofit from retrofitProvider each time and calls the static provideELocustService.
 * DaggerApplicationGraph wraps this factory in DoubleCheck, so there the service is created once
 * per graph.
 */
package pelnolio.locustsurvey.v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelnolio.locustsurvey.api.WSClientListener;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideELocustServiceFactory implements Factory<WSClientListener.ELocustService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideELocustServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WSClientListener.ELocustService get() {
    return provideELocustService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideELocustServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideELocustServiceFactory(module, retrofitProvider);
  }

  /**
   * A null service from the module raises an exception instead of being returned.
   */
  public static WSClientListener.ELocustService provideELocustService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideELocustService(retrofit));
  }
}
