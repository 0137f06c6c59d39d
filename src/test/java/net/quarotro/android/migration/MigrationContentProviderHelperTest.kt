/*
 * Checks which earlier install's session MigrationContentProviderHelper.getMigrationData returns
 * when one or more content providers answer. Each test registers EarlierApp instances under the
 * authorities it needs, and each instance returns a single row of one-time token and migration id.
 * The test then calls the helper on the test thread and compares the MigrationData it returns. The
 * first provider with both values wins. A first provider without a migration id gives way to a
 * later provider's token, with an empty id. A row without a token yields nothing to migrate.
 */
package net.quarotro.android.migration

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppContext
import unnamed.CrashlyticsLogger
import unnamed.MigrationData

/** Which earlier app's stored session a fresh install takes over. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = MigrationContentProviderHelperTest.App::class)
class MigrationContentProviderHelperTest {

    /**
     * Set as the Robolectric application so that RuntimeEnvironment.getApplication() can be cast
     * to AppContext.
     */
    class App : AppContext()

    /** An earlier app's migration provider answering one row. */
    class EarlierApp : ContentProvider() {
        /**
         * Replaced by earlierApp right after creation. Holds the token then the migration id, in
         * the order of the cursor's two columns.
         */
        var row: Array<Any?> = emptyArray()
        override fun onCreate() = true
        /**
         * Every query gets the same single row, whatever uri, projection, selection or sort order
         * is asked for.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("oneTimeToken", "userMigrationId")).apply { addRow(row) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private fun earlierApp(authority: String, token: String, migrationId: String) {
        // create(authority) registers the provider under that authority, so a ContentResolver
        // query for that authority reaches this instance.
        Robolectric.buildContentProvider(EarlierApp::class.java).create(authority).get().row = arrayOf(token, migrationId)
    }

    private fun migrationData(): MigrationData {
        // Builds a FirebaseCrashlytics through its first declared constructor, made accessible,
        // passing null for every parameter, rather than through getInstance.
        val constructor = FirebaseCrashlytics::class.java.declaredConstructors[0].apply { isAccessible = true }
        val recorder = CrashlyticsLogger(constructor.newInstance(*arrayOfNulls(constructor.parameterCount)) as FirebaseCrashlytics)
        val helper = MigrationContentProviderHelper(RuntimeEnvironment.getApplication() as AppContext, recorder, Dispatchers.Unconfined)
        // The Unconfined dispatcher lets runBlocking run the helper's work on the test thread.
        return runBlocking { helper.getMigrationData() }
    }

    @Test
    fun theFirstAppWinsWithTokenAndMigrationId() {
        earlierApp("com.parknow.app.provider", "t1", "m1")
        earlierApp("com.mitavik.provider", "t3", "m3")
        assertEquals(MigrationData("t1", "m1"), migrationData())
    }

    @Test
    fun theFirstAppWithoutMigrationIdGivesWayToALaterAppsTokenAlone() {
        earlierApp("com.parknow.app.provider", "t1", "")
        earlierApp("com.mitavik.provider", "t3", "m3")
        assertEquals(MigrationData("t3", ""), migrationData())
    }

    @Test
    fun withNoEarlierAppThereIsNothingToMigrate() {
        // Only one provider is registered, and its row has a migration id but no token.
        earlierApp("at.mobilkom.android.handyparken.provider", "", "m4")
        assertEquals(MigrationData("", ""), migrationData())
    }
}
