/*
 * Single callable class that picks one of four behaviours by kind: forwarding an analytics toggle,
 * rebuilding an edited account field, starting an infinite-transition animation inside a
 * disposable effect, or writing a density-converted padding into the US map state. target,
 * argument and p0 are cast per branch, so a kind paired with the wrong payload fails with
 * ClassCastException.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.InfiniteTransition
import net.quarotro.android.accountpage.common.utils.ValidationResult
import net.quarotro.android.usmap.viewmodel.UsMapScreenViewModel
import androidx.compose.runtime.DisposableEffectScope

/**
 * Holds only its three constructor values, so one instance can be invoked many times.
 */
class SwitchAction1(val kind: Int, val target: Any?, val argument: Any?) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // Any kind other than 0, 1 or 2 takes the map padding branch.
        when (kind) {
            0 -> {
                val onAnalyticsListener = target as Function2<Any?, Any?, Any?>
                val analyticsEvent = argument as AnalyticsEvent
                // p0 must be a Boolean; it is passed first, with the event second.
                onAnalyticsListener(p0 as Boolean, analyticsEvent)
                return Unit
            }
            1 -> {
                val onFieldUpdated = target as Function1<Any?, Any?>
                val accountField = argument as AccountField
                val newValue = p0 as String
                val validationResult = ValidationResult.VALID
                val supported: Boolean = accountField.isSupported
                val required: Boolean = accountField.isRequired
                // Builds the same AccountField subtype with the typed text, keeps its supported
                // and required flags and resets validation to VALID; the when has no else, so it
                // must name every subtype to compile.
                onFieldUpdated(
                    when (accountField) {
                        is AccountField.FirstName -> AccountField.FirstName(
                            newValue,
                            supported,
                            required,
                            validationResult
                        )
                        is AccountField.LastName -> AccountField.LastName(newValue, supported, required, validationResult)
                        is AccountField.StreetAddress -> AccountField.StreetAddress(
                            newValue,
                            supported,
                            required,
                            validationResult
                        )
                        is AccountField.HouseNumber -> AccountField.HouseNumber(
                            newValue,
                            supported,
                            required,
                            validationResult
                        )
                        is AccountField.PostalCode -> AccountField.PostalCode(
                            newValue,
                            supported,
                            required,
                            validationResult
                        )
                        is AccountField.City -> AccountField.City(newValue, supported, required, validationResult)
                        is AccountField.Email -> AccountField.Email(newValue, supported, required, validationResult)
                        is AccountField.PersonalIdentityNumber -> AccountField.PersonalIdentityNumber(
                            newValue,
                            supported,
                            required,
                            validationResult
                        )
                    }
                )
                return Unit
            }
            2 -> {
                val defaultAnimationSpec = target as InfiniteTransition
                val infiniteAnimationDef = argument as InfiniteTransition.a<*, *>
                val effectScope = p0 as DisposableEffectScope
                defaultAnimationSpec.a_5.c(infiniteAnimationDef)
                (defaultAnimationSpec.b_3 as SnapshotMutableValue<Boolean>).value = true
                // The returned object is the effect's disposal result, built from the same
                // transition and definition.
                return InfiniteTransitionDisposable(defaultAnimationSpec, infiniteAnimationDef)
            }
            else -> {
                val deviceMetrics = target as androidx.compose.ui.unit.Density
                val usMapScreenViewModel = argument as UsMapScreenViewModel
                // Converts the dp value to pixels with this density, e.g. 8 dp at density 2.5
                // gives 20 px.
                val px: Float = with(deviceMetrics) { (p0 as DimensionValue).value.dp.toPx() }
                val value = usMapScreenViewModel.screenState
                // Retries until the state update is applied without a concurrent change.
                while (true) {
                    val value2 = value.value
                    // The cast assumes screenState only ever holds a UsMapViewState.
                    val usMapViewState = value2 as UsMapViewState
                    // Only contentPaddingPx changes; every other field comes from the state just
                    // read in this pass.
                    if (value.compareAndSet(value2, usMapViewState.copy(contentPaddingPx = px))) {
                        break
                    }
                }
                return Unit
            }
        }
    }
}
