/*
 * Renders vehicle list content inside the given padding as a composable lambda. It first shows the
 * license plate snackbar, then emits one column holding the header, the list and, depending on the
 * load state, an error view or a loading popup. The constructor only stores the captured state and
 * callbacks, which are read on each invocation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.camerapark.redesigned.vehiclelist.composable.ShowToggledLicensePlateSnackbar
import net.quarotro.android.camerapark.redesigned.vehiclelist.composable.VehicleList
import net.quarotro.android.camerapark.redesigned.vehiclelist.composable.VehicleListHeader
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.State

class VehicleListContentLambda(
    uiState: VehicleListUiState2,
    listState: State<String?>,
    onRetry: Function0<Unit>,
    showHeader: Boolean,
    onItemSelected: Function1<Any, Unit>,
    emptyContent: Function0<Unit>
) : Function3<PaddingValues, Composer, Int, Unit> {
    val uiState: VehicleListUiState2
    val listState: State<String?>
    val onRetry: Function0<Unit>
    val showHeader: Boolean
    val onItemSelected: Function1<Any, Unit>
    val emptyContent: Function0<Unit>

    init {
        this.uiState = uiState
        this.listState = listState
        this.onRetry = onRetry
        this.showHeader = showHeader
        this.onItemSelected = onItemSelected
        this.emptyContent = emptyContent
    }

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var flags: Int = changed
        // When the caller gives no information about paddingValues (bits 2 and 4 both clear), the
        // composer is asked, and 4 is recorded for changed or 2 for same.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(paddingValues)) 4 else 2
        }

        // Skipping requires flags and 19 to equal 18. For example, changed 16 with unchanged
        // padding gives 18, so shouldExecute receives false. Changed padding gives 20, which masks
        // to 16 and forces execution.
        if (!composer.shouldExecute((flags and 19) != 18, flags and 1)) {
            composer.skipToGroupEnd()
        } else {
            // Composed before the column node starts, so it sits outside the column.
            ShowToggledLicensePlateSnackbar(uiState, listState, onRetry, composer, 0)
            // Scaffold padding comes first, then the theme's medium spacing as the second of four
            // extra values.
            val modifier = paddingFromValues(
                paddingWithValues(Modifier, paddingValues), 0.0F, ThemeDimensions.current.spacing.medium, 0.0F, 0.0F, 13
            )
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, AlignmentFunction.Companion.top, composer, 0)
            val compositeKeyHash: Int = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(modifier)
            val constructor = ComposeUiNode.Constructor
            // invalidApplier throws, so no node is emitted without an applier.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }

            // Emits the column layout node holding the header and the list
            composer.startReusableNode()
            // On first composition a new node is created; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }

            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.SetModifier)
            VehicleListHeader(uiState, showHeader, composer, 0)
            VehicleList(uiState, onItemSelected, composer, 0)
            val logicState = this.uiState.uiLogicState
            // Each branch has its own replace group key, so switching between error, loading and
            // other states replaces the previous branch's slots instead of reusing them.
            if (logicState == LoadState6.genericError) {
                composer.startReplaceGroup(-2005611958)
                GenericErrorContent(emptyContent, composer, 0)
                composer.endReplaceGroup()
            } else if (logicState == LoadState6.LoadingState.instance) {
                composer.startReplaceGroup(-2005504543)
                // The dismiss action is created only while the slot is empty and then reused on
                // recompositions, so the popup keeps receiving the same instance.
                var dismissAction = composer.rememberedValue()
                if (dismissAction === Composer.Empty) {
                    dismissAction = PopupDismissAction(1)
                    composer.updateRememberedValue(dismissAction)
                }

                PopupContents.showPopupContent(48, 1, composer, null, dismissAction as Function0<Unit>)
                composer.endReplaceGroup()
            } else {
                // An empty group keeps the group structure consistent when neither state applies.
                composer.startReplaceGroup(-64689573)
                composer.endReplaceGroup()
            }

            // Closes the column node; the header, list and any error or popup content are its
            // children.
            composer.endNode()
        }
    }
}
