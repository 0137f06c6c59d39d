/*
 * Builds a fresh MenuViewModel for each query from proxies whose answers read the test's mutable
 * fields. A test therefore changes flags, market, accounts, the referral program or the card level
 * and then rebuilds to see the effect. getMenuItems returns a list and a grid; the tests compare
 * list destinations in order, and the bottom grid cells' titles and dots. A flag is switched on by
 * adding its ConfigEntry to flags, which the key-value store proxy answers through hasFlag.
 * remoteConfig is shared across rebuilds, so a value stored in it holds for the rest of that test.
 */
package net.quarotro.android.main.menu.rightmenu

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.Address
import net.quarotro.android.epclient.web.data.ParkingUser
import net.quarotro.android.epclient.web.data.ReferralProgram
import net.quarotro.android.flags.Country
import net.quarotro.android.main.menu.rightmenu.MenuViewModel.MenuItemData.NotificationDot
import net.quarotro.android.payments.core.models.PaymentDeviceV2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AccountStore
import unnamed.AccountSummaries
import unnamed.AppContext
import unnamed.BaseFeatureFlag
import unnamed.ConfigEntry
import unnamed.CountryRegistry
import unnamed.Eligibility
import unnamed.FineHelper
import unnamed.KeyValueStore
import unnamed.MenuDestination
import unnamed.MenuUpdates
import unnamed.NavigationResourceIds
import unnamed.ParkingPermitStore
import unnamed.PhoneUserHelper
import unnamed.ReferralRepository
import unnamed.RemoteConfigRepository
import unnamed.ResourceFormatter
import unnamed.ScreenAnalytics

