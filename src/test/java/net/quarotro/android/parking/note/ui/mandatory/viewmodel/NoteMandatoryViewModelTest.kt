/*
 * Checks which analytics event saving a mandatory expense note reports. The test builds a
 * NoteMandatoryViewModel from a real note repository and storage over a proxied DataStore whose
 * data flow is empty. A tracker proxy records the name of each ConfigSection passed to `track`.
 * Each save starts from a given first note text and an edited text, and the names are then
 * compared in call order.
 */
package net.quarotro.android.parking.note.ui.mandatory.viewmodel

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.emptyFlow
import net.quarotro.android.parking.note.repository.implementation.NoteRepositoryImpl
import net.quarotro.android.parking.note.repository.implementation.storage.NoteStorageImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppContext
import unnamed.ConfigSection
import unnamed.CrashlyticsLogger
import unnamed.DelegatingTracker
import unnamed.NoteClient
import unnamed.OngoingParkingIdProvider
import unnamed.ParkingNoteAnalytics2
import unnamed.ResourceStringFormatter
import unnamed.TextProvider
import unnamed.Timestamped

/** The mandatory expense note page: what saving a note reports. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = NoteMandatoryViewModelTest.App::class)
class NoteMandatoryViewModelTest {

    /**
     * Robolectric uses this as the application, so RuntimeEnvironment.getApplication() can be cast
     * to AppContext for the string formatter.
     */
    class App : AppContext()

    /**
     * Shared by both view models in a test, so it holds their events in call order.
     */
    private val tracked = mutableListOf<String>()

    /**
     * Arguments that Proxy passes as null are replaced by an empty array, so answers can index
     * them without a null check.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    // Opened for no ongoing parking, so a save only tracks and navigates back.
    private fun viewModel(note: String?): NoteMandatoryViewModel {
        val crashlytics = FirebaseCrashlytics::class.java.declaredConstructors[0].let {
            it.isAccessible = true
            it.newInstance(*arrayOfNulls(it.parameterCount)) as FirebaseCrashlytics
        }
        val errors = CrashlyticsLogger(crashlytics)
        // getData yields an empty flow, so storage reads find nothing; every other DataStore call
        // answers null.
        val store = fake<DataStore<Preferences>> { name, _ -> if (name == "getData") emptyFlow<Preferences>() else null }
        return NoteMandatoryViewModel(
            object : TextProvider { override fun getText() = note },
            OngoingParkingIdProvider { -1L },
            object : Timestamped { override val timestamp = 7L },
            ResourceStringFormatter(RuntimeEnvironment.getApplication() as AppContext),
            NoteRepositoryImpl(NoteStorageImpl(store, errors), fake<NoteClient>(), errors),
            ParkingNoteAnalytics2(fake<DelegatingTracker> { name, args -> if (name == "track") tracked += (args[0] as ConfigSection).name; null }),
        )
    }

    @Test
    fun aChangedNoteIsTrackedAsTheChangedNotesSaveAndAFirstNoteAsAdded() {
        viewModel("Project A").apply { onNoteTextChanged("Project B") }.onSaveClicked()
        viewModel(null).apply { onNoteTextChanged("Project B") }.onSaveClicked()
        // The first save edits the existing "Project A" and reports the changed-note save; the
        // second starts from no note and reports an added note.
        assertEquals(listOf("parking-save-changed-expense-note-button-tapped", "parking-expense-note-added"), tracked)
    }
}
