package net.quarotro.android

import unnamed.CountryRegistry
import unnamed.AccountDetailsStringIds
import net.quarotro.android.flags.Country
import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Lifecycle
import net.quarotro.android.carrepo.api.dto.Car
import net.cytenix.parkmobilev2.R
import unnamed.MapFindFooterOutOfCoverageBinding
import net.quarotro.android.map.find.MapFindActivity
import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneActivity
import net.quarotro.android.epclient.web.data.phoneverification.LoginWithVerificationCodeRequest
import net.quarotro.android.epclient.web.data.phoneverification.OtpMethodType
import net.quarotro.android.epclient.web.data.phoneverification.VerificationCodeRequest
import net.quarotro.android.usmap.viewmodel.UsMapScreenViewModel
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.jwt.isAuthenticated
import net.quarotro.android.messages.OngoingParkingNotificationEventReceiver
import net.quarotro.android.mvp.home.MainActivity
import net.quarotro.android.mvp.splash.SplashActivity
import net.quarotro.android.myparkings.permits.PermitActivity
import net.quarotro.android.myparkings.permits.PermitReviewPurchaseActivity
import net.quarotro.android.parking.ongoingparkingservice.service.OngoingParkingService
import net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.WalletStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.location.Location
import android.location.LocationManager
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.StubServer
import unnamed.PaymentStringResources
import unnamed.PaymentCardStrings
import unnamed.DateLabelFormatter
import unnamed.DecagonChatBridge
import unnamed.DeepLinks
import unnamed.OperationResult

/** The start from the manifest: the application, its component and the launcher activity, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        private lateinit var server: StubServer
        /** Signed in (sent a code) by five tests: the stand-in's hourly limit (StubServer.CODES_PER_HOUR); more tests take their own numbers. */
        private const val PHONE = "+46701234567"
        /** The server's area at 59.33 N, 18.06 E (StubServer's ParkingAreas: its grid cell's id). */
        private const val STOCKHOLM_AREA = 4300842955L

        /** The server's area at 52.37 N, 4.89 E. */
        private const val AMSTERDAM_AREA = 4100386905L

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
        freshComposeDispatcher()
    }

    /**
     * The parking reminder's notification primer shows once on a device (ParkingNotificationPrimer's seen flags in the
     * local store) before the first set / start-stop ongoing page: the tests' device has seen it, so their ongoing pages
     * open at once. A test of the primer removes the flags.
     */
    @Before
    fun markNotificationPrimerSeen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("local", Context.MODE_PRIVATE).edit()
            .putBoolean("ongoing-parking-has-seen-notif-primer", true)
            .putBoolean("ongoing-parking-has-seen-hourly_notif-primer", true).commit()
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

    /** The sign-in's phone link (job: sign in by phone), followed while no one is signed in, opens the sign-in at its phone step. */
    @Test
    fun enterPhoneLinkOpensTheSignInAtThePhoneStep() {
        val app = RuntimeEnvironment.getApplication()
        followLink(app, "quarotro://app/enterPhone")
        val next = nextStartedActivity()
        assertEquals("net.quarotro.android.routing.RoutingActivity", next?.component?.className)
        val signIn = launch(next!!)
        assertTrue(screenText(signIn.window.decorView).contains(app.getString(R.string.enterphone_continue)))
    }

    /** The sign-in link (job: sign in by phone) followed while an account is signed in opens its home, not the sign-in. */
    @Test
    fun loginLinkFollowedWhileSignedInOpensTheHomeInsteadOfTheSignIn() {
        val app = signIn("+46701238405")
        followLink(app, "quarotro://navigate/login")
        assertEquals(MainActivity::class.java.name, nextStartedActivity()?.component?.className)
    }

    /**
     * Sign in with Google (the Google button's flag on): the sign-in's welcome page's Google option opens the server's
     * OAuth gateway in a web view; the user picks the Google account that the account's owner linked on Google's page,
     * and the gateway's login sends the web view on to the app's sign-in link with the account's tokens: the app is
     * signed in as that account and opens the home.
     */
    @Test
    fun signInsGoogleOptionSignsTheLinkedAccountInThroughTheServersGatewayAndOpensTheHome() {
        val phone = "+46701236751"
        http("POST", "android/api/account/register", """{"countryCode":"SE","phoneNumber":"$phone"}""")
        server.linkGoogleAccount(phone, "anna.berg@example.com")
        val app = RuntimeEnvironment.getApplication()
        val (signIn, web) = openGoogleSignInWebView(app)
        val gateway = shadowOf(web).lastLoadedUrl
        assertTrue(gateway.endsWith("/android/api/account/v3/oauth2/gateway/google"))
        // Google's page (the server's stand-in): the user continues with the Google account's address; Google's approval
        // goes on to the server's login, which answers with the app's sign-in link.
        val page = URL(gateway).readText()
        val state = Regex("name=\"state\" value=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val action = Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val approve = URL(URL(gateway), "$action?state=$state&email=anna.berg%40example.com").openConnection() as HttpURLConnection
        assertEquals(302, approve.responseCode)
        val link = approve.getHeaderField("Location")
        assertTrue(link.startsWith("quarotro://signin-google?"))
        val request = linkRequest(link)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request)
        var home = nextStartedActivity()
        repeat(40) { if (home == null) settle(3).also { home = nextStartedActivity() } }
        assertEquals("quarotro://navigate/home", home?.data?.buildUpon()?.clearQuery()?.build().toString())
        settle(5)
        assertNull(shadowOf(app).nextStartedActivity)
        val component = (app as ParkingApp).generatedComponent() as AppComponent
        assertTrue(component.tokenRepositoryProvider.get().isAuthenticated())
        assertTrue(signIn.isFinishing)
    }

    /**
     * Sign in with Google for a Google account that no account has: the server's login answers the app's sign-in link
     * with a registration's identity token and no tokens; the sign-in stays signed out and opens the registration's
     * consent review.
     */
    @Test
    fun signInsGoogleOptionWithANewGoogleAccountOpensTheRegistrationsConsentReview() {
        val app = RuntimeEnvironment.getApplication()
        val (signIn, web) = openGoogleSignInWebView(app)
        val gateway = shadowOf(web).lastLoadedUrl
        val page = URL(gateway).readText()
        val state = Regex("name=\"state\" value=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val action = Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val approve = URL(URL(gateway), "$action?state=$state&email=new.driver%40example.com").openConnection() as HttpURLConnection
        val link = approve.getHeaderField("Location")
        val request = linkRequest(link)
        assertTrue(link.startsWith("quarotro://signin-google?") && !link.contains("accessToken="))
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request)
        val review = app.getString(R.string.marketingconsent_continue)
        repeat(40) { if (!screenText(signIn.window.decorView).contains(review)) settle(3) }
        assertTrue(screenText(signIn.window.decorView).contains(review))
        assertEquals(null, nextStartedActivity())
        val component = (app as ParkingApp).generatedComponent() as AppComponent
        assertFalse(component.tokenRepositoryProvider.get().isAuthenticated())
    }

    /**
     * The registration's consent review that a new Google account's sign-in opens carries its headings: the set-up
     * title above the consents and the more-information heading above the download links.
     */
    @Test
    fun signInsGoogleConsentReviewShowsTheSetUpAccountAndMoreInformationHeadings() {
        val app = RuntimeEnvironment.getApplication()
        val (signIn, web) = openGoogleSignInWebView(app)
        val gateway = shadowOf(web).lastLoadedUrl
        val page = URL(gateway).readText()
        val state = Regex("name=\"state\" value=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val action = Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val approve = URL(URL(gateway), "$action?state=$state&email=new.driver960%40example.com").openConnection() as HttpURLConnection
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, linkRequest(approve.getHeaderField("Location")))
        val review = app.getString(R.string.marketingconsent_continue)
        repeat(40) { if (!screenText(signIn.window.decorView).contains(review)) settle(3) }
        val text = screenText(signIn.window.decorView)
        assertTrue(text.contains(app.getString(R.string.marketingconsent_set_up_account)))
        assertTrue(text.contains(app.getString(R.string.marketingconsent_more_information)))
    }

    /**
     * The sign-up's add-payment step: under a brand of no US market (this build's brand is a US one, whose sign-up goes
     * from the car step to the map; here the app's component hands out the Swedish brand, and the 3PA flow's override
     * flag keeps the sign-in in its 3PA flow), a new number's sign-up (consent review, texted code) registers
     * the account and opens the car step, whose skip has the sign-up fetch the market's value proposition from the
     * server and open the add-payment step with its first text; the step's skip (no upsell flag) opens the home.
     */
    @Test
    fun signUpsCarStepOfANonUsBrandOpensTheAddPaymentStepWithTheServersTextWhoseSkipOpensHome() {
        val phone = "+46701237750"
        val app = RuntimeEnvironment.getApplication()
        val component = (app as ParkingApp).generatedComponent() as AppComponent
        component.configBehaviorProvider = dagger.internal.Provider<unnamed.BrandProvider> {
            object : unnamed.BrandProvider by unnamed.AppBrandProvider() {
                override fun getBrand() = net.quarotro.mobile.one_app_brand.OneAppBrand.Quarotro
            }
        }
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_3pa_flow_override_enabled", true).commit()
        shadowOf(app.getSystemService(android.telephony.TelephonyManager::class.java)).setNetworkCountryIso("se")
        // The sign-in's welcome step with a number the server has no account of.
        val signIn = launch(Intent().setClassName(app, "net.quarotro.android.routing.RoutingActivity"))
        node(signIn.window.decorView) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("701237750"))
        click { n -> n.hasText { it == app.getString(R.string.enterphone_continue) } }
        settle()
        // The server's answer gives the number's market, Sweden: the consent review, the terms accepted, continue has the
        // server text the code, which the code step takes; the code registers the account at the server and opens the car
        // step, skipped.
        click { n -> generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == "enterPhoneScreen_tv_terms_conditions" } }
        click { n -> n.hasText { it == app.getString(R.string.marketingconsent_continue) } }
        var sms = server.smsGateway().lastMessageTo(phone)
        repeat(40) { if (sms == null) settle(3).also { sms = server.smsGateway().lastMessageTo(phone) } }
        node(signIn.window.decorView) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(Regex("\\d{6}").find(sms!!)!!.value))
        click { n -> n.hasText { it == "Skip" } }
        // The add-payment step: its title, the select-payment row and the value proposition's first text.
        val text = "Start, extend and stop parking from your phone anywhere in Sweden"
        repeat(40) { if (text !in screenText(signIn.window.decorView)) settle(3) }
        assertTrue(text in screenText(signIn.window.decorView))
        assertTrue(server.hasAccount(phone))
        node(null) { n -> n.hasText { it == app.getString(R.string.add_payment) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.payments_title) } }
        click { n -> n.hasText { it == app.getString(R.string.acqu_topbar_skip_button) } }
        var home = nextStartedActivity()
        while (home != null && home.component?.className != MainActivity::class.java.name) home = nextStartedActivity()
        assertNotNull(home)
    }

    @Test
    fun splashHandsAHighPriorityUpdateToPlaysImmediateFlowAndAfterItsDeclineShowsTheUpdateRequiredPageWhoseButtonOpensItAgain() {
        val app = RuntimeEnvironment.getApplication()
        // Google Play's stand-in is the app-update library's own FakeAppUpdateManager, handed out by the library's
        // factory: Play has an update of priority 5 that may be installed at once. Like Play, it opens its update page
        // through the launcher the app gives it.
        val play = object : com.google.android.play.core.appupdate.testing.FakeAppUpdateManager(app) {
            override fun startUpdateFlowForResult(
                info: com.google.android.play.core.appupdate.AppUpdateInfo,
                launcher: androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest>,
                options: com.google.android.play.core.appupdate.AppUpdateOptions,
            ): Boolean {
                val page = android.app.PendingIntent.getActivity(app, 0, Intent(Intent.ACTION_VIEW).setPackage("com.android.vending"), android.app.PendingIntent.FLAG_IMMUTABLE)
                launcher.launch(androidx.activity.result.IntentSenderRequest.Builder(page).build())
                return super.startUpdateFlowForResult(info, launcher, options)
            }
        }
        play.setUpdateAvailable(2, com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE)
        play.setUpdatePriority(5)
        // Robolectric's package manager has no icon for the app itself until given one: the manifest's launcher icon.
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, app.getDrawable(app.applicationInfo.icon))
        val factory = Class.forName("com.google.android.play.core.appupdate.zzb").getDeclaredField("zza").apply { isAccessible = true }
        val before = factory.get(null)
        factory.set(null, com.google.android.play.core.appupdate.zza { play })
        try {
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
            settle(30)
            // The splash's update check opens Play's immediate update page instead of going on to the app.
            assertTrue(play.isImmediateFlowVisible)
            val page = shadowOf(splash).lastIntentSenderRequest!!
            // The user backs out of Play's page: the splash shows the app's own update-required page.
            play.userRejectsUpdate()
            shadowOf(splash).callOnActivityResult(page.requestCode, Activity.RESULT_CANCELED, null)
            val title = app.getString(R.string.update_required)
            node(splash.window.decorView) { n -> n.hasText { it == title } }
            assertFalse(play.isImmediateFlowVisible)
            // Its Update now button opens Play's update page again; the app itself is still not opened.
            click { n -> n.hasText { it == app.getString(R.string.update_now) } }
            settle(10)
            assertTrue(play.isImmediateFlowVisible)
            assertTrue(shadowOf(splash).lastIntentSenderRequest !== page)
            assertFalse(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.packageName == app.packageName })
        } finally {
            factory.set(null, before)
        }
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
        // The home's map is drawn under the drawer with its search bar (the US home's map: the brand is a US one; its
        // counterpart of the nearby-parkings sheet, the map's overlay sheet, is not in the build).
        node(home.window.decorView) { it.config.getOrNull(SemanticsProperties.TestTag) == "search_redesign_button" }
    }

    /** The map app link (job: find parking on the map): its function (map) names the home link; the home shows its map's search. */
    @Test
    fun mapAppLinkOpensTheHomesMap() {
        val app = signIn("+46701238002")
        followLink(app, "quarotro://deeplink/map")
        val next = nextStartedActivity()
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val home = launch(next!!)
        node(home.window.decorView) { it.config.getOrNull(SemanticsProperties.TestTag) == "search_redesign_button" }
    }

    @Test
    fun corporateRegistrationLinkKeepsItsFormOnAColdStart() {
        val app = signIn("+46701234588")
        followLink(app, "quarotro://app/corporateRegistration")
        val home = launch(nextStartedActivity()!!)
        assertEquals(MainActivity::class.java, home.javaClass)
        // The splash hands the link to the home's dispatch: the home's nav host opens the registration form and keeps it
        // once the home's first frames have run (a nav host that started anew after the first frame lost the navigation).
        val title = app.getString(R.string.contact_me_registration_title)
        node(null) { n -> n.hasText { it == title } }
        settle(60)
        assertTrue(windows().any { screenText(it).contains(title) })
    }

    @Test
    fun permitLinkOpensThePermitsDetailsWithTheServersPermit() {
        val app = signIn()
        val now = System.currentTimeMillis()
        val id = server.grantPermit("+46701234567", "Residents zone A", "ABC123", now - 86_400_000L, now + 30 * 86_400_000L)
        followLink(app, "quarotro://permit?id=$id")
        val next = nextStartedActivity()
        assertEquals(PermitActivity::class.java.name, next?.component?.className)
        // The details page of the linked permit application loads the account's permits, shows the linked one, loads
        // its periods and hides its progress.
        val permit = Robolectric.buildActivity(PermitActivity::class.java, next).setup()
        val page = permit.get().supportFragmentManager.findFragmentByTag("fragment-page") as unnamed.PermitFragment
        assertEquals(id, page.requireArguments().getLong("permit-application-id"))
        repeat(40) { if (page.binding.permitTypeText.text.isNullOrEmpty() || page.presenter.permitPeriods == null) settle(3) }
        settle()
        assertEquals("Residents zone A", page.binding.permitTypeText.text.toString())
        assertNotNull(page.presenter.permitPeriods)
        assertEquals(android.view.View.GONE, page.binding.progressSpinner.visibility)
        // Its image view, the binding's close (click 1), closes the page.
        val root = page.binding.root as android.view.ViewGroup
        assertFalse(permit.get().isFinishing)
        (0 until root.childCount).map(root::getChildAt).single { it is android.widget.ImageView }.performClick()
        assertTrue(permit.get().isFinishing)
        permit.pause()
    }

    @Test
    fun permitReviewLinkShowsThePermitsCarInItsLockedFormAndTheAccountsCardAndCloses() {
        val phone = "+46701236470"
        val app = signIn(phone)
        server.registerCard(phone, "**** 4470", "09/30", "VISA")
        val now = System.currentTimeMillis()
        val id = server.grantPermit(phone, "Residents zone B", "PRM470", now - 86_400_000L, now + 30 * 86_400_000L)
        // The permit page stores the account's permits; its review link then opens the purchase review of that permit.
        followLink(app, "quarotro://permit?id=$id")
        val permit = Robolectric.buildActivity(PermitActivity::class.java, nextStartedActivity()).setup()
        val page = permit.get().supportFragmentManager.findFragmentByTag("fragment-page") as unnamed.PermitFragment
        repeat(40) { if (page.binding.permitTypeText.text.isNullOrEmpty()) settle(3) }
        permit.pause().stop().destroy()
        followLink(app, "quarotro://permit/review?id=$id")
        val next = nextStartedActivity()
        assertEquals(PermitReviewPurchaseActivity::class.java.name, next?.component?.className)
        val review = Robolectric.buildActivity(PermitReviewPurchaseActivity::class.java, next).setup()
        val form = (review.get().supportFragmentManager.findFragmentByTag("fragment-page") as unnamed.PermitReviewPurchaseFragment).binding
        repeat(40) { if (form.licensePlateView.text.isNullOrEmpty()) settle(3) }
        // The permit's car fills the form's plate, which cannot be edited; the car has no mark or model.
        assertEquals("PRM470", form.licensePlateView.text.toString())
        assertFalse(form.licensePlateView.isEnabled)
        assertEquals(android.view.View.GONE, form.detailsView.visibility)
        // The card the permit would be paid with, as the permit server tells it.
        repeat(40) { if (form.paymentMethodName.text.isNullOrEmpty()) settle(3) }
        assertEquals("VISA **** 4470", form.paymentMethodName.text.toString())
        assertEquals(app.getString(R.string.permit_payment_method_expiry, "09/30"), form.paymentMethodExpiry.text.toString())
        // Its image view, the binding's close (click 1), closes the review, once a frame has bound its clicks.
        settle(3)
        val root = form.root as android.view.ViewGroup
        assertFalse(review.get().isFinishing)
        (0 until root.childCount).map(root::getChildAt).single { it is android.widget.ImageView }.performClick()
        assertTrue(review.get().isFinishing)
        review.pause()
    }

    /**
     * Signs phone in (with a card when card is set), grants it a permit offering the period "Visitor week" (120.0, 7
     * days; with monthToo also "Visitor month", 300.0, 30 days), runs beforeOpening, opens the permit page, picks the period from its
     * sub-tickets and opens the purchase review the pick links; answers the two pages' controllers once the review shows
     * the period and the account's card (if any).
     */
    private fun openPermitReviewOfPickedPeriod(phone: String, plate: String, card: String?, monthToo: Boolean = false, beforeOpening: () -> Unit = {}): Pair<org.robolectric.android.controller.ActivityController<PermitActivity>, org.robolectric.android.controller.ActivityController<PermitReviewPurchaseActivity>> {
        val app = signIn(phone)
        if (card != null) server.registerCard(phone, card, "09/30", "VISA")
        val now = System.currentTimeMillis()
        val id = server.grantPermit(phone, "Residents zone C", plate, now - 86_400_000L, now + 30 * 86_400_000L)
        server.offerPermitPeriod(id, "Visitor week", 120.0, 7)
        if (monthToo) server.offerPermitPeriod(id, "Visitor month", 300.0, 30)
        beforeOpening()
        followLink(app, "quarotro://permit?id=$id")
        // The page stores the account's permits and loads the permit's sub-ticket periods; its sub-tickets button lists them.
        val permit = Robolectric.buildActivity(PermitActivity::class.java, nextStartedActivity()).setup()
        val page = permit.get().supportFragmentManager.findFragmentByTag("fragment-page") as unnamed.PermitFragment
        repeat(40) { if (page.presenter.permitPeriods.isNullOrEmpty()) settle(3) }
        settle(3)
        page.binding.subTicketsButton.performClick()
        settle(3)
        val dialog = permit.get().supportFragmentManager.findFragmentByTag("fragment-sub-tickets") as unnamed.SubTicketsDialog
        val list = dialog.requireView().findViewById<android.widget.ListView>(R.id.list_view)!!
        val row = list.adapter.getView(0, null, list)
        assertEquals("Visitor week", ((row as android.view.ViewGroup).getChildAt(0) as android.widget.TextView).text.toString())
        // Picking the period opens the purchase review of this permit, which shows the period.
        list.performItemClick(row, 0, 0L)
        settle(3)
        val review = nextStartedActivity()
        assertEquals(PermitReviewPurchaseActivity::class.java.name, review?.component?.className)
        val purchase = Robolectric.buildActivity(PermitReviewPurchaseActivity::class.java, review).setup()
        val form = (purchase.get().supportFragmentManager.findFragmentByTag("fragment-page") as unnamed.PermitReviewPurchaseFragment).binding
        repeat(40) { if (form.priceLabel.text.isNullOrEmpty()) settle(3) }
        assertEquals("120.0 SEK", form.priceLabel.text.toString())
        assertEquals("Visitor week (" + app.resources.getQuantityString(R.plurals.time_unit_days, 7, 7) + ")", form.periodLabel.text.toString())
        if (card != null) repeat(40) { if (form.paymentMethodName.text.isNullOrEmpty()) settle(3) } else settle(10)
        return permit to purchase
    }

    @Test
    fun permitPagesSubTicketPickOpensTheReviewWhoseBuyGivesTheAccountThePermitPaidByCard() {
        val phone = "+46701236530"
        val (permit, purchase) = openPermitReviewOfPickedPeriod(phone, "PRM530", "**** 4530")
        val form = (purchase.get().supportFragmentManager.findFragmentByTag("fragment-page") as unnamed.PermitReviewPurchaseFragment).binding
        // Buy asks for a confirmation; its Buy buys the period with the account's card and closes the review.
        form.confirmPurchaseButton.performClick()
        settle(3)
        val confirm = purchase.get().supportFragmentManager.findFragmentByTag("fragment-confirm-purchase") as unnamed.PermitConfirmDialogFragment
        (confirm.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        repeat(40) { if (!purchase.get().isFinishing) settle(3) }
        assertTrue(purchase.get().isFinishing)
        assertEquals(listOf("Residents zone C", "Visitor week"), server.permitNames(phone))
        assertEquals(listOf(120.0 to "**** 4530"), server.permitCharges(phone).map { (it["amount"] as Number).toDouble() to it["card"] })
        permit.pause()
        purchase.pause()
    }

    @Test
    fun permitReviewsBuyWithoutACardShowsTheMissingPaymentMethodDialogAndBuysNothing() {
        val phone = "+46701236531"
        val (permit, purchase) = openPermitReviewOfPickedPeriod(phone, "PRM531", null)
        val form = (purchase.get().supportFragmentManager.findFragmentByTag("fragment-page") as unnamed.PermitReviewPurchaseFragment).binding
        // The permit server answers no card: Buy shows the missing payment method dialog instead of the confirmation.
        form.confirmPurchaseButton.performClick()
        settle(3)
        val page = purchase.get().supportFragmentManager.findFragmentByTag("fragment-page")!!
        assertNotNull(page.childFragmentManager.findFragmentByTag("fragment-no-payment"))
        assertNull(purchase.get().supportFragmentManager.findFragmentByTag("fragment-confirm-purchase"))
        assertFalse(purchase.get().isFinishing)
        assertEquals(listOf("Residents zone C"), server.permitNames(phone))
        assertTrue(server.permitCharges(phone).isEmpty())
        permit.pause()
        purchase.pause()
    }

    @Test
    fun permitReviewsPeriodRowPicksAnotherPeriodWhichTheBuyBuysAtTheServer() {
        val phone = "+46701236841"
        val (permit, purchase) = openPermitReviewOfPickedPeriod(phone, "PRM841", "**** 4841", monthToo = true)
        // The review covers the permit page, which goes to the background.
        permit.pause()
        val form = (purchase.get().supportFragmentManager.findFragmentByTag("fragment-page") as unnamed.PermitReviewPurchaseFragment).binding
        // The period row lists the permit's periods again; picking the month makes it the review's period.
        form.periodButton.performClick()
        settle(3)
        val dialog = purchase.get().supportFragmentManager.findFragmentByTag("fragment-sub-tickets") as unnamed.SubTicketsDialog
        val list = dialog.requireView().findViewById<android.widget.ListView>(R.id.list_view)!!
        assertEquals(2, list.adapter.count)
        val row = list.adapter.getView(1, null, list)
        assertEquals("Visitor month", ((row as android.view.ViewGroup).getChildAt(0) as android.widget.TextView).text.toString())
        list.performItemClick(row, 1, 1L)
        settle(3)
        assertEquals("300.0 SEK", form.priceLabel.text.toString())
        assertEquals("Visitor month (" + purchase.get().resources.getQuantityString(R.plurals.time_unit_days, 30, 30) + ")", form.periodLabel.text.toString())
        // Bought, the month is the account's permit, charged at its price.
        form.confirmPurchaseButton.performClick()
        settle(3)
        val confirm = purchase.get().supportFragmentManager.findFragmentByTag("fragment-confirm-purchase") as unnamed.PermitConfirmDialogFragment
        (confirm.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        repeat(40) { if (!purchase.get().isFinishing) settle(3) }
        assertEquals(listOf("Residents zone C", "Visitor month"), server.permitNames(phone))
        assertEquals(listOf(300.0 to "**** 4841"), server.permitCharges(phone).map { (it["amount"] as Number).toDouble() to it["card"] })
        purchase.pause()
    }

    @Test
    fun permitReviewsAddPaymentOpensTheOperatorsPaymentPageWhoseCardTheBuyIsPaidWith() {
        val phone = "+46701236842"
        val (permit, purchase) = openPermitReviewOfPickedPeriod(phone, "PRM842", null)
        permit.pause()
        val form = (purchase.get().supportFragmentManager.findFragmentByTag("fragment-page") as unnamed.PermitReviewPurchaseFragment).binding
        assertEquals("", form.paymentMethodName.text.toString())
        // Add payment opens the permit operator's payment method page in the browser, signed in with a one-time code.
        form.addPaymentButton.performClick()
        val browser = nextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        val page = browser.dataString!!
        assertTrue(page, page.startsWith(server.url().trimEnd('/') + "/permit/self-service/payment-method?token="))
        // In the browser: the page links the card form, where the user adds a card.
        val html = (URL(page).openConnection() as HttpURLConnection).inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        val cardForm = Regex("href=\"([^\"]+)\"").find(html)!!.groupValues[1]
        val post = URL(cardForm.replace("/form?", "/accept?")).openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        post.outputStream.use { it.write("cardNumber=4111111111114842&expiryDate=10%2F31".toByteArray()) }
        assertEquals(200, post.responseCode)
        // Back in the app, the review shows the new card, and Buy pays the period with it.
        purchase.pause().resume()
        repeat(40) { if (form.paymentMethodName.text.isNullOrEmpty()) settle(3) }
        assertTrue(form.paymentMethodName.text.toString(), form.paymentMethodName.text.endsWith("**** 4842"))
        form.confirmPurchaseButton.performClick()
        settle(3)
        val confirm = purchase.get().supportFragmentManager.findFragmentByTag("fragment-confirm-purchase") as unnamed.PermitConfirmDialogFragment
        (confirm.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        repeat(40) { if (!purchase.get().isFinishing) settle(3) }
        assertEquals(listOf("Residents zone C", "Visitor week"), server.permitNames(phone))
        assertEquals(listOf(120.0 to "**** 4842"), server.permitCharges(phone).map { (it["amount"] as Number).toDouble() to it["card"] })
        purchase.pause()
    }

    @Test
    fun permitReviewsStartDatePickMovesTheBoughtPermitsStartAtTheServer() {
        val phone = "+46701236840"
        val (permit, purchase) = openPermitReviewOfPickedPeriod(phone, "PRM840", "**** 4840")
        val form = (purchase.get().supportFragmentManager.findFragmentByTag("fragment-page") as unnamed.PermitReviewPurchaseFragment).binding
        // The start date row opens a date dialog from today on; the picked day becomes the review's start.
        form.startDateButton.performClick()
        settle(3)
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        val day = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 5) }
        picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH))
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle(3)
        val picked = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.time)
        assertEquals(picked, form.timeSelectionLabel.text.toString())
        // Bought, the period starts on the picked day.
        form.confirmPurchaseButton.performClick()
        settle(3)
        val confirm = purchase.get().supportFragmentManager.findFragmentByTag("fragment-confirm-purchase") as unnamed.PermitConfirmDialogFragment
        (confirm.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        repeat(40) { if (!purchase.get().isFinishing) settle(3) }
        assertEquals(listOf("Residents zone C", "Visitor week"), server.permitNames(phone))
        assertEquals(picked, server.permitStartDays(phone).last())
        permit.pause()
        purchase.pause()
    }

    @Test
    fun permitReviewsBuyInsideABoughtSubTicketIsStoppedUntilTheStartIsMovedPastIt() {
        val phone = "+46701236843"
        val (permit, purchase) = openPermitReviewOfPickedPeriod(phone, "PRM843", "**** 4843", beforeOpening = {
            // A week was bought before, from yesterday (on the operator's web): a sub-ticket of the permit.
            val holder = http("GET", "android/api/permit/permit-rest/permits/filterByPermitUserNew")
            val base = Regex("\"permitApplication\":\\{\"id\":(\\d+)").find(holder)!!.groupValues[1]
            val permitId = Regex("\"permit\":\\{\"id\":(\\d+)").find(holder)!!.groupValues[1]
            val areaId = Regex("\"parkingAreas\":\\[\\{\"id\":(\\d+)").find(holder)!!.groupValues[1]
            val offer = http("GET", "android/api/permit/permit-rest/permits/$permitId/sub-permits")
            val subPermit = Regex("\\[\\{\"id\":(\\d+)").find(offer)!!.groupValues[1]
            val period = Regex("\"periods\":\\[\\{\"id\":(\\d+)").find(offer)!!.groupValues[1]
            val day = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val start = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, -1) }
            val end = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 5) }
            http("POST", "android/api/permit/buyPermitApplication", "{\"baseApplicationId\":$base,\"permitId\":$subPermit,\"periodId\":$period," +
                "\"permitAreaId\":$areaId,\"carLicenseNumber\":\"PRM843\",\"permitValidFrom\":\"${day.format(start.time)}T00:00:00\"," +
                "\"permitValidTo\":\"${day.format(end.time)}T23:59:59\"}")
        })
        permit.pause()
        val fragment = purchase.get().supportFragmentManager.findFragmentByTag("fragment-page") as unnamed.PermitReviewPurchaseFragment
        val form = fragment.binding
        // Starting today falls inside the bought week: Buy tells so and buys nothing.
        form.confirmPurchaseButton.performClick()
        settle(3)
        assertNotNull(fragment.childFragmentManager.findFragmentByTag("fragment-active-subticket"))
        assertNull(purchase.get().supportFragmentManager.findFragmentByTag("fragment-confirm-purchase"))
        assertEquals(1, server.permitCharges(phone).size)
        // A start after the week lets the second week through.
        form.startDateButton.performClick()
        settle(3)
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        val day = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 8) }
        picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH))
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle(3)
        form.confirmPurchaseButton.performClick()
        settle(3)
        ((purchase.get().supportFragmentManager.findFragmentByTag("fragment-confirm-purchase") as unnamed.PermitConfirmDialogFragment).dialog as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        repeat(40) { if (!purchase.get().isFinishing) settle(3) }
        assertEquals(2, server.permitCharges(phone).size)
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.time), server.permitStartDays(phone).last())
        purchase.pause()
    }

    @Test
    fun permitBoughtInTheAppStopsASecondBuyOfTheSamePeriodOnceThePermitPageIsBackInFront() {
        val phone = "+46701236960"
        val (permit, purchase) = openPermitReviewOfPickedPeriod(phone, "PRM960", "**** 4960")
        val form = (purchase.get().supportFragmentManager.findFragmentByTag("fragment-page") as unnamed.PermitReviewPurchaseFragment).binding
        // The week is bought from today; the review closes, and the app's stored permits are dropped.
        form.confirmPurchaseButton.performClick()
        settle(3)
        ((purchase.get().supportFragmentManager.findFragmentByTag("fragment-confirm-purchase") as unnamed.PermitConfirmDialogFragment).dialog as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        repeat(40) { if (!purchase.get().isFinishing) settle(3) }
        assertTrue(purchase.get().isFinishing)
        // It closes without an error: the emptied store does not reach its form.
        assertNull(purchase.get().supportFragmentManager.findFragmentByTag("dialog-data-error"))
        purchase.pause().stop().destroy()
        assertEquals(1, server.permitCharges(phone).size)
        // Back in front, the permit page fetches the permits again, the bought week among them.
        permit.pause().resume()
        val page = permit.get().supportFragmentManager.findFragmentByTag("fragment-page") as unnamed.PermitFragment
        settle(3)
        repeat(40) { if (page.binding.progressSpinner.visibility == android.view.View.VISIBLE) settle(3) }
        settle(3)
        // The same week again, from today: Buy tells it falls inside the bought week and buys nothing.
        page.binding.subTicketsButton.performClick()
        settle(3)
        val dialog = permit.get().supportFragmentManager.findFragmentByTag("fragment-sub-tickets") as unnamed.SubTicketsDialog
        val list = dialog.requireView().findViewById<android.widget.ListView>(R.id.list_view)!!
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0L)
        settle(3)
        val again = Robolectric.buildActivity(PermitReviewPurchaseActivity::class.java, nextStartedActivity()).setup()
        val fragment = again.get().supportFragmentManager.findFragmentByTag("fragment-page") as unnamed.PermitReviewPurchaseFragment
        repeat(40) { if (fragment.binding.priceLabel.text.isNullOrEmpty() || fragment.binding.paymentMethodName.text.isNullOrEmpty()) settle(3) }
        fragment.binding.confirmPurchaseButton.performClick()
        settle(3)
        assertNotNull(fragment.childFragmentManager.findFragmentByTag("fragment-active-subticket"))
        assertNull(again.get().supportFragmentManager.findFragmentByTag("fragment-confirm-purchase"))
        assertEquals(1, server.permitCharges(phone).size)
        permit.pause()
        again.pause()
    }

    @Test
    fun swishParkingWithoutTheSwishAppShowsTheSwishIsNotInstalledSheet() {
        // The account pays through Swish, whose app this device lacks: the start shows the sheet, and nothing starts.
        val phone = "+46701236136"
        openHome(phone, Car("ABC123", "SE"), swish = true)
        openAreaFromSearch(STOCKHOLM_AREA)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "StartStopConfirmationView_ConfirmButton" }
        val app = RuntimeEnvironment.getApplication()
        node(null) { n -> n.hasText { it == app.getString(R.string.swish_not_installed_button_install) } }
        assertTrue(server.ongoingParkingsOf(phone).isEmpty())
    }

    @Test
    fun swishParkingOpensTheSwishAppWhoseReturnLinkFinalizesAndStartsTheParking() {
        // This device has the Swish app: the start asks the server for a Swish payment and opens the Swish app's link.
        val phone = "+46701236910"
        val app = RuntimeEnvironment.getApplication()
        val (home, swish) = startAStockholmParkingPaidBySwish(app, phone)
        assertEquals("swish", swish.data?.scheme)
        node(null) { n -> n.hasText { it == app.getString(R.string.swish_support_wait_text) } }
        assertTrue(server.ongoingParkingsOf(phone).isEmpty())
        // Once paid, the Swish app opens the app's return link (its callback); the splash hands it to the home, the
        // user's (the home is singleTask).
        followLink(app, swish.data!!.getQueryParameter("callbackurl")!!)
        val next = nextStartedActivity()!!
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(deliver(app, next) === home)
        // The finalize page finalizes the payment; the parking starts and its ongoing page opens.
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "OngoingParkingDetails_StopButton" }
        val parking = server.ongoingParkingsOf(phone).single()
        assertEquals(STOCKHOLM_AREA, (parking["parkingAreaId"] as Number).toLong())
    }

    @Test
    fun swishParkingWhoseReturnLinkTheServerRefusesToFinalizeShowsTheStartErrorAndStartsNothing() {
        // The Swish app returns with a link whose state key is not the payment's: the server refuses the finalize.
        val phone = "+46701236462"
        val app = RuntimeEnvironment.getApplication()
        val (home, swish) = startAStockholmParkingPaidBySwish(app, phone)
        node(null) { n -> n.hasText { it == app.getString(R.string.swish_support_wait_text) } }
        followLink(app, swish.data!!.getQueryParameter("callbackurl")!!.replace(Regex("stateKey=[^&]+"), "stateKey=0"))
        val next = nextStartedActivity()!!
        // The answer comes after the wait sheet has gone (over a network it takes its time; the stand-in answers at
        // once, within the sheet's hide, and the sheet navigator then takes the error sheet for one the user hid).
        server.holdAnswersDuring {
            assertTrue(deliver(app, next) === home)
            settle(20)
        }
        // The start's error page shows the server's refusal; nothing started.
        node(null) { n -> n.hasText { it == app.getString(R.string.wheel_start_parking_error_title) } }
        settle(20)
        node(null) { n -> n.hasText { it == app.getString(R.string.wheel_start_parking_error_title) } }
        assertTrue(server.ongoingParkingsOf(phone).isEmpty())
    }

    @Test
    fun startStopParkingStartsFromTheHomesLauncherAndStopsFromItsOngoingPageThatItsHomeCardOpens() {
        val home = startStartStopParking(PHONE) as ComponentActivity
        val parking = server.ongoingParkingsOf(PHONE).single()
        assertEquals(STOCKHOLM_AREA, (parking["parkingAreaId"] as Number).toLong())
        assertEquals("ABC123", parking["carLicenseNumber"])

        // The start's popup closes itself once the server lists the parking as ongoing; then the started parking's
        // ongoing page opens. Back leaves it for the home, whose ongoing card (under its header) opens it again.
        val tag = "OngoingParkingDetails_StopButton"
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        home.onBackPressedDispatcher.onBackPressed()
        val app = RuntimeEnvironment.getApplication()
        repeat(20) { if (windows().any { screenText(it).contains(app.getString(R.string.ongoing_parking_stop)) }) settle(3) }
        assertTrue(windows().none { screenText(it).contains(app.getString(R.string.ongoing_parking_stop)) })
        val title = app.getString(R.string.ongoing_session_1_session)
        // The parking has no end time (the server's end is 0): its card shows none.
        node(null) { n -> n.hasText { it == title } }
        assertTrue(windows().flatMap(::screenText).none { it.startsWith(app.getString(R.string.ongoing_parking_end_time, "")) })
        click { n -> n.hasText { it == title } }
        // Its stop button asks for confirmation, which stops the parking on the server and opens its summary (with the
        // card it was paid with).
        val stop = node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        stop.config[SemanticsActions.OnClick].action!!()
        val confirm = node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "ConfirmationSheet_ConfirmButton" }
        confirm.config[SemanticsActions.OnClick].action!!()
        repeat(40) { if (server.ongoingParkingsOf(PHONE).isNotEmpty()) settle(3) }
        assertTrue(server.ongoingParkingsOf(PHONE).isEmpty())
        node(null) { n -> n.hasText { it == "ADYEN *1111" } }
        // The summary is the ongoing page's (the stop's "stopped" popup closes itself over it): one back leaves it.
        val summaryTitle = app.getString(R.string.activity_summary_toolbar_title)
        val stopped = app.getString(R.string.stop_parking_popup_title)
        node(null) { n -> n.hasText { it == stopped } }
        repeat(20) { if (windows().any { screenText(it).contains(stopped) }) settle(3) }
        home.onBackPressedDispatcher.onBackPressed()
        repeat(20) { if (windows().any { screenText(it).contains(summaryTitle) }) settle(3) }
        assertTrue(windows().none { screenText(it).contains(summaryTitle) })
    }

    @Test
    fun menusPaymentItemOpensThePaymentSettingsWhoseCardRowChangesThePaymentMethod() {
        val app = signIn()
        server.registerCard(PHONE, "**** 1111", "12/30")
        val home = openHomeLink(app)
        // The right menu's payment item (in the drawer) opens the payment settings, which show the card the server holds.
        val item = node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }
        item.config[SemanticsActions.OnClick].action!!()
        val card = node(null) { n -> n.hasText { "1111" in it } }
        // The card's row opens the payment methods page for the card's billing account; once it reports a change,
        // the settings page says so.
        card.config[SemanticsActions.OnClick].action!!()
        settle(20)
        val page = nextStartedActivity()!!
        assertEquals(PaymentMethodsPageActivity::class.java.name, page.component!!.className)
        assertTrue(page.extras!!.keySet().any { "billingAccountId" in it })
        // The page lists the methods the server offers the card's billing account; the card method opens the web card
        // page, whose web view loads the server's card form.
        val methods = launch(page)
        node(methods.window.decorView) { n -> n.hasText { it == "Credit or debit card" } }.config[SemanticsActions.OnClick].action!!()
        repeat(40) { if (webViews(methods.window.decorView).isEmpty()) settle(3) }
        val web = webViews(methods.window.decorView).single()
        val form = shadowOf(web).lastLoadedUrl
        assertTrue(URL(form).readText().contains("name=\"cardNumber\""))
        // The user fills in a new card and submits the form: the web view posts it and starts the page it answers with,
        // whereupon the page waits for the card to become the account's payment method and ends.
        submitNewCard(web)
        repeat(60) { if (!methods.isFinishing) settle(3) }
        assertEquals(Activity.RESULT_OK, shadowOf(methods).resultCode)
        shadowOf(home).receiveResult(page, shadowOf(methods).resultCode, shadowOf(methods).resultIntent)
        node(null) { n -> n.hasText { it == app.getString(R.string.payment_method_changed) } }
        node(null) { n -> n.hasText { it == "ADYEN *2222" } }
        methods.finish()
    }

    @Test
    fun paymentMethodsPageGooglePayMakesTheWalletsCardTheAccountsPaymentMethod() {
        val phone = "+46701236987"
        val app = signIn(phone)
        server.registerCard(phone, "**** 4444", "09/30")
        // The device's Google Pay wallet is ready to pay.
        WalletStandIn.readyToPay = true
        val sheets = WalletStandIn.loadPaymentDataRequests.size
        try {
            openHomeLink(app)
            // The payment settings' card row opens the payment methods page, which lists Google Pay as the wallet is ready.
            node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }.config[SemanticsActions.OnClick].action!!()
            node(null) { n -> n.hasText { "4444" in it } }.config[SemanticsActions.OnClick].action!!()
            settle(20)
            val methods = launch(nextStartedActivity()!!)
            val googlePay = { node(methods.window.decorView) { n -> n.hasText { it == "Google Pay" } }.config[SemanticsActions.OnClick].action!!() }
            // A sheet closed without a card leaves the card the account's payment method and the page open.
            googlePay()
            repeat(20) { if (WalletStandIn.loadPaymentDataRequests.size == sheets) settle(3) }
            settle(10)
            assertFalse(methods.isFinishing)
            assertEquals("ADYEN", server.paymentDeviceTypeOf(phone))
            // Google Pay opens the sheet again; its card's token makes Google Pay the account's payment method, whereupon
            // the page waits for the new payment device and ends.
            WalletStandIn.paymentData = PaymentData.fromJson(
                """{"apiVersion":2,"apiVersionMinor":0,"paymentMethodData":{"type":"CARD","description":"Visa 1234",""" +
                    """"info":{"cardNetwork":"VISA","cardDetails":"1234"},"tokenizationData":{"type":"PAYMENT_GATEWAY","token":"gpay-token-1234"}}}"""
            )
            googlePay()
            repeat(60) { if (!methods.isFinishing) settle(3) }
            assertEquals(sheets + 2, WalletStandIn.loadPaymentDataRequests.size)
            assertEquals("GOOGLE_PAY_RECURRING", server.paymentDeviceTypeOf(phone))
            assertEquals(Activity.RESULT_OK, shadowOf(methods).resultCode)
            methods.finish()
        } finally {
            WalletStandIn.readyToPay = false
            WalletStandIn.paymentData = null
        }
    }

    @Test
    fun paymentMethodsPageBillogramDirectDebitVerifiedAtTheBankBecomesTheAccountsPaymentMethod() {
        val phone = "+46701236989"
        val app = signIn(phone)
        server.registerCard(phone, "**** 6666", "09/30")
        openHomeLink(app)
        // The payment settings' card row opens the payment methods page, which offers the Swedish account Billogram's
        // direct debit; its row opens the direct debit page's form.
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }.config[SemanticsActions.OnClick].action!!()
        node(null) { n -> n.hasText { "6666" in it } }.config[SemanticsActions.OnClick].action!!()
        settle(20)
        val methods = launch(nextStartedActivity()!!)
        node(methods.window.decorView) { n -> n.hasText { it == "Direct debit" } }.config[SemanticsActions.OnClick].action!!()
        val type = { label: Int, text: String ->
            node(methods.window.decorView) { n -> SemanticsActions.SetText in n.config && n.hasText { it == app.getString(label) } }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        }
        type(R.string.payment_direct_debit_input_first_name_hint, "Anna")
        type(R.string.after_pay_direct_debit_last_name_hint, "Berg")
        type(R.string.payment_direct_debit_input_email_hint, "anna@example.com")
        type(R.string.payment_direct_debit_input_street_name_hint, "Storgatan")
        type(R.string.payment_direct_debit_input_house_number_hint, "1")
        type(R.string.payment_direct_debit_input_zipcode_hint, "11122")
        type(R.string.payment_direct_debit_input_city_hint, "Stockholm")
        settle(5)
        // Its confirmation registers the payer with the server, whose bank verification page the web view loads.
        node(methods.window.decorView) { n -> SemanticsActions.OnClick in n.config && n.hasText { it == app.getString(R.string.payments_direct_debit_confirm_button_text) } }
            .config[SemanticsActions.OnClick].action!!()
        repeat(40) { if (webViews(methods.window.decorView).isEmpty()) settle(3) }
        val web = webViews(methods.window.decorView).single()
        val verification = shadowOf(web).lastLoadedUrl
        assertTrue(URL(verification).readText().contains("Anna Berg"))
        // The payer approves at the bank, which ends on the verification's redirect: the page confirms the direct debit,
        // which becomes the account's payment method, and the page ends once its success popup has gone.
        val approve = Regex("href=\"(redirect\\?success=true[^\"]*)\"").find(URL(verification).readText())!!.groupValues[1]
        val redirect = URL(URL(verification), approve).toString()
        URL(redirect).readText()
        shadowOf(web).webViewClient.onPageFinished(web, redirect)
        repeat(80) { if (!methods.isFinishing) settle(3) }
        assertEquals("BILLOGRAM_DIRECT_DEBIT", server.paymentDeviceTypeOf(phone))
        assertEquals(Activity.RESULT_OK, shadowOf(methods).resultCode)
        methods.finish()
    }

    @Test
    fun paymentMethodsPageBillogramDirectDebitDeclinedAtTheBankKeepsThePaymentMethod() {
        val phone = "+46701236990"
        val app = signIn(phone)
        server.registerCard(phone, "**** 7777", "09/30")
        openHomeLink(app)
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }.config[SemanticsActions.OnClick].action!!()
        node(null) { n -> n.hasText { "7777" in it } }.config[SemanticsActions.OnClick].action!!()
        settle(20)
        val methods = launch(nextStartedActivity()!!)
        node(methods.window.decorView) { n -> n.hasText { it == "Direct debit" } }.config[SemanticsActions.OnClick].action!!()
        val type = { label: Int, text: String ->
            node(methods.window.decorView) { n -> SemanticsActions.SetText in n.config && n.hasText { it == app.getString(label) } }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        }
        type(R.string.payment_direct_debit_input_first_name_hint, "Erik")
        type(R.string.after_pay_direct_debit_last_name_hint, "Lund")
        type(R.string.payment_direct_debit_input_email_hint, "erik@example.com")
        type(R.string.payment_direct_debit_input_street_name_hint, "Kungsgatan")
        type(R.string.payment_direct_debit_input_house_number_hint, "2")
        type(R.string.payment_direct_debit_input_zipcode_hint, "41101")
        type(R.string.payment_direct_debit_input_city_hint, "Göteborg")
        settle(5)
        node(methods.window.decorView) { n -> SemanticsActions.OnClick in n.config && n.hasText { it == app.getString(R.string.payments_direct_debit_confirm_button_text) } }
            .config[SemanticsActions.OnClick].action!!()
        repeat(40) { if (webViews(methods.window.decorView).isEmpty()) settle(3) }
        val web = webViews(methods.window.decorView).single()
        val verification = shadowOf(web).lastLoadedUrl
        // The payer declines at the bank: the web view closes on the general error, whose popup (gone by itself) leads
        // back to the page's methods; the card stays the account's payment method and the page stays open.
        val decline = Regex("href=\"(redirect\\?success=false[^\"]*)\"").find(URL(verification).readText())!!.groupValues[1]
        val redirect = URL(URL(verification), decline).toString()
        shadowOf(web).webViewClient.onPageFinished(web, redirect)
        repeat(40) { if (webViews(methods.window.decorView).isNotEmpty()) settle(3) }
        node(methods.window.decorView) { n -> n.hasText { it == "Direct debit" } }
        assertFalse(methods.isFinishing)
        assertEquals("ADYEN", server.paymentDeviceTypeOf(phone))
        methods.finish()
    }

    @Test
    fun paymentMethodsPagePayPalAgreedAtPayPalBecomesTheAccountsPaymentMethod() {
        val phone = "+46701236660"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1660", "09/30")
        val home = openHomeLink(app)
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }.config[SemanticsActions.OnClick].action!!()
        node(null) { n -> n.hasText { "1660" in it } }.config[SemanticsActions.OnClick].action!!()
        settle(20)
        val page = nextStartedActivity()!!
        val methods = launch(page)
        // PayPal's row opens PayPal's consent page for the account's billing account in a custom tab.
        node(methods.window.decorView) { n -> n.hasText { it == "PayPal" } }.config[SemanticsActions.OnClick].action!!()
        val consent = nextStartedActivity()!!.data!!.toString()
        // The user agrees at PayPal, whose page ends on the app's return link; the open page gets it, waits for PayPal to
        // become the account's payment method and ends with a change.
        val agree = Regex("href=\"(return\\?[^\"]*approved=true)\"").find(URL(consent).readText())!!.groupValues[1]
        val back = Regex("href=\"([^\"]+)\"").find(URL(URL(consent), agree).readText())!!.groupValues[1]
        followLink(app, back)
        val returned = nextStartedActivity()!!
        assertEquals(PaymentMethodsPageActivity::class.java.name, returned.component!!.className)
        assertTrue(deliver(app, returned) === methods)
        repeat(60) { if (!methods.isFinishing) settle(3) }
        assertEquals("PAYPAL", server.paymentDeviceTypeOf(phone))
        assertEquals(Activity.RESULT_OK, shadowOf(methods).resultCode)
        shadowOf(home).receiveResult(page, shadowOf(methods).resultCode, shadowOf(methods).resultIntent)
        // The payment settings say so and show PayPal as the account's payment method.
        node(null) { n -> n.hasText { it == app.getString(R.string.payment_method_changed) } }
        node(null) { n -> n.hasText { it == "PAYPAL" } }
        methods.finish()
    }

    /**
     * The payment methods link (job: add a payment method), as the payment settings and the registration build it,
     * followed from outside: the page of the link's billing account lists the server's methods, whose PayPal row opens
     * PayPal's consent page for that billing account.
     */
    @Test
    fun paymentMethodsLinkOpensTheBillingAccountsPaymentMethodsPageWhosePayPalRowOpensPayPalsConsentForIt() {
        val phone = "+46701238401"
        val app = signIn(phone)
        val billingAccount = server.billingAccountIdOf(phone)
        followLink(app, "quarotro://app/paymentMethods?billingAccountId=$billingAccount&fromScreen=B2C_PAYMENT_SETTINGS&upsellEligible=false")
        val next = nextStartedActivity()!!
        assertEquals(PaymentMethodsPageActivity::class.java.name, next.component!!.className)
        val methods = launch(next)
        node(methods.window.decorView) { n -> n.hasText { it == "PayPal" } }.config[SemanticsActions.OnClick].action!!()
        val consent = nextStartedActivity()!!.data!!.toString()
        assertTrue(consent, "/ba/$billingAccount/paymentdevice/paypal/approval" in consent)
        methods.finish()
    }

    @Test
    fun paymentMethodsPageVippsMobilePayAgreementApprovedBecomesTheAccountsPaymentMethod() {
        val phone = "+46701236661"
        val app = signIn(phone, "NO")
        server.registerCard(phone, "**** 1661", "09/30")
        val home = openHomeLink(app)
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }.config[SemanticsActions.OnClick].action!!()
        node(null) { n -> n.hasText { "1661" in it } }.config[SemanticsActions.OnClick].action!!()
        settle(20)
        val page = nextStartedActivity()!!
        val methods = launch(page)
        // The Norwegian account's page offers Vipps MobilePay; its row creates the agreement at the server and opens its
        // confirmation in a custom tab.
        node(methods.window.decorView) { n -> n.hasText { it == "Vipps MobilePay" } }.config[SemanticsActions.OnClick].action!!()
        val confirmation = nextStartedActivity()!!.data!!.toString()
        // The user approves the agreement, whose page ends on the app's done link; the open page gets it, finds the
        // agreement active, waits for it to become the account's payment method and ends with a change.
        val approve = Regex("href=\"(confirm\\?[^\"]*approved=true)\"").find(URL(confirmation).readText())!!.groupValues[1]
        val back = Regex("href=\"([^\"]+)\"").find(URL(URL(confirmation), approve).readText())!!.groupValues[1]
        followLink(app, back)
        val returned = nextStartedActivity()!!
        assertEquals(PaymentMethodsPageActivity::class.java.name, returned.component!!.className)
        assertTrue(deliver(app, returned) === methods)
        repeat(60) { if (!methods.isFinishing) settle(3) }
        assertEquals("VIPPS_MOBILE_PAY", server.paymentDeviceTypeOf(phone))
        assertEquals(Activity.RESULT_OK, shadowOf(methods).resultCode)
        shadowOf(home).receiveResult(page, shadowOf(methods).resultCode, shadowOf(methods).resultIntent)
        // The payment settings say so and show Vipps MobilePay as the account's payment method.
        node(null) { n -> n.hasText { it == app.getString(R.string.payment_method_changed) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.payment_device_display_name_vipps_mobile_pay) } }
        methods.finish()
    }

    @Test
    fun paymentMethodsPageVippsMobilePayWithAnActiveAgreementShowsThatTheAgreementExists() {
        val phone = "+46701236700"
        val app = signIn(phone, "NO")
        // The account pays by a Vipps MobilePay agreement it has agreed to.
        server.registerVippsMobilePayAgreement(phone)
        openHomeLink(app)
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }.config[SemanticsActions.OnClick].action!!()
        node(null) { n -> n.hasText { it == app.getString(R.string.payment_device_display_name_vipps_mobile_pay) } }.config[SemanticsActions.OnClick].action!!()
        settle(20)
        val methods = launch(nextStartedActivity()!!)
        // Vipps MobilePay again: the server refuses a second agreement (409) and the page says the agreement exists.
        node(methods.window.decorView) { n -> n.hasText { it == "Vipps MobilePay" } }.config[SemanticsActions.OnClick].action!!()
        node(null) { n -> n.hasText { it == app.getString(R.string.payment_method_vipps_mobile_pay_agreement_exists_error) } }
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("VIPPS_MOBILE_PAY", server.paymentDeviceTypeOf(phone))
        // Its OK leaves the page with its methods.
        node(null) { n -> n.hasText { it == app.getString(android.R.string.ok) } }.config[SemanticsActions.OnClick].action!!()
        settle(10)
        assertTrue(windows().flatMap(::screenText).none { it == app.getString(R.string.payment_method_vipps_mobile_pay_agreement_exists_error) })
        assertFalse(methods.isFinishing)
        methods.finish()
    }

    @Test
    fun billogramDirectDebitFormWithInputAsksBeforeLeaving() {
        val phone = "+46701236992"
        val app = signIn(phone)
        server.registerCard(phone, "**** 8888", "09/30")
        openHomeLink(app)
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }.config[SemanticsActions.OnClick].action!!()
        node(null) { n -> n.hasText { "8888" in it } }.config[SemanticsActions.OnClick].action!!()
        settle(20)
        val methods = launch(nextStartedActivity()!!) as ComponentActivity
        node(methods.window.decorView) { n -> n.hasText { it == "Direct debit" } }.config[SemanticsActions.OnClick].action!!()
        node(methods.window.decorView) { n -> SemanticsActions.SetText in n.config && n.hasText { it == app.getString(R.string.payment_direct_debit_input_first_name_hint) } }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Anna"))
        settle(5)
        // Back over a filled form asks first: staying keeps the form, leaving goes back to the page's methods.
        methods.onBackPressedDispatcher.onBackPressed()
        node(null) { n -> n.hasText { it == app.getString(R.string.payment_exit_confirmation_dialog_stay_here_button) } }.config[SemanticsActions.OnClick].action!!()
        settle(10)
        node(methods.window.decorView) { n -> n.config.getOrNull(SemanticsProperties.EditableText)?.text == "Anna" }
        methods.onBackPressedDispatcher.onBackPressed()
        node(null) { n -> n.hasText { it == app.getString(R.string.payment_exit_confirmation_dialog_leave_button) } }.config[SemanticsActions.OnClick].action!!()
        node(methods.window.decorView) { n -> n.hasText { it == "Direct debit" } }
        assertFalse(methods.isFinishing)
        methods.finish()
    }

    @Test
    fun businessAccountsBillogramDirectDebitCarriesTheCompanysOrganisationNumber() {
        val phone = "+46701236991"
        val app = signIn(phone)
        val business = server.addBusinessAccount(phone, "Acme AB")
        server.addBusinessAccount(phone, "Berg Bygg AB")
        openHomeLink(app)
        // The business account's payment settings, from its subscription overview: its add payment method button opens
        // the payment methods page for its billing account, whose direct debit form (the company's billing info fetched
        // for it) registers the payer.
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_business_button" }
        click { n -> n.hasText { it == "Acme AB" } }
        click { n -> n.hasText { it == app.getString(R.string.subscription_overview_payment_details) } }
        while (shadowOf(app).nextStartedActivity != null) continue
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "businessPaymentSettingsScreen_addPaymentMethod_button" }
        settle(20)
        val methods = launch(nextStartedActivity()!!)
        // Meanwhile the company's administrator has registered its organisation number.
        server.setOrganisationNumber(phone, business, "556677-8899")
        node(methods.window.decorView) { n -> n.hasText { it == "Direct debit" } }.config[SemanticsActions.OnClick].action!!()
        // The form shows the company the direct debit is for.
        node(methods.window.decorView) { n -> n.hasText { it == "556677-8899" } }
        val type = { label: Int, text: String ->
            node(methods.window.decorView) { n -> SemanticsActions.SetText in n.config && n.hasText { it == app.getString(label) } }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        }
        type(R.string.payment_direct_debit_input_first_name_hint, "Karin")
        type(R.string.after_pay_direct_debit_last_name_hint, "Ek")
        type(R.string.payment_direct_debit_input_email_hint, "karin@acme.example")
        type(R.string.payment_direct_debit_input_street_name_hint, "Drottninggatan")
        type(R.string.payment_direct_debit_input_house_number_hint, "5")
        type(R.string.payment_direct_debit_input_zipcode_hint, "11151")
        type(R.string.payment_direct_debit_input_city_hint, "Stockholm")
        settle(5)
        node(methods.window.decorView) { n -> SemanticsActions.OnClick in n.config && n.hasText { it == app.getString(R.string.payments_direct_debit_confirm_button_text) } }
            .config[SemanticsActions.OnClick].action!!()
        repeat(40) { if (webViews(methods.window.decorView).isEmpty()) settle(3) }
        val web = webViews(methods.window.decorView).single()
        val verification = shadowOf(web).lastLoadedUrl
        val approve = Regex("href=\"(redirect\\?success=true[^\"]*)\"").find(URL(verification).readText())!!.groupValues[1]
        val redirect = URL(URL(verification), approve).toString()
        URL(redirect).readText()
        shadowOf(web).webViewClient.onPageFinished(web, redirect)
        repeat(80) { if (!methods.isFinishing) settle(3) }
        // The company's direct debit carries its name and organisation number from its billing info.
        val device = server.businessPaymentDeviceOf(business)!!
        assertEquals("BILLOGRAM_DIRECT_DEBIT", device["type"])
        @Suppress("UNCHECKED_CAST")
        val data = device["data"] as Map<String, Any?>
        assertEquals("Acme AB", data["organizationName"])
        assertEquals("556677-8899", data["companyNumber"])
        assertEquals(Activity.RESULT_OK, shadowOf(methods).resultCode)
        methods.finish()
    }

    @Test
    fun strexLinkMakesThePhoneBillTheAccountsPaymentMethodWithTheCodeTheServerTexted() {
        val phone = "+46701234870"
        val app = signIn(phone)
        server.registerCard(phone, "**** 3333", "10/30")
        val signInCode = server.smsGateway().lastMessageTo(phone)
        // The Strex link (the Strex action of a payment methods page) of the account's billing account opens the Strex
        // page, which has the server text a code to the account's phone.
        val link = "quarotro://app/mop/strex?billingAccountId=${server.billingAccountIdOf(phone)}&paymentConfigurationId=7" +
            "&origin=B2C_PAYMENT_SETTINGS&paymentMethodName=STREX"
        followLink(app, link)
        val next = nextStartedActivity()!!
        assertEquals("net.quarotro.android.payments.paymentmethods.specificmethods.strex.ui.StrexActivity", next.component!!.className)
        val page = launch(next)
        repeat(40) { if (server.smsGateway().lastMessageTo(phone) == signInCode) settle(3) }
        val code = server.smsGateway().lastMessageTo(phone).replace(Regex("\\D"), "")
        // The code typed in, the page's next button makes Strex the account's payment method and closes the page.
        node(page.window.decorView) { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(code))
        click { n -> n.hasText { it == app.getString(R.string.payments_strex_next_button_title) } }
        repeat(40) { if (!page.isFinishing) settle(3) }
        assertEquals("STREX", server.paymentDeviceTypeOf(phone))
        assertTrue(page.isFinishing)
    }

    @Test
    fun menusNotificationSettingsSwitchTheOngoingParkingReminderOnAtTheServer() {
        val app = signIn()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        openHomeLink(app)
        val item = node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_notificationSettings_button" }
        item.config[SemanticsActions.OnClick].action!!()
        // The page lists the server's settings; the first switch, the ongoing parking reminder's push, is off.
        val switch = node(null) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        assertEquals(ToggleableState.Off, switch.config[SemanticsProperties.ToggleableState])
        switch.config[SemanticsActions.OnClick].action!!()
        repeat(40) { if (!server.notificationChannelOn(PHONE, "ongoingParkingReminderPnEnabled")) settle(3) }
        assertTrue(server.notificationChannelOn(PHONE, "ongoingParkingReminderPnEnabled"))
    }

    /**
     * The notification settings of an account with a business account show the private account's settings under its
     * header, which opens the account selector: the business account's pick shows its own settings, whose switch turns
     * the business account's ongoing parking reminder on at the server (the private account's stays off).
     */
    @Test
    fun menusNotificationSettingsAccountHeaderSwitchesToTheBusinessAccountWhoseReminderIsSwitchedOnAtTheServer() {
        val phone = "+46701237767"
        val app = signIn(phone)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val business = server.addBusinessAccount(phone, "Lund AB")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_notificationSettings_button" }
        node(null) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        click { n -> n.hasText { it == app.getString(R.string.account_selector_private_account) } }
        node(null) { n -> n.hasText { it == "Lund AB" } }
        settle(20)
        click { n -> n.hasText { it == "Lund AB" } }
        settle(20)
        val switch = node(null) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && it.config.getOrNull(SemanticsProperties.Role).toString() == "Switch" }
        assertEquals(ToggleableState.Off, switch.config[SemanticsProperties.ToggleableState])
        switch.config[SemanticsActions.OnClick].action!!()
        fun reminderOn(parkingUserId: Long) = http("GET", "android/api/notificationcenter/settings").split("{\"notificationID\":")
            .single { it.startsWith("\"ONGOING_PARKING_REMINDER\"") && "\"parkingUserID\":$parkingUserId," in it }
            .contains(Regex("\"key\":\"ongoingParkingReminderPnEnabled\"[^}]*\"selectedValue\":true"))
        repeat(40) { if (!reminderOn(business)) settle(3) }
        assertTrue(reminderOn(business))
        assertFalse(server.notificationChannelOn(phone, "ongoingParkingReminderPnEnabled"))
    }

    /**
     * The notification settings' slider of the ongoing parking reminder (enabled while its push is on and allowed) stands
     * at the server's interval; moved to its last stop it saves that interval at the server and shows its label.
     */
    @Test
    fun menusNotificationSettingsSliderSetsTheOngoingParkingRemindersIntervalAtTheServer() {
        val phone = "+46701237760"
        val app = signIn(phone)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        server.switchNotificationChannel(phone, "ongoingParkingReminderPnEnabled", true)
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_notificationSettings_button" }
        node(null) { n -> n.hasText { it == "30 min" } }
        val slider = node(null) { SemanticsActions.SetProgress in it.config && SemanticsProperties.Disabled !in it.config }
        slider.config[SemanticsActions.SetProgress].action!!(3f)
        repeat(40) { if ("\"selectedMinutes\":120" !in http("GET", "android/api/notificationcenter/settings")) settle(3) }
        assertTrue(http("GET", "android/api/notificationcenter/settings").contains("\"selectedMinutes\":120"))
        node(null) { n -> n.hasText { it == "2 h" } }
    }

    /**
     * The receipt-by-e-mail switch of an account without an e-mail address first opens the add e-mail page: the address
     * typed there is saved at the server, and the switch then turns the receipts on at the server.
     */
    @Test
    fun menusNotificationSettingsEmailReceiptSwitchOfAnAccountWithoutAnAddressAsksForItThenSwitchesOnAtTheServer() {
        val phone = "+46701237761"
        val app = signIn(phone)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_notificationSettings_button" }
        // The receipts' e-mail switch, the one that follows their channel's title (the server's last setting), is off.
        node(null) { n -> n.hasText { it == "E-mail" } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val page = windows().flatMap(::composeRoots).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
        val switch = page.drop(page.indexOfFirst { n -> n.hasText { it == "E-mail" } })
            .first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        assertEquals(ToggleableState.Off, switch.config[SemanticsProperties.ToggleableState])
        switch.config[SemanticsActions.OnClick].action!!()
        // The add e-mail page replaces the settings (which read the page's result when they show again).
        val hint = app.getString(R.string.add_email_input_hint)
        val field = node(null) { n -> SemanticsActions.SetText in n.config && n.hasText { it == hint } }
        repeat(40) { if (windows().any { w -> "Receipts" in screenText(w) }) settle(3) }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("driver@example.com"))
        settle(5)
        click { n -> n.hasText { it == app.getString(R.string.add_email_for_receipts_cta_caption) } && SemanticsActions.SetText !in n.config }
        repeat(40) { if (!server.notificationChannelOn(phone, "sendReceiptToEmail")) settle(3) }
        assertTrue(server.notificationChannelOn(phone, "sendReceiptToEmail"))
        assertTrue(http("GET", "android/api/status").contains("driver@example.com"))
    }

    @Test
    fun setOngoingPagesChangeVehicleButtonMovesTheParkingToTheCarPickedOnTheVehicleSelection() {
        val phone = "+46701236140"
        openHome(phone, Car("AB123C", "NL"))
        // The first area of every other even cell lets its parkings change plate (the server's PlateChangeAreas):
        // during a parking's first three minutes its ongoing page shows the car with a change-vehicle button.
        openAreaFromSearch(AMSTERDAM_AREA + 4)
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        dragAcrossTop("knobSection")
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
        val app = RuntimeEnvironment.getApplication()
        click { n -> n.hasText { it == app.getString(R.string.wheel_start_parking_confirmation_page_start_button) } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        click { n -> n.hasText { it == app.getString(R.string.ongoing_parking_change_vehicle) } }
        // The vehicle selection: a car added there is listed, and picking it changes the parking's plate.
        addACarOnTheVehicleSelectionsAddPage("Q1")
        click { n -> n.hasText { it == "Q1" } }
        repeat(40) { if (server.ongoingParkingsOf(phone).single()["carLicenseNumber"] != "Q1") settle(3) }
        assertEquals("Q1", server.ongoingParkingsOf(phone).single()["carLicenseNumber"])
        // Back on the ongoing page, which shows the parking's new car.
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "OngoingParkingDetails_StopButton" }
        node(null) { n -> n.hasText { it == "Q1" } }
    }

    @Test
    fun setConfirmationsAccountSelectorsTopBarBackKeepsTheAccountTheParkingStartsWith() {
        val phone = "+46701236653"
        openHome(phone, Car("AB123C", "NL"))
        openAreaFromSearch(AMSTERDAM_AREA)
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        dragAcrossTop("knobSection")
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
        // The payment row opens the account selector; its top bar's back leaves it with no choice:
        // the confirmation keeps its account and prices and starts with it.
        click { n -> n.hasText { it == "ADYEN *1111" } }
        val app = RuntimeEnvironment.getApplication()
        click { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(app.getString(R.string.acqu_topbar_back_button)) }
        settle(20)
        click { n -> n.hasText { it == app.getString(R.string.wheel_start_parking_confirmation_page_start_button) } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        assertEquals("AB123C", server.ongoingParkingsOf(phone).single()["carLicenseNumber"])
    }

    @Test
    fun setConfirmationsAccountSelectorsAddBusinessAccountOpensTheCorporateRegistration() {
        openHome("+46701236657", Car("AB123C", "NL"))
        openAreaFromSearch(AMSTERDAM_AREA)
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        dragAcrossTop("knobSection")
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
        // The payment row opens the account selector; its add business account goes to the corporate entry route,
        // which opens the corporate flow's start: for a user without business accounts the registration form.
        click { n -> n.hasText { it == "ADYEN *1111" } }
        val app = RuntimeEnvironment.getApplication()
        click { n -> n.hasText { it == app.getString(R.string.account_selector_action_add_business_account) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.contact_me_registration_title) } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporateRegistrationScreen_orgName_textField" }
    }

    @Test
    fun setConfirmationsSpotRowPicksTheSpotTheParkingStartsWith() {
        val phone = "+46701235140"
        openHome(phone, Car("AB123C", "NL"))
        // The first area of the cell east of the Amsterdam area's has numbered spots (the server's SpotAreas): its set
        // confirmation asks for a spot; the row opens the spots page, whose pick fills the row.
        val area = AMSTERDAM_AREA + 2
        val areaNo = Regex("\"areaNo\":(\\d+)").find(http("GET", "android/api/parkingarea/$area"))!!.groupValues[1]
        openAreaFromSearch(area)
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        dragAcrossTop("knobSection")
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
        val spots = RuntimeEnvironment.getApplication().getString(R.string.spot_selection_title)
        click { n -> n.hasText { it == spots } }
        click { n -> n.hasText { it == "$areaNo-2" } }
        val start = RuntimeEnvironment.getApplication().getString(R.string.wheel_start_parking_confirmation_page_start_button)
        click { n -> n.hasText { it == start } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        assertEquals("$areaNo-2", server.ongoingParkingsOf(phone).single()["parkingSpotNumber"])
        // The ongoing page shows the parking's spot.
        node(null) { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "OngoingParkingDetails_ListItem_ParkingSpot" && n.hasText { it == "$areaNo-2" } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "OngoingParkingDetails_StopButton" }
    }

    @Test
    fun setParkingTakesItsTimeFromTheWheelAndStartsFromItsConfirmation() {
        val phone = "+46701234570"
        startSetParking(phone)
        val parking = server.ongoingParkingsOf(phone).single()
        assertEquals(AMSTERDAM_AREA, (parking["parkingAreaId"] as Number).toLong())
        assertTrue((parking["end"] as Number).toLong() > (parking["start"] as Number).toLong())
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "OngoingParkingDetails_StopButton" }
    }

    @Test
    fun setParkingConfirmationShowsTheServersPriceForTheWheelsTime() {
        val phone = "+46701236112"
        openHome(phone, Car("AB123C", "NL"))
        openAreaFromSearch(AMSTERDAM_AREA)
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        dragAcrossTop("knobSection")
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
        // The confirmation's footer shows the price the server gives for the wheel's time (the stand-in's: the area's
        // hourly rate for the started minutes), under its total's label.
        val app = RuntimeEnvironment.getApplication()
        node(null) { n -> n.hasText { it == app.getString(R.string.wheel_common_price_display_total) } }
        val shown = node(null) { n -> n.hasText { it.startsWith("€") } }.config[SemanticsProperties.Text].map { it.text }.single { it.startsWith("€") }
        click { n -> n.hasText { it == app.getString(R.string.wheel_start_parking_confirmation_page_start_button) } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        val parking = server.ongoingParkingsOf(phone).single()
        val minutes = ((parking["end"] as Number).toLong() - (parking["start"] as Number).toLong() + 59_999) / 60_000
        val hourlyRate = Regex("\"pricePerHour\":\\{\"value\":([0-9.]+)").find(http("GET", "android/api/parkingarea/$AMSTERDAM_AREA/tariff"))!!.groupValues[1]
        val price = BigDecimal(hourlyRate).multiply(BigDecimal.valueOf(minutes)).divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP)
        assertEquals("€$price", shown)
    }

    @Test
    fun setParkingsEndMovesOnFromItsOngoingPagesUpdate() {
        val phone = "+46701234577"
        startSetParking(phone)
        val end = (server.ongoingParkingsOf(phone).single()["end"] as Number).toLong()
        // The ongoing page's change button opens the set update page; its wheel adds time and its button sends it.
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "OngoingParkingDetails_ChangeDurationButton" }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
        dragAcrossTop("knobSection")
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
        repeat(40) { if ((server.ongoingParkingsOf(phone).single()["end"] as Number).toLong() == end) settle(3) }
        assertTrue((server.ongoingParkingsOf(phone).single()["end"] as Number).toLong() > end)
    }

    @Test
    fun setParkingsOngoingPageShowsThePromoCreditTheAccountCanSpendInTheArea() {
        val phone = "+46701237713"
        // The account redeemed an issued promo code (as the promotions page sends it) before it parks.
        signIn(phone)
        server.issuePromoCode("WELCOME50", 50.0, System.currentTimeMillis() + 30L * 24 * 3600 * 1000)
        val user = Regex("\"parkingUserId\":(\\d+)").find(http("GET", "android/api/status"))!!.groupValues[1]
        http("POST", "android/api/promocode/redeem", "parkingUserId=$user&promoCode=WELCOME50")
        // The started parking's ongoing page asks the server for the credit the parking user can spend in the area
        // (android/api/promocode/{pu}/{area}/balance/total) and lists it in its credit row.
        startSetParking(phone)
        val app = RuntimeEnvironment.getApplication()
        val credit = app.getString(R.string.parking_confirmation_credit_title)
        repeat(60) { if (windows().none { screenText(it).contains(credit) }) settle(3) }
        assertTrue(windows().any { w -> screenText(w).contains(credit) && screenText(w).any { it.contains("50") } })
    }

    @Test
    fun swishPaidSetParkingsUpdateWithoutTheSwishAppShowsTheSwishIsNotInstalledSheet() {
        val phone = "+46701236137"
        startSetParking(phone)
        val end = (server.ongoingParkingsOf(phone).single()["end"] as Number).toLong()
        // The account pays through Swish from now on (the app loads its accounts anew), and this device lacks the Swish
        // app: the update's button shows the sheet, and the end stays.
        server.registerSwish(phone)
        val app = RuntimeEnvironment.getApplication()
        runBlocking { ((app as ParkingApp).generatedComponent() as AppComponent).profileStatusRepoProvider.get().fetchProfile() }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "OngoingParkingDetails_ChangeDurationButton" }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
        dragAcrossTop("knobSection")
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
        node(null) { n -> n.hasText { it == app.getString(R.string.swish_not_installed_button_install) } }
        assertEquals(end, (server.ongoingParkingsOf(phone).single()["end"] as Number).toLong())
    }

    /** Job: extend a Swish-paid parking: the update opens the Swish app, whose return link has the server move the end. */
    @Test
    fun swishPaidSetParkingsUpdateOpensTheSwishAppWhoseReturnLinkMovesTheParkingsEndAtTheServer() {
        val phone = "+46701238400"
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "se.bankgirot.swish"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "se.bankgirot.swish" }
        })
        val home = startSetParking(phone)
        val end = (server.ongoingParkingsOf(phone).single()["end"] as Number).toLong()
        // The account pays through Swish from now on; the update's button asks the server and opens the Swish app.
        server.registerSwish(phone)
        runBlocking { ((app as ParkingApp).generatedComponent() as AppComponent).profileStatusRepoProvider.get().fetchProfile() }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "OngoingParkingDetails_ChangeDurationButton" }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
        dragAcrossTop("knobSection")
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
        settle(10)
        val swish = nextStartedActivity()!!
        assertEquals("swish", swish.data?.scheme)
        assertEquals(end, (server.ongoingParkingsOf(phone).single()["end"] as Number).toLong())
        // Once paid, the Swish app opens the return link; the home finalizes the payment and the end moves.
        followLink(app, swish.data!!.getQueryParameter("callbackurl")!!)
        assertTrue(deliver(app, nextStartedActivity()!!) === home)
        repeat(40) { if ((server.ongoingParkingsOf(phone).single()["end"] as Number).toLong() == end) settle(3) }
        assertTrue((server.ongoingParkingsOf(phone).single()["end"] as Number).toLong() > end)
    }

    @Test
    fun multiTypeAreaStartsTheParkingTypePickedOnItsSelector() {
        val phone = "+46701234579"
        openHome(phone, Car("ABC123", "SE"))
        // The second area of the Stockholm area's cell is a residential zone too: its flow asks for the parking type.
        openAreaFromSearch(STOCKHOLM_AREA + 1)
        val app = RuntimeEnvironment.getApplication()
        click { n -> n.hasText { it == app.getString(R.string.common_parking_type_residential_time) } }
        // The picked type's flow (a Swedish pick opens the set wheel) starts a parking of that type.
        startTheSetParkingOnItsWheel(app, phone)
        assertEquals("RESIDENTIAL_TIME", server.ongoingParkingsOf(phone).single()["parkingType"])
    }

    @Test
    fun twoOngoingParkingsShowOneHomeCardThatOpensTheActiveSessionsList() {
        val phone = "+46701234631"
        val home = startStartStopParking(phone) as ComponentActivity
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "OngoingParkingDetails_StopButton" }
        home.onBackPressedDispatcher.onBackPressed()
        settle(20)
        // A second parking (the residential zone's set parking), started past the flow's question about the ongoing one.
        val app = RuntimeEnvironment.getApplication()
        openAreaFromSearch(STOCKHOLM_AREA + 1)
        click { n -> n.hasText { it == app.getString(R.string.common_parking_type_residential_time) } }
        startSetParkingBesideTheOngoingOneAndOpenTheHomesCardForBoth(phone, home)
        // The home's one card for both opened the active sessions list, which shows both parkings' areas.
        node(null) { n -> n.hasText { it == app.getString(R.string.active_sessions_title) } }
        val zones = server.ongoingParkingsOf(phone).map { "Zone " + it["parkingAreaNumber"] }
        repeat(40) { if (windows().none { w -> zones.all { z -> screenText(w).any { z in it } } }) settle(3) }
        assertTrue(windows().any { w -> zones.all { z -> screenText(w).any { z in it } } })
    }

    @Test
    fun activeSessionsListsStartStopCardWithoutAnEndTimeShowsTheTimeSinceItsStartAndNoEndTime() {
        val phone = "+46701236410"
        val home = startStartStopParking(phone) as ComponentActivity
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "OngoingParkingDetails_StopButton" }
        // The start/stop parking (no end time: end 0 at the server) has run for two hours when the second one starts.
        val startStop = server.ongoingParkingsOf(phone).single()
        startStop["start"] = (startStop["start"] as Number).toLong() - 2 * 3_600_000L
        home.onBackPressedDispatcher.onBackPressed()
        settle(20)
        val app = RuntimeEnvironment.getApplication()
        openAreaFromSearch(STOCKHOLM_AREA + 1)
        click { n -> n.hasText { it == app.getString(R.string.common_parking_type_residential_time) } }
        startSetParkingBesideTheOngoingOneAndOpenTheHomesCardForBoth(phone, home)
        node(null) { n -> n.hasText { it == app.getString(R.string.active_sessions_title) } }
        val elapsed = "2 " + app.getString(R.string.time_utils_units_hours_full_plural)
        repeat(40) { if (windows().none { w -> screenText(w).any { it.startsWith(elapsed) } }) settle(3) }
        // The start/stop card counts the two hours since its start, and gives no end time (its end 0 read as a date).
        assertTrue(windows().any { w -> screenText(w).any { it.startsWith(elapsed) } })
        val noEnd = app.getString(R.string.ongoing_parking_end_time, DateLabelFormatter.formatDateLabel(app, 0L, System.currentTimeMillis(), true))
        assertTrue(windows().none { w -> noEnd in screenText(w) })
    }

    @Test
    fun searchListsAStartedParkingsAreaUnderItsRecentsWhosePickOpensTheAreasFlow() {
        val phone = "+46701236381"
        val app = RuntimeEnvironment.getApplication()
        // Under its flag, the area of a started parking is kept among the search's recents.
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_recents_on_search_enabled", true).commit()
        val home = startStartStopParking(phone) as ComponentActivity
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "OngoingParkingDetails_StopButton" }
        home.onBackPressedDispatcher.onBackPressed()
        settle(20)
        // The search opens again with an empty field, on its recents: the area's pick opens its flow, which asks about
        // the ongoing parking.
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "search_redesign_button" }
        node(null) { n -> n.hasText { it == app.getString(R.string.search_recents) } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "parking_area_recent_list_item" }
        node(null) { n -> n.hasText { it == app.getString(R.string.parking_flow_has_ongoing_parking_cta_start) } }
    }

    @Test
    fun searchRecentsRemoveButtonTakesTheAreaOffTheRecents() {
        val phone = "+46701237814"
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_recents_on_search_enabled", true).commit()
        val home = startStartStopParking(phone) as ComponentActivity
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "OngoingParkingDetails_StopButton" }
        home.onBackPressedDispatcher.onBackPressed()
        settle(20)
        // The started parking's area is among the search's recents; the remove button of its row takes it off them.
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "search_redesign_button" }
        val recent = node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "parking_area_recent_list_item" }
        fun under(n: SemanticsNode): List<SemanticsNode> = n.children.flatMap { listOf(it) + under(it) }
        under(recent).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        fun listed() = windows().flatMap(::composeRoots).flatMap { under(it.semanticsOwner.rootSemanticsNode) }
            .any { it.config.getOrNull(SemanticsProperties.TestTag) == "parking_area_recent_list_item" }
        repeat(40) { if (listed()) settle(3) }
        assertFalse(listed())
        // The search stays open (its field), and no area flow opened.
        node(null) { it.config.getOrNull(SemanticsActions.SetText) != null }
        assertFalse(windows().flatMap(::screenText).contains(app.getString(R.string.parking_flow_has_ongoing_parking_cta_start)))
    }

    @Test
    fun areaLimitedToASubscriptionPlanOffersThePlanWhoseSubscribeGoesOnToParkThere() {
        val phone = "+46701234581"
        // A Stockholm area (of the next cell) whose operator limits it to the server's Premium plan (its package 2).
        server.restrictArea(STOCKHOLM_AREA + 2, 2L)
        RuntimeEnvironment.getApplication().getSharedPreferences("debug", Context.MODE_PRIVATE).edit()
            .putBoolean("feature_parking_limited_on_b2c_subscription_enabled", true).commit()
        openHome(phone, Car("ABC123", "SE"))
        server.registerCard(phone, "**** 1111", "12/30")
        server.settleSubscriptionFees(phone) // the payment provider settles this account's fees
        // The area's flow opens the subscribe-to-park page with the plan; its action opens the plan's details.
        openAreaFromSearch(STOCKHOLM_AREA + 2)
        val app = RuntimeEnvironment.getApplication()
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.b2cs_subscribe_to_park_action) } } }
        node(null) { n -> n.hasText { "Renews each month" in it } }
        // Subscribed there, the profile holds the plan and the parking goes on in the area: its start starts it.
        settle() // the subscribe-to-park page leaves the screen
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == "Subscribe" } } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "StartStopConfirmationView_ConfirmButton" }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        assertEquals(STOCKHOLM_AREA + 2, (server.ongoingParkingsOf(phone).single()["parkingAreaId"] as Number).toLong())
    }

    @Test
    @Config(shadows = [FusedLocationStandIn::class])
    fun areaWithChildAreasListsThemAndAPickedChildOpensItsFlow() {
        val phone = "+46701234584"
        // The device is in Barcelona (a GPS fix the fused provider passes on): with the app in front, the home's map
        // flies to its position.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.3870; longitude = 2.1700; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        val map = homesMapView(openHome(phone, Car("ABC123", "SE"))).getMapboxMap()
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        repeat(40) { if (Math.abs(map.cameraState.center.latitude() - 41.3870) > 1e-4) settle(3) }
        // A Spanish area split into child areas: its page lists the children around the map's centre, nearest first.
        val nearest = Regex("\"areaNo\":(\\d+)").find(http("GET", "android/api/parkingarea/children?lat=41.3870&lon=2.1700"))!!.groupValues[1]
        openAreaFromSearch(areaId(areaNear("lat=41.3870&lon=2.1700", "\"requestChildAreas\":true")))
        click { n -> n.hasText { it.startsWith("Zone ") && it.endsWith(" m") } }
        // The picked child (a residential zone too) opens its own flow, the parking type selector; its normal time
        // (the set wheel) starts the parking there at the server.
        click { n -> n.hasText { it == app.getString(R.string.common_parking_type_normal_time) } }
        startTheSetParkingOnItsWheel(app, phone)
        assertEquals(nearest, server.ongoingParkingsOf(phone).single()["parkingAreaNumber"].toString())
    }

    @Test
    fun menusVehiclesAddsACarAtTheServerAndListsItAndTheNextStartStopParkingStartsWithIt() {
        val phone = "+46701234571"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        val home = openHomeLink(app) as ComponentActivity
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_vehicles_button" }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "vehicleManagementScreen_addVehicle_button" }
        // The add page's plate field; a plate of no known format asks first, and is added.
        val plate = node(null) { n ->
            SemanticsActions.SetText in n.config &&
                n.hasText { it == app.getString(R.string.add_edit_vehicle_screen_license_plate_input_label) }
        }
        plate.config[SemanticsActions.SetText].action!!(AnnotatedString("Q1"))
        click { n -> n.hasText { it == app.getString(R.string.add_vehicle_screen_add_vehicle_button) } }
        click { n -> n.hasText { it == app.getString(R.string.vehicle_validation_button_add_anyway) } }
        repeat(40) { if (server.carsOf(phone).isEmpty()) settle(3) }
        assertEquals("Q1", server.carsOf(phone).single()["licenseNumber"])
        node(null) { n -> n.hasText { it == "Q1" } }
        // The list under the add page shows the car before the add page closes; back is pressed on the list.
        val addPage = app.getString(R.string.add_vehicle_screen_add_vehicle_button)
        repeat(40) { if (windows().any { screenText(it).contains(addPage) }) settle(3) }
        // Back on the home, a start/stop area's confirmation has the added car and starts the parking with it.
        home.onBackPressedDispatcher.onBackPressed()
        openAreaFromSearch(STOCKHOLM_AREA)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "StartStopConfirmationView_ConfirmButton" }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        assertEquals("Q1", server.ongoingParkingsOf(phone).single()["carLicenseNumber"])
    }

    @Test
    fun menusVehiclesDeletesACarAtTheServer() {
        val phone = "+46701234582"
        val app = signIn(phone)
        http("POST", "android/api/account/car", """{"licenseNumber":"ABC123","countryCode":"SE"}""")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_vehicles_button" }
        // A tap on the car's row opens its edit page, whose delete (confirmed) removes the car at the server.
        click { n -> n.hasText { it == "ABC123" } }
        click { n -> n.hasText { it == app.getString(R.string.add_edit_vehicle_screen_delete_button) } }
        click { n -> n.hasText { it == app.getString(R.string.delete_vehicle_dialog_ok) } }
        repeat(40) { if (server.carsOf(phone).isNotEmpty()) settle(3) }
        assertTrue(server.carsOf(phone).isEmpty())
    }

    @Test
    fun menusVehiclesAddPagesCameraParkingToggleOpensItsTermsWhoseAcceptanceTurnsItOn() {
        val phone = "+46701236391"
        val app = signIn(phone)
        server.enableAnpr(phone)
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_vehicles_button" }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "vehicleManagementScreen_addVehicle_button" }
        // The add page offers camera parking to an account with ANPR; before its terms are accepted the toggle opens
        // them, and accepting them (scrolled to their end) goes back to the page with the toggle on.
        fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        val title = app.getString(R.string.add_edit_vehicle_screen_acp_toggle_title)
        val toggle = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.ToggleableState) != null && title in (n.parent?.texts().orEmpty() + n.texts()) }
        click(toggle)
        val lastPoint = app.getString(R.string.camera_parking_terms_point_8, "").trim()
        node(null) { n -> SemanticsActions.ScrollBy in n.config && n.texts().any { it.trim() == lastPoint } }.config[SemanticsActions.ScrollBy].action!!(0f, 100_000f)
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.camera_parking_enable_camera_park) } } }
        repeat(40) { if (node(null, toggle).config[SemanticsProperties.ToggleableState] != ToggleableState.On) settle(3) }
        assertEquals(ToggleableState.On, node(null, toggle).config[SemanticsProperties.ToggleableState])
    }

    @Test
    fun menusVehiclesEditPagesStateFieldOpensTheRegionSheetWhosePickIsSavedAtTheServer() {
        val phone = "+46701236612"
        val app = signIn(phone)
        http("POST", "android/api/account/car", """{"licenseNumber":"ABC123","countryCode":"US"}""")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_vehicles_button" }
        click { n -> n.hasText { it == "ABC123" } }
        // The edit page of a US car asks for its state. The state field (a tap on the read-only field's overlay, after
        // the field) fetches the states the plate may be of, and the region sheet lists them by their formatted plates.
        fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        val stateLabel = app.getString(R.string.add_edit_vehicle_screen_region_code_state_input_label)
        click { n ->
            val siblings = n.parent?.children.orEmpty()
            val i = siblings.indexOfFirst { it.id == n.id }
            n.config.getOrNull(SemanticsProperties.TestTag) == "RallyOutlinedTextField" && i > 0 && stateLabel in siblings[i - 1].texts()
        }
        node(null) { n -> n.hasText { it == app.getString(R.string.region_code_title) } }
        // A pick closes the sheet and fills the field with the state; the save (the plate confirmed) sends its code with the car.
        click { n -> n.hasText { it == "CA ABC123" } }
        node(null) { n -> n.config.getOrNull(SemanticsProperties.StateDescription) == "California" }
        click { n -> n.hasText { it == app.getString(R.string.edit_vehicle_screen_save_button) } }
        click { n -> n.hasText { it == app.getString(R.string.vehicle_validation_button_yes_my_plate) } }
        repeat(40) { if (server.carsOf(phone).single()["stateCode"] != "CA") settle(3) }
        assertEquals("CA", server.carsOf(phone).single()["stateCode"])
    }

    @Test
    fun menusVehiclesEditPagesDefaultToggleMakesTheCarTheAccountsDefaultAtTheServer() {
        val phone = "+46701237810"
        val app = signIn(phone)
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_default_vehicle_enabled", true).commit()
        http("POST", "android/api/account/car", """{"licenseNumber":"ABC123","countryCode":"SE"}""")
        http("POST", "android/api/account/car", """{"licenseNumber":"XYZ789","countryCode":"SE"}""")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_vehicles_button" }
        // The second car's edit page offers the default toggle under its flag; switched on and saved, the server holds
        // the car (its plate of no known vehicle saved anyway) as the account's default (its favorite).
        click { n -> n.hasText { it == "XYZ789" } }
        fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        val title = app.getString(R.string.add_edit_vehicle_screen_default_toggle_title)
        val toggle = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.ToggleableState) != null && title in (n.parent?.texts().orEmpty() + n.texts()) }
        click(toggle)
        click { n -> n.hasText { it == app.getString(R.string.edit_vehicle_screen_save_button) } }
        click { n -> n.hasText { it == app.getString(R.string.vehicle_validation_button_save_anyway) } }
        fun favorite() = server.carsOf(phone).single { it["licenseNumber"] == "XYZ789" }["favorite"]
        repeat(40) { if (favorite() != true) settle(3) }
        assertEquals(true, favorite())
    }

    @Test
    fun menusVehiclesEditPagesNicknameIsSavedAtTheServerAndTheListShowsIt() {
        val phone = "+46701237813"
        val app = signIn(phone)
        http("POST", "android/api/account/car", """{"licenseNumber":"ABC123","countryCode":"SE"}""")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_vehicles_button" }
        // The car's edit page: the typed nickname, saved (the plate of no known vehicle saved anyway), reaches the
        // server with the car, and the vehicles list shows it.
        click { n -> n.hasText { it == "ABC123" } }
        val nickname = node(null) { n ->
            SemanticsActions.SetText in n.config &&
                n.hasText { it == app.getString(R.string.add_edit_vehicle_screen_nickname_input_label) }
        }
        nickname.config[SemanticsActions.SetText].action!!(AnnotatedString("Work car"))
        click { n -> n.hasText { it == app.getString(R.string.edit_vehicle_screen_save_button) } }
        click { n -> n.hasText { it == app.getString(R.string.vehicle_validation_button_save_anyway) } }
        repeat(40) { if (server.carsOf(phone).single()["nickName"] != "Work car") settle(3) }
        assertEquals("Work car", server.carsOf(phone).single()["nickName"])
        node(null) { n -> n.hasText { it == "Work car" } }
    }

    @Test
    fun menusHelpOpensTheCountrysHelpPage() {
        val app = signIn("+46701234572")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_help_button" }
        settle(20)
        // The help link opens the help activity, whose web page is the address the server gives for the country.
        val help = launch(nextStartedActivity()!!)
        node(help.window.decorView) { it.config.getOrNull(SemanticsProperties.TestTag) == "help_webview" }
        val page = webViews(help.window.decorView).single()
        repeat(40) { if (shadowOf(page).lastLoadedUrl == null) settle(3) }
        assertEquals(server.url().trimEnd('/') + "/help/SE", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun feedbackAppLinkOpensTheCountrysHelpPage() {
        val app = signIn("+46701237918")
        followLink(app, "quarotro://deeplink/feedback")
        // The app link's function names the help link: the help activity, whose web page is the country's help address.
        val help = launch(nextStartedActivity()!!)
        node(help.window.decorView) { it.config.getOrNull(SemanticsProperties.TestTag) == "help_webview" }
        val page = webViews(help.window.decorView).single()
        repeat(40) { if (shadowOf(page).lastLoadedUrl == null) settle(3) }
        assertEquals(server.url().trimEnd('/') + "/help/SE", shadowOf(page).lastLoadedUrl)
    }

    /** The camera-parking help link (job: help): the help page opens the help of the account's number's country without asking the server. */
    @Test
    fun anprHelpLinkOpensTheHelpPageOfTheNumbersCountry() {
        val app = signIn("+46701238006")
        followLink(app, "quarotro://navigate/help/anpr")
        val help = launch(nextStartedActivity()!!)
        node(help.window.decorView) { it.config.getOrNull(SemanticsProperties.TestTag) == "help_webview" }
        val page = webViews(help.window.decorView).single()
        repeat(40) { if (shadowOf(page).lastLoadedUrl == null) settle(3) }
        assertEquals("https://app-bff.europe.example/android/api/help/SE/${Locale.getDefault().language}", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun menusSubscriptionsShowTheServersPlansAndAnUnpaidSubscribeFails() {
        val phone = "+46701234573"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        openHomeLink(app)
        // The menu shows the item once the server says the account may subscribe; the list shows the server's plans.
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_b2cSubscriptions_button" }
        node(null) { n -> n.hasText { it == "Premium" } }
        // Subscribe opens the plan's details; its own Subscribe asks the server, which refuses an unpaid plan.
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == "Subscribe" } } }
        node(null) { n -> n.hasText { "Renews each month" in it } }
        settle() // the list leaves the screen
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == "Subscribe" } } }
        node(null) { n -> n.hasText { it == app.getString(R.string.b2cs_subscribe_error) } }
    }

    @Test
    fun pricingPlanLinkOpensTheSubscriptionsWithTheServersPlans() {
        val phone = "+46701237916"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        followLink(app, "quarotro://app/pricingPlan?from=deeplink")
        launch(nextStartedActivity()!!)
        // The link's page lists the plans the server offers the account.
        node(null) { n -> n.hasText { it == "Premium" } }
    }

    @Test
    fun menusSubscriptionsPaidPlanIsCancelledAfterItsConfirmationWithItsChurnSurveyAndTheCancelUndone() {
        val phone = "+46701236690"
        val app = signIn(phone)
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_subscription_churn_survey_enabled", true).commit()
        server.registerCard(phone, "**** 1111", "12/30")
        server.settleSubscriptionFees(phone) // the payment provider settles this account's fees
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_b2cSubscriptions_button" }
        node(null) { n -> n.hasText { it == "Premium" } }
        // Subscribe on the plan's details: the fee paid, the plan is the account's.
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == "Subscribe" } } }
        node(null) { n -> n.hasText { "Renews each month" in it } }
        settle() // the list leaves the screen
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == "Subscribe" } } }
        node(null) { n -> n.hasText { it == app.getString(R.string.b2cs_subscription_activated) } }
        assertEquals("PREMIUM", server.subscriptionPlanOf(phone))
        // The list offers the running plan's cancel, which asks for a confirmation first.
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == "Cancel subscription" } } }
        node(null) { n -> n.hasText { it == "Cancel subscription?" } }
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == "Yes, cancel" } } }
        node(null) { n -> n.hasText { it == app.getString(R.string.b2cs_subscription_cancelled) } }
        assertEquals("PREMIUM cancelled", server.subscriptionPlanOf(phone))
        // With the churn survey on, the cancel's end opens the survey; a sent survey thanks the user on the list.
        node(null) { n -> n.hasText { it == app.getString(R.string.b2cs_churn_survey_title) } }
        settle() // the list leaves the screen
        click { n -> n.config.getOrNull(SemanticsProperties.ToggleableState) != null && n.parent?.children.orEmpty().any { c -> c.hasText { it == app.getString(R.string.b2cs_churn_price_item) } } }
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.b2cs_churn_submit_button) } } }
        node(null) { n -> n.hasText { it == app.getString(R.string.b2cs_churn_survey_completed) } }
        // The cancelled plan runs to its period's end; its renew undoes the cancel.
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == "Renew subscription" } } }
        node(null) { n -> n.hasText { it == app.getString(R.string.b2cs_subscription_activated) } }
        assertEquals("PREMIUM", server.subscriptionPlanOf(phone))
    }

    @Test
    fun menusSubscriptionsPlanDetailsPaymentRowOfAProfileCardOpensThePaymentDeviceSelectorWhosePickGoesBackToTheDetails() {
        val phone = "+46701236051"
        val app = signIn(phone)
        // The account's card is held in its payment profile (a VISA): the plan's payment row opens the payment device
        // selector (registered in the subscriptions' graph), whose pick goes back to the plan's details.
        server.registerProfileCard(phone, "**** 1111", "12/30", "VISA")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_b2cSubscriptions_button" }
        node(null) { n -> n.hasText { it == "Premium" } }
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == "Subscribe" } } }
        node(null) { n -> n.hasText { "Renews each month" in it } }
        settle() // the list leaves the screen
        click { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && (listOf(n) + n.children).any { c -> c.hasText { "1111" in it } } }
        val title = app.getString(R.string.payment_device_selector_title)
        node(null) { n -> n.hasText { it == title } }
        settle() // the details leave the screen
        click { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.hasText { it == "CARD *1111" } }
        repeat(40) { if (title in windows().flatMap(::screenText)) settle(3) }
        assertFalse(title in windows().flatMap(::screenText))
        node(null) { n -> n.hasText { "Renews each month" in it } }
    }

    @Test
    fun menusSubscriptionsPlanOfAnUnverifiedPhoneOpensAfterTheNumbersCodeIsVerified() {
        val phone = "+46701236613"
        val app = signIn(phone)
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_subscription_otp_flow_enabled", true).commit()
        server.registerCard(phone, "**** 1111", "12/30")
        server.withUnverifiedPrimaryPhone(phone)
        val signInCode = server.smsGateway().lastMessageTo(phone)
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_b2cSubscriptions_button" }
        node(null) { n -> n.hasText { it == "Premium" } }
        // With the OTP flow on and the primary phone unverified, a plan's Subscribe asks for the number first: the
        // enter-phone page, whose country comes from its selector.
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == "Subscribe" } } }
        click { SemanticsProperties.Role in it.config && it.parent?.config?.getOrNull(SemanticsProperties.TestTag) == "enterPhoneScreen_tv_country_code" }
        node(null) { n -> SemanticsActions.SetText in n.config && generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == "searchByCountry" } }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Swed"))
        settle() // the enter-phone page leaves the screen
        click { n -> n.hasText { it == "Sweden" } }
        node(null) { n -> n.config.getOrNull(SemanticsProperties.EditableText)?.text == "+46" }
        node(null) { n -> SemanticsActions.SetText in n.config && n.parent?.config?.getOrNull(SemanticsProperties.TestTag) == "enterPhoneScreen_et_phone_number" }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(phone.removePrefix("+46")))
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "enterPhoneScreen_continue_button" }
        // The verification page sends a code to the number; the code verified, the plan's details open.
        var sms = server.smsGateway().lastMessageTo(phone)
        repeat(40) { if (sms == signInCode) settle(3).also { sms = server.smsGateway().lastMessageTo(phone) } }
        node(null) { SemanticsActions.SetText in it.config && SemanticsProperties.TestTag !in it.config } // not the home's search field
            .config[SemanticsActions.SetText].action!!(AnnotatedString(Regex("\\d{6}").find(sms!!)!!.value))
        node(null) { n -> n.hasText { "Renews each month" in it } }
    }

    @Test
    fun subscriptionsLocalParkerProgrammeOpensItsPageSignedInWithAOneTimeCode() {
        val phone = "+46701235240"
        val app = signIn(phone)
        server.offerLocalParker("SE", "Resident parking")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_b2cSubscriptions_button" }
        // The list offers the market's local parker programme; its Apply asks the server for a one-time code and the
        // programme's page for it, and opens the page in a web view.
        node(null) { n -> n.hasText { it == "Resident parking" } }
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == "Apply" } } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "b2c_localparker_webview" }
        val page = windows().flatMap(::webViews).single()
        repeat(40) { if (shadowOf(page).lastLoadedUrl == null) settle(3) }
        val url = shadowOf(page).lastLoadedUrl
        assertTrue(url.startsWith(server.url().trimEnd('/') + "/localparker/SE?token="))
        assertTrue(URL(url).readText().contains(phone))
    }

    @Test
    fun menusBusinessSendsTheFormsContactRequestAndShowsItsThankYouPage() {
        val phone = "+46701234574"
        openHomeLink(signIn(phone))
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_business_button" }
        // The registration form's fields are filled; its call to action sends the contact request to the server.
        for ((field, value) in listOf("firstName" to "Anna", "lastName" to "Berg", "orgName" to "Acme AB", "email" to "anna@acme.se")) {
            node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporateRegistrationScreen_${field}_textField" && SemanticsActions.SetText in it.config }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        }
        click { n -> generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_registration_form_cta" } }
        // The thank-you page shows the server's confirmation of that request.
        node(null) { n -> n.hasText { it == "Thank you, Anna Berg" } }
        assertEquals("Acme AB", server.contactRequestsOf(phone).single()["companyName"])
    }

    @Test
    fun menusBusinessThankYouPagesCallButtonDialsTheBusinessTeamAndItsCloseEndsTheFlow() {
        val phone = "+46701236001"
        val app = signIn(phone)
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_business_button" }
        for ((field, value) in listOf("firstName" to "Eva", "lastName" to "Lind", "orgName" to "Lind Bygg AB", "email" to "eva@lind.se")) {
            node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporateRegistrationScreen_${field}_textField" && SemanticsActions.SetText in it.config }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        }
        click { n -> generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_registration_form_cta" } }
        node(null) { n -> n.hasText { it == "Thank you, Eva Lind" } }
        // The page's call button shows the server's business team number and opens the dialer with the number to dial.
        while (shadowOf(app).nextStartedActivity != null) Unit
        click { n -> n.hasText { it == "+46 10 100 00 00" } }
        val dial = nextStartedActivity()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+46101000000", dial.dataString)
        // Its close ends the corporate flow: the thank-you page leaves the screen.
        click { n -> n.hasText { it == app.getString(R.string.close_cta) } }
        repeat(40) { if (windows().flatMap(::screenText).contains("Thank you, Eva Lind")) settle(3) }
        assertFalse(windows().flatMap(::screenText).contains("Thank you, Eva Lind"))
    }

    @Test
    fun menusBusinessOpensTheAccountsSelectorOfAnAdminOfSeveralBusinessAccounts() {
        val phone = "+46701235120"
        val app = signIn(phone)
        server.addBusinessAccount(phone, "Acme AB")
        server.addBusinessAccount(phone, "Berg Bygg AB")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_business_button" }
        // For a user with several business accounts the Business item opens the accounts selector (the corporate
        // flow's start destination), which lists the accounts the user administers under its title.
        node(null) { n -> n.hasText { it == app.getString(R.string.accounts_selector_title) } }
        node(null) { n -> n.hasText { it == "Acme AB" } }
        node(null) { n -> n.hasText { it == "Berg Bygg AB" } }
        // A pick opens the account's subscription overview: its plan and the plan's status from the server; its back
        // arrow returns to the selector.
        click { n -> n.hasText { it == "Acme AB" } }
        node(null) { n -> n.hasText { it == "No monthly fee" } }
        node(null) { n -> n.hasText { it == "Current plan" } }
        // The server's banner for an account without a payment method.
        node(null) { n -> n.hasText { it == "No payment method" } }
        // Its payment method row opens the business account's payment settings: the company and, without a payment
        // method yet, the add payment method button; back returns to the overview.
        click { n -> n.hasText { it == app.getString(R.string.subscription_overview_payment_details) } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "businessPaymentSettingsScreen_addPaymentMethod_button" }
        node(null) { n -> n.hasText { it == app.getString(R.string.business_payment_settings_screen_company_name_title) } }
        node(null) { n -> n.hasText { it == "Acme AB" } }
        // (Both pages have a back arrow: the overview's leaves the screen first.)
        settle()
        click { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(app.getString(R.string.acqu_topbar_back_button)) == true }
        node(null) { n -> n.hasText { it == "Current plan" } }
        settle()
        click { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(app.getString(R.string.acqu_topbar_back_button)) == true }
        node(null) { n -> n.hasText { it == "Berg Bygg AB" } }
        // Its close ends the corporate flow: the home's menu item shows again.
        click { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(app.getString(R.string.accounts_selector_close)) == true }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_business_button" }
    }

    @Test
    fun menusInviteOpensTheInvitePageWhoseCopyTakesTheAccountsReferralLinkFromTheServer() {
        val phone = "+46701235220"
        val app = signIn(phone)
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_invite_friends_menu_button_enabled", true).commit()
        server.enrolInReferralProgram(phone, 5.0, 2.0)
        openHomeLink(app)
        // The Invite item shows for an account in a referral program; it opens the invite page (the free-parking link).
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_invite_button" }
        settle(20)
        val invite = launch(nextStartedActivity()!!)
        // The page names the friend's reward and shows the account's link from the server; its copy puts the link on
        // the clipboard.
        node(invite.window.decorView) { n -> n.hasText { it.startsWith(app.getString(R.string.referral_invite_page_text, "5 ")) } }
        val link = node(invite.window.decorView) { n -> n.config.getOrNull(SemanticsProperties.EditableText)?.text?.startsWith(server.url() + "/referral/") == true }
            .config[SemanticsProperties.EditableText].text
        click { n -> n.hasText { it == app.getString(R.string.referral_invite_page_copy_link) } }
        settle(5)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** The invite page's share hands the friend's reward and the account's referral link to the device's share sheet. */
    @Test
    fun invitePagesShareSendsTheRewardAndTheAccountsReferralLinkThroughTheShareSheet() {
        val phone = "+46701237769"
        val app = signIn(phone)
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_invite_friends_menu_button_enabled", true).commit()
        server.enrolInReferralProgram(phone, 5.0, 2.0)
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_invite_button" }
        settle(20)
        val invite = launch(nextStartedActivity()!!)
        val link = node(invite.window.decorView) { n -> n.config.getOrNull(SemanticsProperties.EditableText)?.text?.startsWith(server.url() + "/referral/") == true }
            .config[SemanticsProperties.EditableText].text
        click { n -> n.hasText { it == app.getString(R.string.referral_invite_page_share_button) } }
        val chooser = nextStartedActivity()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // The message's reward (5 in the market's currency) comes before the link.
        assertTrue(text, text.startsWith(app.getString(R.string.referral_invite_share_message_text, "5", "").trim()) && text.endsWith(" $link"))
    }

    @Test
    fun freeParkingAppLinkOpensTheInvitePageWithTheAccountsReferralLink() {
        val phone = "+46701237917"
        val app = signIn(phone)
        server.enrolInReferralProgram(phone, 5.0, 2.0)
        // The app is running (its home open) when the link comes.
        openHomeLink(app)
        followLink(app, "quarotro://deeplink/freeParking")
        // The app link's function names the free-parking link: the invite page, with the account's link from the server.
        val invite = launch(nextStartedActivity()!!)
        assertEquals("net.quarotro.android.referral.ReferralInviteActivity", invite.javaClass.name)
        node(invite.window.decorView) { n -> n.config.getOrNull(SemanticsProperties.EditableText)?.text?.startsWith(server.url() + "/referral/") == true }
    }

    @Test
    fun menusAiChatbotOpensTheChatPageWhoseWebViewLoadsTheServersChatWithItsBridge() {
        val phone = "+46701236210"
        val app = signIn(phone)
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_ai_chatbot_enabled", true).commit()
        val home = openHomeLink(app)
        // The AI chatbot item (under its flag) opens the chat page: its web view loads the chat's address from the server
        // and, the server's token being signed, carries the chat's bridge.
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_chatbot" }
        repeat(40) { if (webViews(home.window.decorView).isEmpty()) settle(3) }
        val web = webViews(home.window.decorView).single()
        repeat(40) { if (shadowOf(web).lastLoadedUrl == null) settle(3) }
        assertEquals(server.url() + "/chatbot/mobile/se", shadowOf(web).lastLoadedUrl)
        // Once the page says it has loaded, the bridge posts it the user and opens a new conversation.
        (shadowOf(web).getJavascriptInterface("Android") as DecagonChatBridge).postMessage("{\"type\":\"DECAGON_LOADED\"}")
        settle(5)
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("\"type\":\"startNewConversation\",\"data\":true"))
        // Its close leaves the chat: the web view is gone.
        click { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Back") == true }
        repeat(40) { if (webViews(home.window.decorView).isNotEmpty()) settle(3) }
        assertTrue(webViews(home.window.decorView).isEmpty())
    }

    @Test
    fun chatbotPagesFileRequestOpensTheDocumentPickerAndHandsThePickedDocumentToTheChat() {
        val phone = "+46701236211"
        val app = signIn(phone)
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_ai_chatbot_enabled", true).commit()
        val home = openHomeLink(app)
        while (shadowOf(app).nextStartedActivity != null) continue
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_chatbot" }
        repeat(40) { if (webViews(home.window.decorView).isEmpty()) settle(3) }
        val web = webViews(home.window.decorView).single()
        repeat(40) { if (shadowOf(web).webChromeClient == null) settle(3) }
        // The chat asks for one image: the page opens the document picker for images, and the picked document goes
        // back to the chat.
        var picked: Array<Uri>? = null
        val request = object : android.webkit.WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent()
        }
        assertTrue(shadowOf(web).webChromeClient.onShowFileChooser(web, { picked = it }, request))
        val picker = nextStartedActivity()!!
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        assertEquals(listOf("image/*"), picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
        val document = Uri.parse("content://documents/receipt.jpg")
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, Intent().setData(document))
        settle(5)
        assertEquals(listOf(document), picked!!.toList())
        // A second request like the first opens the picker again.
        assertTrue(shadowOf(web).webChromeClient.onShowFileChooser(web, { picked = it }, request))
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, nextStartedActivity()!!.action)
    }

    @Test
    fun menusPermitsListsTheServersPermitUnderTheActivityRedesign() {
        val phone = "+46701234575"
        val app = signIn(phone)
        val now = System.currentTimeMillis()
        server.grantPermit(phone, "Residents Zone K", "ABC123", now - 86_400_000L, now + 30 * 86_400_000L)
        // The menu shows its Permits item under the activity redesign flag; the permits page lists the account's permit.
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_activity_redesign_enabled", true).commit()
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_permits" }
        node(null) { n -> n.hasText { it == "Residents Zone K" } }
    }

    @Test
    @Config(shadows = [FusedLocationStandIn::class])
    fun menusReservationsOpensTheReservationsSiteAtTheDevicesPositionWithTheServersLogin() {
        val app = openTheHomeOfAReservationsAccountInAmsterdam("+46701236710")
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_reservations_button" }
        // The page asks the server's redirect at the device's position; its reserve button, enabled once the address
        // is loaded, opens the reservations site's search there, logged in with the server's one-time token.
        click { n -> n.hasText { it == app.getString(R.string.reservations) } }
        val opened = nextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, opened.action)
        val site = opened.data!!
        assertEquals("app.reservations.example", site.host)
        assertEquals("52.370216", site.getQueryParameter("latitude"))
        assertEquals("4.895168", site.getQueryParameter("longitude"))
        assertNotNull(site.getQueryParameter("loginToken"))
    }

    /**
     * Signs in an account of a reservations country (NL), which sees the menu's Reservations item under its flag, on a
     * device whose GPS fix (which Play services' fused provider passes on) is in Amsterdam, and shows its home with the
     * app in front (its process's lifecycle, which nothing moves under Robolectric, resumed as the shown home's).
     */
    private fun openTheHomeOfAReservationsAccountInAmsterdam(phone: String): Application {
        val app = signIn(phone, "NL")
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_reservations_main_menu_item", true).commit()
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.370216; longitude = 4.895168; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        openHomeLink(app)
        while (shadowOf(app).nextStartedActivity != null) continue
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        return app
    }

    /**
     * The reservations link (job: reservations) on the open home of an account of a reservations country: the home's nav
     * host opens the reservations page, whose reserve opens the reservations site at the device's position, logged in
     * with the server's one-time token, as the menu's way in does.
     */
    @Test
    @Config(shadows = [FusedLocationStandIn::class])
    fun reservationsLinkOpensTheReservationsPageWhoseReserveOpensTheReservationsSite() {
        val app = openTheHomeOfAReservationsAccountInAmsterdam("+46701238340")
        val splash = followLink(app, "quarotro://app/reservations")
        // The splash hands the link to the running home and closes, starting no home above it.
        repeat(40) { if (!splash.isFinishing) settle(3) }
        assertNull(shadowOf(app).nextStartedActivity)
        click { n -> n.hasText { it == app.getString(R.string.reservations) } }
        val opened = nextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("app.reservations.example", opened.data!!.host)
        assertEquals("52.370216", opened.data!!.getQueryParameter("latitude"))
        assertNotNull(opened.data!!.getQueryParameter("loginToken"))
    }

    @Test
    fun paymentSettingsInvoicesRowListsTheAccountsInvoicesAndItsPayButtonOpensThePayAddress() {
        val phone = "+46701234576"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        val october = server.issueInvoice(phone, "2026-10-15", java.math.BigDecimal("12.50"))
        server.issueInvoice(phone, "2026-11-15", java.math.BigDecimal("7.20"))
        // A payment received outside the app: October's invoice is paid, November's stays unpaid.
        server.markInvoicePaid(phone, october)
        // The payment settings show their invoices row under its flag; the row opens the page of the account's invoices.
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_pay_show_invoices_enabled", true).commit()
        openHomeLink(app)
        while (shadowOf(app).nextStartedActivity != null) continue
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }
        click { n -> n.hasText { it.contains("invoice", true) } }
        // The unpaid tab lists November's invoice; its pay button opens the server's pay address.
        node(null) { n -> n.hasText { it == "November 2026" } }
        click { n -> n.hasText { it == "Pay invoices" } }
        settle(5)
        val opened = shadowOf(app).nextStartedActivity!!
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.startsWith(server.url().trimEnd('/')))
        // The tab titles are drawn in the tabs' colour, which shows.
        val tab = node(null) { n -> n.hasText { it == app.getString(R.string.invoices_paid_tab) } }
        val title = ArrayList<androidx.compose.ui.text.TextLayoutResult>().also { tab.config[SemanticsActions.GetTextLayoutResult].action!!(it) }
        assertEquals(1f, title.single().layoutInput.style.color.alpha)
        // The paid tab lists October's invoice.
        click { n -> n.hasText { it == app.getString(R.string.invoices_paid_tab) } }
        node(null) { n -> n.hasText { it == "October 2026" } }
    }

    @Test
    fun paymentSettingsHelpOpensTheMarketsHelpPageTheSettingsName() {
        val phone = "+46701237766"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        openHomeLink(app)
        while (shadowOf(app).nextStartedActivity != null) continue
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }
        // The top bar's help opens the help page the payment settings name (the market's), in a custom tab.
        val help = app.getString(R.string.payment_settings_screen_help)
        click { n -> (listOf(n) + n.children).any { c -> c.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(help) == true } }
        val opened = nextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(server.url().trimEnd('/') + "/help/SE", opened.dataString)
    }

    @Test
    fun paymentSettingsPayFineRowOpensTheServersFinePageInAFineCountry() {
        val phone = "+46701236251"
        // The server's configuration names the account's market (FI) a fine country: the menu's and the payment settings'.
        server.remoteConfig()["payFineCountries"] = listOf("FI")
        try {
            val app = signIn(phone, "FI")
            server.registerCard(phone, "**** 1111", "12/30")
            openHomeLink(app)
            while (shadowOf(app).nextStartedActivity != null) continue
            // The menu's payment item is titled for fines there.
            node(null) { n -> n.hasText { it == app.getString(R.string.menu_payment_fines) } }
            click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }
            // The payment settings' pay fine row opens the fine page the settings name, in a custom tab.
            click { n -> n.hasText { it == app.getString(R.string.payment_settings_screen_pay_parking_fine) } }
            val opened = nextStartedActivity()!!
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(server.url().trimEnd('/') + "/fines/FI", opened.dataString)
        } finally {
            server.remoteConfig().remove("payFineCountries")
        }
    }

    @Test
    fun paymentSettingsDiscountsAddPagesScannerAddsTheCodeHeldUpToTheCamera() {
        val phone = "+46701236052"
        val app = signIn(phone)
        server.registerProfileCard(phone, "**** 1111", "12/30")
        server.issueDiscountCode("AUTUMN30", "Autumn offer", null)
        openHomeLink(app)
        while (shadowOf(app).nextStartedActivity != null) continue
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }
        click { n -> n.hasText { it == app.getString(R.string.discounts_list_title) } }
        settle(10)
        click { n -> n.hasText { it == app.getString(R.string.discounts_list_action_add) } }
        // The add page opens on the scanner: the code held up to the camera is added to the account.
        node(null) { n -> n.hasText { it == app.getString(R.string.discounts_add_scan_subtitle) } }
        stubs.camera.ScannedBarcodes.show("AUTUMN30", net.quarotro.android.utils.barcode.BarcodeFormat.UNKNOWN)
        node(null) { n -> n.hasText { it == app.getString(R.string.discounts_add_success_message) } }
        // The success leaves the page (its scanner with it) once its message closes; the account's discounts list the code.
        val subtitle = app.getString(R.string.discounts_add_scan_subtitle)
        repeat(40) { if (subtitle in windows().flatMap(::screenText)) settle(3) }
        assertFalse(subtitle in windows().flatMap(::screenText))
        node(null) { n -> n.hasText { it == "AUTUMN30" } }
        node(null) { n -> n.hasText { it == "Autumn offer" } }
    }

    @Test
    fun paymentSettingsDiscountsRowAddsAnIssuedCodeToTheAccount() {
        val phone = "+46701234890"
        val app = signIn(phone)
        // A card in the account's payment profile: the payment settings show the multiple payment methods' layout.
        server.registerProfileCard(phone, "**** 1111", "12/30")
        // An operator issues one code; any other is refused.
        server.issueDiscountCode("SPRING25", "Spring offer", null)
        openHomeLink(app)
        while (shadowOf(app).nextStartedActivity != null) continue
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }
        // The payment settings' discounts row opens the account's discounts; its add button opens the add page, on
        // the scanner, whose switch goes to the code's entry.
        click { n -> n.hasText { it == app.getString(R.string.discounts_list_title) } }
        settle(10)
        click { n -> n.hasText { it == app.getString(R.string.discounts_list_action_add) } }
        settle(10)
        click { n -> n.hasText { it == app.getString(R.string.discounts_add_scan_switch_action) } }
        settle(5)
        // A code no operator issued is refused; once its message closes the page stays for another code.
        node(null) { n -> SemanticsActions.SetText in n.config && n.hasText { it == app.getString(R.string.discounts_add_manual_code_input) } }.config[SemanticsActions.SetText].action!!(AnnotatedString("WINTER10"))
        click { n -> n.hasText { it == app.getString(R.string.discounts_list_action_add) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.discounts_add_invalid_message) } }
        settle(40)
        node(null) { n -> SemanticsActions.SetText in n.config && n.hasText { it == app.getString(R.string.discounts_add_manual_code_input) } }.config[SemanticsActions.SetText].action!!(AnnotatedString("SPRING25"))
        click { n -> n.hasText { it == app.getString(R.string.discounts_list_action_add) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.discounts_add_success_message) } }
        settle(40)
        // Back on the account's discounts, the added code is listed with its description.
        node(null) { n -> n.hasText { it == "SPRING25" } }
        node(null) { n -> n.hasText { it == "Spring offer" } }
    }

    @Test
    fun paymentSettingsBusinessAccountRowOpensItsPaymentSettingsWithSeveralPaymentMethods() {
        val phone = "+46701236971"
        val app = signIn(phone)
        // A card in the account's payment profile: the payment settings show the multiple payment methods' layout,
        // whose business section lists the business account.
        server.registerProfileCard(phone, "**** 1111", "12/30")
        server.addBusinessAccount(phone, "Acme AB")
        openHomeLink(app)
        while (shadowOf(app).nextStartedActivity != null) continue
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }
        // The account's row opens its business payment settings page for several payment methods: the company and
        // its subscription type; back returns to payment settings. (The row is tapped once the page has settled.)
        node(null) { n -> n.hasText { it.startsWith("Acme AB") } }
        settle()
        click { n -> n.hasText { it.startsWith("Acme AB") } }
        node(null) { n -> n.hasText { it == app.getString(R.string.business_payment_settings_screen_subscription_type_title) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.business_payment_settings_screen_company_name_title) } }
        node(null) { n -> n.hasText { it == "Acme AB" } }
        click { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(app.getString(R.string.acqu_topbar_back_button)) == true }
        node(null) { n -> n.hasText { it == app.getString(R.string.payment_settings_screen_business_title) } }
    }

    @Test
    fun paymentSettingsAddBusinessAccountRowOpensTheCorporateRegistration() {
        val phone = "+46701236312"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        openHomeLink(app)
        while (shadowOf(app).nextStartedActivity != null) continue
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }
        // An account without business accounts: the payment settings' add business account row opens the corporate
        // flow's start, the registration form (the row did nothing: its callback was passed as null).
        click { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(app.getString(R.string.payment_settings_screen_add_business_account)) == true }
        node(null) { n -> n.hasText { it == app.getString(R.string.contact_me_registration_title) } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporateRegistrationScreen_orgName_textField" }
    }

    @Test
    fun businessPaymentSettingsWithSeveralPaymentMethodsAddsCardsToTheBusinessAccountsProfile() {
        val phone = "+46701236972"
        val app = signIn(phone)
        server.registerProfileCard(phone, "**** 1111", "12/30")
        server.addBusinessAccount(phone, "Acme AB")
        openHomeLink(app)
        while (shadowOf(app).nextStartedActivity != null) continue
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }
        node(null) { n -> n.hasText { it.startsWith("Acme AB") } }
        settle()
        click { n -> n.hasText { it.startsWith("Acme AB") } }
        // The business account's page lists its payment profile (no card yet); its add payment method row opens the
        // add payment method page of that profile, whose card form's card goes to the business account's profile and
        // back on the page, which lists it.
        val addPage = app.getString(R.string.select_mop_title)
        click { n -> n.hasText { it == app.getString(R.string.business_payment_settings_screen_add_payment_method) } }
        node(null) { n -> n.hasText { it == addPage } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "add_payment_method_CARD" }
        repeat(40) { if (windows().flatMap(::webViews).isEmpty()) settle(3) }
        submitNewCard(windows().flatMap(::webViews).single())
        repeat(40) { if (addPage in windows().flatMap(::screenText)) settle(3) }
        assertFalse(addPage in windows().flatMap(::screenText))
        node(null) { n -> n.hasText { it == "CARD *2222" } }
        node(null) { n -> n.hasText { it == app.getString(R.string.business_payment_settings_screen_company_name_title) } }
    }

    @Test
    fun businessPaymentSettingsWithSeveralPaymentMethodsCardRowsSheetMakesTheCardTheOneForAutomaticPayments() {
        val phone = "+46701236511"
        val (app, business) = addACardToTheBusinessAccountsPaymentSettings(phone)
        // The business account's card row (its administrator's) opens the edit sheet, whose button makes the card the
        // one the business profile's bookings are charged to.
        val setDefault = app.getString(PaymentStringResources.payment_default_payment_method_cta)
        click { n -> n.hasText { it == "CARD *2222" } }
        click { n -> n.hasText { it == setDefault } }
        val profileId = (business + 1).toString()
        repeat(40) { if (server.selectedProfileDevice(phone, profileId, "BOOKINGS") == null) settle(3) }
        assertEquals(server.businessPaymentDeviceOf(business)["id"].toString(), server.selectedProfileDevice(phone, profileId, "BOOKINGS"))
        repeat(40) { if (setDefault in windows().flatMap(::screenText)) settle(3) }
        assertFalse(setDefault in windows().flatMap(::screenText))
    }

    @Test
    fun businessPaymentSettingsWithSeveralPaymentMethodsCardRowsSheetRemovesTheBusinessCard() {
        val phone = "+46701236571"
        val (app, business) = addACardToTheBusinessAccountsPaymentSettings(phone)
        // The business card row's sheet: its removal (the page passed an empty callback) opens the remove payment card
        // sheet, which removes the card from the business account on the server.
        val remove = app.getString(PaymentCardStrings.payment_card_remove_button)
        click { n -> n.hasText { it == "CARD *2222" } }
        click { n -> n.hasText { it == remove } }
        node(null) { n -> n.hasText { it == app.getString(PaymentCardStrings.payment_card_remove_from_business_account) } }
        settle()
        click { n -> n.hasText { it == remove } }
        repeat(40) { if (server.businessPaymentDeviceOf(business) != null) settle(3) }
        assertNull(server.businessPaymentDeviceOf(business))
    }

    @Test
    fun paymentSettingsWithSeveralPaymentMethodsAddsACardToThePrivateProfile() {
        val phone = "+46701236321"
        val app = signIn(phone)
        server.registerProfileCard(phone, "**** 1111", "12/30")
        openHomeLink(app)
        while (shadowOf(app).nextStartedActivity != null) continue
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }
        // A card in the payment profile: the multiple payment methods' layout. Its private add payment method row (it did
        // nothing: its callback was null) opens the add payment method page of the private profile, whose card form's
        // card goes to that profile and back on payment settings, which list it.
        val addPage = app.getString(R.string.select_mop_title)
        node(null) { n -> n.hasText { it == app.getString(R.string.payment_settings_screen_add_payment_method) } }
        settle()
        click { n -> n.hasText { it == app.getString(R.string.payment_settings_screen_add_payment_method) } }
        node(null) { n -> n.hasText { it == addPage } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "add_payment_method_CARD" }
        repeat(40) { if (windows().flatMap(::webViews).isEmpty()) settle(3) }
        submitNewCard(windows().flatMap(::webViews).single())
        repeat(40) { if (addPage in windows().flatMap(::screenText)) settle(3) }
        assertFalse(addPage in windows().flatMap(::screenText))
        node(null) { n -> n.hasText { it == "CARD *2222" } }
        node(null) { n -> n.hasText { it == app.getString(R.string.discounts_list_title) } }
    }

    @Test
    fun paymentSettingsWithSeveralPaymentMethodsCardRowsSheetMakesTheCardTheOneForAutomaticPayments() {
        val phone = "+46701236510"
        val app = signIn(phone)
        server.registerProfileCard(phone, "**** 1111", "12/30")
        openHomeLink(app)
        while (shadowOf(app).nextStartedActivity != null) continue
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }
        // The private profile's card row opens its edit sheet, whose button makes the card the one the profile's
        // bookings are charged to on the server; the sheet then closes.
        val setDefault = app.getString(PaymentStringResources.payment_default_payment_method_cta)
        node(null) { n -> n.hasText { it == "CARD *1111" } }
        settle()
        click { n -> n.hasText { it == "CARD *1111" } }
        node(null) { n -> n.hasText { it == setDefault } }
        click { n -> n.hasText { it == setDefault } }
        val profileId = server.billingAccountIdOf(phone).toString()
        repeat(40) { if (server.selectedProfileDevice(phone, profileId, "BOOKINGS") == null) settle(3) }
        assertNotNull(server.selectedProfileDevice(phone, profileId, "BOOKINGS"))
        repeat(40) { if (setDefault in windows().flatMap(::screenText)) settle(3) }
        assertFalse(setDefault in windows().flatMap(::screenText))
    }

    @Test
    fun paymentSettingsCardRowsSheetRemovesTheCardFromTheProfile() {
        val phone = "+46701236570"
        val app = signIn(phone)
        server.registerProfileCard(phone, "**** 2222", "11/29")
        openHomeLink(app)
        while (shadowOf(app).nextStartedActivity != null) continue
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }
        // The card row's sheet offers the removal, which opens the remove payment card sheet;
        // its remove button deletes the card on the server and the page no longer lists it.
        val remove = app.getString(PaymentCardStrings.payment_card_remove_button)
        node(null) { n -> n.hasText { it == "CARD *2222" } }
        settle()
        click { n -> n.hasText { it == "CARD *2222" } }
        click { n -> n.hasText { it == remove } }
        node(null) { n -> n.hasText { it == app.getString(PaymentCardStrings.payment_card_remove_title) } }
        settle()
        click { n -> n.hasText { it == remove } }
        repeat(40) { if (server.hasPaymentCard(phone)) settle(3) }
        assertFalse(server.hasPaymentCard(phone))
        repeat(40) { if ("CARD *2222" in windows().flatMap(::screenText)) settle(3) }
        assertFalse("CARD *2222" in windows().flatMap(::screenText))
    }

    /**
     * The edit wallet page of a new account with a profile card and a wallet (top-up amount 100) at the stand-in, opened
     * from the payment settings' wallet row, which lists the wallet under the wallet flag (set through the app's flag
     * link). The wallet's id.
     */
    private fun openTheWalletsEditPage(phone: String, card: String): String {
        val app = signIn(phone)
        server.registerProfileCard(phone, card, "11/29")
        val wallet = server.registerProfileWallet(phone, 100)
        followLink(app, "quarotro://flag/dev_feature_pm_mop_wallet_enabled/true")
        nextStartedActivity()
        openHomeLink(app)
        while (shadowOf(app).nextStartedActivity != null) continue
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }
        val walletLabel = app.getString(R.string.payment_device_view_wallet)
        node(null) { n -> n.hasText { it == walletLabel } }
        settle()
        click { n -> n.hasText { it == walletLabel } }
        node(null) { n -> n.hasText { it == "500 SEK" } }
        settle()
        return wallet
    }

    @Test
    fun paymentSettingsWalletRowOpensTheEditWalletPageWhoseSaveSetsTheTopUpAmountAndWhoseRemovalRemovesTheWallet() {
        val phone = "+46701236830"
        // The wallet row opens its edit page: the server's top-up amounts, the wallet's own selected; another picked and
        // saved becomes the wallet's automatic top-up amount at the server, and the save button is off again.
        val wallet = openTheWalletsEditPage(phone, "**** 3030")
        val app = RuntimeEnvironment.getApplication()
        val walletLabel = app.getString(R.string.payment_device_view_wallet)
        click { n -> n.hasText { it == "200 SEK" } }
        click { n -> n.hasText { it == app.getString(R.string.save) } }
        repeat(40) { if (server.walletTopUpAmount(phone, wallet) == 100) settle(3) }
        assertEquals(200, server.walletTopUpAmount(phone, wallet))
        // The page's cancel button opens the remove wallet sheet, whose remove button removes the wallet at the server; the
        // removed popup goes back to payment settings, which no longer list it.
        click { n -> n.hasText { it == app.getString(R.string.payment_wallet_cancel_button) } }
        val removeLabel = app.getString(R.string.payment_wallet_remove_button, "").trimEnd()
        node(null) { n -> n.hasText { it.startsWith(removeLabel) } }
        settle()
        click { n -> n.hasText { it.startsWith(removeLabel) } }
        repeat(40) { if (server.walletTopUpAmount(phone, wallet) != null) settle(3) }
        assertNull(server.walletTopUpAmount(phone, wallet))
        repeat(60) { if (walletLabel in windows().flatMap(::screenText) || "CARD *3030" !in windows().flatMap(::screenText)) settle(3) }
        assertTrue("CARD *3030" in windows().flatMap(::screenText))
        assertFalse(walletLabel in windows().flatMap(::screenText))
    }

    /**
     * A wallet removal the server refuses (the wallet already gone from the profile there): the remove sheet's remove
     * shows the remove error dialog with the wallet's name, whose OK closes it.
     */
    @Test
    fun paymentSettingsWalletRemovalTheServerRefusesShowsTheRemoveErrorDialogWhoseOkClosesIt() {
        val phone = "+46701237870"
        val wallet = openTheWalletsEditPage(phone, "**** 3870")
        val app = RuntimeEnvironment.getApplication()
        // The wallet leaves the profile at the server behind the app's back, so the app's removal is refused (404).
        http("DELETE", "pay/paymentprofiles/${server.billingAccountIdOf(phone)}/delete/$wallet")
        click { n -> n.hasText { it == app.getString(R.string.payment_wallet_cancel_button) } }
        val removeLabel = app.getString(R.string.payment_wallet_remove_button, "").trimEnd()
        node(null) { n -> n.hasText { it.startsWith(removeLabel) } }
        settle()
        click { n -> n.hasText { it.startsWith(removeLabel) } }
        val errorTitle = app.getString(R.string.payment_wallet_remove_error_title, "").trimEnd()
        repeat(40) { if (windows().flatMap(::screenText).none { it.startsWith(errorTitle) }) settle(3) }
        assertTrue(windows().flatMap(::screenText).any { it.startsWith(errorTitle) })
        click { n -> n.hasText { it == app.getString(R.string.payment_wallet_remove_error_ok_button) } }
        repeat(40) { if (windows().flatMap(::screenText).any { it.startsWith(errorTitle) }) settle(3) }
        assertFalse(windows().flatMap(::screenText).any { it.startsWith(errorTitle) })
    }

    @Test
    fun paymentSettingsCreditsRowOfAPrepaidAccountOpensTheCreditsOverviewWhoseAddFundsTopsUpThePickedAmount() {
        val phone = "+46701236100"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1010", "12/30")
        // The account's own billing account made prepaid, as the market's contract would: its payment settings show its
        // credits.
        server.setAccountPrepaid(phone)
        openHomeLink(app)
        while (shadowOf(app).nextStartedActivity != null) continue
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }
        // The credits row opens the credits overview: the server's top-up amounts under the manual top-up label; the
        // picked one, added as funds, tops up the prepaid balance at the server.
        val credits = app.getString(R.string.payment_settings_screen_credits_title)
        node(null) { n -> n.hasText { it == credits } }
        settle()
        click { n -> n.hasText { it == credits } }
        node(null) { n -> n.hasText { it == app.getString(R.string.credit_overview_screen_manual_top_up_label) } }
        settle()
        click { n -> n.hasText { it == "1000 SEK" } }
        click { n -> n.hasText { it == app.getString(R.string.credits_overview_screen_add_funds_top_up_confirm_button) } }
        repeat(40) { if (server.accountPrepaidBalance(phone) == 0.0) settle(3) }
        assertEquals(1000.0, server.accountPrepaidBalance(phone), 0.0)
        // The success popup, and the overview's balances read again from the server's total: the prepaid balance is the
        // parking credit.
        node(null) { n -> n.hasText { it == app.getString(R.string.credits_overview_screen_add_funds_popup_success_text) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.credits_overview_screen_parking_credits_label) } }
        node(null) { n -> n.hasText { it.contains("1,000.00") } }
    }

    @Test
    fun paymentSettingsAddPaymentMethodsWalletOpensTheAddWalletPageWhoseFormOpensAWalletWithThePickedTopUpAmount() {
        val phone = "+46701236330"
        val app = signIn(phone)
        server.registerProfileCard(phone, "**** 3131", "11/29")
        // The wallet flag (through the app's flag link), as payment settings list wallets under it.
        followLink(app, "quarotro://flag/dev_feature_pm_mop_wallet_enabled/true")
        nextStartedActivity()
        openHomeLink(app)
        while (shadowOf(app).nextStartedActivity != null) continue
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }
        // The private add payment method row opens the add payment method page, where the server offers the profile
        // (a card, no wallet) a wallet; it opens the add wallet page.
        node(null) { n -> n.hasText { it == app.getString(R.string.payment_settings_screen_add_payment_method) } }
        settle()
        click { n -> n.hasText { it == app.getString(R.string.payment_settings_screen_add_payment_method) } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "add_payment_method_WALLET" }
        // The contact's names and address typed in; the country picked from the server's address countries, whose
        // regions the server answers (the first one picked); a top-up amount of the server's picked.
        for ((label, text) in listOf(
            R.string.payment_direct_debit_input_first_name_hint to "Anna",
            R.string.after_pay_direct_debit_last_name_hint to "Berg",
            R.string.payment_add_wallet_address_line_1_input_label to "1 Main Street",
            R.string.payment_direct_debit_input_city_hint to "Springfield",
        )) {
            node(null) { n -> SemanticsActions.SetText in n.config && n.hasText { it == app.getString(label) } }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        }
        // The country field's menu anchor (its parent) opens the menu.
        node(null) { n -> n.hasText { it == app.getString(R.string.payment_add_wallet_country_input_label) } }.parent!!.config[SemanticsActions.OnClick].action!!()
        val unitedStates = app.getString(Country.findByIso("US", CountryRegistry.defaultCountry).nameResId).substringBefore(" (")
        click { n -> n.hasText { it == unitedStates } }
        repeat(40) { if ("Alabama" !in windows().flatMap(::screenText)) settle(3) }
        node(null) { n -> SemanticsActions.SetText in n.config && n.hasText { it == app.getString(R.string.payment_direct_debit_input_zipcode_hint) } }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("36104"))
        click { n -> n.hasText { it == "200 SEK" } }
        settle()
        val confirm = app.getString(R.string.payment_add_wallet_screen_title, "").trimEnd()
        click { n -> n.hasText { it.startsWith(confirm) } }
        // The server opens the wallet, topped up from the profile's card by the picked amount, also its automatic top-up
        // amount; the success popup goes back to payment settings, which list the wallet, whose row opens its edit page.
        repeat(40) { if (server.walletIds(phone).isEmpty()) settle(3) }
        val wallet = server.walletIds(phone).single()
        assertEquals(200, server.walletTopUpAmount(phone, wallet))
        val walletLabel = app.getString(R.string.payment_device_view_wallet)
        repeat(60) { if (walletLabel !in windows().flatMap(::screenText)) settle(3) }
        settle()
        click { n -> n.hasText { it == walletLabel } }
        node(null) { n -> n.hasText { it == app.getString(R.string.payment_wallet_automatic_top_up_amount_heading) } }
        // The page shows the picked amount selected: of the offered amounts, only it is drawn with the selection's border.
        fun bordered(amount: String) = node(null) { n -> n.hasText { it == amount } }.layoutInfo.let { listOfNotNull(it, it.parentInfo) }
            .any { info -> info.getModifierInfo().any { it.modifier::class.java.simpleName == "BorderModifierNodeElement" } }
        assertTrue(bordered("200 SEK"))
        assertFalse(bordered("500 SEK"))
    }

    @Test
    fun prepaidBusinessAccountsNewCardOpensItsTopUpPageWhoseButtonTopsUpThePickedAmount() {
        val phone = "+46701236981"
        val app = signIn(phone)
        val business = server.addBusinessAccount(phone, "Acme AB")
        server.addBusinessAccount(phone, "Berg Bygg AB")
        server.setBusinessAccountPrepaid(phone, business)
        val home = openHomeLink(app)
        // The business account's payment settings (from its subscription overview): its add payment method button opens
        // the payment methods page for its billing account, whose card form saves a card.
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_business_button" }
        click { n -> n.hasText { it == "Acme AB" } }
        click { n -> n.hasText { it == app.getString(R.string.subscription_overview_payment_details) } }
        while (shadowOf(app).nextStartedActivity != null) continue
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "businessPaymentSettingsScreen_addPaymentMethod_button" }
        settle(20)
        val page = nextStartedActivity()!!
        val methods = launch(page)
        node(methods.window.decorView) { n -> n.hasText { it == "Credit or debit card" } }.config[SemanticsActions.OnClick].action!!()
        repeat(40) { if (webViews(methods.window.decorView).isEmpty()) settle(3) }
        submitNewCard(webViews(methods.window.decorView).single())
        repeat(60) { if (!methods.isFinishing) settle(3) }
        shadowOf(home).receiveResult(page, shadowOf(methods).resultCode, shadowOf(methods).resultIntent)
        methods.finish()
        // A payment method added on a prepaid account opens its top-up page: the server's amounts; the picked one topped
        // up adds to the account's prepaid balance and the page closes.
        node(null) { n -> n.hasText { it == "Top up Acme AB" } }
        click { n -> n.hasText { it.startsWith("2000 ") } }
        click { n -> n.hasText { it == app.getString(R.string.top_up_cta_text) } }
        repeat(40) { if (server.prepaidBalanceOf(phone, business) == 0.0) settle(3) }
        assertEquals(2000.0, server.prepaidBalanceOf(phone, business), 0.0)
        node(null) { n -> n.hasText { it == app.getString(R.string.business_payment_settings_screen_company_name_title) } }
    }

    @Test
    fun businessOverviewsAddEmployeeAddsTheEmployeeTypedOnItsPageToTheBusinessAccount() {
        val phone = "+46701236982"
        val app = signIn(phone)
        val business = server.addBusinessAccount(phone, "Acme AB")
        server.addBusinessAccount(phone, "Berg Bygg AB")
        openHomeLink(app)
        // An administrator's business account's subscription overview offers adding an employee; its button opens the
        // add-employee page with the server's texts for the company.
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_business_button" }
        click { n -> n.hasText { it == "Acme AB" } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_subscription_overview_screen_add_employee_button" }
        node(null) { n -> n.hasText { it.startsWith("The employee parks on Acme AB") } }
        // The employee's names, e-mail and phone number typed in, the terms accepted: its add button sends the employee.
        for ((field, value) in listOf("firstName" to "Eva", "lastName" to "Lund", "email" to "eva@acme.se", "phoneNumber" to "+46701236983")) {
            node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporateAddEmployeeScreen_${field}_textField" && SemanticsActions.SetText in it.config }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        }
        click { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
        click { n -> n.hasText { it == app.getString(R.string.add_employee_cta_text) } && n.config.getOrNull(SemanticsProperties.TestTag) == null }
        repeat(40) { if (server.employeesOf(phone, business).isEmpty()) settle(3) }
        val employee = server.employeesOf(phone, business).single()
        assertEquals(listOf("Eva", "Lund", "eva@acme.se", "+46701236983"), listOf("firstName", "lastName", "email", "phoneNumber").map { employee[it] })
        // The page stays for the next employee, its form emptied; the same phone number again is one the business
        // account has: the server refuses it and the page's sheet says so; its cancel closes the sheet.
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporateAddEmployeeScreen_firstName_textField" && it.config.getOrNull(SemanticsProperties.EditableText)?.text == "" }
        for ((field, value) in listOf("firstName" to "Eva", "lastName" to "Berg", "email" to "eva.berg@acme.se", "phoneNumber" to "+46701236983")) {
            node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporateAddEmployeeScreen_${field}_textField" && SemanticsActions.SetText in it.config }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        }
        click { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
        click { n -> n.hasText { it == app.getString(R.string.add_employee_cta_text) } && n.config.getOrNull(SemanticsProperties.TestTag) == null }
        node(null) { n -> n.hasText { it == app.getString(R.string.existing_employee_dialog_message) } }
        click { n -> n.hasText { it == app.getString(R.string.alert_dialog_cancel_cta) } }
        val refused = app.getString(R.string.existing_employee_dialog_message)
        repeat(20) { if (windows().any { screenText(it).contains(refused) }) settle(3) }
        assertTrue(windows().none { screenText(it).contains(refused) })
        // A phone number that is not one is refused too (30001): the page marks its phone field.
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporateAddEmployeeScreen_phoneNumber_textField" && SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("12"))
        click { n -> n.hasText { it == app.getString(R.string.add_employee_cta_text) } && n.config.getOrNull(SemanticsProperties.TestTag) == null }
        node(null) { n -> n.hasText { it == app.getString(R.string.registration_info_validation_phone_empty_error) } }
        assertEquals(1, server.employeesOf(phone, business).size)
    }

    @Test
    fun paymentSettingsPromotionsRowRedeemsAnIssuedPromoCodeOntoTheCreditBalance() {
        val phone = "+46701235060"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        // An operator issues one promo code, good for one redeem; any other code is refused.
        server.issuePromoCode("WELCOME50", 50.0, System.currentTimeMillis() + 30L * 24 * 3600 * 1000)
        openHomeLink(app)
        while (shadowOf(app).nextStartedActivity != null) continue
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }
        // The payment settings' promotions row opens the promotions page: the credit balance and its add promo code row,
        // which opens the add promotions page.
        click { n -> n.hasText { it == app.getString(R.string.promotions_screen_title) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.promotions_balance_subtitle) } }
        click { n -> n.hasText { it == app.getString(R.string.promotions_add_promo_code_text) } }
        settle(10)
        // A code no operator issued is refused with the server's message; the page stays for another code.
        fun enter(code: String) {
            node(null) { n -> SemanticsActions.SetText in n.config && n.config.getOrNull(SemanticsProperties.TestTag) == "addPromotionsScreen_promoCode_textField" }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(code))
            settle(5)
            click { n -> n.hasText { it == app.getString(android.R.string.ok) } }
            settle(10)
        }
        enter("SUMMER10")
        node(null) { n -> n.hasText { it == "No such promo code" } }
        // The issued code is redeemed: the page closes, and the promotions page says so and lists it on the balance.
        enter("WELCOME50")
        node(null) { n -> n.hasText { it == app.getString(R.string.promotions_success_promo_code_applied) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.promotions_active_subtitle) } }
        node(null) { n -> n.hasText { it.endsWith("50.00") } }
        settle(40)
    }

    @Test
    fun menusAccountSignsOutToTheSignInsPhoneStep() {
        val app = signIn("+46701234578")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        click { n -> n.hasText { it == app.getString(R.string.tab_settings_sign_out_menu_item) } }
        settle(40)
        // The sign-out link goes to the home, which signs out and starts the app again: it ends on the phone step.
        var screen = launch(nextStartedActivity()!!)
        while (!screenText(screen.window.decorView).contains(app.getString(R.string.enterphone_continue))) screen = launch(nextStartedActivity()!!)
        assertFalse(((app as ParkingApp).generatedComponent() as AppComponent).tokenRepositoryProvider.get().isAuthenticated())
    }

    /**
     * Account recovery by licence plate, the compose flow: a Swedish account with a car whose sign-ins ask for
     * one of its plates gets a pending access token for its code; the link the code page opens for it
     * (quarotro://app/mfvcompose/root with the token) shows the compose licence plate page, where the account's plate
     * has the server sign the account in, and the flow opens the home.
     */
    @Test
    fun composeMultiFactorVerificationLinkSignsTheAccountInWithItsCarsPlateAndOpensHome() {
        val phone = "+46701236160"
        val registered = http("POST", "android/api/account/register", """{"countryCode":"SE","phoneNumber":"$phone"}""")
        token = Regex("\"idToken\":\"([^\"]+)\"").find(registered)!!.groupValues[1]
        http("POST", "android/api/account/car", """{"licenseNumber":"MFV160","countryCode":"se"}""")
        server.requireLicensePlateVerification(phone)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(android.telephony.TelephonyManager::class.java)).setNetworkCountryIso("se")
        // The sign-in's welcome step, then the code the server texted: it answers a pending access token.
        val signIn = launch(Intent().setClassName(app, "net.quarotro.android.routing.RoutingActivity")).window.decorView
        node(signIn) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("701236160"))
        click { n -> n.hasText { it == app.getString(R.string.enterphone_continue) } }
        settle()
        var sms = server.smsGateway().lastMessageTo(phone)
        repeat(40) { if (sms == null) settle(3).also { sms = server.smsGateway().lastMessageTo(phone) } }
        node(signIn) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(Regex("\\d{6}").find(sms!!)!!.value))
        var pending = server.pendingAccessTokenOf(phone)
        repeat(40) { if (pending == null) settle(3).also { pending = server.pendingAccessTokenOf(phone) } }
        assertNotNull(pending)
        // The compose MFV link with the pending token (a pre-login link, as the legacy MFV tests' link) opens its activity.
        val link = Uri.parse("quarotro://app/mfvcompose/root").buildUpon()
            .appendQueryParameter("supportPhoneNumber", "46701236000")
            .appendQueryParameter("pendingAccessToken", pending)
            .appendQueryParameter("verificationAvailable", "true")
            .appendQueryParameter("isPreLogin", "true")
            .build()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link).setComponent(launcher.component)).setup()
        var next = nextStartedActivity()
        while (next != null && next.component?.className != "net.quarotro.android.mfv.ui.MFVComposeActivity") next = nextStartedActivity()
        val page = launch(next!!)
        val screen = page.window.decorView
        // Its licence plate page takes the account's plate (as typed, in lower case): the server signs the account in.
        node(screen) { n -> SemanticsActions.SetText in n.config && n.hasText { app.getString(R.string.mfv_previously_used_license_plate) in it } }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("mfv160"))
        settle()
        node(screen) { it.config.getOrNull(SemanticsProperties.TestTag) == "mfvScreen_continue_button" }.config[SemanticsActions.OnClick].action!!()
        repeat(40) { if (!page.isFinishing) settle(3) }
        assertTrue(page.isFinishing)
        assertNull(server.pendingAccessTokenOf(phone))
        var home = nextStartedActivity()
        while (home != null && home.component?.className != MainActivity::class.java.name) home = nextStartedActivity()
        assertNotNull(home)
    }

    /**
     * Sign-in that asks for licence-plate verification (jobs 2/7): the legacy login's phone page and its code page (in its
     * compose form) for a Swedish account with a car whose sign-ins ask for one of its plates; the texted code's login
     * (v2/loginWithVerificationCode) answers no tokens but the MFV link with a pending access token, which the code page
     * opens as the compose MFV page; the account's plate there signs the account in and opens the home.
     */
    @Test
    fun signInWhoseLoginAsksForTheCarsPlateOpensTheMfvPageWhosePlateSignsInAndOpensHome() {
        val phone = "+46701236121"
        val registered = http("POST", "android/api/account/register", """{"countryCode":"SE","phoneNumber":"$phone"}""")
        token = Regex("\"idToken\":\"([^\"]+)\"").find(registered)!!.groupValues[1]
        http("POST", "android/api/account/car", """{"licenseNumber":"MFV121","countryCode":"se"}""")
        server.requireLicensePlateVerification(phone)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(android.telephony.TelephonyManager::class.java)).setNetworkCountryIso("se")
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("SignupFlagsCensored", true)
            .putBoolean("feature_verification_code_compose_enabled", true).commit()
        val login = launch(Intent(Intent.ACTION_VIEW, Uri.parse("quarotro://navigate/legacylogin")).setClassName(app, "net.quarotro.android.login.LoginActivity"))
        node(login.window.decorView) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("701236121"))
        click { n -> n.hasText { it == app.getString(R.string.enterphone_continue) } }
        var next = nextStartedActivity()
        while (next != null && next.component?.className != "net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity") next = nextStartedActivity()
        val codePage = launch(next!!)
        // The server texts the code, which the SMS retriever hands the code page's compose form: it submits it.
        var sms = server.smsGateway().lastMessageTo(phone)
        repeat(40) { if (sms == null) settle(3).also { sms = server.smsGateway().lastMessageTo(phone) } }
        app.sendBroadcast(Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", com.google.android.gms.common.api.Status(0))
            .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", sms!!), com.google.android.gms.auth.api.phone.SmsRetriever.SEND_PERMISSION)
        repeat(40) { if (!codePage.isFinishing) settle(3) }
        // The code alone signs nothing in: the server holds a pending access token and the code page opened the MFV page.
        assertTrue(codePage.isFinishing)
        val component = (app as ParkingApp).generatedComponent() as AppComponent
        assertFalse(component.tokenRepositoryProvider.get().isAuthenticated())
        assertNotNull(server.pendingAccessTokenOf(phone))
        next = nextStartedActivity()
        while (next != null && next.component?.className != "net.quarotro.android.mfv.ui.MFVComposeActivity") next = nextStartedActivity()
        assertEquals(server.pendingAccessTokenOf(phone), next!!.data?.getQueryParameter("pendingAccessToken"))
        val page = launch(next)
        val screen = page.window.decorView
        // Its licence plate page takes the account's plate: the server turns the pending token into the account's session.
        node(screen) { n -> SemanticsActions.SetText in n.config && n.hasText { app.getString(R.string.mfv_previously_used_license_plate) in it } }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("mfv121"))
        settle()
        node(screen) { it.config.getOrNull(SemanticsProperties.TestTag) == "mfvScreen_continue_button" }.config[SemanticsActions.OnClick].action!!()
        repeat(40) { if (!page.isFinishing) settle(3) }
        assertTrue(page.isFinishing)
        assertNull(server.pendingAccessTokenOf(phone))
        assertTrue(component.tokenRepositoryProvider.get().isAuthenticated())
        var home = nextStartedActivity()
        while (home != null && home.component?.className != MainActivity::class.java.name) home = nextStartedActivity()
        assertNotNull(home)
    }

    /**
     * The legacy login's code page: the legacy login (quarotro://navigate/legacylogin, the sign-in's way out to
     * it) under its compose phone page asks the server about a Swedish number with an account, whose answer (a code to
     * enter) opens the verification code link; its activity has the server text a code, whose six digits typed on its
     * page sign the account in and open the home.
     */
    @Test
    fun legacyLoginsCodePageSignsTheNumbersAccountInWithTheTextedCodeAndOpensHome() {
        val phone = "+46701236650"
        http("POST", "android/api/account/register", """{"countryCode":"SE","phoneNumber":"$phone"}""")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(android.telephony.TelephonyManager::class.java)).setNetworkCountryIso("se")
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("SignupFlagsCensored", true).commit()
        val login = launch(Intent(Intent.ACTION_VIEW, Uri.parse("quarotro://navigate/legacylogin")).setClassName(app, "net.quarotro.android.login.LoginActivity"))
        val screen = login.window.decorView
        node(screen) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("701236650"))
        click { n -> n.hasText { it == app.getString(R.string.enterphone_continue) } }
        var next = nextStartedActivity()
        while (next != null && next.component?.className != "net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity") next = nextStartedActivity()
        assertNotNull(next)
        assertEquals("quarotro://navigate/to/verification/code", next!!.data?.buildUpon()?.clearQuery()?.build().toString())
        val page = launch(next) as net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity
        // The page asks the server for a code texted to the number; its six digits verify it.
        var sms = server.smsGateway().lastMessageTo(phone)
        repeat(40) { if (sms == null) settle(3).also { sms = server.smsGateway().lastMessageTo(phone) } }
        val fragment = page.verificationCodeFragment as net.quarotro.android.mvvm.phoneverification.ui.fragments.LegacyVerificationCodeFragment
        fragment.binding!!.codeInput.setText(Regex("\\d{6}").find(sms!!)!!.value)
        repeat(40) { if (!page.isFinishing) settle(3) }
        assertTrue(page.isFinishing)
        // The account is known, so the code page takes it for no new user: no sign-up step for a payment method follows.
        val started = generateSequence { nextStartedActivity() }.toList()
        assertTrue(started.toString(), started.none {
            it.component?.className == "net.quarotro.android.mvp.registration.RegisterActivity" || it.dataString.orEmpty().startsWith("quarotro://navigate/register")
        })
        assertTrue(started.any { it.component?.className == MainActivity::class.java.name })
        assertTrue(((app as ParkingApp).generatedComponent() as AppComponent).tokenRepositoryProvider.get().isAuthenticated())
    }

    /**
     * The legacy login's default page (its view form, without the sign-in flag) opens on its number panel; the typed
     * number's next registers the number at the server, which signs the account in and opens the home.
     */
    @Test
    fun legacyLoginsDefaultPageOpensAndItsNumbersNextSignsTheNumberInAndOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        val login = launch(Intent(Intent.ACTION_VIEW, Uri.parse("quarotro://navigate/legacylogin")).setClassName(app, "net.quarotro.android.login.LoginActivity"))
            as net.quarotro.android.login.LoginActivity
        login.bindingsNumber.inputField.setText("701236652")
        settle()
        login.bindings.nextButton.performClick()
        repeat(40) { if (!login.isFinishing) settle(3) }
        assertTrue(login.isFinishing)
        assertSignedInWithTheHomeStarted(app)
    }

    /**
     * The legacy code page's limit of codes: a new number the server already sent its hourly limit of codes is
     * refused the page's request (429), and the page shows its code limit warning.
     */
    @Test
    fun legacyCodePageOfANumberPastItsHourlyCodesShowsTheLimitWarning() {
        val phone = "+46701237450"
        repeat(5) { http("POST", "android/api/account/v2/requestVerificationCode", """{"phoneNumber":"$phone","otpMethodType":"SMS"}""") }
        val app = RuntimeEnvironment.getApplication()
        val fragment = openLegacyCodePageOfANewSwedishNumber(app, "701237450")
        repeat(40) { if (fragment.binding!!.warningCard.visibility != View.VISIBLE) settle(3) }
        assertEquals(View.VISIBLE, fragment.binding!!.warningCard.visibility)
    }

    /**
     * The legacy code page's resend label: while the texted code's resend waits, it shows the resend text with the
     * seconds left.
     */
    @Test
    fun legacyCodePagesResendLabelShowsTheResendTextWithTheSecondsLeft() {
        val app = RuntimeEnvironment.getApplication()
        val fragment = openLegacyCodePageOfANewSwedishNumber(app, "701237451")
        val label = Regex(Regex.escape(app.getString(R.string.verify_pin_resend)) + " \\(\\d+\\)")
        repeat(40) { if (!label.matches(fragment.binding!!.txtResend.text)) settle(3) }
        assertTrue(fragment.binding!!.txtResend.text.toString(), label.matches(fragment.binding!!.txtResend.text))
    }

    /**
     * The legacy login's code page in its compose form (jobs 2/3): under its flag the verification code link's activity
     * has the server text a code to the number, and the texted code the SMS retriever hands it is submitted on its own:
     * it signs the account in and opens the home.
     */
    @Test
    fun composeCodePageSubmitsTheTextedCodeOnItsOwnSigningTheAccountInAndOpensHome() {
        val phone = "+46701236120"
        http("POST", "android/api/account/register", """{"countryCode":"SE","phoneNumber":"$phone"}""")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(android.telephony.TelephonyManager::class.java)).setNetworkCountryIso("se")
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("SignupFlagsCensored", true)
            .putBoolean("feature_verification_code_compose_enabled", true).commit()
        val login = launch(Intent(Intent.ACTION_VIEW, Uri.parse("quarotro://navigate/legacylogin")).setClassName(app, "net.quarotro.android.login.LoginActivity"))
        val screen = login.window.decorView
        node(screen) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("701236120"))
        click { n -> n.hasText { it == app.getString(R.string.enterphone_continue) } }
        var next = nextStartedActivity()
        while (next != null && next.component?.className != "net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity") next = nextStartedActivity()
        val page = launch(next!!) as net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity
        // The compose form shows no legacy fragment; the server texts the code, which the SMS retriever passes on.
        assertNull(page.supportFragmentManager.findFragmentByTag("tag-verification-code-fragment"))
        var sms = server.smsGateway().lastMessageTo(phone)
        repeat(40) { if (sms == null) settle(3).also { sms = server.smsGateway().lastMessageTo(phone) } }
        app.sendBroadcast(Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", com.google.android.gms.common.api.Status(0))
            .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", sms!!), com.google.android.gms.auth.api.phone.SmsRetriever.SEND_PERMISSION)
        repeat(40) { if (!page.isFinishing) settle(3) }
        assertTrue(page.isFinishing)
        assertSignedInWithTheHomeStarted(app)
    }

    /**
     * The compose code page's form (jobs 2/3): under its flag the code page shows its code field and resend line, whose
     * timer reads in minutes and seconds; once the resend timer ends the resend has the server text a new code, and typing that code in the field signs the account
     * in and opens the home.
     */
    @Test
    fun composeCodePageShowsItsCodeFieldWhoseResendTextsANewCodeAndWhoseTypedCodeSignsInAndOpensHome() {
        val phone = "+46701236766"
        http("POST", "android/api/account/register", """{"countryCode":"SE","phoneNumber":"$phone"}""")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(android.telephony.TelephonyManager::class.java)).setNetworkCountryIso("se")
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("SignupFlagsCensored", true)
            .putBoolean("feature_verification_code_compose_enabled", true).commit()
        val login = launch(Intent(Intent.ACTION_VIEW, Uri.parse("quarotro://navigate/legacylogin")).setClassName(app, "net.quarotro.android.login.LoginActivity"))
        node(login.window.decorView) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("701236766"))
        click { n -> n.hasText { it == app.getString(R.string.enterphone_continue) } }
        var next = nextStartedActivity()
        while (next != null && next.component?.className != "net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity") next = nextStartedActivity()
        val page = launch(next!!) as net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity
        val screen = page.window.decorView
        var first = server.smsGateway().lastMessageTo(phone)
        repeat(40) { if (first == null) settle(3).also { first = server.smsGateway().lastMessageTo(phone) } }
        assertNotNull(first)
        // The page draws its code field and its resend line; the resend is allowed once the three-minute timer ends.
        node(screen) { it.config.getOrNull(SemanticsProperties.TestTag) == "verificationCodeInput" }
        // The timer counts down in minutes and two-digit seconds, as in "2:59".
        val countdown = Regex(Regex.escape(app.getString(R.string.phoneverification_resend_in, "")) + "[0-3]:[0-5]\\d")
        node(screen) { n -> n.hasText { countdown.matches(it) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181))
        click { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "btResendCode" && n.hasText { it == app.getString(R.string.phoneverification_resend) } }
        var sms = server.smsGateway().lastMessageTo(phone)
        repeat(40) { if (sms == first) settle(3).also { sms = server.smsGateway().lastMessageTo(phone) } }
        assertNotEquals(first, sms)
        // The new code typed in the field signs the account in and opens the home.
        node(screen) { it.config.getOrNull(SemanticsProperties.TestTag) == "verificationCodeInput" && SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(Regex("\\d{6}").find(sms!!)!!.value))
        repeat(40) { if (!page.isFinishing) settle(3) }
        assertTrue(page.isFinishing)
        assertSignedInWithTheHomeStarted(app)
    }

    @Test
    fun signInsPhonePagesPrefixOpensTheCountryListWhosePickGivesTheNumberItsDialCode() {
        val phone = "+46701236200"
        http("POST", "android/api/account/register", """{"countryCode":"SE","phoneNumber":"$phone"}""")
        val app = RuntimeEnvironment.getApplication()
        val screen = launch(Intent().setClassName(app, "net.quarotro.android.routing.RoutingActivity")).window.decorView
        // The welcome step's dial code (the device's country's) opens the country list.
        click { n -> n.hasText { it == "+1" } }
        settle()
        node(screen) { it.config.getOrNull(SemanticsProperties.TestTag) == "searchByCountry" }
        node(screen) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Swe"))
        settle()
        // The phone list shows the name before its " (SE)".
        val sweden = app.getString(R.string.country_name_se).substringBefore(" (")
        fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        click { sweden in it.texts() }
        settle()
        // Back on the welcome step with Sweden's dial code, the number's continue sends the code to the Swedish number.
        node(screen) { n -> n.hasText { it == "+46" } }
        node(screen) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("701236200"))
        click { n -> n.hasText { it == app.getString(R.string.enterphone_continue) } }
        var sms = server.smsGateway().lastMessageTo(phone)
        repeat(40) { if (sms == null) settle(3).also { sms = server.smsGateway().lastMessageTo(phone) } }
        assertTrue(sms != null)
    }

    @Test
    fun flagPickerLinkOpensTheCountryListWhosePickIsStoredAsTheActiveCountry() {
        val app = signIn("+46701236450")
        // The legacy picker's link (the legacy login's dial code opens it) goes to the flag picker activity.
        followLink(app, "quarotro://navigate/flag-picker?selected=us")
        val next = nextStartedActivity()
        assertEquals("net.quarotro.android.mvp.flags.FlagPickerActivity", next?.component?.className)
        val picker = launch(next!!)
        val screen = picker.window.decorView
        // Its country list narrows by the search; a pick closes it.
        node(screen) { it.config.getOrNull(SemanticsProperties.TestTag) == "searchByCountry" }
        node(screen) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Swe"))
        settle()
        val sweden = app.getString(R.string.country_name_se).substringBefore(" (")
        fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        click { sweden in it.texts() }
        settle()
        assertTrue(picker.isFinishing)
        // The pick is the app's active country (the sign-in's phone page starts from it) with its dial code.
        val component = (app as ParkingApp).generatedComponent() as AppComponent
        assertEquals("se", component.userProvider.get().getString("current.active.country_iso"))
        assertEquals("+46", component.remoteStoreProvider.get().getString("current.active.country_prefix"))
    }

    /**
     * The flag picker's confirm link (job: country picker), one of the sign-in's links (followed while no one is signed
     * in), asks for the market country; a pick closes it as the active country.
     */
    @Test
    fun flagPickerConfirmLinkAsksForTheMarketCountryWhosePickIsStoredAsTheActiveCountry() {
        val app = RuntimeEnvironment.getApplication()
        followLink(app, "quarotro://navigate/flag-picker/confirm")
        val next = nextStartedActivity()
        assertEquals("net.quarotro.android.mvp.flags.FlagPickerActivity", next?.component?.className)
        val picker = launch(next!!)
        node(picker.window.decorView) { n -> n.hasText { it == app.getString(R.string.country_selector_select_market_country) } }
        node(picker.window.decorView) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Swe"))
        settle()
        val sweden = app.getString(R.string.country_name_se).substringBefore(" (")
        fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        click { sweden in it.texts() }
        settle()
        assertTrue(picker.isFinishing)
        val component = (app as ParkingApp).generatedComponent() as AppComponent
        assertEquals("se", component.userProvider.get().getString("current.active.country_iso"))
    }

    @Test
    fun updatePhoneLinkSendsACodeToTheTypedNumberWhoseEntryMovesTheAccountToIt() {
        val old = "+46701236585"
        val new = "+46701236586"
        val app = signIn(old)
        val billingAccountId = server.billingAccountIdOf(old)
        val page = sendOnTheUpdatePhonePage(app, "701236586")
        val code = server.pendingVerificationCode(new)
        assertNotNull(code)
        // The code page's six digits verify the number: the account now signs in by it, with its billing account.
        page.updatePhoneVerificationCodeFragment.binding!!.codeInput.setText(code)
        repeat(40) { if (server.hasAccount(old)) settle(3) }
        assertFalse(server.hasAccount(old))
        assertEquals(billingAccountId, server.billingAccountIdOf(new))
        // The verified number closes the page.
        repeat(40) { if (!page.isFinishing) settle(3) }
        assertTrue(page.isFinishing)
    }

    /**
     * The change-phone code page's resend label: once its seconds have run out (the clock three minutes on), it offers
     * the resend, whose tap has the server text the number a new code; that code moves the account to the number.
     */
    @Test
    fun updatePhoneCodePagesResendOnceItsSecondsRunOutTextsANewCodeThatMovesTheAccount() {
        val new = "+46701236589"
        val app = signIn("+46701236588")
        val page = sendOnTheUpdatePhonePage(app, "701236589")
        val first = server.smsGateway().lastMessageTo(new)
        assertNotNull(first)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181))
        settle()
        val label = page.updatePhoneVerificationCodeFragment.binding!!.txtResend
        assertEquals(app.getString(R.string.verify_pin_resend), label.text.toString())
        assertTrue(label.isClickable)
        label.performClick()
        var sms = server.smsGateway().lastMessageTo(new)
        repeat(40) { if (sms == first) settle(3).also { sms = server.smsGateway().lastMessageTo(new) } }
        assertNotEquals(first, sms)
        page.updatePhoneVerificationCodeFragment.binding!!.codeInput.setText(Regex("\\d{6}").find(sms!!)!!.value)
        repeat(40) { if (!server.hasAccount(new)) settle(3) }
        assertTrue(server.hasAccount(new))
    }

    /**
     * The change-phone page, opened by its link (its subtitle, the new number's country), with [localNumber] typed in
     * the country's local form; its send button, enabled, asks the server for a code to the number.
     */
    private fun sendOnTheUpdatePhonePage(app: Application, localNumber: String): UpdatePhoneActivity {
        followLink(app, "sampleapp://app/updatePhone?subtitle=New&countryCode=SE")
        val next = nextStartedActivity()
        assertEquals(UpdatePhoneActivity::class.java.name, next?.component?.className)
        val page = launch(next!!) as UpdatePhoneActivity
        page.findViewById<android.widget.EditText>(R.id.phone_input)!!.setText(localNumber)
        settle()
        val send = page.findViewById<android.widget.Button>(R.id.send_code_button)!!
        assertTrue(send.isEnabled)
        send.performClick()
        settle()
        return page
    }

    /**
     * The change-phone page with a too-short number (+46 3125): its send opens the code page, whose code request the
     * server refuses; the app's error dialog shows it, and the page stays.
     */
    @Test
    fun updatePhonePagesSendOfATooShortNumberShowsTheErrorDialogAndThePageStays() {
        val app = signIn("+46701236587")
        val page = sendOnTheUpdatePhonePage(app, "3125")
        repeat(40) { if (page.supportFragmentManager.findFragmentByTag("dialog-custom-error") == null) settle(3) }
        val dialog = (page.supportFragmentManager.findFragmentByTag("dialog-custom-error") as androidx.fragment.app.DialogFragment).requireDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.verify_pin_request_failed_dialog_message), dialog.findViewById<android.widget.TextView>(R.id.message)!!.text.toString())
        assertFalse(page.isFinishing)
    }

    /** Back on the change-phone page right after its link opens it leaves the page, not an empty screen. */
    @Test
    fun updatePhonePagesBackOnItsFirstPageLeavesIt() {
        val app = signIn("+46701236591")
        followLink(app, "sampleapp://app/updatePhone?subtitle=New&countryCode=SE")
        val next = nextStartedActivity()
        assertEquals(UpdatePhoneActivity::class.java.name, next?.component?.className)
        val page = launch(next!!) as UpdatePhoneActivity
        page.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun ongoingParkingNotificationShowsTheAreaOpensTheOngoingPageAndItsStopActionStopsTheParking() {
        val phone = "+46701234580"
        val app = RuntimeEnvironment.getApplication()
        startStartStopParking(phone)
        // The start started the ongoing-parking service (Robolectric records it; the service is run here).
        val started = shadowOf(app).nextStartedService
        assertEquals(OngoingParkingService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(OngoingParkingService::class.java, started).create().startCommand(0, 1)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        repeat(40) { if (shadowOf(manager).allNotifications.none { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Zone 9834" }) settle(3) }
        val notification = shadowOf(manager).allNotifications.single()
        // Its tap: the ongoing-parking link of the home, whose page shows the parking's stop button.
        val tap = shadowOf(notification.contentIntent).savedIntent
        Robolectric.buildActivity(SplashActivity::class.java, Intent(tap).setClassName(app, SplashActivity::class.java.name)).setup()
        val home = launch(nextStartedActivity()!!)
        node(home.window.decorView) { it.config.getOrNull(SemanticsProperties.TestTag) == "OngoingParkingDetails_StopButton" }
        // The receiver's stop action stops the parking on the server; the service then removes its notification and stops.
        OngoingParkingNotificationEventReceiver().onReceive(app, Intent(app, OngoingParkingNotificationEventReceiver::class.java).setAction("action-stop-parking"))
        repeat(40) { if (server.ongoingParkingsOf(phone).isNotEmpty() || shadowOf(manager).allNotifications.isNotEmpty()) settle(3) }
        assertTrue(server.ongoingParkingsOf(phone).isEmpty())
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }

    @Test
    fun pushTokenRenewedAfterSignInReachesTheServerAsTheAccountsDevice() {
        val phone = "+46701237920"
        val app = signIn(phone)
        // The host's Firebase project has no API key, so Firebase Installations refuses to hand out the id the upload
        // carries: the app's store holds one already, as after an earlier upload.
        app.getSharedPreferences("local", Context.MODE_PRIVATE).edit().putString("user.notify.push.uid", "install-920").commit()
        // WorkManager keeps the JVM's first application's instance (and with it that application's workers' factory): this
        // test's application initialises its own on demand, and the earlier one is put back for later tests.
        val workManagers = listOf("sDefaultInstance", "sDelegatedInstance").associateWith { org.robolectric.util.ReflectionHelpers.getStaticField<Any?>(androidx.work.impl.WorkManagerImpl::class.java, it) }
        workManagers.keys.forEach { org.robolectric.util.ReflectionHelpers.setStaticField(androidx.work.impl.WorkManagerImpl::class.java, it, null) }
        try {
            // Firebase hands the service a new token: the app queues its upload, which WorkManager runs through the app's worker factory.
            Robolectric.buildService(net.quarotro.android.messages.PushMessageReceiverService::class.java).create().get().onNewToken("token-920")
            // The host tells WorkManager's network constraint of no network until the connectivity callbacks hear of one.
            val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager)
            val network = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager).activeNetwork!!
            val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            repeat(100) {
                if (server.pushTokenOf(phone) == null) {
                    connectivity.networkCallbacks.forEach { it.onAvailable(network); it.onCapabilitiesChanged(network, capabilities) }
                    settle(1)
                }
            }
            assertEquals("token-920", server.pushTokenOf(phone))
        } finally {
            workManagers.forEach { (field, instance) -> org.robolectric.util.ReflectionHelpers.setStaticField(androidx.work.impl.WorkManagerImpl::class.java, field, instance) }
        }
    }

    @Test
    fun pushMessageShowsItsNotificationWhoseTapOpensTheAppAndWhosePositiveActionOpensItsLinksPage() {
        val app = signIn("+46701237910")
        val service = Robolectric.buildService(net.quarotro.android.messages.PushMessageReceiverService::class.java).create().get()
        val data = android.os.Bundle().apply {
            putString("title", "Your car")
            putString("message", "Check your vehicles")
            putString("positive", "Open")
            putString("positive_uri", "quarotro://app/vehicles")
        }
        service.onMessageReceived(com.google.firebase.messaging.RemoteMessage(data))
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val shown = manager.allNotifications.single { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Your car" }
        assertEquals("Check your vehicles", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Its tap opens the app's launcher.
        assertEquals(SplashActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
        // Its positive action: the receiver opens the message's link, whose page (the vehicles list) the app shows.
        assertEquals("Open", shown.actions.single().title.toString())
        net.quarotro.android.messages.NotificationsIntentReceiver().onReceive(app, shadowOf(shown.actions.single().actionIntent).savedIntent)
        val link = nextStartedActivity()!!
        assertEquals(Uri.parse("quarotro://app/vehicles"), link.data)
        launch(link)
        assertEquals(MainActivity::class.java, launch(nextStartedActivity()!!).javaClass)
        node(null) { n -> n.hasText { it == app.getString(R.string.vehiclemanagement_add_vehicle_button) } }
    }

    @Test
    fun menusAccountBusinessTabsAddBusinessOpensTheRegistrationWhoseFormSendsTheContactRequest() {
        val phone = "+46701235080"
        val app = signIn(phone)
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        // The business tab of an account without business accounts lists none and offers to add a business.
        click { n -> n.hasText { it == app.getString(R.string.account_details_tab_business) } }
        click { n -> n.hasText { it == app.getString(R.string.account_details_business_add_business) } }
        // The add-business row opens the corporate registration form, whose call to action sends the contact request.
        for ((field, value) in listOf("firstName" to "Erik", "lastName" to "Lund", "orgName" to "Lund AB", "email" to "erik@lund.se")) {
            node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporateRegistrationScreen_${field}_textField" && SemanticsActions.SetText in it.config }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        }
        click { n -> generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_registration_form_cta" } }
        node(null) { n -> n.hasText { it == "Thank you, Erik Lund" } }
        assertEquals("Lund AB", server.contactRequestsOf(phone).single()["companyName"])
    }

    @Test
    fun menusAccountBusinessTabShowsTheDetailsOfItsOneBusinessAccount() {
        val phone = "+46701236180"
        val app = signIn(phone)
        // The company's administrator registers its business account (name, organisation number) for the phone.
        server.addBusinessAccount(phone, "Lund AB", "556677-8899")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        // With exactly one business account the business tab shows its details: the company's name and number.
        click { n -> n.hasText { it == app.getString(R.string.account_details_tab_business) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.account_details_business_company_number) } }
        node(null) { n -> n.hasText { it == "Lund AB" } }
        node(null) { n -> n.hasText { it == "556677-8899" } }
    }

    @Test
    fun menusAccountBusinessTabsSubscriptionOverviewBannerAsksTheBusinessAccountWithoutPaymentMethodForOne() {
        val phone = "+46701236736"
        val app = signIn(phone)
        // Under the business subscription overview flag the business details show the overview's banner.
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_b2b_subscription_overview_enabled", true).commit()
        server.addBusinessAccount(phone, "Lund AB", "556677-8899")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        click { n -> n.hasText { it == app.getString(R.string.account_details_tab_business) } }
        // The business account has no payment method: its overview's banner asks for one, with its button.
        node(null) { n -> n.hasText { it == "No payment method" } }
        node(null) { n -> n.hasText { it == "Add a payment method to park on Lund AB." } }
        node(null) { n -> n.hasText { it == "Add payment method" } }
    }

    @Test
    fun businessSubscriptionOverviewsBannerButtonOpensTheCorporatePaymentsPageForTheBusinessAccountWithoutPaymentMethod() {
        val phone = "+46701236858"
        val app = signIn(phone)
        val business = server.addBusinessAccount(phone, "Acme AB")
        server.addBusinessAccount(phone, "Berg Bygg AB")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_business_button" }
        click { n -> n.hasText { it == "Acme AB" } }
        // The overview of a business account without a payment method shows the server's banner; its button opens the
        // corporate payments page (the private account has no card to reuse), which opens the business account's
        // payment methods page.
        node(null) { n -> n.hasText { it == "No payment method" } }
        while (shadowOf(app).nextStartedActivity != null) continue
        click { n -> n.hasText { it == "Add payment method" } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_payments_screen_content" }
        val page = nextStartedActivity()!!
        assertEquals(PaymentMethodsPageActivity::class.java.name, page.component!!.className)
        assertEquals((business + 1).toString(), page.getStringExtra("billingAccountId"))
    }

    @Test
    fun businessSubscriptionOverviewsBannerLeavesOnceItsCorporatePaymentsPageAddsThePaymentMethod() {
        val phone = "+46701237100"
        val app = signIn(phone)
        server.addBusinessAccount(phone, "Acme AB")
        server.addBusinessAccount(phone, "Berg Bygg AB")
        val home = openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_business_button" }
        click { n -> n.hasText { it == "Acme AB" } }
        // The overview of the business account without a payment method asks for one; its button opens the corporate
        // payments page, which opens the business account's payment methods page.
        node(null) { n -> n.hasText { it == "No payment method" } }
        while (shadowOf(app).nextStartedActivity != null) continue
        click { n -> n.hasText { it == "Add payment method" } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_payments_screen_content" }
        val page = nextStartedActivity()!!
        assertEquals(PaymentMethodsPageActivity::class.java.name, page.component!!.className)
        // The payment methods page ends with a payment method added: the corporate payments page closes with its result
        // under the overview's payment methods result key, and the overview, back on top, no longer asks for one.
        shadowOf(home).receiveResult(page, Activity.RESULT_OK, null)
        repeat(40) { if (windows().any { w -> "No payment method" in screenText(w) }) settle(3) }
        node(null) { n -> n.hasText { it == "Current plan" } }
        assertTrue(windows().none { w -> "No payment method" in screenText(w) })
    }

    @Test
    fun businessSubscriptionOverviewsBannerButtonWithAPrivateCardOpensTheReuseB2CPaymentMethodPageWhosePickCopiesTheCardToTheBusinessAccount() {
        val phone = "+46701237080"
        val app = signIn(phone)
        server.registerCard(phone, "**** 4242", "12/30")
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_business_reuse_b2c_for_b2b_enabled", true).commit()
        val business = server.addBusinessAccount(phone, "Acme AB")
        server.addBusinessAccount(phone, "Berg Bygg AB")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_business_button" }
        click { n -> n.hasText { it == "Acme AB" } }
        // The server offers the private account's card for reuse (asked with the private billing account): the overview's
        // banner button opens the reuse page, which lists it.
        node(null) { n -> n.hasText { it == "No payment method" } }
        click { n -> n.hasText { it == "Add payment method" } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "select_method_of_payment_screen_content" }
        assertNull(server.businessPaymentDeviceOf(business))
        // Picking it copies the card to the business account's billing account at the server.
        click { n -> n.hasText { it.contains("4242") } }
        repeat(40) { if (server.businessPaymentDeviceOf(business) == null) settle(3) }
        assertEquals("**** 4242", (server.businessPaymentDeviceOf(business)!!["data"] as Map<*, *>)["maskedCardNumber"])
        assertTrue(server.hasPaymentCard(phone))
    }

    @Test
    fun menusAccountBusinessTabsNoPaymentMethodBannerWithAPrivateCardOpensTheReusePageWhosePickCopiesTheCardToTheBusinessAccount() {
        val phone = "+46701237150"
        val app = signIn(phone)
        server.registerCard(phone, "**** 4242", "12/30")
        val debug = app.getSharedPreferences("debug", Context.MODE_PRIVATE)
        debug.edit().putBoolean("feature_b2b_subscription_overview_enabled", true).putBoolean("feature_business_reuse_b2c_for_b2b_enabled", true).commit()
        val business = server.addBusinessAccount(phone, "Lund AB", "556677-8899")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        click { n -> n.hasText { it == app.getString(R.string.account_details_tab_business) } }
        // The business account has no payment method and the private account a card the server offers for reuse (asked
        // with the private billing account): the banner's button opens the reuse page, which lists it.
        node(null) { n -> n.hasText { it == "No payment method" } }
        click { n -> n.hasText { it == "Add payment method" } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "select_method_of_payment_screen_content" }
        assertNull(server.businessPaymentDeviceOf(business))
        // Picking it copies the card to the business account's billing account at the server.
        click { n -> n.hasText { it.contains("4242") } }
        repeat(40) { if (server.businessPaymentDeviceOf(business) == null) settle(3) }
        assertEquals("**** 4242", (server.businessPaymentDeviceOf(business)!!["data"] as Map<*, *>)["maskedCardNumber"])
        assertTrue(server.hasPaymentCard(phone))
    }

    @Test
    fun menusAccountBusinessTabOfSeveralBusinessAccountsOpensTheDetailsOfTheTappedOne() {
        val phone = "+46701236311"
        val app = signIn(phone)
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_account_business_editing_enabled", true).commit()
        server.addBusinessAccount(phone, "Acme AB", "556611-2233")
        server.addBusinessAccount(phone, "Berg Bygg AB", "556644-5566")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        // With several business accounts the business tab lists the companies; a company's row opens its details page.
        click { n -> n.hasText { it == app.getString(R.string.account_details_tab_business) } }
        click { n -> n.hasText { it == "Berg Bygg AB" } }
        node(null) { n -> n.hasText { it == "556644-5566" } }
        // Under the business account editing flag its edit row opens that company's details to edit.
        click { n -> n.hasText { it == app.getString(R.string.business_account_edit_account_details) } }
        node(null) { n -> n.config.getOrNull(SemanticsProperties.EditableText)?.text == "556644-5566" }
    }

    @Test
    fun menusAccountBusinessTabsEditDetailsSavesTheCompanysNewNameWhichItsDetailsThenShow() {
        val phone = "+46701236412"
        val app = signIn(phone)
        // Under the business account editing flag the business details offer their administrator an edit row.
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_account_business_editing_enabled", true).commit()
        server.addBusinessAccount(phone, "Lund AB", "556677-8899")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        click { n -> n.hasText { it == app.getString(R.string.account_details_tab_business) } }
        click { n -> n.hasText { it == app.getString(R.string.business_account_edit_account_details) } }
        // The edit page's company name field holds the company's name; the new name, saved, goes to the server and the
        // page closes onto the business details, which show it.
        node(null) { n -> SemanticsActions.SetText in n.config && n.config.getOrNull(SemanticsProperties.EditableText)?.text == "Lund AB" }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Lund Bygg AB"))
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "account_details_screen_submit_button" }
        node(null) { n -> n.hasText { it == "Lund Bygg AB" } && SemanticsActions.SetText !in n.config }
    }

    @Test
    fun menusAccountBusinessTabsEditDetailsSavesTheCompanysNewInvoiceEmailAtTheServer() {
        val phone = "+46701237762"
        val app = signIn(phone)
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_account_business_editing_enabled", true).commit()
        server.addBusinessAccount(phone, "Lund AB", "556677-8899")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        click { n -> n.hasText { it == app.getString(R.string.account_details_tab_business) } }
        click { n -> n.hasText { it == app.getString(R.string.business_account_edit_account_details) } }
        // The edit page's e-mail field takes the company's billing address; saved, it becomes the business billing
        // account's e-mail at the server.
        node(null) { n -> n.hasText { it == "Lund AB" } }
        node(null) { n -> SemanticsActions.SetText in n.config && n.config.getOrNull(SemanticsProperties.TestTag) == "account_details_screen_email_input_field" }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("invoices@lund.se"))
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "account_details_screen_submit_button" }
        repeat(40) { if ("invoices@lund.se" !in http("GET", "android/api/status")) settle(3) }
        assertTrue(Regex("\"billingAccount\":\\{[^}]*\"email\":\"invoices@lund.se\"").containsMatchIn(http("GET", "android/api/status")))
    }

    @Test
    fun corporateAddDetailsLinkOpensTheOrganisationDetailsFormWhoseSaveGivesTheCompanyItsNumberAndEmail() {
        val phone = "+46701236190"
        val app = signIn(phone)
        // Under the simplified business registration flag the organisation details page has its link.
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_business_simplified_registration_enabled", true).commit()
        // A company registered without an organisation number: its administrator may enter it.
        val business = server.addBusinessAccount(phone, "Lund AB")
        followLink(app, "quarotro://app/corporateAddDetails")
        launch(nextStartedActivity()!!)
        // The form holds the company's name; the typed number and e-mail, saved, go to the server, and the page confirms.
        node(null) { n -> SemanticsActions.SetText in n.config && n.config.getOrNull(SemanticsProperties.EditableText)?.text == "Lund AB" }
        for ((field, value) in listOf("organization_number" to "556690-1200", "email" to "ekonomi@lund.example")) {
            node(null) { n -> SemanticsActions.SetText in n.config && n.config.getOrNull(SemanticsProperties.TestTag) == "organization_details_screen_${field}_input_field" }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "organization_details_screen_submit_button" }
        node(null) { n -> n.hasText { it == app.getString(R.string.organization_details_popup_title) } }
        assertTrue(http("GET", "corporateaccount/settings/billingaccount/${business + 1}").contains("\"companyNumber\":\"556690-1200\""))
        assertTrue(http("GET", "android/api/status").contains("\"email\":\"ekonomi@lund.example\""))
        // The confirmation closes by itself, and the page with it.
        val description = app.getString(R.string.organization_details_description)
        repeat(40) { if (windows().any { screenText(it).contains(description) }) settle(3) }
        assertFalse(windows().any { screenText(it).contains(description) })
    }

    @Test
    fun corporateAddDetailsLinksFormOfANumberAnotherCompanyHasShowsTheOrganisationInUseSheet() {
        val phone = "+46701236191"
        val app = signIn(phone)
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_business_simplified_registration_enabled", true).commit()
        // The page edits the first business account (the link names none): a company without an organisation number.
        server.addBusinessAccount(phone, "Lund AB", "556611-2233")
        server.addBusinessAccount(phone, "Berg Bygg AB")
        followLink(app, "quarotro://app/corporateAddDetails")
        launch(nextStartedActivity()!!)
        // The number another business account has is refused by the server: the page shows the organisation-in-use
        // sheet with the server's message, and no confirmation.
        node(null) { n -> SemanticsActions.SetText in n.config && n.config.getOrNull(SemanticsProperties.EditableText)?.text == "Berg Bygg AB" }
        node(null) { n -> SemanticsActions.SetText in n.config && n.config.getOrNull(SemanticsProperties.TestTag) == "organization_details_screen_organization_number_input_field" }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("556611-2233"))
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "organization_details_screen_submit_button" }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "organization_in_use_bottom_sheet" }
        node(null) { n -> n.hasText { "556611-2233 is already registered" in it } }
        assertTrue(windows().none { screenText(it).contains(app.getString(R.string.organization_details_popup_title)) })
    }

    @Test
    fun corporateRegistrationsJoinExistingAccountSharesTheServersJoinRequestWhoseLinkMakesTheAccountAMemberOfTheCompany() {
        // Lund AB's business account (its organisation number) is another account's, which administers it.
        val admin = "+46701236881"
        signIn(admin)
        val business = server.addBusinessAccount(admin, "Lund AB", "5569236088")
        val phone = "+46701236882"
        val app = signIn(phone)
        server.makeRegistrationTargetCountry(phone, "SE")
        followLink(app, "quarotro://app/corporateRegistration")
        launch(nextStartedActivity()!!)
        for ((field, value) in listOf("firstName" to "Sara", "lastName" to "Holm", "orgName" to "Lund AB", "orgNumber" to "5569236088", "email" to "sara@holm.se")) {
            setText("corporateRegistrationScreen_${field}_textField", value)
        }
        click { n -> generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_registration_form_cta" } }
        // The server's organisation check finds the company registered already.
        repeat(40) { if (server.organisationChecksOf(phone).isEmpty()) settle(3) }
        assertEquals(listOf("5569236088"), server.organisationChecksOf(phone).map { it["organizationNumber"] })
        // The form shows the server's alert, whose primary action hands the form as typed on to join the company's
        // existing account (CorporateAccountEvent.OnJoinExistingAccount, which its screen event handler turns into the
        // existing account's first step).
        node(null) { n -> n.hasText { it == "Organisation number 5569236088 is already registered" } }
        click { n -> n.hasText { it == "Join the company's account" } && SemanticsActions.OnClick in n.config }
        // The first step shows the server's join request, whose send button shares its message.
        node(null) { n -> n.hasText { it == "Ask to join Lund AB" } }
        click { n -> n.hasText { it == app.getString(R.string.join_existing_account_send_request_cta) } && SemanticsActions.OnClick in n.config }
        val chooser = nextStartedActivity()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val message = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(server.employeesOf(admin, business).isEmpty())
        // The administrator follows the message's link: the account is then an employee of Lund AB at the server.
        val link = Regex("https?://\\S+").find(message)!!.value
        URL(link).readText()
        assertEquals(listOf(phone), server.employeesOf(admin, business).map { it["phoneNumber"] })
    }

    @Test
    fun simplifiedRegistrationsCorporateContactLinkOpensTheFormWhoseRequestReachesTheThankYouPage() {
        val phone = "+46701236572"
        val app = signIn(phone)
        // Under the simplified business registration flag the contact link opens its own graph at the registration form.
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_business_simplified_registration_enabled", true).commit()
        followLink(app, "quarotro://app/corporateContact")
        launch(nextStartedActivity()!!)
        // The form's fields are filled; its call to action sends the contact request, and the thank-you page confirms it.
        for ((field, value) in listOf("firstName" to "Sara", "lastName" to "Holm", "orgName" to "Holm Frakt AB", "email" to "sara@holm.se")) {
            node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporateRegistrationScreen_${field}_textField" && SemanticsActions.SetText in it.config }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        }
        click { n -> generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_registration_form_cta" } }
        node(null) { n -> n.hasText { it == "Thank you, Sara Holm" } }
        assertEquals("Holm Frakt AB", server.contactRequestsOf(phone).single()["companyName"])
    }

    @Test
    fun corporateRegistrationOfATargetCountryChecksTheCompanyAndItsInvoiceDeliveryFormGoesOnToTheProductPackages() {
        val phone = "+46701236640"
        val app = signIn(phone)
        // The business registration is open to the account in its market: the form checks the company at the server
        // instead of sending a contact request, and goes on to the invoice delivery step.
        server.makeRegistrationTargetCountry(phone, "SE")
        followLink(app, "quarotro://app/corporateRegistration")
        val home = launch(nextStartedActivity()!!)
        for ((field, value) in listOf("firstName" to "Erik", "lastName" to "Lund", "orgName" to "Lund AB", "orgNumber" to "5566778899", "email" to "erik@lund.se")) {
            setText("corporateRegistrationScreen_${field}_textField", value)
        }
        click { n -> generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_registration_form_cta" } }
        // The invoice delivery step heads its form with the market's electronic receipt configuration's title.
        node(null) { n -> n.hasText { it == "Invoices in Sweden" } }
        assertEquals(listOf("5566778899" to "Lund AB"), server.organisationChecksOf(phone).map { it["organizationNumber"] to it["organizationName"] })
        // Its form (the SDI code, the PEC e-mail and the billing address) filled, its continue goes on to the product
        // packages.
        for ((field, value) in listOf("sdiCode" to "ABC1234", "pecEmail" to "lund@pec.it", "street" to "Storgatan 1", "postalCode" to "11122", "city" to "Stockholm")) {
            setText("corporateInvoiceDeliveryScreen_${field}_textField", value)
        }
        settle(10)
        click { n -> n.hasText { it == app.getString(R.string.continue_cta) } && SemanticsActions.OnClick in n.config }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_product_package_screen_content" }
        // The product packages page's view model (in its back stack entry's store, which the home's navigation keeps)
        // holds the typed invoice delivery details, which its registration passes on.
        val productPackages = navigationEntryViewModels(home)
            .filterIsInstance<net.quarotro.android.corporate.feature.productpackage.ui.viewmodel.CorporateProductPackageViewModel>().single()
        assertEquals(
            net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider.Companion.ArgModel(
                "ABC1234", "lund@pec.it", "Storgatan 1", "11122", "Stockholm"
            ),
            productPackages.invoiceDeliveryArgs,
        )
        assertTrue(server.contactRequestsOf(phone).isEmpty())
    }

    @Test
    fun corporateRegistrationOfATargetCountryProductPackagesOfferTheMarketsPlanWhoseContinueOpensTheAccountCreationPage() {
        val phone = "+46701236930"
        val app = signIn(phone)
        server.makeRegistrationTargetCountry(phone, "SE")
        fillTheCorporateRegistrationOfLundAb(app, "5569236930")
        // The product packages page loads the market's packages from the server: what the plan gives, its legal text,
        // and the plan selected, so its continue is enabled.
        node(null) { n -> n.hasText { it == "Parkings of all employees on one invoice" } }
        node(null) { n -> n.hasText { it == "Prices in Sweden include VAT." } }
        click { n -> generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_product_package_screen_submit_button" } }
        // Its continue opens the account creation page (the navigator's acquisition flow route) with the picked package,
        // which shows the account being created.
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_account_creation_screen_content" }
        node(null) { n -> n.hasText { it == app.getString(R.string.account_creation_in_progress_title) } }
        // (The page creates the business account from them: the server's creation.)
        val creation = server.businessAccountCreationsOf(phone).single()
        assertEquals(1L, (creation["productPackageId"] as Number).toLong())
        assertEquals("Lund AB", creation["organizationName"])
        assertEquals("ABC1234", creation["sdiRecipientCode"])
        assertTrue(server.contactRequestsOf(phone).isEmpty())
    }

    @Test
    fun corporateRegistrationsAccountCreationPageCreatesTheBusinessAccountAtTheServerFromTheRegistrationAndOpensItsPaymentMethodStep() {
        val phone = "+46701236560"
        val app = signIn(phone)
        server.makeRegistrationTargetCountry(phone, "SE")
        fillTheCorporateRegistrationOfLundAb(app, "5569236560")
        node(null) { n -> n.hasText { it == "Parkings of all employees on one invoice" } }
        click { n -> generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_product_package_screen_submit_button" } }
        // The account creation page creates the business account at the server from the registration's details (the
        // administrator, the company, the picked plan, the market, the invoicing address and fields), then opens the
        // new business account's payment method step.
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_payments_screen_content" }
        val creation = server.businessAccountCreationsOf(phone).single()
        assertEquals(
            listOf("Erik", "Lund", "erik@lund.se", "Lund AB", "5569236560", "se", "Storgatan 1", "11122", "Stockholm", "lund@pec.it", "ABC1234"),
            listOf("firstName", "lastName", "email", "organizationName", "organizationNumber", "countryCode", "street", "postalCode", "city", "pecEmailAddress", "sdiRecipientCode").map { creation[it] },
        )
        assertEquals(1L, (creation["productPackageId"] as Number).toLong())
        assertEquals("STANDARD", creation["adminNote"])
        assertTrue(server.contactRequestsOf(phone).isEmpty())
        // The step opens the payment methods page of the new business account's billing account (the profile lists it).
        val page = nextStartedActivity()!!
        assertEquals(PaymentMethodsPageActivity::class.java.name, page.component!!.className)
        assertEquals((creation["billingAccountId"] as Number).toLong().toString(), page.getStringExtra("billingAccountId"))
    }

    /**
     * A business account creation the server refuses (the organisation number became another customer's business
     * account after the registration's check) brings the product packages page back with its failure sheet.
     */
    @Test
    fun corporateRegistrationsAccountCreationRefusedByTheServerBringsTheProductPackagesBackWithTheFailureSheet() {
        val other = "+46701236957"
        http("POST", "android/api/account/register", """{"countryCode":"SE","phoneNumber":"$other"}""")
        val phone = "+46701236956"
        val app = signIn(phone)
        server.makeRegistrationTargetCountry(phone, "SE")
        fillTheCorporateRegistrationOfLundAb(app, "5569236956")
        node(null) { n -> n.hasText { it == "Parkings of all employees on one invoice" } }
        server.addBusinessAccount(other, "Lund AB", "5569236956")
        // The answer comes once the account creation page has shown (over a network it takes its time; the stand-in
        // answers at once, while the product packages page still fades out).
        server.holdAnswersDuring {
            click { n -> generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_product_package_screen_submit_button" } }
            settle(10)
        }
        // The creation is refused (30002): the account creation page leaves, and the product packages page shows the
        // generic error sheet with its retry.
        node(null) { n -> n.hasText { it == app.getString(R.string.generic_error_title) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.generic_retry) } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_product_package_screen_content" }
        assertTrue(server.businessAccountCreationsOf(phone).isEmpty())
    }

    @Test
    fun corporateRegistrationsAccountCreationWithAPrivateCardOpensTheReuseB2CPaymentMethodPageWhosePickCopiesTheCardToTheBusinessAccount() {
        val phone = "+46701236810"
        val app = registerLundAbWithThePrivateCardForReuse(phone, "5569236810")
        // The business account created, the server offers the private account's card for reuse: the payment method step
        // is the reuse page, which lists it.
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "select_method_of_payment_screen_content" }
        node(null) { n -> n.hasText { it == app.getString(R.string.select_mop_description) } }
        val business = (server.businessAccountCreationsOf(phone).single()["parkingUserId"] as Number).toLong()
        assertNull(server.businessPaymentDeviceOf(business))
        // Picking it copies the card to the new business account's billing account at the server.
        click { n -> n.hasText { it.contains("4242") } }
        repeat(40) { if (server.businessPaymentDeviceOf(business) == null) settle(3) }
        val copied = server.businessPaymentDeviceOf(business)!!
        assertEquals("**** 4242", (copied["data"] as Map<*, *>)["maskedCardNumber"])
        assertTrue(server.hasPaymentCard(phone))
        // The popup saying the card is set closes by itself; the step after the payment method (the navigator's
        // navigateAfterMoP: a business account that does not prepay) is the add-employee page of the new business
        // account, as a modal page (a close icon, no back), with the server's texts for the company.
        repeat(40) { if (windows().none { w -> screenText(w).any { it.startsWith("The employee parks on Lund AB") } }) settle(3) }
        node(null) { n -> n.hasText { it.startsWith("The employee parks on Lund AB") } }
        node(null) { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(app.getString(R.string.add_employee_top_bar_icon_content_description)) == true }
        // Its invite sends the employee typed in, whom the server adds to the new business account; the page stays.
        for ((field, value) in listOf("firstName" to "Eva", "lastName" to "Lund", "email" to "eva@lund.se", "phoneNumber" to "+46701236811")) {
            node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporateAddEmployeeScreen_${field}_textField" && SemanticsActions.SetText in it.config }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        }
        click { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
        click { n -> n.hasText { it == app.getString(R.string.add_employee_cta_text) } && n.config.getOrNull(SemanticsProperties.TestTag) == null }
        repeat(40) { if (server.employeesOf(phone, business).isEmpty()) settle(3) }
        val employee = server.employeesOf(phone, business).single()
        assertEquals(listOf("Eva", "Lund", "eva@lund.se", "+46701236811"), listOf("firstName", "lastName", "email", "phoneNumber").map { employee[it] })
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporateAddEmployeeScreen_firstName_textField" && it.config.getOrNull(SemanticsProperties.EditableText)?.text == "" }
        // Its close (skipping further employees) ends the flow: back to the home the registration link opened over.
        click { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(app.getString(R.string.add_employee_top_bar_icon_content_description)) == true && SemanticsActions.OnClick in n.config }
        repeat(40) { if (windows().any { w -> screenText(w).any { it.startsWith("The employee parks on Lund AB") } }) settle(3) }
        assertTrue(windows().none { w -> screenText(w).any { it.startsWith("The employee parks on Lund AB") } })
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_business_button" }
    }

    @Test
    fun corporateRegistrationsReuseB2CPaymentMethodPagesAddPaymentMethodOpensTheCorporatePaymentsPageForTheNewBusinessAccount() {
        val phone = "+46701236857"
        val app = registerLundAbWithThePrivateCardForReuse(phone, "5569236857")
        // The reuse page (registered beside the registration graph) offers the private card; its add-payment-method
        // button instead opens the corporate payments page (the piece's payments route: CorporatePaymentsEntrypoint,
        // registered inside the registration graph), which opens the new business account's payment methods page.
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "select_method_of_payment_screen_content" }
        click { n -> n.hasText { it == app.getString(R.string.select_mop_add_mop_button_text) } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_payments_screen_content" }
        val creation = server.businessAccountCreationsOf(phone).single()
        val page = nextStartedActivity()!!
        assertEquals(PaymentMethodsPageActivity::class.java.name, page.component!!.className)
        assertEquals((creation["billingAccountId"] as Number).toLong().toString(), page.getStringExtra("billingAccountId"))
        // No card was copied to the business account.
        assertNull(server.businessPaymentDeviceOf((creation["parkingUserId"] as Number).toLong()))
    }

    @Test
    fun corporateRegistrationUnderTheProductPackageExperimentsVariantBOffersTheMarketsPlanOnTheVariantBPageWhoseContinueOpensTheAccountCreationPage() {
        val phone = "+46701236192"
        val app = signIn(phone)
        server.makeRegistrationTargetCountry(phone, "SE")
        // The business product package experiment (revamp V2, the EU key outside the US market) set to variant B.
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putString("feature_product_package_revamp_v2_eu_experiment_enabled", "VariantB").commit()
        val home = fillTheCorporateRegistrationOfLundAb(app, "5569236192")
        // Variant B's page shows the market's first plan from the server's v2 product packages: its name, price, what it
        // gives under its header, its info text and legal text, and the server's continue text.
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_product_package_revamp_v2_variantB_screen_main_content" }
        node(null) { n -> n.hasText { it == app.getString(R.string.corporate_product_package_revamp_v2_title) } }
        node(null) { n -> n.hasText { it == "0 SEK per month" } }
        node(null) { n -> n.hasText { it == "What the plan gives" } }
        node(null) { n -> n.hasText { it == "Parkings of all employees on one invoice" } }
        node(null) { n -> n.hasText { it == "No monthly fee and no fee per parking." } }
        node(null) { n -> n.hasText { it == "Prices in Sweden include VAT." } }
        // Its continue opens the account creation page (the navigator's acquisition flow route) with the plan and the
        // registration's details.
        click { n -> n.hasText { it == "Continue with Free" } && SemanticsActions.OnClick in n.config }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_account_creation_screen_content" }
        node(null) { n -> n.hasText { it == app.getString(R.string.account_creation_in_progress_title) } }
        val viewModels = navigationEntryViewModels(home)
        assertTrue(viewModels.any { it is net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.viewmodel.CorporateProductPackageRevampV2VariantBViewModel })
        // (The page creates the business account from them: the server's creation.)
        val creation = server.businessAccountCreationsOf(phone).single()
        assertEquals(1L, (creation["productPackageId"] as Number).toLong())
        assertEquals("Lund AB", creation["organizationName"])
        assertEquals("ABC1234", creation["sdiRecipientCode"])
    }

    @Test
    fun corporateRegistrationUnderTheProductPackageExperimentsVariantDOffersTheMarketsPlanOnTheVariantDPageWhosePickedPlansContinueOpensTheAccountCreationPage() {
        val phone = "+46701236222"
        val app = signIn(phone)
        server.makeRegistrationTargetCountry(phone, "SE")
        // The business product package experiment (revamp V2, the EU key outside the US market) set to variant D.
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putString("feature_product_package_revamp_v2_eu_experiment_enabled", "VariantD").commit()
        val home = fillTheCorporateRegistrationOfLundAb(app, "5569236222")
        // Variant D's page shows the market's plans from the server's v2 product packages: the first plan's feature
        // header and features over a card per plan (its label and price), the plan's info text under the cards, the
        // legal text inline (no consent checkbox) and the server's continue text.
        node(null) { n -> n.hasText { it == "What the plan gives" } }
        node(null) { n -> n.hasText { it == "Parkings of all employees on one invoice" } }
        node(null) { n -> n.hasText { it == "No monthly fee and no fee per parking." } }
        node(null) { n -> n.hasText { it == "Prices in Sweden include VAT." } }
        // Nothing is picked at first, so continue stays where it is; the picked plan's continue opens the account
        // creation page (the navigator's acquisition flow route) with the plan and the registration's details.
        click { n -> n.hasText { it == "Continue with Free" } && SemanticsActions.OnClick in n.config }
        settle(10)
        node(null) { n -> n.hasText { it == "Continue with Free" } }
        click { n -> n.hasText { it == "Free" } && n.hasText { it == "0 SEK per month" } && SemanticsActions.OnClick in n.config }
        settle(5)
        click { n -> n.hasText { it == "Continue with Free" } && SemanticsActions.OnClick in n.config }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_account_creation_screen_content" }
        node(null) { n -> n.hasText { it == app.getString(R.string.account_creation_in_progress_title) } }
        val viewModels = navigationEntryViewModels(home)
        assertTrue(viewModels.any { it!!.javaClass.name == "net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.viewmodel.CorporateProductPackageRevampV2VariantDViewModel" })
        // (The page creates the business account from them: the server's creation.)
        val creation = server.businessAccountCreationsOf(phone).single()
        assertEquals(1L, (creation["productPackageId"] as Number).toLong())
        assertEquals("Lund AB", creation["organizationName"])
        assertEquals("ABC1234", creation["sdiRecipientCode"])
    }

    @Test
    fun corporateRegistrationOfAUsTargetCountryCreatesTheBusinessAccountAndOpensTheAddPaymentStepOfItsPaymentProfileWhoseCardIsTheBusinessAccounts() {
        val phone = "+12025550148"
        val app = signIn(phone, "US")
        // A US customer with a card; the business registration is open in the US.
        server.registerCard(phone, "**** 1111", "12/30")
        server.makeRegistrationTargetCountry(phone, "US")
        fillTheCorporateRegistrationOfLundAb(app, "5569236149", "United States")
        node(null) { n -> n.hasText { it == "Parkings of all employees on one invoice" } }
        click { n -> generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_product_package_screen_submit_button" } }
        // The package's continue creates the business account, whose payment data the page fetches: the payment method
        // step is the add payment method page of the new business account's payment profile.
        node(null) { n -> n.hasText { it == app.getString(R.string.select_mop_title) } }
        val business = (server.businessAccountCreationsOf(phone).single()["parkingUserId"] as Number).toLong()
        // Its card form's card is the business account's at the server.
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "add_payment_method_CARD" }
        repeat(40) { if (windows().flatMap(::webViews).isEmpty()) settle(3) }
        submitNewCard(windows().flatMap(::webViews).single())
        repeat(40) { if (server.businessPaymentDeviceOf(business) == null) settle(3) }
        assertEquals("**** 2222", (server.businessPaymentDeviceOf(business)!!["data"] as Map<*, *>)["maskedCardNumber"])
    }

    @Test
    fun menusAccountBusinessTabsNoPaymentMethodBannerButtonOpensThePaymentMethodsPageOfTheBusinessAccount() {
        val phone = "+46701236101"
        val app = signIn(phone)
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_b2b_subscription_overview_enabled", true).commit()
        val business = server.addBusinessAccount(phone, "Lund AB", "556677-8899")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        click { n -> n.hasText { it == app.getString(R.string.account_details_tab_business) } }
        // The banner's button opens the corporate payment method page for the business account (from the account
        // settings), which opens the payment methods page of the business account's billing account.
        click { n -> n.hasText { it == "Add payment method" } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_payments_screen_content" }
        val page = nextStartedActivity()!!
        assertEquals(PaymentMethodsPageActivity::class.java.name, page.component!!.className)
        assertEquals((business + 1).toString(), page.getStringExtra("billingAccountId"))
    }

    private fun setText(tag: String, value: String) =
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == tag && SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(value))

    @Test
    fun menusAccountBusinessTabsConcurConnectAuthorisesAtConcurAndTheDetailsShowTheConnection() {
        val phone = "+46701236230"
        val app = signIn(phone)
        // Under the business expense management flag the business details offer the company's Concur connection.
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_b2b_expense_management_enabled", true).commit()
        server.addBusinessAccount(phone, "Lund AB", "556677-8899")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        click { n -> n.hasText { it == app.getString(R.string.account_details_tab_business) } }
        click { n -> n.hasText { it == app.getString(R.string.business_account_concur_account_button) } }
        // The expense management page's continue opens Concur's authorisation (the server's authentication URL) in a
        // custom tab; the user allows it there, and Concur sends the browser back to the app's concur/auth link.
        click { n -> n.hasText { it == app.getString(R.string.expense_management_continue_button) } }
        val tab = nextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, tab.action)
        val allow = Regex("href=\"([^\"]+)\"").find(URL(tab.data.toString()).readText())!!.groupValues[1]
        followLink(app, allow)
        // The splash hands the link to the running home, whose expense management page takes its code: the business
        // account is connected, the page shows it done, then goes back to the account page's business tab, whose
        // details show the connection.
        node(null) { n -> n.hasText { it == app.getString(R.string.expense_management_done_title) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.business_account_concur_connected_title) } }
    }

    @Test
    fun menusAccountBusinessTabsConcurConnectWithACodeConcurDidNotIssueShowsTheErrorSheetWhoseRetryAuthorisesAgain() {
        val phone = "+46701236232"
        val app = signIn(phone)
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_b2b_expense_management_enabled", true).commit()
        val business = server.addBusinessAccount(phone, "Lund AB", "556677-8899")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        click { n -> n.hasText { it == app.getString(R.string.account_details_tab_business) } }
        click { n -> n.hasText { it == app.getString(R.string.business_account_concur_account_button) } }
        click { n -> n.hasText { it == app.getString(R.string.expense_management_continue_button) } }
        val tab = nextStartedActivity()!!
        // A return link whose code Concur never issued: the server does not connect the account, the page shows its
        // error sheet, and the sheet's retry asks the server for a new authorisation, opened again in a custom tab.
        val allow = Regex("href=\"([^\"]+)\"").find(URL(tab.data.toString()).readText())!!.groupValues[1]
        val forged = allow.replace(Regex("code=[^&]+"), "code=not-issued")
        followLink(app, forged)
        node(null) { n -> n.hasText { it == app.getString(R.string.generic_error_message) } }
        click { n -> n.hasText { it == app.getString(R.string.generic_retry) } }
        val again = nextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, again.action)
        assertTrue(again.data.toString() != tab.data.toString())
        assertTrue(http("GET", "expense-management/concur-connection-status/${business + 1}").contains("\"isConnected\":false"))
    }

    @Test
    fun menusAccountBusinessTabsConcurConnectionsDisconnectEndsTheConnectionAndTheDetailsOfferItAgain() {
        val phone = "+46701236231"
        val app = signIn(phone)
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_b2b_expense_management_enabled", true).commit()
        val business = server.addBusinessAccount(phone, "Lund AB", "556677-8899")
        server.connectConcur(phone, business)
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        click { n -> n.hasText { it == app.getString(R.string.account_details_tab_business) } }
        // The connected row opens the connection's sheet; its disconnect asks for a confirmation, whose disconnect ends
        // the connection at the server: the details then offer the connect again.
        val disconnect = app.getString(R.string.business_account_concur_disconnect_confirmation_disconnect_button)
        click { n -> n.hasText { it == app.getString(R.string.business_account_concur_connected_title) } }
        click { n -> n.hasText { it == disconnect } }
        node(null) { n -> n.hasText { it == app.getString(R.string.business_account_concur_disconnect_confirmation_description) } }
        click { n -> n.hasText { it == disconnect } }
        node(null) { n -> n.hasText { it == app.getString(R.string.business_account_concur_account_button) } }
        assertTrue(http("GET", "expense-management/concur-connection-status/${business + 1}").contains("\"isConnected\":false"))
    }

    @Test
    fun menusAccountBusinessTabsEditDetailsOfANumberAnotherCompanyHasShowsTheOrganisationInUseSheet() {
        val phone = "+46701236413"
        val app = signIn(phone)
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_account_business_editing_enabled", true).commit()
        server.addBusinessAccount(phone, "Acme AB", "556611-2233")
        server.addBusinessAccount(phone, "Berg Bygg AB")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        click { n -> n.hasText { it == app.getString(R.string.account_details_tab_business) } }
        click { n -> n.hasText { it == "Berg Bygg AB" } }
        click { n -> n.hasText { it == app.getString(R.string.business_account_edit_account_details) } }
        // A company without an organisation number enters one; the number another business account has is refused by
        // the server, and the page shows the organisation-in-use sheet with the server's message, whose close hides it.
        node(null) { n -> SemanticsActions.SetText in n.config && n.config.getOrNull(SemanticsProperties.EditableText)?.text == "Berg Bygg AB" }
        node(null) { n -> SemanticsActions.SetText in n.config && n.hasText { it == app.getString(R.string.account_details_form_organization_number_hint) } }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("556611-2233"))
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "account_details_screen_submit_button" }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "organization_in_use_bottom_sheet" }
        val title = app.getString(R.string.organization_in_use_dialog_title)
        node(null) { n -> n.hasText { it == title } }
        node(null) { n -> n.hasText { "556611-2233 is already registered" in it } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "organization_in_use_bottom_sheet_close_button" }
        repeat(40) { if (windows().flatMap(::screenText).contains(title)) settle(3) }
        assertTrue(windows().none { screenText(it).contains(title) })
    }

    @Test
    fun menusAccountBusinessTabOfABusinessOnlyProfileOffersTheAddUserRowAndItsFooterSignsOut() {
        val phone = "+46701236845"
        val app = signIn(phone)
        // A profile of a company's business account only: the business tab shows the account's details page.
        server.addBusinessAccount(phone, "Lund AB", "556677-8899")
        server.withoutPrivateAccount(phone)
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        click { n -> n.hasText { it == app.getString(R.string.account_details_tab_business) } }
        node(null) { n -> n.hasText { it == "556677-8899" } }
        // Its administrator is offered the add-user row; without a private account the page ends in the sign-out footer.
        node(null) { n -> n.hasText { it == app.getString(R.string.account_details_title_add_user) } }
        repeat(40) { if (windows().flatMap(::screenText).contains(app.getString(R.string.licenses_title))) settle(3) }
        assertFalse(windows().flatMap(::screenText).contains(app.getString(R.string.licenses_title)))
        click { n -> n.hasText { it == app.getString(R.string.tab_settings_sign_out_menu_item) } }
        settle(40)
        // The footer's logout link goes to the home, which signs out and starts the app again: it ends on the phone step.
        var screen = launch(nextStartedActivity()!!)
        while (!screenText(screen.window.decorView).contains(app.getString(R.string.enterphone_continue))) screen = launch(nextStartedActivity()!!)
        assertFalse(((app as ParkingApp).generatedComponent() as AppComponent).tokenRepositoryProvider.get().isAuthenticated())
    }

    @Test
    fun menusAccountBusinessTabsAddUserRowOpensTheAddEmployeePageWhoseInviteAddsTheEmployeeToThatBusinessAccount() {
        val phone = "+46701236852"
        val app = signIn(phone)
        val business = server.addBusinessAccount(phone, "Lund AB", "556677-8899")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        click { n -> n.hasText { it == app.getString(R.string.account_details_tab_business) } }
        // The business details' add-user row opens the add-employee page of that business account, with the server's
        // texts for the company.
        click { n -> n.hasText { it == app.getString(R.string.account_details_title_add_user) } }
        node(null) { n -> n.hasText { it.startsWith("The employee parks on Lund AB") } }
        for ((field, value) in listOf("firstName" to "Eva", "lastName" to "Lund", "email" to "eva@lund.se", "phoneNumber" to "+46701236853")) {
            node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "corporateAddEmployeeScreen_${field}_textField" && SemanticsActions.SetText in it.config }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        }
        click { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
        click { n -> n.hasText { it == app.getString(R.string.add_employee_cta_text) } && n.config.getOrNull(SemanticsProperties.TestTag) == null }
        // The invite adds the employee to that business account at the server.
        repeat(40) { if (server.employeesOf(phone, business).isEmpty()) settle(3) }
        val employee = server.employeesOf(phone, business).single()
        assertEquals(listOf("Eva", "Lund", "eva@lund.se", "+46701236853"), listOf("firstName", "lastName", "email", "phoneNumber").map { employee[it] })
    }

    @Test
    fun menusAccountBusinessTabOfAnEmployeeShowsTheBusinessDetailsWithoutTheAddUserRow() {
        val phone = "+46701236854"
        val app = signIn(phone)
        // The user is the business account's employee: it may not manage the business account's payment device.
        val business = server.addBusinessAccount(phone, "Lund AB", "556677-8899")
        server.makeEmployee(phone, business)
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        click { n -> n.hasText { it == app.getString(R.string.account_details_tab_business) } }
        node(null) { n -> n.hasText { it == "556677-8899" } }
        // The details page leaves out the administrator's add-user row.
        settle(20)
        assertFalse(windows().flatMap(::screenText).contains(app.getString(R.string.account_details_title_add_user)))
    }

    @Test
    fun menusAccountEditsTheAccountsNameAtTheServer() {
        val app = signIn("+46701234583")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        click { n -> n.hasText { it == app.getString(R.string.edit_account_details_title) } }
        // The edit page's name fields, then its save button: the account is updated at the server.
        for ((hint, value) in listOf(R.string.personal_account_edit_address_hint_first_name to "Anna", R.string.personal_account_edit_address_hint_last_name to "Berg")) {
            node(null) { n -> SemanticsActions.SetText in n.config && n.hasText { it == app.getString(hint) } }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        }
        click { n -> n.hasText { it == app.getString(R.string.personal_account_edit_address_save_button) } }
        repeat(40) { if ("\"firstName\":\"Anna\"" !in http("GET", "android/api/status")) settle(3) }
        assertTrue(http("GET", "android/api/status").contains("\"lastName\":\"Berg\""))
    }

    @Test
    fun menusAccountEditsTheAccountsDeliveryAddressAtTheServer() {
        val app = signIn("+46701237764")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        click { n -> n.hasText { it == app.getString(R.string.edit_account_details_title) } }
        // The edit page's address fields, then its save button: the address is the account's delivery address at the server.
        for ((hint, value) in listOf(
            R.string.personal_account_edit_address_hint_street_address to "Storgatan",
            R.string.personal_account_edit_address_hint_house_number to "12",
            R.string.personal_account_edit_address_hint_postal_code to "11122",
            R.string.personal_account_edit_address_hint_city to "Stockholm",
        )) {
            node(null) { n -> SemanticsActions.SetText in n.config && n.hasText { it == app.getString(hint) } }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        }
        click { n -> n.hasText { it == app.getString(R.string.personal_account_edit_address_save_button) } }
        repeat(40) { if ("\"street\":\"Storgatan\"" !in http("GET", "android/api/status")) settle(3) }
        val address = Regex("\"deliveryAddress\":\\{[^}]*\\}").find(http("GET", "android/api/status"))!!.value
        listOf("\"street\":\"Storgatan\"", "\"street2\":\"12\"", "\"postalCode\":\"11122\"", "\"city\":\"Stockholm\"").forEach { assertTrue(address, it in address) }
    }

    /** A Swedish private account's edit page takes its personal identity number, saved with the account's names. */
    @Test
    fun menusAccountEditsTheSwedishAccountsPersonalIdentityNumberAtTheServer() {
        val app = signIn("+46701237765")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        click { n -> n.hasText { it == app.getString(R.string.edit_account_details_title) } }
        for ((hint, value) in listOf(
            R.string.personal_account_edit_address_hint_first_name to "Anna",
            R.string.personal_account_edit_address_hint_personal_identity_number to "198112189876",
        )) {
            node(null) { n -> SemanticsActions.SetText in n.config && n.hasText { it == app.getString(hint) } }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        }
        click { n -> n.hasText { it == app.getString(R.string.personal_account_edit_address_save_button) } }
        repeat(40) { if ("\"personalCode\":\"198112189876\"" !in http("GET", "android/api/status")) settle(3) }
        assertTrue(http("GET", "android/api/status").contains("\"personalCode\":\"198112189876\""))
    }

    @Test
    fun menusAccountPersonalTabsLicencesRowOpensTheLicencesPageListingTheAssetsLibraries() {
        val app = signIn("+46701236201")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        // The personal tab's licences row opens the account page's licences route: the page lists the asset's libraries.
        click { n -> n.hasText { it == app.getString(R.string.licenses_title) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.oss_title) } }
        node(null) { n -> n.hasText { it == "Gson" } }
        assertTrue(windows().flatMap(::screenText).containsAll(listOf("Gson", "OkHttp", "Okio")))
    }

    @Test
    fun menusAccountOfAGermanAccountWithASwedishNumberShowsTheNumberAsItIs() {
        val phone = "+46701236525"
        val app = signIn(phone, "DE")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        // The personal tab shows the phone as the server's prefix and local number give it: the number's own +46, not
        // the market's +49 before the number without its plus.
        node(null) { n -> n.hasText { it == phone } }
    }

    @Test
    fun menusCameraParkActivatesCameraParkingForTheAccountsCar() {
        val phone = "+46701234585"
        val app = signIn(phone)
        // The camera park item shows under its flag; activating needs a Visa or Mastercard card (the brand's rule).
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_is_camerapark_menu_item_enabled", true).commit()
        server.registerCard(phone, "**** 1111", "12/30", "VISA")
        val cars = ((app as ParkingApp).generatedComponent() as AppComponent).carHolder.get()
        repeat(40) { if (cars.vehicleListFlow.value !is OperationResult.Success) settle(3) }
        runBlocking { cars.addCar(Car("ABC123", "SE")) }
        openHomeLink(app)
        // How it works, the car, its terms: enabling turns camera parking on for the car at the server.
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_cameraPark_button" }
        click { n -> n.hasText { it == app.getString(R.string.camerapark_flow_how_does_it_work_button_activate) } }
        click { n -> n.hasText { it == "ABC123" } }
        // The activate button stays disabled until the terms are scrolled to their end.
        fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        val lastPoint = app.getString(R.string.camera_parking_terms_point_8, "").trim()
        node(null) { n -> SemanticsActions.ScrollBy in n.config && n.texts().any { it.trim() == lastPoint } }.config[SemanticsActions.ScrollBy].action!!(0f, 100_000f)
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.camera_parking_enable_camera_park) } } }
        node(null) { n -> n.hasText { it == app.getString(R.string.camerapark_flow_select_vehicle_active_text) } }
        assertEquals(true, (server.carsOf(phone).single()["anpr"] as Map<*, *>)["enable"])
    }

    /** The camera park link (job: camera park): the home's nav host opens camera park's how-it-works page, whose activate lists the car. */
    @Test
    fun cameraParkLinkOpensTheHowItWorksPageWhoseActivateListsTheAccountsCar() {
        val phone = "+46701238004"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30", "VISA")
        val cars = ((app as ParkingApp).generatedComponent() as AppComponent).carHolder.get()
        repeat(40) { if (cars.vehicleListFlow.value !is OperationResult.Success) settle(3) }
        runBlocking { cars.addCar(Car("ABC123", "SE")) }
        followLink(app, "quarotro://app/cameraPark")
        assertEquals(MainActivity::class.java, launch(nextStartedActivity()!!).javaClass)
        click { n -> n.hasText { it == app.getString(R.string.camerapark_flow_how_does_it_work_button_activate) } }
        node(null) { n -> n.hasText { it == "ABC123" } }
    }

    /**
     * The camera park terms page while its activation runs (job: camera parking): its enable button has the server turn
     * camera parking on for the car, and until the server answers a loading indicator stands in for the terms.
     */
    @Test
    fun menusCameraParkTermsShowLoadingWhileTheActivationRuns() {
        val phone = "+46701237452"
        val app = signIn(phone)
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_is_camerapark_menu_item_enabled", true).commit()
        server.registerCard(phone, "**** 1111", "12/30", "VISA")
        val cars = ((app as ParkingApp).generatedComponent() as AppComponent).carHolder.get()
        repeat(40) { if (cars.vehicleListFlow.value !is OperationResult.Success) settle(3) }
        runBlocking { cars.addCar(Car("ABC123", "SE")) }
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_cameraPark_button" }
        click { n -> n.hasText { it == app.getString(R.string.camerapark_flow_how_does_it_work_button_activate) } }
        click { n -> n.hasText { it == "ABC123" } }
        fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        val lastPoint = app.getString(R.string.camera_parking_terms_point_8, "").trim()
        node(null) { n -> SemanticsActions.ScrollBy in n.config && n.texts().any { it.trim() == lastPoint } }.config[SemanticsActions.ScrollBy].action!!(0f, 100_000f)
        server.holdAnswersDuring {
            click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.camera_parking_enable_camera_park) } } }
            node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "loading_state" }
            settle(5)
            assertFalse(windows().flatMap(::screenText).any { it.trim() == lastPoint })
        }
        node(null) { n -> n.hasText { it == app.getString(R.string.camerapark_flow_select_vehicle_active_text) } }
    }

    @Test
    fun menusAccountDeletesTheAccountAtTheServer() {
        val phone = "+46701234586"
        openHomeLink(signIn(phone))
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        // The account page's delete opens the deletion page; once its confirmation is ticked, delete removes the account.
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "delete_account_button" }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "confirmation_checkbox" }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "delete_button" }
        repeat(40) { if (server.hasAccount(phone)) settle(3) }
        assertFalse(server.hasAccount(phone))
    }

    @Test
    fun menusAccountPersonalTabsOrderStickerConfirmedOnItsSheetOrdersADigitalStickerAtTheServer() {
        val phone = "+46701236680"
        val app = signIn(phone)
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        // The personal tab's order sticker opens its sheet; the sheet's confirmation orders the sticker for the account.
        click { n -> n.hasText { it == app.getString(AccountDetailsStringIds.account_details_title_order_sticker) } }
        click { n -> n.hasText { it == app.getString(R.string.generic_ok) } }
        repeat(40) { if (server.stickerOrderOf(phone) == null) settle(3) }
        assertEquals("DIGITAL", server.stickerOrderOf(phone))
    }

    @Test
    fun menusAccountPersonalTabOfABusinessOnlyProfileAddsItsPersonalAccountAtTheServer() {
        val phone = "+46701236547"
        val app = signIn(phone)
        // A profile of a company's business account only: the personal tab has no details and offers to add one.
        server.addBusinessAccount(phone, "Lund AB", "556677-8899")
        server.withoutPrivateAccount(phone)
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        click { n -> n.hasText { it == app.getString(R.string.account_selector_action_add_personal_account) } }
        // The server adds the private account; the tab then shows its details (the edit details button) and no offer.
        node(null) { n -> n.hasText { it == app.getString(R.string.edit_account_details_title) } }
        assertTrue(server.hasPrivateAccount(phone))
        assertTrue(windows().flatMap(::screenText).none { it == app.getString(R.string.account_selector_action_add_personal_account) })
    }

    @Test
    fun menusAccountPersonalTabsRefusedAddShowsTheErrorSheetWhoseCloseDismissesIt() {
        val phone = "+46701236548"
        val app = signIn(phone)
        server.addBusinessAccount(phone, "Lund AB", "556677-8899")
        server.withoutPrivateAccount(phone)
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        node(null) { n -> n.hasText { it == app.getString(R.string.account_selector_action_add_personal_account) } }
        // Meanwhile the profile got its private account elsewhere: the server refuses a second one, and the tab shows the
        // error sheet; its close dismisses it.
        http("POST", "android/api/account/add/dualaccount", "{\"countryCode\":\"SE\"}")
        click { n -> n.hasText { it == app.getString(R.string.account_selector_action_add_personal_account) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.generic_error_title) } }
        click { n -> n.hasText { it == app.getString(R.string.close) } }
        repeat(40) { if (windows().flatMap(::screenText).contains(app.getString(R.string.generic_error_title))) settle(3) }
        assertFalse(windows().flatMap(::screenText).contains(app.getString(R.string.generic_error_title)))
    }

    @Test
    fun menusAccountPersonalTabsEditDetailsShowsTheEmailsFormatErrorAndSavesAValidEmailAtTheServer() {
        val phone = "+46701236831"
        val app = signIn(phone)
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        click { n -> n.hasText { it == app.getString(R.string.edit_account_details_title) } }
        fun typeEmail(shown: String, value: String) =
            node(null) { n -> SemanticsActions.SetText in n.config && (n.hasText { it == shown } || n.config.getOrNull(SemanticsProperties.EditableText)?.text == shown) }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        // An address without its @ fails the e-mail rule: the field shows the format error and nothing is saved.
        typeEmail(app.getString(R.string.personal_account_edit_address_hint_email), "anna.example.com")
        click { n -> n.hasText { it == app.getString(R.string.personal_account_edit_address_save_button) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.edit_account_details_field_validation_error_format) } }
        assertFalse(http("GET", "android/api/status").contains("anna.example.com"))
        // A valid address is saved on the account's parking user at the server.
        typeEmail("anna.example.com", "anna@example.com")
        click { n -> n.hasText { it == app.getString(R.string.personal_account_edit_address_save_button) } }
        repeat(40) { if ("\"email\":\"anna@example.com\"" !in http("GET", "android/api/status")) settle(3) }
        assertTrue(http("GET", "android/api/status").contains("\"email\":\"anna@example.com\""))
    }

    @Test
    fun ongoingParkingReminderExtendsTheParkingShowsAtItsMidpointAndItsStopActionStopsIt() {
        val phone = "+46701234595"
        val app = RuntimeEnvironment.getApplication()
        startSetParking(phone)
        val end = (server.ongoingParkingsOf(phone).single()["end"] as Number).toLong()
        // The app back in front: the home's status read stores the active parkings the receiver reads.
        openHomeLink(app)
        val local = ((app as ParkingApp).generatedComponent() as AppComponent).userProvider.get()
        repeat(40) { if (local.getStringSet("current.active.parking_ids").isEmpty()) settle(3) }
        // The reminder's extend action adds 30 minutes at the server.
        val receiver = Intent(app, OngoingParkingNotificationEventReceiver::class.java)
        OngoingParkingNotificationEventReceiver().onReceive(app, Intent(receiver).setAction("action-extend-parking"))
        repeat(40) { if ((server.ongoingParkingsOf(phone).single()["end"] as Number).toLong() == end) settle(3) }
        val parking = server.ongoingParkingsOf(phone).single()
        val start = (parking["start"] as Number).toLong()
        assertEquals(end + 1_800_000L, (parking["end"] as Number).toLong())
        // Its result sets the reminder's alarm at the parking's midpoint and the removal's at its end.
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        repeat(40) { if (alarms.scheduledAlarms.none { shadowOf(it.operation).savedIntent.action == "schedule_notification" }) settle(3) }
        val reminder = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.action == "schedule_notification" }
        assertEquals(start + (end + 1_800_000L - start) / 2, reminder.triggerAtTime)
        assertEquals(end + 1_800_000L, alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.action == "action-cancel-current-notification" }.triggerAtTime)
        // The alarm fires: the reminder shows with its extend, stop and don't-show-again actions.
        OngoingParkingNotificationEventReceiver().onReceive(app, shadowOf(reminder.operation).savedIntent)
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val shown = manager.getNotification(652198879)
        assertEquals(app.getString(R.string.notification_title_variant_a), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(listOf("action-extend-parking", "action-stop-parking", "action-do-not-show-again"), shown.actions.map { shadowOf(it.actionIntent).savedIntent.action })
        // Its stop action stops the parking at the server.
        OngoingParkingNotificationEventReceiver().onReceive(app, shadowOf(shown.actions[1].actionIntent).savedIntent)
        repeat(40) { if (server.ongoingParkingsOf(phone).isNotEmpty()) settle(3) }
        assertTrue(server.ongoingParkingsOf(phone).isEmpty())
    }

    @Test
    fun accountDeletionOfAnAccountWithAnOngoingParkingShowsTheActiveSessionSheetWhoseButtonOpensTheActiveSessionsAndKeepsTheAccount() {
        val phone = "+46701237768"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        // A parking of the account's runs at the server.
        val user = Regex("\"parkingUserId\":(\\d+)").find(http("GET", "android/api/status"))!!.groupValues[1]
        val areaNo = Regex("\"areaNo\":(\\d+)").find(http("GET", "android/api/parkingarea/$STOCKHOLM_AREA"))!!.groupValues[1]
        http("POST", "android/api/parking/start", """{"parkingUserId":$user,"parkingType":"START_STOP",""" +
            """"carLicenseNumber":"ABC123","carCountryCode":"SE","parkingAreaCountryCode":"SE","parkingAreaNo":$areaNo}""")
        // Under the readiness flag the deletion asks the server first: the ongoing parking blocks it, the page names it.
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_account_deletion_readiness_enabled", true).commit()
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "delete_account_button" }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "confirmation_checkbox" }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "delete_button" }
        node(null) { n -> n.hasText { it == app.getString(R.string.account_deletion_active_session_title) } }
        assertTrue(server.hasAccount(phone))
        // The sheet's button leaves the deletion for the active sessions, where the parking can be stopped.
        click { n -> n.hasText { it == app.getString(R.string.account_deletion_active_session_button) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.active_sessions_title) } }
    }

    @Test
    fun accountDeletionOfAnAccountWithAnUnpaidInvoiceShowsTheBlockedSheetWhoseButtonOpensThePaymentSettingsAndKeepsTheAccount() {
        val phone = "+46701234587"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        server.issueInvoice(phone, "2026-11-15", java.math.BigDecimal("7.20"))
        // Under the readiness flag the deletion asks the server first: the unpaid invoice blocks it, the page names the blocker.
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_account_deletion_readiness_enabled", true).commit()
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "delete_account_button" }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "confirmation_checkbox" }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "delete_button" }
        node(null) { n -> n.hasText { it == app.getString(R.string.account_deletion_outstanding_debt_title) } }
        assertTrue(server.hasAccount(phone))
        // The sheet's button leaves the deletion for the payment settings, where the debt can be paid.
        click { n -> n.hasText { it == app.getString(R.string.account_deletion_outstanding_debt_button) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.payment_settings_screen_title) } }
    }

    @Test
    fun licenceScannerPageAppliesAScannedMauiLicenceForTheResidentialDiscount() {
        // The scanner opens only from the account page's residential discount row, which the first commit offers in the
        // ParkMaui brand alone (this build's brand is another), so the test draws the scanner page itself, on the view
        // model the app's factory makes for it (internal: looked up by name), in the app's theme.
        val phone = "+46701236240"
        val app = signIn(phone)
        val home = openHomeLink(app) as ComponentActivity
        @Suppress("UNCHECKED_CAST")
        val scannerClass = Class.forName("net.quarotro.android.account.licensescanner.LicenseScannerViewModel") as Class<androidx.lifecycle.ViewModel>
        val scanner = ViewModelProvider(home)[scannerClass]
        @Suppress("UNCHECKED_CAST")
        val state = scannerClass.getMethod("getState").invoke(scanner) as kotlinx.coroutines.flow.StateFlow<net.quarotro.android.account.licensescanner.LicenseScannerState?>
        val onScan: (String) -> Unit = { scannerClass.getMethod("onScan", String::class.java).invoke(scanner, it) }
        home.setContent {
            unnamed.ComposeFlavorTheme {
                unnamed.LicenseScannerScreens.showLicenseScannerDialog(state.collectAsState().value, onScan, {}, androidx.compose.runtime.currentComposer, 0)
            }
        }
        node(null) { n -> n.hasText { it == app.getString(R.string.license_scanner_instructions) } }
        // A Wailuku licence's PDF417 barcode, held up to the camera: the page reads its address's postal code (DAK) and
        // expiry (DBA) and applies with them; the server grants the discount until the licence expires.
        stubs.camera.ScannedBarcodes.show("@\n\u001e\rANSI 636047090002DL00410266ZH03070012DLDAQH12345678\nDCSDOE\nDACJANE\n" +
            "DBB01011990\nDBA12312030\nDAG123 MAIN ST\nDAIWAILUKU\nDAJHI\nDAK967930000  \n", net.quarotro.android.utils.barcode.BarcodeFormat.PDF417)
        node(null) { n -> n.hasText { it == app.getString(R.string.license_scanner_success) } }
        assertEquals(mapOf("zipCode" to "96793", "expirationDate" to "2030-12-31"), server.residentialDiscountOf(phone))
    }

    /** The web views under [view]. */
    @Test
    fun vehiclesLinkOpensTheVehiclesList() {
        val app = signIn("+46701234591")
        followLink(app, "quarotro://app/vehicles")
        assertEquals(MainActivity::class.java, launch(nextStartedActivity()!!).javaClass)
        // The home's vehicles deep link graph hands over to the vehicles list (the account has no car: its empty list).
        node(null) { n -> n.hasText { it == app.getString(R.string.vehiclemanagement_add_vehicle_button) } }
    }

    @Test
    fun parkingInitLinkOpensTheAreasFlowWhoseConfirmationStartsTheParkingThere() {
        val phone = "+46701237912"
        val app = RuntimeEnvironment.getApplication()
        openHome(phone, Car("ABC123", "SE"))
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val link = Uri.parse("quarotro://action/parking/init?areaId=$STOCKHOLM_AREA&parkingStartedFromMap=false")
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link).setComponent(launch.component)).setup()
        val home = launch(nextStartedActivity()!!)
        // The link's area opens its start-stop flow, whose confirmation starts the parking in that area at the server.
        node(home.window.decorView) { it.config.getOrNull(SemanticsProperties.TestTag) == "StartStopConfirmationView_ConfirmButton" }
            .config[SemanticsActions.OnClick].action!!()
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        assertEquals(STOCKHOLM_AREA, (server.ongoingParkingsOf(phone).single()["parkingAreaId"] as Number).toLong())
    }

    @Test
    fun paymentDetailsAppLinkOpensThePaymentSettingsWithTheAccountsCard() {
        val app = signIn("+46701237913")
        server.registerCard("+46701237913", "**** 4242", "12/30")
        followLink(app, "quarotro://deeplink/paymentDetails")
        val home = launch(nextStartedActivity()!!)
        // The app link's function names the payment settings, which show the card the server holds.
        node(home.window.decorView) { n -> n.hasText { "4242" in it } }
    }

    /** The payment menu link (job: payment settings), the home's other payment link, opens the payment settings with the card. */
    @Test
    fun paymentMenuLinkOpensThePaymentSettingsWithTheAccountsCard() {
        val app = signIn("+46701238001")
        server.registerCard("+46701238001", "**** 4343", "12/30")
        followLink(app, "quarotro://app/paymentMenu")
        val home = launch(nextStartedActivity()!!)
        assertEquals(MainActivity::class.java, home.javaClass)
        node(home.window.decorView) { n -> n.hasText { "4343" in it } }
    }

    @Test
    fun setParkingStartedOnADeviceThatHasNotSeenTheNotificationPrimerOpensItWhoseAllowAsksForNotificationsAndOnceAllowedTurnsTheReminderOnAtTheServerAndOpensTheOngoingPage() {
        // A device that has not seen the primer (markNotificationPrimerSeen's flags removed) and may not post notifications.
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("local", Context.MODE_PRIVATE).edit()
            .remove("ongoing-parking-has-seen-notif-primer").remove("ongoing-parking-has-seen-hourly_notif-primer").commit()
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val phone = "+46701236821"
        val home = openHome(phone, Car("AB821C", "NL"))
        server.switchNotificationChannel(phone, "expiringParkingPushReminder", false)
        // A set parking started from its confirmation opens the primer before its ongoing page.
        openAreaFromSearch(AMSTERDAM_AREA)
        startTheSetParkingOnItsWheel(app, phone)
        val allow = app.getString(R.string.notification_primer_positive_button)
        click { n -> n.hasText { it == allow } }
        // Its allow asks the system for notifications; allowed, the parking's reminder is switched on at the server and
        // the primer gives way to the parking's ongoing page.
        repeat(40) { if (shadowOf(home).lastRequestedPermission == null) settle(3) }
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        repeat(40) { if (!server.notificationChannelOn(phone, "expiringParkingPushReminder")) settle(3) }
        assertTrue(server.notificationChannelOn(phone, "expiringParkingPushReminder"))
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "OngoingParkingDetails_StopButton" }
        repeat(20) { if (windows().any { w -> screenText(w).contains(allow) }) settle(3) }
        assertTrue(windows().none { w -> screenText(w).contains(allow) })
    }

    /**
     * The find map's link (as the home's find button writes it: latitude, longitude, zoom, follow flag) opens the find
     * map centred at the link's location, uncovered once ready, and its footer shows the page its view model settles on there: the stand-in
     * server's map has no coverage areas under the centre, so the out-of-coverage page.
     */
    @Test
    fun findMapLinkOpensTheMapAtTheLinksLocationWithTheOutOfCoverageFooter() {
        val app = signIn("+46701236765")
        val link = "quarotro://app/mapFind?location=59.33258,18.06490,14.5,0"
        followLink(app, link)
        var next = nextStartedActivity()!!
        // The splash may hand the link over through the home or another router first; the find map is the one it names.
        repeat(3) { if (next.component?.className != MapFindActivity::class.java.name) next = nextStartedActivity() ?: next }
        val activity = launch(next)
        assertEquals(MapFindActivity::class.java, activity.javaClass)
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        var footer: Any? = null
        repeat(40) {
            if (footer == null) {
                footer = windows().flatMap(::views).map { it.getTag(unnamed.R.id.binding_reference) }.firstOrNull { it is MapFindFooterOutOfCoverageBinding }
                if (footer == null) settle(3)
            }
        }
        assertNotNull("the footer's out-of-coverage page: " + windows().flatMap(::views).mapNotNull { it.getTag(unnamed.R.id.binding_reference) }, footer)
        val map = windows().flatMap(::views).filterIsInstance<com.mapbox.maps.MapView>().single().mapboxMap
        // The ready map is no longer covered by its loading card.
        assertTrue(windows().flatMap(::views).none { it is android.widget.ProgressBar })
        assertEquals(59.33258, map.cameraState.center.latitude(), 1e-4)
        assertEquals(18.06490, map.cameraState.center.longitude(), 1e-4)
    }

    /**
     * The older US app kept its refresh token in its NETWORK_CONFIG preferences: a start that finds no tokens of its own
     * trades it at the server's token refresh for an access token and signs the account in (the home opens).
     */
    @Test
    fun appStartWithTheOlderUsAppsStoredRefreshTokenSignsTheAccountIn() {
        val phone = "+46701236815"
        val app = RuntimeEnvironment.getApplication()
        val component = (app as ParkingApp).generatedComponent() as AppComponent
        val client = component.authenticationClient
        client.requestVerificationCodeV2(VerificationCodeRequest(phone, "", false, OtpMethodType.SMS)).blockingFirst()
        val code = server.smsGateway().lastMessageTo(phone).replace(Regex("\\D"), "")
        val login = client.loginWithVerificationCodeV2(LoginWithVerificationCodeRequest(phone, code, "SE", "install-1", "", OtpMethodType.SMS))
            .blockingFirst().body()!!
        app.getSharedPreferences("NETWORK_CONFIG", Context.MODE_PRIVATE).edit().putString("REFRESH_TOKEN", login.sso.refreshToken).commit()
        val tokens = component.tokenRepositoryProvider.get()
        assertFalse(tokens.isAuthenticated())
        // The application built its token state as it was created, before the test could store the older app's token:
        // the start's token state is built anew here (as a new process's start builds it), over the app's token storage.
        AppComponent.SwitchingProvider<TokenRepository>(component, 20).get()
        repeat(100) { if (!tokens.isAuthenticated()) Thread.sleep(50) }
        assertTrue(tokens.isAuthenticated())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        assertEquals(MainActivity::class.java, launch(nextStartedActivity()!!).javaClass)
    }

    @Test
    fun accountDeleteLinkOpensTheDeletionActivityWhichDeletesTheAccount() {
        val phone = "+46701234592"
        val app = signIn(phone)
        followLink(app, "quarotro://navigate/account/delete")
        val next = nextStartedActivity()!!
        assertEquals("net.quarotro.android.accountdeletion.ui.AccountDeletionActivity", next.component?.className)
        launch(next)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "confirmation_checkbox" }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "delete_button" }
        repeat(40) { if (server.hasAccount(phone)) settle(3) }
        assertFalse(server.hasAccount(phone))
        // The deletion's end goes through the activity's navigation manager: the logout link opens the home.
        assertEquals(Uri.parse("quarotro://action/logout"), nextStartedActivity()?.data)
    }

    @Test
    fun inAppWebLinkOpensItsPageAtTheLinksAddressWithTheAccountsOneTimeCode() {
        val app = signIn("+46701236862")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The page is on the app's own host (its realm, here the stand-in server): only such a page gets the code.
        val link = Uri.parse("quarotro://app/web/view").buildUpon().appendQueryParameter("paramUrl", server.url().trimEnd('/') + "/page")
            .appendQueryParameter("paramClose", "done").build()
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link).setComponent(launch.component)).setup()
        val next = nextStartedActivity()!!
        assertEquals("net.quarotro.android.inappwebview.ui.InAppWebActivity", next.component?.className)
        val page = launch(next)
        var loaded: String? = null
        repeat(40) { loaded = webViews(page.window.decorView).firstOrNull()?.let { shadowOf(it).lastLoadedUrl }; if (loaded == null) settle(3) }
        // The page's address takes the app's language and a one-time code the server made for the signed-in account.
        val url = Uri.parse(loaded!!)
        assertEquals(Uri.parse(server.url()).host + "/page", url.host + url.path)
        assertTrue(url.getQueryParameter("token").orEmpty().isNotBlank())
    }

    @Test
    fun featureLinkTurnsOnTheFlagWhoseMenuItemTheHomeThenShows() {
        val app = signIn("+46701236863")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The splash stores the link's flag overrides; the home's menu has no camera park item without this one.
        val link = Uri.parse("quarotro://ft?feature_is_camerapark_menu_item_enabled=true")
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link).setComponent(launch.component)).setup()
        nextStartedActivity()
        openHomeLink(app)
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_cameraPark_button" }
    }

    @Test
    fun flagLinkOverridesTheNamedFlagWhoseMenuItemTheHomeThenShows() {
        val app = signIn("+46701236280")
        // The flag link (quarotro://flag/<key>/<state>), as a browser hands it, looks the key up among the app's declared
        // flags and sets the override through the config store; the home's menu has no camera park item without it.
        followLink(app, "quarotro://flag/feature_is_camerapark_menu_item_enabled/true")
        nextStartedActivity()
        openHomeLink(app)
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_cameraPark_button" }
    }

    /**
     * The developer options: with the shake menu and the experimental channel flags on (their flag links), the home's
     * menu shows the developer options item, which opens the debug menu; its feature flags page finds a flag by its
     * title and switches it on, and the home's menu then shows the item that flag enables.
     */
    @Test
    fun devOptionsMenuItemOpensTheDebugMenuWhoseFeatureFlagsPageSwitchesOnAFlagTheMenuThenShows() {
        val app = signIn("+46701236170")
        for (key in listOf("shake_menu_enabled", "feature_experimental_channel_enabled")) {
            followLink(app, "quarotro://flag/$key/true")
            nextStartedActivity()
        }
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_devOptions_button" }
        val options = launch(nextStartedActivity()!!)
        assertEquals("net.quarotro.debugmenu.DevOptionsFlowActivity", options.javaClass.name)
        node(options.window.decorView) { n -> n.hasText { it == "Feature Flags" } }.config[SemanticsActions.OnClick].action!!()
        node(options.window.decorView) { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Enables Camera Parking Menu Item"))
        settle()
        node(options.window.decorView) { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()
        settle()
        openHomeLink(app)
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_cameraPark_button" }
    }

    /**
     * The open-source licences page (OssActivity: nothing in the app starts it, so it is started as the manifest
     * allows, by an explicit intent from the app's own package) lists the libraries of its asset (artifacts.json) by
     * name, in the comparator's order; a tap on a library opens the page of its licence.
     */
    @Test
    fun openSourceLicencesPageListsTheAssetsLibrariesInOrderAndALibrarysTapOpensItsLicence() {
        val app = RuntimeEnvironment.getApplication()
        val screen = launch(Intent().setClassName(app, "net.quarotro.android.oss.OssActivity")).window.decorView
        node(screen) { n -> n.hasText { it == "Gson" } }
        val names = listOf("Gson", "kotlinx.serialization", "OkHttp", "Okio", "Reactive Streams", "SLF4J API Module")
        assertEquals(names, screenText(screen).filter { it in names })
        node(screen) { n -> SemanticsActions.OnClick in n.config && n.hasText { it == "SLF4J API Module" } }
            .config[SemanticsActions.OnClick].action!!()
        val licence = nextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, licence.action)
        assertEquals("https://opensource.org/license/mit", licence.dataString)
    }

    /**
     * The legacy registration (RegisterActivity): its link shows the welcome step with the server's terms; continuing
     * completes the value proposition at the server and opens the add-car step, where the plate the user types is added
     * at the server; the step then opens the payment methods page for the B2C registration.
     */
    @Test
    fun registerLinkWelcomeThenAddCarAddsItAtTheServerAndOpensThePaymentMethods() {
        val phone = "+46701236770"
        val app = signIn(phone)
        val link = "quarotro://navigate/register?initiated-from-start-parking=false&param-reg-flow-from-front-load=false"
        followLink(app, link)
        val welcome = launch(nextStartedActivity()!!)
        assertEquals("net.quarotro.android.mvp.registration.RegisterActivity", welcome.javaClass.name)
        fun text(id: Int) = welcome.findViewById<android.widget.TextView>(id)?.text?.toString()
        repeat(40) { if (text(R.id.info_text)?.startsWith("Terms of use") != true) settle(3) }
        assertEquals("Terms of use and privacy policy for Sweden", text(R.id.info_text))
        welcome.findViewById<android.view.View>(R.id.submit_button)!!.performClick()
        repeat(40) { if (!server.valuePropositionCompleted(phone)) settle(3) }
        assertTrue(server.valuePropositionCompleted(phone))
        // The add-car step: the registration's add screen, whose button adds the typed plate at the server.
        val car = nextStartedActivity()!!
        assertEquals("net.quarotro.android.mvp.registration.RegisterActivity", car.component?.className)
        launch(car)
        val plate = node(null) { n ->
            SemanticsActions.SetText in n.config &&
                n.hasText { it == app.getString(R.string.add_edit_vehicle_screen_license_plate_input_label) }
        }
        plate.config[SemanticsActions.SetText].action!!(AnnotatedString("REG770"))
        click { n -> n.hasText { it == app.getString(R.string.add_vehicle_screen_registration_flow_cta) } }
        // A plate of no format the server knows for the market asks first, and is added.
        click { n -> n.hasText { it == app.getString(R.string.vehicle_validation_button_add_anyway) } }
        repeat(40) { if (server.carsOf(phone).isEmpty()) settle(3) }
        assertEquals("REG770", server.carsOf(phone).single()["licenseNumber"])
        val payment = nextStartedActivity()!!
        assertEquals("net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity", payment.component?.className)
        assertEquals("B2C_REGISTRATION", payment.data?.getQueryParameter("fromScreen"))
    }

    /** The registration's add-car step skipped (no car added): it goes on to the payment methods page all the same. */
    @Test
    fun registerCarLinkSkipOpensThePaymentMethodsWithoutACar() {
        val phone = "+46701236771"
        val app = signIn(phone)
        val link = "quarotro://navigate/register/car?param-from-reg-flow=true&param-reg-flow-from-front-load=false&from-start-parking-flow=false"
        followLink(app, link)
        launch(nextStartedActivity()!!)
        click { n -> n.hasText { it == app.getString(net.quarotro.android.signup.R.string.signup_add_car_skip) } }
        val payment = nextStartedActivity()!!
        assertEquals("net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity", payment.component?.className)
        assertEquals("B2C_REGISTRATION", payment.data?.getQueryParameter("fromScreen"))
        assertTrue(server.carsOf(phone).isEmpty())
    }

    /** The registration's add-car link (job: sign-up steps) opens the add-car step, whose skip goes on to the payment methods. */
    @Test
    fun addCarRegLinkOpensTheAddCarStepWhoseSkipOpensThePaymentMethods() {
        val phone = "+46701238007"
        val app = signIn(phone)
        followLink(app, "quarotro://app/addCarReg")
        launch(nextStartedActivity()!!)
        click { n -> n.hasText { it == app.getString(net.quarotro.android.signup.R.string.signup_add_car_skip) } }
        val payment = nextStartedActivity()!!
        assertEquals("net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity", payment.component?.className)
        assertTrue(server.carsOf(phone).isEmpty())
    }

    /** The registration's add-payment link (job: sign-up steps) opens the payment methods page of the private account. */
    @Test
    fun addPaymentMethodRegLinkOpensThePaymentMethodsOfThePrivateAccount() {
        val phone = "+46701238008"
        val app = signIn(phone)
        followLink(app, "quarotro://app/addPaymentMethodReg")
        launch(nextStartedActivity()!!)
        val payment = nextStartedActivity()!!
        assertEquals("net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity", payment.component?.className)
        assertEquals(server.billingAccountIdOf(phone).toString(), payment.data?.getQueryParameter("billingAccountId"))
    }

    /** The registration's skip link (job: sign-up steps) closes the registration. */
    @Test
    fun registerSkipLinkClosesTheRegistration() {
        val app = signIn("+46701238009")
        followLink(app, "quarotro://navigate/register/skip")
        val next = nextStartedActivity()!!
        assertEquals("net.quarotro.android.mvp.registration.RegisterActivity", next.component?.className)
        val registration = launch(next)
        repeat(40) { if (!registration.isFinishing) settle(3) }
        assertTrue(registration.isFinishing)
    }

    /**
     * The registration's consent step (its link): the server's consent page; the typed e-mail and the ticked opt-in are
     * saved at the server on continue, and the step goes on to the registration's add-car step.
     */
    @Test
    fun consentLinkSavesTheTypedEmailAndOptInAtTheServerThenOpensTheAddCarStep() {
        val phone = "+46701236772"
        val app = signIn(phone)
        followLink(app, "quarotro://app/requestConsent")
        launch(nextStartedActivity()!!)
        node(null) { n -> n.hasText { it == "News and offers from parking in Sweden" } }
        val email = node(null) { n ->
            SemanticsActions.SetText in n.config && n.hasText { it == app.getString(R.string.marketingconsent_email) }
        }
        email.config[SemanticsActions.SetText].action!!(AnnotatedString("reg772@example.com"))
        click { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
        node(null) { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
        click { n -> n.hasText { it == app.getString(R.string.marketingconsent_continue) } }
        repeat(40) { if (!server.marketingConsent(phone)) settle(3) }
        assertTrue(server.marketingConsent(phone))
        assertEquals("reg772@example.com", server.emailOf(phone))
        val car = nextStartedActivity()!!
        assertEquals("net.quarotro.android.mvp.registration.RegisterActivity", car.component?.className)
        launch(car)
        node(null) { n -> n.hasText { it == app.getString(R.string.add_vehicle_screen_registration_flow_cta) } }
    }

    /**
     * The registration's completion link: the registration switches the account's expiring and ended parking push
     * reminders on at the server (the user had switched them off) and closes.
     */
    @Test
    fun registrationCompleteLinkSwitchesThePushRemindersOnAtTheServerAndClosesTheRegistration() {
        val phone = "+46701236950"
        // The account as the registration's steps leave it: a car and a card.
        val app = openHome(phone, Car("ABC950", "SE")).application
        server.switchNotificationChannel(phone, "expiringParkingPushReminder", false)
        server.switchNotificationChannel(phone, "endedParkingPushReminder", false)
        val link = "quarotro://navigate/register/regcomplete"
        followLink(app, link)
        val register = launch(nextStartedActivity()!!)
        fun switchedOn() = server.notificationChannelOn(phone, "expiringParkingPushReminder")
            && server.notificationChannelOn(phone, "endedParkingPushReminder")
        repeat(40) { if (!switchedOn()) settle(3) }
        assertTrue(switchedOn())
        assertTrue(register.isFinishing)
    }

    /** The registration's top-up link: the page offers the server's top-up amounts, the first picked, auto top-up on. */
    @Test
    fun registerTopUpLinkShowsTheAmountsTheServerOffers() {
        val phone = "+46701236951"
        val app = signIn(phone)
        val link = "quarotro://navigate/register/topup"
        followLink(app, link)
        val page = launch(nextStartedActivity()!!)
        val options = listOf(R.id.amount_option_1, R.id.amount_option_2, R.id.amount_option_3)
            .map { page.findViewById<android.widget.RadioButton>(it)!! }
        repeat(40) { if (options[0].text.isEmpty()) settle(3) }
        assertEquals(listOf("500 SEK", "1000 SEK", "2000 SEK"), options.map { it.text.toString() })
        assertEquals(listOf(true, false, false), options.map { it.isChecked })
        assertTrue(page.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.auto_top_up_switch)!!.isChecked)
    }

    /**
     * The registration's MobilePay subscription return link (job: MobilePay return links): the registration reads the
     * server's status until the private account's payment device is a new one (the agreement MobilePay confirms at the
     * server), stores it and closes.
     */
    @Test
    fun registerMobilePaySubscriptionAcceptLinkTakesTheServersNewPaymentDeviceAndClosesTheRegistration() {
        val phone = "+46701238300"
        val app = signIn(phone)
        followLink(app, "quarotro://navigate/register/mobilepay-subscription/accept")
        val next = nextStartedActivity()!!
        assertEquals("net.quarotro.android.mvp.registration.RegisterActivity", next.component?.className)
        // The agreement reaches the server while the registration waits for it (MobilePay tells the server itself).
        val registration = Robolectric.buildActivity(net.quarotro.android.mvp.registration.RegisterActivity::class.java, next).setup().get()
        server.registerVippsMobilePayAgreement(phone)
        repeat(60) { if (!registration.isFinishing) settle(3) }
        assertTrue(registration.isFinishing)
        // The server's Vipps MobilePay agreement is the stored private account's payment device.
        val dao = ((app as ParkingApp).generatedComponent() as AppComponent).daoProvider.get()
        assertTrue(dao.selectedAccount.isVippsMobilePaySubscription())
    }

    /**
     * The registration's MobilePay subscription error link (job: MobilePay return links): the registration opens the
     * private account's payment methods page again and tells the user that MobilePay failed.
     */
    @Test
    fun registerMobilePaySubscriptionErrorLinkReopensThePaymentMethodsAndShowsTheMobilePayError() {
        val phone = "+46701238301"
        val app = signIn(phone)
        followLink(app, "quarotro://navigate/register/mobilepay-subscription/error")
        val next = nextStartedActivity()!!
        assertEquals("net.quarotro.android.mvp.registration.RegisterActivity", next.component?.className)
        val registration = launch(next) as androidx.fragment.app.FragmentActivity
        val payment = nextStartedActivity()!!
        assertEquals(PaymentMethodsPageActivity::class.java.name, payment.component?.className)
        assertEquals(server.billingAccountIdOf(phone).toString(), payment.data?.getQueryParameter("billingAccountId"))
        val dialog = registration.supportFragmentManager.findFragmentByTag("mobile_pay_sub_error") as androidx.fragment.app.DialogFragment
        assertTrue(screenText(dialog.dialog!!.window!!.decorView).contains(app.getString(R.string.mobile_pay_error_title)))
    }

    @Test
    fun valuePropositionLinkShowsTheMarketsPageWhoseContinueCompletesItAndSendsTheTickedConsentToTheServer() {
        val phone = "+46701236864"
        val app = signIn(phone)
        followLink(app, "quarotro://app/valueproposition")
        val next = nextStartedActivity()!!
        assertEquals("net.quarotro.android.valueproposition.ui.ValuePropositionActivity", next.component?.className)
        launch(next)
        // The page shows the market's value proposition from the server; its continue completes it there.
        node(null) { n -> n.hasText { it.startsWith("Start, extend and stop parking") } }
        // The consent box ticked (once the page shows it ticked), continue completes it there and sends the consent.
        click { n -> n.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        node(null) { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
        click { n -> n.hasText { it == app.getString(R.string.continue_button) } }
        repeat(40) { if (!server.marketingConsent(phone)) settle(3) }
        assertTrue(server.valuePropositionCompleted(phone))
        assertTrue(server.marketingConsent(phone))
    }

    @Test
    fun upsellLinkOffersTheServersPlanWhosePackageOpensItsCheckoutAndMaybeLaterClosesThePageForTheMap() {
        val phone = "+46701236440"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        // The upsell experiment's variant A (its remote string, overridden as the debug menu does) takes the AB page.
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putString("experiment_registration_upsell_subscription", "VariantA").commit()
        followLink(app, "quarotro://app/upsellScreen")
        val next = nextStartedActivity()!!
        assertEquals("net.quarotro.android.upsell.ui.UpsellActivity", next.component?.className)
        val upsell = launch(next)
        // The page offers the plan the server lets the account take; the package's card opens the plan's checkout.
        fun under(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { under(it) }
        val title = app.getString(R.string.upsell_quarotro_go, app.getString(R.string.app_name))
        click { n -> under(n).any { c -> c.hasText { it == title } } }
        node(null) { n -> n.hasText { it == app.getString(R.string.b2cs_upsell_title, "Premium") } }
        // Declined, the checkout goes back to the upsell page, whose maybe later goes to the map and closes the page.
        settle()
        click { n -> n.hasText { it == app.getString(R.string.b2cs_upsell_decline_button_caption) } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "button_upsell_variant_ab_maybe_later" }
        assertEquals("net.quarotro.android.mvp.home.MainActivity", nextStartedActivity()?.component?.className)
        assertTrue(upsell.isFinishing)
    }

    @Test
    fun upsellLinkOutsideTheExperimentShowsTheCPageWhoseFreeTrialOpensThePlansCheckout() {
        val phone = "+46701236441"
        val app = signIn(phone)
        followLink(app, "quarotro://app/upsellScreen")
        launch(nextStartedActivity()!!)
        // With the experiment off the view model picks the C page; once the plan has loaded, its free trial opens the
        // plan's checkout.
        node(null) { n -> n.hasText { it == app.getString(R.string.upsell_variant_c_bullet_one) } }
        click { n -> n.hasText { it == app.getString(R.string.upsell_start_free_trail) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.b2cs_upsell_title, "Premium") } }
    }

    @Test
    fun loginLinkSignsItsAccountInWithTheServersTokenAndOpensTheNextPage() {
        val phone = "+46701236865"
        val app = RuntimeEnvironment.getApplication()
        val component = (app as ParkingApp).generatedComponent() as AppComponent
        // The account exists at the server; the app is not signed in.
        val client = component.authenticationClient
        client.requestVerificationCodeV2(VerificationCodeRequest(phone, "", false, OtpMethodType.SMS)).blockingFirst()
        val code = server.smsGateway().lastMessageTo(phone).replace(Regex("\\D"), "")
        client.loginWithVerificationCodeV2(LoginWithVerificationCodeRequest(phone, code, "SE", "install-1", "", OtpMethodType.SMS)).blockingFirst()
        val tokens = component.tokenRepositoryProvider.get()
        assertFalse(tokens.isAuthenticated())

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val link = Uri.parse("quarotro://app/deepLinkLogin").buildUpon().appendQueryParameter("loginToken", server.issueLoginToken(phone)).build()
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link).setComponent(launch.component)).setup()
        val next = nextStartedActivity()!!
        assertEquals("net.quarotro.android.login.SmsVerifiedActivity", next.component?.className)
        launch(next)
        repeat(50) { if (!tokens.isAuthenticated()) settle(3) }
        assertTrue(tokens.isAuthenticated())
        assertEquals(MainActivity::class.java.name, nextStartedActivity()?.component?.className)
    }

    @Test
    fun migrationWelcomeLinkShowsTheLegacyAppsWelcomeWhoseNextCompletesTheMigrationWithTheOptIn() {
        val phone = "+46701236460"
        val app = signIn(phone)
        // The legacy app's side handed its account over: the link of the migration opens its welcome page.
        val migration = server.registerMigration(phone, "Legacy Parking")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val link = Uri.parse("quarotro://app/welcome").buildUpon().appendQueryParameter("countryCode", "se").appendQueryParameter("migrationId", migration).build()
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link).setComponent(launch.component)).setup()
        val next = nextStartedActivity()!!
        assertEquals("net.quarotro.android.mvvm.migrationterms.ui.MigrationTermsAndConditionsActivity", next.component?.className)
        val page = launch(next)
        fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
        val texts = { views(page.window.decorView).filterIsInstance<android.widget.TextView>().map { it.text.toString() } }
        repeat(40) { if (texts().none { "Legacy Parking" in it }) settle(3) }
        assertTrue(texts().any { "Legacy Parking" in it })
        // The user opts in to news and goes on: the server completes the migration with the choice, and the page closes.
        views(page.window.decorView).filterIsInstance<android.widget.CheckBox>().single().performClick()
        views(page.window.decorView).filterIsInstance<android.widget.Button>().single { it !is android.widget.CheckBox }.performClick()
        repeat(40) { if (!page.isFinishing) settle(3) }
        assertTrue(page.isFinishing)
        assertTrue(server.migrationCompleted(migration))
        assertTrue(server.marketingConsent(phone))
    }

    @Test
    fun migrationWelcomesNextOnAMigrationCompletedMeanwhileShowsTheRegisteredErrorMessageWithTheRefusalsCode() {
        val phone = "+46701236113"
        val app = signIn(phone)
        val migration = server.registerMigration(phone, "Legacy Parking")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val link = Uri.parse("quarotro://app/welcome").buildUpon().appendQueryParameter("countryCode", "se").appendQueryParameter("migrationId", migration).build()
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link).setComponent(launch.component)).setup()
        val page = launch(nextStartedActivity()!!)
        fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
        val texts = { views(page.window.decorView).filterIsInstance<android.widget.TextView>().map { it.text.toString() } }
        repeat(40) { if (texts().none { "Legacy Parking" in it }) settle(3) }
        // Meanwhile the migration was completed elsewhere: the server refuses the page's completion (410). The app's
        // error messages are registered as it starts, so the page shows the message registered for a failed call, with
        // the refusal's code, where it found no message before.
        http("POST", "android/api/countries/se/welcome/complete?migrationId=$migration", """{"receiveMarketingCommunication":false}""")
        views(page.window.decorView).filterIsInstance<android.widget.Button>().single { it !is android.widget.CheckBox }.performClick()
        val message = app.getString(R.string.error_generic) + " (Code: 410)"
        repeat(40) { if (!windows().flatMap(::screenText).contains(message)) settle(3) }
        assertTrue(windows().flatMap(::screenText).contains(message))
    }

    @Test
    fun menusMessagesOpensTheMessageCentreWithItsContentCardsList() {
        val app = signIn("+46701236866")
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_messages_button" }
        // Without the compose inbox flag the item opens the message centre's link, which its activity takes.
        val next = nextStartedActivity()!!
        assertEquals(Uri.parse("exampleapp://app/messageCenter"), next.data)
        val centre = launch(next) as androidx.fragment.app.FragmentActivity
        settle()
        val list = centre.supportFragmentManager.findFragmentByTag("tag-message-center-fragment")!!
        val cards = list.childFragmentManager.findFragmentById(R.id.fragment_content_cards)
        assertEquals("com.braze.ui.contentcards.ContentCardsFragment", cards?.javaClass?.name)
    }

    @Test
    fun menusMessagesUnderTheComposeInboxFlagOpensTheHomesInboxPage() {
        val app = signIn("+46701236867")
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_braze_inbox_in_compose_enabled", true).commit()
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_messages_button" }
        // The home's inbox route lists Braze's content cards; the account has none: the page's empty text.
        node(null) { n -> n.hasText { it == app.getString(R.string.message_center_no_updates_information) } }
        assertEquals(null, nextStartedActivity())
    }

    @Test
    fun invoiceRowDownloadsTheInvoicesPdfFromTheServer() {
        val phone = "+46701234593"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        val invoice = server.issueInvoice(phone, "2026-11-15", java.math.BigDecimal("7.20"))
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_pay_show_invoices_enabled", true).commit()
        openHomeLink(app)
        while (shadowOf(app).nextStartedActivity != null) continue
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }
        click { n -> n.hasText { it.contains("invoice", true) } }
        // The row's tap hands the invoice's PDF address to the download manager with the account's token.
        click { n -> n.hasText { it == "November 2026" } }
        settle(10)
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        val request = shadowOf((0L..5L).firstNotNullOf { downloads.getRequest(it) })
        assertTrue(request.uri.toString().endsWith("/invoice/$invoice/pdf"))
        val call = URL(request.uri.toString()).openConnection() as HttpURLConnection
        request.requestHeaders.forEach { call.setRequestProperty(it.first, it.second) }
        assertEquals("application/pdf", call.contentType)
        val pdf = String(call.inputStream.readBytes(), Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF-") && pdf.contains("(Invoice $invoice)") && pdf.contains("(Amount: 7.20 SEK)"))
    }

    @Test
    fun aStartedParkingRemindsAtItsMidpointOnceTheAppGoesToTheBackgroundAndTheReminderStopsIt() {
        val phone = "+46701234589"
        val app = RuntimeEnvironment.getApplication()
        startSetParking(phone)
        val parking = server.ongoingParkingsOf(phone).single()
        val start = (parking["start"] as Number).toLong()
        val end = (parking["end"] as Number).toLong()
        // The app back in front: the home's status read stores the active parkings the observer and receiver read.
        openHomeLink(app)
        val local = ((app as ParkingApp).generatedComponent() as AppComponent).userProvider.get()
        repeat(40) { if (local.getStringSet("current.active.parking_ids").isEmpty()) settle(3) }
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // The app goes to the background: the reminder's alarm at the parking's midpoint, the removal's at its end.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        process.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        repeat(20) { if (alarms.scheduledAlarms.isEmpty()) settle(3) }
        val reminder = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.action == "schedule_notification" }
        assertEquals(start + (end - start) / 2, reminder.triggerAtTime)
        assertEquals(end, alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.action == "action-cancel-current-notification" }.triggerAtTime)
        // The alarm fires: the reminder shows; its stop action stops the parking, removes the reminder and says so.
        OngoingParkingNotificationEventReceiver().onReceive(app, shadowOf(reminder.operation).savedIntent)
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val shown = manager.getNotification(652198879)
        OngoingParkingNotificationEventReceiver().onReceive(app, shadowOf(shown.actions[1].actionIntent).savedIntent)
        repeat(40) { if (server.ongoingParkingsOf(phone).isNotEmpty() || !local.getBoolean("parking-stopped-from-notification")) settle(3) }
        assertTrue(server.ongoingParkingsOf(phone).isEmpty())
        assertTrue(manager.allNotifications.isEmpty())
        assertEquals(app.getString(R.string.notification_parking_stopped_successfully), ShadowToast.getTextOfLatestToast())
        assertTrue(alarms.scheduledAlarms.none { shadowOf(it.operation).savedIntent.action == "action-cancel-current-notification" })
    }

    @Test
    fun aParkingsExpiryPushReplacesItsReminderWithTheExpiryNotificationAndCancelsTheRemindersAlarms() {
        val phone = "+46701237911"
        val app = RuntimeEnvironment.getApplication()
        startSetParking(phone)
        openHomeLink(app)
        val local = ((app as ParkingApp).generatedComponent() as AppComponent).userProvider.get()
        repeat(40) { if (local.getStringSet("current.active.parking_ids").isEmpty()) settle(3) }
        // The app goes to the background: the reminder's alarms are set; the midpoint's fires and the reminder shows.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        process.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        repeat(20) { if (alarms.scheduledAlarms.isEmpty()) settle(3) }
        val reminder = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.action == "schedule_notification" }
        OngoingParkingNotificationEventReceiver().onReceive(app, shadowOf(reminder.operation).savedIntent)
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue(manager.getNotification(652198879) != null)
        // The server's push of the parking's expiry: its notification shows, whose tap opens the app marked as an
        // expired parking's; the reminder and its removal's alarm go.
        val service = Robolectric.buildService(net.quarotro.android.messages.PushMessageReceiverService::class.java).create().get()
        service.onMessageReceived(com.google.firebase.messaging.RemoteMessage(android.os.Bundle().apply {
            putString("type", "STOP_PARKING")
            putString("title", "Parking ended")
            putString("message", "Your parking in Zone 9834 has ended")
        }))
        repeat(20) { if (manager.getNotification(652198879) != null) settle(3) }
        val shown = manager.allNotifications.single()
        assertEquals("Parking ended", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertTrue(shadowOf(shown.contentIntent).savedIntent.getBooleanExtra("click-on-expired-parking-notification", false))
        assertTrue(alarms.scheduledAlarms.none { shadowOf(it.operation).savedIntent.action == "action-cancel-current-notification" })
        assertTrue(alarms.scheduledAlarms.none { shadowOf(it.operation).savedIntent.action == "schedule_notification" })
    }

    @Test
    fun multiChoiceAreaListsItsChoicesAndThePickedChoiceStartsTheParking() {
        val phone = "+46701234594"
        openHome(phone, Car("ABC123", "SE"))
        // A Danish multiple-choice zone (the stand-in's MultiChoiceAreas: the first area of a cell in Denmark).
        val parent = areaId(areaNear("lat=55.6761&lon=12.5683", "\"multipleChoice\":true"))
        openAreaFromSearch(parent)
        val app = RuntimeEnvironment.getApplication()
        node(null) { n -> n.hasText { it == app.getString(R.string.select_parking_area) } }
        click { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.hasText { it.startsWith("Zone ") && it.endsWith(" A") } }
        // Choice A (the second area of its cell, a residential zone too) opens its own flow: its parking type, then the wheel.
        click { n -> n.hasText { it == app.getString(R.string.common_parking_type_normal_time) } }
        startTheSetParkingOnItsWheel(app, phone)
        assertEquals(parent + 1, (server.ongoingParkingsOf(phone).single()["parkingAreaId"] as Number).toLong())
    }

    @Test
    fun multiChoiceLinkListsTheAreasChoices() {
        val phone = "+46701237919"
        val app = RuntimeEnvironment.getApplication()
        openHome(phone, Car("ABC123", "SE"))
        val parent = areaId(areaNear("lat=55.6761&lon=12.5683", "\"multipleChoice\":true"))
        followLink(app, "quarotro://action/multichoice?areaId=$parent")
        val home = launch(nextStartedActivity()!!)
        // The link's area lists its choices to pick the parking's area from.
        node(null) { n -> n.hasText { it == app.getString(R.string.select_parking_area) } }
        node(null) { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.hasText { it.startsWith("Zone ") && it.endsWith(" A") } }
        assertEquals(MainActivity::class.java, home.javaClass)
    }

    @Test
    fun menusCameraParkUnderItsRedesignFlagActivatesThroughTheRedesignedListAndTermsAndChangesTheCarsAccount() {
        val phone = "+46701234596"
        val app = activateCameraParkThroughTheRedesignedList(phone)
        val activated = server.carsOf(phone).single()
        assertEquals(true, (activated["anpr"] as Map<*, *>)["enable"])
        // The list tells that the car parks on camera now (its snackbar: the car has no nickname).
        node(null) { n -> n.hasText { it == app.getString(R.string.text_camera_parking_activated_text_without_nickname) } }
        // The car parks on camera now: its row opens the car's details page (the first flow's page, on the route string
        // the two flows share), whose change opens the account choice; the chosen account is saved as the car's.
        click { n -> (listOf(n) + n.children + n.children.flatMap { c -> c.children }).any { c -> c.hasText { it == "ABC123" } } }
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.camerapark_flow_vehicle_details_change_account_button) } } }
        node(null) { n -> n.hasText { it == app.getString(R.string.camerapark_flow_select_account_heading) } }
        // (The details page stays on the screen until the page's transition ends: its account row has the same text.)
        settle(20)
        click { n -> (listOf(n) + n.children + n.children.flatMap { c -> c.children }).any { c -> c.hasText { "1111" in it } } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "cameraPark_deactivateAutomaticCameraPark_button" }
        // The choice saves the car again (PUT account/car/{plate}: the stand-in keeps the car it is sent).
        repeat(20) { if (server.carsOf(phone).single() === activated) settle(3) }
        val user = Regex("\"parkingUserId\":(\\d+)").find(http("GET", "android/api/status"))!!.groupValues[1].toLong()
        assertNotSame(activated, server.carsOf(phone).single())
        assertEquals(user, ((server.carsOf(phone).single()["anpr"] as Map<*, *>)["parkingUserId"] as Number).toLong())
    }

    @Test
    fun menusCameraParksActiveCarDetailsDeactivateTurnsCameraParkingOffForTheCarAtTheServer() {
        val phone = "+46701237712"
        activateCameraParkThroughTheRedesignedList(phone)
        assertEquals(true, (server.carsOf(phone).single()["anpr"] as Map<*, *>)["enable"])
        // The active car's row opens its details page (the first flow's page), whose deactivate button turns camera
        // parking off for the car at the server (PUT account/car/{plate}: the stand-in keeps the car it is sent).
        click { n -> (listOf(n) + n.children + n.children.flatMap { c -> c.children }).any { c -> c.hasText { it == "ABC123" } } }
        settle(10)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "cameraPark_deactivateAutomaticCameraPark_button" }
        repeat(40) { if ((server.carsOf(phone).single()["anpr"] as? Map<*, *>)?.get("enable") == true) settle(3) }
        assertNotEquals(true, (server.carsOf(phone).single()["anpr"] as? Map<*, *>)?.get("enable"))
    }

    @Test
    fun menusCameraParkUnderItsRedesignFlagTheVehicleListsLearnMoreOpensTheHowItWorksPage() {
        val app = signIn("+46701236151")
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_is_camerapark_menu_item_enabled", true)
            .putBoolean("feature_offstreet_anpr_redesign_enabled", true).commit()
        server.registerCard("+46701236151", "**** 1111", "12/30", "VISA")
        val cars = ((app as ParkingApp).generatedComponent() as AppComponent).carHolder.get()
        repeat(40) { if (cars.vehicleListFlow.value !is OperationResult.Success) settle(3) }
        runBlocking { cars.addCar(Car("ABC123", "SE")) }
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_cameraPark_button" }
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.text_camera_parking_enable_camera_park) } } }
        // The vehicle list's learn more opens the static how-it-works page (its own route), whose enable leads back to the list.
        click { n -> n.hasText { it == app.getString(R.string.text_camerapark_flow_learn_more) } }
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.text_camera_parking_enable_camera_park) } } }
        node(null) { n -> n.hasText { it == app.getString(R.string.text_camerapark_flow_learn_more) } }
    }

    @Test
    fun menusCameraParkUnderItsRedesignFlagWithoutACardTheHowItWorksEnableShowsTheUnsupportedPaymentSheetWhoseButtonLeavesThePage() {
        val app = signIn("+46701236050")
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_is_camerapark_menu_item_enabled", true)
            .putBoolean("feature_offstreet_anpr_redesign_enabled", true).commit()
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_cameraPark_button" }
        // Without a card (the brand's rule: activating needs a Visa or Mastercard card) the redesigned how-it-works
        // page's enable shows the unsupported payment methods sheet, whose button closes it and leaves the page.
        val enable = app.getString(R.string.text_camera_parking_enable_camera_park)
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == enable } } }
        node(null) { n -> n.hasText { it == app.getString(R.string.text_camerapark_flow_error_title) } }
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.text_camerapark_flow_error_dismiss_button) } } }
        repeat(40) { if (windows().any { screenText(it).contains(enable) }) settle(3) }
        assertFalse(windows().any { screenText(it).contains(enable) })
    }

    @Test
    fun menusCameraParkUnderItsDetailsV2FlagShowsTheActiveCarsRedesignedDetailsWhoseAccountChangeAndDeactivationReachTheServer() {
        val phone = "+46701234681"
        val app = activateCameraParkThroughTheRedesignedList(phone, "feature_offstreet_camera_park_anpr_redesigned_v2_enabled")
        val activated = server.carsOf(phone).single()
        // Under the details-v2 flag the active car's row opens the redesigned details page (its own route): the car's
        // plate and its camera-park account's row.
        click { n -> (listOf(n) + n.children + n.children.flatMap { c -> c.children }).any { c -> c.hasText { it == "ABC123" } } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "cameraPark_connectedAccount_text" }
        node(null) { n -> n.hasText { it == app.getString(R.string.camerapark_flow_vehicle_details_header) } }
        settle(10)
        // The account row opens the redesigned account choice (the account's row under its private heading); the chosen
        // account is saved as the car's (PUT account/car/{plate}: the stand-in keeps the car it is sent), and the choice
        // goes back to the details page.
        click { n -> (listOf(n) + n.children + n.children.flatMap { c -> c.children }).any { c -> c.hasText { "1111" in it } } }
        node(null) { n -> n.hasText { it == app.getString(R.string.camerapark_select_account_private_heading_redesign) } }
        settle(20)
        click { n -> (listOf(n) + n.children + n.children.flatMap { c -> c.children }).any { c -> c.hasText { "1111" in it } } }
        repeat(20) { if (server.carsOf(phone).single() === activated) settle(3) }
        val user = Regex("\"parkingUserId\":(\\d+)").find(http("GET", "android/api/status"))!!.groupValues[1].toLong()
        assertNotSame(activated, server.carsOf(phone).single())
        assertEquals(user, ((server.carsOf(phone).single()["anpr"] as Map<*, *>)["parkingUserId"] as Number).toLong())
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "cameraPark_connectedAccount_text" }
        settle(10)
        // The page's disable turns camera parking off for the car at the server and closes the page (back on the list).
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.camerapark_flow_vehicle_details_disable_button) } } }
        repeat(20) { if ((server.carsOf(phone).single()["anpr"] as? Map<*, *>)?.get("enable") != false) settle(3) }
        assertEquals(false, (server.carsOf(phone).single()["anpr"] as Map<*, *>)["enable"])
        node(null) { n -> n.hasText { it == app.getString(R.string.text_camerapark_flow_heading) } }
    }

    @Test
    fun areaWithAPopUpMessageShowsItsImportantInformationBeforeTheFlowStartsTheParking() {
        val phone = "+46701234597"
        openHome(phone, Car("ABC123", "SE"))
        // A Finnish area with a pop-up message (the stand-in's AreaMessages: the first area of a cell in Finland).
        val area = areaNear("lat=60.1699&lon=24.9384", "\"showPopUpMessage\":true")
        val id = areaId(area)
        val message = Regex("\"popUpMessage\":\"([^\"]*)\"").find(area)!!.groupValues[1]
        openAreaFromSearch(id)
        node(null) { n -> n.hasText { it == message } }
        // Its continue goes on to the area's flow, which starts the parking.
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "area_specific_information_screen_button" }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "StartStopConfirmationView_ConfirmButton" }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        assertEquals(id, (server.ongoingParkingsOf(phone).single()["parkingAreaId"] as Number).toLong())
    }

    /**
     * An account with a car and a card signs in through the app's screens (the phone step, the texted code): the code
     * starts the home once and the sign-in finishes (here the test ends it, as the system would). From that home a
     * Finnish area's pop-up message goes on to the area's flow, which starts the parking.
     */
    @Test
    fun signInThroughThePhoneAndCodeStepsOpensOneHomeWhereAnAreasPopUpMessageGoesOnToStartTheParking() {
        val phone = "+46701236993"
        val registered = http("POST", "android/api/account/register", """{"countryCode":"SE","phoneNumber":"$phone"}""")
        token = Regex("\"idToken\":\"([^\"]+)\"").find(registered)!!.groupValues[1]
        http("POST", "android/api/account/car", """{"licenseNumber":"ABC123","countryCode":"se"}""")
        server.registerCard(phone, "**** 1111", "12/30")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(android.telephony.TelephonyManager::class.java)).setNetworkCountryIso("se")
        val signIn = Robolectric.buildActivity(net.quarotro.android.routing.RoutingActivity::class.java, Intent()).setup()
        val screen = signIn.get().window.decorView
        node(screen) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("701236993"))
        click { n -> n.hasText { it == app.getString(R.string.enterphone_continue) } }
        var sms = server.smsGateway().lastMessageTo(phone)
        repeat(40) { if (sms == null) settle(3).also { sms = server.smsGateway().lastMessageTo(phone) } }
        node(screen) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(Regex("\\d{6}").find(sms!!)!!.value))
        val home = nextStartedActivity()!!
        assertEquals(MainActivity::class.java.name, home.component?.className)
        settle(5)
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(signIn.get().isFinishing)
        signIn.pause().stop().destroy()
        launch(home)
        val area = areaNear("lat=60.1699&lon=24.9384", "\"showPopUpMessage\":true")
        val id = areaId(area)
        openAreaFromSearch(id)
        node(null) { n -> n.hasText { it == Regex("\"popUpMessage\":\"([^\"]*)\"").find(area)!!.groupValues[1] } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "area_specific_information_screen_button" }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "StartStopConfirmationView_ConfirmButton" }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        assertEquals(id, (server.ongoingParkingsOf(phone).single()["parkingAreaId"] as Number).toLong())
    }

    @Test
    fun tapAccessGarageOpensItsConfirmationPageWhoseButtonStartsTheParkingShownByAHomeCardThatOpensItsOngoingDetailsWhosePedestrianDoorOpensAndWhoseStopEndsIt() {
        val phone = "+46701234598"
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_tapacess_parking_flow_enabled", true)
            .putBoolean("feature_offstreet_offline_indicator_v2_enabled", true).commit()
        // The phone is online (its network reaches the internet); under the offline indicator flag the ongoing page follows it.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(network, online)
        val home = openHome(phone, Car("AB123C", "NL")) as ComponentActivity
        // A tap access garage (the stand-in's TapAccessAreas: the second area of a cell in the Netherlands).
        val listed = areaNear("lat=52.3700&lon=4.8900", "\"areaType\":\"TapAccess\"")
        val garage = areaId(listed)
        openAreaFromSearch(garage)
        click { n -> n.hasText { it == app.getString(R.string.parking_barrier_start_parking_button) } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        assertEquals(garage, (server.ongoingParkingsOf(phone).single()["parkingAreaId"] as Number).toLong())
        // The started popup closes the flow by itself (a card tapped before would open a page the flow's close pops).
        val flowTexts = listOf(R.string.parking_barrier_parking_started, R.string.parking_barrier_price_details).map { app.getString(it) }
        repeat(40) { if (windows().any { w -> screenText(w).any { it in flowTexts } }) settle(3) }
        // The home's ongoing cards (under its header) show the parking's card with the garage's name; its tap opens the
        // parking's ongoing details page, whose top bar shows the area's number; its pedestrian door button opens the
        // door choice, whose door opens that door of the garage at the stand-in for the parking's car.
        val name = Regex("\"areaName\":\"([^\"]*)\"").find(listed)!!.groupValues[1]
        click { n -> n.hasText { it == name } }
        val number = server.ongoingParkingsOf(phone).single()["parkingAreaNumber"].toString()
        repeat(20) { if (windows().none { screenText(it).contains(number) }) settle(3) }
        click { n -> n.hasText { it == app.getString(R.string.open_pedestrian_door) } }
        click { n -> n.hasText { it == "Door 1" } }
        repeat(40) { if (server.doorsOpenedOf(phone).isEmpty()) settle(3) }
        assertEquals("AB123C", server.doorsOpenedOf(phone).single()["licensePlate"])
        // The page's timer counts up from the parking's start, its list shows the car and the account; its stop button
        // opens the stop sheet, whose open-barrier button stops the parking at the stand-in (through the garage's exit
        // door) and the page closes on the stopped parking's summary.
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "OngoingParking_timerCountUpward" }
        val details = windows().flatMap(::screenText)
        assertTrue(details.contains("AB123C") && details.contains(app.getString(R.string.ongoing_parking_account_private)))
        // The phone losing its connection: the page's banner says it is offline until the connection is back.
        val offline = app.getString(R.string.offline_banner_title_offline)
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        repeat(40) { if (windows().none { screenText(it).contains(offline) }) settle(3) }
        assertTrue(windows().any { screenText(it).contains(offline) })
        shadowOf(connectivity).setDefaultNetworkActive(true)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, online) }
        repeat(40) { if (windows().any { screenText(it).contains(offline) }) settle(3) }
        assertTrue(windows().any { screenText(it).contains(app.getString(R.string.offline_banner_title_online)) })
        // Its start-another-session button closes the page to home, the parking going on; the home card opens it again.
        val another = app.getString(R.string.start_another_session)
        click { n -> n.hasText { it == another } }
        repeat(40) { if (windows().any { screenText(it).contains(another) }) settle(3) }
        assertTrue(windows().none { screenText(it).contains(another) } && server.ongoingParkingsOf(phone).size == 1)
        click { n -> n.hasText { it == name } }
        repeat(40) { if (windows().none { screenText(it).contains(another) }) settle(3) }
        click { n -> n.hasText { it == app.getString(R.string.stop_parking) } }
        click { n -> n.hasText { it == app.getString(R.string.open_barrier) } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isNotEmpty()) settle(3) }
        assertTrue(server.ongoingParkingsOf(phone).isEmpty())
        val summary = app.getString(R.string.activity_summary_toolbar_title)
        val stopTexts = listOf(R.string.stop_parking, R.string.open_barrier).map { app.getString(it) }
        repeat(40) { if (windows().none { screenText(it).contains(summary) } || windows().any { w -> screenText(w).any { it in stopTexts } }) settle(3) }
        val summaryPage = windows().flatMap(::screenText)
        assertTrue(summaryPage.contains(summary))
        assertTrue(summaryPage.none { it in stopTexts })
        home.onBackPressedDispatcher.onBackPressed()
        settle(10)
        assertFalse(home.isFinishing)
    }

    @Test
    fun tapAccessConfirmationShowsThePriceLineAndItsAreaRowOpensTheBarrierSheet() {
        val phone = "+46701234601"
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_tapacess_parking_flow_enabled", true).commit()
        openHome(phone, Car("AB123C", "NL"))
        val area = areaNear("lat=52.3700&lon=4.8900", "\"areaType\":\"TapAccess\"")
        val areaNo = Regex("\"areaNo\":(\\d+)").find(area)!!.groupValues[1]
        openAreaFromSearch(areaId(area))
        // The price line: its card (shown once the page has loaded the garage) opens the garage's price information page.
        node(null) { n -> n.hasText { it == app.getString(R.string.parking_barrier_price_info_check_area_details) } }
        // The area row opens the barrier sheet: the area's header and numbered instructions; its close goes back.
        click { n -> n.hasText { it == areaNo } }
        val step = "1. " + app.getString(R.string.parking_barrier_instructions_drive_to_entrance)
        repeat(40) { if (windows().none { screenText(it).contains(step) }) settle(3) }
        assertTrue(windows().any { screenText(it).contains(step) })
        click { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close") }
        repeat(40) { if (windows().any { screenText(it).contains(step) }) settle(3) }
        assertTrue(windows().none { screenText(it).contains(step) })
        click { n -> n.hasText { it == app.getString(R.string.parking_barrier_price_info_check_area_details) } }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertTrue(opened!!.data.toString().contains("/$areaNo?"))
    }

    @Test
    fun chargingAreaOpensItsPlugListShowingBothPlugs() {
        val phone = "+46701234630"
        openHome(phone, Car("PTC123", "PT"))
        // A charging area (the stand-in's EvcAreas: the first area of a cell in Portugal has two plugs, named by the
        // area's number and the plug's).
        val listed = areaNear("lat=38.7200&lon=-9.1400", "\"evcPlugs\"")
        val area = areaId(listed)
        openAreaFromSearch(area)
        // The charging flow opens on its plug list, which shows both plugs.
        val code = Regex("\"signageAreaCode\":\"(\\w+)\"").find(listed)!!.groupValues[1]
        repeat(40) { if (windows().none { screenText(it).contains("$code-2") }) settle(3) }
        assertTrue(windows().any { screenText(it).contains("$code-1") && screenText(it).contains("$code-2") })
    }

    @Test
    fun chargingPlugListInfoOpensTheChargingAreasInformationWhoseCloseAndChargeHereGoBackToThePlugs() {
        val phone = "+46701236250"
        val home = openHome(phone, Car("PTC123", "PT"))
        val app = RuntimeEnvironment.getApplication()
        // The Portuguese charging area's plug list (the stand-in's EvcAreas); its top bar's info icon.
        val listed = areaNear("lat=38.7200&lon=-9.1400", "\"evcPlugs\"")
        val area = areaId(listed)
        openAreaFromSearch(area)
        val code = Regex("\"signageAreaCode\":\"(\\w+)\"").find(listed)!!.groupValues[1]
        node(null) { n -> n.hasText { it == "$code-1" } }
        click { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(app.getString(R.string.charging_flow_plug_list_info_screen_icon_text)) }
        // The charging area's information page: the area's number (the stand-in's area info) and its charge-here button.
        val areaNo = Regex("\"areaNo\":(\\d+)").find(listed)!!.groupValues[1]
        node(null) { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "charging_areaNumber_text" && n.hasText { it == areaNo } }
        node(null) { n -> n.hasText { it == app.getString(R.string.charging_area_info_charge_here_button) } }
        repeat(40) { if (windows().any { screenText(it).contains("$code-1") }) settle(3) }
        assertTrue(windows().none { screenText(it).contains("$code-1") })
        // Its close goes back to the plug list.
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_areaClose_button" }
        repeat(40) { if (windows().none { screenText(it).contains("$code-1") }) settle(3) }
        assertTrue(windows().any { screenText(it).contains("$code-1") })
        val chargeHere = app.getString(R.string.charging_area_info_charge_here_button)
        repeat(40) { if (windows().any { screenText(it).contains(chargeHere) }) settle(3) }
        assertTrue(windows().none { screenText(it).contains(chargeHere) })
        // Its charge-here goes back to the plug list as well (the router's next step after the area information), so
        // the plug list's back then leaves the flow: no second plug list nor the information page stands beneath.
        click { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(app.getString(R.string.charging_flow_plug_list_info_screen_icon_text)) }
        node(null) { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "charging_areaNumber_text" && n.hasText { it == areaNo } }
        click { n -> n.hasText { it == chargeHere } }
        repeat(40) { if (windows().none { screenText(it).contains("$code-1") } || windows().any { screenText(it).contains(chargeHere) }) settle(3) }
        assertTrue(windows().any { screenText(it).contains("$code-1") } && windows().none { screenText(it).contains(chargeHere) })
        (home as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        repeat(40) { if (windows().any { screenText(it).contains("$code-1") }) settle(3) }
        assertTrue(windows().none { screenText(it).contains("$code-1") || screenText(it).contains(chargeHere) })
    }

    @Test
    fun chargingPlugPickOpensTheConfirmationWhoseStartChargesTheParkedCarAndClosesTheFlow() {
        val phone = "+46701234740"
        // A car parked (a start/stop parking in Stockholm): the confirmation's start then asks nothing about parking.
        val home = startStartStopParking(phone) as ComponentActivity
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "OngoingParkingDetails_StopButton" }
        home.onBackPressedDispatcher.onBackPressed()
        settle(20)
        // The Portuguese charging area's plug list (the stand-in's EvcAreas); the first plug's pick opens the
        // confirmation, whose start button starts the charging at the stand-in for the car at the area.
        val listed = areaNear("lat=38.7200&lon=-9.1400", "\"evcPlugs\"")
        val area = areaId(listed)
        openAreaFromSearch(area)
        val code = Regex("\"signageAreaCode\":\"(\\w+)\"").find(listed)!!.groupValues[1]
        click { n -> n.hasText { it == "$code-1" } }
        // The confirmation's price section, from the stand-in's charging price (no tariff, no fee): the charging cost
        // heading, the service fee with its minimum of 0, and the total calculated later; no missing-price banner.
        val strings = RuntimeEnvironment.getApplication()
        node(null) { n -> n.hasText { it == strings.getString(R.string.charging_flow_confirm_charging_cost_heading) } }
        val priceTexts = windows().flatMap { screenText(it) }
        assertTrue(strings.getString(R.string.charging_flow_confirm_overview_service_fee_minimum, "0") in priceTexts)
        assertTrue(strings.getString(R.string.charging_flow_confirm_overview_total_cost_calculated_later) in priceTexts)
        assertTrue(strings.getString(R.string.charging_flow_confirmation_banner_no_price_info_title) !in priceTexts)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_startCharging_button" }
        repeat(40) { if (server.ongoingChargingsOf(phone).isEmpty()) settle(3) }
        val charging = server.ongoingChargingsOf(phone).single()
        assertEquals(area, (charging["areaId"] as Number).toLong())
        assertEquals("ABC123", charging["carLicensePlate"])
        // A started charging closes the flow; with the parking beside it, the active sessions list opens, where the
        // charging's card (its plug's name) stands beside the parking's (its car); the charging's card opens its ongoing
        // page (its stop button), whose started toast goes by.
        val app = RuntimeEnvironment.getApplication()
        node(null) { n -> n.hasText { it == app.getString(R.string.active_sessions_title) } }
        assertTrue(windows().none { screenText(it).contains(app.getString(R.string.charging_flow_confirm_charging_start_button)) })
        val card = node(null) { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "charging_expandCard_clickable" && n.hasText { it == "$code-1" } }
        assertTrue(windows().any { screenText(it).contains("ABC123") })
        val inProgress = app.getString(R.string.ongoing_charging_minicard_title_in_progress)
        assertTrue(windows().none { screenText(it).contains(inProgress) })
        card.config[SemanticsActions.OnClick].action!!()
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_stopCharging_button" }
        settle(60)
        assertTrue(windows().any { w -> screenText(w).any { it.contains(app.getString(R.string.ongoing_charging_stop_button)) } })
        // Its status header words the started charging.
        assertTrue(windows().any { screenText(it).contains(inProgress) })
        // The car's parking stands beside the charging: no add-parking banner.
        assertTrue(windows().none { screenText(it).contains(app.getString(R.string.ongoing_charging_check_parking_signs_title)) })
        // Back on the list, the charging card's own stop sheet stops the charging at the stand-in; its card leaves the
        // list.
        home.onBackPressedDispatcher.onBackPressed()
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_stopMulti_button" }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "ConfirmationSheet_ConfirmButton" }
        repeat(40) { if (server.ongoingChargingsOf(phone).isNotEmpty() || windows().any { w -> "$code-1" in screenText(w) }) settle(3) }
        assertTrue(server.ongoingChargingsOf(phone).isEmpty())
        assertTrue(windows().none { w -> "$code-1" in screenText(w) })
    }

    @Test
    fun chargingWithoutAParkedCarAsksForParkingWhoseContinueStartsTheChargingShownOnItsOngoingPage() {
        val phone = "+46701236741"
        openHome(phone, Car("PTC741", "PT"))
        // The Portuguese charging area's plug list (the stand-in's EvcAreas); the first plug's confirmation.
        val listed = areaNear("lat=38.7200&lon=-9.1400", "\"evcPlugs\"")
        val area = areaId(listed)
        openAreaFromSearch(area)
        val code = Regex("\"signageAreaCode\":\"(\\w+)\"").find(listed)!!.groupValues[1]
        click { n -> n.hasText { it == "$code-1" } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_startCharging_button" }
        // No car parked: the start asks about parking first (the add-parking sheet); its continue starts the charging.
        val app = RuntimeEnvironment.getApplication()
        click { n -> n.hasText { it == app.getString(R.string.charging_flow_add_parking_continue_button) } }
        repeat(40) { if (server.ongoingChargingsOf(phone).isEmpty()) settle(3) }
        assertEquals(area, (server.ongoingChargingsOf(phone).single()["areaId"] as Number).toLong())
        val chargingId = server.ongoingChargingsOf(phone).single()["id"].toString()
        // The one session's ongoing charging page opens (its stop button); its started toast goes by.
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_stopCharging_button" }
        settle(60)
        assertTrue(windows().any { w -> screenText(w).any { it.contains(app.getString(R.string.ongoing_charging_stop_button)) } })
        // No parking for the car and none included (no linked parking area): the banner asks to check the parking signs.
        assertTrue(windows().any { screenText(it).contains(app.getString(R.string.ongoing_charging_check_parking_signs_title)) })
        // The banner's select-parking-area button closes the page, back to the home's map to pick a parking area. Back on
        // the home (the page gone), the one charging's mini card (charging in progress) opens its ongoing page again.
        click { n -> n.hasText { it == app.getString(R.string.ongoing_charging_select_parking_area_button) } }
        val stop = app.getString(R.string.ongoing_charging_stop_button)
        repeat(40) { if (windows().any { w -> screenText(w).any { it.contains(stop) } }) settle(3) }
        assertTrue(windows().none { w -> screenText(w).any { it.contains(stop) } })
        click { n -> n.hasText { it == app.getString(R.string.ongoing_charging_minicard_title_in_progress) } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_stopCharging_button" }
        // Its stop sheet stops the charging at the stand-in; the stopped toast opens the charging summary (the car).
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_stopCharging_button" }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "ConfirmationSheet_ConfirmButton" }
        val title = app.getString(R.string.activity_summary_toolbar_title)
        repeat(60) { if (windows().none { screenText(it).contains(title) && screenText(it).contains("PTC741") }) settle(3) }
        assertTrue(server.ongoingChargingsOf(phone).isEmpty())
        assertTrue(windows().any { screenText(it).contains(title) && screenText(it).contains("PTC741") })
        // The stand-in prices no charging: the summary says its cost is not ready yet.
        assertTrue(windows().any { screenText(it).contains(app.getString(R.string.charging_summary_banner_not_ready_text)) })
        // Its e-mail button: the account has no address, so the add e-mail page asks for one; its send saves it and
        // the stand-in gets the charging's receipt request (as the parking summary's test does).
        click { n -> n.hasText { it == app.getString(R.string.parking_summary_add_email) } }
        typeTheReceiptAddressOnTheAddEmailPage(app).config[SemanticsActions.OnClick].action!!()
        repeat(40) { if (server.receiptEmailsOf(phone).isEmpty()) settle(3) }
        val receipt = server.receiptEmailsOf(phone).single()
        assertEquals("driver@example.com", receipt["email"])
        assertEquals(chargingId, receipt["parkingId"].toString())
        node(null) { n -> n.hasText { it == "The receipt was sent to driver@example.com." } }
    }

    @Test
    fun chargingStartedUnderTheRecentsFlagKeepsTheChargingAreaAmongTheSearchsRecents() {
        val phone = "+46701236030"
        val app = RuntimeEnvironment.getApplication()
        // Under its flag, the area of a started charging is kept among the search's recents (as a started parking's).
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_recents_on_search_enabled", true).commit()
        try {
            val home = openHome(phone, Car("PTC030", "PT")) as ComponentActivity
            // The Portuguese charging area's plug list (the stand-in's EvcAreas); the first plug's confirmation starts the
            // charging (no car parked: the add-parking sheet's continue).
            val listed = areaNear("lat=38.7200&lon=-9.1400", "\"evcPlugs\"")
            val area = areaId(listed)
            openAreaFromSearch(area)
            val code = Regex("\"signageAreaCode\":\"(\\w+)\"").find(listed)!!.groupValues[1]
            click { n -> n.hasText { it == "$code-1" } }
            click { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_startCharging_button" }
            click { n -> n.hasText { it == app.getString(R.string.charging_flow_add_parking_continue_button) } }
            repeat(40) { if (server.ongoingChargingsOf(phone).isEmpty()) settle(3) }
            assertEquals(area, (server.ongoingChargingsOf(phone).single()["areaId"] as Number).toLong())
            node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_stopCharging_button" }
            settle(60)
            home.onBackPressedDispatcher.onBackPressed()
            settle(20)
            // The search opens on its recents, which hold the charging's area (the stand-in's area information names it
            // "Zone" and its number).
            val areaNo = Regex("\"areaNo\":(\\d+)").find(listed)!!.groupValues[1]
            click { it.config.getOrNull(SemanticsProperties.TestTag) == "search_redesign_button" }
            node(null) { n -> n.hasText { it == app.getString(R.string.search_recents) } }
            node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "parking_area_recent_list_item" }
            assertTrue(windows().any { w -> "Zone $areaNo" in screenText(w) })
        } finally {
            app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().remove("feature_recents_on_search_enabled").commit()
        }
    }

    /**
     * A charging started at the Portuguese charging area's first plug (the stand-in's EvcAreas) for a new account with a
     * Portuguese car, as the charging tests do: once its ongoing page shows (its stop button), the charger reports the
     * start failed, which the page's next poll shows. The charging's id.
     */
    private fun startChargingWhoseStartFails(phone: String, plate: String): Long {
        openHome(phone, Car(plate, "PT"))
        val listed = areaNear("lat=38.7200&lon=-9.1400", "\"evcPlugs\"")
        openAreaFromSearch(areaId(listed))
        val code = Regex("\"signageAreaCode\":\"(\\w+)\"").find(listed)!!.groupValues[1]
        click { n -> n.hasText { it == "$code-1" } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_startCharging_button" }
        click { n -> n.hasText { it == RuntimeEnvironment.getApplication().getString(R.string.charging_flow_add_parking_continue_button) } }
        repeat(40) { if (server.ongoingChargingsOf(phone).isEmpty()) settle(3) }
        val chargingId = (server.ongoingChargingsOf(phone).single()["id"] as Number).toLong()
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_stopCharging_button" }
        settle(60)
        server.failChargingStart(phone, chargingId)
        return chargingId
    }

    @Test
    fun chargingWhoseStartFailedShowsItsOngoingPagesErrorSheetWhoseCancelConfirmedCancelsItAtTheServerAndClosesThePage() {
        val phone = "+46701236630"
        // Its ongoing page opens (its stop button); then the charger reports the start failed: the page's next poll
        // shows the error sheet (retry or cancel).
        val chargingId = startChargingWhoseStartFails(phone, "PTC630")
        val app = RuntimeEnvironment.getApplication()
        val confirm = app.getString(R.string.ongoing_charging_confirm_cancel_button)
        assertTrue(windows().none { screenText(it).contains(confirm) })
        // The error sheet's cancel asks to confirm (the cancel confirmation sheet); nothing is cancelled yet.
        click { n -> n.hasText { it == app.getString(R.string.charging_session_start_failed_cancel) } }
        node(null) { n -> n.hasText { it == confirm } }
        assertEquals(chargingId, (server.ongoingChargingsOf(phone).single()["id"] as Number).toLong())
        // Its confirm cancels the charging at the stand-in; the cancelled toast goes by and the page closes.
        click { n -> n.hasText { it == confirm } }
        repeat(40) { if (server.ongoingChargingsOf(phone).isNotEmpty()) settle(3) }
        assertTrue(server.ongoingChargingsOf(phone).isEmpty())
        val stop = app.getString(R.string.ongoing_charging_stop_button)
        repeat(60) { if (windows().any { w -> screenText(w).any { it.contains(stop) } }) settle(3) }
        assertTrue(windows().none { w -> screenText(w).any { it.contains(stop) } })
    }

    @Test
    fun chargingPlugListsFailedLoadShowsTheErrorDialogWhoseOkLoadsThePlugsAgain() {
        val phone = "+46701237700"
        openHome(phone, Car("PTC700", "PT"))
        val app = RuntimeEnvironment.getApplication()
        // The server fails the Portuguese charging area's plug list once (the stand-in's EvcAreas): the plug list
        // shows the charging error dialog and no plug.
        server.failNextChargingPlugs(phone)
        val listed = areaNear("lat=38.7200&lon=-9.1400", "\"evcPlugs\"")
        openAreaFromSearch(areaId(listed))
        val code = Regex("\"signageAreaCode\":\"(\\w+)\"").find(listed)!!.groupValues[1]
        val ok = app.getString(R.string.charging_error_ok_button)
        node(null) { n -> n.hasText { it == app.getString(R.string.charging_error_title) } }
        assertTrue(windows().none { screenText(it).contains("$code-1") })
        // Its OK loads the plug list again, which the server answers now: the dialog goes and both plugs show.
        click { n -> n.hasText { it == ok } }
        repeat(40) { if (windows().none { screenText(it).contains("$code-2") }) settle(3) }
        assertTrue(windows().any { screenText(it).contains("$code-1") && screenText(it).contains("$code-2") })
        assertTrue(windows().none { screenText(it).contains(ok) })
    }

    @Test
    fun chargingWhoseStartFailedAndWhoseRetryFailsShowsTheOngoingPagesErrorDialogWhoseOkClosesIt() {
        val phone = "+46701237701"
        // Its ongoing page opens; the charger reports the start failed: the page shows the error sheet.
        val chargingId = startChargingWhoseStartFails(phone, "PTC701")
        val app = RuntimeEnvironment.getApplication()
        val ok = app.getString(R.string.charging_error_ok_button)
        assertTrue(windows().none { screenText(it).contains(ok) })
        // The server fails the account's next charging retry (POST charging/{id}/retry: 500): the error sheet's retry
        // fails and the page shows the charging error dialog.
        server.failNextChargingRetry(phone)
        click { n -> n.hasText { it == app.getString(R.string.charging_session_start_failed_retry) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.charging_error_title) } }
        // Its OK closes it; the charging stays ongoing at the stand-in.
        click { n -> n.hasText { it == ok } }
        repeat(40) { if (windows().any { screenText(it).contains(ok) }) settle(3) }
        assertTrue(windows().none { screenText(it).contains(ok) })
        assertEquals(chargingId, (server.ongoingChargingsOf(phone).single()["id"] as Number).toLong())
    }

    @Test
    fun chargingWhoseStartFailedShowsTheErrorSheetsHeadingAndMessageAboveItsRetryAndCancel() {
        val phone = "+46701237490"
        // The charger reports the start failed: the ongoing page's error sheet says so (its heading and message) above
        // its retry and cancel.
        startChargingWhoseStartFails(phone, "PTC490")
        val app = RuntimeEnvironment.getApplication()
        val retry = app.getString(R.string.charging_session_start_failed_retry)
        node(null) { n -> n.hasText { it == retry } }
        val sheet = windows().last { screenText(it).contains(retry) }
        assertTrue(screenText(sheet).contains(app.getString(R.string.charging_session_start_failed_heading)))
        assertTrue(screenText(sheet).contains(app.getString(R.string.charging_session_start_failed_message)))
        assertTrue(screenText(sheet).contains(app.getString(R.string.charging_session_start_failed_cancel)))
    }

    @Test
    fun chargingWhoseStartFailedRetriedFromTheOngoingPagesErrorSheetStartsAgainAtTheServerAndThePageShowsItCharging() {
        val phone = "+46701237800"
        // Its ongoing page opens; the charger reports the start failed: the page shows the error sheet and no
        // charging status.
        val chargingId = startChargingWhoseStartFails(phone, "PTC800")
        val app = RuntimeEnvironment.getApplication()
        node(null) { n -> n.hasText { it == app.getString(R.string.charging_session_start_failed_retry) } }
        val charging = app.getString(R.string.ongoing_charging_minicard_title_in_progress)
        repeat(40) { if (windows().any { screenText(it).contains(charging) }) settle(3) }
        assertTrue(windows().none { screenText(it).contains(charging) })
        // The error sheet's retry starts the charging again at the stand-in; the page's next poll shows it charging,
        // the sheet gone.
        click { n -> n.hasText { it == app.getString(R.string.charging_session_start_failed_retry) } }
        repeat(40) { if (server.ongoingChargingsOf(phone).single()["status"] != "START_SUCCESSFUL") settle(3) }
        assertEquals("START_SUCCESSFUL", server.ongoingChargingsOf(phone).single()["status"])
        repeat(60) { if (windows().none { screenText(it).contains(charging) } || windows().any { screenText(it).contains(app.getString(R.string.charging_session_start_failed_retry)) }) settle(3) }
        assertTrue(windows().any { screenText(it).contains(charging) })
        assertTrue(windows().none { screenText(it).contains(app.getString(R.string.charging_session_start_failed_retry)) })
        assertTrue(windows().none { screenText(it).contains(app.getString(R.string.charging_error_title)) })
    }

    @Test
    fun chargingWithAnEndTimesOngoingPageEditOpensTheUpdatePageWhoseWheelAndUpdateMoveTheChargingsEndOnTheServer() {
        val phone = "+46701236880"
        // A charging with an end time, started at the server as the app's charging start sends it, at the first plug of
        // a time-based charging area (the stand-in's EvcAreas: its plugs require a duration), before the home opens (its
        // charging card lists the chargings the app finds as it opens).
        signIn(phone)
        val end = startTimedChargingAtTheServer(phone, "PTC880", 60).first
        assertEquals(end, (server.ongoingChargingsOf(phone).single()["expectedEndDate"] as Number).toLong())
        // The home's charging card opens its ongoing page, whose edit button (a plug that requires a duration, an end)
        // opens the update charging page.
        openTheChargingsUpdatePage(phone, "PTC880")
        val app = RuntimeEnvironment.getApplication()
        // Its wheel picks another end; its update button has the server move the charging's end there.
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "knobSection" }
        dragAcrossTop("knobSection")
        click { n -> n.hasText { it == app.getString(R.string.charging_wheel_update_charging_button) } }
        repeat(60) { if ((server.ongoingChargingsOf(phone).single()["expectedEndDate"] as Number).toLong() == end) settle(3) }
        val moved = (server.ongoingChargingsOf(phone).single()["expectedEndDate"] as Number).toLong()
        assertNotEquals(end, moved)
        assertTrue(moved > System.currentTimeMillis())
    }

    @Test
    fun chargingUpdatePageShowsTheServersEstimatedPriceForTheWheelsNewEnd() {
        val phone = "+46701236401"
        // A charging with an end time at the first plug of a time-based charging area (the stand-in's EvcAreas: its
        // plugs require a duration and their price can be estimated for an end), started at the server before the home
        // opens.
        signIn(phone)
        val (end, estimate) = startTimedChargingAtTheServer(phone, "PTC401", 60)
        // The ongoing page's edit opens the update page, whose cost shows the server's price for the charging's end.
        openTheChargingsUpdatePage(phone, "PTC401")
        val app = RuntimeEnvironment.getApplication()
        node(null) { n -> n.hasText { it == app.getString(R.string.ongoing_charging_total_cost_heading) } }
        val before = estimate(end)
        node(null) { n -> n.hasText { it == before } }
        // The cost's info opens the price sheet: the server's charging fee and service fee for that end; its close
        // closes it.
        val heading = app.getString(R.string.ongoing_charging_total_cost_heading)
        click { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text) == null &&
            n.parent?.children?.any { c -> c.hasText { it == heading } } == true }
        node(null) { n -> n.hasText { it == app.getString(R.string.charging_flow_price_details_service_fee_part_tariff_heading) } }
        val sheet = windows().flatMap { screenText(it) }
        assertTrue(sheet.toString(), app.getString(R.string.charging_flow_price_details_partial_cost_charging_heading) in sheet)
        assertTrue(sheet.toString(), sheet.count { it == before } >= 2)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_closePriceDetails_button" }
        repeat(40) { if (windows().any { app.getString(R.string.charging_flow_price_details_service_fee_part_tariff_heading) in screenText(it) }) settle(3) }
        // The wheel picks another end: the cost becomes the server's price for that end (the end the update then
        // sends, within the minute the wheel's end moves by as time runs).
        dragAcrossTop("knobSection")
        repeat(60) { if (windows().any { before in screenText(it) }) settle(3) }
        settle(10)
        val shown = windows().flatMap { screenText(it) }
        click { n -> n.hasText { it == app.getString(R.string.charging_wheel_update_charging_button) } }
        repeat(60) { if ((server.ongoingChargingsOf(phone).single()["expectedEndDate"] as Number).toLong() == end) settle(3) }
        val moved = (server.ongoingChargingsOf(phone).single()["expectedEndDate"] as Number).toLong()
        assertNotEquals(end, moved)
        assertTrue(before !in shown)
        assertTrue(shown.toString(), listOf(moved - 60_000L, moved, moved + 60_000L).map { estimate(it) }.any { it in shown })
    }

    @Test
    fun chargingUpdatePagesEndTimeOpensTheEndTimePickerWhosePickedHourIsTheEndThePriceFollowsAndTheUpdateSends() {
        val phone = "+46701236555"
        // A charging with an end time two hours ahead at the first plug of a time-based charging area (the stand-in's
        // EvcAreas: its plugs require a duration and their price can be estimated for an end), started at the server
        // before the home opens.
        signIn(phone)
        val (end, estimate) = startTimedChargingAtTheServer(phone, "PTC555", 120)
        // The ongoing page's edit opens the update page, whose cost shows the server's price for the charging's end.
        openTheChargingsUpdatePage(phone, "PTC555")
        val app = RuntimeEnvironment.getApplication()
        node(null) { n -> n.hasText { it == app.getString(R.string.ongoing_charging_total_cost_heading) } }
        val before = estimate(end)
        node(null) { n -> n.hasText { it == before } }
        // The time section's end time opens the end time picker at the charging's end (it opened nothing); its hour
        // wheel (left of the separator) picks the next hour (the one before at 23, on the same day), which its confirm
        // hands back to the page.
        click { n -> generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == "timeSection" } }
        val title = app.getString(R.string.end_time_picker_title)
        node(null) { n -> n.hasText { it == title } }
        val hour = java.util.Calendar.getInstance().apply { timeInMillis = end }.get(java.util.Calendar.HOUR_OF_DAY)
        val picked = if (hour < 23) end + 60 * 60_000L else end - 60 * 60_000L
        val separator = node(null) { n -> n.hasText { it == ":" } }.boundsInRoot
        click { n -> n.hasText { it == String.format(Locale.US, "%02d", if (hour < 23) hour + 1 else hour - 1) } && n.boundsInRoot.right <= separator.left }
        settle(10)
        click { n -> n.hasText { it == app.getString(R.string.end_time_picker_button_confirm) } }
        repeat(20) { if (windows().any { w -> screenText(w).contains(title) }) settle(3) }
        assertTrue(windows().none { w -> screenText(w).contains(title) })
        // The page's cost becomes the server's price for the picked end, and the update has the server move the
        // charging's end there.
        val after = estimate(picked)
        assertNotEquals(before, after)
        node(null) { n -> n.hasText { it == after } }
        click { n -> n.hasText { it == app.getString(R.string.charging_wheel_update_charging_button) } }
        repeat(60) { if ((server.ongoingChargingsOf(phone).single()["expectedEndDate"] as Number).toLong() == end) settle(3) }
        assertEquals(picked, (server.ongoingChargingsOf(phone).single()["expectedEndDate"] as Number).toLong())
    }

    @Test
    fun chargingThatCompletesAtTheChargerWhileItsOngoingPageIsOpenLeavesThePageForItsSummary() {
        val phone = "+46701236402"
        // A charging started at the server (as the app's charging start sends it) at the Portuguese charging area's first
        // plug (the stand-in's EvcAreas), before the home opens; its mini card opens its ongoing page.
        signIn(phone)
        val listed = areaNear("lat=38.7200&lon=-9.1400", "\"evcPlugs\"")
        val area = areaId(listed)
        val areaNo = Regex("\"areaNo\":(\\d+)").find(listed)!!.groupValues[1]
        val plug = Regex("\"evcPlugs\":\\[\\{\"id\":(\\d+)").find(listed)!!.groupValues[1]
        val user = Regex("\"parkingUserId\":(\\d+)").find(http("GET", "android/api/status"))!!.groupValues[1]
        http("POST", "android/api/parking/start", """{"parkingUserId":$user,"parkingAreaId":$area,"parkingAreaNumber":$areaNo,""" +
            """"parkingAreaCountryCode":"PT","parkingType":"NORMAL_TIME","carCountryCode":"PT","carLicenseNumber":"PTC402",""" +
            """"evcPlugId":$plug}""")
        val chargingId = (server.ongoingChargingsOf(phone).single()["id"] as Number).toLong()
        openHome(phone, Car("PTC402", "PT"))
        val app = RuntimeEnvironment.getApplication()
        click { n -> n.hasText { it == app.getString(R.string.ongoing_charging_minicard_title_in_progress) } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_stopCharging_button" }
        // The charger reports the charging complete: the page, polling the charging, sees it completed and opens its
        // summary (the car) in its place.
        server.completeCharging(phone, chargingId)
        val title = app.getString(R.string.activity_summary_toolbar_title)
        repeat(120) { if (windows().none { screenText(it).contains(title) && screenText(it).contains("PTC402") }) settle(3) }
        assertTrue(windows().any { screenText(it).contains(title) && screenText(it).contains("PTC402") })
        val stop = app.getString(R.string.ongoing_charging_stop_button)
        repeat(40) { if (windows().any { w -> screenText(w).any { it.contains(stop) } }) settle(3) }
        assertTrue(windows().none { w -> screenText(w).any { it.contains(stop) } })
    }

    @Test
    fun chargingAtAPlugLinkedToAParkingAreaShowsTheParkingNotIncludedBannerWhoseButtonStartsAParkingThere() {
        val phone = "+46701237717"
        // A charging at the second plug of a Portuguese charging area (linked to an Amsterdam parking area, its parking
        // not included: the stand-in's EvcAreas), started at the server before the home opens.
        signIn(phone)
        val listed = areaNear("lat=38.7200&lon=-9.1400", "\"evcPlugs\"")
        val area = areaId(listed)
        val areaNo = Regex("\"areaNo\":(\\d+)").find(listed)!!.groupValues[1]
        val plug = Regex("\"evcPlugs\":\\[\\{\"id\":\\d+.*?\\},\\{\"id\":(\\d+)").find(listed)!!.groupValues[1]
        val linked = Regex("\"linkedParkingAreaId\":(\\d+)").find(listed)!!.groupValues[1].toLong()
        val user = Regex("\"parkingUserId\":(\\d+)").find(http("GET", "android/api/status"))!!.groupValues[1]
        http("POST", "android/api/parking/start", """{"parkingUserId":$user,"parkingAreaId":$area,"parkingAreaNumber":$areaNo,""" +
            """"parkingAreaCountryCode":"PT","parkingType":"NORMAL_TIME","carCountryCode":"PT","carLicenseNumber":"PTC717",""" +
            """"evcPlugId":$plug}""")
        openHome(phone, Car("PTC717", "PT"))
        // Its ongoing page's banner says the parking is not included; its button opens the parking flow of the plug's
        // linked area (its wheel), whose confirmation starts the parking there beside the charging.
        val app = RuntimeEnvironment.getApplication()
        click { n -> n.hasText { it == app.getString(R.string.ongoing_charging_minicard_title_in_progress) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.ongoing_charging_parking_not_included_title) } }
        click { n -> n.hasText { it == app.getString(R.string.ongoing_charging_parking_not_included_button) } }
        startTheSetParkingOnItsWheel(app, phone)
        assertEquals(linked, (server.ongoingParkingsOf(phone).single()["parkingAreaId"] as Number).toLong())
        assertEquals(1, server.ongoingChargingsOf(phone).size)
    }

    @Test
    fun chargingThatIncludesParkingStoppedOnItsOngoingPagesPaidForParkingSheetsAddParkingStartsAParkingInThePlugsLinkedArea() {
        val phone = "+46701237716"
        // A charging with an end time at the second plug of a time-based charging area (its charging includes the
        // parking; the plug is linked to an Amsterdam parking area: the stand-in's EvcAreas), started at the server.
        signIn(phone)
        val listed = areaNear("lat=38.7200&lon=-9.1350", "\"requiresDuration\":true")
        val area = areaId(listed)
        val areaNo = Regex("\"areaNo\":(\\d+)").find(listed)!!.groupValues[1]
        val plug = Regex("\"evcPlugs\":\\[\\{\"id\":\\d+.*?\\},\\{\"id\":(\\d+)").find(listed)!!.groupValues[1]
        val linked = Regex("\"linkedParkingAreaId\":(\\d+)").find(listed)!!.groupValues[1].toLong()
        val user = Regex("\"parkingUserId\":(\\d+)").find(http("GET", "android/api/status"))!!.groupValues[1]
        val end = System.currentTimeMillis() + 60 * 60_000L
        http("POST", "android/api/parking/start", """{"parkingUserId":$user,"parkingAreaId":$area,"parkingAreaNumber":$areaNo,""" +
            """"parkingAreaCountryCode":"PT","parkingType":"NORMAL_TIME","carCountryCode":"PT","carLicenseNumber":"PTC716",""" +
            """"evcPlugId":$plug,"endDate":$end}""")
        openHome(phone, Car("PTC716", "PT"))
        // Stopped on its ongoing page, the charging's paid-for-parking sheet offers to add parking: its add parking opens
        // the parking flow of the plug's linked area (its wheel), whose confirmation starts the parking there.
        val app = RuntimeEnvironment.getApplication()
        click { n -> n.hasText { it == app.getString(R.string.ongoing_charging_minicard_title_in_progress) } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_stopCharging_button" }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "ConfirmationSheet_ConfirmButton" }
        click { n -> n.hasText { it == app.getString(R.string.ongoing_charging_add_parking_button) } }
        startTheSetParkingOnItsWheel(app, phone)
        assertEquals(linked, (server.ongoingParkingsOf(phone).single()["parkingAreaId"] as Number).toLong())
    }

    @Test
    fun chargingThatIncludesParkingStoppedOnItsOngoingPageShowsThePaidForParkingSheetWhoseDontAddClosesIt() {
        val phone = "+46701236403"
        // A charging with an end time at the second plug of a time-based charging area, whose charging includes the
        // parking (the stand-in's EvcAreas: parkingCostIncluded), started at the server before the home opens.
        signIn(phone)
        val listed = areaNear("lat=38.7200&lon=-9.1350", "\"requiresDuration\":true")
        val area = areaId(listed)
        val areaNo = Regex("\"areaNo\":(\\d+)").find(listed)!!.groupValues[1]
        val plug = Regex("\"evcPlugs\":\\[\\{\"id\":\\d+.*?\\},\\{\"id\":(\\d+)").find(listed)!!.groupValues[1]
        val user = Regex("\"parkingUserId\":(\\d+)").find(http("GET", "android/api/status"))!!.groupValues[1]
        val end = System.currentTimeMillis() + 60 * 60_000L
        http("POST", "android/api/parking/start", """{"parkingUserId":$user,"parkingAreaId":$area,"parkingAreaNumber":$areaNo,""" +
            """"parkingAreaCountryCode":"PT","parkingType":"NORMAL_TIME","carCountryCode":"PT","carLicenseNumber":"PTC403",""" +
            """"evcPlugId":$plug,"endDate":$end}""")
        openHome(phone, Car("PTC403", "PT"))
        // Its ongoing page's stop, confirmed, stops it at the stand-in; the stopped charging's page asks about the parking
        // it paid for (the paid-for-parking sheet: add parking or not).
        val app = RuntimeEnvironment.getApplication()
        click { n -> n.hasText { it == app.getString(R.string.ongoing_charging_minicard_title_in_progress) } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_stopCharging_button" }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "ConfirmationSheet_ConfirmButton" }
        val heading = app.getString(R.string.ongoing_charging_paid_for_parking_heading)
        node(null) { n -> n.hasText { it == heading } }
        assertTrue(server.ongoingChargingsOf(phone).isEmpty())
        assertTrue(windows().any { screenText(it).contains(app.getString(R.string.ongoing_charging_add_parking_button)) })
        // Its don't-add closes it.
        click { n -> n.hasText { it == app.getString(R.string.ongoing_charging_dont_add_parking_button) } }
        repeat(40) { if (windows().any { heading in screenText(it) }) settle(3) }
        assertTrue(windows().none { heading in screenText(it) })
    }

    @Test
    fun chargingOnAPlugThatRequiresADurationPicksTheEndOnTheWheelThenTheConfirmationStartsTheChargingWithThatEnd() {
        val phone = "+46701236750"
        openHome(phone, Car("PTC750", "PT"))
        // A time-based charging area (the stand-in's EvcAreas: its plugs require a duration); its first plug's pick
        // opens the charging's wheel, whose continue takes the time to the confirmation.
        val listed = areaNear("lat=38.7200&lon=-9.1350", "\"requiresDuration\":true")
        val area = areaId(listed)
        openAreaFromSearch(area)
        val code = Regex("\"signageAreaCode\":\"(\\w+)\"").find(listed)!!.groupValues[1]
        click { n -> n.hasText { it == "$code-1" } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        dragAcrossTop("knobSection")
        // The wheel's duration (h:mm) after the drag is the charging's length.
        val duration = windows().flatMap { screenText(it) }.firstNotNullOf { Regex("^(\\d+):(\\d\\d)$").find(it) }
        val minutes = duration.groupValues[1].toLong() * 60 + duration.groupValues[2].toLong()
        assertTrue(minutes > 0)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
        // The confirmation's start (after the add-parking sheet, no car parked) starts the charging at the stand-in,
        // ending when the wheel said.
        val app = RuntimeEnvironment.getApplication()
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_startCharging_button" }
        click { n -> n.hasText { it == app.getString(R.string.charging_flow_add_parking_continue_button) } }
        repeat(40) { if (server.ongoingChargingsOf(phone).isEmpty()) settle(3) }
        val charging = server.ongoingChargingsOf(phone).single()
        assertEquals(area, (charging["areaId"] as Number).toLong())
        val length = (charging["expectedEndDate"] as Number).toLong() - (charging["startDate"] as Number).toLong()
        assertTrue(kotlin.math.abs(length - minutes * 60_000L) < 60_000L)
    }

    @Test
    fun chargingConfirmationShowsTheAreaPlugCarAndPaymentRowsWhoseAreaOpensItsDetailsAndPlugGoesBackToThePlugs() {
        val phone = "+46701236490"
        openHome(phone, Car("PTC490", "PT"))
        // The Portuguese charging area's plug list (the stand-in's EvcAreas); the first plug's confirmation.
        val listed = areaNear("lat=38.7200&lon=-9.1400", "\"evcPlugs\"")
        val area = areaId(listed)
        openAreaFromSearch(area)
        val code = Regex("\"signageAreaCode\":\"(\\w+)\"").find(listed)!!.groupValues[1]
        click { n -> n.hasText { it == "$code-1" } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_startCharging_button" }
        // The rows: the charging area's card (its number and name, tappable), the picked plug, the selected car (its
        // plate) and the payment account (private) with its card.
        val app = RuntimeEnvironment.getApplication()
        node(null) { n -> n.hasText { it == "Zone $code" } && n.hasText { it == code } && n.config.getOrNull(SemanticsActions.OnClick) != null }
        val texts = windows().flatMap { screenText(it) }
        assertTrue("$code-1" in texts)
        assertTrue("PTC490" in texts)
        assertTrue(app.getString(R.string.charging_flow_confirm_charging_payment_account_private) in texts)
        assertTrue(texts.any { it.endsWith(" *" + "**** 1111") })
        // The area's card opens the area's details page (its tariff table, its number); its close goes back to the
        // confirmation.
        click { n -> n.hasText { it == "Zone $code" } && n.config.getOrNull(SemanticsActions.OnClick) != null }
        node(null) { n -> n.hasText { it == app.getString(R.string.tariffdatatable_title) } }
        node(null) { n -> n.hasText { it == code } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "TopNavigation_CloseButton" }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_startCharging_button" }
        // The plug row goes back to the plug list; the plug's pick opens the confirmation again, whose start (after the
        // add-parking sheet, no car parked) starts the charging for the car at the stand-in.
        click { n -> n.hasText { it == "$code-1" } && n.config.getOrNull(SemanticsActions.OnClick) != null }
        node(null) { n -> n.hasText { it == "$code-2" } }
        click { n -> n.hasText { it == "$code-1" } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_startCharging_button" }
        click { n -> n.hasText { it == app.getString(R.string.charging_flow_add_parking_continue_button) } }
        repeat(40) { if (server.ongoingChargingsOf(phone).isEmpty()) settle(3) }
        val charging = server.ongoingChargingsOf(phone).single()
        assertEquals(area, (charging["areaId"] as Number).toLong())
        assertEquals("PTC490", charging["carLicensePlate"])
    }

    @Test
    fun chargingPlugWithALinkedParkingAreaOffersToIncludeParkingWhoseDeclineGoesToTheConfirmationThatStartsTheCharging() {
        val phone = "+46701236540"
        openHome(phone, Car("PTC540", "PT"))
        // Under the combined park-and-charge flag, a plug linked to a parking area that starts by end time (the
        // stand-in's second plug of a Portuguese charging area) is followed by the include-parking page.
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("dev_feature_park_and_charge_enabled", true).commit()
        val listed = areaNear("lat=38.7200&lon=-9.1400", "\"evcPlugs\"")
        val area = areaId(listed)
        openAreaFromSearch(area)
        val code = Regex("\"signageAreaCode\":\"(\\w+)\"").find(listed)!!.groupValues[1]
        click { n -> n.hasText { it == "$code-2" } }
        node(null) { n -> n.hasText { it == app.getString(R.string.charging_flow_include_parking_title) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.charging_flow_include_parking_fee_information) } }
        // Its decline is a charging only start: the confirmation, whose start charges the car at the picked plug.
        click { n -> n.hasText { it == app.getString(R.string.charging_flow_include_parking_button_decline) } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_startCharging_button" }
        repeat(40) { if (server.ongoingChargingsOf(phone).isEmpty()) settle(3) }
        val charging = server.ongoingChargingsOf(phone).single()
        assertEquals(area, (charging["areaId"] as Number).toLong())
        assertEquals("PTC540", charging["carLicensePlate"])
    }

    @Test
    fun chargingPlugWithALinkedParkingAreaWhoseIncludeParkingAcceptPicksTheParkingTimeOnTheWheelThenConfirmsBoth() {
        val phone = "+46701236541"
        openHome(phone, Car("PTC541", "PT"))
        val app = RuntimeEnvironment.getApplication()
        val code = pickTheLinkedPlugWithAParkingTime(app).second
        // The confirmation: the charging section (the area, the plug) and the parking section (the linked area).
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_startCharging_button" }
        val texts = windows().flatMap { screenText(it) }
        val charging = texts.indexOf(app.getString(R.string.charging_flow_confirm_charging_screen_charging_session_section))
        val parking = texts.indexOf(app.getString(R.string.charging_flow_confirm_charging_screen_parking_session_section))
        assertTrue(charging in 0 until parking)
        assertTrue("$code-2" in texts.subList(charging, parking))
        assertTrue("4100386905" in texts.subList(parking, texts.size))
    }

    @Test
    fun chargingPlugWithALinkedParkingAreaWhoseParkAndChargeConfirmationStartsTheParkingOnTheLinkedAreaThenTheCharging() {
        val phone = "+46701236590"
        openHome(phone, Car("PTC590", "PT"))
        val app = RuntimeEnvironment.getApplication()
        // Include parking's accept, a parking time on the wheel, then the confirmation's start.
        val area = pickTheLinkedPlugWithAParkingTime(app).first
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_startCharging_button" }
        // The parking starts on the plug's linked area, then the charging at the picked plug.
        repeat(60) { if (server.ongoingParkingsOf(phone).isEmpty() || server.ongoingChargingsOf(phone).isEmpty()) settle(3) }
        val parking = server.ongoingParkingsOf(phone).single()
        assertEquals(4100386905L, (parking["parkingAreaId"] as Number).toLong())
        assertEquals("PTC590", parking["carLicenseNumber"])
        // The parking runs for the time picked on the wheel.
        assertTrue((parking["end"] as Number).toLong() > (parking["start"] as Number).toLong())
        val charging = server.ongoingChargingsOf(phone).single()
        assertEquals(area, (charging["areaId"] as Number).toLong())
        assertEquals("PTC590", charging["carLicensePlate"])
    }

    @Test
    fun chargingConfirmationsCarRowOpensTheVehicleSelectionWhosePickIsTheCarTheChargingStartsFor() {
        val phone = "+46701236850"
        openHome(phone, Car("PTC850", "PT"))
        val app = RuntimeEnvironment.getApplication()
        val cars = ((app as ParkingApp).generatedComponent() as AppComponent).carHolder.get()
        runBlocking { cars.addCar(Car("PTD850", "PT")) }
        repeat(40) { if (cars.vehiclesFlow.value.size < 2) settle(3) }
        val listed = areaNear("lat=38.7200&lon=-9.1400", "\"evcPlugs\"")
        val area = areaId(listed)
        openAreaFromSearch(area)
        val code = Regex("\"signageAreaCode\":\"(\\w+)\"").find(listed)!!.groupValues[1]
        click { n -> n.hasText { it == "$code-1" } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_startCharging_button" }
        // The car row (the selected car) opens the vehicle selection listing both cars; the other car's pick closes it
        // back to the confirmation, whose car row shows it and whose start charges it at the stand-in.
        val shown = windows().flatMap { screenText(it) }.first { it == "PTC850" || it == "PTD850" }
        val other = if (shown == "PTC850") "PTD850" else "PTC850"
        assertTrue(windows().none { screenText(it).contains(other) })
        click { n -> n.hasText { it == shown } && n.config.getOrNull(SemanticsActions.OnClick) != null }
        // (The list's page change is let finish: a pick during it would land on the confirmation still composed.)
        node(null) { n -> n.hasText { it == other } }
        settle(20)
        click { n -> n.hasText { it == other } }
        repeat(40) { if (windows().any { screenText(it).contains(shown) }) settle(3) }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_startCharging_button" }
        assertTrue(windows().none { screenText(it).contains(shown) } && windows().any { screenText(it).contains(other) })
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_startCharging_button" }
        click { n -> n.hasText { it == app.getString(R.string.charging_flow_add_parking_continue_button) } }
        repeat(40) { if (server.ongoingChargingsOf(phone).isEmpty()) settle(3) }
        val charging = server.ongoingChargingsOf(phone).single()
        assertEquals(area, (charging["areaId"] as Number).toLong())
        assertEquals(other, charging["carLicensePlate"])
    }

    @Test
    fun chargingConfirmationsPaymentRowOpensTheAccountSelectorWhosePickIsTheAccountTheChargingStartsWith() {
        val phone = "+46701236851"
        signIn(phone)
        val business = server.addBusinessAccount(phone, "Acme AB")
        openHome(phone, Car("PTC851", "PT"))
        val app = RuntimeEnvironment.getApplication()
        val accounts = ((app as ParkingApp).generatedComponent() as AppComponent).accountRepositoryProvider.get()
        val listed = areaNear("lat=38.7200&lon=-9.1400", "\"evcPlugs\"")
        val area = areaId(listed)
        openAreaFromSearch(area)
        val code = Regex("\"signageAreaCode\":\"(\\w+)\"").find(listed)!!.groupValues[1]
        click { n -> n.hasText { it == "$code-1" } }
        // The customer first picks the business account (no payment method) in the account selector of the payment row.
        click { n -> n.hasText { it == app.getString(R.string.charging_flow_confirm_charging_payment_account_private) } && n.config.getOrNull(SemanticsActions.OnClick) != null }
        node(null) { n -> n.hasText { it == "Acme AB" } }
        settle(20)
        click { n -> n.hasText { it == "Acme AB" } }
        // The confirmation charges the business account, which has no payment method: its banner says so and the start
        // is off. The payment row opens the account selector; the private account's pick (its card) closes it back to
        // the confirmation, whose start then charges the car at the stand-in.
        val noMop = app.getString(R.string.charging_flow_banner_title_no_mop)
        node(null) { n -> n.hasText { it == noMop } }
        val start = node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_startCharging_button" }
        assertTrue(SemanticsProperties.Disabled in start.config)
        click { n -> n.hasText { it == app.getString(R.string.charging_flow_confirm_charging_payment_account_business) } && n.config.getOrNull(SemanticsActions.OnClick) != null }
        val privateAccount = app.getString(R.string.account_selector_private_account)
        node(null) { n -> n.hasText { it == privateAccount } }
        settle(20)
        click { n -> n.hasText { it == privateAccount } }
        val selector = app.getString(R.string.account_selector_title)
        repeat(40) { if (windows().any { screenText(it).contains(selector) || screenText(it).contains(noMop) }) settle(3) }
        assertTrue(windows().none { screenText(it).contains(selector) || screenText(it).contains(noMop) })
        assertTrue(windows().any { w -> screenText(w).any { it.endsWith(" *" + "**** 1111") } })
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_startCharging_button" }
        click { n -> n.hasText { it == app.getString(R.string.charging_flow_add_parking_continue_button) } }
        repeat(40) { if (server.ongoingChargingsOf(phone).isEmpty()) settle(3) }
        assertEquals(area, (server.ongoingChargingsOf(phone).single()["areaId"] as Number).toLong())
        assertTrue(accounts.statusFlow().value!!.parkingUserId != business)
    }

    @Test
    fun chargingConfirmationsChargingPriceInfoOpensThePriceDetailsSheetWhoseCloseGoesBackToTheConfirmation() {
        val phone = "+46701237400"
        openHome(phone, Car("PTC400", "PT"))
        // The Portuguese charging area's plug list (the stand-in's EvcAreas); the first plug's confirmation.
        val listed = areaNear("lat=38.7200&lon=-9.1400", "\"evcPlugs\"")
        openAreaFromSearch(areaId(listed))
        val code = Regex("\"signageAreaCode\":\"(\\w+)\"").find(listed)!!.groupValues[1]
        click { n -> n.hasText { it == "$code-1" } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_startCharging_button" }
        // The charging cost's row (its info) opens the price details sheet: its title and the tariff's service fee row.
        val app = RuntimeEnvironment.getApplication()
        val title = app.getString(R.string.price_details_title)
        assertTrue(windows().none { screenText(it).contains(title) })
        click { n -> n.hasText { it == app.getString(R.string.charging_flow_confirm_charging_cost_heading) } && n.config.getOrNull(SemanticsActions.OnClick) != null }
        node(null) { n -> n.hasText { it == title } }
        assertTrue(windows().any { screenText(it).contains(app.getString(R.string.charging_flow_price_details_service_fee_part_tariff_heading)) })
        // Its close goes back to the confirmation.
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_closePriceDetails_button" }
        repeat(40) { if (windows().any { screenText(it).contains(title) }) settle(3) }
        assertTrue(windows().none { screenText(it).contains(title) })
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_startCharging_button" }
    }

    @Test
    fun parkAndChargeConfirmationsParkingPriceInfoOpensTheParkingPriceBreakdown() {
        val phone = "+46701236973"
        openHome(phone, Car("PTC973", "PT"))
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("dev_feature_park_and_charge_enabled", true).commit()
        val listed = areaNear("lat=38.7200&lon=-9.1400", "\"evcPlugs\"")
        openAreaFromSearch(areaId(listed))
        val code = Regex("\"signageAreaCode\":\"(\\w+)\"").find(listed)!!.groupValues[1]
        click { n -> n.hasText { it == "$code-2" } }
        val accept = app.getString(R.string.charging_flow_include_parking_button_accept_no_brand, "")
        click { n -> n.hasText { it.startsWith(accept) } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        dragAcrossTop("knobSection")
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
        // The confirmation's price section: the parking cost row (the parking's price on the linked area, priced at the
        // stand-in) opens the parking price breakdown sheet.
        val parkingCost = app.getString(R.string.charging_flow_parking_cost_label)
        val title = app.getString(R.string.price_details_title)
        assertTrue(windows().none { screenText(it).contains(title) })
        click { n -> n.hasText { it == parkingCost } && n.config.getOrNull(SemanticsActions.OnClick) != null }
        node(null) { n -> n.hasText { it == title } }
        node(null) { n -> n.hasText { it == app.getString(R.string.price_details_close) } }
    }

    @Test
    fun bucketAreaOpensItsDurationsWhosePickLeadsToTheConfirmationThatStartsTheParkingShownOnItsOngoingPageWithItsQrCodeWhoseCancelEndsIt() {
        val phone = "+46701234610"
        openHome(phone, Car("BAB123", "DE"))
        // A bucket area (the stand-in's BucketAreas: the first area of a cell in Germany sells bucket parking only).
        val listed = areaNear("lat=50.6400&lon=10.4850", "\"parkingTypes\":[\"NORMAL_BUCKET\"]")
        val area = areaId(listed)
        openAreaFromSearch(area)
        // The durations page lists the area's buckets; the first (one hour) leads to the confirmation.
        click { n -> n.hasText { it == "1 hour" } }
        // The confirmation's account row (the account's payment device, two rows under the duration) opens the account
        // selector; the private account's pick closes it back to the confirmation.
        val app = RuntimeEnvironment.getApplication()
        val duration = node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "BucketConfirmation_Duration" }
        val rows = duration.parent!!.children
        rows[rows.indexOfFirst { it.id == duration.id } + 2].config[SemanticsActions.OnClick].action!!()
        click { n -> n.hasText { it == app.getString(R.string.account_selector_private_account) } }
        val selector = app.getString(R.string.account_selector_title)
        repeat(40) { if (windows().any { screenText(it).contains(selector) }) settle(3) }
        assertTrue(windows().none { screenText(it).contains(selector) })
        // The confirmation's close goes back to the durations, whose pick opens it again.
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "TopNavigation_CloseButton" }
        val confirmationTitle = app.getString(R.string.bucket_parking_flow_confirmation_main_title)
        repeat(40) { if (windows().any { screenText(it).contains(confirmationTitle) }) settle(3) }
        assertTrue(windows().none { screenText(it).contains(confirmationTitle) })
        click { n -> n.hasText { it == "1 hour" } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "BucketConfirmation_StartButton" }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        val parking = server.ongoingParkingsOf(phone).single()
        assertEquals(area, (parking["parkingAreaId"] as Number).toLong())
        assertEquals("NORMAL_BUCKET", parking["parkingType"])
        // The started popup's close lands on the ongoing bucket page, which shows the area.
        val areaName = Regex("\"areaName\":\"([^\"]*)\"").find(listed)!!.groupValues[1]
        val another = app.getString(R.string.start_another_session)
        repeat(60) { if (windows().none { screenText(it).contains(another) }) settle(3) }
        assertTrue(windows().any { screenText(it).contains(areaName) && screenText(it).contains(another) })
        // The page shows the time ring's end time and the car; its cancel ends the bucket parking at the stand-in and the
        // page closes to home.
        val page = windows().first { screenText(it).contains(another) }
        assertTrue(screenText(page).any { it.startsWith(app.getString(R.string.ongoing_bucket_end_time, "")) })
        assertTrue(screenText(page).contains("BAB123"))
        // Its QR code card opens the QR code page with the parking's code; the page's close goes back to the ongoing page.
        click { n -> n.hasText { it == app.getString(R.string.door_code_see_qr_code) } }
        val closeQr = app.getString(R.string.qrcode_close)
        repeat(40) { if (windows().none { screenText(it).contains(closeQr) }) settle(3) }
        assertTrue(windows().any { screenText(it).contains(app.getString(R.string.qrcode_description)) })
        node(null) { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Door code") }
        click { n -> n.hasText { it == closeQr } }
        repeat(40) { if (windows().any { screenText(it).contains(closeQr) }) settle(3) }
        assertTrue(windows().none { screenText(it).contains(closeQr) } && windows().any { screenText(it).contains(another) })
        val cancel = app.getString(R.string.ongoing_bucket_cancel)
        click { n -> n.hasText { it == cancel } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isNotEmpty()) settle(3) }
        assertTrue(server.ongoingParkingsOf(phone).isEmpty())
        repeat(40) { if (windows().any { screenText(it).contains(another) }) settle(3) }
        assertTrue(windows().none { screenText(it).contains(another) })
    }

    @Test
    fun aStartedBucketParkingHasItsCardOnAFreshHomeWhichOpensItsOngoingPage() {
        val phone = "+46701236341"
        val app = RuntimeEnvironment.getApplication()
        val home = openHome(phone, Car("BAB123", "DE")) as ComponentActivity
        val listed = areaNear("lat=50.6400&lon=10.4850", "\"parkingTypes\":[\"NORMAL_BUCKET\"]")
        openAreaFromSearch(areaId(listed))
        click { n -> n.hasText { it == "1 hour" } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "BucketConfirmation_StartButton" }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        val another = app.getString(R.string.start_another_session)
        repeat(60) { if (windows().none { screenText(it).contains(another) }) settle(3) }
        // The user leaves the ongoing bucket page; a fresh home shows the parking's card (the container maps the
        // ongoing parkings as the compiler's map lambda does, bucket ones included), whose tap opens the page again.
        home.onBackPressedDispatcher.onBackPressed()
        repeat(40) { if (windows().any { screenText(it).contains(another) }) settle(3) }
        assertTrue(windows().none { screenText(it).contains(another) })
        openHomeLink(app)
        val title = app.getString(R.string.ongoing_session_1_session)
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == title } } }
        val areaName = Regex("\"areaName\":\"([^\"]*)\"").find(listed)!!.groupValues[1]
        repeat(60) { if (windows().none { screenText(it).contains(another) }) settle(3) }
        assertTrue(windows().any { screenText(it).contains(areaName) && screenText(it).contains(another) && screenText(it).contains("BAB123") })
    }

    @Test
    fun aTapAccessParkingOnABusinessAccountWhoseNoteIsOptionalTakesTheNoteOnItsOngoingDetails() {
        val phone = "+46701236942"
        // The user parks in a tap access garage with the business account, whose note is optional (the app's optional
        // note flag on).
        val app = RuntimeEnvironment.getApplication()
        val (_, business) = openHomeOnABusinessAccountWithANote(phone, Car("AB123C", "NL"), false,
            "feature_tapacess_parking_flow_enabled", "feature_parking_mandatory_note_enabled")
        val listed = areaNear("lat=52.3700&lon=4.8900", "\"areaType\":\"TapAccess\"")
        openAreaFromSearch(areaId(listed))
        // The confirmation parks with the business account, whose billing account has no payment method: its banner shows.
        node(null) { n -> n.hasText { it == app.getString(R.string.confirmation_banner_account_with_no_mop_text) } }
        click { n -> n.hasText { it == app.getString(R.string.parking_barrier_start_parking_button) } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        assertEquals(business, (server.ongoingParkingsOf(phone).single()["parkingUserId"] as Number).toLong())
        val flowTexts = listOf(R.string.parking_barrier_parking_started, R.string.parking_barrier_price_details).map { app.getString(it) }
        repeat(40) { if (windows().any { w -> screenText(w).any { it in flowTexts } }) settle(3) }
        // The home card opens the parking's ongoing details, whose note row opens the optional note page: its text and
        // add button put the note on the parking at the stand-in and close the page, the row showing the note.
        val name = Regex("\"areaName\":\"([^\"]*)\"").find(listed)!!.groupValues[1]
        click { n -> n.hasText { it == name } }
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.parking_note_action_title) } } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "note_textField" && it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Client visit"))
        settle()
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.note_addnote_first_time_cta) } } }
        val pageTitle = app.getString(R.string.note_description_v2)
        val added = app.getString(R.string.parking_mandatory_note_added)
        repeat(40) { if (windows().any { w -> screenText(w).any { it == pageTitle || it == added } }) settle(3) }
        assertFalse(windows().flatMap(::screenText).contains(pageTitle))
        assertEquals("Client visit", server.ongoingParkingsOf(phone).single()["note"])
        node(null) { n -> n.hasText { it == "Client visit" } }
    }

    @Test
    fun aParkingNoteTheServerFailsOpensTheNoteErrorSheetWhoseButtonGoesBackToTheNotePage() {
        val phone = "+46701236080"
        val app = RuntimeEnvironment.getApplication()
        openHomeOnABusinessAccountWithANote(phone, Car("AB123C", "NL"), false,
            "feature_tapacess_parking_flow_enabled", "feature_parking_mandatory_note_enabled")
        val listed = areaNear("lat=52.3700&lon=4.8900", "\"areaType\":\"TapAccess\"")
        openAreaFromSearch(areaId(listed))
        click { n -> n.hasText { it == app.getString(R.string.parking_barrier_start_parking_button) } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        val flowTexts = listOf(R.string.parking_barrier_parking_started, R.string.parking_barrier_price_details).map { app.getString(it) }
        repeat(40) { if (windows().any { w -> screenText(w).any { it in flowTexts } }) settle(3) }
        // The parking's ongoing details open its optional note page; the server fails the note the add button sends.
        val name = Regex("\"areaName\":\"([^\"]*)\"").find(listed)!!.groupValues[1]
        click { n -> n.hasText { it == name } }
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.parking_note_action_title) } } }
        server.failParkingNotes(phone)
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "note_textField" && it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Client visit"))
        settle()
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.note_addnote_first_time_cta) } } }
        // The note flow's error dialog: the add-note error sheet over the note page.
        val sheet = app.getString(R.string.parking_summary_add_note_error_sheet_title)
        repeat(40) { if (windows().none { screenText(it).contains(sheet) }) settle(3) }
        assertTrue(windows().any { screenText(it).contains(sheet) })
        assertEquals(null, server.ongoingParkingsOf(phone).single()["note"])
        // Its button closes the sheet: the note page is there again, its text kept.
        click { n -> n.hasText { it == app.getString(R.string.parking_summary_add_note_error_sheet_cta) } }
        repeat(40) { if (windows().any { screenText(it).contains(sheet) }) settle(3) }
        assertFalse(windows().any { screenText(it).contains(sheet) })
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "note_textField" }
        assertTrue(windows().flatMap(::screenText).contains(app.getString(R.string.note_description_v2)))
    }

    @Test
    fun aTapAccessParkingBesideASetParkingHasItsCardInTheActiveSessionsListWhichOpensItsOngoingDetails() {
        val phone = "+46701236941"
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_tapacess_parking_flow_enabled", true).commit()
        val home = openHome(phone, Car("AB123C", "NL")) as ComponentActivity
        // A tap access parking (the stand-in's garage of the Amsterdam cell), its started popup closing by itself.
        val garage = areaId(areaNear("lat=52.3700&lon=4.8900", "\"areaType\":\"TapAccess\""))
        openAreaFromSearch(garage)
        click { n -> n.hasText { it == app.getString(R.string.parking_barrier_start_parking_button) } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        val flowTexts = listOf(R.string.parking_barrier_parking_started, R.string.parking_barrier_price_details).map { app.getString(it) }
        repeat(40) { if (windows().any { w -> screenText(w).any { it in flowTexts } }) settle(3) }
        // A set parking beside it, started past the flow's question about the ongoing one.
        openAreaFromSearch(AMSTERDAM_AREA)
        startSetParkingBesideTheOngoingOneAndOpenTheHomesCardForBoth(phone, home)
        // The home's one card for both opened the active sessions list, whose tap access card shows the garage's number
        // and opens the parking's ongoing details (its timer and start-another-session button).
        val number = server.ongoingParkingsOf(phone).single { (it["parkingAreaId"] as Number).toLong() == garage }["parkingAreaNumber"].toString()
        click { n -> n.hasText { it.startsWith("$number ") } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "OngoingParking_timerCountUpward" }
        assertTrue(windows().any { screenText(it).contains(app.getString(R.string.start_another_session)) })
    }

    @Test
    fun tapAccessGarageWithoutItsFlagShowsNotSupportedWhoseContinueClosesTheFlow() {
        val phone = "+46701234599"
        val app = RuntimeEnvironment.getApplication()
        openHome(phone, Car("AB123C", "NL"))
        val garage = areaId(areaNear("lat=52.3700&lon=4.8900", "\"areaType\":\"TapAccess\""))
        openAreaFromSearch(garage)
        // The flow's router answers that the flow is not supported: the important-information page says so.
        val message = app.getString(R.string.parking_barrier_flow_not_supported)
        repeat(40) { if (windows().none { screenText(it).contains(message) }) settle(3) }
        assertTrue(windows().any { screenText(it).contains(message) })
        // Its continue closes the whole flow (the area-info result's handler), and no parking starts.
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "area_specific_information_screen_button" }
        settle(20)
        assertTrue(windows().none { screenText(it).contains(message) })
        assertTrue(server.ongoingParkingsOf(phone).isEmpty())
    }

    @Test
    fun manualAnprAreaWithoutItsFlagShowsNotSupportedWhoseContinueClosesTheFlow() {
        val phone = "+46701234620"
        val app = RuntimeEnvironment.getApplication()
        openHome(phone, Car("ABC123", "SE"))
        // A manual ANPR area (the stand-in's ManualAnprAreas: the first area of a cell in Switzerland sells ANPR time).
        val area = areaId(areaNear("lat=47.3769&lon=8.5417", "\"ANPR_TIME\""))
        openAreaFromSearch(area)
        // Without feature_manual_anpr_parking_flow_enabled the flow's router answers that the flow is not supported.
        val message = app.getString(R.string.parking_manual_anpr_flow_not_supported)
        repeat(40) { if (windows().none { screenText(it).contains(message) }) settle(3) }
        assertTrue(windows().any { screenText(it).contains(message) })
        // Its continue closes the flow (the flow's area-info result handler), and no parking starts.
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "area_specific_information_screen_button" }
        settle(20)
        assertTrue(windows().none { screenText(it).contains(message) })
        assertTrue(server.ongoingParkingsOf(phone).isEmpty())
    }

    @Test
    fun manualAnprAreaWithItsFlagShowsItsConfirmationWhoseStartStartsTheParkingShownOnItsOngoingPageWhoseFailedStopReportStopsIt() {
        val phone = "+46701234621"
        val app = RuntimeEnvironment.getApplication()
        // A manual ANPR area whose parkings the customer stops without an end time (odd number).
        val areaNumber = startManualAnprParking(phone, reportsEndTime = false, openRows = true)
        // The page's failed-stop report card (the stand-in's manual ANPR parking allows the customer's stop without an
        // end time) opens the report flow's confirmation without price; once it has settled, its confirm stops the
        // parking at the server (parking/{id}/suspend).
        val ongoing = app.getString(R.string.ongoing_parking_description)
        val report = app.getString(R.string.ongoing_parking_failed_stop_report_button)
        repeat(20) { if (windows().none { screenText(it).contains(report) }) settle(3) }
        click { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } == listOf(report) }
        val stop = app.getString(R.string.ongoing_parking_failed_stop_confirmation)
        repeat(40) { if (windows().none { screenText(it).contains(stop) }) settle(3) }
        repeat(20) { if (windows().any { screenText(it).contains(ongoing) }) settle(3) }
        click { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } == listOf(stop) }
        repeat(40) { if (server.ongoingParkingsOf(phone).isNotEmpty()) settle(3) }
        assertTrue(server.ongoingParkingsOf(phone).isEmpty())
        // The flow's done popup shows, and its close ends the flow on the stopped parking's summary; the ongoing page
        // and the confirmation are gone.
        val done = app.getString(R.string.ongoing_parking_failed_stop_parking_stopped_dialog)
        repeat(10) { if (windows().none { screenText(it).contains(done) }) settle(2) }
        assertTrue(windows().any { screenText(it).contains(done) })
        val summary = app.getString(R.string.activity_summary_toolbar_title)
        repeat(40) { if (windows().none { screenText(it).contains(summary) }) settle(3) }
        repeat(20) { if (windows().any { screenText(it).contains(stop) || screenText(it).contains(ongoing) }) settle(3) }
        val summaryPage = windows().flatMap(::screenText)
        assertTrue(summaryPage.contains(summary))
        assertTrue(summaryPage.any { it.contains(areaNumber) })
        assertTrue(summaryPage.none { it == ongoing || it == stop || it == done })
    }

    @Test
    fun manualAnprConfirmationsPriceDetailsSheetShowsThePriceAndItsReadMoreLinkOpensThePricesPage() {
        val phone = "+46701237411"
        val app = RuntimeEnvironment.getApplication()
        // A manual ANPR area whose operator shows the transaction fee before a start, under the ANPR price details flag:
        // the confirmation's price line links the price details sheet.
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_manual_anpr_parking_flow_enabled", true)
            .putBoolean("feature_offstreet_price_details_bottom_sheet_anpr_enabled", true).commit()
        openHome(phone, Car("ZH12345", "CH"))
        val listed = http("GET", "parkingarea/list?lat=47.3769&lon=8.5417").split("\"parkingArea\":{").drop(1)
            .first { it.substringBefore("\"distance\"").contains("\"ANPR_TIME\"") }
        server.showTransactionFeeBeforeStart(areaId(listed), true)
        try {
            openAreaFromSearch(areaId(listed))
            val details = app.getString(R.string.parking_manual_anpr_price_details)
            repeat(40) { if (windows().none { screenText(it).contains(details) }) settle(3) }
            click { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } == listOf(details) }
            // The sheet's price and its read more link, which opens the prices page.
            node(null) { n -> n.hasText { it == app.getString(R.string.parking_manual_anpr_price_description) } }
            click { n -> n.hasText { it == app.getString(R.string.parking_manual_anpr_read_more) } }
            val opened = nextStartedActivity()
            assertEquals(Intent.ACTION_VIEW, opened?.action)
            assertEquals(Uri.parse("https://www.parking.example/nl/prijzen"), opened?.data)
        } finally {
            server.showTransactionFeeBeforeStart(areaId(listed), false)
        }
    }

    @Test
    fun manualAnprAreaUnderThePaymentRequiredFlagOpensThePaymentDeviceSelectorOverItsConfirmationWhosePickShowsTheCard() {
        val phone = "+46701236370"
        val app = RuntimeEnvironment.getApplication()
        // Under the flag a manual ANPR area asks for a payment device while none is chosen (the app's brand is a US one):
        // the flow opens its confirmation with the payment device selector over it.
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_manual_anpr_parking_flow_enabled", true)
            .putBoolean("feature_offstreet_payment_required_enabled", true).commit()
        // The account's card is held in its payment profile, which the selector lists.
        openHome(phone, Car("ZH12345", "CH"), profileCardVendor = "VISA")
        openAreaFromSearch(areaId(areaNear("lat=47.3769&lon=8.5417", "\"ANPR_TIME\"")))
        val title = app.getString(R.string.payment_device_selector_title)
        node(null) { n -> n.hasText { it == title } }
        // The card's pick closes the selector back to the confirmation.
        click { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.hasText { it == "CARD *1111" } }
        repeat(40) { if (title in windows().flatMap(::screenText)) settle(3) }
        assertFalse(title in windows().flatMap(::screenText))
        node(null) { n -> n.hasText { it == app.getString(R.string.parking_manual_anpr_confirm) } }
    }

    @Test
    fun manualAnprAreaWhoseParkingsTakeAReportedEndStopsTheParkingThroughTheReportFlowsEndTimePageAndConfirmation() {
        val phone = "+46701234960"
        val app = RuntimeEnvironment.getApplication()
        // A manual ANPR area whose parkings the customer stops by reporting when they ended (even number).
        val areaNumber = startManualAnprParking(phone, reportsEndTime = true)
        assertEquals(true, server.ongoingParkingsOf(phone).single()["customerIssueForceStopAllowed"])
        // The ongoing page's failed-stop report card opens the report flow's end time page; its continue opens the
        // confirmation with the chosen end time, whose confirm (once its countdown has run) stops the parking at the
        // server (parking/{id}/reportstop).
        val ongoing = app.getString(R.string.ongoing_parking_description)
        val report = app.getString(R.string.ongoing_parking_failed_stop_report_button)
        repeat(20) { if (windows().none { screenText(it).contains(report) }) settle(3) }
        click { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } == listOf(report) }
        val title = app.getString(R.string.ongoing_parking_failed_stop_title)
        val next = app.getString(R.string.ongoing_parking_failed_stop_continue)
        repeat(40) { if (windows().none { screenText(it).contains(title) }) settle(3) }
        assertTrue(windows().any { screenText(it).contains(title) })
        repeat(20) { if (windows().any { screenText(it).contains(ongoing) }) settle(3) }
        click { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } == listOf(next) }
        val stop = app.getString(R.string.ongoing_parking_failed_stop_confirmation)
        repeat(60) { if (windows().none { screenText(it).contains(stop) }) settle(3) }
        repeat(20) { if (windows().any { screenText(it).contains(title) }) settle(3) }
        click { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } == listOf(stop) }
        repeat(40) { if (server.ongoingParkingsOf(phone).isNotEmpty()) settle(3) }
        assertTrue(server.ongoingParkingsOf(phone).isEmpty())
        // The done popup's close ends the flow on the stopped parking's summary.
        val done = app.getString(R.string.ongoing_parking_failed_stop_parking_stopped_dialog)
        repeat(10) { if (windows().none { screenText(it).contains(done) }) settle(2) }
        assertTrue(windows().any { screenText(it).contains(done) })
        val summary = app.getString(R.string.activity_summary_toolbar_title)
        repeat(40) { if (windows().none { screenText(it).contains(summary) }) settle(3) }
        repeat(20) { if (windows().any { screenText(it).contains(stop) || screenText(it).contains(ongoing) }) settle(3) }
        val summaryPage = windows().flatMap(::screenText)
        assertTrue(summaryPage.contains(summary))
        assertTrue(summaryPage.any { it.contains(areaNumber) })
        assertTrue(summaryPage.none { it == ongoing || it == stop || it == done || it == title })
    }

    @Test
    fun manualAnprParkingsCancelSessionCardCancelsItThroughItsSheetAndEndsOnItsSummary() {
        val phone = "+46701236961"
        val app = RuntimeEnvironment.getApplication()
        // Under feature_anpr_cancel_session_enabled the ongoing ANPR page shows the cancel-session card.
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_anpr_cancel_session_enabled", true).commit()
        val areaNumber = startManualAnprParking(phone, reportsEndTime = false)
        // The card's button opens the cancel-session sheet; the sheet's cancel button cancels the session at the server
        // by its order id (the stand-in's offstreet/{orderParkingId}/cancel: nothing charged).
        val cancel = app.getString(R.string.ongoing_cancel_session_button)
        val sheetTitle = app.getString(R.string.ongoing_cancel_session_dialog_title)
        repeat(20) { if (windows().none { screenText(it).contains(cancel) }) settle(3) }
        click { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } == listOf(cancel) }
        repeat(40) { if (windows().none { screenText(it).contains(sheetTitle) }) settle(3) }
        val sheet = windows().last { screenText(it).contains(sheetTitle) }
        node(sheet) { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && SemanticsProperties.Disabled !in n.config &&
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } == listOf(cancel)
        }.config[SemanticsActions.OnClick].action!!()
        repeat(40) { if (server.ongoingParkingsOf(phone).isNotEmpty()) settle(3) }
        assertTrue(server.ongoingParkingsOf(phone).isEmpty())
        // The "session cancelled" popup shows over the ongoing page (the page's own close, once the parking has left the
        // ongoing list, leaves it standing); its close leaves the page for the cancelled parking's summary, nothing charged.
        val cancelled = app.getString(R.string.parking_manual_camera_parking_session_canceled)
        node(null) { n -> n.hasText { it == cancelled } }
        val ongoing = app.getString(R.string.ongoing_parking_description)
        val summary = app.getString(R.string.activity_summary_toolbar_title)
        repeat(40) { if (windows().none { screenText(it).contains(summary) }) settle(3) }
        repeat(20) { if (windows().any { screenText(it).contains(ongoing) || screenText(it).contains(cancelled) }) settle(3) }
        val summaryPage = windows().flatMap(::screenText)
        assertTrue(summaryPage.contains(summary))
        assertTrue(summaryPage.any { it.contains(areaNumber) })
        assertTrue(summaryPage.any { it.contains("0.00") })
        assertTrue(summaryPage.none { it == ongoing || it == cancelled || it == sheetTitle })
    }

    @Test
    fun manualAnprParkingsCancelTheServerFailsShowsTheCancelErrorDialogWhoseRetryCancelsIt() {
        val phone = "+46701237491"
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_anpr_cancel_session_enabled", true).commit()
        startManualAnprParking(phone, reportsEndTime = false)
        val cancel = app.getString(R.string.ongoing_cancel_session_button)
        val sheetTitle = app.getString(R.string.ongoing_cancel_session_dialog_title)
        repeat(20) { if (windows().none { screenText(it).contains(cancel) }) settle(3) }
        click { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } == listOf(cancel) }
        repeat(40) { if (windows().none { screenText(it).contains(sheetTitle) }) settle(3) }
        // The server fails the sheet's cancel (offstreet/{orderParkingId}/cancel: 500): the page shows the cancel error
        // dialog and the parking stays ongoing.
        server.failNextManualAnprCancel(phone)
        val sheet = windows().last { screenText(it).contains(sheetTitle) }
        node(sheet) { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && SemanticsProperties.Disabled !in n.config &&
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } == listOf(cancel)
        }.config[SemanticsActions.OnClick].action!!()
        val message = app.getString(R.string.ongoing_cancel_session_error_message)
        node(null) { n -> n.hasText { it == message } }
        assertEquals(1, server.ongoingParkingsOf(phone).size)
        // Its retry cancels the session at the server.
        click { n -> n.hasText { it == app.getString(R.string.generic_retry) } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isNotEmpty()) settle(3) }
        assertTrue(server.ongoingParkingsOf(phone).isEmpty())
        assertTrue(windows().none { screenText(it).contains(message) })
    }

    @Test
    fun manualAnprParkingsOngoingPageShowsItsDetailRowsWhoseAddDiscountRowAppliesAnIssuedCodeAtTheServer() {
        val phone = "+46701236131"
        val app = RuntimeEnvironment.getApplication()
        // Under feature_offstreet_ongoing_anpr_discount_codes_enabled the ongoing ANPR page's details end with the
        // add-discount row. An operator issues one code; any other is refused.
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_offstreet_ongoing_anpr_discount_codes_enabled", true).commit()
        server.issueDiscountCode("AUTUMN20", "Autumn offer", null)
        startManualAnprParking(phone, reportsEndTime = false)
        // The page's detail rows: the car, the cost, the account with its card, and the add-discount row.
        val add = app.getString(R.string.ongoing_parking_add_discount_code)
        repeat(20) { if (windows().none { screenText(it).contains(add) }) settle(3) }
        val page = windows().flatMap(::screenText)
        assertTrue(page.contains("ZH12345"))
        assertTrue(page.contains(app.getString(R.string.ongoing_parking_cost_title)))
        assertTrue(page.contains(app.getString(R.string.ongoing_parking_account_private)))
        assertTrue(page.any { it.contains("1111") })
        // The add-discount row opens the discount code page, on the scanner, whose switch goes to the code's entry; its
        // add hands the code back to the ongoing page, which applies it at the server (offstreet/addDiscount): an
        // unissued code is refused (the failed popup), the issued one applied (the added popup, then the applied row).
        fun applyCode(code: String) {
            click { n -> n.hasText { it == add } }
            click { n -> n.hasText { it == app.getString(R.string.discounts_add_scan_switch_action) } }
            settle(5)
            node(null) { n -> SemanticsActions.SetText in n.config && n.hasText { it == app.getString(R.string.discounts_add_manual_code_input) } }.config[SemanticsActions.SetText].action!!(AnnotatedString(code))
            click { n -> n.hasText { it == app.getString(R.string.discounts_list_action_add) } }
        }
        applyCode("WINTER10")
        val failed = app.getString(R.string.ongoing_parking_discount_failed)
        repeat(40) { if (windows().none { screenText(it).contains(failed) }) settle(3) }
        assertTrue(windows().any { screenText(it).contains(failed) })
        repeat(40) { if (windows().none { screenText(it).contains(add) }) settle(3) }
        repeat(20) { if (windows().any { screenText(it).contains(failed) }) settle(3) }
        applyCode("AUTUMN20")
        val added = app.getString(R.string.ongoing_parking_discount_added)
        repeat(40) { if (windows().none { screenText(it).contains(added) }) settle(3) }
        assertTrue(windows().any { screenText(it).contains(added) })
        val applied = app.getString(R.string.ongoing_parking_discount_applied)
        repeat(40) { if (windows().none { screenText(it).contains(applied) }) settle(3) }
        val appliedPage = windows().flatMap(::screenText)
        assertTrue(appliedPage.contains(app.getString(R.string.ongoing_parking_discounts)))
        assertTrue(appliedPage.contains(applied))
        assertTrue(appliedPage.none { it == add })
    }

    @Test
    fun manualAnprParkingsOngoingPageStopButtonWhereItsAreaAllowsItStopsTheParkingAtTheServerThroughTheStopConfirmationAndEndsOnItsSummary() {
        val phone = "+46701236550"
        val app = RuntimeEnvironment.getApplication()
        // A manual ANPR area whose operator lets the customer stop its parkings in the app (the stand-in's: an area number
        // that is a multiple of three): the parking carries anprManualStopAllowed and its ongoing page shows the stop button.
        val areaNumber = startManualAnprParking(phone, reportsEndTime = false, manualStop = true)
        assertEquals(true, server.ongoingParkingsOf(phone).single()["anprManualStopAllowed"])
        val ongoing = app.getString(R.string.ongoing_parking_description)
        val stop = app.getString(R.string.ongoing_parking_stop)
        repeat(20) { if (windows().none { screenText(it).contains(stop) }) settle(3) }
        // The button opens the parking's stop confirmation, whose confirm stops it at the server (android/api/parking/{id}/stop).
        click { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } == listOf(stop) }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "ConfirmationSheet_ConfirmButton" }
        repeat(40) { if (server.ongoingParkingsOf(phone).isNotEmpty()) settle(3) }
        assertTrue(server.ongoingParkingsOf(phone).isEmpty())
        // The stop's "stopped" popup, then the stopped parking's summary; the ongoing page is gone.
        val stopped = app.getString(R.string.stop_parking_popup_title)
        node(null) { n -> n.hasText { it == stopped } }
        val summary = app.getString(R.string.activity_summary_toolbar_title)
        repeat(40) { if (windows().none { screenText(it).contains(summary) }) settle(3) }
        repeat(20) { if (windows().any { screenText(it).contains(ongoing) || screenText(it).contains(stopped) }) settle(3) }
        val summaryPage = windows().flatMap(::screenText)
        assertTrue(summaryPage.contains(summary))
        assertTrue(summaryPage.any { it.contains(areaNumber) })
        assertTrue(summaryPage.none { it == ongoing || it == stop || it == stopped })
    }

    @Test
    fun manualAnprParkingsOngoingPageUnderTheOngoingOptInFlagShowsTheCameraParkOptInForAnAccountWithoutAnAnprCarWhoseButtonOpensCameraPark() {
        val phone = "+46701236876"
        val app = RuntimeEnvironment.getApplication()
        // Under feature_offstreet_manual_anpr_ongoing_opt_in_enabled the ongoing ANPR page shows the camera-park opt-in
        // card while none of the account's cars parks by camera (its car ZH12345 is no ANPR car).
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_offstreet_manual_anpr_ongoing_opt_in_enabled", true).commit()
        startManualAnprParking(phone, reportsEndTime = false)
        assertNotEquals(true, (server.carsOf(phone).single()["anpr"] as Map<*, *>?)?.get("enable"))
        val optIn = app.getString(R.string.parking_manual_camera_parking_opt_in_action_text)
        repeat(20) { if (windows().none { screenText(it).contains(optIn) }) settle(3) }
        assertTrue(windows().any { screenText(it).contains(optIn) })
        // The card names the opt-in above its button.
        assertTrue(windows().any { screenText(it).contains(app.getString(R.string.parking_manual_camera_parking_opt_in_title)) })
        // Its button opens camera parking (the home's camera park, as automatic ANPR's opt-in opens it): its how-it-works
        // page with its activate button; the ongoing page is left.
        click { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } == listOf(optIn) }
        val activate = app.getString(R.string.camerapark_flow_how_does_it_work_button_activate)
        node(null) { n -> n.hasText { it == activate } }
        val ongoing = app.getString(R.string.ongoing_parking_description)
        repeat(20) { if (windows().any { screenText(it).contains(ongoing) }) settle(3) }
        assertTrue(windows().none { screenText(it).contains(ongoing) || screenText(it).contains(optIn) })
        assertEquals(1, server.ongoingParkingsOf(phone).size)
    }

    @Test
    fun manualAnprParkingsOngoingPageShowsItsAreasDoorCodeCardWhoseButtonOpensTheParkingsQrCodePage() {
        val phone = "+46701236011"
        val app = RuntimeEnvironment.getApplication()
        // The operator of the manual ANPR area the parking starts in gives its parkings a door code: the parking carries
        // it and its QR code. (The stand-in serves the later tests: the code is taken back at the end.)
        var areaNo: Long? = null
        try {
            startManualAnprParking(phone, reportsEndTime = false, onArea = { areaNo = it; server.setDoorCode(it, "4711") })
            // The ongoing ANPR page shows the door code card with the code; its button opens the QR code page with the
            // parking's code, whose close goes back to the ongoing page.
            val see = app.getString(R.string.door_code_see_qr_code)
            repeat(20) { if (windows().none { screenText(it).contains(see) }) settle(3) }
            assertTrue(windows().any { screenText(it).contains(see) && screenText(it).contains("4711") })
            click { n -> n.hasText { it == see } }
            val closeQr = app.getString(R.string.qrcode_close)
            repeat(40) { if (windows().none { screenText(it).contains(closeQr) }) settle(3) }
            assertTrue(windows().any { screenText(it).contains(app.getString(R.string.qrcode_description)) })
            click { n -> n.hasText { it == closeQr } }
            val ongoing = app.getString(R.string.ongoing_parking_description)
            repeat(40) { if (windows().any { screenText(it).contains(closeQr) }) settle(3) }
            assertTrue(windows().none { screenText(it).contains(closeQr) } && windows().any { screenText(it).contains(ongoing) })
            assertEquals(1, server.ongoingParkingsOf(phone).size)
        } finally {
            areaNo?.let { server.setDoorCode(it, null) }
        }
    }

    /**
     * Under its flag, the ongoing camera parking's price row (job: ANPR parking) has the service fee link, which opens
     * the payment help page the server names for the account's country.
     */
    @Test
    fun manualAnprParkingsOngoingPageUnderTheServiceFeeFlagPriceLinkOpensTheServersPaymentHelpPageOfTheAccountsCountry() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit()
            .putBoolean("feature_offstreet_camera_parking_shows_service_fee_hyperlink", true).commit()
        startManualAnprParking("+46701238402", reportsEndTime = false)
        val link = app.getString(R.string.ongoing_parking_price_information_link_tokenized, "")
        click { n -> n.hasText { it.startsWith(link) } }
        val page = nextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(server.url() + "/help/SE/payments", page.data.toString())
    }

    @Test
    fun manualAnprParkingsOngoingPageUnderTheOfflineIndicatorFlagShowsTheOfflineBannerAndDisablesItsCardWhileTheConnectionIsLost() {
        val phone = "+46701236212"
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_offstreet_offline_indicator_v2_enabled", true).commit()
        // The phone is online (its network reaches the internet); under the offline indicator flag the ongoing ANPR page
        // follows it.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(network, online)
        startManualAnprParking(phone, reportsEndTime = false)
        val report = app.getString(R.string.ongoing_parking_failed_stop_report_button)
        repeat(20) { if (windows().none { screenText(it).contains(report) }) settle(3) }
        val offline = app.getString(R.string.offline_banner_title_offline)
        fun reportButton(enabled: Boolean) = node(null) { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && (SemanticsProperties.Disabled !in n.config) == enabled &&
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } == listOf(report)
        }
        assertTrue(windows().none { screenText(it).contains(offline) })
        reportButton(enabled = true)
        // The phone losing its connection: the page's banner says it is offline and its failed-stop report card's button
        // is disabled until the connection is back; then the banner says it is online again.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        repeat(40) { if (windows().none { screenText(it).contains(offline) }) settle(3) }
        assertTrue(windows().any { screenText(it).contains(offline) })
        reportButton(enabled = false)
        shadowOf(connectivity).setDefaultNetworkActive(true)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, online) }
        repeat(40) { if (windows().any { screenText(it).contains(offline) }) settle(3) }
        assertTrue(windows().any { screenText(it).contains(app.getString(R.string.offline_banner_title_online)) })
        reportButton(enabled = true)
        assertEquals(1, server.ongoingParkingsOf(phone).size)
    }

    @Test
    fun manualAnprParkingsStartStartsTheBeaconScannerServiceWhichStopsTheParkingAtTheServerWhenItSeesItsAreasExitBeacon() {
        val phone = "+46701236873"
        val app = RuntimeEnvironment.getApplication()
        // The beacon pilot (its flag) and its exit beacons' UUIDs, from the config store (the debug overrides); the
        // pilot's areas are the allow-list's numbers (3935: a Swiss manual ANPR area of the stand-in lies at this point).
        val exitBeacon = "0e2f8b3a-41c7-4d59-9a6e-5b1c2d3e4f60"
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit()
            .putBoolean("feature_offstreet_beacon_pilot_enabled", true)
            .putString("feature_offstreet_beacon_uuids_string", exitBeacon)
            .commit()
        val adapter = app.getSystemService(android.bluetooth.BluetoothManager::class.java)!!.adapter
        val wasEnabled = adapter.isEnabled
        var service: org.robolectric.android.controller.ServiceController<net.quarotro.android.parking.flows.anpr.beacon.service.BeaconScannerService>? = null
        try {
            shadowOf(adapter).setEnabled(true)
            shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
            shadowOf(app).clearStartedServices()
            val areaNumber = startManualAnprParking(phone, reportsEndTime = false, at = "lat=47.23216&lon=8.84290", areaNo = 3935L)
            val parkingId = (server.ongoingParkingsOf(phone).single()["id"] as Number).toLong()
            // The start started the beacon scanner service (in the foreground) for the parking in its area.
            val started = shadowOf(app).allStartedServices.single {
                it.component?.className == net.quarotro.android.parking.flows.anpr.beacon.service.BeaconScannerService::class.java.name
            }
            assertEquals(areaNumber.toLong(), started.getLongExtra("parking_area_number", -1L))
            assertEquals(parkingId, started.getLongExtra("parking_id", -1L))
            // The service goes foreground and, after the pilot's activation delay, scans for beacons.
            service = Robolectric.buildService(net.quarotro.android.parking.flows.anpr.beacon.service.BeaconScannerService::class.java, started)
                .create().startCommand(0, 1)
            assertNotNull(shadowOf(service.get()).lastForegroundNotification)
            val scanner = shadowOf(adapter.bluetoothLeScanner)
            assertTrue(scanner.scanCallbacks.isEmpty())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
            val callback = scanner.scanCallbacks.single()
            // An iBeacon advertisement (Apple's manufacturer data: type, length, UUID, major, minor, power) of another
            // beacon changes nothing; that of the area's exit beacon stops the parking at the server
            // (offstreet/{id}/beacons/reportstop) and ends the service.
            fun advertisement(uuid: String): android.bluetooth.le.ScanResult {
                val u = java.util.UUID.fromString(uuid)
                val data = java.nio.ByteBuffer.allocate(25).put(0x4C).put(0x00).put(0x02).put(0x15)
                    .putLong(u.mostSignificantBits).putLong(u.leastSignificantBits).putShort(1).putShort(2).put(-59).array()
                val bytes = byteArrayOf(26, 0xFF.toByte()) + data
                val record = android.bluetooth.le.ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java)
                    .invoke(null, bytes) as android.bluetooth.le.ScanRecord
                return android.bluetooth.le.ScanResult(adapter.getRemoteDevice("00:11:22:33:44:55"), record, -60, SystemClock.elapsedRealtimeNanos())
            }
            callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement("7d1c0f5e-2b3a-4c8d-9e0f-a1b2c3d4e5f6"))
            settle(3)
            assertEquals(1, server.ongoingParkingsOf(phone).size)
            assertFalse(shadowOf(service.get()).isStoppedBySelf)
            callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement(exitBeacon))
            repeat(40) { if (server.ongoingParkingsOf(phone).isNotEmpty() || !shadowOf(service.get()).isStoppedBySelf) settle(3) }
            assertTrue(server.ongoingParkingsOf(phone).isEmpty())
            assertTrue(shadowOf(service.get()).isStoppedBySelf)
            assertTrue(scanner.scanCallbacks.isEmpty())
        } finally {
            service?.destroy()
            shadowOf(adapter).setEnabled(wasEnabled)
        }
    }

    @Test
    fun manualAnprBeaconPilotAreasConfirmationShowsTheBluetoothPermissionSheetWhoseAllowAsksForBluetoothScanBeforeTheStartStartsTheBeaconScanner() {
        val phone = "+46701236010"
        val app = RuntimeEnvironment.getApplication()
        // Under the beacon pilot's flag a pilot area's (3935, a Swiss manual ANPR area of the stand-in) confirmation shows
        // the Bluetooth permission sheet while the app may not scan for beacons.
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit()
            .putBoolean("feature_manual_anpr_parking_flow_enabled", true)
            .putBoolean("feature_offstreet_beacon_pilot_enabled", true)
            .commit()
        try {
            shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN)
            shadowOf(app).clearStartedServices()
            val home = openHome(phone, Car("ZH12345", "CH"))
            val listed = http("GET", "parkingarea/list?lat=47.23216&lon=8.84290").split("\"parkingArea\":{").drop(1).first {
                it.substringBefore("\"distance\"").contains("\"ANPR_TIME\"") && Regex("\"areaNo\":(\\d+)").find(it)!!.groupValues[1] == "3935"
            }
            openAreaFromSearch(areaId(listed))
            val confirm = app.getString(R.string.parking_manual_anpr_confirm)
            val sheet = app.getString(R.string.anpr_beacon_bluetooth_permission_title)
            repeat(40) { if (windows().none { screenText(it).contains(confirm) } || windows().none { screenText(it).contains(sheet) }) settle(3) }
            assertTrue(windows().any { screenText(it).contains(sheet) })
            assertTrue(server.ongoingParkingsOf(phone).isEmpty())
            // Its allow asks the system for BLUETOOTH_SCAN; allowed, the sheet closes over the confirmation.
            click { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } == listOf(app.getString(R.string.anpr_beacon_bluetooth_permission_cta)) }
            repeat(40) { if (shadowOf(home).lastRequestedPermission == null) settle(3) }
            val request = shadowOf(home).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.BLUETOOTH_SCAN), request.requestedPermissions.toList())
            shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN)
            home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
            repeat(40) { if (windows().any { screenText(it).contains(sheet) }) settle(3) }
            assertTrue(windows().none { screenText(it).contains(sheet) })
            assertTrue(windows().any { screenText(it).contains(confirm) })
            // Then the start starts the parking and the beacon scanner service for it.
            click { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == confirm } }
            repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
            assertEquals(1, server.ongoingParkingsOf(phone).size)
            repeat(20) { if (shadowOf(app).allStartedServices.none { it.component?.className == net.quarotro.android.parking.flows.anpr.beacon.service.BeaconScannerService::class.java.name }) settle(3) }
            assertTrue(shadowOf(app).allStartedServices.any {
                it.component?.className == net.quarotro.android.parking.flows.anpr.beacon.service.BeaconScannerService::class.java.name
            })
        } finally {
            shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN)
        }
    }

    @Test
    fun chargeByOrderAreaOpensItsChargeByOrderPage() {
        val phone = "+46701234600"
        openHome(phone, Car("ABC123", "SE"))
        // A charge-by-order area (the stand-in's ChargeByOrderAreas: the first area of a cell in Austria).
        val area = areaId(areaNear("lat=48.2082&lon=16.3738", "\"isChargeByOrderFlow\":true"))
        openAreaFromSearch(area)
        node(null) { n -> n.hasText { it == "Charge By Order Plug Screen" } }
    }

    @Test
    fun parkByOrderAreaWheelChooserShowsTheServersPriceAndItsConfirmationBuysTheParking() {
        // An Italian park-by-order area from the home's search: the flow loads the area and, with the user's one car
        // and card, asks the server for the area's durations (the stand-in sells any time from a quarter of an hour to
        // three hours by quarter hours), which open the wheel chooser at the shortest time; the flow has the order
        // priced at the server for the car, the time and the card, and the chooser's button shows that price (the
        // stand-in's: the area's hourly rate for the quarter hour).
        val phone = "+46701236705"
        val home = openHome(phone, Car("ITA123", "IT"), "VISA") as ComponentActivity
        val area = areaId(areaNear("lat=41.0120&lon=14.3488", "\"isParkByOrderFlow\":true"))
        val hourlyRate = Regex("\"pricePerHour\":\\{\"value\":([0-9.]+)").find(http("GET", "android/api/parkingarea/$area/tariff"))!!.groupValues[1].toDouble()
        openAreaFromSearch(area)
        node(null) { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        node(null) { n -> n.hasText { it == "0:15" } }
        val price = String.format(Locale.US, "€%.2f", hourlyRate / 4)
        val cta = RuntimeEnvironment.getApplication().getString(R.string.strings_park_by_order_duration_chooser_cta_title_with_price, price)
        node(null) { n -> n.hasText { it == cta } }
        // The button opens the order's confirmation: the area, the car, the time, the card and the priced total; its
        // start button buys the order, which the server makes an ongoing bought-time parking, and the flow opens the
        // parking's ongoing page: first the notification primer, whose close shows the order's details (the time left
        // and when the order ends, the car and the price).
        click { n -> n.hasText { it == cta } }
        val app = RuntimeEnvironment.getApplication()
        val confirm = app.getString(R.string.strings_park_by_order_confirmation_cta)
        node(null) { n -> n.hasText { it == confirm } }
        node(null) { n -> n.hasText { it == price } }
        node(null) { n -> n.hasText { it == "CARD *1111" } }
        click { n -> n.hasText { it == confirm } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        assertEquals("ITA123", server.ongoingParkingsOf(phone).single()["carLicenseNumber"])
        click { n -> n.hasText { it == app.getString(R.string.notification_primer_negative_button) } }
        val ends = app.getString(R.string.ongoing_order_ends_title, "")
        node(null) { n -> n.hasText { it.startsWith(ends) } }
        node(null) { n -> n.hasText { it == "ITA123" } }
        node(null) { n -> n.hasText { it == price } }
        // The primer closed itself: back leaves the flow for the home (the primer does not show again), whose ongoing
        // card for the order (its end time) opens the page again; its button for another session leaves the flow.
        val notNow = app.getString(R.string.notification_primer_negative_button)
        repeat(20) { if (windows().any { w -> screenText(w).contains(notNow) }) settle(3) }
        home.onBackPressedDispatcher.onBackPressed()
        repeat(20) { if (windows().any { w -> screenText(w).any { it.startsWith(ends) } }) settle(3) }
        assertTrue(windows().none { w -> screenText(w).any { it.startsWith(ends) || it == notNow } })
        val title = app.getString(R.string.ongoing_session_1_session)
        click { n -> n.hasText { it == title } }
        node(null) { n -> n.hasText { it.startsWith(ends) } }
        click { n -> n.hasText { it == app.getString(R.string.ongoing_order_start_another_session_title) } }
        repeat(20) { if (windows().any { w -> screenText(w).any { it.startsWith(ends) } }) settle(3) }
        assertTrue(windows().none { w -> screenText(w).any { it.startsWith(ends) } })
    }

    @Test
    fun parkByOrdersNotificationPrimerEnableAsksForTheNotificationPermissionAndOnceAllowedShowsTheOrder() {
        // Notifications are not allowed yet: after the order is bought, the primer's enable asks the system for them.
        val phone = "+46701236461"
        val home = openHome(phone, Car("ITA461", "IT"), "VISA")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val area = areaId(areaNear("lat=41.0120&lon=14.3488", "\"isParkByOrderFlow\":true"))
        openAreaFromSearch(area)
        node(null) { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        click { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
        val confirm = app.getString(R.string.strings_park_by_order_confirmation_cta)
        click { n -> n.hasText { it == confirm } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        click { n -> n.hasText { it == app.getString(R.string.local_notification_primer_button_enable) } }
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The user allows them: the primer closes on the order's details.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        val ends = app.getString(R.string.ongoing_order_ends_title, "")
        node(null) { n -> n.hasText { it.startsWith(ends) } }
        val enable = app.getString(R.string.local_notification_primer_button_enable)
        repeat(20) { if (windows().any { w -> screenText(w).contains(enable) }) settle(3) }
        assertTrue(windows().none { w -> screenText(w).contains(enable) })
    }

    @Test
    fun parkByOrderPaidByGooglePayWithAMastercardUnderTheSonicFlagShowsTheSonicAnimationWhoseEndGoesOnToTheOrder() {
        // Under its flag, an order paid by Google Pay whose sheet's card is a Mastercard says isMastercardSonic: the
        // start's result is the Mastercard Sonic animation's full-screen dialog instead of the success popup, and the
        // flow waits for it.
        val phone = "+46701237900"
        val app = signIn(phone)
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_pay_mastercard_sonic_animation_enabled", true).commit()
        server.offerGooglePay(phone)
        val area = areaId(areaNear("lat=41.0920&lon=14.4788", "\"isParkByOrderFlow\":true"))
        server.acceptGooglePay(area, true)
        WalletStandIn.readyToPay = true
        try {
            openHome(phone, Car("ITA900", "IT"), "VISA")
            openAreaFromSearch(area)
            val googlePay = app.getString(R.string.payment_device_display_name_google_pay)
            click { n -> n.hasText { it == googlePay } }
            click { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
            node(null) { n -> n.hasText { it == googlePay } }
            fun payButton(view: View): View? = if (view is com.google.android.gms.wallet.button.PayButton) view
                else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { payButton(g.getChildAt(it)) } }
            WalletStandIn.paymentData = PaymentData.fromJson(
                """{"apiVersion":2,"apiVersionMinor":0,"paymentMethodData":{"type":"CARD","description":"Mastercard 4900",""" +
                    """"info":{"cardNetwork":"MASTERCARD","cardDetails":"4900","billingAddress":{"postalCode":"00184","countryCode":"IT"}},""" +
                    """"tokenizationData":{"type":"PAYMENT_GATEWAY","token":"gpay-token-4900"}}}"""
            )
            repeat(40) { if (windows().none { w -> payButton(w)?.isEnabled == true }) settle(3) }
            windows().firstNotNullOf { payButton(it) }.performClick()
            node(null) { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "MastercardSonic" }
            assertEquals("ITA900", server.ongoingParkingsOf(phone).single()["carLicenseNumber"])
            val notNow = app.getString(R.string.notification_primer_negative_button)
            val success = app.getString(R.string.parking_start_result_label_success)
            assertTrue(windows().none { w -> screenText(w).any { it == notNow || it == success } })
            // When the animation ends, the flow goes on as after the result popup: the notification primer, whose close
            // shows the order's details.
            click { n -> n.hasText { it == notNow } }
            val sonicShown = windows().flatMap(::composeRoots).any { root ->
                generateSequence(listOf(root.semanticsOwner.rootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }
                    .flatten().any { it.config.getOrNull(SemanticsProperties.TestTag) == "MastercardSonic" }
            }
            assertFalse(sonicShown)
            node(null) { n -> n.hasText { it.startsWith(app.getString(R.string.ongoing_order_ends_title, "")) } }
        } finally {
            server.acceptGooglePay(area, false)
            WalletStandIn.readyToPay = false
            WalletStandIn.paymentData = null
        }
    }

    @Test
    fun parkByOrderOngoingPagesExtendBuysTheWheelsTimeWhichMovesTheParkingsEndOnTheServer() {
        // An ongoing park-by-order parking's page has an extend button: it opens the extend flow's durations (the
        // server's for the parking: the wheel at its shortest time, a quarter of an hour); the wheel's button has the
        // extend order created and bought at the server, which moves the parking's end on by that quarter hour.
        val phone = "+46701236600"
        openHome(phone, Car("ITA600", "IT"), "VISA")
        val area = areaId(areaNear("lat=41.0120&lon=14.3488", "\"isParkByOrderFlow\":true"))
        openAreaFromSearch(area)
        val app = RuntimeEnvironment.getApplication()
        val end = buyOnTheWheelThenOpenExtend(phone) {}
        node(null) { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        node(null) { n -> n.hasText { it == "0:15" } }
        // The extend order's price (the server's: the area's hourly rate for the quarter hour) shows once it is created.
        val hourlyRate = Regex("\"pricePerHour\":\\{\"value\":([0-9.]+)").find(http("GET", "android/api/parkingarea/$area/tariff"))!!.groupValues[1].toDouble()
        node(null) { n -> n.hasText { it == String.format(Locale.US, "€%.2f", hourlyRate / 4) } }
        click { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
        repeat(40) { if ((server.ongoingParkingsOf(phone).single()["end"] as Number).toLong() == end) settle(3) }
        assertEquals(end + 15 * 60_000L, (server.ongoingParkingsOf(phone).single()["end"] as Number).toLong())
    }

    /**
     * On an area's wheel page: buys the wheel's time for [phone]'s parking, has the area's operator change what it sells
     * ([operator]), then opens the ongoing parking's extend and picks the card on the payment device selector (the
     * server names no device the parking was paid with). Returns the parking's end before the extend.
     */
    private fun buyOnTheWheelThenOpenExtend(phone: String, operator: () -> Unit): Long {
        node(null) { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        click { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
        val app = RuntimeEnvironment.getApplication()
        click { n -> n.hasText { it == app.getString(R.string.strings_park_by_order_confirmation_cta) } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        val end = (server.ongoingParkingsOf(phone).single()["end"] as Number).toLong()
        operator()
        click { n -> n.hasText { it == app.getString(R.string.notification_primer_negative_button) } }
        click { n -> n.hasText { it == app.getString(R.string.ongoing_order_extend_parking) } }
        val title = app.getString(R.string.payment_device_selector_title)
        node(null) { n -> n.hasText { it == title } }
        settle(10)
        click { n -> n.hasText { it == "CARD *1111" } }
        return end
    }

    @Test
    fun parkByOrderExtendOfAnAreaSellingHalfHoursOpensTheTimeBasedChooserWhoseButtonBuysItsTimeAtTheServer() {
        // An area that sells its time by the half hour (the stand-in's: 30 minutes to 3 hours in half-hour steps): the
        // parking is bought on the start flow's wheel (at its shortest time, half an hour); its extend durations have a
        // step longer than a quarter hour, so the extend flow opens the time-based chooser (its day, hour and minute
        // pickers, no wheel) at the shortest time; the extend order's price (the area's hourly rate for the half hour)
        // shows once it is created, and the chooser's button buys it, which moves the parking's end on by half an hour.
        val phone = "+46701236110"
        openHome(phone, Car("ITA110", "IT"), "VISA")
        val area = http("GET", "parkingarea/list?lat=41.0120&lon=14.3488").split("\"parkingArea\":{").drop(1)
            .filter { it.substringBefore("\"distance\"").contains("\"isParkByOrderFlow\":true") }.map { areaId(it) }
            .first { http("POST", "parkingarea/$it/durations", "{}").contains("\"timeStepMinutes\":30") }
        openAreaFromSearch(area)
        node(null) { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        node(null) { n -> n.hasText { it == "0:30" } }
        val app = RuntimeEnvironment.getApplication()
        val end = buyOnTheWheelThenOpenExtend(phone) {}
        val cta = app.getString(R.string.strings_park_by_order_extend_duration_chooser_cta_title)
        node(null) { n -> n.hasText { it == cta } }
        // The pickers (days, hours, minutes) stand at half an hour, not the wheel's time.
        node(null) { n -> n.hasText { it == "30" } }
        assertTrue(windows().flatMap(::screenText).none { it == "0:30" })
        val hourlyRate = Regex("\"pricePerHour\":\\{\"value\":([0-9.]+)").find(http("GET", "android/api/parkingarea/$area/tariff"))!!.groupValues[1].toDouble()
        node(null) { n -> n.hasText { it == String.format(Locale.US, "€%.2f", hourlyRate / 2) } }
        click { n -> n.hasText { it == cta } }
        repeat(40) { if ((server.ongoingParkingsOf(phone).single()["end"] as Number).toLong() == end) settle(3) }
        assertEquals(end + 30 * 60_000L, (server.ongoingParkingsOf(phone).single()["end"] as Number).toLong())
    }

    @Test
    fun parkByOrderExtendOfAnAreaSellingByPolicyOpensThePolicyChooserPricedAtTheServerForItsFirstIncrement() {
        // A parking bought on the wheel; the area's operator then sells its time by a policy of
        // half an hour, an hour and two hours: the extend durations offer the policy, so the extend flow opens the policy
        // chooser (its day, hour and minute pickers, no wheel) at the policy's first increment, and has the extend order
        // for it created at the server (an order of the policy's increment), whose price (the area's hourly rate for the
        // half hour) the chooser shows. (Its button stays loading: the chooser's handler never sets it.)
        val phone = "+46701236111"
        openHome(phone, Car("ITA111", "IT"), "VISA")
        // An area no other test parks in: the server (the class's) keeps the operator's policy for the later tests.
        val area = areaId(areaNear("lat=41.1120&lon=14.5488", "\"isParkByOrderFlow\":true"))
        openAreaFromSearch(area)
        val app = RuntimeEnvironment.getApplication()
        buyOnTheWheelThenOpenExtend(phone) { server.sellByPolicy(area, 30, 60, 120) }
        node(null) { n -> n.hasText { it == app.getString(R.string.strings_park_by_order_extend_duration_chooser_cta_title) } }
        node(null) { n -> n.hasText { it == "30" } }
        val hourlyRate = Regex("\"pricePerHour\":\\{\"value\":([0-9.]+)").find(http("GET", "android/api/parkingarea/$area/tariff"))!!.groupValues[1].toDouble()
        node(null) { n -> n.hasText { it == String.format(Locale.US, "€%.2f", hourlyRate / 2) } }
        assertTrue(windows().flatMap(::screenText).none { it == "0:15" || it == "0:30" })
    }

    @Test
    fun parkByOrderExtendOfAnAreaSellingFixedHoursOpensTheBuyTimeChooserWhoseOptionIsBoughtAtTheServer() {
        // A parking bought on the wheel; the area's operator then sells fixed times (two hours): the extend durations
        // offer them as buy-time options, so the extend flow opens the buy-time chooser (its options as rows, no wheel);
        // the row picked has the extend order of its time created at the server, whose price (the area's hourly rate for
        // the two hours) the chooser shows, and the chooser's button buys it, which moves the parking's end on by two hours.
        val phone = "+46701238200"
        openHome(phone, Car("ITB200", "IT"), "VISA")
        // An area no other test parks in: the server (the class's) keeps the operator's times for the later tests.
        val area = areaId(areaNear("lat=41.2620&lon=14.8488", "\"isParkByOrderFlow\":true"))
        openAreaFromSearch(area)
        val app = RuntimeEnvironment.getApplication()
        val end = buyOnTheWheelThenOpenExtend(phone) { server.sellBuyTime(area, "hour", 2) }
        val cta = app.getString(R.string.strings_park_by_order_extend_duration_chooser_cta_title)
        node(null) { n -> n.hasText { it == cta } }
        assertTrue(windows().flatMap(::screenText).none { it == "0:15" || it == "0:30" })
        click { n -> n.hasText { it == app.getString(R.string.strings_park_by_order_duration_buy_time_item_hour) } }
        val hourlyRate = Regex("\"pricePerHour\":\\{\"value\":([0-9.]+)").find(http("GET", "android/api/parkingarea/$area/tariff"))!!.groupValues[1].toDouble()
        node(null) { n -> n.hasText { it == String.format(Locale.US, "€%.2f", hourlyRate * 2) } }
        click { n -> n.hasText { it == cta } }
        repeat(40) { if ((server.ongoingParkingsOf(phone).single()["end"] as Number).toLong() == end) settle(3) }
        assertEquals(end + 2 * 60 * 60_000L, (server.ongoingParkingsOf(phone).single()["end"] as Number).toLong())
    }

    @Test
    fun parkByOrderOfAnAreaSellingByPolicyOpensThePolicyChooserWhoseIncrementIsBoughtAtTheServer() {
        // An area whose operator sells its time by a policy of half an hour, an hour and two hours: the start flow's
        // durations offer the one policy, so the flow opens the policy chooser (its day, hour and minute pickers, no
        // wheel) at the policy's first increment, has the order priced at the server (the area's hourly rate for the
        // half hour), and the chooser's button, titled with that price, opens the confirmation, whose start buys the
        // policy's half hour: the server's ongoing parking ends half an hour after it starts.
        val phone = "+46701236400"
        openHome(phone, Car("ITA400", "IT"), "VISA")
        // An area no other test parks in: the server (the class's) keeps the operator's policy for the later tests.
        val area = areaId(areaNear("lat=41.1620&lon=14.6488", "\"isParkByOrderFlow\":true"))
        server.sellByPolicy(area, 30, 60, 120)
        openAreaFromSearch(area)
        node(null) { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "policy_duration_screen" }
        node(null) { n -> n.hasText { it == "30" } }
        val hourlyRate = Regex("\"pricePerHour\":\\{\"value\":([0-9.]+)").find(http("GET", "android/api/parkingarea/$area/tariff"))!!.groupValues[1].toDouble()
        val price = String.format(Locale.US, "€%.2f", hourlyRate / 2)
        val app = RuntimeEnvironment.getApplication()
        val cta = app.getString(R.string.strings_park_by_order_duration_chooser_cta_title_with_price, price)
        assertTrue(windows().flatMap(::screenText).none { it == "0:15" || it == "0:30" })
        click { n -> n.hasText { it == cta } }
        val confirm = app.getString(R.string.strings_park_by_order_confirmation_cta)
        node(null) { n -> n.hasText { it == price } }
        click { n -> n.hasText { it == confirm } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        val parking = server.ongoingParkingsOf(phone).single()
        assertEquals("ITA400", parking["carLicenseNumber"])
        assertEquals(30 * 60_000L, (parking["end"] as Number).toLong() - (parking["start"] as Number).toLong())
    }

    @Test
    fun parkByOrderOfAnAccountWithTwoCarsBuysTheOrderForTheCarPickedOnItsVehiclePage() {
        // An account with two cars: the park-by-order flow opens on its vehicle page; the second car picked there is the
        // one the confirmation shows and the order is bought for (the flow read another vehicle choice than the page's:
        // the first car).
        val phone = "+46701236313"
        openHome(phone, Car("ITA313", "IT"), "VISA")
        val app = RuntimeEnvironment.getApplication()
        val cars = ((app as ParkingApp).generatedComponent() as AppComponent).carHolder.get()
        runBlocking { cars.addCar(Car("ITB313", "IT")) }
        repeat(40) { if (cars.vehiclesFlow.value.size < 2) settle(3) }
        val area = areaId(areaNear("lat=41.0120&lon=14.3488", "\"isParkByOrderFlow\":true"))
        openAreaFromSearch(area)
        click { n -> n.hasText { it == "ITB313" } }
        node(null) { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        click { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
        val confirm = app.getString(R.string.strings_park_by_order_confirmation_cta)
        node(null) { n -> n.hasText { it == confirm } }
        node(null) { n -> n.hasText { it == "ITB313" } }
        click { n -> n.hasText { it == confirm } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        assertEquals("ITB313", server.ongoingParkingsOf(phone).single()["carLicenseNumber"])
    }

    @Test
    fun parkByOrderWheelsEndTimeOpensTheDateTimePickerWhoseConfirmKeepsTheWheelsTime() {
        // The park-by-order wheel's end time opens the date-time picker at the wheel's end time (its route was
        // registered nowhere: the tap crashed); its confirm hands that end time back to the wheel, which snaps it to
        // the same quarter hour, and the picker closes.
        val phone = "+46701236757"
        openHome(phone, Car("ITA757", "IT"), "VISA")
        val area = areaId(areaNear("lat=41.0120&lon=14.3488", "\"isParkByOrderFlow\":true"))
        openAreaFromSearch(area)
        node(null) { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        node(null) { n -> n.hasText { it == "0:15" } }
        click { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "endTimeButtonComponentTimeSection" }
        val app = RuntimeEnvironment.getApplication()
        val title = app.getString(R.string.end_time_picker_title)
        node(null) { n -> n.hasText { it == title } }
        click { n -> n.hasText { it == app.getString(R.string.end_time_picker_button_confirm) } }
        repeat(20) { if (windows().any { w -> screenText(w).contains(title) }) settle(3) }
        assertTrue(windows().none { w -> screenText(w).contains(title) })
        node(null) { n -> n.hasText { it == "0:15" } }
        node(null) { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
    }

    @Test
    fun parkByOrderPaymentDeviceSelectorOpenedAtTheStartClosesToTheDurations() {
        // With a plain card (none in a payment profile) an Italian park-by-order area has no payment method to pick for
        // the user, so the flow opens on the payment device selector; its close goes back to the area's load, which now
        // goes on to the area's durations (the selector opened again at once).
        val phone = "+46701236721"
        openHome(phone, Car("ITA721", "IT"))
        val area = areaId(areaNear("lat=41.0120&lon=14.3488", "\"isParkByOrderFlow\":true"))
        openAreaFromSearch(area)
        val app = RuntimeEnvironment.getApplication()
        val title = app.getString(R.string.payment_device_selector_title)
        node(null) { n -> n.hasText { it == title } }
        // The selector's opening transition ends (the load page leaves the composition, as on a device).
        settle(10)
        click { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(app.getString(R.string.payment_device_selector_cancel)) }
        node(null) { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        repeat(20) { if (windows().any { w -> screenText(w).contains(title) }) settle(3) }
        assertTrue(windows().none { w -> screenText(w).contains(title) })
    }

    @Test
    fun parkByOrderPaymentDeviceSelectorsPickIsTheDeviceTheConfirmationShowsAndBuysWith() {
        // Two cards an Italian park-by-order area takes (the account's own, in its payment profile, and the card of its
        // business account, which the company's administrator added through the server's card form) and none used
        // before: the flow has no card to pick for the user and opens on the payment device selector. The business card
        // picked there is the one the order's confirmation shows and buys with (the pick was dropped: the wheel had no
        // price and the confirmation no card).
        val phone = "+46701236270"
        signIn(phone)
        val business = server.addBusinessAccount(phone, "Acme AB")
        val form = Regex("\"url\":\"([^\"]*)\"").find(http("GET", "android/api/account/ba/${business + 1}/paymentdevice/card/weburl"))!!.groupValues[1]
        http("POST", form.removePrefix(server.url().trimEnd('/') + "/").replace("/form?", "/accept?"), "cardNumber=4111111111112222&expiryDate=12/30")
        openHome(phone, Car("ITA270", "IT"), "VISA")
        val area = areaId(areaNear("lat=41.0120&lon=14.3488", "\"isParkByOrderFlow\":true"))
        openAreaFromSearch(area)
        val app = RuntimeEnvironment.getApplication()
        val title = app.getString(R.string.payment_device_selector_title)
        node(null) { n -> n.hasText { it == title } }
        settle(10)
        click { n -> n.hasText { it == "Acme AB · CARD *2222" } }
        repeat(20) { if (windows().any { w -> screenText(w).contains(title) }) settle(3) }
        node(null) { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        val hourlyRate = Regex("\"pricePerHour\":\\{\"value\":([0-9.]+)").find(http("GET", "android/api/parkingarea/$area/tariff"))!!.groupValues[1].toDouble()
        val cta = app.getString(R.string.strings_park_by_order_duration_chooser_cta_title_with_price, String.format(Locale.US, "€%.2f", hourlyRate / 4))
        click { n -> n.hasText { it == cta } }
        node(null) { n -> n.hasText { it == app.getString(R.string.strings_park_by_order_confirmation_cta) } }
        node(null) { n -> n.hasText { it == "Acme AB · CARD *2222" } }
        assertTrue(windows().none { w -> screenText(w).contains(title) })
        // The confirmation's payment row opens the selector again; the account's own card picked there is the one the
        // confirmation then shows and buys with (the pick was dropped: the business card stayed).
        click { n -> n.hasText { it == "Acme AB · CARD *2222" } }
        node(null) { n -> n.hasText { it == title } }
        settle(10)
        click { n -> n.hasText { it == "CARD *1111" } }
        repeat(20) { if (windows().any { w -> screenText(w).contains(title) }) settle(3) }
        node(null) { n -> n.hasText { it == "CARD *1111" } }
        click { n -> n.hasText { it == app.getString(R.string.strings_park_by_order_confirmation_cta) } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        assertNotEquals(business, (server.ongoingParkingsOf(phone).single()["parkingUserId"] as Number).toLong())
    }

    @Test
    fun parkByOrderConfirmationsDiscountRowAppliesTheAccountsCodeWhichTheBoughtOrderCarries() {
        // An operator issues a code; under the discount flag the park-by-order confirmation shows its discount row, which
        // opens the account's discounts for the area, whose add button adds the code to the account (on the add page's
        // entry, as the payment settings' discounts do); back on the list, the code picked there (a second tap puts it
        // down) and applied goes into the order's price at the server, the row shows
        // the code applied, and the bought parking carries it.
        val phone = "+46701236820"
        server.issueDiscountCode("SUMMER15", "Summer offer", null)
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_parking_add_discount_button_enabled", true).commit()
        openHome(phone, Car("ITA820", "IT"), "VISA")
        val area = areaId(areaNear("lat=41.0120&lon=14.3488", "\"isParkByOrderFlow\":true"))
        val hourlyRate = Regex("\"pricePerHour\":\\{\"value\":([0-9.]+)").find(http("GET", "android/api/parkingarea/$area/tariff"))!!.groupValues[1].toDouble()
        openAreaFromSearch(area)
        node(null) { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        val price = String.format(Locale.US, "€%.2f", hourlyRate / 4)
        click { n -> n.hasText { it == app.getString(R.string.strings_park_by_order_duration_chooser_cta_title_with_price, price) } }
        click { n -> n.hasText { it == app.getString(R.string.strings_park_by_order_confirmation_add_discount_long_title) } }
        // The confirmation leaves the screen (it reads the page's result when it comes back).
        repeat(40) { if (windows().any { w -> screenText(w).contains(app.getString(R.string.strings_park_by_order_confirmation_cta)) }) settle(3) }
        val applyNone = app.getString(R.string.apply_discounts_action_apply_empty)
        click { n -> n.hasText { it == app.getString(R.string.discounts_list_action_add) } }
        repeat(40) { if (windows().any { w -> screenText(w).contains(applyNone) }) settle(3) }
        click { n -> n.hasText { it == app.getString(R.string.discounts_add_scan_switch_action) } }
        settle(5)
        node(null) { n -> SemanticsActions.SetText in n.config && n.hasText { it == app.getString(R.string.discounts_add_manual_code_input) } }.config[SemanticsActions.SetText].action!!(AnnotatedString("SUMMER15"))
        click { n -> n.hasText { it == app.getString(R.string.discounts_list_action_add) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.discounts_add_success_message) } }
        settle(40)
        val applyOne = app.resources.getQuantityString(R.plurals.apply_discounts_action_apply, 1, 1)
        click { n -> n.hasText { it == "SUMMER15" } }
        node(null) { n -> n.hasText { it == applyOne } }
        click { n -> n.hasText { it == "SUMMER15" } }
        node(null) { n -> n.hasText { it == applyNone } }
        click { n -> n.hasText { it == "SUMMER15" } }
        click { n -> n.hasText { it == applyOne } }
        node(null) { n -> n.hasText { it == app.getString(R.string.strings_park_by_order_confirmation_add_discount_description) } }
        click { n -> n.hasText { it == app.getString(R.string.strings_park_by_order_confirmation_cta) } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        assertEquals(listOf("SUMMER15"), server.ongoingParkingsOf(phone).single()["discounts"])
    }

    @Test
    fun parkByOrderPaidByGooglePayBuysTheOrderWithTheTokenOfTheDevicesGooglePaySheet() {
        // An Italian park-by-order area whose operator also takes Google Pay, an account offered Google Pay beside its
        // card and a device whose Google Pay wallet is ready: the flow has two ways to pay and opens on the payment device
        // selector, where Google Pay is picked; the order's confirmation shows Google Pay and its start button is the
        // Google Pay button (the flow prepared no Google Pay button and registered no Google Pay sheet), whose sheet's
        // card token buys the order at the server, charged the order's price (a sheet closed first buys nothing).
        val phone = "+46701236920"
        signIn(phone)
        server.offerGooglePay(phone)
        val area = areaId(areaNear("lat=41.0620&lon=14.4488", "\"isParkByOrderFlow\":true"))
        server.acceptGooglePay(area, true)
        WalletStandIn.readyToPay = true
        val sheets = WalletStandIn.loadPaymentDataRequests.size
        try {
            openHome(phone, Car("ITA920", "IT"), "VISA")
            openAreaFromSearch(area)
            val app = RuntimeEnvironment.getApplication()
            val title = app.getString(R.string.payment_device_selector_title)
            node(null) { n -> n.hasText { it == title } }
            settle(10)
            val googlePay = app.getString(R.string.payment_device_display_name_google_pay)
            click { n -> n.hasText { it == googlePay } }
            repeat(20) { if (windows().any { w -> screenText(w).contains(title) }) settle(3) }
            node(null) { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
            val hourlyRate = Regex("\"pricePerHour\":\\{\"value\":([0-9.]+)").find(http("GET", "android/api/parkingarea/$area/tariff"))!!.groupValues[1].toDouble()
            val price = String.format(Locale.US, "€%.2f", hourlyRate / 4)
            click { n -> n.hasText { it == app.getString(R.string.strings_park_by_order_duration_chooser_cta_title_with_price, price) } }
            node(null) { n -> n.hasText { it == googlePay } }
            node(null) { n -> n.hasText { it == price } }
            fun payButton(view: View): View? = if (view is com.google.android.gms.wallet.button.PayButton) view
                else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { payButton(g.getChildAt(it)) } }
            repeat(40) { if (windows().none { w -> payButton(w)?.isEnabled == true }) settle(3) }
            assertTrue(windows().none { w -> screenText(w).contains(app.getString(R.string.strings_park_by_order_confirmation_cta)) })
            // A sheet closed without a card buys nothing and leaves the confirmation with its Google Pay button.
            windows().firstNotNullOf { payButton(it) }.performClick()
            repeat(20) { if (WalletStandIn.loadPaymentDataRequests.size == sheets) settle(3) }
            settle(10)
            assertTrue(server.ongoingParkingsOf(phone).isEmpty())
            node(null) { n -> n.hasText { it == googlePay } }
            WalletStandIn.paymentData = PaymentData.fromJson(
                """{"apiVersion":2,"apiVersionMinor":0,"paymentMethodData":{"type":"CARD","description":"Visa 4920",""" +
                    """"info":{"cardNetwork":"VISA","cardDetails":"4920","billingAddress":{"postalCode":"00184","countryCode":"IT"}},""" +
                    """"tokenizationData":{"type":"PAYMENT_GATEWAY","token":"gpay-token-4920"}}}"""
            )
            repeat(20) { if (windows().none { w -> payButton(w)?.isEnabled == true }) settle(3) }
            windows().firstNotNullOf { payButton(it) }.performClick()
            repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
            assertEquals(sheets + 2, WalletStandIn.loadPaymentDataRequests.size)
            assertEquals("ITA920", server.ongoingParkingsOf(phone).single()["carLicenseNumber"])
            val charge = server.googlePayCharges(phone).single()
            assertEquals("gpay-token-4920", charge["token"])
            assertEquals(hourlyRate / 4, (charge["amount"] as Number).toDouble(), 0.001)
        } finally {
            server.acceptGooglePay(area, false)
            WalletStandIn.readyToPay = false
            WalletStandIn.paymentData = null
        }
    }

    @Test
    fun parkByOrderOfAnAreaWhosePolicyIsClosedOpensTheNoParkingAllowedPageWithTheOperatorsReason() {
        // An area whose operator sells its time by a policy it has closed for now, with its reason: the start flow's
        // durations offer the one policy with the reason, so the flow stores the reason in its run and opens the
        // no-parking-allowed page, which shows the not-allowed title over the operator's message (no policy chooser);
        // nothing is bought.
        val phone = "+46701236835"
        openHome(phone, Car("ITA835", "IT"), "VISA")
        // An area no other test parks in; its policy is opened again at the end.
        val area = areaId(areaNear("lat=41.2120&lon=14.7488", "\"isParkByOrderFlow\":true"))
        server.sellByPolicy(area, 30, 60)
        server.closePolicy(area, "MarketDay", "Closed for the market until 14:00")
        try {
            openAreaFromSearch(area)
            val app = RuntimeEnvironment.getApplication()
            node(null) { n -> n.hasText { it == "Closed for the market until 14:00" } }
            node(null) { n -> n.hasText { it == app.getString(R.string.strings_park_by_order_parking_not_allowed_at_this_moment_title) } }
            settle(5)
            assertTrue(windows().none { w -> screenText(w).contains(app.getString(R.string.strings_park_by_order_confirmation_cta)) })
            assertTrue(server.ongoingParkingsOf(phone).isEmpty())
        } finally {
            server.closePolicy(area, null, null)
        }
    }

    @Test
    fun parkByOrderStartedWhileTheAccountsOrderIsOngoingOpensTheHasOngoingParkingSheetWhoseCloseLeavesTheFlow() {
        // The account bought an order in a park-by-order area (the wheel's quarter hour, the confirmation's start), which
        // the server holds as its ongoing parking; the area's flow started again from the home's search finds it among
        // the account's ongoing parkings, so it opens the has-ongoing-parking sheet (start another, see the ongoing one,
        // close) instead of its durations. The sheet's close leaves the flow: no wheel, nothing more bought.
        val phone = "+46701236872"
        val home = openHome(phone, Car("ITA872", "IT"), "VISA") as ComponentActivity
        val area = areaId(areaNear("lat=41.0120&lon=14.3488", "\"isParkByOrderFlow\":true"))
        val hourlyRate = Regex("\"pricePerHour\":\\{\"value\":([0-9.]+)").find(http("GET", "android/api/parkingarea/$area/tariff"))!!.groupValues[1].toDouble()
        val app = RuntimeEnvironment.getApplication()
        openAreaFromSearch(area)
        node(null) { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        val cta = app.getString(R.string.strings_park_by_order_duration_chooser_cta_title_with_price, String.format(Locale.US, "€%.2f", hourlyRate / 4))
        click { n -> n.hasText { it == cta } }
        click { n -> n.hasText { it == app.getString(R.string.strings_park_by_order_confirmation_cta) } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        val notNow = app.getString(R.string.notification_primer_negative_button)
        click { n -> n.hasText { it == notNow } }
        val ends = app.getString(R.string.ongoing_order_ends_title, "")
        node(null) { n -> n.hasText { it.startsWith(ends) } }
        repeat(20) { if (windows().any { w -> screenText(w).contains(notNow) }) settle(3) }
        home.onBackPressedDispatcher.onBackPressed()
        repeat(20) { if (windows().any { w -> screenText(w).any { it.startsWith(ends) } }) settle(3) }
        settle(20)
        // The search opens again; its field, empty, is typed into twice: the search still holds the area's code as its
        // last query, which typed again alone finds nothing new.
        val code = Regex("\"signageAreaCode\":\"(\\w+)\"").find(http("GET", "android/api/parkingarea/$area"))!!.groupValues[1]
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "search_redesign_button" }
        node(null) { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("x"))
        settle(5)
        node(null) { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString(code))
        click { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.hasText { it == code } }
        val start = app.getString(R.string.parking_flow_has_ongoing_parking_cta_start)
        node(null) { n -> n.hasText { it == start } }
        node(null) { n -> n.hasText { it == app.getString(R.string.parking_flow_has_ongoing_parking_cta_see) } }
        assertTrue(windows().none { w -> screenText(w).contains(cta) })
        click { n -> n.hasText { it == app.getString(R.string.parking_flow_has_ongoing_parking_cta_close) } }
        repeat(20) { if (windows().any { w -> screenText(w).contains(start) }) settle(3) }
        settle(5)
        assertTrue(windows().none { w -> screenText(w).contains(start) || screenText(w).contains(cta) })
        assertEquals(1, server.ongoingParkingsOf(phone).size)
    }

    @Test
    fun ticketTakeoverConfirmationCheckAreaRowOpensTheAreaDetailsWithItsTariff() {
        val phone = "+46701234563"
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_ticket_takeover_parking_flow_enabled", true).commit()
        openHome(phone, Car("ABC123", "BE"))
        // A garage with ticket takeover (the stand-in's TicketTakeoverAreas: the first area of a cell in Belgium).
        val area = areaNear("lat=50.8460&lon=4.3520", "\"isTicketTakeoverEnabled\":true")
        openAreaFromSearch(areaId(area))
        // The confirmation page's check-area row opens the area's details page: its number and its tariff table (the
        // stand-in's tariff: the area's hourly rate all day).
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "TicketTakeover.ConfirmationScreen.CheckParkingArea" }
        val areaNo = Regex("\"areaNo\":(\\d+)").find(area)!!.groupValues[1]
        node(null) { n -> n.hasText { it == app.getString(R.string.tariffdatatable_title) } }
        node(null) { n -> n.hasText { it == areaNo } }
        node(null) { n -> n.hasText { it == "00:00-24:00" } }
        // Its close goes back to the confirmation page.
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "TopNavigation_CloseButton" }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "TicketTakeover.ConfirmationScreen.PayWithButton" }
    }

    @Test
    fun bucketConfirmationAreaRowOpensTheAreaDetailsPageWhoseCloseGoesBack() {
        val phone = "+46701236320"
        val app = RuntimeEnvironment.getApplication()
        openHome(phone, Car("BAB123", "DE"))
        // A bucket area (the stand-in's NORMAL_BUCKET areas in Germany): its durations, then its confirmation page.
        val listed = areaNear("lat=50.6400&lon=10.4850", "\"parkingTypes\":[\"NORMAL_BUCKET\"]")
        openAreaFromSearch(areaId(listed))
        click { n -> n.hasText { it == "1 hour" } }
        // The confirmation page's area row (the area's signage code) opens the area's details page: its name and its
        // tariff table (the stand-in's tariff: the area's hourly rate all day).
        val number = Regex("\"signageAreaCode\":\"([^\"]*)\"").find(listed)!!.groupValues[1]
        val name = Regex("\"areaName\":\"([^\"]*)\"").find(listed)!!.groupValues[1]
        click { n -> n.hasText { it == number } }
        node(null) { n -> n.hasText { it == app.getString(R.string.tariffdatatable_title) } }
        node(null) { n -> n.hasText { it == name } }
        node(null) { n -> n.hasText { it == "00:00-24:00" } }
        // Its close goes back to the confirmation page.
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "TopNavigation_CloseButton" }
        node(null) { n -> n.hasText { it == app.getString(R.string.bucket_parking_flow_confirmation_main_title) } }
    }

    @Test
    fun ticketTakeoverConfirmationPaymentRowOpensThePaymentDeviceSelectorWhoseCloseGoesBack() {
        val phone = "+46701234790"
        val app = RuntimeEnvironment.getApplication()
        // Under the payment method selector flag (the app's brand is a US one) the confirmation page shows the account's
        // payment device row under the account row; its tap opens the payment device selector page.
        tapTheRowUnder(openTicketTakeoverConfirmationUnderTheSelectorFlag(phone))
        node(null) { n -> n.hasText { it == app.getString(R.string.payment_device_selector_title) } }
        // Its close goes back to the confirmation page.
        click { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(app.getString(R.string.payment_device_selector_cancel)) }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "TicketTakeover.ConfirmationScreen.PayWithButton" }
    }

    @Test
    fun ticketTakeoverPaymentDeviceSelectorPickShowsTheCardOnTheConfirmation() {
        val phone = "+46701235000"
        val app = RuntimeEnvironment.getApplication()
        // The account's card is held in its payment profile (a VISA the merchant may charge).
        val account = openTicketTakeoverConfirmationUnderTheSelectorFlag(phone, profileCardVendor = "VISA")
        assertFalse("CARD *1111" in windows().flatMap(::screenText))
        // The account row shows the account as the other confirmations do (a payment profile names no method of its
        // own: the private account's label), not the device's raw type.
        assertTrue(app.getString(R.string.payment_device_view_private_account) in windows().flatMap(::screenText))
        assertFalse("PAYMENT_PROFILE" in windows().flatMap(::screenText))
        // The payment device row opens the selector, which lists the profile's card; its pick goes back to the
        // confirmation page, whose payment row shows the card.
        tapTheRowUnder(account)
        click { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.hasText { it == "CARD *1111" } }
        val title = app.getString(R.string.payment_device_selector_title)
        repeat(40) { if (title in windows().flatMap(::screenText)) settle(3) }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "TicketTakeover.ConfirmationScreen.PayWithButton" }
        assertFalse(title in windows().flatMap(::screenText))
        assertTrue("CARD *1111" in windows().flatMap(::screenText))
    }

    @Test
    fun ticketTakeoverPaymentDeviceSelectorAddRowOpensTheAddPaymentMethodPageWithTheProfilesMethods() {
        val phone = "+46701236340"
        val app = RuntimeEnvironment.getApplication()
        tapTheRowUnder(openTicketTakeoverConfirmationUnderTheSelectorFlag(phone, profileCardVendor = "VISA"))
        // The selector's add row opens the add payment method page, which lists the methods the server offers the
        // payment profile (the stand-in: the card).
        click { n -> n.hasText { it == app.getString(R.string.payment_device_selector_add_payment_method) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.select_mop_title) } }
        // The card method opens the web card page over the server's card form; the submitted card goes back to the
        // selector, which lists it.
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "add_payment_method_CARD" }
        repeat(40) { if (windows().flatMap(::webViews).isEmpty()) settle(3) }
        submitNewCard(windows().flatMap(::webViews).single())
        repeat(40) { if (windows().none { "CARD *2222" in screenText(it) }) settle(3) }
        node(null) { n -> n.hasText { it == app.getString(R.string.payment_device_selector_title) } }
        node(null) { n -> n.hasText { it == "CARD *2222" } }
    }

    @Test
    @Config(shadows = [CodeScannerStandIn::class])
    fun ticketTakeoverScanTicketStartsTheScannedTicketsParkingAndShowsItsOngoingPage() {
        val phone = "+46701236300"
        val app = RuntimeEnvironment.getApplication()
        openTicketTakeoverConfirmationUnderTheSelectorFlag(phone, profileCardVendor = "VISA")
        // The pay button opens the scan ticket sheet, whose scan button starts Google's code scanner (CodeScannerStarter);
        // the camera sees a ticket the garage's entry did not print: the server refuses it, and the sheet shows its answer.
        CodeScannerStandIn.code = "T-0000"
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "TicketTakeover.ConfirmationScreen.PayWithButton" }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "TicketTakeover.OpenScanTicketBottomSheet.ScanTicket" }
        node(null) { n -> n.hasText { "T-0000" in it } }
        assertTrue(server.ongoingParkingsOf(phone).isEmpty())
        // A ticket the garage printed: the app starts its parking at the server and shows the parking's ongoing page.
        val areaNo = Regex("\"areaNo\":(\\d+)").find(areaNear("lat=50.8460&lon=4.3520", "\"isTicketTakeoverEnabled\":true"))!!.groupValues[1]
        CodeScannerStandIn.code = server.issueGarageTicket(areaNo.toLong())
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "TicketTakeover.OpenScanTicketBottomSheet.ScanTicket" }
        click { n -> n.hasText { it == app.getString(R.string.ticket_takeover_ongoing_ticket_reminder_cta) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.ticket_takeover_parking_info) } }
        assertEquals(1, server.ongoingParkingsOf(phone).size)
    }

    @Test
    fun aTicketTakeoverParkingsHomeCardOpensItsOngoingPageWhoseAddDiscountRowAppliesAnIssuedCodeAtTheServer() {
        val phone = "+46701237710"
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_ticket_takeover_parking_flow_enabled", true).commit()
        server.issueDiscountCode("AUTUMN20", "Autumn offer", null)
        // A garage ticket taken over at the server (as the app's scan of the ticket sends it) in a Brussels ticket
        // takeover garage, before the home opens.
        signIn(phone)
        val listed = areaNear("lat=50.8460&lon=4.3520", "\"isTicketTakeoverEnabled\":true")
        val areaNo = Regex("\"areaNo\":(\\d+)").find(listed)!!.groupValues[1]
        http("POST", "offstreet/ticket/takeover/start", """{"areaNumber":"$areaNo","ticket":"${server.issueGarageTicket(areaNo.toLong())}"}""")
        openHome(phone, Car("ABC123", "BE"))
        // The home's card of the parking (the garage's name) opens its ongoing page, whose ticket reminder sheet shows
        // once; its button closes it.
        val name = Regex("\"areaName\":\"([^\"]*)\"").find(listed)!!.groupValues[1]
        click { n -> n.hasText { it == name } }
        click { n -> n.hasText { it == app.getString(R.string.ticket_takeover_ongoing_ticket_reminder_cta) } }
        // The add-discount row opens the discount code page, whose code goes back to the ongoing page, which applies it
        // at the server (offstreet/addDiscount): the applied row takes the add row's place.
        val add = app.getString(R.string.ticket_takeover_ongoing_add_discount_code)
        click { n -> n.hasText { it == add } }
        click { n -> n.hasText { it == app.getString(R.string.discounts_add_scan_switch_action) } }
        settle(5)
        node(null) { n -> SemanticsActions.SetText in n.config && n.hasText { it == app.getString(R.string.discounts_add_manual_code_input) } }.config[SemanticsActions.SetText].action!!(AnnotatedString("AUTUMN20"))
        click { n -> n.hasText { it == app.getString(R.string.discounts_list_action_add) } }
        val applied = app.getString(R.string.ticket_takeover_ongoing_discount_code_applied)
        repeat(60) { if (windows().none { screenText(it).contains(applied) }) settle(3) }
        assertTrue(windows().any { screenText(it).contains(applied) })
        assertTrue(windows().none { screenText(it).contains(add) })
    }

    @Test
    fun aTicketTakeoverParkingsOngoingPageAreaRowOpensTheGaragesDetailsWithItsTariff() {
        val phone = "+46701237718"
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_ticket_takeover_parking_flow_enabled", true).commit()
        // A garage ticket taken over at the server (as the app's scan of the ticket sends it), before the home opens.
        signIn(phone)
        val listed = areaNear("lat=50.8460&lon=4.3520", "\"isTicketTakeoverEnabled\":true")
        val areaNo = Regex("\"areaNo\":(\\d+)").find(listed)!!.groupValues[1]
        http("POST", "offstreet/ticket/takeover/start", """{"areaNumber":"$areaNo","ticket":"${server.issueGarageTicket(areaNo.toLong())}"}""")
        openHome(phone, Car("ABC123", "BE"))
        val name = Regex("\"areaName\":\"([^\"]*)\"").find(listed)!!.groupValues[1]
        click { n -> n.hasText { it == name } }
        click { n -> n.hasText { it == app.getString(R.string.ticket_takeover_ongoing_ticket_reminder_cta) } }
        settle(10)
        // The ongoing page's area row (the garage's name over the page's text) opens the garage's details page: its
        // number and its tariff table (the stand-in's tariff: the area's hourly rate all day).
        val info = app.getString(R.string.ticket_takeover_parking_info)
        node(null) { n -> n.hasText { it == info } }
        // (The home's card under the page has the garage's name too: the page's row is the last one in the tree.)
        val rows = windows().flatMap(::composeRoots).flatMap { root ->
            generateSequence(listOf(root.semanticsOwner.rootSemanticsNode)) { l -> l.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
                .filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.hasText { it == name } }.toList()
        }
        rows.last().config[SemanticsActions.OnClick].action!!()
        node(null) { n -> n.hasText { it == app.getString(R.string.tariffdatatable_title) } }
        node(null) { n -> n.hasText { it == areaNo } }
        node(null) { n -> n.hasText { it == "00:00-24:00" } }
    }

    /**
     * On a flow's vehicle selection, its add button opens the add vehicle page, where the car of [plate] is typed and
     * added, also when the server does not know the plate.
     */
    private fun addACarOnTheVehicleSelectionsAddPage(plate: String) {
        val app = RuntimeEnvironment.getApplication()
        click { n -> n.hasText { it == app.getString(R.string.vehiclemanagement_add_vehicle_button) } }
        node(null) { n ->
            SemanticsActions.SetText in n.config &&
                n.hasText { it == app.getString(R.string.add_edit_vehicle_screen_license_plate_input_label) }
        }.config[SemanticsActions.SetText].action!!(AnnotatedString(plate))
        click { n -> n.hasText { it == app.getString(R.string.add_vehicle_screen_add_vehicle_button) } }
        click { n -> n.hasText { it == app.getString(R.string.vehicle_validation_button_add_anyway) } }
    }

    /**
     * Opens a ticket takeover garage's confirmation (the stand-in's Belgian garages) under the flow's and its payment
     * method selector's flags, for an account whose profile card is of [profileCardVendor]; answers its account row.
     */
    private fun openTicketTakeoverConfirmationUnderTheSelectorFlag(phone: String, profileCardVendor: String? = null): SemanticsNode {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_ticket_takeover_parking_flow_enabled", true)
            .putBoolean("feature_ticket_takeover_payment_method_selector_enabled", true).commit()
        openHome(phone, Car("ABC123", "BE"), profileCardVendor = profileCardVendor)
        val area = areaNear("lat=50.8460&lon=4.3520", "\"isTicketTakeoverEnabled\":true")
        openAreaFromSearch(areaId(area))
        return node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "TicketTakeover.ConfirmationScreen.Account" }
    }

    /** Taps the row under [node] in its parent's column. */
    private fun tapTheRowUnder(node: SemanticsNode) {
        val rows = node.parent!!.children
        rows[rows.indexOfFirst { it.id == node.id } + 1].config[SemanticsActions.OnClick].action!!()
    }

    /** Fills in a new card on the web view's card form and submits it: the web view posts it and starts the page it answers with. */
    private fun submitNewCard(web: WebView) {
        val accept = shadowOf(web).lastLoadedUrl.replace("/form?", "/accept?")
        val post = URL(accept).openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        post.outputStream.use { it.write("cardNumber=4111111111112222&expiryDate=11%2F31".toByteArray()) }
        assertEquals(200, post.responseCode)
        shadowOf(web).webViewClient.onPageStarted(web, accept, null)
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Drags across the top of the node tagged [tag], left to right, in small moves a frame apart. */
    /**
     * From a flow's question about the ongoing parking: starts the set parking past it (the wheel's time, the
     * confirmation's start), goes back to the home and taps the home's one card for both parkings.
     */
    private fun startSetParkingBesideTheOngoingOneAndOpenTheHomesCardForBoth(phone: String, home: ComponentActivity) {
        val app = RuntimeEnvironment.getApplication()
        click { n -> n.hasText { it == app.getString(R.string.parking_flow_has_ongoing_parking_cta_start) } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        dragAcrossTop("knobSection")
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
        click { n -> n.hasText { it == app.getString(R.string.wheel_start_parking_confirmation_page_start_button) } }
        repeat(40) { if (server.ongoingParkingsOf(phone).size < 2) settle(3) }
        settle(20)
        home.onBackPressedDispatcher.onBackPressed()
        settle(20)
        val title = app.getString(R.string.ongoing_session_multi_session, 2)
        click { n -> n.hasText { it == title } }
    }

    private fun dragAcrossTop(tag: String) {
        fun tagged(root: ViewRootForTest): SemanticsNode? {
            val queue = ArrayDeque(listOf(root.semanticsOwner.rootSemanticsNode))
            while (queue.isNotEmpty()) queue.removeFirst().let { if (it.config.getOrNull(SemanticsProperties.TestTag) == tag) return it; queue.addAll(it.children) }
            return null
        }
        val root = windows().flatMap(::composeRoots).first { tagged(it) != null }
        val bounds = tagged(root)!!.boundsInRoot
        val y = bounds.center.y - bounds.width / 3f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            root.view.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        send(MotionEvent.ACTION_DOWN, bounds.center.x)
        for (i in 1..60) send(MotionEvent.ACTION_MOVE, bounds.center.x + 3f * i)
        send(MotionEvent.ACTION_UP, bounds.center.x + 180f)
    }

    /** Clicks the first enabled node (in any window) that [match] accepts and has a click action. */
    private fun click(match: (SemanticsNode) -> Boolean) = node(null) {
        it.config.getOrNull(SemanticsActions.OnClick) != null && SemanticsProperties.Disabled !in it.config && match(it)
    }.config[SemanticsActions.OnClick].action!!()

    @Test
    fun blockedAccountsAreaPickFromTheHomesSearchShowsTheBlockedUserDialogWhoseOkClosesIt() {
        val phone = "+46701235160"
        openHome(phone, Car("ABC123", "SE"))
        // The area's code (what a user types in the search) is read before the account's operator blocks it: its area
        // lookups are refused with 403 then.
        val code = Regex("\"signageAreaCode\":\"(\\w+)\"").find(http("GET", "android/api/parkingarea/$STOCKHOLM_AREA"))!!.groupValues[1]
        server.blockUser(phone)
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "search_redesign_button" }.config[SemanticsActions.OnClick].action!!()
        node(null) { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString(code))
        click { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.hasText { it == code } }
        // The launcher's area lookup is refused: the blocked-user dialog opens instead of the area's flow.
        val app = RuntimeEnvironment.getApplication()
        val title = app.getString(R.string.dialog_user_blacked_title)
        node(null) { n -> n.hasText { it == title } }
        node(null) { n -> n.hasText { it == app.getString(R.string.dialog_user_blacked_text) } }
        click { n -> n.hasText { it == app.getString(R.string.alert_dialog_ok_cta) } }
        repeat(40) { if (windows().flatMap(::screenText).contains(title)) settle(3) }
        assertFalse(windows().flatMap(::screenText).contains(title))
    }

    @Test
    fun menusMyParkingsListsTheAccountsStoppedParkingAndOpensItsSummary() {
        val phone = "+46701234569"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        // A parking of the account's, started and stopped at the server.
        val user = Regex("\"parkingUserId\":(\\d+)").find(http("GET", "android/api/status"))!!.groupValues[1]
        val areaNo = startAndStopAStockholmParking(user).first
        // The menu's "My parkings" opens the activity page through its link; the page lists the paid account's history.
        openMyParkingsOfThePaidAccount(app)
        val row = node(null) { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.hasText { "Zone $areaNo" in it }
        }
        row.config[SemanticsActions.OnClick].action!!()
        node(null) { n -> n.hasText { it == "ADYEN *1111" } }
    }

    @Test
    fun myParkingsOfAnAccountWithoutParkingsSaysTheHistoryIsEmpty() {
        val phone = "+46701237410"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        openMyParkingsOfThePaidAccount(app)
        node(null) { n -> n.hasText { it == app.getString(R.string.history_empty) } }
    }

    /**
     * The history app link (job: parking history): its function (myHistory) names the my-parkings history link, which
     * the home's activity page takes; it lists the account's stopped parking.
     */
    @Test
    fun myHistoryAppLinkOpensTheHistoryListingTheAccountsStoppedParking() {
        val phone = "+46701238000"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        val user = Regex("\"parkingUserId\":(\\d+)").find(http("GET", "android/api/status"))!!.groupValues[1]
        val areaNo = startAndStopAStockholmParking(user).first
        // The history lists the paid account's parkings (no account is preferred): once the open home has it, the app
        // link comes in.
        openHomeWithThePaidAccount(app)
        followLink(app, "quarotro://deeplink/myHistory")
        node(null) { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.hasText { "Zone $areaNo" in it } }
    }

    @Test
    fun menusMyParkingsLoadsTheAccountsOlderParkingsAsItsListIsScrolledDown() {
        val phone = "+46701237715"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        // The account's oldest parking is an Amsterdam one; twenty Stockholm parkings followed it (all started and
        // stopped at the server): more than the list's first page (the app asks for twenty).
        val user = Regex("\"parkingUserId\":(\\d+)").find(http("GET", "android/api/status"))!!.groupValues[1]
        val amsterdamNo = Regex("\"areaNo\":(\\d+)").find(http("GET", "android/api/parkingarea/$AMSTERDAM_AREA"))!!.groupValues[1]
        val started = http("POST", "android/api/parking/start", """{"parkingUserId":$user,"parkingType":"START_STOP",""" +
            """"carLicenseNumber":"ABC123","carCountryCode":"SE","parkingAreaCountryCode":"NL","parkingAreaNo":$amsterdamNo}""")
        val oldest = Regex("\"parkingAreaName\":\"([^\"]+)\"").find(started)!!.groupValues[1]
        http("POST", "android/api/parking/${Regex("\"id\":(\\d+)").find(started)!!.groupValues[1]}/stop?isAutomotive=false", "{}")
        Thread.sleep(5)
        val stockholmNo = (1..20).map { startAndStopAStockholmParking(user).first }.last()
        // My parkings shows the newest first; scrolled down, the list asks the server for the next page, which holds
        // the oldest parking.
        openMyParkingsOfThePaidAccount(app)
        node(null) { n -> n.hasText { "Zone $stockholmNo" in it } }
        repeat(60) {
            if (windows().flatMap(::screenText).none { oldest in it }) {
                windows().flatMap(::composeRoots).forEach { root ->
                    generateSequence(listOf(root.semanticsOwner.rootSemanticsNode)) { l -> l.flatMap { it.children }.takeIf { it.isNotEmpty() } }
                        .flatten().filter { SemanticsActions.ScrollBy in it.config }.forEach { it.config[SemanticsActions.ScrollBy].action!!(0f, 2000f) }
                }
                settle(3)
            }
        }
        assertTrue(windows().flatMap(::screenText).any { oldest in it })
    }

    @Test
    fun myParkingsAccountRowFiltersTheHistoryToThePickedBusinessAccount() {
        val phone = "+46701236360"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        val business = server.addBusinessAccount(phone, "Acme AB")
        // A private parking in Stockholm and a business one in Amsterdam, started and stopped at the server.
        val user = Regex("\"parkingUserId\":(\\d+)").find(http("GET", "android/api/status"))!!.groupValues[1]
        fun park(parkingUserId: Any, area: Long, country: String): String {
            val areaNo = Regex("\"areaNo\":(\\d+)").find(http("GET", "android/api/parkingarea/$area"))!!.groupValues[1]
            val started = http("POST", "android/api/parking/start", """{"parkingUserId":$parkingUserId,"parkingType":"START_STOP",""" +
                """"carLicenseNumber":"ABC123","carCountryCode":"SE","parkingAreaCountryCode":"$country","parkingAreaNo":$areaNo}""")
            http("POST", "android/api/parking/${Regex("\"id\":(\\d+)").find(started)!!.groupValues[1]}/stop?isAutomotive=false", "{}")
            return Regex("\"parkingAreaName\":\"([^\"]+)\"").find(started)!!.groupValues[1]
        }
        val privateArea = park(user, STOCKHOLM_AREA, "SE")
        val businessArea = park(business, AMSTERDAM_AREA, "NL")
        openHomeLink(app)
        val accounts = ((app as ParkingApp).generatedComponent() as AppComponent).accountRepositoryProvider.get()
        repeat(40) { if (accounts.accountsFlow().value.size < 2 || accounts.accountsFlow().value.none { it.hasValidMop }) settle(3) }
        // My parkings lists the private account's parking under the account row; the row opens the account filter,
        // whose business account is then the list's account.
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_sessions_button" }.config[SemanticsActions.OnClick].action!!()
        node(null) { n -> n.hasText { privateArea in it } }
        assertFalse(windows().flatMap(::screenText).any { businessArea in it })
        filterHistoryToTheBusinessAccount(app)
        node(null) { n -> n.hasText { businessArea in it } }
        assertFalse(windows().flatMap(::screenText).any { privateArea in it })
    }

    @Test
    fun menusMyParkingsSummarysEmailReceiptAsksForTheAddressThenHasTheServerSendTheReceipt() {
        val phone = "+46701235100"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        // A parking of the account's, started and stopped at the server.
        val user = Regex("\"parkingUserId\":(\\d+)").find(http("GET", "android/api/status"))!!.groupValues[1]
        val (areaNo, parkingId) = startAndStopAStockholmParking(user)
        // My parkings opens the parking's summary, which offers its receipt by e-mail.
        openMyParkingsOfThePaidAccount(app)
        node(null) { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.hasText { "Zone $areaNo" in it } }
            .config[SemanticsActions.OnClick].action!!()
        node(null) { n -> n.hasText { it == "ADYEN *1111" } }
        click { n -> n.hasText { it == app.getString(R.string.parking_summary_add_email) } }
        // The account has no e-mail address: the add-e-mail page asks for one; its send button saves it at the server,
        // which then gets the receipt request and answers with the message the page shows.
        val button = typeTheReceiptAddressOnTheAddEmailPage(app)
        assertTrue(SemanticsProperties.Disabled !in button.config)
        button.config[SemanticsActions.OnClick].action!!()
        repeat(40) { if (server.receiptEmailsOf(phone).isEmpty()) settle(3) }
        val receipt = server.receiptEmailsOf(phone).single()
        assertEquals("driver@example.com", receipt["email"])
        assertEquals(parkingId, receipt["parkingId"].toString())
        node(null) { n -> n.hasText { it == "The receipt was sent to driver@example.com." } }
    }

    @Test
    fun menusMyParkingsSummarysEmailReceiptGoesStraightToTheAccountsSavedAddress() {
        val phone = "+46701236581"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        // The account saved its e-mail address earlier (its e-mail page's request); a parking of the account's, started
        // and stopped at the server.
        http("POST", "account/update/${server.billingAccountIdOf(phone)}/email", """{"email":"driver@example.com"}""")
        val user = Regex("\"parkingUserId\":(\\d+)").find(http("GET", "android/api/status"))!!.groupValues[1]
        val (areaNo, parkingId) = startAndStopAStockholmParking(user)
        openMyParkingsOfThePaidAccount(app)
        node(null) { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.hasText { "Zone $areaNo" in it } }
            .config[SemanticsActions.OnClick].action!!()
        node(null) { n -> n.hasText { it == "ADYEN *1111" } }
        // With an address stored, the summary's e-mail button asks the server for the receipt at once (no add-e-mail
        // page) and shows the server's answer.
        click { n -> n.hasText { it == app.getString(R.string.parking_summary_add_email) } }
        repeat(40) { if (server.receiptEmailsOf(phone).isEmpty()) settle(3) }
        val receipt = server.receiptEmailsOf(phone).single()
        assertEquals("driver@example.com", receipt["email"])
        assertEquals(parkingId, receipt["parkingId"].toString())
        node(null) { n -> n.hasText { it == "The receipt was sent to driver@example.com." } }
        assertFalse(windows().flatMap(::screenText).contains(app.getString(R.string.email_of_payers)))
    }

    @Test
    fun menusMyParkingsListsTheAccountsStoppedChargingWhoseRowOpensItsChargingSummary() {
        val phone = "+46701237711"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        // A charging of the account's at the Portuguese charging area's first plug (the stand-in's EvcAreas), started
        // and stopped at the server as the app's charging start and stop send them.
        val listed = areaNear("lat=38.7200&lon=-9.1400", "\"evcPlugs\"")
        val area = areaId(listed)
        val areaNo = Regex("\"areaNo\":(\\d+)").find(listed)!!.groupValues[1]
        val plug = Regex("\"evcPlugs\":\\[\\{\"id\":(\\d+)").find(listed)!!.groupValues[1]
        val user = Regex("\"parkingUserId\":(\\d+)").find(http("GET", "android/api/status"))!!.groupValues[1]
        http("POST", "android/api/parking/start", """{"parkingUserId":$user,"parkingAreaId":$area,"parkingAreaNumber":$areaNo,""" +
            """"parkingAreaCountryCode":"PT","parkingType":"NORMAL_TIME","carCountryCode":"PT","carLicenseNumber":"PTC711",""" +
            """"evcPlugId":$plug}""")
        val chargingId = (server.ongoingChargingsOf(phone).single()["id"] as Number).toLong()
        http("POST", "android/api/parking/$chargingId/stop?isAutomotive=false", "{}")
        // My parkings lists the charging (the charging area's row); its tap opens the charging's summary (the car), not
        // the parking summary.
        openMyParkingsOfThePaidAccount(app)
        node(null) { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.hasText { "Zone $areaNo" in it } }
            .config[SemanticsActions.OnClick].action!!()
        val title = app.getString(R.string.activity_summary_toolbar_title)
        repeat(60) { if (windows().none { screenText(it).contains(title) && screenText(it).contains("PTC711") }) settle(3) }
        assertTrue(windows().any { screenText(it).contains(title) && screenText(it).contains("PTC711") })
        assertTrue(windows().any { screenText(it).contains(app.getString(R.string.charging_summary_banner_not_ready_text)) })
    }

    @Test
    fun menusMyParkingsSummaryOfABusinessParkingWhoseNoteIsOptionalTakesTheNoteOnItsOptionalNotePage() {
        val phone = "+46701236260"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        // The company's administrator turns on the (optional) parking note of its business account (the app's optional
        // note flag on); a parking on the business account, started and stopped at the server.
        val business = server.addBusinessAccount(phone, "Acme AB")
        server.setExpenseParkingNote(phone, business, true, false)
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_parking_mandatory_note_enabled", true).commit()
        val (areaNo, parkingId) = startAndStopAStockholmParking(business)
        // My parkings opens the parking's summary, whose note row opens the optional note page.
        openMyParkingsOfThePaidAccount(app)
        // The parking is the business account's: My parkings shows its history through the account filter.
        filterHistoryToTheBusinessAccount(app)
        node(null) { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.hasText { "Zone $areaNo" in it } }
            .config[SemanticsActions.OnClick].action!!()
        // Skipped: the page's close button closes it; the page has put the "N/A" placeholder on the parking.
        val noteRow = { n: SemanticsNode -> n.config.getOrNull(SemanticsActions.OnClick) != null && (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.parking_note_action_title) } } }
        val pageTitle = app.getString(R.string.note_description_v2)
        click(noteRow)
        click { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.note_close_cta) } } }
        repeat(40) { if (windows().flatMap(::screenText).contains(pageTitle)) settle(3) }
        assertFalse(windows().flatMap(::screenText).contains(pageTitle))
        assertTrue(http("GET", "android/api/parking/$parkingId").contains("\"note\":\"N/A\""))
        // Given: the page's text and add button put the note on the parking and close the page.
        click(noteRow)
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "note_textField" && it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Client visit"))
        settle()
        click { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.note_addnote_first_time_cta) } } }
        repeat(40) { if (windows().flatMap(::screenText).contains(pageTitle)) settle(3) }
        assertFalse(windows().flatMap(::screenText).contains(pageTitle))
        assertTrue(http("GET", "android/api/parking/$parkingId").contains("\"note\":\"Client visit\""))
        node(null) { n -> n.hasText { it == "Client visit" } }
    }

    @Test
    fun menusMyParkingsSummaryWithTheNoteFlowOffTakesTheNoteOnItsNoteSheet() {
        val phone = "+46701236582"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        // The business account's (optional) parking note is on at the server, the app's note flags are off: the
        // summary's note row opens the summary's own note sheet, not the note page.
        val business = server.addBusinessAccount(phone, "Acme AB")
        server.setExpenseParkingNote(phone, business, true, false)
        val (areaNo, parkingId) = startAndStopAStockholmParking(business)
        openMyParkingsOfThePaidAccount(app)
        // The parking is the business account's: My parkings shows its history through the account filter.
        filterHistoryToTheBusinessAccount(app)
        node(null) { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.hasText { "Zone $areaNo" in it } }
            .config[SemanticsActions.OnClick].action!!()
        val noteRow = { n: SemanticsNode -> n.config.getOrNull(SemanticsActions.OnClick) != null && (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.parking_summary_add_note_cta) } } }
        val editor = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.TestTag) == "parking_summary_note_editor" && n.config.getOrNull(SemanticsActions.SetText) != null }
        val save = app.getString(R.string.parking_summary_save_note)
        // Skipped: the add-note row opens the sheet; its close icon closes it and saves nothing.
        click(noteRow)
        node(null, editor).config[SemanticsActions.SetText].action!!(AnnotatedString("Lunch"))
        settle()
        click { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(app.getString(R.string.top_bar_content_description_cancel)) == true }
        repeat(40) { if (windows().flatMap(::screenText).contains(save)) settle(3) }
        assertFalse(windows().flatMap(::screenText).contains(save))
        assertFalse(http("GET", "android/api/parking/$parkingId").contains("Lunch"))
        // Given: the sheet's text and save button put the note on the parking and close the sheet.
        click(noteRow)
        node(null, editor).config[SemanticsActions.SetText].action!!(AnnotatedString("Client visit"))
        settle()
        click { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && (listOf(n) + n.children).any { c -> c.hasText { it == save } } }
        repeat(40) { if (!http("GET", "android/api/parking/$parkingId").contains("\"note\":\"Client visit\"")) settle(3) }
        assertTrue(http("GET", "android/api/parking/$parkingId").contains("\"note\":\"Client visit\""))
        repeat(40) { if (windows().flatMap(::screenText).contains(save)) settle(3) }
        assertFalse(windows().flatMap(::screenText).contains(save))
        // The summary's note row now shows the saved note under its add-note title.
        node(null) { n -> n.hasText { it == "Client visit" } }
    }

    @Test
    fun setParkingWithABusinessAccountWhoseNoteIsMandatoryAsksForTheNoteThatReachesTheServerWithTheStart() {
        val phone = "+46701235200"
        // The user parks with the business account, whose note is mandatory (the app's mandatory note flag on).
        val app = RuntimeEnvironment.getApplication()
        val (opened, business) = openHomeOnABusinessAccountWithANote(phone, Car("AB123C", "NL"), true, "feature_parking_mandatory_note_v2_enabled")
        val home = opened as ComponentActivity
        openAreaFromSearch(AMSTERDAM_AREA)
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        dragAcrossTop("knobSection")
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
        // The set confirmation asks for the note: its start waits for it; the note row opens the mandatory note page,
        // whose text and add button bring the note back to the confirmation.
        val start = app.getString(R.string.wheel_start_parking_confirmation_page_start_button)
        val startButton = { node(null) { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && (listOf(n) + n.children).any { c -> c.hasText { it == start } } } }
        assertTrue(SemanticsProperties.Disabled in startButton().config)
        // The note row stands below the page's rows: the list scrolls to it.
        val scrollToNote = {
            val list = node(null) { n -> n.config.getOrNull(SemanticsActions.ScrollBy) != null && generateSequence(listOf(n)) { l -> l.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten().any { d -> d.hasText { it == "AB123C" } } }
            list.config[SemanticsActions.ScrollBy].action!!(0f, 3000f)
            settle()
        }
        scrollToNote()
        val noteRow = { n: SemanticsNode -> n.config.getOrNull(SemanticsActions.OnClick) != null && (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.parking_note_action_title) } } }
        // Back on the note page closes it without a note: the start still waits for one.
        click(noteRow)
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "note_textField" }
        home.onBackPressedDispatcher.onBackPressed()
        repeat(40) { if (windows().flatMap(::screenText).contains(app.getString(R.string.note_description_v2))) settle(3) }
        scrollToNote()
        assertTrue(SemanticsProperties.Disabled in startButton().config)
        click(noteRow)
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "note_textField" && it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Client visit"))
        settle()
        click { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.note_addnote_first_time_cta) } } }
        scrollToNote()
        node(null) { n -> n.hasText { it == "Client visit" } }
        click { n -> n.hasText { it == start } }
        repeat(40) { if (server.ongoingParkingsOf(phone).singleOrNull()?.get("note") == null) settle(3) }
        val parking = server.ongoingParkingsOf(phone).single()
        assertEquals(business, (parking["parkingUserId"] as Number).toLong())
        assertEquals("Client visit", parking["note"])
    }

    @Test
    fun startStopParkingOfAnAccountWithoutACarAddsTheCarTypedOnTheFlowsAddVehiclePageAndStartsWithIt() {
        val phone = "+46701237714"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        openHomeWithThePaidAccount(app)
        // A Stockholm start/stop area from the search: with no car the flow opens its vehicle selection (empty), whose
        // add button opens the add vehicle page; the typed plate is added at the server and is the car the flow's
        // confirmation starts the parking with.
        openAreaFromSearch(STOCKHOLM_AREA)
        node(null) { n -> n.hasText { it == app.getString(R.string.select_vehicle_title) } }
        addACarOnTheVehicleSelectionsAddPage("ABC123")
        repeat(40) { if (server.carsOf(phone).isEmpty()) settle(3) }
        assertEquals("ABC123", server.carsOf(phone).single()["licenseNumber"])
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "StartStopConfirmationView_ConfirmButton" }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        assertEquals("ABC123", server.ongoingParkingsOf(phone).single()["carLicenseNumber"])
    }

    @Test
    fun bucketParkingOfAnAccountWithoutACarStartsWithTheCarTypedOnTheFlowsAddVehiclePage() {
        val phone = "+46701237720"
        val app = signIn(phone)
        server.registerCard(phone, "**** 1111", "12/30")
        openHomeWithThePaidAccount(app)
        // A German bucket area from the search: with no car the flow opens its vehicle selection, whose add button opens
        // the add vehicle page; the typed car is the one the durations' pick confirms and the parking starts with.
        openAreaFromSearch(areaId(areaNear("lat=50.6400&lon=10.4850", "\"parkingTypes\":[\"NORMAL_BUCKET\"]")))
        addACarOnTheVehicleSelectionsAddPage("BAB720")
        click { n -> n.hasText { it == "1 hour" } }
        node(null) { n -> n.hasText { it == app.getString(R.string.bucket_parking_flow_confirmation_main_title) } }
        node(null) { n -> n.hasText { it == "BAB720" } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "BucketConfirmation_StartButton" }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        assertEquals("BAB720", server.ongoingParkingsOf(phone).single()["carLicenseNumber"])
    }

    /**
     * A new customer without a payment method: the start/stop confirmation opens with the customer's own account, whose
     * banner asks for a payment method.
     */
    @Test
    fun startStopConfirmationOfAnAccountWithoutAPaymentMethodShowsTheAddPaymentMethodBanner() {
        openHome("+46701237001", Car("ABC123", "SE"), card = false)
        openAreaFromSearch(STOCKHOLM_AREA)
        val app = RuntimeEnvironment.getApplication()
        // The banner is the page's list's second item, under its subtitle: the list scrolls to it.
        node(null) { n -> SemanticsActions.ScrollToIndex in n.config && generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == "StartStopConfirmationView_Surface" } }
            .config[SemanticsActions.ScrollToIndex].action!!(1)
        node(null) { n -> n.hasText { it == app.getString(R.string.confirmation_banner_account_with_no_mop_text) } }
    }

    @Test
    fun startStopParkingsOngoingPagePriceDetailsOpensTheHourlyRateSheetWhoseCloseClosesIt() {
        val phone = "+46701237719"
        startStartStopParking(phone)
        // A start/stop parking has no final price while it runs: its ongoing page's price row is the price details
        // link, which opens the hourly rate sheet (how the parking is priced; the server sends no text of its own
        // here, so the app's); the sheet's close closes it.
        val app = RuntimeEnvironment.getApplication()
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "OngoingParkingDetails_StopButton" }
        click { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.parking_start_stop_confirmation_price_details_text) } } }
        val title = app.getString(R.string.parking_start_stop_confirmation_page_hourly_rate_sheet_title)
        node(null) { n -> n.hasText { it == title } }
        node(null) { n -> n.hasText { it == app.getString(R.string.parking_start_stop_confirmation_page_hourly_rate_sheet_body) } }
        click { n -> n.hasText { it == app.getString(R.string.parking_start_stop_confirmation_page_hourly_rate_sheet_close) } }
        repeat(40) { if (windows().any { screenText(it).contains(title) }) settle(3) }
        assertTrue(windows().none { screenText(it).contains(title) })
    }

    @Test
    fun startStopParkingsStartedPopupShowsTheParkedCarsPlate() {
        val phone = "+46701236352"
        openHome(phone, Car("ABC123", "SE"))
        openAreaFromSearch(STOCKHOLM_AREA)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "StartStopConfirmationView_ConfirmButton" }
        // The start's success popup shows the started parking's plate under its message.
        val started = RuntimeEnvironment.getApplication().getString(R.string.parking_start_result_label_success)
        node(null) { n -> n.hasText { it == started } }
        assertTrue(screenText(windows().first { screenText(it).contains(started) }).contains("ABC123"))
    }

    @Test
    fun startInAnAreaOfferingItsLocalPackageOpensTheInitialChoiceWhoseLocalPackageIsAppliedAndTheParkingStarts() {
        val phone = "+46701236220"
        val app = RuntimeEnvironment.getApplication()
        // A Stockholm area (two cells over) whose operator ties it to a local package: the server answers a start there
        // with the package's initial choice (11345), until the parking user changes package.
        server.offerLocalPackage(STOCKHOLM_AREA + 4, 345L)
        openHome(phone, Car("ABC123", "SE"))
        openAreaFromSearch(STOCKHOLM_AREA + 4)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "StartStopConfirmationView_ConfirmButton" }
        // The start-parking popup opens the initial choice sheet; its local package choice changes the account's package
        // at the server (localproductpackagechange with the offered id), and the flow starts the parking again.
        val local = app.getString(R.string.package_switch_zurich_action_button_2, app.getString(R.string.app_name))
        node(null) { n -> n.hasText { it == app.getString(R.string.package_switch_dialog_title_information) } }
        // The local package is the second choice, under the first's explanation.
        val firstExplanation = node(null) { n -> n.hasText { it == app.getString(R.string.package_switch_zurich_action_button_explanation_1) } }
        click { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.hasText { it == local } &&
                n.boundsInRoot.top > firstExplanation.boundsInRoot.top
        }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        assertEquals(345L, server.productPackageOf(phone))
        assertEquals("ABC123", server.ongoingParkingsOf(phone).single()["carLicenseNumber"])
        val started = app.getString(R.string.parking_start_result_label_success)
        node(null) { n -> n.hasText { it == started } }
    }

    @Test
    fun startOutsideTheHeldLocalPackagesAreasOpensTheSubscriptionRequiredSheetWhoseStartParkingTakesTheStandardPackage() {
        val phone = "+46701236221"
        val app = RuntimeEnvironment.getApplication()
        // The account holds another area's local package (as its initial choice there leaves it), which parks only in
        // that package's areas: the server refuses a start elsewhere and asks for the standard package (11327).
        server.offerLocalPackage(STOCKHOLM_AREA + 4, 345L)
        openHome(phone, Car("ABC123", "SE"))
        val user = Regex("\"parkingUserId\":(\\d+)").find(http("GET", "android/api/status"))!!.groupValues[1]
        http("POST", "android/api/account/pu/$user/localproductpackagechange?newproductpackageid=345")
        openAreaFromSearch(STOCKHOLM_AREA)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "StartStopConfirmationView_ConfirmButton" }
        // The start-parking popup opens the subscription-required sheet; its start parking changes the account back to
        // the standard package at the server (upgradeproductpackage), and the flow starts the parking again.
        val start = app.getString(R.string.local_parker_second_dialog_button_start_parking)
        click { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.hasText { it == start } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        assertNull(server.productPackageOf(phone))
        assertEquals("ABC123", server.ongoingParkingsOf(phone).single()["carLicenseNumber"])
        node(null) { n -> n.hasText { it == app.getString(R.string.parking_start_result_label_success) } }
    }

    @Test
    fun startStopParkingWithABusinessAccountWhoseNoteIsMandatoryTakesTheNoteTypedOnItsNotePage() {
        val phone = "+46701236351"
        val app = RuntimeEnvironment.getApplication()
        val (_, business) = openHomeOnABusinessAccountWithANote(phone, Car("ABC123", "SE"), true, "feature_parking_mandatory_note_v2_enabled")
        openAreaFromSearch(STOCKHOLM_AREA)
        // The start/stop confirmation's start waits for the note; its note row opens the note page, whose text and add
        // button bring the note back to the confirmation, which then starts the parking with it.
        val confirm = { node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "StartStopConfirmationView_ConfirmButton" } }
        assertTrue(SemanticsProperties.Disabled in confirm().config)
        // The note row stands below the page's rows: the list scrolls to it.
        val scrollToNote = {
            val list = node(null) { n -> n.config.getOrNull(SemanticsActions.ScrollBy) != null && generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == "StartStopConfirmationView_Surface" } }
            list.config[SemanticsActions.ScrollBy].action!!(0f, 3000f)
            settle()
        }
        scrollToNote()
        click { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.parking_note_action_title) } } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "note_textField" && it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Client visit"))
        settle()
        click { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.note_addnote_first_time_cta) } } }
        scrollToNote()
        node(null) { n -> n.hasText { it == "Client visit" } }
        repeat(40) { if (SemanticsProperties.Disabled in confirm().config) settle(3) }
        confirm().config[SemanticsActions.OnClick].action!!()
        repeat(40) { if (server.ongoingParkingsOf(phone).singleOrNull()?.get("note") == null) settle(3) }
        val parking = server.ongoingParkingsOf(phone).single()
        assertEquals(business, (parking["parkingUserId"] as Number).toLong())
        assertEquals("Client visit", parking["note"])
    }

    /**
     * The home's search: the area's code typed, its row tapped (the server hands the area out first: the map's stand-in
     * renders no map, so the search has no point to look around).
     */
    /**
     * With feature_manual_anpr_parking_flow_enabled, starts the account's manual ANPR parking (car ZH12345) through the
     * home's search: the stand-in's Swiss manual ANPR area whose number is even when [reportsEndTime] (its parkings take
     * a reported end) and odd otherwise, and a multiple of three when [manualStop] (its parkings stop in the app); its
     * confirmation shows the area, the car and the account, its start starts the parking at the server, and the started
     * popup's close lands on the ongoing ANPR page with the confirmation gone. The areas are those listed around [at]
     * (Zurich's centre unless given), the one numbered [areaNo] when given; [onArea] gets the area's number before it opens.
     * Answers the area's number.
     */
    private fun startManualAnprParking(phone: String, reportsEndTime: Boolean, openRows: Boolean = false, manualStop: Boolean = false,
                                       at: String = "lat=47.3769&lon=8.5417", areaNo: Long? = null, onArea: (areaNumber: Long) -> Unit = {}): String {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_manual_anpr_parking_flow_enabled", true).commit()
        openHome(phone, Car("ZH12345", "CH"))
        val listed = http("GET", "parkingarea/list?$at").split("\"parkingArea\":{").drop(1).first {
            it.substringBefore("\"distance\"").contains("\"ANPR_TIME\"") &&
                (areaNo == null || Regex("\"areaNo\":(\\d+)").find(it)!!.groupValues[1].toLong() == areaNo) &&
                Regex("\"areaNo\":(\\d+)").find(it)!!.groupValues[1].toLong() % 2 == (if (reportsEndTime) 0L else 1L) &&
                (!manualStop || Regex("\"areaNo\":(\\d+)").find(it)!!.groupValues[1].toLong() % 3 == 0L)
        }
        val areaNumber = Regex("\"areaNo\":(\\d+)").find(listed)!!.groupValues[1]
        onArea(areaNumber.toLong())
        openAreaFromSearch(areaId(listed))
        // The flow's confirmation page shows the area, the car and the account, and its start button.
        val confirm = app.getString(R.string.parking_manual_anpr_confirm)
        repeat(40) { if (windows().none { screenText(it).contains(confirm) }) settle(3) }
        val page = windows().flatMap(::screenText)
        assertTrue(page.contains(confirm))
        assertTrue(page.any { it.contains(areaNumber) })
        assertTrue(page.contains("ZH12345"))
        assertTrue(page.any { it.contains("1111") })
        if (openRows) {
            // The account row opens the account selector, whose private account's pick closes it back to the page.
            click { n -> n.hasText { it.contains("1111") } }
            click { n -> n.hasText { it == app.getString(R.string.account_selector_private_account) } }
            val selector = app.getString(R.string.account_selector_title)
            repeat(40) { if (windows().any { screenText(it).contains(selector) }) settle(3) }
            assertTrue(windows().none { screenText(it).contains(selector) } && windows().any { screenText(it).contains(confirm) })
            // The area row opens the area's details page with its tariff table (the stand-in's tariff: the area's hourly
            // rate all day), whose close goes back to the page.
            click { n -> n.hasText { it == areaNumber } }
            node(null) { n -> n.hasText { it == app.getString(R.string.tariffdatatable_title) } }
            node(null) { n -> n.hasText { it == "00:00-24:00" } }
            click { it.config.getOrNull(SemanticsProperties.TestTag) == "TopNavigation_CloseButton" }
            node(null) { n -> n.hasText { it == confirm } }
        }
        // Its start starts the car's ANPR time parking at the server (offstreet/camerapark/manual/start), and the
        // parking started popup shows.
        click { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == confirm } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        val parking = server.ongoingParkingsOf(phone).single()
        assertEquals("ZH12345", parking["carLicenseNumber"])
        assertEquals("ANPR_TIME", parking["parkingType"])
        val started = app.getString(R.string.parking_manual_anpr_parking_started)
        repeat(5) { if (windows().none { screenText(it).contains(started) }) settle(2) }
        assertTrue(windows().any { screenText(it).contains(started) })
        // The popup's close lands on the ongoing ANPR page, which shows the parking's area; the confirmation is gone.
        val ongoing = app.getString(R.string.ongoing_parking_description)
        repeat(40) { if (windows().none { screenText(it).contains(ongoing) }) settle(3) }
        val ongoingPage = windows().flatMap(::screenText)
        assertTrue(ongoingPage.contains(ongoing))
        assertTrue(ongoingPage.any { it.contains(areaNumber) })
        repeat(20) { if (windows().any { screenText(it).contains(confirm) }) settle(3) }
        assertTrue(windows().none { screenText(it).contains(confirm) })
        return areaNumber
    }

    private fun openAreaFromSearch(areaId: Long) {
        val code = Regex("\"signageAreaCode\":\"(\\w+)\"").find(http("GET", "android/api/parkingarea/$areaId"))!!.groupValues[1]
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "search_redesign_button" }.config[SemanticsActions.OnClick].action!!()
        node(null) { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString(code))
        val row = node(null) { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.hasText { it == code } }
        row.config[SemanticsActions.OnClick].action!!()
    }

    /**
     * Starts a charging for the signed-in [phone]'s PT car [plate] with an end [minutes] ahead at the server, as the
     * app's charging start sends it, at the first plug of a time-based charging area (the stand-in's EvcAreas: its
     * plugs require a duration and their price can be estimated for an end). Returns its end and the server's estimate
     * for an end of it (charging fee and transaction fee), as the update page's cost shows it.
     */
    private fun startTimedChargingAtTheServer(phone: String, plate: String, minutes: Int): Pair<Long, (Long) -> String> {
        val listed = areaNear("lat=38.7200&lon=-9.1350", "\"requiresDuration\":true")
        val area = areaId(listed)
        val areaNo = Regex("\"areaNo\":(\\d+)").find(listed)!!.groupValues[1]
        val plug = Regex("\"evcPlugs\":\\[\\{\"id\":(\\d+)").find(listed)!!.groupValues[1]
        val user = Regex("\"parkingUserId\":(\\d+)").find(http("GET", "android/api/status"))!!.groupValues[1]
        val end = System.currentTimeMillis() + minutes * 60_000L
        http("POST", "android/api/parking/start", """{"parkingUserId":$user,"parkingAreaId":$area,"parkingAreaNumber":$areaNo,""" +
            """"parkingAreaCountryCode":"PT","parkingType":"NORMAL_TIME","carCountryCode":"PT","carLicenseNumber":"$plate",""" +
            """"evcPlugId":$plug,"endDate":$end}""")
        val start = (server.ongoingChargingsOf(phone).single()["startDate"] as Number).toLong()
        fun estimate(to: Long): String {
            val answer = http("GET", "android/api/charging/price/estimate?areaId=$area&plugId=$plug&parkingUserId=$user" +
                "&startDate=$start&endDate=$to&carCountryCode=PT&carLicenseNumber=$plate")
            return String.format(Locale.US, "€%.2f", Regex("\"amount\":([0-9.]+)").findAll(answer).sumOf { it.groupValues[1].toDouble() })
        }
        return end to ::estimate
    }

    /**
     * Starts and stops at the server a start/stop parking of [parkingUserId]'s (car ABC123, SE) in the server's
     * Stockholm area; returns the area's number and the parking's id.
     */
    private fun startAndStopAStockholmParking(parkingUserId: Any): Pair<String, String> {
        val areaNo = Regex("\"areaNo\":(\\d+)").find(http("GET", "android/api/parkingarea/$STOCKHOLM_AREA"))!!.groupValues[1]
        val started = http("POST", "android/api/parking/start", """{"parkingUserId":$parkingUserId,"parkingType":"START_STOP",""" +
            """"carLicenseNumber":"ABC123","carCountryCode":"SE","parkingAreaCountryCode":"SE","parkingAreaNo":$areaNo}""")
        val parkingId = Regex("\"id\":(\\d+)").find(started)!!.groupValues[1]
        http("POST", "android/api/parking/$parkingId/stop?isAutomotive=false", "{}")
        return areaNo to parkingId
    }

    /** Opens the home through its link and waits until it has the signed-in user's account with a valid payment method. */
    private fun openHomeWithThePaidAccount(app: Application) {
        openHomeLink(app)
        val accounts = ((app as ParkingApp).generatedComponent() as AppComponent).accountRepositoryProvider.get()
        repeat(40) { if (accounts.accountsFlow().value.none { it.hasValidMop }) settle(3) }
    }

    /** Opens the home with the paid account (the one My parkings lists while none is preferred) and the menu's My parkings. */
    private fun openMyParkingsOfThePaidAccount(app: Application) {
        openHomeWithThePaidAccount(app)
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_sessions_button" }.config[SemanticsActions.OnClick].action!!()
    }

    /**
     * Signs [phone] in with a card in its payment profile and a business account (Acme AB), opens the business
     * account's page from the menu's payment settings and adds a card (CARD *2222) to its profile through its add
     * payment method page. Returns the app and the business account's id.
     */
    private fun addACardToTheBusinessAccountsPaymentSettings(phone: String): Pair<Application, Long> {
        val app = signIn(phone)
        server.registerProfileCard(phone, "**** 1111", "12/30")
        val business = server.addBusinessAccount(phone, "Acme AB")
        openHomeLink(app)
        while (shadowOf(app).nextStartedActivity != null) continue
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }
        node(null) { n -> n.hasText { it.startsWith("Acme AB") } }
        settle()
        click { n -> n.hasText { it.startsWith("Acme AB") } }
        val addPage = app.getString(R.string.select_mop_title)
        click { n -> n.hasText { it == app.getString(R.string.business_payment_settings_screen_add_payment_method) } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "add_payment_method_CARD" }
        repeat(40) { if (windows().flatMap(::webViews).isEmpty()) settle(3) }
        submitNewCard(windows().flatMap(::webViews).single())
        repeat(40) { if (addPage in windows().flatMap(::screenText)) settle(3) }
        return app to business
    }

    /**
     * The view models of the back stack entries that [home]'s navigation keeps (the NavControllerViewModel's stores,
     * found among the activity's and its fragments' view models).
     */
    private fun navigationEntryViewModels(home: Activity): List<androidx.lifecycle.ViewModel?> {
        fun fragments(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        val owners = (home as androidx.fragment.app.FragmentActivity).let { listOf<androidx.lifecycle.ViewModelStoreOwner>(it) + fragments(it.supportFragmentManager) }
        val navigation = owners.flatMap { owner -> owner.viewModelStore.keys().map { owner.viewModelStore[it] } }
            .single { it!!.javaClass.simpleName == "NavControllerViewModel" }!!
        @Suppress("UNCHECKED_CAST")
        val entryStores = org.robolectric.util.ReflectionHelpers.getField<Map<String, androidx.lifecycle.ViewModelStore>>(navigation, "viewModelStores").values
        return entryStores.flatMap { store -> store.keys().map { store[it] } }
    }

    /**
     * Under the Google sign-in flag (set by its link, as a browser hands it), opens the sign-in page, whose Google option
     * opens the server's OAuth gateway in a web view; returns the page and the web view.
     */
    private fun openGoogleSignInWebView(app: Application): Pair<Activity, WebView> {
        followLink(app, "quarotro://flag/feature_google_signin_button_enabled/true")
        nextStartedActivity()
        val signIn = launch(Intent().setClassName(app, "net.quarotro.android.routing.RoutingActivity"))
        settle()
        click { n -> n.hasText { it == app.getString(R.string.welcome_continue_with_google) } }
        repeat(40) { if (webViews(signIn.window.decorView).isEmpty()) settle(3) }
        val web = webViews(signIn.window.decorView).single()
        return signIn to web
    }

    /** The web view's main-frame GET request of [link], as a redirect to it reaches the web view's client. */
    private fun linkRequest(link: String) = object : android.webkit.WebResourceRequest {
        override fun getUrl() = Uri.parse(link)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** Opens the legacy code page, as the compose-flag login does, for the new Swedish number +46[localNumber]. */
    private fun openLegacyCodePageOfANewSwedishNumber(app: Application, localNumber: String): net.quarotro.android.mvvm.phoneverification.ui.fragments.LegacyVerificationCodeFragment {
        val page = launch(Intent(Intent.ACTION_VIEW, Uri.parse("quarotro://navigate/to/verification/code"))
            .setClassName(app, "net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity")
            .putExtra("params_country_code_prefix", "+46").putExtra("params_phone_number", localNumber)
            .putExtra("params_is_new_user", "true").putExtra("params_country_iso", "SE"))
            as net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity
        return page.verificationCodeFragment as net.quarotro.android.mvvm.phoneverification.ui.fragments.LegacyVerificationCodeFragment
    }

    /** On the set wheel: a time, its continue, then the confirmation's start, until the server has the parking. */
    private fun startTheSetParkingOnItsWheel(app: Application, phone: String) {
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        dragAcrossTop("knobSection")
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
        click { n -> n.hasText { it == app.getString(R.string.wheel_start_parking_confirmation_page_start_button) } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
    }

    /** The account is signed in (the app holds its tokens) and the home has been started. */
    private fun assertSignedInWithTheHomeStarted(app: Application) {
        val component = (app as ParkingApp).generatedComponent() as AppComponent
        assertTrue(component.tokenRepositoryProvider.get().isAuthenticated())
        var home = nextStartedActivity()
        while (home != null && home.component?.className != MainActivity::class.java.name) home = nextStartedActivity()
        assertNotNull(home)
    }

    /**
     * Opens the corporate registration through its link (through the launcher) and fills its form (Erik Lund of Lund
     * AB, organisation number [orgNumber]) and the invoice delivery form of [country] (its heading), whose continue goes
     * on to the product packages; returns the activity the link opened.
     */
    private fun fillTheCorporateRegistrationOfLundAb(app: Application, orgNumber: String, country: String = "Sweden"): Activity {
        followLink(app, "quarotro://app/corporateRegistration")
        val home = launch(nextStartedActivity()!!)
        for ((field, value) in listOf("firstName" to "Erik", "lastName" to "Lund", "orgName" to "Lund AB", "orgNumber" to orgNumber, "email" to "erik@lund.se")) {
            setText("corporateRegistrationScreen_${field}_textField", value)
        }
        click { n -> generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_registration_form_cta" } }
        node(null) { n -> n.hasText { it == "Invoices in $country" } }
        for ((field, value) in listOf("sdiCode" to "ABC1234", "pecEmail" to "lund@pec.it", "street" to "Storgatan 1", "postalCode" to "11122", "city" to "Stockholm")) {
            setText("corporateInvoiceDeliveryScreen_${field}_textField", value)
        }
        settle(10)
        click { n -> n.hasText { it == app.getString(R.string.continue_cta) } && SemanticsActions.OnClick in n.config }
        return home
    }

    /**
     * On the add e-mail page (a summary's e-mail button opens it for an account without an address), types
     * driver@example.com in the field its placeholder names and returns its send button: the one that bears the summary
     * button's words and lies deeper in the tree (inside the page, over the summary).
     */
    private fun typeTheReceiptAddressOnTheAddEmailPage(app: Application): SemanticsNode {
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "AddEmailScreenTitleTestTag" }
        val placeholder = app.getString(R.string.parking_summary_add_email_placeholder)
        node(null) { n -> n.config.getOrNull(SemanticsActions.SetText) != null && n.hasText { it == placeholder } }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("driver@example.com"))
        settle(5)
        val send = app.getString(R.string.parking_summary_add_email_button)
        val buttons = ArrayList<SemanticsNode>()
        while (buttons.size < 2) buttons += node(null) { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsActions.SetText) == null &&
                n.hasText { it == send } && buttons.none { it.layoutInfo === n.layoutInfo }
        }
        return buttons.maxBy { b -> generateSequence(b) { it.parent }.count() }
    }

    /**
     * Under the park-and-charge flag, opens the server's charging area near Lisbon from the home's search and picks its
     * plug linked to a parking area (the stand-in's second plug); the include-parking page's accept (with the brand's
     * name) opens the wheel on the linked area, whose continue takes the parking time to the confirmation. Returns the
     * charging area's id and its signage code.
     */
    private fun pickTheLinkedPlugWithAParkingTime(app: Application): Pair<Long, String> {
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("dev_feature_park_and_charge_enabled", true).commit()
        val listed = areaNear("lat=38.7200&lon=-9.1400", "\"evcPlugs\"")
        val area = areaId(listed)
        openAreaFromSearch(area)
        val code = Regex("\"signageAreaCode\":\"(\\w+)\"").find(listed)!!.groupValues[1]
        click { n -> n.hasText { it == "$code-2" } }
        val accept = app.getString(R.string.charging_flow_include_parking_button_accept_no_brand, "")
        click { n -> n.hasText { it.startsWith(accept) } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        dragAcrossTop("knobSection")
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
        return area to code
    }

    /**
     * On a device with the Swish app, opens [phone]'s home (the account pays by Swish) and starts a start/stop parking
     * in the server's Stockholm area from its search: the start asks the server for a Swish payment and opens the Swish
     * app's link. Returns the home and the link's intent.
     */
    private fun startAStockholmParkingPaidBySwish(app: Application, phone: String): Pair<Activity, Intent> {
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "se.bankgirot.swish"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "se.bankgirot.swish" }
        })
        val home = openHome(phone, Car("ABC123", "SE"), swish = true)
        openAreaFromSearch(STOCKHOLM_AREA)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "StartStopConfirmationView_ConfirmButton" }
        val swish = nextStartedActivity()!!
        return home to swish
    }

    /**
     * Opens [phone]'s home with its PT car [plate]: the home's charging card opens the charging's ongoing page, whose
     * edit button (a plug that requires a duration, an end) opens the update charging page.
     */
    private fun openTheChargingsUpdatePage(phone: String, plate: String) {
        openHome(phone, Car(plate, "PT"))
        val app = RuntimeEnvironment.getApplication()
        click { n -> n.hasText { it == app.getString(R.string.ongoing_charging_minicard_title_in_progress) } }
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "charging_stopCharging_button" }
        click { n -> n.hasText { it == app.getString(R.string.ongoing_charging_edit) } }
    }

    /**
     * Signs [phone] in (registrations target Sweden); the private account pays by card, and the business sign-up may
     * reuse the private payment method. Fills the corporate registration of Lund AB (organisation number [orgNumber])
     * and submits the product packages' plan; returns the app.
     */
    private fun registerLundAbWithThePrivateCardForReuse(phone: String, orgNumber: String): Application {
        val app = signIn(phone)
        server.makeRegistrationTargetCountry(phone, "SE")
        server.registerCard(phone, "**** 4242", "12/30")
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_business_reuse_b2c_for_b2b_enabled", true).commit()
        fillTheCorporateRegistrationOfLundAb(app, orgNumber)
        node(null) { n -> n.hasText { it == "Parkings of all employees on one invoice" } }
        click { n -> generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == "corporate_product_package_screen_submit_button" } }
        return app
    }

    /** A call to the server as the signed-in account (the last signIn's token). */
    /** The server's nearest area around [position] (lat=…&lon=…) whose JSON holds [field], as its JSON text. */
    private fun areaNear(position: String, field: String): String = http("GET", "parkingarea/list?$position")
        .split("\"parkingArea\":{").drop(1).first { it.substringBefore("\"distance\"").contains(field) }

    private fun areaId(area: String): Long = Regex("^\"id\":(\\d+)").find(area)!!.groupValues[1].toLong()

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
     * Starts a start/stop parking from the home: the user finds a Stockholm area of the server (a time-only area outside
     * the Netherlands, a start/stop one) through the home's search. The flow opens on its confirmation page (the added
     * car is the selected one), whose start button starts the parking on the server.
     */
    /**
     * Opens the home of [phone]'s account with [car], whose profile holds its business account only (as a company's
     * employee's does; no payment method), whose parking note the company's administrator turns on (as [mandatory] or
     * optional), under the app's debug [flags]; the flows park with the business account, the profile's one account.
     * Returns the home and the business account's parking user id.
     */
    private fun openHomeOnABusinessAccountWithANote(phone: String, car: Car, mandatory: Boolean, vararg flags: String): Pair<Activity, Long> {
        val app = signIn(phone)
        val business = server.addBusinessAccount(phone, "Acme AB")
        server.setExpenseParkingNote(phone, business, true, mandatory)
        server.withoutPrivateAccount(phone)
        val debug = app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit()
        flags.forEach { debug.putBoolean(it, true) }
        debug.commit()
        val home = openHome(phone, car, card = false)
        val accounts = ((app as ParkingApp).generatedComponent() as AppComponent).accountRepositoryProvider.get()
        repeat(40) { if (accounts.accountsFlow().value.none { it.parkingUserId == business }) settle(3) }
        return home to business
    }

    private fun startStartStopParking(phone: String): Activity {
        val home = openHome(phone, Car("ABC123", "SE"))
        openAreaFromSearch(STOCKHOLM_AREA)
        val confirm = node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "StartStopConfirmationView_ConfirmButton" }
        confirm.config[SemanticsActions.OnClick].action!!()
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        return home
    }

    /**
     * Starts a set parking from the home: an Amsterdam area of the server (time-only in the Netherlands, so its flow is
     * the set one, a chosen end time) found through the search; a drag across the top of the wheel's knob gives the
     * parking a duration, continue opens the set confirmation, whose start button starts the parking on the server.
     */
    private fun startSetParking(phone: String): Activity {
        val home = openHome(phone, Car("AB123C", "NL"))
        openAreaFromSearch(AMSTERDAM_AREA)
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "wheel_screen" }
        dragAcrossTop("knobSection")
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "WheelTimePicker_ContinueButton" }
        val start = RuntimeEnvironment.getApplication().getString(R.string.wheel_start_parking_confirmation_page_start_button)
        click { n -> n.hasText { it == start } }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        return home
    }

    /**
     * The home of a signed-in account (of phone) with the car and a card, once the home has the card's account: the
     * flows park with it (the first account with a valid payment method while none is preferred). Without [card], the
     * account has no payment method: the home is opened once it has the account's accounts.
     */
    private fun openHome(phone: String, car: Car, profileCardVendor: String? = null, swish: Boolean = false, card: Boolean = true): Activity {
        val app = signIn(phone)
        val component = (app as ParkingApp).generatedComponent() as AppComponent
        val cars = component.carHolder.get()
        // The app loads the account's cars once it is signed in; an answer of that load handled after the add would
        // replace the list with the one from before the car (the flow would then ask for a vehicle): it is waited for.
        repeat(40) { if (cars.vehicleListFlow.value !is OperationResult.Success) settle(3) }
        runBlocking { cars.addCar(car) }
        repeat(40) { if (cars.selectedVehicleFlow.value == null || cars.vehiclesFlow.value.isEmpty()) settle(3) }
        // With a vendor, the card is held in the account's payment profile.
        // With swish, the account pays through Swish instead of a card.
        if (swish) server.registerSwish(phone)
        else if (profileCardVendor != null) server.registerProfileCard(phone, "**** 1111", "12/30", profileCardVendor)
        else if (card) server.registerCard(phone, "**** 1111", "12/30")
        val home = openHomeLink(app)
        val accounts = component.accountRepositoryProvider.get()
        repeat(40) { if (accounts.accountsFlow().value.none { it.hasValidMop || !card }) settle(3) }
        return home
    }

    /** The home, opened from the splash's home deep link. */
    /**
     * Signs [phone] in with a card and the car ABC123, turns on the camera-park menu item, its redesign and [flags], and
     * activates camera parking for the car: the redesigned how-it-works page's enable (the flag decides which of the two
     * pages the shared route opens) checks the payment methods and lists the account's cars; the car's terms sheet
     * activates it at the server.
     */
    private fun activateCameraParkThroughTheRedesignedList(phone: String, vararg flags: String): Application {
        val app = signIn(phone)
        val debug = app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit()
        (listOf("feature_is_camerapark_menu_item_enabled", "feature_offstreet_anpr_redesign_enabled") + flags).forEach { debug.putBoolean(it, true) }
        debug.commit()
        server.registerCard(phone, "**** 1111", "12/30", "VISA")
        val cars = ((app as ParkingApp).generatedComponent() as AppComponent).carHolder.get()
        repeat(40) { if (cars.vehicleListFlow.value !is OperationResult.Success) settle(3) }
        runBlocking { cars.addCar(Car("ABC123", "SE")) }
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_cameraPark_button" }
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.text_camera_parking_enable_camera_park) } } }
        click { n -> (listOf(n) + n.children + n.children.flatMap { c -> c.children }).any { c -> c.hasText { it == "ABC123" } } }
        node(null) { n -> n.hasText { it == app.getString(R.string.text_camerapark_flow_terms_of_use) } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "cameraPark_activateTerms_button" }
        repeat(20) { if ((server.carsOf(phone).single()["anpr"] as? Map<*, *>)?.get("enable") != true) settle(3) }
        // The sheet closes once the list has the activated car.
        val terms = app.getString(R.string.text_camerapark_flow_terms_of_use)
        repeat(40) { if (windows().any { screenText(it).contains(terms) }) settle(3) }
        return app
    }

    @Test
    fun termsLinkShowsTheMarketsTermsWhosePdfLinkAndAgreeInFranceGoThroughThePdfPageAndTheWithdrawalPage() {
        val app = RuntimeEnvironment.getApplication()
        // No one is signed in (the terms link is a sign-in link); France was picked at the phone step, as it stores it.
        val local = app.getSharedPreferences("local", Context.MODE_PRIVATE)
        local.edit().putString("user.phone.register_iso", "FR").commit()
        followLink(app, "quarotro://app/terms")
        val next = nextStartedActivity()!!
        assertEquals("net.quarotro.android.termsandconditions.ui.TermsAndConditionsActivity", next.component?.className)
        // Android may make the page anew from its saved state (as after a rotation); the new one shows the terms and acts on them.
        val termsPage = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        val saved = Bundle().also { Robolectric.buildActivity(termsPage, next).setup().pause().stop().saveInstanceState(it).destroy() }
        val terms = Robolectric.buildActivity(termsPage, next).setup(saved).get().also { settle() }
        // The server's terms text; in France the page offers the terms and privacy PDFs.
        node(null) { n -> n.hasText { it.contains("terms of use and the privacy policy") } }
        click { n -> n.hasText { it == app.getString(R.string.download_terms) } }
        val pdf = nextStartedActivity()!!
        assertEquals("TERMS", pdf.getStringExtra("PdfType"))
        // The PDF page's view model loads the document's link from the server (the page is only created: its viewer's
        // rendering of the downloaded document is left out).
        val viewer = Robolectric.buildActivity(net.quarotro.android.termsandconditions.pdfviewer.ui.PdfViewerActivity::class.java, pdf).create().get()
        val model = viewer.getViewModel()
        val state = model.viewState
        repeat(100) { if (state.value.url == null) settle(3) }
        assertEquals(server.url() + "/terms/FR", state.value.url)
        assertEquals(R.string.terms_conditions_screen_title, state.value.screenTitle)
        // Agreeing in France opens the right of withdrawal page first; its agree records the acceptance and closes it.
        click { n -> n.hasText { it == app.getString(R.string.terms_screen_agree_button) } }
        val withdrawal = nextStartedActivity()!!
        assertEquals(Uri.parse("quarotro://app/franceWithdrawal"), withdrawal.data)
        assertTrue(terms.isFinishing)
        val page = launch(withdrawal)
        assertFalse(local.getBoolean("is-new-terms-screen-agreed", false))
        node(page.window.decorView) { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.hasText { it == app.getString(R.string.terms_screen_agree_button) } }
            .config[SemanticsActions.OnClick].action!!()
        repeat(40) { if (!page.isFinishing) settle(3) }
        assertTrue(local.getBoolean("is-new-terms-screen-agreed", false))
    }

    /**
     * In France the menu lists the terms and conditions: the item opens the terms PDF page, whose view model loads the
     * market's terms document from the server.
     */
    @Test
    fun menusTermsAndConditionsOfAFrenchAccountOpensTheTermsPdfPageWithTheServersTerms() {
        val app = signIn("+46701237763", "FR")
        val local = app.getSharedPreferences("local", Context.MODE_PRIVATE)
        local.edit().putString("user.phone.register_iso", "FR").commit()
        try {
            openHomeLink(app)
            click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_terms_and_conditions" }
            val pdf = nextStartedActivity()!!
            assertEquals("net.quarotro.android.termsandconditions.pdfviewer.ui.PdfViewerActivity", pdf.component?.className)
            assertEquals("TERMS", pdf.getStringExtra("PdfType"))
            val viewer = Robolectric.buildActivity(net.quarotro.android.termsandconditions.pdfviewer.ui.PdfViewerActivity::class.java, pdf).create().get()
            val state = viewer.getViewModel().viewState
            repeat(100) { if (state.value.url == null) settle(3) }
            assertEquals(server.url() + "/terms/FR", state.value.url)
        } finally {
            local.edit().remove("user.phone.register_iso").commit()
        }
    }

    @Test
    fun googleMapsShareToTheLauncherOpensTheHomeAndHandsTheSharedShortLinkToTheMapsLookup() {
        val app = signIn("+46701236902")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Google Maps' share sheet sends the place's name and its short link as plain text to the launcher activity.
        val share = Intent(Intent.ACTION_SEND).setComponent(launch.component).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "Stockholm Central Station\nhttps://maps.app.goo.gl/AbC123xyz")
        Robolectric.buildActivity(SplashActivity::class.java, share).setup()
        val next = nextStartedActivity()!!
        assertEquals(MainActivity::class.java.name, next.component?.className)
        launch(next)
        // The splash hands the link's id to the app's share geocoder (the location source the home map's view model
        // follows), whose lookup takes it (the event is consumed) to resolve it to coordinates. The resolution itself
        // follows the short link at maps.app.goo.gl over the network, which the test does not reach.
        val geocoder = ((app as ParkingApp).generatedComponent() as AppComponent).incomingShareIntentProvider.get() as unnamed.IncomingShareGeocoder
        val shared = geocoder.addressState.value!!
        assertEquals("AbC123xyz", shared.value)
        repeat(40) { if (!shared.hasBeenHandled) settle(3) }
        assertTrue(shared.hasBeenHandled)
    }

    /**
     * On My parkings of the private account: its account row opens the account filter, whose business account is then
     * the list's. Each page change is let finish: the list's refresh runs when its page composes anew and resumes.
     */
    private fun filterHistoryToTheBusinessAccount(app: Application) {
        click { n -> n.hasText { it == app.getString(R.string.account_selector_private_account) } }
        settle()
        click { n -> n.hasText { it == app.getString(R.string.account_selector_business_account) } }
        settle()
    }

    /** Follows [uri] as a link from outside the app (a browser's or another app's view of it, no component). */
    private fun followLink(app: Application, uri: String): Activity =
        deliver(app, Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE))

    /**
     * Starts [intent] as Android does under the manifest: the package manager resolves it (a link by the manifest's
     * filters); an activity whose launch mode is singleTop or singleTask gets it in onNewIntent where one of it runs,
     * else a new one opens with it. Returns the activity that got it.
     */
    private fun deliver(app: Application, intent: Intent): Activity {
        val info = app.packageManager.resolveActivity(intent, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo
        val started = Intent(intent).setClassName(app.packageName, info.name)
        val running = org.robolectric.util.ReflectionHelpers.getField<Map<*, *>>(RuntimeEnvironment.getActivityThread(), "mActivities").values
            .map { org.robolectric.util.ReflectionHelpers.getField<Activity>(it, "activity") }
            .lastOrNull { it.javaClass.name == info.name && !it.isFinishing && !it.isDestroyed }
            ?.takeIf { info.launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP || info.launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK }
            ?: return launch(started)
        org.robolectric.util.ReflectionHelpers.getField<android.app.Instrumentation>(running, "mInstrumentation").callActivityOnNewIntent(running, started)
        settle()
        return running
    }

    private fun openHomeLink(app: Application): Activity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val link = Intent(Intent.ACTION_VIEW, DeepLinks.homeUri()).setComponent(launch.component)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        // Should the splash start nothing within thirty seconds (it did, held by its in-app update check, while Compose's
        // dispatcher kept a request from an earlier test: see freshComposeDispatcher), its state is printed for the report.
        val next = nextStartedActivity()
        if (next == null) System.err.println("Splash started nothing: update check pending=${splash.splashEnabled}, finishing=${splash.isFinishing}")
        return launch(next!!)
    }

    /** A signed-in account (of phone): the server's token pair, stored as the sign-in stores it; location granted. */
    private fun signIn(phone: String = PHONE, country: String = "SE"): Application {
        val app = RuntimeEnvironment.getApplication()
        val component = (app as ParkingApp).generatedComponent() as AppComponent
        val client = component.authenticationClient
        client.requestVerificationCodeV2(VerificationCodeRequest(phone, "", false, OtpMethodType.SMS)).blockingFirst()
        val code = server.smsGateway().lastMessageTo(phone).replace(Regex("\\D"), "")
        val login = client.loginWithVerificationCodeV2(LoginWithVerificationCodeRequest(phone, code, country, "install-1", "", OtpMethodType.SMS))
            .blockingFirst().body()!!
        runBlocking { component.dataStorageHolderProvider.get().migrate(login.sso.token, login.sso.refreshToken) }
        token = login.sso.token!!
        val tokens = component.tokenRepositoryProvider.get()
        repeat(50) { if (!tokens.isAuthenticated()) Thread.sleep(20) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return app
    }
    /** The home's map view, once the home has drawn it. */
    private fun homesMapView(home: Activity): com.mapbox.maps.MapView {
        fun mapViews(view: View): List<com.mapbox.maps.MapView> = when (view) {
            is com.mapbox.maps.MapView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { mapViews(view.getChildAt(it)) }
            else -> emptyList()
        }
        repeat(40) { if (mapViews(home.window.decorView).isEmpty()) settle(3) }
        return mapViews(home.window.decorView).first()
    }

    /** The US home's map shown over a US area and tapped there (as a user pans and taps): the area's server JSON. */
    private fun tapAUsAreaOnTheHomesMap(home: Activity): String {
        val mapView = homesMapView(home)
        val map = mapView.getMapboxMap()
        val area = areaNear("lat=39.8283&lon=-98.5795", "\"countryCode\":\"US\"")
        val point = Regex("\"displayPoint\":\\{\"lat\":([-0-9.]+),\"lon\":([-0-9.]+)").find(area)!!.groupValues
        val where = com.mapbox.geojson.Point.fromLngLat(point[2].toDouble(), point[1].toDouble())
        repeat(40) { if (map.style == null) settle(3) }
        map.setCamera(com.mapbox.maps.CameraOptions.Builder().center(where).zoom(16.0).build())
        settle(20)
        val pixel = map.pixelForCoordinate(where)
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, pixel.x.toFloat(), pixel.y.toFloat(), 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            mapView.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        return area
    }

    /**
     * The US brand's home is the US map (its style the server builds from its US areas): the map shown over one of them
     * (as the user pans there), a tap on the area selects it and the selected area's card shows its name and number; its
     * select-zone button opens the area's start flow, whose confirmation starts the parking at the server.
     */
    @Test
    fun usHomesMapAreaTapShowsTheSelectedAreaCardWhoseSelectZoneStartsParkingThere() {
        val phone = "+46701236420"
        val home = openHome(phone, Car("ABC123", "US"))
        val area = tapAUsAreaOnTheHomesMap(home)
        val areaNo = Regex("\"areaNo\":(\\d+)").find(area)!!.groupValues[1]
        node(null) { n -> n.hasText { it == "Zone $areaNo" } }
        click { n -> n.hasText { it == home.getString(R.string.select_zone) } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "StartStopConfirmationView_ConfirmButton" }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        assertTrue(server.ongoingParkingsOf(phone).toString().contains(areaNo))
    }

    @Test
    fun usHomesSelectedAreaCardsAreaRowOpensTheAreasDetailsPageWithItsTariff() {
        val phone = "+46701237811"
        val home = openHome(phone, Car("ABC123", "US"))
        val area = tapAUsAreaOnTheHomesMap(home)
        val areaNo = Regex("\"areaNo\":(\\d+)").find(area)!!.groupValues[1]
        val name = Regex("\"areaName\":\"([^\"]*)\"").find(area)!!.groupValues[1]
        // The selected area's card: a tap on its area row (above the select zone button) opens the area's details page,
        // its name and its tariff table.
        fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        click { n -> SemanticsActions.OnClick in n.config && "Zone $areaNo" in n.texts() && home.getString(R.string.select_zone) !in n.texts() }
        node(null) { n -> n.hasText { it == home.getString(R.string.tariffdatatable_title) } }
        node(null) { n -> n.hasText { it == name } }
    }

    @Test
    fun stopParkingLinkOpensTheParkingsStopConfirmationWhoseConfirmStopsItAtTheServer() {
        val phone = "+46701236890"
        startStartStopParking(phone)
        val id = server.ongoingParkingsOf(phone).single()["id"]
        val app = RuntimeEnvironment.getApplication()
        // The stop link (the parking's id and the summary-on-stop flag as its path) passes the splash's gate to the
        // home's navigation, whose full-screen stop confirmation names the parking; its confirm stops it at the server
        // and, as the link asks, opens the stopped parking's summary.
        followLink(app, "quarotro://app/stopParking/$id/true")
        node(null) { n -> n.hasText { it.contains("ABC123") && it.contains("9834") } }
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "ConfirmationSheet_ConfirmButton" }
        repeat(40) { if (server.ongoingParkingsOf(phone).isNotEmpty()) settle(3) }
        assertTrue(server.ongoingParkingsOf(phone).isEmpty())
        node(null) { n -> n.hasText { it == app.getString(R.string.activity_summary_toolbar_title) } }
    }

    @Test
    fun menusAccountEmailRowSavesTheTypedAddressAtTheServerAndTheAccountPageShowsIt() {
        val phone = "+46701236800"
        val app = signIn(phone)
        openHomeLink(app)
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_account_button" }
        // The personal tab's e-mail row opens the add e-mail page (the account has no address); its button saves the typed
        // address on the account's billing account, and the page closes back to the tab, which shows it.
        click { n -> (listOf(n) + n.children).any { c -> c.hasText { it == app.getString(R.string.personal_account_edit_address_hint_email) } } }
        node(null) { n -> SemanticsActions.SetText in n.config && n.hasText { it == app.getString(unnamed.R.string.add_email_input_hint) } }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("anna@example.com"))
        click { n -> SemanticsActions.SetText !in n.config && n.hasText { it == app.getString(unnamed.R.string.add_email_for_receipts_cta_caption) } }
        repeat(40) { if ("\"email\":\"anna@example.com\"" !in http("GET", "android/api/status")) settle(3) }
        assertTrue(http("GET", "android/api/status").contains("\"billingAccount\":{\"id\":${server.billingAccountIdOf(phone)},\"prepaid\":false,\"autoTopUpType\":\"NO_TOP_UP\",\"email\":\"anna@example.com\""))
        node(null) { n -> n.hasText { it == "anna@example.com" } }
        assertTrue(windows().flatMap(::screenText).none { it == app.getString(unnamed.R.string.add_email_input_hint) })
    }

    @Test
    fun permissionsLinkAsksForTheLocationPermissionAndClosesOnceItIsGranted() {
        val app = signIn("+46701236801")
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        followLink(app, "quarotro://permissions?name=location")
        val next = nextStartedActivity()!!
        assertEquals("net.quarotro.android.permissions.ComposePermissionsActivity", next.component?.className)
        // Without the permission the page asks the system for fine location at once; it stays until the answer comes.
        val page = launch(next)
        val request = shadowOf(page).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        assertFalse(page.isFinishing)
        // The user allows it: the page closes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        repeat(20) { if (!page.isFinishing) settle(3) }
        assertTrue(page.isFinishing)
    }


    @Test
    fun afterPayInvoiceLinkSendsTheAccountsInvoicesBySmsOnceTheChangeIsConfirmed() {
        val phone = "+46701236802"
        val app = signIn(phone)
        // The account pays by AfterPay monthly invoice, sent by e-mail.
        server.registerAfterPayInvoice(phone, "Email", "anna@example.com")
        val page = openAfterPayInvoiceLink(app, phone, "anna@example.com")
        // The page offers the way the invoices do not go yet: SMS. Its button changes it at the server, and the page says so.
        click { n -> n.hasText { it == app.getString(R.string.afterpay_invoice_submit_button_change_sms) } }
        repeat(40) { if ("\"distributionType\":\"Sms\"" !in http("GET", "android/api/status")) settle(3) }
        assertTrue(http("GET", "android/api/status").contains("\"data\":{\"distributionType\":\"Sms\",\"phoneNumber\":\"$phone\"}"))
        node(null) { n -> n.hasText { it == app.getString(R.string.payments_payment_method_added_successfully) } }
        click { n -> n.hasText { it == app.getString(android.R.string.ok) } }
        repeat(20) { if (!page.isFinishing) settle(3) }
        assertTrue(page.isFinishing)
    }


    @Test
    fun verifyEmailLinkOpensTheVerificationPageWithAOneTimeCodeWhichClosesOnThePagesCloseSignal() {
        val app = signIn("+46701236803")
        followLink(app, "quarotro://app/verify/email")
        val next = nextStartedActivity()!!
        assertEquals("net.quarotro.android.inappwebview.ui.InAppWebActivity", next.component?.className)
        val page = launch(next)
        var web: WebView? = null
        repeat(40) { web = webViews(page.window.decorView).firstOrNull()?.takeIf { shadowOf(it).lastLoadedUrl != null }; if (web == null) settle(3) }
        // The e-mail verification page, with the app's language and a one-time code the server made for the account.
        val url = Uri.parse(shadowOf(web!!).lastLoadedUrl)
        assertEquals("emailverificationweb-staging.example", url.host)
        assertTrue(url.getQueryParameter("token").orEmpty().isNotBlank())
        assertFalse(page.isFinishing)
        // Once verified, the page goes to its address with the app's close signal: the page closes.
        shadowOf(web!!).webViewClient.onPageStarted(web!!, "https://emailverificationweb-staging.example/done?app_signal=CLOSE_WEBVIEW", null)
        repeat(20) { if (!page.isFinishing) settle(3) }
        assertTrue(page.isFinishing)
    }

    @Test
    fun afterPayInvoicePageOfAnAccountThatNoLongerPaysByAfterPayShowsTheErrorWhoseActionKeepsThePage() {
        val phone = "+46701236804"
        val app = signIn(phone)
        server.registerAfterPayInvoice(phone, "Email", "erik@example.com")
        val page = openAfterPayInvoiceLink(app, phone, "erik@example.com")
        // Meanwhile the account's payment method became a card: the server refuses the change and the page says so.
        server.registerCard(phone, "**** 1111", "12/30")
        click { n -> n.hasText { it == app.getString(R.string.afterpay_invoice_submit_button_change_sms) } }
        node(null) { n -> n.hasText { it == app.getString(R.string.error_after_pay_invoice_generic) } }
        assertEquals("ADYEN", server.paymentDeviceTypeOf(phone))
        // Its action dismisses it; the page stays for another try.
        click { n -> n.hasText { it == app.getString(R.string.error_generic) } }
        repeat(20) { if (windows().flatMap(::screenText).contains(app.getString(R.string.error_after_pay_invoice_generic))) settle(3) }
        assertFalse(windows().flatMap(::screenText).contains(app.getString(R.string.error_after_pay_invoice_generic)))
        assertFalse(page.isFinishing)
    }

    @Test
    fun afterPayDirectDebitLinkTakesTheBillingInfoWhoseSignedMandateMakesTheDirectDebitTheAccountsPaymentMethod() {
        // In touch mode, as a finger-driven phone is: out of it (as earlier tests leave the host), a page change hands
        // focus on to a text field of the page before, not laid out, whose cursor Compose cannot place. The host goes
        // back out of it afterwards, as the later tests expect.
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        instrumentation.setInTouchMode(true)
        try {
            payByAfterPayDirectDebitFromItsLink()
        } finally {
            instrumentation.setInTouchMode(false)
        }
    }

    private fun payByAfterPayDirectDebitFromItsLink() {
        val phone = "+46701236181"
        val app = signIn(phone)
        server.registerCard(phone, "**** 6181", "09/30")
        openHomeLink(app)
        val ba = server.billingAccountIdOf(phone)
        val link = Uri.parse("quarotro://app/mop/afterpayDirectDebit").buildUpon().appendQueryParameter("billingAccountId", ba.toString())
            .appendQueryParameter("paymentConfigurationId", ba.toString()).appendQueryParameter("origin", "Registration")
            .appendQueryParameter("paymentMethodName", "AFTER_PAY_DIRECT_DEBIT").build()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link).setComponent(launch.component)).setup()
        val next = nextStartedActivity()!!
        assertEquals("net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.AfterPayDirectDebitOnboardingActivity", next.component?.className)
        val page = launch(next)
        val type = { label: Int, text: String ->
            node(page.window.decorView) { n -> SemanticsActions.SetText in n.config && n.hasText { it == app.getString(label) } }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        }
        val tap = { label: Int ->
            node(page.window.decorView) { n -> SemanticsActions.OnClick in n.config && n.hasText { it == app.getString(label) } }
                .config[SemanticsActions.OnClick].action!!()
        }
        // Page one takes the payer, page two the address, page three the IBAN and the terms' acceptance.
        type(R.string.payment_direct_debit_input_first_name_hint, "Anna")
        type(R.string.after_pay_direct_debit_last_name_hint, "Berg")
        type(R.string.payment_direct_debit_input_email_hint, "anna@example.com")
        type(R.string.payments_after_pay_direct_debit_birthday_hint, "01021990")
        settle(5)
        tap(R.string.after_pay_direct_debit_next_button_text)
        settle(10)
        type(R.string.payment_direct_debit_input_street_name_hint, "Storgatan")
        type(R.string.payment_direct_debit_input_house_number_hint, "1")
        type(R.string.payment_direct_debit_input_zipcode_hint, "11122")
        type(R.string.payment_direct_debit_input_city_hint, "Stockholm")
        settle(5)
        tap(R.string.after_pay_direct_debit_next_button_text)
        settle(10)
        node(page.window.decorView) { n -> n.hasText { "Riverty direct debit terms" in it } }
        // The IBAN is page three's one field.
        node(page.window.decorView) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("SE45 5000 0000 0583 9825 7466"))
        tap(R.string.after_pay_direct_debit_terms_and_conditions)
        settle(5)
        // Its confirmation registers the direct debit with the server, whose Riverty mandate page opens in a custom tab.
        tap(R.string.payments_direct_debit_confirm_button_text)
        settle(20)
        val mandate = nextStartedActivity()!!.data!!.toString()
        val text = URL(mandate).readText()
        assertTrue(text, text.contains("Anna Berg, born 1990-02-01, of Storgatan 1, 11122 Stockholm, from SE4550000000058398257466"))
        // The payer signs, which makes the direct debit the account's payment method; Riverty's page ends on the app's
        // done link, which the open page gets and checks the direct debit's status with.
        val sign = Regex("href=\"([^\"]*sign[^\"]*)\"").find(text)!!.groupValues[1]
        val back = Regex("href=\"([^\"]+)\"").find(URL(URL(mandate), sign).readText())!!.groupValues[1]
        assertEquals("AFTER_PAY_DIRECT_DEBIT", server.paymentDeviceTypeOf(phone))
        followLink(app, back)
        val returned = nextStartedActivity()!!
        assertEquals(next.component?.className, returned.component?.className)
        assertTrue(deliver(app, returned) === page)
        // The status is the signed direct debit's: no "not added" error.
        settle(10)
        assertFalse(windows().flatMap(::screenText).contains(app.getString(R.string.payments_payment_method_not_added)))
        page.finish()
    }

    /**
     * Under its flag, the Riverty direct debit link of a business account's billing account (job: add a payment method)
     * opens the onboarding with the company fields filled with the company's name and organisation number from the server.
     */
    @Test
    fun afterPayDirectDebitLinkOfABusinessAccountUnderTheOrgDetailsFlagFillsTheCompanysNameAndNumberFromTheServer() {
        val phone = "+46701238403"
        val app = signIn(phone)
        app.getSharedPreferences("debug", Context.MODE_PRIVATE).edit().putBoolean("feature_pay_riverty_org_details_textfields_enabled", true).commit()
        val business = server.addBusinessAccount(phone, "Acme AB", "556677-8899")
        openHomeLink(app)
        val accounts = ((app as ParkingApp).generatedComponent() as AppComponent).accountRepositoryProvider.get()
        repeat(40) { if (accounts.accountsFlow().value.size < 2) settle(3) }
        val link = Uri.parse("quarotro://app/mop/afterpayDirectDebit").buildUpon().appendQueryParameter("billingAccountId", "${business + 1}")
            .appendQueryParameter("paymentConfigurationId", "${business + 1}").appendQueryParameter("origin", "B2B_PAYMENT_SETTINGS")
            .appendQueryParameter("paymentMethodName", "AFTER_PAY_DIRECT_DEBIT").build()
        followLink(app, link.toString())
        val page = launch(nextStartedActivity()!!)
        for (value in listOf("Acme AB", "556677-8899")) {
            node(page.window.decorView) { it.config.getOrNull(SemanticsProperties.EditableText)?.text == value }
        }
    }

    @Test
    fun paymentMethodsPageRivertyDirectDebitOptionOpensTheAfterPayDirectDebitOnboarding() {
        val phone = "+46701236233"
        val app = signIn(phone, "DE")
        server.registerCard(phone, "**** 6233", "09/30")
        openHomeLink(app)
        node(null) { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_payment_button" }.config[SemanticsActions.OnClick].action!!()
        node(null) { n -> n.hasText { "6233" in it } }.config[SemanticsActions.OnClick].action!!()
        settle(20)
        val methods = launch(nextStartedActivity()!!)
        // The German account's page offers Riverty's direct debit; its row follows the method's action, the onboarding's
        // link for the account's billing account.
        node(methods.window.decorView) { n -> n.hasText { it == "Riverty direct debit" } }.config[SemanticsActions.OnClick].action!!()
        settle(5)
        val next = nextStartedActivity()!!
        assertEquals("net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.AfterPayDirectDebitOnboardingActivity", next.component?.className)
        assertEquals(server.billingAccountIdOf(phone).toString(), next.extras?.getString("billingAccountId"))
        // The onboarding opens on its first page, the payer's billing info.
        val page = launch(next)
        node(page.window.decorView) { n -> n.hasText { it == app.getString(R.string.payments_after_pay_direct_debit_onboarding_page_one_progress) } }
        node(page.window.decorView) { n -> SemanticsActions.SetText in n.config && n.hasText { it == app.getString(R.string.payment_direct_debit_input_first_name_hint) } }
        page.finish()
        methods.finish()
    }

    /**
     * Opens the AfterPay invoice link of [phone]'s account (its invoices by e-mail to [email]) while the app is open on
     * its home, as the link comes; returns the page.
     */
    private fun openAfterPayInvoiceLink(app: Application, phone: String, email: String): Activity {
        openHomeLink(app)
        val ba = server.billingAccountIdOf(phone)
        val link = Uri.parse("quarotro://app/mop/afterpay/change").buildUpon().appendQueryParameter("baId", ba.toString())
            .appendQueryParameter("phoneNumber", phone).appendQueryParameter("currentPaymentDeviceId", ba.toString())
            .appendQueryParameter("email", email).build()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link).setComponent(launch.component)).setup()
        val next = nextStartedActivity()!!
        assertEquals("net.quarotro.android.payments.afterpay.invoice.ui.AfterPayInvoiceActivity", next.component?.className)
        return launch(next)
    }

    /**
     * A one-finger drag across the US home's map (touches through the gestures library) moves the map's centre, and
     * its end counts one pan in the map screen's user-action statistics (the move's end reports one pointer).
     */
    @Test
    fun usHomesMapDraggedByOneFingerMovesTheCentreAndCountsOnePan() {
        val home = openHome("+46701238360", Car("ABC123", "US")) as ComponentActivity
        val mapView = homesMapView(home)
        val map = mapView.getMapboxMap()
        repeat(40) { if (map.style == null) settle(3) }
        map.setCamera(com.mapbox.maps.CameraOptions.Builder().center(com.mapbox.geojson.Point.fromLngLat(-98.5795, 39.8283)).zoom(12.0).build())
        settle(20)
        // The map screen's view model is held below the home's fragments and navigation entries: their view models
        // (FragmentManagerViewModel, NavControllerViewModel, internal to their libraries) keep maps of further stores.
        fun viewModels(model: ViewModel): List<ViewModel> = listOf(model) + model.javaClass.declaredFields
            .filter { Map::class.java.isAssignableFrom(it.type) }
            .flatMap { (it.apply { isAccessible = true }.get(model) as Map<*, *>?).orEmpty().values }
            .flatMap { inner ->
                when (inner) {
                    is ViewModelStore -> inner.keys().mapNotNull { inner[it] }.flatMap(::viewModels)
                    is ViewModel -> viewModels(inner)
                    else -> emptyList()
                }
            }
        val statistics = home.viewModelStore.keys().mapNotNull { home.viewModelStore[it] }.flatMap(::viewModels)
            .filterIsInstance<UsMapScreenViewModel>().single().statisticProvider
        statistics.getSnapshot()
        val before = map.cameraState.center
        // The finger goes down in the map's middle and moves 200 pixels to the right: the map follows it westwards.
        val x = mapView.width / 2f
        val y = mapView.height / 2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, dx: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx, y, 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            mapView.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        send(MotionEvent.ACTION_DOWN, 0f)
        for (i in 1..20) send(MotionEvent.ACTION_MOVE, 10f * i)
        send(MotionEvent.ACTION_UP, 200f)
        settle(5)
        assertTrue(map.cameraState.center.longitude() < before.longitude() - 0.01)
        assertEquals(1, statistics.getSnapshot().numberOfPanning)
    }

    @Test
    fun usHomesNearbyListShowsTheAreasAroundTheMapCentreWhoseRowsSelectZoneStartsParkingThere() {
        val phone = "+46701236780"
        val home = openHome(phone, Car("ABC123", "US"))
        fun mapViews(view: View): List<com.mapbox.maps.MapView> = when (view) {
            is com.mapbox.maps.MapView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { mapViews(view.getChildAt(it)) }
            else -> emptyList()
        }
        repeat(40) { if (mapViews(home.window.decorView).isEmpty()) settle(3) }
        val map = mapViews(home.window.decorView).first().getMapboxMap()
        val area = areaNear("lat=39.8283&lon=-98.5795", "\"countryCode\":\"US\"")
        val areaNo = Regex("\"areaNo\":(\\d+)").find(area)!!.groupValues[1]
        val point = Regex("\"displayPoint\":\\{\"lat\":([-0-9.]+),\"lon\":([-0-9.]+)").find(area)!!.groupValues
        repeat(40) { if (map.style == null) settle(3) }
        // The map is moved over the area, close enough for the list (above zoom 16, where the sheet asks to zoom in).
        map.setCamera(com.mapbox.maps.CameraOptions.Builder()
            .center(com.mapbox.geojson.Point.fromLngLat(point[2].toDouble(), point[1].toDouble())).zoom(17.0).build())
        settle(20)
        // The list's title (Select zone, not a button) with the number of areas it lists.
        val title = node(null) { n ->
            n.config.getOrNull(SemanticsActions.OnClick) == null &&
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == home.getString(R.string.select_zone) }
        }
        assertTrue(title.parent!!.children.any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { (it.text.toIntOrNull() ?: 0) > 0 } })
        // The nearby list's row of the area: its name, with its own Select zone beside it.
        val row = node(null) { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Zone $areaNo" }
        }
        row.parent!!.children.first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == home.getString(R.string.select_zone) }
        }.config[SemanticsActions.OnClick].action!!()
        click { it.config.getOrNull(SemanticsProperties.TestTag) == "StartStopConfirmationView_ConfirmButton" }
        repeat(40) { if (server.ongoingParkingsOf(phone).isEmpty()) settle(3) }
        assertTrue(server.ongoingParkingsOf(phone).toString().contains(areaNo))
    }

    @Test
    fun usHomesNearbyListsAreaRowOpensTheAreasDetailsPageWithItsTariff() {
        val phone = "+46701237815"
        val home = openHome(phone, Car("ABC123", "US"))
        fun mapViews(view: View): List<com.mapbox.maps.MapView> = when (view) {
            is com.mapbox.maps.MapView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { mapViews(view.getChildAt(it)) }
            else -> emptyList()
        }
        repeat(40) { if (mapViews(home.window.decorView).isEmpty()) settle(3) }
        val map = mapViews(home.window.decorView).first().getMapboxMap()
        val area = areaNear("lat=39.8283&lon=-98.5795", "\"countryCode\":\"US\"")
        val areaNo = Regex("\"areaNo\":(\\d+)").find(area)!!.groupValues[1]
        val name = Regex("\"areaName\":\"([^\"]*)\"").find(area)!!.groupValues[1]
        val point = Regex("\"displayPoint\":\\{\"lat\":([-0-9.]+),\"lon\":([-0-9.]+)").find(area)!!.groupValues
        repeat(40) { if (map.style == null) settle(3) }
        map.setCamera(com.mapbox.maps.CameraOptions.Builder()
            .center(com.mapbox.geojson.Point.fromLngLat(point[2].toDouble(), point[1].toDouble())).zoom(17.0).build())
        settle(20)
        // The nearby list's row of the area (its name, beside its Select zone) opens the area's details page: its name
        // and its tariff table.
        click { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Zone $areaNo" }
        }
        node(null) { n -> n.hasText { it == home.getString(R.string.tariffdatatable_title) } }
        node(null) { n -> n.hasText { it == name } }
    }

    @Test
    fun usHomesNearbySheetSaysNoZonesFoundWhereTheMapShowsNoAreaAndItsSearchOpensTheSearch() {
        val phone = "+46701236781"
        val home = openHome(phone, Car("ABC123", "US"))
        fun mapViews(view: View): List<com.mapbox.maps.MapView> = when (view) {
            is com.mapbox.maps.MapView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { mapViews(view.getChildAt(it)) }
            else -> emptyList()
        }
        repeat(40) { if (mapViews(home.window.decorView).isEmpty()) settle(3) }
        val map = mapViews(home.window.decorView).first().getMapboxMap()
        repeat(40) { if (map.style == null) settle(3) }
        // Over the open Pacific, close enough for the list, the map shows no area: the sheet says so in its place.
        map.setCamera(com.mapbox.maps.CameraOptions.Builder()
            .center(com.mapbox.geojson.Point.fromLngLat(-150.0, 10.0)).zoom(17.0).build())
        settle(20)
        node(null) { n -> n.hasText { it == home.getString(R.string.no_zones_found_title) } }
        click { n -> n.hasText { it == home.getString(R.string.search) } }
        // The search opens with its field.
        node(null) { it.config.getOrNull(SemanticsActions.SetText) != null }
    }
}
