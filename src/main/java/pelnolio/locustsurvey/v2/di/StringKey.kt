/*
 * Runtime-retained qualifier that tells injected values apart by a string name, such as
 * "firebase-token".
 */
package pelnolio.locustsurvey.v2.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StringKey(val name: String)
