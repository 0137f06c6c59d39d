/*
 * Drives the registration screen: it handles the opening link, shows the add-vehicle page,
 * finishes registration with analytics and push-consent saves, and decides whether to show the
 * subscription upsell after a checkout. Payment results come from paymentMethodService.events,
 * collected in the activity's lifecycle scope once lifecycleOwner is set, and each one goes
 * through PaymentStateCollector into handleUpsellVariant. onEnterAddCarPage stores the B2C flag
 * that handleUpsellVariant later reads, so the upsell can appear only after that fetch has
 * returned true.
 */
package net.quarotro.android.mvp.registration.impl

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope

import net.quarotro.android.acquisition.tracking.UpsellExperimentVariant
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.PushReceiptParkingEndedSetting
import net.quarotro.android.epclient.web.data.PushReminderSetting
import net.quarotro.android.mvp.registration.RegisterActivity
import net.quarotro.android.payments.core.PaymentMethodName
import net.quarotro.android.vehicle.management.screens.registration.AddVehicleInRegistrationFragment
import net.quarotro.android.web.services.PreLoadBroadcastReceiver

import io.reactivex.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

import unnamed.ParkingPermitStore
import unnamed.AnalyticsEvent3
import unnamed.AnimResources
import unnamed.CrashlyticsLogger
import unnamed.DataFetcher
import unnamed.DeepLinkDispatcher
import unnamed.IconSet
import unnamed.KeyValueStore
import unnamed.EventBusHolder
import unnamed.PaymentDataRepository
import unnamed.PaymentMethodAddedEvent
import unnamed.PaymentRepository
import unnamed.PhoneUserSessionStore
import unnamed.ReferralRepository
import unnamed.ReminderSettingAction
import unnamed.ReminderSettingCallback
import unnamed.RetryPolicy
import unnamed.RxValue
import unnamed.SettingAction
import unnamed.SettingCallbacks
import unnamed.StatusOwner
import unnamed.TargetPlatformInfo
import unnamed.UpsellTracker
import unnamed.SubscriptionUpsellEvent2
import unnamed.UpsellVariantProvider
import unnamed.ViewIds2
import unnamed.WaitLists
import kotlinx.coroutines.launch

