/*
 * Room access to Localization rows: reads all rows as a Flow that emits again on table changes,
 * and inserts lists that replace conflicting rows.
 */
package sylatro.ua.atom.data.apppreferences

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface AppPreferencesDao {

    @Query("SELECT * FROM Localization")
    fun getLocalizations(): Flow<List<Localization>>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocalizations(items: List<Localization>)
}
