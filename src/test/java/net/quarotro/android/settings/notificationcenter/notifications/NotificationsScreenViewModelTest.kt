/*
 * Tests when NotificationsScreenViewModel holds back a setting change until a pre-requirement is
 * met. Each view model is wired to a real NotificationRepositoryImpl over a proxy API that records
 * every updateSettings body into sent, a proxy AccountStore holding one account with parking user
 * id 7 and the given e-mail, and a real PermissionHelper that reads the Robolectric application's
 * POST_NOTIFICATIONS grant. switch calls the view model's handler, drains the main looper and
 * reads the event from state: a PreRequirementNeeded event means nothing was sent, while Success
 * means the change went through the API.
 */
package net.quarotro.android.settings.notificationcenter.notifications

import android.Manifest
import android.os.Looper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import net.quarotro.android.account.selector.AccountItemViewMapper
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.ParkingUser
import net.quarotro.android.settings.notificationcenter.notifications.tracking.NotificationCenterEventsTrackerImpl
import net.quarotro.android.settings.notificationcenter.notifications.uimodel.PreRequirement
import net.quarotro.android.settings.notificationcenter.notifications.uimodel.ToggleValueUpdate
import net.quarotro.android.settings.notificationcenter.repo.NotificationRepositoryImpl
import net.quarotro.android.settings.notificationcenter.repo.apimodels.ApiSettingsPostRequest
import net.quarotro.android.settings.notificationcenter.repo.models.SettingChannelType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AccountStore
import unnamed.AppContext
import unnamed.ResourceFormatter
import unnamed.ActionResult2
import unnamed.CrashlyticsLogger
import unnamed.DelegatingTracker
import unnamed.NotificationActionEvent
import unnamed.NotificationSettingsApi
import unnamed.NotificationsSettingsParams
import unnamed.PermissionHelper
import unnamed.SettingsState

/** When switching a notification setting on first needs the push permission or an e-mail address. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class NotificationsScreenViewModelTest {

    /**
     * Collects requests from every view model built in a test, so the last test checks the order
     * of five switches made on three view models.
     */
    private val sent = mutableListOf<ApiSettingsPostRequest>()

    private fun viewModel(email: String?, pushAllowed: Boolean): NotificationsScreenViewModel {
        val app = RuntimeEnvironment.getApplication()
        // The grant or denial is set on the shared application before the view model is built, so
        // building a later view model in the same test changes what an earlier one would see.
        if (pushAllowed) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        else shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The e-mail sits both on the account's parking user and behind emailForParkingUserId, so
        // the case stays the same whichever one the view model reads.
        val accounts = MutableStateFlow(listOf(Account(parkingUserId = 7L, parkingUser = ParkingUser(email = email))))
        val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountStore::class.java)) { _, method, args ->
            when (method.name) {
                "accountsFlow" -> accounts
                "preferredAccountState", "preferredAccountFlow" -> MutableStateFlow<Account?>(null)
                "emailForParkingUserId" -> email
                else -> throw UnsupportedOperationException(method.name)
            }
        } as AccountStore
        // Every API call answers Content with an empty settings list; only updateSettings bodies
        // are recorded.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NotificationSettingsApi::class.java)) { _, method, args ->
            if (method.name == "updateSettings") sent += args[0] as ApiSettingsPostRequest
            ActionResult2.Content(SettingsState(emptyList()))
        } as NotificationSettingsApi
        // Every tracker call returns null and records nothing.
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DelegatingTracker::class.java)) { _, _, _ -> null } as DelegatingTracker
        // Makes a FirebaseCrashlytics through its first declared constructor with every argument
        // null, without any Firebase setup; the instance is only wrapped in CrashlyticsLogger.
        val crashlytics = FirebaseCrashlytics::class.java.declaredConstructors[0].let {
            it.isAccessible = true
            it.newInstance(*arrayOfNulls<Any>(it.parameterCount)) as FirebaseCrashlytics
        }
        // The formatter is read only for failed updates and account switching, which these tests do not reach.
        val formatter = ResourceFormatter(object : AppContext() {})
        return NotificationsScreenViewModel(NotificationsSettingsParams(null), NotificationRepositoryImpl(api), store,
            NotificationCenterEventsTrackerImpl(tracker, store, CrashlyticsLogger(crashlytics)), PermissionHelper(app),
            AccountItemViewMapper(formatter), formatter)
    }

    /**
     * Every toggle targets parking user 7 and the same parking_ends setting; only the channel and
     * the on value vary.
     */
    private fun toggle(channel: SettingChannelType, on: Boolean) = ToggleValueUpdate(7L, channel, "parking_ends", on, "parking_ends")

    private fun NotificationsScreenViewModel.switch(update: ToggleValueUpdate): NotificationActionEvent? {
        handlePossiblePreRequirementAndUpdateValueSetting(update)
        // Idling the main looper runs the work the handler posted to it, so state holds the result
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // A missing or non-Content action state gives null, which fails the equality checks.
        return (state.value.actionStateEvent as? ActionResult2.Content)?.value
    }

    @Test
    fun switchingPushOnWithoutThePermissionAsksForItFirst() {
        val update = toggle(SettingChannelType.PUSH, true)
        assertEquals(NotificationActionEvent.PreRequirementNeeded(PreRequirement.PUSH, update),
            viewModel("anna@example.se", pushAllowed = false).switch(update))
        // The permission request is the only outcome: no update reached the API.
        assertEquals(emptyList<ApiSettingsPostRequest>(), sent)
    }

    @Test
    fun switchingEmailOnWithoutAnAddressAsksForOneFirst() {
        val update = toggle(SettingChannelType.EMAIL, true)
        assertEquals(NotificationActionEvent.PreRequirementNeeded(PreRequirement.EMAIL, update),
            viewModel(" ", pushAllowed = true).switch(update))
        assertEquals(emptyList<ApiSettingsPostRequest>(), sent)
    }

    @Test
    fun switchingOffOrWithTheRequirementMetIsSentAtOnce() {
        // No e-mail and no permission: switching push or e-mail off needs neither, and SMS on has
        // no pre-requirement at all.
        val vm = viewModel(null, pushAllowed = false)
        assertEquals(NotificationActionEvent.Success, vm.switch(toggle(SettingChannelType.PUSH, false)))
        assertEquals(NotificationActionEvent.Success, vm.switch(toggle(SettingChannelType.EMAIL, false)))
        assertEquals(NotificationActionEvent.Success, vm.switch(toggle(SettingChannelType.SMS, true)))
        assertEquals(NotificationActionEvent.Success, viewModel(null, pushAllowed = true).switch(toggle(SettingChannelType.PUSH, true)))
        assertEquals(NotificationActionEvent.Success, viewModel("anna@example.se", pushAllowed = false).switch(toggle(SettingChannelType.EMAIL, true)))
        // One body per switch in call order, each carrying that toggle's on value.
        assertEquals(listOf(false, false, true, true, true), sent.map { it.value })
    }
}
