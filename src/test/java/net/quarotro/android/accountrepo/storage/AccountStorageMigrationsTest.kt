/*
 * Checks the two AccountStorage migrations chained the way a migration list applies them. An
 * unversioned store moves to v1 and then to v2, and a previously chosen account ends up under the
 * parking key.
 */
package net.quarotro.android.accountrepo.storage

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.preferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.runBlocking
import net.quarotro.android.accountrepo.storage.AccountStorageMigrations.MigrationSchemaLessToV1
import net.quarotro.android.accountrepo.storage.AccountStorageMigrations.MigrationV1ToV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** An update keeps the account chosen before it: the old stored billing account becomes the account for parking. */
class AccountStorageMigrationsTest {

    /**
     * Keys with the names the migrations read and write, so the expected maps can be built here.
     */
    private val old = stringPreferencesKey("current.active.billing_account_id_v2")
    private val v1 = stringPreferencesKey("selected_account_id")
    private val version = stringPreferencesKey("schema_version")
    private val parking = stringPreferencesKey("selected_account_id_for_parking")

    /** Runs both migrations in their order, each only when it says it should. */
    private fun migrate(data: Preferences): Preferences = runBlocking {
        // fold passes each migration's output to the next, so an unversioned store goes through
        // both migrations in one run.
        listOf(MigrationSchemaLessToV1(), MigrationV1ToV2()).fold(data) { prefs, migration ->
            if (migration.shouldMigrate(prefs)) migration.migrate(prefs) else prefs
        }
    }

    @Test
    fun theOldUnversionedChoiceBecomesTheParkingChoiceAtV2() {
        // Expected maps hold only the parking key and version, so the old key and the v1 key are
        // removed, not kept alongside.
        assertEquals(preferencesOf(parking to "B-42", version to "v2"), migrate(preferencesOf(old to "B-42")))
        assertEquals(preferencesOf(parking to "B-7", version to "v2"), migrate(preferencesOf(v1 to "B-7", version to "v1")))
    }

    @Test
    fun aV1StoreWithoutAChoiceStillAdvancesAndVersionedDataIsLeftAlone() {
        // A v1 store with no choice still moves to v2.
        assertEquals(preferencesOf(version to "v2"), migrate(preferencesOf(version to "v1")))
        val current = preferencesOf(old to "stale", parking to "B-1", version to "v2")
        // A v2 store is left as it is, even with the stale old key still present.
        assertEquals(current, migrate(current))
        // An empty store is not migrated by the first step, so it gets no version from it.
        assertFalse(runBlocking { MigrationSchemaLessToV1().shouldMigrate(preferencesOf()) })
    }
}
