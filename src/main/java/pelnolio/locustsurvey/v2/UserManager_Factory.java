/*
 * Builds UserManager instances from four providers: a Gson converter, a String token, the
 * ELocustService and UserPreferences. Each get() call pulls a value from every provider and hands
 * them to newInstance in constructor order. Whether values are shared across calls depends
 * entirely on the providers passed to create.
 */
package pelnolio.locustsurvey.v2;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import pelnolio.locustsurvey.api.WSClientListener;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;

public final class UserManager_Factory implements Factory<UserManager> {
  private final Provider<Gson> jsonConverterProvider;

  /**
   * Supplies the token string that becomes UserManager's second constructor argument. A null from
   * this provider is passed on without any check in this class.
   */
  private final Provider<String> tokenProvider;

  private final Provider<WSClientListener.ELocustService> serviceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public UserManager_Factory(Provider<Gson> jsonConverterProvider,
      Provider<String> tokenProvider, Provider<WSClientListener.ELocustService> serviceProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.jsonConverterProvider = jsonConverterProvider;
    this.tokenProvider = tokenProvider;
    this.serviceProvider = serviceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public UserManager get() {
    // Java evaluates the arguments left to right: converter, token, service, then preferences. A
    // provider that throws therefore stops the later ones from being called.
    return newInstance(jsonConverterProvider.get(), tokenProvider.get(), serviceProvider.get(), userPreferencesProvider.get());
  }

  public static UserManager_Factory create(Provider<Gson> jsonConverterProvider,
      Provider<String> tokenProvider, Provider<WSClientListener.ELocustService> serviceProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new UserManager_Factory(jsonConverterProvider, tokenProvider, serviceProvider, userPreferencesProvider);
  }

  /**
   * Lets callers build a UserManager straight from ready values without wrapping them in
   * providers.
   */
  public static UserManager newInstance(Gson jsonConverter, String token,
      WSClientListener.ELocustService service, UserPreferences userPreferences) {
    return new UserManager(jsonConverter, token, service, userPreferences);
  }
}
