/*
 * Builds ReferralViewModel over real link, referral and terms objects whose own dependencies are
 * proxies or small fakes, then reads its state flows after letting them settle on the main looper.
 * The accounts come from a fake permit store. The share link comes from a fake client that records
 * which parking user id it was asked for and answers with whatever the test's lambda returns or
 * throws. The content tests check how the reward amounts pick the headline and texts and how
 * amounts are formatted. The link tests check which account's link is shared and when the link
 * counts as missing.
 */
package net.quarotro.android.referral.impl

import android.os.Looper
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.quarotro.android.RuntimeConfiguration
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.ParkingUser
import net.quarotro.android.epclient.web.data.ReferralProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response
import unnamed.CrashReporter
import unnamed.DelegatingTracker
import unnamed.InviteFriendsScreenTracker
import unnamed.KeyValueStore
import unnamed.KeyValueStore2
import unnamed.LocaleInfo
import unnamed.ParkingPermitStore
import unnamed.ReferralLink
import unnamed.ReferralLinkClient
import unnamed.ReferralLinkRepository
import unnamed.ReferralRepository
import unnamed.ReferralStrings
import unnamed.TermsUrlProvider
import unnamed.UiText

/** The invite-friends page: the rewards it names, its headline, and the link it shares. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ReferralViewModelTest {

    /**
     * The parking user ids passed to the link client, one per request.
     */
    private val linkAskedFor = mutableListOf<Long>()
    /**
     * The throwables handed to the crash reporter by either exception method.
     */
    private val logged = mutableListOf<Throwable>()

    private inline fun <reified T> proxy(noinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private fun viewModel(accounts: List<Account>, link: () -> String?): ReferralViewModel {
        // Only getAccounts is answered. Any other store call throws, so unexpected use fails the
        // test.
        val store = proxy<ParkingPermitStore> { name, _ -> if (name == "getAccounts") accounts else throw UnsupportedOperationException(name) }
        val client = object : ReferralLinkClient {
            override suspend fun getReferralLink(parkingUserId: Long): Response<ReferralLink> {
                linkAskedFor += parkingUserId
                // The lambda runs inside the client, so a throw from it surfaces from the request,
                // and a null or blank string comes back as the link.
                return Response.success(ReferralLink(link()))
            }
        }
        val reporter = object : CrashReporter {
            override fun log(message: String) = Unit
            override fun logException(throwable: Throwable) { logged += throwable }
            override fun logExceptionWithMessage(message: String, throwable: Throwable) { logged += throwable }
        }
        val tracker = proxy<DelegatingTracker> { _, _ -> null }
        // Only the terms click reads it, which these tests do not reach. LocaleInfo's constructor is internal.
        val locale = LocaleInfo::class.java.getConstructor(Locale::class.java).newInstance(Locale.ROOT)
        val terms = TermsUrlProvider(RuntimeConfiguration(0L, "", "", null, null, null), RuntimeEnvironment.getApplication(),
            proxy { _, _ -> null }, proxy { _, _ -> null }, locale)
        return ReferralViewModel(
            ReferralLinkRepository(client, reporter),
            ReferralRepository(store, proxy<KeyValueStore2> { _, _ -> null }, proxy<KeyValueStore> { _, _ -> null }),
            terms, tracker, InviteFriendsScreenTracker(tracker),
        )
    }

    /**
     * Launching a collector on the view model's scope and draining the main looper lets the flow
     * compute its value before it is read. The collector is left running.
     */
    private fun <T> ReferralViewModel.settled(state: StateFlow<T>): T {
        viewModelScope.launch { state.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        return state.value
    }

    /**
     * Reads a resource text as its resource id and argument list. A null stays null, and any other
     * kind of UiText would fail the cast.
     */
    private fun UiText?.text(): Pair<Int, List<Any>>? = (this as UiText.ResourceText?)?.let { it.resourceId to it.args.toList() }

    private fun account(id: Long, program: ReferralProgram?) = Account(parkingUser = ParkingUser(referralProgram = program), parkingUserId = id)

    @Test
    fun withoutAReferrerRewardOnlyTheFriendsRewardIsNamedAndAWholeAmountHasNoDecimals() {
        // A whole amount of 20.0 is expected as "20 €", with no decimals.
        val vm = viewModel(listOf(account(7L, ReferralProgram(refereeReward = 20.0, currency = "EUR")))) { "https://l.example/a" }
        val body = vm.settled(vm.contentState)
        assertEquals(ReferralStrings.referral_invite_page_headline_give_money to listOf<Any>("20 €"), body.headerText.text())
        assertEquals(ReferralStrings.referral_invite_page_text to listOf<Any>("20 €"), body.inviteText.text())
        // With no referrer reward there is no reward text.
        assertNull(body.rewardText)
    }

    @Test
    fun aReferrerRewardGivesTheGiveAndGetHeadlineAndAPartAmountShowsTwoDecimals() {
        // 2.5 is expected as "2.50 €" and 5.0 as "5 €", so the format is chosen for each amount.
        val vm = viewModel(listOf(account(7L, ReferralProgram(refereeReward = 2.5, referrerReward = 5.0, currency = "EUR")))) { "https://l.example/a" }
        val body = vm.settled(vm.contentState)
        // The friend's reward comes first in the headline and the referrer's second.
        assertEquals(ReferralStrings.referral_invite_page_headline_give_and_get to listOf<Any>("2.50 €", "5 €"), body.headerText.text())
        assertEquals(ReferralStrings.referral_invite_page_text_get to listOf<Any>("5 €"), body.rewardText.text())
        assertEquals(ReferralStrings.referral_invite_page_text to listOf<Any>("2.50 €"), body.inviteText.text())
    }

    @Test
    fun theSharedLinkIsTheOneOfTheFirstAccountInAProgram() {
        val program = ReferralProgram(refereeReward = 20.0, currency = "EUR")
        // The account without a program is skipped, and the earlier of the two program accounts,
        // 7, is used.
        val vm = viewModel(listOf(account(5L, null), account(7L, program), account(9L, program))) { "https://l.example/a" }
        assertEquals("https://l.example/a", vm.settled(vm.shareMessageState))
        // There is only one request, for id 7, and not one per program account.
        assertEquals(listOf(7L), linkAskedFor)
        assertEquals(false, vm.hasEmptyLinkState.value)
    }

    @Test
    fun aFailedOrEmptyLinkLeavesNothingToShareAndMarksTheLinkMissing() {
        val program = ReferralProgram(refereeReward = 20.0, currency = "EUR")
        val failing = viewModel(listOf(account(7L, program))) { throw IllegalStateException("down") }
        // The client's exception is logged once and leaves an empty share message.
        assertEquals("", failing.settled(failing.shareMessageState))
        assertEquals(1, logged.size)
        assertEquals(true, failing.settled(failing.hasEmptyLinkState))
        // A link made of only a space counts as missing too.
        val empty = viewModel(listOf(account(7L, program))) { " " }
        empty.settled(empty.shareMessageState)
        assertEquals(true, empty.settled(empty.hasEmptyLinkState))
    }
}
