/*
 * Routes a registration deep link carried in an Intent to the matching presenter, view or
 * interactor action. Each call clears the presenter's intent result, reads the link URI from the
 * "deep_link_uri" extra, stores it as the presenter's pendingUri and then tests it against a fixed
 * list of link patterns in order. Per-route flags are read from the intent extras as strings.
 * Network work runs through Rx chains whose subscriptions are handed to the presenter, and links
 * that match no pattern go to FallbackDeepLinkHandler.
 */
package net.quarotro.android.mvp.registration.impl

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import net.quarotro.android.configdata.models.CoreStringFields
import net.quarotro.android.mvp.fragments.MessageDialog
import net.quarotro.android.mvp.payments.topup.TopupFragment
import net.quarotro.android.mvvm.registration.marketingconsent.fragment.MarketingConsentFragment
import net.quarotro.android.payments.core.type.ContentType
import net.quarotro.android.payments.core.type.TitleType
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import unnamed.AfterTerminateAction
import unnamed.DeepLinks
import unnamed.DeviceIdMapper
import unnamed.ErrorHandler
import unnamed.FallbackDeepLinkHandler
import unnamed.PaymentDeviceUpdatedCallback
import unnamed.StatusResponseMapper
import unnamed.RegistrationResultHandler
import unnamed.RxHelpers
import unnamed.StatusAction
import unnamed.StatusObservableMapper
import unnamed.StringResourceIds
import unnamed.SwitchedCallback
import unnamed.privateAccount
import unnamed.unsubscribeWith

/**
 * Implements the function type (Intent?) -> Unit, so an instance can be passed wherever an intent
 * callback is expected and called like a function.
 */
