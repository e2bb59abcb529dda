package sylatro.ua.atom.data.local

import androidx.room.RoomDatabase
import sylatro.ua.atom.data.apppreferences.AppPreferencesDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun appPreferencesDao(): AppPreferencesDao
}
