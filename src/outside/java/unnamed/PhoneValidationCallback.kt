/*
 * Callback that either writes a received value into a state holder or routes the login flow after
 * a phone number check. For a validation result it updates the presenter's login state and
 * password mode. It then picks password recovery, password reset, an SMS request, the terms screen
 * or a country selector, and records the chosen route as a tracking event. The presenter's
 * settings, activity and event bus are all reached through the target.
 */
package unnamed

import android.net.Uri
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn
import kotlin.jvm.functions.Function1
import net.quarotro.android.epclient.web.data.PhoneValid
import net.quarotro.android.flags.Country

// Kinds 0 and 1 store the received value in a state holder; any other kind handles a phone validation result
internal class PhoneValidationCallback(
    val target: Any,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (kind) {
            // Kind 0 expects a Boolean and kind 1 a String; any other input type fails the cast
            // with ClassCastException.
            0 -> {
                val state = this.target as SettableState
                val value = input as Boolean
                state.setValue(value)
            }
            1 -> {
                val state = this.target as SettableState
                val value = input as String
                state.setValue(value)
            }
            else -> {
                val presenter = this.target as LoginPresenter
                val valid = input as PhoneValid
                val settings = presenter.settings
                val activity = presenter.activity
                val state = presenter.loginState
                state.allowPassword = valid.allowPassword
                state.isNewUser = !valid.isKnownUser
                // Example: action "login" gives passwordMode true, while null, empty or
                // "accept-terms" give false.
                presenter.passwordMode = (!valid.action.isNullOrEmpty()) && !valid.action!!.contains("terms")
                val eventLabel: String
                if (valid.isKnownUser) {
                    val countryCodes = valid.countryCodes
                    if (countryCodes != null && countryCodes.size > 0) {
                        // Only the last of the returned codes is saved, so ["SE", "NO"] stores
                        // "NO"; a null or empty list leaves the setting as it was.
                        settings.putString("user.phone.register_iso", countryCodes[countryCodes.size - 1])
                    }
                    if (presenter.passwordMode) {
                        presenter.openPasswordRecovery()
                        eventLabel = "Pin Verification Login"
                    } else {
                        presenter.showPasswordReset()
                        eventLabel = "Enter Password"
                    }
                } else {
                    val referralParams = presenter.referralHelper.params
                    // Referral path: users who already agreed to the new terms get an SMS code
                    // request at once, and others are sent to the terms screen first.
                    if (referralParams.contains("referral-id")) {
                        if (settings.getBoolean("is-new-terms-screen-agreed")) {
                            presenter.requestSmsCode(false)
                        } else {
                            activity.openDeeplink("quarotro://app/terms")
                        }
                        eventLabel = "Referral"
                    } else {
                        val countryIso = state.countryIso
                        val country: Country = Country.findByIso(countryIso, Countries.sweden)
                        val registry = state.countryRegistry
                        val registered = registry.register(country)
                        // A false from register sends the user to the country selector: the step
                        // becomes 4, the error is cleared, and bus events of type 102 are
                        // subscribed on the background scheduler before navigating.
                        if (!registered) {
                            presenter.loginStep = 4
                            state.errorMessage = ""
                            val events = presenter.eventBus.observe(102)
                            val scheduler = RxSchedulers.background
                            if (scheduler != null) {
                                val subscribeOnFlowable = FlowableSubscribeOn(events, scheduler)
                                val disposable = subscribeOnFlowable.subscribe(
                                    LoginEventHandler(presenter, 0)::invoke,
                                    LoginErrorHandler(presenter)::invoke
                                )
                                DisposableUtils.add(disposable, presenter.sessionSubscriptions)
                            } else {
                                // This throw happens after loginStep and errorMessage were already
                                // changed, and it skips the navigation and the tracking call
                                // below.
                                throw NullPointerException("scheduler is null")
                            }
                            val deeplinkHelper = presenter.deeplinkHelper
                            val uri = Uri.parse("quarotro://navigate/flag-picker/confirm").buildUpon().clearQuery().build()!!
                            activity.navigate(deeplinkHelper, uri)
                            eventLabel = "Country Selector"
                        } else {
                            eventLabel = if (presenter.passwordMode) "Pin Verification Registration" else "Registration"
                            activity.openDeeplink("quarotro://app/terms")
                        }
                    }
                }
                // Every branch above assigns eventLabel, so each validation result that gets this
                // far sends exactly one tracking event with the chosen label.
                presenter.userExistsEvents.appTracker.track("Phone Validation Results", TrackingProperties(eventLabel, 2))
            }
        }
    }
}
