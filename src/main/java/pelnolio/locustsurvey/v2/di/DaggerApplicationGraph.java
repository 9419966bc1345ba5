/*
 * Wires the app's object graph. The builder takes the Application and creates fresh NetworkModule,
 * AndroidResourcesModule and FirebaseModule instances, and the constructor links their factories
 * into a provider chain. Gson, OkHttpClient, Retrofit and ELocustService are wrapped in
 * DoubleCheck, so each is created once per graph and then reused, while UserPreferences and the
 * Firebase token are fetched anew. getUserManager combines these into a new UserManager on each
 * call, and the first service request lazily builds preferences, client, Gson and Retrofit in
 * turn.
 */
package pelnolio.locustsurvey.v2.di;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pelnolio.locustsurvey.api.WSClientListener;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;
import pelnolio.locustsurvey.v2.UserManager;

import retrofit2.Retrofit;

public final class DaggerApplicationGraph extends ApplicationGraph {
  private final DaggerApplicationGraph applicationGraph = this;

  private final FirebaseModule firebaseModule;

  /**
   * Assigned inside initialize, not in the constructor, as a side effect of the expression that
   * builds the preferences factory.
   */
  private Provider<Application> applicationProvider;

  private final AndroidResourcesModule androidResourcesModule;

  private final Application application;

  private Provider<Gson> provideJsonConverterProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<UserPreferences> provideUserPreferencesProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<WSClientListener.ELocustService> provideELocustServiceProvider;

  private DaggerApplicationGraph(NetworkModule networkModuleParam,
      AndroidResourcesModule androidResourcesModuleParam, FirebaseModule firebaseModuleParam,
      Application applicationParam) {
    this.firebaseModule = firebaseModuleParam;
    this.androidResourcesModule = androidResourcesModuleParam;
    this.application = applicationParam;

    // The provider fields stay null until initialize runs. Calling it from the constructor ensures
    // they are set before getUserManager can be reached.
    initialize(networkModuleParam, androidResourcesModuleParam, firebaseModuleParam, applicationParam);

  }

  public static ApplicationGraph.Builder builder() {
    return new Builder();
  }

  /**
   * Goes through the static factory method instead of provideUserPreferencesProvider, so each call
   * gets whatever the module returns at that moment.
   */
  private UserPreferences userPreferences() {
    return AndroidResourcesModule_ProvideUserPreferencesFactory.provideUserPreferences(androidResourcesModule, application);
  }

  private void initialize(final NetworkModule networkModuleParam,
      final AndroidResourcesModule androidResourcesModuleParam,
      final FirebaseModule firebaseModuleParam, final Application applicationParam) {

    this.provideJsonConverterProvider =DoubleCheck.provider(NetworkModule_ProvideJsonConverterFactory.create(networkModuleParam));

    // InstanceFactory wraps the already-known Application so it can feed the factory as a
    // Provider. The assignment inside the argument also stores that wrapper in
    // applicationProvider.
    this.provideUserPreferencesProvider = AndroidResourcesModule_ProvideUserPreferencesFactory.create(androidResourcesModuleParam, applicationProvider = InstanceFactory.create(applicationParam));

    // Order matters because create only stores the provider references it is given. For example,
    // provideRetrofitProvider needs the client and Gson providers assigned above, or it would
    // capture null and fail on first use.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideUserPreferencesProvider));

    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideJsonConverterProvider));

    this.provideELocustServiceProvider = DoubleCheck.provider(NetworkModule_ProvideELocustServiceFactory.create(networkModuleParam, provideRetrofitProvider));

  }

  @Override
  public UserManager getUserManager() {
    // Gson and the service come from cached providers and repeat across calls. The token is asked
    // of FirebaseModule on each call, and the preferences are built again.
    return new UserManager(provideJsonConverterProvider.get(), firebaseModule.provideFirebaseMessagingToken(), provideELocustServiceProvider.get(), userPreferences());

  }

  private static final class Builder implements ApplicationGraph.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Throws on a null Application at once, rather than when build runs.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationGraph build() {
      // Throws if application(...) was never called, because the field is then still null.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerApplicationGraph(new NetworkModule(), new AndroidResourcesModule(), new FirebaseModule(), application);
    }
  }
}
