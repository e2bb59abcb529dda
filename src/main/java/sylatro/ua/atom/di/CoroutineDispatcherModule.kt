/*
 * Binds the unqualified CoroutineDispatcher to Dispatchers.IO for the whole app, so every injected
 * dispatcher without a qualifier runs its work on the shared IO pool.
 */
package sylatro.ua.atom.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object CoroutineDispatcherModule {

    @Provides
    fun provideCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
