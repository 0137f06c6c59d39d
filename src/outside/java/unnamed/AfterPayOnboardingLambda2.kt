/*
 * Implements two Compose lambdas in one class: kind picks the body, and each branch casts the
 * three captured fields to different types. Kind 0 is a composable body that takes a Composer and
 * change flags, remembers two callbacks keyed on their inputs, and renders
 * DirectDebitOnboardingContent. Any other kind handles a region pick: it may report it to a
 * tracker, stores it in the shared state, then forwards it to the callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import net.quarotro.android.carrepo.models.Region
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel

// Shared implementation of two lambdas; kind selects which one runs
class AfterPayOnboardingLambda2(
    val kind: Int,
    val `$receiver` : Any?,
    val `$selectedRegionState` : Any?,
    val `$onDescriptionVisibilityChanged` : Function<*>,
) : (Any?, Any?) -> Any? {
  override operator fun invoke(arg1: Any?, arg2: Any?): Any? {
    when (kind) {
      // In this branch the casts, not the field names, decide what each capture holds; a kind that
      // does not match its captures throws ClassCastException.
      0 -> {
        val viewModel = `$receiver` as AfterPayDirectDebitOnboardingViewModel
        val state = `$onDescriptionVisibilityChanged` as DirectDebitState
        val action = `$selectedRegionState` as ActivityOrIntentAction
        val composer = arg1 as Composer
        val changedFlags = arg2 as Int
        // The low two bits equal to 2 mean no input changed, so the body may be skipped; for
        // example, flags 6 give 2 and may skip, while flags 1 give 1 and run.
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
          val stateChanged = composer.changed(state)
          var stateAction = composer.rememberedValue()
          // Reusing the remembered lambda keeps one instance across recompositions; a new one is
          // built only when state changes or the slot is still empty.
          if (stateChanged || stateAction === Composer.Empty) {
            stateAction = ActionSupplier(state, 1)
            composer.updateRememberedValue(stateAction)
          }
          val onStateAction = stateAction as () -> Unit
          // The non-short-circuit or makes both changed checks run, so each records its current
          // value in the composer.
          val regionChanged = composer.changedInstance(viewModel) or composer.changed(action)
          var regionAction = composer.rememberedValue()
          if (regionChanged || regionAction === Composer.Empty) {
            regionAction = ComposeRegionHandler(1, viewModel, action)
            composer.updateRememberedValue(regionAction)
          }
          DirectDebitOnboardingContent(viewModel, onStateAction, regionAction as () -> Unit, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      else -> {
        val tracker = `$receiver` as RegionChangeTracker?
        val onRegionSelected = `$onDescriptionVisibilityChanged` as (Region) -> Unit
        val selectedRegion = `$selectedRegionState` as MutableState<Region>
        val region = arg1 as Region
        val country = arg2 as String
        // With a null tracker nothing is reported, but the selection is still stored and
        // forwarded.
        tracker?.trackRegionChanged(region.code, country)
        // The shared state is set before onRegionSelected runs.
        selectedRegion.setValue(region)
        onRegionSelected(region)
        return Unit
      }
    }
  }
}
