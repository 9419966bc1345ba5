/*
 * Dagger module that offers the injected Application as the plain Context and builds a
 * UserPreferences from it; neither provider is scoped, so each injection gets a fresh result.
 */
package pelnolio.locustsurvey.v2.di

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import pelnolio.locustsurvey.sharedpreference.UserPreferences

@Module
class AndroidResourcesModule{
    @Provides
    fun provideAppContext(application: Application): Context = application

    @Provides
    fun provideUserPreferences(application: Application)
        = UserPreferences(application)
}
