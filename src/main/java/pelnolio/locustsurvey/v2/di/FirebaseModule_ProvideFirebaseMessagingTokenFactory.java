/*
 * Supplies a String token by calling FirebaseModule.provideFirebaseMessagingToken on every get().
 * Unlike the other module factories here, its static method applies no null check, so a null token
 * reaches the caller as is.
 */
package pelnolio.locustsurvey.v2.di;

import dagger.internal.Factory;

public final class FirebaseModule_ProvideFirebaseMessagingTokenFactory implements Factory<String> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseMessagingTokenFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideFirebaseMessagingToken(module);
  }

  public static FirebaseModule_ProvideFirebaseMessagingTokenFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseMessagingTokenFactory(module);
  }

  public static String provideFirebaseMessagingToken(FirebaseModule instance) {
    return instance.provideFirebaseMessagingToken();
  }
}
