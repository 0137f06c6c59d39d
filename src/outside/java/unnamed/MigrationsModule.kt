/*
 * Gathers every registered migration into one MigrationSet, and builds a preference data store
 * delegate that runs on its own IO scope.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal class MigrationsModule : Transformer<ComponentBuilder, Any> {
    override fun transform(holder: ComponentBuilder): Any {
        val migrations = holder.getAll(ComponentKey.of(MigrationSet.Migration::class.java))
        return MigrationSet(migrations)
    }
}

/**
 * By default the store has no corruption handler and no migrations.
 */
fun createDataStore(
    name: String,
    corruptionHandler: CorruptionHandler<Signal>? = null,
    produceMigrations: (Context) -> List<Migration<LogMessage>> = { emptyList() },
): PreferenceDataStoreDelegate {
    return PreferenceDataStoreDelegate(
        name = name,
        corruptionHandler = corruptionHandler,
        produceMigrations = produceMigrations,
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    )
}
