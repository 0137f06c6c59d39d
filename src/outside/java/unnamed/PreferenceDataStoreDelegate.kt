/*
 * Property delegate that lazily creates one PreferenceDataStore per delegate on first access from
 * a Context. It uses double-checked locking, so later reads return the cached store without
 * locking.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

class PreferenceDataStoreDelegate(
    private val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope,
) : ReadOnlyProperty<Context, PreferenceDataStore> {
    /**
     * Guards creation, so two threads reading the property at once build only one store.
     */
    private val lock = Any()

    /**
     * Volatile so a store set inside the lock is seen by threads taking the unlocked path.
     */
    @Volatile
    private var INSTANCE: PreferenceDataStore? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): PreferenceDataStore =
        INSTANCE
            ?: synchronized(lock) {
                if (INSTANCE == null) {
                    // The application context feeds the migrations and the file, so the store
                    // keeps no reference to the calling Context.
                    val applicationContext = thisRef.applicationContext
                    INSTANCE = PreferenceDataStore(
                        PreferenceDataStoreFactory.create(
                            corruptionHandler = corruptionHandler,
                            migrations = produceMigrations(applicationContext),
                            scope = scope,
                            produceFile = { applicationContext.preferencesDataStoreFile(name) },
                        ),
                    )
                }
                // Non-null here because it was set just now or by an earlier caller, which makes
                // the !! after the lock hold.
                INSTANCE
            }!!
}