public class RegisterDeepLinkHandler(val presenter: RegisterActivityPresenter) : (Intent?) -> Unit {
    override fun invoke(intent_: Intent?) {
        // A null intent makes the whole call a no-op, and the intent result is left untouched in
        // that case.
        intent_?.let { deepLinkIntent ->
            val dao = this.presenter.dao
            val view = this.presenter.view
            val interactor = this.presenter.interactor
            val model = this.presenter.model
            // The intent result is reset before any branch runs, so a value set by an earlier link
            // does not stay in place.
            this.presenter.intentResults.setValue(null)

            if (DeepLinks.hasDeepLink(deepLinkIntent)) {
                // If the extra is missing, link is null and the apply block below is skipped, so
                // nothing is dispatched even though hasDeepLink returned true.
                val link = deepLinkIntent.getStringExtra("deep_link_uri")?.let(Uri::parse)
                link?.apply {
                    presenter.pendingUri = link
                    // Falling back to an empty Bundle lets every later getString call return its
                    // default instead of failing on missing extras.
                    val data = deepLinkIntent.extras ?: Bundle()
                    // Only the key's presence matters: an extra set to any non-null value, even
                    // "false", makes isNewIntent true.
                    val isNewIntent = data["deeplink.newIntent"] != null

                    // Patterns are checked top to bottom and the first match wins, so the order of
                    // these branches decides which handler a link reaches.
                    when {
                        // LoginResponseHandler and SwitchedCallback run on the io thread, because
                        // they come before observeOn. RegistrationResultHandler and
                        // AfterTerminateAction run on the main thread, and the subscription is
                        // added to presenter.subscriptions.
                        DeepLinks.matchesDeepLink(this, "quarotro://navigate/register/hidden") -> interactor
                            .loadUser(model.toPhoneUser())
                            .subscribeOn(Schedulers.io())
                            .doOnNext(LoginResponseHandler(presenter)::invoke)
                            .doOnNext(SwitchedCallback(presenter, 1)::invoke)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doAfterTerminate(AfterTerminateAction(presenter))
                            .doOnNext(RegistrationResultHandler(presenter)::invoke)
                            .subscribe({ }, ErrorHandler())
                            .unsubscribeWith(presenter.subscriptions)

                        DeepLinks.matchesDeepLink(this, "quarotro://app/requestConsent") -> view.showFragment("marketing_consent", MarketingConsentFragment(), isNewIntent)

                        DeepLinks.matchesDeepLink(this, "quarotro://navigate/register/car?param-from-reg-flow={fromRegFlow}&param-reg-flow-from-front-load={regFlowFromFrontLoad}&from-start-parking-flow={fromStartParkingFlow}") -> {
                            // String.toBoolean is true only for "true" in any letter case, so a
                            // missing extra (default "") gives false; for example "TRUE" gives
                            // true and "1" gives false.
                            val fromRegFlow = data.getString("param-from-reg-flow", "").toBoolean()
                            val regFlowFromFrontLoad = data.getString("param-reg-flow-from-front-load", "").toBoolean()
                            val fromStartParkingFlow = data.getString("from-start-parking-flow", "").toBoolean()
                            presenter.onEnterAddCarPage(isNewIntent, fromRegFlow, regFlowFromFrontLoad, fromStartParkingFlow)
                        }

                        DeepLinks.matchesDeepLink(this, "quarotro://app/addCarReg") -> {
                            // The experiment value defaults to "", which matches neither variant
                            // and so leads to the else branch.
                            val withoutPaymentOption = presenter.configBehavior
                                .resolveValue(CoreStringFields.ExperimentRemoveOptionalRegistration, "")
                            val fromStartParkingFlow = data.getString("from-start-parking-flow", "").toBoolean()

                            // The start-parking flag takes precedence over the experiment: with
                            // "Variant A" and from-start-parking-flow "true", the add-car page
                            // opens instead of completing registration.
                            when {
                                fromStartParkingFlow -> presenter.onEnterAddCarPage(isNewIntent, true, true,  fromStartParkingFlow)
                                withoutPaymentOption == "Variant A" -> presenter.onRegistrationComplete()
                                withoutPaymentOption == "Variant B" -> view.navigateOldFlow(true)
                                else -> presenter.onEnterAddCarPage(isNewIntent, true, true, fromStartParkingFlow)
                            } }

                        DeepLinks.matchesDeepLink(this, "quarotro://navigate/register/topup") -> {
                            view.showFragment("top_up", TopupFragment().apply {
                                arguments = Bundle()
                            }, isNewIntent)
                        }

                        DeepLinks.matchesDeepLink(this, "quarotro://app/addPaymentMethod?param-unique-id={id}&param-is-private={isPrivate}&param-from-reg-flow={fromRegFlow}&param-reg-flow-from-front-load={regFlowFromFrontLoad}&param-is-not-enough-balance={isNotEnoughBalance}") -> {
                            val fromRegFlow = data.getString("param-from-reg-flow", "").toBoolean()
                            val fromSettingsFlow = data.getString("param-from-settings-flow", "").toBoolean()

                            // An explicit param-is-private extra wins; only when the key is absent
                            // is the flag taken from the selected account.
                            val isPrivateAccount = if (data.containsKey("param-is-private")) {
                                data.getString("param-is-private", "").toBoolean()
                            } else {
                                model.dao.selectedAccount.isPrivate()
                            }

                            val fromFrontMarkerFlow = data.getString("param-reg-flow-from-front-load", "").toBoolean()
                            val initiatedFromStartParking = data.getString("initiated-from-start-parking", "").toBoolean()

                            val titleType = data.getString("title-type", TitleType.DEFAULT.value)
                            val contentType = data.getString("content-type", ContentType.DEFAULT.value)
                            val uniqueId = data.getString("param-unique-id", "")
                            // isReady simply mirrors the from-reg-flow flag, so a link without
                            // that extra sets it to false.
                            presenter.model.isReady = fromRegFlow

                            dao.currentAccount?.billingAccount?.id
                            // Which old flow opens depends only on whether the account is private.
                            view.navigateOldFlow(isPrivateAccount)
                        }

                        DeepLinks.matchesDeepLink(this, "quarotro://app/addPaymentMethodReg") -> {
                            val initiatedFromStartParking = data.getString("initiated-from-start-parking", "").toBoolean()
                            val titleType = data.getString("title-type", TitleType.DEFAULT.value)
                            val contentType = data.getString("content-type", ContentType.DEFAULT.value)
                            // This route takes the unique id from the private account and treats
                            // the call as coming from registration, unlike the parameterised
                            // addPaymentMethod link.
                            val uniqueId = dao.privateAccount.uniqueId
                            val fromRegFlow = true

                            presenter.model.isReady = fromRegFlow
                            presenter.checkBillingAccount(isNewIntent, fromRegFlow, initiatedFromStartParking, titleType, contentType, uniqueId)
                        }

                        DeepLinks.matchesDeepLink(this, "quarotro://navigate/register/regcomplete") -> {
                            presenter.onRegistrationComplete()
                        }

                        DeepLinks.matchesDeepLink(this, "quarotro://navigate/register/skip") -> {
                            // The "trigger-for-add-payment" entry is removed from local storage
                            // before the registration screen closes.
                            model.local.remove("trigger-for-add-payment")
                            view.closeRegistration()
                        }

                        DeepLinks.matchesDeepLink(this, "quarotro://navigate/register/mobilepay-subscription/error") -> {
                            val regFlowFromFrontLoad = data.getString("param-reg-flow-from-front-load", "").toBoolean()
                            // The billing account check runs with default title and content types
                            // and a null unique id, and the error dialog is shown afterwards.
                            presenter.checkBillingAccount(isNewIntent, regFlowFromFrontLoad, false, TitleType.DEFAULT.value, ContentType.DEFAULT.value, null)

                            val message = MessageDialog.Builder("mobilepay_sub_dialog").apply {
                                topicId = StringResourceIds.mobile_pay_error_title
                                contentId = StringResourceIds.mobile_pay_error_content
                                positiveButtonId = StringResourceIds.generic_ok
                            }.build()
                            message.showFromActivity(presenter.view, "mobile_pay_sub_error")
                        }

                        DeepLinks.matchesDeepLink(this, "quarotro://navigate/register/mobilepay-subscription/accept") -> {
                            // toBlocking().first() blocks whichever thread called invoke until the
                            // observable emits its first item.
                            val accountId = model.dao.parkingCountObservable().toBlocking().first().toLong()
                            val account = model.dao.selectedAccount
                            // When the account has no payment device, -1 is passed on as the
                            // device id. The resulting polling subscription is stored in
                            // retryStrategy under "refresh-status".
                            val deviceId = account.paymentDeviceV2?.id ?: -1L

                            // Polls the profile status until the payment device is updated
                            presenter.retryStrategy.put(
                                "refresh-status",
                                interactor.statusClient.getStatus()
                                        .map(StatusResponseMapper())
                                        .map(DeviceIdMapper(deviceId))
                                        .doOnNext(StatusAction())
                                        .flatMap(StatusObservableMapper(interactor))
                                        .retryWhen(RxHelpers.RetryHandler()::retry)
                                        .subscribeOn(Schedulers.io())
                                        .doOnNext(model::updateProfileStatus)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(PaymentDeviceUpdatedCallback(presenter)::invoke, ErrorHandler())
                            )
                        }
                        else -> {
                            // The fallback receives the extras bundle rather than the parsed URI,
                            // along with the private account and the presenter's deeplinkHelper.
                            FallbackDeepLinkHandler.handle(data, interactor, model, view, dao.privateAccount, presenter.deeplinkHelper)
                        }
                    }
                }
            }
        }
    }
}
