package net.quarotro.android

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.parking.flows.launcher.ParkingFlowLauncher
import unnamed.ParkingFlowLauncherViewModel
import net.cytenix.parkmobilev2.R
import net.quarotro.android.epclient.web.data.phoneverification.LoginWithVerificationCodeRequest
import net.quarotro.android.epclient.web.data.phoneverification.OtpMethodType
import net.quarotro.android.epclient.web.data.phoneverification.VerificationCodeRequest
import net.quarotro.android.jwt.isAuthenticated
import net.quarotro.android.mvp.home.MainActivity
import net.quarotro.android.mvp.splash.SplashActivity
import net.quarotro.android.myparkings.permits.PermitActivity
import net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StubServer
import unnamed.DeepLinks

/** The start from the manifest: the application, its component and the launcher activity, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        private lateinit var server: StubServer
        private const val PHONE = "+46701234567"
        /** The server's area at 59.33 N, 18.06 E (StubServer's ParkingAreas: its grid cell's id). */
        private const val STOCKHOLM_AREA = 4300842955L

        /** The app reads the server's address while the application is created, before a test's own set-up. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer().start(0)
            System.setProperty("app.server.url", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty("app.server.url")
        }
    }

    /** The access token of the last signIn. */
    private var token = ""

    @Before
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
    }

    @Test
    fun launcherOpensSignInAtThePhoneStepWhenNoOneIsSignedIn() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        val next = nextStartedActivity()
        assertEquals("net.quarotro.android.routing.RoutingActivity", next?.component?.className)

        // The sign-in activity opens at its phone-number step.
        val signIn = launch(next!!)
        assertTrue(screenText(signIn.window.decorView).contains(app.getString(R.string.enterphone_continue)))
    }

    @Test
    fun homeDeepLinkWithAStoredSessionOpensHome() {
        val app = signIn()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, DeepLinks.homeUri()).setComponent(launch.component)).setup()
        val next = nextStartedActivity()
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val home = launch(next!!)
        assertFalse(home.isFinishing)
        // The home's map is drawn under the drawer with its nearby-parkings sheet.
        assertTrue(screenText(home.window.decorView).contains(app.getString(R.string.npal_title)))
    }

    @Test
    fun permitLinkOpensThePermitsDetailsWithTheServersPermit() {
        val app = signIn()
        val now = System.currentTimeMillis()
        val id = server.grantPermit("+46701234567", "Residents zone A", "ABC123", now - 86_400_000L, now + 30 * 86_400_000L)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("quarotro://permit?id=$id")).setComponent(launch.component)).setup()
        val next = nextStartedActivity()
        assertEquals(PermitActivity::class.java.name, next?.component?.className)
        // The details page of the linked permit application loads the account's permits and shows the linked one;
        // leaving it refreshes the permits through the injected source.
        val permit = Robolectric.buildActivity(PermitActivity::class.java, next).setup()
        val page = permit.get().supportFragmentManager.findFragmentByTag("fragment-page") as unnamed.PermitFragment
        assertEquals(id, page.requireArguments().getLong("permit-application-id"))
        repeat(40) { if (page.binding.permitTypeText.text.isNullOrEmpty()) settle(3) }
        assertEquals("Residents zone A", page.binding.permitTypeText.text.toString())
        permit.pause().stop().destroy()

        // A second open finds the permit stored: the page shows it, loads its periods and hides its progress.
        val again = Robolectric.buildActivity(PermitActivity::class.java, next).setup()
        settle()
        val stored = again.get().supportFragmentManager.findFragmentByTag("fragment-page") as unnamed.PermitFragment
        assertEquals("Residents zone A", stored.binding.permitTypeText.text.toString())
        assertEquals(android.view.View.GONE, stored.binding.progressSpinner.visibility)
        again.pause()
    }

    @Test
    fun startStopParkingStartsFromTheHomesLauncherAndStopsFromItsOngoingPage() {
        startStartStopParking(PHONE)
        val parking = server.ongoingParkingsOf(PHONE).single()
        assertEquals(STOCKHOLM_AREA, (parking["parkingAreaId"] as Number).toLong())
        assertEquals("ABC123", parking["carLicenseNumber"])

        // The start's popup closes itself once the server lists the parking as ongoing; then the started parking's
        // ongoing page opens. Its stop button asks for confirmation, which stops the parking on the server and opens its
        // summary (with the card it was paid with).
        val stop = node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "OngoingParkingDetails_StopButton" }
        stop.config[SemanticsActions.OnClick].action!!()
        val confirm = node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "ConfirmationSheet_ConfirmButton" }
        confirm.config[SemanticsActions.OnClick].action!!()
        repeat(40) { if (server.ongoingParkingsOf(PHONE).isNotEmpty()) settle(3) }
        assertTrue(server.ongoingParkingsOf(PHONE).isEmpty())
        node(null) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "ADYEN *1111" } }
    }

    @Test
    fun menusPaymentItemOpensThePaymentSettingsWhoseCardRowChangesThePaymentMethod() {
        val app = signIn()
        server.registerCard(PHONE, "**** 1111", "12/30")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, DeepLinks.homeUri()).setComponent(launch.component)).setup()
        val home = launch(nextStartedActivity()!!)
        // The right menu's payment item (in the drawer) opens the payment settings, which show the card the server holds.
        val item = node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }
        item.config[SemanticsActions.OnClick].action!!()
        val card = node(null) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "1111" in it.text } }
        // The card's row opens the payment methods page for the card's billing account; once it reports a change,
        // the settings page says so.
        card.config[SemanticsActions.OnClick].action!!()
        settle(20)
        val page = nextStartedActivity()!!
        assertEquals(PaymentMethodsPageActivity::class.java.name, page.component!!.className)
        assertTrue(page.extras!!.keySet().any { "billingAccountId" in it })
        shadowOf(home).receiveResult(page, android.app.Activity.RESULT_OK, Intent())
        node(null) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == app.getString(R.string.payment_method_changed) } }
    }

    @Test
    fun menusNotificationSettingsSwitchTheOngoingParkingReminderOnAtTheServer() {
        val app = signIn()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, DeepLinks.homeUri()).setComponent(launch.component)).setup()
        launch(nextStartedActivity()!!)
        val item = node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_notificationSettings_button" }
        item.config[SemanticsActions.OnClick].action!!()
        // The page lists the server's settings; the first switch, the ongoing parking reminder's push, is off.
        val switch = node(null) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        assertEquals(ToggleableState.Off, switch.config[SemanticsProperties.ToggleableState])
        switch.config[SemanticsActions.OnClick].action!!()
        repeat(40) { if (!server.notificationChannelOn(PHONE, "ongoingParkingReminderPnEnabled")) settle(3) }
        assertTrue(server.notificationChannelOn(PHONE, "ongoingParkingReminderPnEnabled"))
    }

    @Test
    fun menusMyParkingsListsTheAccountsStoppedParkingAndOpensItsSummary() {
        val phone = "+46701234569"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        // A parking of the account's, started and stopped at the server.
        val user = Regex("\"parkingUserId\":(\\d+)").find(http("GET", "android/api/status"))!!.groupValues[1]
        val areaNo = Regex("\"areaNo\":(\\d+)").find(http("GET", "android/api/parkingarea/$STOCKHOLM_AREA"))!!.groupValues[1]
        val started = http("POST", "android/api/parking/start", """{"parkingUserId":$user,"parkingType":"START_STOP",""" +
            """"carLicenseNumber":"ABC123","carCountryCode":"SE","parkingAreaCountryCode":"SE","parkingAreaNo":$areaNo}""")
        http("POST", "android/api/parking/${Regex("\"id\":(\\d+)").find(started)!!.groupValues[1]}/stop?isAutomotive=false", "{}")
        // The menu's "My parkings" opens the activity page under its flag; the page lists the preferred account's history.
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_activity_redesign_enabled", true).commit()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, DeepLinks.homeUri()).setComponent(launch.component)).setup()
        launch(nextStartedActivity()!!)
        val accounts = ((app as ParkingApp).generatedComponent() as AppComponent).accountRepositoryProvider.get()
        repeat(40) { if (accounts.accountsFlow().value.none { it.hasValidMop }) settle(3) }
        accounts.setPreferredAccount(accounts.accountsFlow().value.first { it.hasValidMop })
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_sessions_button" }.config[SemanticsActions.OnClick].action!!()
        val row = node(null) { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "Zone $areaNo" in it.text }
        }
        row.config[SemanticsActions.OnClick].action!!()
        node(null) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "ADYEN *1111" } }
    }

    /** A call to the server as the signed-in account (the last signIn's token). */
    private fun http(method: String, path: String, body: String? = null): String {
        val call = URL(server.url().trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        call.requestMethod = method
        call.setRequestProperty("X-Authorization", "Bearer $token")
        if (body != null) {
            call.doOutput = true
            call.setRequestProperty("Content-Type", "application/json")
            call.outputStream.use { it.write(body.toByteArray()) }
        }
        return call.inputStream.bufferedReader().readText()
    }

    /**
     * Starts a start/stop parking from the home: a car and a card for the signed-in account, the card's account preferred;
     * a nearby area's row hands its id to the activity's parking flow launcher (the map's stand-in renders no areas to
     * tap): a Stockholm area of the server is a time-only area outside the Netherlands, a start/stop one. The flow opens
     * on its confirmation page (the added car is the selected one), whose start button starts the parking on the server.
     */
    private fun startStartStopParking(phone: String) {
        val app = signIn(phone)
        val component = (app as ParkingApp).generatedComponent() as AppComponent
        val cars = component.carHolder.get()
        runBlocking { cars.addCar(Car("ABC123", "SE")) }
        repeat(40) { if (cars.selectedVehicleFlow.value == null) settle(3) }
        server.registerCard(phone, "**** 1111", "12/30")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, DeepLinks.homeUri()).setComponent(launch.component)).setup()
        val home = launch(nextStartedActivity()!!) as ComponentActivity
        // The card's account is the one preferred for parking, as adding a card stores it (BillingAccountService).
        val accounts = component.accountRepositoryProvider.get()
        repeat(40) { if (accounts.accountsFlow().value.none { it.hasValidMop }) settle(3) }
        accounts.setPreferredAccount(accounts.accountsFlow().value.first { it.hasValidMop })

        val launcher = ViewModelProvider(home)[ParkingFlowLauncherViewModel::class.java].launcher
        home.lifecycleScope.launch { launcher.startParking(STOCKHOLM_AREA, ParkingFlowLauncher.From.MapNpal) }
        settle()

        val confirm = node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "StartStopConfirmationView_ConfirmButton" }
        confirm.config[SemanticsActions.OnClick].action!!()
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
    }

    /** A signed-in account (of phone): the server's token pair, stored as the sign-in stores it; location granted. */
    private fun signIn(phone: String = PHONE): Application {
        val app = RuntimeEnvironment.getApplication()
        val component = (app as ParkingApp).generatedComponent() as AppComponent
        val client = component.authenticationClient
        client.requestVerificationCodeV2(VerificationCodeRequest(phone, "", false, OtpMethodType.SMS)).blockingFirst()
        val code = server.smsGateway().lastMessageTo(phone).replace(Regex("\\D"), "")
        val login = client.loginWithVerificationCodeV2(LoginWithVerificationCodeRequest(phone, code, "SE", "install-1", "", OtpMethodType.SMS))
            .blockingFirst().body()!!
        runBlocking { component.dataStorageHolderProvider.get().migrate(login.sso.token, login.sso.refreshToken) }
        token = login.sso.token!!
        val tokens = component.tokenRepositoryProvider.get()
        repeat(50) { if (!tokens.isAuthenticated()) Thread.sleep(20) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return app
    }
}
