/*
 * Tests CardVendorExtractorImpl.getAllAvailableCardVendors. It takes the accounts from
 * AccountStore, keeps the private ones that have a billing account, and asks
 * RemoteNameService.getPaymentProfiles for those billing account ids. It then collects the vendors
 * of the card devices in the answer. Both services are proxies, and the profiles proxy records
 * each id list it is sent in asked.
 */
package net.quarotro.android.camerapark.mit.helpers

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.BillingAccount
import net.quarotro.android.payments.repo.paymentprofiles.models.response.ClientPaymentProfile
import net.quarotro.android.payments.repo.paymentprofiles.models.response.ClientPaymentProfileDevice
import net.quarotro.android.payments.repo.paymentprofiles.models.response.PaymentProfilesResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.AccountStore
import unnamed.PaymentProfilesResult
import unnamed.RemoteNameService

/** The card vendors the camera park (MIT) payment step offers: those of the user's private cards. */
class CardVendorExtractorImplTest {

    /**
     * One entry per getPaymentProfiles call, so a test can check both the ids sent and that there
     * was a single call.
     */
    private val asked = mutableListOf<List<Long>>()

    private fun vendors(result: PaymentProfilesResult, vararg accounts: Account): List<String> {
        val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountStore::class.java)) { _, m, _ ->
            if (m.name == "accountsFlow") MutableStateFlow(accounts.toList()) else throw AssertionError("${m.name} called")
        } as AccountStore
        @Suppress("UNCHECKED_CAST")
        val profiles = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteNameService::class.java)) { _, m, args ->
            if (m.name != "getPaymentProfiles") throw AssertionError("${m.name} called")
            // getPaymentProfiles is suspend, so args also holds a Continuation; the id list is the
            // first argument.
            asked += args[0] as List<Long>
            result
        } as RemoteNameService
        return runBlocking { CardVendorExtractorImpl(store, profiles).getAllAvailableCardVendors() }
    }

    /**
     * Only the vendor varies; the other card data are fixed or null and play no part in the
     * result.
     */
    private fun card(vendor: String?) = ClientPaymentProfileDevice.CardDetails(
        ClientPaymentProfileDevice.CardDetails.Data(null, null, "1234", null, vendor, null), "p", "d")

    /**
     * Private with billing account 1, corporate with 2, and private without a billing account;
     * only id 1 qualifies.
     */
    private val accounts = arrayOf(
        Account(type = "PRIVATE", billingAccount = BillingAccount(id = 1L)),
        Account(type = "CORPORATE", billingAccount = BillingAccount(id = 2L)),
        Account(type = "PRIVATE"),
    )

    @Test
    fun theCardsOfThePrivateBillingAccountsGiveTheirVendorsOnceInCapitals() {
        // A wallet device has no card vendor and is skipped.
        val wallet = ClientPaymentProfileDevice.WalletDetails(ClientPaymentProfileDevice.WalletDetails.Data(10.0, "SEK"), "p", "w")
        val response = PaymentProfilesResponse(listOf(
            ClientPaymentProfile("p1", 1L, listOf(card("visa"), wallet, card("mastercard"))),
            ClientPaymentProfile("p2", 1L, listOf(card("VISA"))),
        ))
        // visa, mastercard and VISA become VISA, MASTERCARD, VISA across both profiles; the repeat
        // is dropped and the first-seen order is kept.
        assertEquals(listOf("VISA", "MASTERCARD"), vendors(PaymentProfilesResult.Success(response), *accounts))
        // Neither the business account nor an account without a billing account is asked for.
        assertEquals(listOf(1L), asked.single())
    }

    @Test
    fun aFailedLookupOffersNoVendor() {
        // An Error result gives an empty list, not an exception.
        assertEquals(emptyList<String>(), vendors(PaymentProfilesResult.Error(RuntimeException("500")), *accounts))
    }
}