/** Which items the right-hand menu shows by flags and market, their titles and their dots. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class MenuViewModelTest {

    /**
     * Flags the config proxy reports as on; empty at the start of each test, since JUnit makes a
     * new instance per test.
     */
    private val flags = mutableSetOf<ConfigEntry>()
    /**
     * The user's market: isRegisteredCountry is true only for this exact object, and getCountry
     * returns it.
     */
    private var market: Country = CountryRegistry.sweden
    /**
     * Accounts seen through the permit store and the account flow; the first is the selected
     * account, and an empty list selects a default Account().
     */
    private var accounts = listOf<Account>()
    /**
     * Placed on the parking user of the single account that ReferralRepository's own permit store
     * returns.
     */
    private var program: ReferralProgram? = null
    /**
     * Returned by the proxy's getLevel; a value of 1 alone changes the payment dot.
     */
    private var cardLevel = 0
    /**
     * Passed to FineHelper; storing payFineCountries in it changes the payment item's title.
     */
    private val remoteConfig = RemoteConfigRepository()

    /** An interface answering the named calls; flows start empty, other calls answer nothing. */
    private inline fun <reified T> fake(vararg answers: Pair<String, () -> Any?>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answers.firstOrNull { it.first == m.name }?.second?.invoke() ?: when {
                // A named answer that returns null also falls through to these defaults because of
                // the elvis operator; Flow returns get a new MutableStateFlow holding null on each
                // call.
                Flow::class.java.isAssignableFrom(m.returnType) -> MutableStateFlow<Any?>(null)
                // Primitive boolean and int returns get false and 0, because a proxy returning
                // null for a primitive return type throws.
                m.returnType == Boolean::class.javaPrimitiveType -> false
                m.returnType == Int::class.javaPrimitiveType -> 0
                else -> null
            }
        } as T

    /**
     * Rebuilt on every call, and the answer lambdas run on each proxy call, so the current values
     * of the test's fields are always seen.
     */
    private fun viewModel(): MenuViewModel {
        // hasFlag is true only for entries in flags.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueStore::class.java)) { _, m, args ->
            if (m.name == "hasFlag") args!![0] in flags else null
        } as KeyValueStore
        // isRegisteredCountry compares its argument with market by identity, not by equality.
        val phone = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PhoneUserHelper::class.java)) { _, m, args ->
            when (m.name) {
                "isRegisteredCountry" -> args!![0] === market
                "getCountry" -> market
                else -> null
            }
        } as PhoneUserHelper
        // isInitialized is true when any account's parking user has ANPR enabled, which the
        // camera-park test uses to make camera parking available.
        val store = fake<ParkingPermitStore>(
            "getAccounts" to { accounts },
            "getSelectedAccount" to { accounts.firstOrNull() ?: Account() },
            "isInitialized" to { accounts.any { it.parkingUser.anprEnabled } },
        )
        // Each call to accountsFlow returns a new StateFlow of the accounts as they are at that
        // moment.
        val accountStore = fake<AccountStore>("accountsFlow" to { MutableStateFlow(accounts) })
        // resourcesProvider is kept nowhere; it is not read.
        val resources = ResourceFormatter(object : AppContext() {})
        // The arguments are positional, so their order must match the MenuDependencies
        // constructor; ReferralRepository gets its own permit store whose one account carries
        // program.
        val deps = MenuDependencies(
            AccountSummaries(store, accountStore), fake(), fake(), fake("getLevel" to { cardLevel }), phone,
            ReferralRepository(fake<ParkingPermitStore>("getAccounts" to { listOf(Account(parkingUser = ParkingUser(referralProgram = program))) }), fake(), config),
            FineHelper(phone, remoteConfig), fake(), resources, fake(), fake("isEnabled" to { true }), fake(), fake(), fake(),
        )
        // The same MenuDependencies object is passed as both of the first two arguments.
        return MenuViewModel(deps, deps, ScreenAnalytics(fake()), fake(), config)
    }

    /**
     * Only the destinations of the list part, in order; titles and the grid are read separately.
     */
    private fun list(status: MenuUpdates = MenuUpdates()) = viewModel().getMenuItems(status).list.map { it.navigateTo }

    /**
     * Destinations listed with no flags, accounts or eligibility; other items are slotted between
     * them, as the reservations test shows.
     */
    private val always = listOf(MenuDestination.NotificationSettings, MenuDestination.Business, MenuDestination.Messages)

    @Test
    fun withoutFlagsOnlyTheAlwaysShownItemsAndHelpAreListedAndTheChatbotReplacesHelp() {
        // Exactly one of Help and AiChatbot ends the list, chosen by the AiChatbot flag.
        assertEquals(always + MenuDestination.Help, list())
        flags += CoreFeatureFlags.AiChatbot
        assertEquals(always + MenuDestination.AiChatbot, list())
    }

    @Test
    fun theCameraParkItemShowsWhenCameraParkingIsAvailableOrWithItsFlagAndTheExpressPayRenameWinsOverTheCameraParkingRename() {
        // Camera parking is available when an account's parking user has ANPR on: the item shows without its flag.
        accounts = listOf(Account(parkingUser = ParkingUser(anprEnabled = true)))
        // When shown, CameraPark is the first item in the list.
        assertEquals(MenuDestination.CameraPark, list().first())
        accounts = listOf()
        assertEquals(always + MenuDestination.Help, list())
        // With no ANPR account, the menu flag alone brings the item back, titled menu_camera_park.
        flags += BaseFeatureFlag.OffstreetCameraParkingMenuItemEnabled
        val first = { viewModel().getMenuItems(MenuUpdates()).list.first() }
        assertEquals(MenuDestination.CameraPark to NavigationResourceIds.menu_camera_park, first().let { it.navigateTo to it.title })
        // The rename flags change only the title, and with both on, menu_express_pay wins.
        flags += BaseFeatureFlag.OffstreetCameraParkingRename
        assertEquals(NavigationResourceIds.menu_camera_parking, first().title)
        flags += BaseFeatureFlag.OffstreetExpressPayRename
        assertEquals(NavigationResourceIds.menu_express_pay, first().title)
    }

    @Test
    fun subscriptionsShowForAnEligibleUserAndReservationsNeedTheFlagAndEligibility() {
        // This eligibility shows Subscriptions without any flag, while Reservations stays hidden
        // until ReservationMainMenuItem is added.
        val eligible = MenuUpdates(userEligibility = Eligibility(true, true, false, emptySet()), isUserEligibleForReservations = true)
        // Filtered to three destinations to show their relative order: Subscriptions comes before
        // Business, and Reservations is absent.
        assertEquals(listOf(MenuDestination.Subscriptions, MenuDestination.Business), list(eligible).filter { it == MenuDestination.Subscriptions || it == MenuDestination.Reservations || it == MenuDestination.Business })
        flags += CoreFeatureFlags.ReservationMainMenuItem
        // With the flag, Reservations lands after Business and before Messages.
        assertEquals(listOf(MenuDestination.NotificationSettings, MenuDestination.Subscriptions, MenuDestination.Business, MenuDestination.Reservations, MenuDestination.Messages, MenuDestination.Help), list(eligible))
        // Without reservation eligibility, the flag has no effect.
        assertEquals(always + MenuDestination.Help, list(MenuUpdates(isUserEligibleForReservations = false)))
    }

    @Test
    fun permitsShowOutsideTheUsWithTheActivityRedesignUnlessHidden() {
        // The redesign flag is required, and the account's countryCode then decides: "SE" lists
        // Permits while "US" does not.
        flags += CoreFeatureFlags.ActivityRedesignEnabled
        accounts = listOf(Account(countryCode = "SE"))
        assertEquals(true, MenuDestination.Permits in list())
        accounts = listOf(Account(countryCode = "US"))
        assertEquals(false, MenuDestination.Permits in list())
        accounts = listOf(Account(countryCode = "SE"))
        // HidePermitsEnabled removes Permits even for a non-US account.
        flags += CoreFeatureFlags.HidePermitsEnabled
        assertEquals(false, MenuDestination.Permits in list())
    }

    @Test
    fun inviteFriendsNeedsAReferralProgramAndItsFlagAndTermsShowOnlyInFrance() {
        flags += CoreFeatureFlags.MenuInviteFriendsEnabled
        // The flag without a referral program does not list Invite.
        assertEquals(false, MenuDestination.Invite in list())
        // A program with a referee reward of 20.0 lists Invite.
        program = ReferralProgram(refereeReward = 20.0)
        assertEquals(true, MenuDestination.Invite in list())
        assertEquals(false, MenuDestination.TermsAndConditions in list())
        // Switching the market object to France, matched by identity through PhoneUserHelper,
        // lists the terms item.
        market = CountryRegistry.france
        assertEquals(true, MenuDestination.TermsAndConditions in list())
    }

    @Test
    fun thePaymentItemIsNamedForFinesInAFinesCountry() {
        // With no payFineCountries stored, the bottom-end grid cell is titled menu_payment.
        assertEquals(NavigationResourceIds.menu_payment, viewModel().getMenuItems(MenuUpdates()).grid.bottomEnd.title)
        // Stored into the shared remoteConfig; the default market, Sweden, is in the list, so the
        // title becomes menu_payment_fines.
        remoteConfig.store(mapOf("payFineCountries" to listOf("SE", "NO")))
        assertEquals(NavigationResourceIds.menu_payment_fines, viewModel().getMenuItems(MenuUpdates()).grid.bottomEnd.title)
    }

    @Test
    fun thePaymentDotShowsForAnInactiveAccountWithACardAnExpiringCardOrUnpaidInvoices() {
        // With no status, no card level and no accounts, the dot is NotificationDot(0); a single
        // unpaid invoice changes it to NotificationDot.NONE.
        val dot = { status: MenuUpdates -> viewModel().getMenuItems(status).grid.bottomEnd.notificationDot }
        assertEquals(NotificationDot(0), dot(MenuUpdates()))
        assertEquals(NotificationDot.NONE, dot(MenuUpdates(unpaidInvoices = 1)))
        // cardLevel 1 alone gives NotificationDot.NONE, and it is reset to 0 before the account
        // cases.
        cardLevel = 1
        assertEquals(NotificationDot.NONE, dot(MenuUpdates()))
        cardLevel = 0
        // An inactive account with a CreditCard payment device gives NONE, while the same account
        // without a device gives NotificationDot(0).
        accounts = listOf(Account(status = "inactive", paymentDeviceV2 = PaymentDeviceV2(type = "CreditCard")))
        assertEquals(NotificationDot.NONE, dot(MenuUpdates()))
        accounts = listOf(Account(status = "inactive"))
        assertEquals(NotificationDot(0), dot(MenuUpdates()))
    }

    @Test
    fun theAccountDotShowsForAPrivateAccountMissingWhatItsMarketAsks() {
        // Reads the bottom-start grid cell's dot for the first account in the current market.
        val dot = { viewModel().getMenuItems(MenuUpdates()).grid.bottomStart.notificationDot }
        // complete sets every field the Portugal and Spain cases check: names, personal code,
        // e-mail and zip code.
        val complete = Account(type = "PRIVATE", firstName = "Ana", lastName = "Sousa", personalCode = "123",
            parkingUser = ParkingUser(email = "ana@example.pt", address = Address(zipCode = "1000")))
        market = CountryRegistry.portugal
        accounts = listOf(complete)
        assertEquals(NotificationDot(0), dot())
        // In Portugal, a missing personal code, or a last name that is a single space, each change
        // the dot to NONE.
        accounts = listOf(complete.copy(personalCode = null))
        assertEquals(NotificationDot.NONE, dot())
        accounts = listOf(complete.copy(lastName = " "))
        assertEquals(NotificationDot.NONE, dot())
        // Spain does not ask for the personal code or last name, but an empty zip code or a
        // missing e-mail still changes the dot.
        market = CountryRegistry.spain
        accounts = listOf(complete.copy(personalCode = null, lastName = null))
        assertEquals(NotificationDot(0), dot())
        accounts = listOf(complete.copy(parkingUser = ParkingUser(email = "ana@example.pt", address = Address(zipCode = ""))))
        assertEquals(NotificationDot.NONE, dot())
        accounts = listOf(complete.copy(parkingUser = ParkingUser(address = Address(zipCode = "1000"))))
        assertEquals(NotificationDot.NONE, dot())
        // A business account asks for nothing.
        accounts = listOf(complete.copy(type = "BUSINESS", personalCode = null))
        // Back in Portugal, a BUSINESS account missing its personal code still gives
        // NotificationDot(0).
        market = CountryRegistry.portugal
        assertEquals(NotificationDot(0), dot())
    }
}
