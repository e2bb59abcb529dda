package sylatro.ua.atom.data.apppreferences

import kotlinx.coroutines.flow.Flow

interface AppPreferencesDao {

    fun getLocalizations(): Flow<List<Localization>>


    suspend fun insertLocalizations(items: List<Localization>)
}
