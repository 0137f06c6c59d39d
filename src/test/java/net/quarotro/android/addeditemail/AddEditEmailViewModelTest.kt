/*
 * Drives AddEditEmailViewModel under Robolectric with a proxy AccountStore whose one account
 * belongs to parking user 42, a receipts action that records the ids it gets, and a tracker proxy
 * that answers every call with null. saved records each e-mail sent through updateUserEmail, and
 * saveFails turns that call into an HTTP 500 error. submitAndSettle idles the main looper after
 * submit, so the save has finished before the state is read. The starting mode follows the stored
 * billing e-mail and receiptsMode.
 */
package net.quarotro.android.addeditemail

import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import net.quarotro.android.addeditemail.navigation.AddEditEmailNavigation.AddEditEmailParams
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.BillingAccount
import net.quarotro.android.utils.network.ApiCallError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AccountStore
import unnamed.ActionResult2
import unnamed.AreaUpdateAction
import unnamed.DelegatingTracker

/** The add/edit e-mail screen's rules: when the format error shows, what a save does and what a failed save leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class AddEditEmailViewModelTest {

    /**
     * E-mails passed to updateUserEmail as its second argument, in order.
     */
    private val saved = mutableListOf<String>()
    /**
     * Ids given to onElapsed; a save from the receipts flow passes 42, the parking user id.
     */
    private val receiptsEnabled = mutableListOf<Long>()
    /**
     * Set before building the view model to make the save return an error.
     */
    private var saveFails = false

    private fun viewModel(receiptsMode: Boolean, billingEmail: String? = null): AddEditEmailViewModel {
        // The one account's billing e-mail decides between Edit mode and Add mode.
        val accounts = MutableStateFlow(listOf(Account(parkingUserId = 42L, billingAccount = BillingAccount(email = billingEmail))))
        val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountStore::class.java)) { _, method, args ->
            when (method.name) {
                "accountsFlow" -> accounts
                "updateUserEmail" -> {
                    // Only args[1], the e-mail, is kept; args[0] is not checked.
                    saved += args[1] as String
                    if (saveFails) ActionResult2.Error(ApiCallError.HttpErrorResponse(500, null)) else ActionResult2.Content(Unit)
                }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as AccountStore
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DelegatingTracker::class.java)) { _, _, _ -> null } as DelegatingTracker
        val receipts = object : AreaUpdateAction {
            override suspend fun onElapsed(newAreaId: Long) { receiptsEnabled += newAreaId }
        }
        // 42 matches the account's parking user id, and receiptsMode is passed in the params.
        return AddEditEmailViewModel(store, AddEditEmailParams(42L, receiptsMode), receipts, tracker)
    }

    private fun AddEditEmailViewModel.submitAndSettle() {
        submit()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aStoredBillingEmailOpensInEditModePrefilled() {
        // A stored billing e-mail opens Edit mode with the text filled in and no error.
        assertEquals(AddEditEmailState.InputState(AddEditEmailMode.Edit, "anna@example.se", false),
            viewModel(false, "anna@example.se").state.value)
        // With no billing e-mail and receiptsMode true, the screen opens as Add(true) with empty
        // input.
        assertEquals(AddEditEmailState.InputState(AddEditEmailMode.Add(true), "", false), viewModel(true).state.value)
    }

    @Test
    fun theFormatErrorShowsOnlyAfterAFirstSubmitAndSendsNothing() {
        val vm = viewModel(false)
        // An invalid address typed before any submit shows no error.
        vm.onInputChanged("anna@")
        assertEquals(false, (vm.state.value as AddEditEmailState.InputState).showLocalError)
        // Submitting invalid input turns the error on and sends nothing.
        vm.submitAndSettle()
        assertEquals(true, (vm.state.value as AddEditEmailState.InputState).showLocalError)
        vm.onInputChanged("anna@exa")
        // After the first submit, the error follows each change: it stays on while the input is
        // invalid and goes off once the input is valid.
        assertEquals(true, (vm.state.value as AddEditEmailState.InputState).showLocalError)
        vm.onInputChanged("anna@example.se")
        assertEquals(false, (vm.state.value as AddEditEmailState.InputState).showLocalError)
        assertEquals(emptyList<String>(), saved)
    }

    @Test
    fun aValidAddressIsSavedAndTurnsReceiptsOnOnlyFromTheReceiptsFlow() {
        val fromReceipts = viewModel(true)
        fromReceipts.onInputChanged("anna@example.se")
        fromReceipts.submitAndSettle()
        // A successful save ends in LoadingState with true and does not return to InputState.
        assertEquals(AddEditEmailState.LoadingState(AddEditEmailMode.Add(true), true), fromReceipts.state.value)
        // Receipts were turned on for parking user 42.
        assertEquals(listOf(42L), receiptsEnabled)

        val fromAccount = viewModel(false, "old@example.se")
        fromAccount.onInputChanged("new@example.se")
        fromAccount.submitAndSettle()
        assertEquals(AddEditEmailState.LoadingState(AddEditEmailMode.Edit, true), fromAccount.state.value)
        // Both saves sent their e-mail, one from each view model.
        assertEquals(listOf("anna@example.se", "new@example.se"), saved)
        // The save from the account flow did not turn receipts on; the shared list still holds
        // only the earlier call.
        assertEquals(listOf(42L), receiptsEnabled)
    }

    @Test
    fun aFailedSaveGivesTheInputBackWithoutError() {
        saveFails = true
        val vm = viewModel(true)
        vm.onInputChanged("anna@example.se")
        vm.submitAndSettle()
        // The typed address is kept and the error flag stays off, because the format was valid.
        assertEquals(AddEditEmailState.InputState(AddEditEmailMode.Add(true), "anna@example.se", false), vm.state.value)
        // A failed save does not turn receipts on.
        assertEquals(emptyList<Long>(), receiptsEnabled)
    }
}
