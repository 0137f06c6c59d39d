/*
 * Composable body of a terms bottom sheet: it shows TermsOfUseSection with remembered accept and
 * cancel actions, then branches on the current uiLogicState. A CityOrRegionIsEmpty error schedules
 * a one-off side effect, a GenericError shows DismissibleSheet with a remembered action, loading
 * shows popup content, and any other state adds nothing. The remembered slots are read in a fixed
 * order, so rememberedValue calls must not be reordered or made conditional outside their groups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.camerapark.redesigned.termsandconditions.ActivateCameraParkAction
import net.quarotro.android.camerapark.redesigned.termsandconditions.TermsOfUseSection
import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.runtime.MutableState

class TermsBottomSheetContent(
    val sheetState: CarSettingsViewModel,
    val onAccept: (String?) -> Unit,
    val onDismiss: () -> Unit,
    val stateFlow: MutableState<TermsAndConditionsUiState2>,
    val visibilityState: MutableState<RallyBottomSheetEvent>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The low two bits of p2 equal 2 when the caller reports no parameter changes;
        // shouldExecute can then decline, and the else branch skips the whole group.
        if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
            val state = stateFlow.value
            // Actions are rebuilt only when sheetState's instance, onAccept or onDismiss changes,
            // or on first composition when the slot holds Composer.Empty, so TermsOfUseSection
            // gets the same lambda across unrelated recompositions.
            val acceptKeysChanged = p1.changedInstance(sheetState) or p1.changed(onAccept) or p1.changed(onDismiss)
            var actionOnAccept = p1.rememberedValue()
            if (acceptKeysChanged || actionOnAccept == Composer.Empty) {
                actionOnAccept = ActivateCameraParkAction(sheetState, onAccept, onDismiss)
                p1.updateRememberedValue(actionOnAccept)
            }
            // The cancel action ignores onAccept, so replacing only onAccept keeps the old cancel
            // action.
            val cancelKeysChanged = p1.changedInstance(sheetState) or p1.changed(onDismiss)
            var actionOnCancel = p1.rememberedValue()
            if (cancelKeysChanged || actionOnCancel == Composer.Empty) {
                actionOnCancel = ViewModelDismissAction(sheetState, onDismiss, 1)
                p1.updateRememberedValue(actionOnCancel)
            }
            TermsOfUseSection(state, actionOnAccept as () -> Unit, actionOnCancel as () -> Unit, p1, 0)

            val uiLogicState = stateFlow.value.uiLogicState
            when (uiLogicState) {
                is LoadState6.ErrorState -> {
                    // Every branch opens its own replace group with a distinct key, so switching
                    // between states discards the old branch's slots instead of matching them.
                    p1.startReplaceGroup(-441000807)

                    when (uiLogicState.type) {
                        ErrorType2.CityOrRegionIsEmpty -> {
                            p1.startReplaceGroup(-440927337)
                            // These calls run once per new error state, after composition is applied.
                            // They update the state, dismiss the sheet and set visibility to
                            // VISIBLE.
                            val errorChanged = p1.changed(uiLogicState)
                            val handledError = p1.rememberedValue()
                            if (errorChanged || handledError == Composer.Empty) {
                                p1.updateRememberedValue(uiLogicState)
                                p1.recordSideEffect {
                                    sheetState.updateState()
                                    onDismiss()
                                    visibilityState.value = RallyBottomSheetEvent.VISIBLE
                                }
                            }
                            p1.endReplaceGroup()
                        }
                        ErrorType2.GenericError -> {
                            p1.startReplaceGroup(1648351873)
                            val actionChanged = p1.changedInstance(sheetState) or p1.changed(onDismiss)
                            // GenericError's action is remembered against sheetState and onDismiss
                            // in the same way.
                            var action = p1.rememberedValue()
                            if (actionChanged || action == Composer.Empty) {
                                action = ActionInvoker8(3, sheetState, onDismiss)
                                p1.updateRememberedValue(action)
                            }
                            DismissibleSheet(action as () -> Unit, p1, 0)
                            p1.endReplaceGroup()
                        }
                        else -> throw ComposerBranchErrors.unmatchedBranch(p1, 1648342153)
                    }

                    p1.endReplaceGroup()
                }
                LoadState6.LoadingState -> {
                    p1.startReplaceGroup(1648356841)
                    PopupContents.showPopupContent(0, 3, p1, null, null)
                    p1.endReplaceGroup()
                }
                else -> {
                    // Other states still open and close an empty group to keep the group structure
                    // balanced.
                    p1.startReplaceGroup(1648358075)
                    p1.endReplaceGroup()
                }
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}
