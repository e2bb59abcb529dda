/*
 * Provides one Room database per process and hands out its preferences DAO.
 */
package sylatro.ua.atom.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sylatro.ua.atom.data.apppreferences.AppPreferencesDao
import sylatro.ua.atom.data.local.AppDatabase

@Module
@InstallIn(SingletonComponent::class)
object RoomSingletonModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "app_database").build()

    @Provides
    fun provideAppPreferencesDao(appDatabase: AppDatabase): AppPreferencesDao = appDatabase.appPreferencesDao()
}
