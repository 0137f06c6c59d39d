/*
 * Hosts the home map screen and passes lifecycle events, saved state and deep-link intents to a
 * presenter built by an injected factory. In onCreate the presenter is built first. The home
 * fragment is then added, with a flag in its arguments when the launch URI matches a supported
 * link. After that the presenter is initialised and the intent is handled. Later intents take the
 * same deep-link path through onNewIntent, and dialog results are routed by tag.
 */
package net.quarotro.android.mvp.home

import android.content.Context
import unnamed.Router
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.commit
import androidx.lifecycle.ProcessLifecycleOwner
import com.airbnb.deeplinkdispatch.DeepLink
import net.quarotro.android.R
import net.quarotro.android.mvp.fragments.MessageDialog
import net.quarotro.android.mvp.homemap.mapboxintegration.HomeMapboxWrapperFragment
import net.quarotro.android.navigation.AppNavigationManager
import unnamed.CrashlyticsLogger
import unnamed.DeepLinkDispatcher
import unnamed.DeepLinks
import unnamed.HomeMapboxCallbacks
import unnamed.MainActivityBase
import unnamed.MainView
import unnamed.DepthInjectable
import unnamed.ParkingActivity
import unnamed.WaitingScreenHost
import unnamed.applyWindowInsets
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import unnamed.Logger2

/**
 * Each pattern registers a URI that DeepLinkDispatch routes to this activity; names in braces
 * capture path or query values from the incoming URI.
 */
@DeepLink(
    "quarotro://navigate/home",
    "quarotro://app/main",
    "quarotro://action/close-right-menu",
    "quarotro://action/parking/init?areaId={areaId}&parkingStartedFromMap={parkingFlowStart}",
    "quarotro://app/parking/ongoingparking?ongoingParkingId={ongoingParkingId}&from={from}",
    "quarotro://action/logout",
    "quarotro://action/multichoice?areaId={areaId}",
    "quarotro://app/parking/swish?billingAccountId={billingAccountId}&authorizationInitReference={authorizationInitReference}&",
    "quarotro://navigate/register/swish/extendaccept?authorizationInitReference={reference}",
    "quarotro://navigate/register/swish/error?authorizationInitReference={reference}",
)
class MainActivity : MainActivityBase(), MainView, WaitingScreenHost, MessageDialog.DialogListener {
    /**
     * Atomic so that hideWaitingScreen can lower it without a lock.
     */
    @JvmField
    val waitCounter = AtomicInteger()

    @Inject
    lateinit var presenterFactory: ParkingActivity.Factory

    @Inject
    lateinit var errorReporter: CrashlyticsLogger

    /**
     * Assigned at the start of onCreate, and every later callback below calls into it.
     */
    lateinit var presenter: ParkingActivity

    /**
     * Either the newly added home fragment or the one the fragment manager restored.
     */
    lateinit var homeView: HomeMapboxCallbacks

    @Inject
    lateinit var deepLinkConfig: DeepLinkDispatcher

    @Inject
    lateinit var navigationHelper: DepthInjectable

    init {
        Handler()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<MainActivityBase>.onCreate(savedInstanceState)
        presenter = presenterFactory.create(this)
        // The frame gets a generated id and fills the window, since -1 is MATCH_PARENT.
        val frameLayout = FrameLayout(this)
        frameLayout.id = View.generateViewId()
        setContentView(frameLayout, ViewGroup.LayoutParams(-1, -1))

        // Add the home fragment unless one is already in the content container
        var homeFrag = supportFragmentManager.findFragmentById(android.R.id.content)
        // Adds only when absent, so after a configuration change the restored fragment is reused
        // instead of stacking a second one.
        if (homeFrag == null) {
            homeFrag = HomeMapboxWrapperFragment()
            val args = Bundle()
            // Labelled block: a missing intent or URI leaves only this block, so args stay empty
            // and the fragment is still added.
            run setIsDeepLink@{
                val deepLinkIntent = intent ?: return@setIsDeepLink
                val deepLinkUri = AppNavigationManager.uriFromIntent(deepLinkIntent) ?: return@setIsDeepLink

                val links = deepLinkConfig.supportedLinks

                // Set when at least one supported pattern matches; an empty list leaves the flag
                // unset.
                val isDeepLink = links.any {
                    DeepLinks.matchesDeepLink(deepLinkUri, it)
                }

                if (isDeepLink) {
                    args.putBoolean("is_deep_link_flag", true)
                }
            }
            homeFrag.arguments = args
            supportFragmentManager.commit {
                add(android.R.id.content, homeFrag)
            }
        }

        // The content fragment must implement HomeMapboxCallbacks or this cast throws.
        homeView = homeFrag as HomeMapboxCallbacks

        // The launch extras may be null.
        presenter.init(intent.extras)

        // Runs after init so that the presenter is ready when a flagged intent reaches it.
        handleDeepLinkIntent(intent)

        // Removed again in onDestroy, so the process lifecycle does not keep this activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        this.applyWindowInsets()

        // Drops touches while another window covers this content.
        findViewById<View>(android.R.id.content)!!.filterTouchesWhenObscured = true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLinkIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.saveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        presenter.restoreInstanceState(savedInstanceState)
    }

    override fun onPostResume() {
        super.onPostResume()
        presenter.onPostResume()
    }

    override fun onStop() {
        super<MainActivityBase>.onStop()
        presenter.onStop()
    }

    override fun onPause() {
        // The presenter pauses before the base class, whereas onStop and onDestroy call the base
        // first.
        presenter.onPause()
        super<MainActivityBase>.onPause()
    }

    override fun onDestroy() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super<MainActivityBase>.onDestroy()
        presenter.onDestroy()
    }

    fun hideWaitingScreen() {
        Logger2.forest.infoMessage("hide the waiting screen")
        val fm = supportFragmentManager
        // With no waiting fragment there is nothing to hide, and the counter stays unchanged.
        val frag = fm.findFragmentByTag("waiting-fragment") ?: return
        // allowStateLoss lets the removal go through even after state has been saved.
        fm.commit(allowStateLoss = true) {
            remove(frag)
        }
        val wc = waitCounter.decrementAndGet()
        // Keeps the count from going below zero: a hide at 0 gives -1, which is reset to 0 here,
        // though wc still logs -1.
        waitCounter.compareAndSet(-1, 0)
        Logger2.forest.infoMessage("wait counter: %s", wc)
    }

    override fun onDialogResult(result: Bundle?, tag: String) {
        when (tag) {
            "START_PARKING_DIRECT_DEBIT_OUTSTANDING_INVOICE" -> {
                val link = getString(R.string.direct_debit_riverty_link)
                DeepLinks.openUrl(this, link)
            }
            else -> {
                // Any tag other than the one handled above is rejected.
                throw IllegalStateException("Unexpected dialog listener id for MainActivity: $tag")
            }
        }
    }

    fun handleDeepLinkIntent(intent: Intent) {
        // Reads the flag from the intent's extras, not from the fragment arguments set in
        // onCreate; intents without it are ignored.
        val isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false)
        if (!isDeepLink) {
            return
        }
        presenter.handleDeeplink(intent)
    }

    // Works from any context: the launch activity starts in a new task with the link, as Router does.
    fun openUri(context: Context, uri: Uri) = Router().openDeepLink(context, uri)
}