class RegisterActivityPresenter(
    val model: PhoneUserSessionStore,
    val view: RegisterActivity,
    val interactor: StatusOwner,
    val referralHelper: ReferralRepository,
    val bus: IconSet,
    val platformHelper: TargetPlatformInfo,
    val mobileToAutoMediator: EventBusHolder,
    val paymentMethodService: PaymentRepository,
    val paymentDataRepo: PaymentDataRepository,
    val dao: ParkingPermitStore,
    val deeplinkHelper: DeepLinkDispatcher,
    val errorRecorder: CrashlyticsLogger,
    val configBehavior: KeyValueStore,
    val upsellExperimentValueProvider: UpsellVariantProvider,
    val upsellSubscriptionsUseCase: DataFetcher<String, Boolean>,
    val upsellTracker: UpsellTracker,
) {

    val retryStrategy = WaitLists.WaitList()

    val subscriptions = CompositeSubscription()
    /**
     * Set only by observePaymentMethodAdded. onEnterAddCarPage launches in this owner's scope, so
     * calling it before onInit or onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Written by the coroutine in onEnterAddCarPage and read by handleUpsellVariant. It stays
     * false until that fetch returns, so a checkout that finishes earlier never leads to the
     * upsell.
     */
    var isB2cRegistration = false
    val intentResults = RxValue<Intent?>(0)
    var pendingUri: Uri? = null

    /**
     * Runs the registration link the activity was opened with (or handed through onNewIntent). The
     * activity runs it from onCreate, before its first resume: the payment results are observed
     * first, so lifecycleOwner is set for the add-car branch (onEnterAddCarPage).
     */
    fun onInit(intent: Intent?) {
        if (!this::lifecycleOwner.isInitialized) observePaymentMethodAdded(view)
        RegisterDeepLinkHandler(this).invoke(intent)
    }

    /**
     * Called on every resume; the payment results are observed once (a collector per resume would
     * handle each result several times), which also sets lifecycleOwner for onEnterAddCarPage.
     */
    fun onCreate(activity: RegisterActivity) {
        if (!this::lifecycleOwner.isInitialized) observePaymentMethodAdded(activity)
    }

    /**
     * The presenter's running requests stop when the activity pauses.
     */
    fun onPause() {
        retryStrategy.stop()
        subscriptions.clear()
    }

    fun observePaymentMethodAdded(lifecycleOwner: RegisterActivity) {
        this.lifecycleOwner = lifecycleOwner
        // The collection is tied to the activity's lifecycle coroutine scope, so it is cancelled
        // when that lifecycle is destroyed.
        lifecycleOwner.lifecycle.coroutineScope.launch {
            // collect suspends for as long as the flow stays open, and PaymentStateCollector
            // handles each emitted result in turn.
            paymentMethodService.events.collect(PaymentStateCollector(this@RegisterActivityPresenter))
        }
    }

    fun onEnterAddCarPage(isFromEmail: Boolean, fromRegFlow: Boolean, fromFrontLoad: Boolean, initiatedFromParking: Boolean) {
        // Entering from anywhere other than the registration flow sets this to false.
        model.isRegistrationComplete = fromRegFlow
        val fragmentManager = view.supportFragmentManager
        fragmentManager.beginTransaction().apply {
            replace(ViewIds2.fragment_placeholder, AddVehicleInRegistrationFragment().apply {
                // The four options go to the fragment as bundle arguments, and allow-skip is
                // always true here.
                arguments = Bundle().apply {
                    putBoolean("allow-skip", true)
                    putBoolean("initiated-from-parking", initiatedFromParking)
                    putBoolean("from-reg-flow", fromRegFlow)
                    putBoolean("reg-flowfrom-front-load", fromFrontLoad)
                }
            }, "fragment_page")
            setCustomAnimations(AnimResources.enter_from_right, AnimResources.exit_to_right, AnimResources.pop_enter, AnimResources.pop_exit)
            // The page joins the back stack only when a fragment is already showing and the entry
            // came from email. For example, the first page opened from email gets no back-stack
            // entry.
            if (!fragmentManager.fragments.isEmpty() && isFromEmail) {
                addToBackStack("add_car")
            }
            commit()
        }
        // The fetch result arrives asynchronously, so isB2cRegistration keeps its earlier value
        // until the B2C_REGISTRATION check completes.
        lifecycleOwner.lifecycle.coroutineScope.launch {
            isB2cRegistration = upsellSubscriptionsUseCase.fetchData("B2C_REGISTRATION")
        }
    }

    /**
     * Finishes registration: it posts event 605 with the selected account's payment details, sends
     * the referral preload broadcast for invited users, saves both push consents, sends event 1503
     * and closes the screen.
     */
    fun onRegistrationComplete() {

        (AnalyticsEvent3(
            605,
            null,
        )).also {
            val selectedAccount = interactor.accountDao.selectedAccount
            val dao = interactor.accountDao
            val pushSettings = interactor.pushSettings


            // Account.EMPTY means no account is selected, and the event is then posted without
            // payment or account attributes.
            if (selectedAccount != Account.EMPTY) {
                val billingAccount = selectedAccount.id
                val paymentMethod = selectedAccount.paymentMethod
                val paymentMethodEvent = PaymentMethodAddedEvent(paymentMethod)
                val cardType = selectedAccount.cardType
                // putAttribute takes the value first and its label second.
                it.putAttribute(paymentMethodEvent.paymentMethodCode, "Payment Method")
                it.putAttribute(cardType, "Card Type")
                it.putAttribute(
                    billingAccount,
                    "Billing Account Number",
                )
                it.putAttribute(
                    selectedAccount.uniqueId,
                    "account-id",
                )
            }
            bus.setStyle(it)


            // The preload broadcast goes out only when the referral store's local data holds the
            // invited flag.
            if (referralHelper.local.contains("is-invited-from-referrals")) {
                val context = interactor.context
                val intent = Intent(context, PreLoadBroadcastReceiver::class.java)
                context.sendBroadcast(intent)
            }
            // Each consent save reads the selected account's country code again, runs on the io
            // scheduler and retries through RetryPolicy.ErrorHandler. The subscription is never
            // added to subscriptions, so onPause does not cancel it.
            val countryCode = dao.selectedAccount.countryCode
            val observable =
                pushSettings.saveConsent(PushReminderSetting(true), countryCode).subscribeOn(Schedulers.io()).retryWhen(
                    RetryPolicy.ErrorHandler()::retry,
                )
            val reminderCallback = ReminderSettingCallback()
            // The two saves run independently and neither waits for the other; doOnNext runs each
            // callback action on every emitted result.
            observable.doOnNext(ReminderSettingAction(reminderCallback)).subscribe()
            val countryCode2 = dao.selectedAccount.countryCode
            val observable2 =
                pushSettings.saveConsent(PushReceiptParkingEndedSetting(true), countryCode2).subscribeOn(Schedulers.io()).retryWhen(
                    RetryPolicy.ErrorHandler()::retry,
                )
            val kProperty1 = SettingCallbacks(1)
            observable2.doOnNext(SettingAction(kProperty1)).subscribe()
            // Event 1503 is sent here and also after a successful checkout.
            sendAnalyticsEvent()
            view.closeRegistration()
        }
    }

    /**
     * Posts event 1503 through mobileToAutoMediator's bus, for registration completion and for
     * successful checkouts.
     */
    fun sendAnalyticsEvent() {
        val analyticsEvent = (AnalyticsEvent3(
            1503,
            null,
        ))
        mobileToAutoMediator.bus.setStyle(analyticsEvent)
    }


    companion object {
        /**
         * Tracks the current experiment variant, opens the upsell screen when it applies and then
         * closes registration in every case. For example, VariantA with isB2cRegistration true and
         * a private card opens the upsell, the same case with a private Swish method does not, and
         * Control or Off never does.
         */
        @JvmStatic
        fun handleUpsellVariant(
            it: RegisterActivityPresenter,
        ) {
            it.upsellExperimentValueProvider.getUpsellExperimentVariant().also { variant ->
                it.upsellTracker.tracker.track(
                    SubscriptionUpsellEvent2(
                        when (variant) {
                            UpsellExperimentVariant.Control -> SubscriptionUpsellEvent2.Variant.Control
                            UpsellExperimentVariant.VariantA -> SubscriptionUpsellEvent2.Variant.A
                            UpsellExperimentVariant.VariantB -> SubscriptionUpsellEvent2.Variant.B
                            UpsellExperimentVariant.VariantC -> SubscriptionUpsellEvent2.Variant.C
                            UpsellExperimentVariant.Off -> SubscriptionUpsellEvent2.Variant.Off
                        },
                    ),
                )

                // Upsell is shown for active experiment variants of a B2C registration,
                // unless the private payment method is Swish
                val goToUpsellScreen = if (variant == UpsellExperimentVariant.Off) false else {
                    if (variant == UpsellExperimentVariant.Control) false else {
                        if (!it.isB2cRegistration) false else {
                            // Reads the repository's current value synchronously. An empty list,
                            // or one without a private method, gives true and shows the upsell.
                            val allPaymentMethods = it.paymentDataRepo.getPaymentDataList().value
                            val forceDataMigrationPaymentMethod = allPaymentMethods.firstOrNull {
                                it.isPrivate
                            }
                            // Only the first private method decides. One with no payment device
                            // also counts as not Swish, so the upsell is shown.
                            forceDataMigrationPaymentMethod?.let { paymentMethod ->
                                paymentMethod.paymentDevice?.paymentMethod != PaymentMethodName.SWISH
                            } ?: true
                        }
                    }
                }
                if (goToUpsellScreen) {
                    // Navigation happens before closeRegistration, so the upsell is opened from
                    // the registration activity as it finishes.
                    it.view.appNavigationManager.navigate(it.view, Uri.parse("quarotro://app/upsellScreen"))
                }
                it.view.closeRegistration()
            }
        }
    }

    // The handler calls this on the presenter with six values (the unique id may be null).
    fun checkBillingAccount(
        registrationComplete: Boolean,
        addedCar: Boolean,
        approvedPush: Boolean,
        redirectUrl: String,
        intentRequestCode1: String,
        intentRequestCode2: String?,
    ) {
        dao.getCurrentAccount()?.billingAccount?.id
        // Whatever arguments it gets, the method ends by opening the old registration flow with
        // true.
        view.navigateOldFlow(true)
    }

    interface Factory {
        fun create(activity: RegisterActivity): RegisterActivityPresenter
    }
}
