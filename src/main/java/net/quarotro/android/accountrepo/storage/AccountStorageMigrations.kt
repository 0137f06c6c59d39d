/*
 * Moves a single stored billing account ID from older SharedPreferences into a categorized
 * DataStore schema. The migrations list first copies the old key out of the default preferences
 * file and out of a second named preferences file. It then renames the key and stamps
 * schema_version "v1", and finally turns it into the parking selection and stamps "v2". Each
 * step's shouldMigrate depends on keys written by the step before it, so the list order matters.
 */
package net.quarotro.android.accountrepo.storage

import android.content.Context
import android.preference.PreferenceManager
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import net.quarotro.android.accountrepo.storage.AccountStorage.SelectedAccountCategory

class AccountStorageMigrations(internal val context: Context) {
    val migrations: List<DataMigration<Preferences>> = listOf(
        SharedPreferencesMigration(
            produceSharedPreferences = { PreferenceManager.getDefaultSharedPreferences(context) },
            keysToMigrate = setOf(AccountStorageKeys.SchemaLess.billingAccountIdKey.name)
        ),
        // The same key, read from the debug build's preferences file
        SharedPreferencesMigration(
            context = context,
            sharedPreferencesName = "net.quarotro.android.debug.PersistentStorage",
            keysToMigrate = setOf(AccountStorageKeys.SchemaLess.billingAccountIdKey.name)
        ),
        MigrationSchemaLessToV1(),
        MigrationV1ToV2(),
    )

    /**
     * Key names for each schema version, with the version stamp kept in the companion so every
     * version can read it.
     */
    sealed class AccountStorageKeys {
        data object SchemaLess : AccountStorageKeys() {
            /**
             * Despite the suffix in its stored name, this key belongs to the schema-less layout,
             * not to V2.
             */
            val billingAccountIdKey = stringPreferencesKey("current.active.billing_account_id_v2")
        }

        data object V1 : AccountStorageKeys() {
            val selectedAccountIdKey = stringPreferencesKey("selected_account_id")
        }

        data object V2 : AccountStorageKeys() {
            /**
             * The when is exhaustive, so adding a category fails to compile until a distinct key
             * is chosen for it here.
             */
            fun keyFor(category: SelectedAccountCategory): Preferences.Key<String> {
                return when (category) {
                    SelectedAccountCategory.PARKING -> stringPreferencesKey("selected_account_id_for_parking")
                    SelectedAccountCategory.CHARGING -> stringPreferencesKey("selected_account_id_for_charging")
                }
            }
        }

        companion object {
            val schemaVersionKey = stringPreferencesKey("schema_version")
        }
    }

    class MigrationSchemaLessToV1 : DataMigration<Preferences> {
        override suspend fun shouldMigrate(currentData: Preferences): Boolean {
            // Runs only while the old key exists and no version is stamped, so stamped or fresh
            // data never re-enters this step.
            return currentData.contains(AccountStorageKeys.SchemaLess.billingAccountIdKey) && !currentData.contains(
                AccountStorageKeys.schemaVersionKey
            )
        }

        override suspend fun migrate(currentData: Preferences): Preferences {
            val mutablePrefs = currentData.toMutablePreferences()
            // shouldMigrate has already confirmed the key is present, so requireNotNull only
            // checks that precondition.
            mutablePrefs[AccountStorageKeys.V1.selectedAccountIdKey] =
                requireNotNull(currentData[AccountStorageKeys.SchemaLess.billingAccountIdKey])
            mutablePrefs[AccountStorageKeys.schemaVersionKey] = "v1"
            mutablePrefs.remove(AccountStorageKeys.SchemaLess.billingAccountIdKey)
            return mutablePrefs.toPreferences()
        }

        /**
         * The step opens nothing that would need releasing.
         */
        override suspend fun cleanUp() {
            // no-op
        }
    }

    class MigrationV1ToV2 : DataMigration<Preferences> {
        override suspend fun shouldMigrate(currentData: Preferences): Boolean {
            // Only the exact value "v1" matches, so unstamped data and data already at "v2" are
            // skipped.
            return currentData[AccountStorageKeys.schemaVersionKey] == "v1"
        }

        // The V1 selected account becomes the selected account for parking
        override suspend fun migrate(currentData: Preferences): Preferences {
            val mutablePrefs = currentData.toMutablePreferences()
            val selectedAccountId = mutablePrefs[AccountStorageKeys.V1.selectedAccountIdKey]
            // V1 data without an ID is still restamped below, so this step never runs on it again.
            if (selectedAccountId != null) {
                mutablePrefs[AccountStorageKeys.V2.keyFor(SelectedAccountCategory.PARKING)] = selectedAccountId
            }
            mutablePrefs[AccountStorageKeys.schemaVersionKey] = "v2"
            // For example, selected_account_id="a1" becomes selected_account_id_for_parking="a1"
            // with schema_version="v2" and no V1 key left.
            mutablePrefs.remove(AccountStorageKeys.V1.selectedAccountIdKey)
            return mutablePrefs.toPreferences()
        }

        override suspend fun cleanUp() {
            // no-op
        }
    }
}
