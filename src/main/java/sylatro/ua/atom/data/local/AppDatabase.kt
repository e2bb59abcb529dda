/*
 * Declares the Room database, at version 1 with no schema export, whose only table holds
 * Localization rows reached through AppPreferencesDao.
 */
package sylatro.ua.atom.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import sylatro.ua.atom.data.apppreferences.Localization
import sylatro.ua.atom.data.apppreferences.AppPreferencesDao

@Database(entities = [Localization::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun appPreferencesDao(): AppPreferencesDao
}
