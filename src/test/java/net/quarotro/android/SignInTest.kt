package net.quarotro.android

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.net.HttpURLConnection
import java.net.URL
import net.cytenix.parkmobilev2.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StubServer

/**
 * Sign-in through the app's own screens against the server stand-in: the welcome step takes the number
 * of an account, the code step the code the server sent by SMS, and the app opens home.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    companion object {
        private lateinit var server: StubServer

        /** Before the test's application exists: the app takes the server's address as its component starts. */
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

    @Before
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
        freshComposeDispatcher()
    }

    @Test
    fun codePagesResendTextsANewCodeWhichSignsIn() {
        // A Swedish account signs in on a phone on a Swedish network, up to the code page.
        val number = "701236480"
        val register = URL(server.url() + "/android/api/account/register").openConnection() as HttpURLConnection
        register.requestMethod = "POST"
        register.doOutput = true
        register.outputStream.use { it.write("{\"countryCode\":\"SE\",\"phoneNumber\":\"+46$number\"}".toByteArray()) }
        assertEquals(200, register.responseCode)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("se")
        val screen = launch(Intent().setClassName(app, "net.quarotro.android.routing.RoutingActivity")).window.decorView
        node(screen) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(number))
        click(screen, app.getString(R.string.enterphone_continue))
        var first = server.smsGateway().lastMessageTo("+46$number")
        repeat(100) { if (first == null) settle(3).also { first = server.smsGateway().lastMessageTo("+46$number") } }
        assertNotNull(first)
        // As if the first text had not come: resend opens the sheet, whose SMS has the server text a new code, which signs in.
        click(screen, app.getString(R.string.phoneverification_resend))
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "resendOtpSms" }.config[SemanticsActions.OnClick].action!!()
        var second = server.smsGateway().lastMessageTo("+46$number")
        repeat(100) { if (second == first) settle(3).also { second = server.smsGateway().lastMessageTo("+46$number") } }
        assertTrue(second != first)
        enterCode(screen, "+46$number")
        assertEquals("net.quarotro.android.mvp.home.MainActivity", nextStartedActivity()?.component?.className)
        // One home: the code page's end starts it once.
        settle(5)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun numberWhoseAccountAsksForMultiFactorVerificationSignsInWithItsCarsPlateAfterTheCode() {
        val app = RuntimeEnvironment.getApplication()
        val screen = openTheLicencePlatePageOfASwedishAccountWithACar("701236290", "MFV290")
        // The account's plate (as typed, in lower case) signs it in.
        node(screen) { SemanticsActions.SetText in it.config && app.getString(R.string.mfv_previously_used_license_plate) in text(it) }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("mfv290"))
        settle()
        node(screen) { it.config.getOrNull(SemanticsProperties.TestTag) == "mfvScreen_continue_button" }.config[SemanticsActions.OnClick].action!!()
        settle()
        assertEquals("net.quarotro.android.mvp.home.MainActivity", nextStartedActivity()?.component?.className)
    }

    @Test
    fun multiFactorVerificationWithPlatesNotTheAccountsShowsTheTriesLeftThenTheLockedAccountsCountdown() {
        val app = RuntimeEnvironment.getApplication()
        val screen = openTheLicencePlatePageOfASwedishAccountWithACar("701236292", "MFV292")
        node(screen) { SemanticsActions.SetText in it.config && app.getString(R.string.mfv_previously_used_license_plate) in text(it) }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("XYZ999"))
        settle()
        node(screen) { it.config.getOrNull(SemanticsProperties.TestTag) == "mfvScreen_continue_button" }.config[SemanticsActions.OnClick].action!!()
        settle()
        // The server counts the try: two are left, which the page tells; the account is not signed in.
        val triesLeft = app.resources.getQuantityString(R.plurals.mfv_error_license_plate_validation, 2, 2)
        node(screen) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == triesLeft } }
        assertNull(nextStartedActivity())

        // Two more wrong plates (in the field, whose error now stands in its label's place) use the tries up: the server
        // locks the account for its cooldown, which the page counts down, and its continue is off even for the
        // account's own plate.
        for (plate in listOf("XYZ998", "XYZ997")) {
            node(screen) { SemanticsActions.SetText in it.config }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(plate))
            settle()
            node(screen) { it.config.getOrNull(SemanticsProperties.TestTag) == "mfvScreen_continue_button" }.config[SemanticsActions.OnClick].action!!()
            settle()
        }
        val locked = app.getString(R.string.mfv_error_account_locked, "")
        node(screen) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(locked) && it.text.substring(locked.length).matches(Regex("[23]\\d:\\d\\d")) } }
        node(screen) { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("MFV292"))
        settle()
        assertTrue(SemanticsProperties.Disabled in node(screen) { it.config.getOrNull(SemanticsProperties.TestTag) == "mfvScreen_continue_button" }.config)
    }

    @Test
    fun multiFactorVerificationsResetGivesTheNumberANewAccountThatGoesOnToItsVehicleStep() {
        val app = RuntimeEnvironment.getApplication()
        openTheLicencePlatePageOfASwedishAccountWithACar("701236291", "MFV291")
        // Without the plate: the forgotten-plate sheet's reset, the reset page's reset, then the consent.
        click(null, app.getString(R.string.mfv_forgot_license_plate_question))
        click(null, app.getString(R.string.mfv_reset_account))
        node(null) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == app.getString(R.string.mfv_reset_account_description) } }
        click(null, app.getString(R.string.mfv_reset_account))
        click(null, app.getString(R.string.marketingconsent_continue))
        // The number's new account has no car: the sign-up goes on to its vehicle step.
        node(null) { SemanticsActions.SetText in it.config && app.getString(R.string.add_edit_vehicle_screen_license_plate_input_label) in text(it) }
        assertEquals(emptyList<Map<String, Any>>(), server.carsOf("+46701236291"))
    }

    @Test
    fun legacyMultiFactorVerificationLinkVerifiesTheAccountWithItsCarsPlate() {
        val phoneNumber = "+46701236870"
        val page = openTheLegacyLicencePlatePage("701236870", "MFV870")
        // The account's plate typed in, the page's next button has the server verify it: the flow closes.
        views(page.window.decorView).filterIsInstance<com.google.android.material.textfield.TextInputEditText>().single().setText("mfv870")
        settle()
        views(page.window.decorView).filterIsInstance<android.widget.Button>().single().performClick()
        repeat(40) { if (!page.isFinishing) settle(3) }
        assertTrue(page.isFinishing)
        assertNull(server.pendingAccessTokenOf(phoneNumber))
        // The account's tokens signed the app in: the flow opens the home.
        var home = nextStartedActivity()
        while (home != null && home.component?.className != "net.quarotro.android.mvp.home.MainActivity") home = nextStartedActivity()
        assertNotNull(home)
    }

    @Test
    fun legacyMultiFactorVerificationWithAPlateNotTheAccountsShowsTheTriesLeft() {
        val app = RuntimeEnvironment.getApplication()
        val page = openTheLegacyLicencePlatePage("701236871", "MFV871")
        views(page.window.decorView).filterIsInstance<com.google.android.material.textfield.TextInputEditText>().single().setText("XYZ871")
        settle()
        views(page.window.decorView).filterIsInstance<android.widget.Button>().single().performClick()
        val field = views(page.window.decorView).filterIsInstance<com.google.android.material.textfield.TextInputLayout>().single()
        repeat(40) { if (field.error == null) settle(3) }
        // The server counts the try: the field tells the two left, the flow stays open and the token unused.
        val tries = app.resources.getQuantityString(R.plurals.mfv_verification_text_field_try, 2)
        assertEquals(app.getString(R.string.mfv_verification_text_field_error_message, "2", tries), field.error.toString())
        assertTrue(!page.isFinishing)
        assertNotNull(server.pendingAccessTokenOf("+46701236871"))
    }

    @Test
    fun legacyMultiFactorVerificationsForgottenPlateLinkOpensItsPage() {
        val app = RuntimeEnvironment.getApplication()
        val page = openTheLegacyLicencePlatePage("701236430", "MFV430")
        views(page.window.decorView).filterIsInstance<android.widget.TextView>()
            .single { it.text == app.getString(R.string.mfv_verification_forgot_plate) }.performClick()
        settle()
        // The forgotten-plate page takes the licence plate page's place in the flow.
        assertTrue(views(page.window.decorView).filterIsInstance<android.widget.TextView>()
            .single { it.text == app.getString(R.string.mfv_forgot_licence_plate_title) }.isShown)
        assertTrue(views(page.window.decorView).filterIsInstance<com.google.android.material.textfield.TextInputEditText>().none { it.isShown })
    }

    @Test
    fun legacyMultiFactorVerificationsNoCarsPageCreatesANewAccountForTheNumberAfterTheTerms() {
        // A US account with no car (this brand's market), whose sign-ins ask for a plate after the code.
        val app = RuntimeEnvironment.getApplication()
        val number = "701236640"
        val phoneNumber = "+1$number"
        post("/android/api/account/register", "{\"countryCode\":\"US\",\"phoneNumber\":\"$phoneNumber\"}", null)
        server.requireLicensePlateVerification(phoneNumber)
        val oldAccount = server.billingAccountIdOf(phoneNumber)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("us")
        val screen = launch(Intent().setClassName(app, "net.quarotro.android.routing.RoutingActivity")).window.decorView
        assertEquals("+1", screenText(screen).first { it.startsWith("+") })
        node(screen) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(number))
        click(screen, app.getString(R.string.enterphone_continue))
        enterCode(screen, phoneNumber)
        var token = server.pendingAccessTokenOf(phoneNumber)
        repeat(40) { if (token == null) settle(3).also { token = server.pendingAccessTokenOf(phoneNumber) } }
        assertNotNull(token)
        // The legacy link for an account with no plate to verify: its login opens the no-cars page.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val link = "quarotro://app/multiFactorVerification?verificationAvailable=false&supportPhoneNumber=17012360000&pendingAccessToken=$token&isPreLogin=true"
        org.robolectric.Robolectric.buildActivity(net.quarotro.android.mvp.splash.SplashActivity::class.java,
            Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).setComponent(launcher.component)).setup()
        var next = nextStartedActivity()
        while (next != null && next.component?.className != "net.quarotro.android.mvvm.multifactorverification.LegacyMfvActivity") next = nextStartedActivity()
        val page = launch(next!!)
        settle()
        views(page.window.decorView).filterIsInstance<android.widget.Button>().single { it.text == app.getString(R.string.mfv_login_button) }.performClick()
        settle()
        // Its create-new opens the terms page, whose agree reclaims the number for a new account at the server.
        views(page.window.decorView).filterIsInstance<android.widget.TextView>()
            .single { it.text == app.getString(R.string.mfv_no_cars_button_create_new) }.performClick()
        settle()
        next = nextStartedActivity()
        while (next != null && next.component?.className != "net.quarotro.android.termsandconditions.ui.TermsAndConditionsActivity") next = nextStartedActivity()
        val terms = launch(next!!)
        settle()
        click(terms.window.decorView, app.getString(R.string.terms_screen_agree_button))
        repeat(40) { if (!terms.isFinishing) settle(3) }
        assertTrue(terms.isFinishing)
        // The pending access token is used up and the number has a new account.
        assertNull(server.pendingAccessTokenOf(phoneNumber))
        assertTrue(server.billingAccountIdOf(phoneNumber) != oldAccount)
        // The terms page goes on to the value proposition.
        assertEquals(android.net.Uri.parse("quarotro://app/valueproposition"), nextStartedActivity()?.data)
    }

    /**
     * The licence plate page of the legacy MFV flow for a Swedish account of [number] with the car [plate]: its sign-in
     * up to the code, whose pending access token the legacy link (a pre-login link) carries; the link's first page's
     * login button opens the licence plate page, since the link offers verification. Returns the flow's activity.
     */
    private fun openTheLegacyLicencePlatePage(number: String, plate: String): android.app.Activity {
        val app = RuntimeEnvironment.getApplication()
        openTheLicencePlatePageOfASwedishAccountWithACar(number, plate)
        val token = server.pendingAccessTokenOf("+46$number")!!
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val link = "quarotro://app/multiFactorVerification?verificationAvailable=true&supportPhoneNumber=46701236000&pendingAccessToken=$token&isPreLogin=true"
        org.robolectric.Robolectric.buildActivity(net.quarotro.android.mvp.splash.SplashActivity::class.java,
            Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).setComponent(launcher.component)).setup()
        var next = nextStartedActivity()
        while (next != null && next.component?.className != "net.quarotro.android.mvvm.multifactorverification.LegacyMfvActivity") next = nextStartedActivity()
        val page = launch(next!!)
        settle()
        views(page.window.decorView).filterIsInstance<android.widget.Button>().single { it.text == app.getString(R.string.mfv_login_button) }.performClick()
        settle()
        return page
    }

    /** The view and all views under it. */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * A Swedish account of [number] with the car [plate], made through the server's own registration and car endpoints,
     * whose sign-ins the server asks for one of its plates after the code; its sign-in on a phone on a Swedish network
     * (the welcome step, the code) up to the licence plate page, which it returns.
     */
    private fun openTheLicencePlatePageOfASwedishAccountWithACar(number: String, plate: String): View {
        val phoneNumber = "+46$number"
        val registered = post("/android/api/account/register", "{\"countryCode\":\"SE\",\"phoneNumber\":\"$phoneNumber\"}", null)
        val token = Regex("\"idToken\":\"([^\"]+)\"").find(registered)!!.groupValues[1]
        post("/android/api/account/car", "{\"licenseNumber\":\"$plate\",\"countryCode\":\"se\"}", token)
        server.requireLicensePlateVerification(phoneNumber)

        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("se")
        val screen = launch(Intent().setClassName(app, "net.quarotro.android.routing.RoutingActivity")).window.decorView
        assertEquals("+46", screenText(screen).first { it.startsWith("+") })
        node(screen) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(number))
        click(screen, app.getString(R.string.enterphone_continue))
        enterCode(screen, phoneNumber)
        // The code opens the licence plate page instead of the home.
        node(screen) { SemanticsActions.SetText in it.config && app.getString(R.string.mfv_previously_used_license_plate) in text(it) }
        return screen
    }

    /** A POST of [body] to the server at [path], with [token] as the caller's access token; the answer's body. */
    private fun post(path: String, body: String, token: String?): String {
        val call = URL(server.url() + path).openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("Content-Type", "application/json")
        if (token != null) call.setRequestProperty("X-Authorization", "Bearer $token")
        call.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, call.responseCode)
        return call.inputStream.bufferedReader().readText()
    }

    @Test
    fun newNumberIsAskedForConsentBeforeItsOnlyCodeAndSavesItsVehicle() {
        val number = "2025550177"
        val dialCode = signUpWithACar(number)
        assertEquals("net.quarotro.android.mvp.home.MainActivity", nextStartedActivity()?.component?.className)
        val car = server.carsOf(dialCode + number).single()
        assertEquals(listOf("ABC123", "us", "NY"), listOf(car["licenseNumber"], car["countryCode"], car["stateCode"]))
    }

    @Test
    fun signUpUnderTheRegistrationUpsellFlagOffersTheServersPlanWhoseDeclineOpensTheHome() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_upsell_3pa_registration_enabled", true).commit()
        signUpWithACar("2025551240")
        // The upsell step loads the plan the server lets the new account take and offers it on the upsell page.
        node(null) { n -> n.hasText { it == app.getString(R.string.b2cs_upsell_title, "Premium") } }
        // Once the page has come in (the step takes the page's result as it comes back into view), its decline ends the
        // sign-up on the home.
        settle()
        click(null, app.getString(R.string.b2cs_upsell_decline_button_caption))
        assertEquals("net.quarotro.android.mvp.home.MainActivity", nextStartedActivity()?.component?.className)
        settle(5)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun signUpsSkipOnTheVehicleStepOpensTheHomeWithNoCar() {
        // A new Swedish number, on a phone on a Swedish network.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("se")
        val number = "701236600"
        val (screen, dialCode) = signUpToTheVehicleStep(number)
        assertEquals("+46", dialCode)
        node(screen) { SemanticsActions.SetText in it.config && app.getString(R.string.add_edit_vehicle_screen_license_plate_input_label) in text(it) }
        // The vehicle step's top bar offers Skip in place of back; it ends the sign-up on the home.
        click(screen, "Skip")
        assertEquals("net.quarotro.android.mvp.home.MainActivity", nextStartedActivity()?.component?.className)
        assertEquals(emptyList<Map<String, Any>>(), server.carsOf(dialCode + number))
    }

    /**
     * A new US [number] signs up with its car: the welcome step's account check sends a number without an account to
     * consent, and only consent sends the code (it had been sent before consent and again after it); the code goes on
     * to the vehicle step. Returns the dial code.
     */
    private fun signUpWithACar(number: String): String {
        val app = RuntimeEnvironment.getApplication()
        val (screen, dialCode) = signUpToTheVehicleStep(number)
        node(screen) { SemanticsActions.SetText in it.config && app.getString(R.string.add_edit_vehicle_screen_license_plate_input_label) in text(it) }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("ABC123"))
        settle()
        // A US plate takes its state from the regions the server matches to it (a sheet in a window of its own);
        // the call to action checks the plate, which the server does not know, and the car is added anyway.
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "RallyOutlinedTextField" && SemanticsActions.OnClick in it.config && text(it).isEmpty() }
            .config[SemanticsActions.OnClick].action!!()
        settle()
        click(null, "NY ABC123")
        click(null, app.getString(R.string.add_vehicle_screen_registration_flow_cta))
        click(null, app.getString(R.string.vehicle_validation_button_add_anyway))
        return dialCode
    }

    /** A new [number]'s sign-up up to its vehicle step: the welcome step, consent, the code. Returns the page and the dial code. */
    private fun signUpToTheVehicleStep(number: String): Pair<View, String> {
        val app = RuntimeEnvironment.getApplication()
        val screen = launch(Intent().setClassName(app, "net.quarotro.android.routing.RoutingActivity")).window.decorView
        val dialCode = screenText(screen).first { it.startsWith("+") }
        node(screen) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(number))
        click(screen, app.getString(R.string.enterphone_continue))
        node(screen) { it.config.getOrNull(SemanticsProperties.TestTag) == "enterPhoneScreen_tv_terms_conditions" }
            .config[SemanticsActions.OnClick].action!!()
        settle()
        assertNull(server.smsGateway().lastMessageTo(dialCode + number))

        click(screen, app.getString(R.string.marketingconsent_continue))
        var sms = server.smsGateway().lastMessageTo(dialCode + number)
        repeat(100) { if (sms == null) settle(3).also { sms = server.smsGateway().lastMessageTo(dialCode + number) } }
        assertNotNull("No SMS after consent", sms)

        // The code signs the new number up, and the sign-up goes on to its vehicle step (the add-vehicle
        // screen in the sign-up's mode).
        enterCode(screen, dialCode + number)
        return screen to dialCode
    }

    /** The code step: the code in the server's SMS to [phoneNumber], once sent, into the code field. */
    private fun enterCode(screen: View, phoneNumber: String) {
        var sms = server.smsGateway().lastMessageTo(phoneNumber)
        repeat(100) { if (sms == null) settle(3).also { sms = server.smsGateway().lastMessageTo(phoneNumber) } }
        assertNotNull("No SMS to $phoneNumber", sms)
        val code = Regex("\\d{6}").find(sms!!)!!.value
        node(screen) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(code))
        settle()
    }

    private fun click(screen: View?, label: String) {
        node(screen) { SemanticsActions.OnClick in it.config && label in text(it) }.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: ""
}
