/*
 * Singleton-scoped Dagger component that combines the network, Android-resource and Firebase
 * modules. The Application must be passed to the builder before build(), because the resource
 * providers are built from it.
 */
package pelnolio.locustsurvey.v2.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import pelnolio.locustsurvey.v2.UserManager

@Component(modules = [
    NetworkModule::class,
    AndroidResourcesModule::class,
    FirebaseModule::class,
])
@Singleton
abstract class ApplicationGraph {
    // APPLICATION COMPONENTS
    abstract fun getUserManager(): UserManager


    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): ApplicationGraph
    }
}
