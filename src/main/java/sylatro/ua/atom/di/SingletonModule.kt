/*
 * Supplies one shared Analytics instance to the whole app. It is built directly, with no
 * dependencies.
 */
package sylatro.ua.atom.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sylatro.ua.atom.data.analytics.Analytics

@Module
@InstallIn(SingletonComponent::class)
object SingletonModule {

    @Provides
    @Singleton
    fun provideAnalytics(): Analytics = Analytics()
}
