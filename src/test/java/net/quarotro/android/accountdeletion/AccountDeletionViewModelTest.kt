/*
 * Drives the account deletion view model under Robolectric with a hand-written API fake and
 * reflection proxies for the tracker, phone helper, key-value store and brand provider. Each API
 * call and each tracked event is appended to a list, so tests can check both what happened and in
 * what order. The fake API reads the check and deletion fields when it is called, so a test sets
 * those answers before calling proceed(). proceed() clicks and then idles the main looper, which
 * lets the launched work finish before the state flows are read.
 */
package net.quarotro.android.accountdeletion

import android.net.Uri
import android.os.Looper
import java.lang.reflect.Proxy
import net.quarotro.android.accountdeletion.net.ApiDeletableCheckResponse
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.utils.network.ApiCallError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AccountDeletionApi
import unnamed.AccountDeletionTracker
import unnamed.ActionResult2
import unnamed.AppContext
import unnamed.AsyncState
import unnamed.BrandProvider
import unnamed.CountryRegistry
import unnamed.DelegatingTracker
import unnamed.KeyValueStore
import unnamed.OperationResult
import unnamed.PhoneUserHelper
import unnamed.ResourceFormatter

/** Deleting the account: the readiness check first (with its flag), a blocked account's reason, a deletion and a failure. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AccountDeletionViewModelTest.App::class)
class AccountDeletionViewModelTest {

    class App : AppContext()

    /**
     * Holds "check" and "delete" in call order; the second test clears it between its two view
     * models because both write here.
     */
    private val calls = mutableListOf<String>()
    /**
     * Holds the simple class names of the events given to the tracker proxy's track, in call
     * order.
     */
    private val tracked = mutableListOf<String>()
    /**
     * Holds the answer getDeletableCheck returns. The default response, built with true and no
     * codes, lets deletion follow the check.
     */
    private var check: AsyncState<ApiDeletableCheckResponse, ApiCallError> = ActionResult2.Content(ApiDeletableCheckResponse(true, null))
    /**
     * Holds the answer deleteAccount returns, which succeeds unless a test sets an error.
     */
    private var deletion: AsyncState<Unit, ApiCallError> = ActionResult2.Content(Unit)

    /**
     * Builds a view model over fresh fakes. readinessCheck changes only what hasFlag answers for
     * the readiness flag.
     */
    private fun viewModel(readinessCheck: Boolean): AccountDeletionViewModel {
        val api = object : AccountDeletionApi {
            // `also` records the call after reading the field, so the view model gets whatever the
            // field holds at call time.
            override suspend fun deleteAccount() = deletion.also { calls += "delete" }
            override suspend fun getDeletableCheck() = check.also { calls += "check" }
            // Throws, so any path that reaches the privacy link fails the test.
            override suspend fun getPrivacyPolicyLink(countryCode: String): AsyncState<String, ApiCallError> = throw AssertionError()
        }
        /**
         * Records only track calls, by the class name of the first argument; every call to the
         * proxy returns null.
         */
        val recorder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DelegatingTracker::class.java)) { _, m, args ->
            if (m.name == "track") tracked += args[0].javaClass.simpleName
            null
        } as DelegatingTracker
        /**
         * getCountry answers Sweden; every other method returns null.
         */
        val phone = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PhoneUserHelper::class.java)) { _, m, _ ->
            if (m.name == "getCountry") CountryRegistry.sweden else null
        } as PhoneUserHelper
        /**
         * hasFlag is true only when readinessCheck is set and the asked flag is
         * AccountDeletionReadinessEnabled, so every other flag reads as off.
         */
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueStore::class.java)) { _, m, args ->
            if (m.name == "hasFlag") readinessCheck && args[0] == CoreFeatureFlags.AccountDeletionReadinessEnabled else null
        } as KeyValueStore
        val brand = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BrandProvider::class.java)) { _, m, _ ->
            if (m.name == "getBrandName") "Quarotro" else null
        } as BrandProvider
        /**
         * The fourth argument supplies a fixed logout Uri, and the formatter wraps the Robolectric
         * application.
         */
        return AccountDeletionViewModel(
            api, AccountDeletionTracker(recorder), phone, { Uri.parse("quarotro://action/logout") },
            ResourceFormatter(RuntimeEnvironment.getApplication() as AppContext), config, brand,
        )
    }

    /**
     * Returns the same view model after the queued main-looper work has run, so calls can be
     * chained straight to state reads.
     */
    private fun AccountDeletionViewModel.proceed() = apply {
        onProceedButtonClicked()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aBlockedAccountIsNotDeletedAndShowsWhatBlocksIt() {
        // A non-deletable answer with one code. With the flag on, this alone should stop the
        // deletion.
        check = ActionResult2.Content(ApiDeletableCheckResponse(false, listOf("UNPAID_PARKING")))
        val state = viewModel(readinessCheck = true).proceed().uiStateFlow.value
        // deleteAccount was never called because the check blocked it.
        assertEquals(listOf("check"), calls)
        assertEquals(DeletionBlockedReason.UNPAID_PARKING, state.deletionBlockedReason)
        // The block is reported only through deletionBlockedReason and leaves requestState null.
        assertNull(state.requestState)
        // Only the click is tracked; a blocked account is not tracked as a failure.
        assertEquals(listOf("DeleteAccountProceedClickedEvent"), tracked)
    }

    @Test
    fun aReadyAccountIsDeletedAfterTheCheckOrAtOnceWithoutTheFlag() {
        val checked = viewModel(readinessCheck = true).proceed()
        // The check runs first, and its default deletable answer lets deleteAccount follow.
        assertEquals(listOf("check", "delete"), calls)
        assertEquals(OperationResult.Success(Unit), checked.uiStateFlow.value.requestState)
        // consume() on the deletion event yields AccountDeleted after a successful delete.
        assertEquals(AccountDeletionAction.AccountDeleted, checked.deletionStateFlow.value.consume())
        calls.clear()
        // With the flag off, deletion runs without asking the check.
        viewModel(readinessCheck = false).proceed()
        assertEquals(listOf("delete"), calls)
    }

    @Test
    fun aFailedCheckOrDeletionIsTrackedAndShownAsTheFailureWithoutDeleting() {
        // The same HTTP 500 error serves as both the check failure and the deletion failure.
        val refused = ApiCallError.HttpErrorResponse(500, null)
        check = ActionResult2.Error(refused)
        val checked = viewModel(readinessCheck = true).proceed()
        // A failed check stops before deleteAccount.
        assertEquals(listOf("check"), calls)
        assertEquals(OperationResult.Error.Failure(refused), checked.uiStateFlow.value.requestState)
        // The check error set above is not read again, because the next view model runs without
        // the flag.
        deletion = ActionResult2.Error(refused)
        val deleted = viewModel(readinessCheck = false).proceed()
        assertEquals(OperationResult.Error.Failure(refused), deleted.uiStateFlow.value.requestState)
        // After a failed deletion, consume() gives None instead of AccountDeleted.
        assertEquals(AccountDeletionAction.None, deleted.deletionStateFlow.value.consume())
        // Each of the two view models tracks the click and then a failure, so the expected list is
        // that pair twice. A failed check is tracked with the same failure event as a failed
        // deletion.
        assertEquals(List(2) { listOf("DeleteAccountProceedClickedEvent", "DeleteAccountFailedEvent") }.flatten(), tracked)
    }
}
