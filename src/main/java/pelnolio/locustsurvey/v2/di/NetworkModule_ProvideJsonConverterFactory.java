/*
 * Supplies the Gson instance that NetworkModule builds, needing no input beyond the module itself.
 * Each get() calls the module again; the single shared converter comes from the DoubleCheck
 * wrapping in DaggerApplicationGraph. A null from the module throws.
 */
package pelnolio.locustsurvey.v2.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideJsonConverterFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideJsonConverterFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideJsonConverter(module);
  }

  public static NetworkModule_ProvideJsonConverterFactory create(NetworkModule module) {
    return new NetworkModule_ProvideJsonConverterFactory(module);
  }

  public static Gson provideJsonConverter(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJsonConverter());
  }
}
