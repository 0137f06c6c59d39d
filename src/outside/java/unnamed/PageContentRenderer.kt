/*
 * Composes one of three page layouts for a PageType, chosen by its ordinal, as a composer-driven
 * lambda that skips work when the composer allows it. Pages 0 and 1 call their renderers with a
 * remembered callback. Page 2 emits a column layout node by hand and places NpalList inside it,
 * fed from pageModel fields and the stored parameters. Each remembered callback is rebuilt only
 * when the parameters checked with changed() differ. An ordinal outside 0 to 2 throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.npal.styling.AnchorsNPAL
import net.quarotro.android.npal.ui.NpalList
import net.quarotro.android.npal.ui.PageType
import androidx.compose.runtime.MutableState

class PageContentRenderer(
    val showTitle: Boolean,
    val onPageSelected: (Any) -> Unit,
    val onBack: () -> Unit,
    val enabled: Boolean,
    val onRefresh: () -> Unit,
    val onDismiss: () -> Unit,
    val pageState: MutableState<Any>,
    val pageModel: NpalUiState,
    val anchors: AnchorsNPAL,
    val expanded: Boolean,
    val selectable: Boolean,
    val elevation: Float,
    val onLongPress: () -> Unit,
    val onItemClick: (Any) -> Unit,
    val cornerRadius: Float,
    val onScroll: (Any) -> Unit,
    val onChange: (Any) -> Unit,
) : (PageType, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: PageType, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller's flags carry no change information for target, the composer is asked
        // whether target.ordinal changed, and 4 or 2 is ORed in.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(target.ordinal)) 4 else 2
        }
        // The body runs when shouldExecute allows it; otherwise skipToGroupEnd keeps the earlier
        // output.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            when (target.ordinal) {
                0 -> {
                    // Each branch sits in its own replace group, so changing the page type
                    // replaces the previous page's slots instead of matching them against a
                    // different page.
                    composer.startReplaceGroup(50285511)
                    val modifier = Modifier.fillMaxSize(1f)
                    // The ParkingNavigation wrapper is kept in the slot table and rebuilt only
                    // when onBack changes, so the renderer gets the same callback instance across
                    // recompositions.
                    val invalid = composer.changed(onBack)
                    var onPaymentClick = composer.rememberedValue()
                    if (invalid || onPaymentClick === Composer.Empty) {
                        onPaymentClick = ParkingNavigation(onBack, 1)
                        composer.updateRememberedValue(onPaymentClick)
                    }
                    ParkingAreaCallbacks.render(
                        384,
                        composer,
                        modifier,
                        onPaymentClick as () -> Unit,
                        onPageSelected,
                        showTitle,
                    )
                    composer.endReplaceGroup()
                }

                1 -> {
                    composer.startReplaceGroup(50616498)
                    val modifier = Modifier.fillMaxSize(1f)
                    // Cached like page 0's callback, keyed on onPageSelected; the lambda also
                    // captures pageState.
                    val invalid = composer.changed(onPageSelected)
                    var trailingIcon = composer.rememberedValue()
                    if (invalid || trailingIcon === Composer.Empty) {
                        trailingIcon = OnItemClickLambda(pageState, onPageSelected)
                        composer.updateRememberedValue(trailingIcon)
                    }
                    SnackbarHapticEffects.render(
                        trailingIcon as (Any) -> Unit,
                        enabled,
                        onRefresh,
                        onDismiss,
                        modifier,
                        composer,
                        24576,
                    )
                    composer.endReplaceGroup()
                }

                2 -> {
                    composer.startReplaceGroup(1941309185)
                    // Column-style layout node hosting the list
                    val columnModifier = Modifier.fillMaxSize()
                    // Measure policy for a column that stacks children from the top, aligned to
                    // the start edge.
                    val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.Top,
                        androidx.compose.ui.Alignment.Start,
                        composer,
                        0,
                    )
                    // The key hash, composition locals and materialized modifier are collected
                    // before the node starts, so they can be applied to it.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(columnModifier)
                    val factory = ComposeUiNode.Constructor
                    // A node can be emitted only when the composer has an applier; otherwise
                    // ApplierErrors.fail() is called.
                    if (composer.applier == null) {
                        ApplierErrors.fail()
                    }
                    composer.startReusableNode()
                    // Inserting means this position is new in the composition, so a node is built
                    // from the factory; on recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Properties are applied after the node is created or reused, so they reach
                    // this node; the key hash goes through init, the rest through set.
                    unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    unnamed.UpdaterUtils.init(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    unnamed.UpdaterUtils.set(composer, modifier, ComposeUiNode.SetModifier)

                    val isLoadingLocation = pageModel.isLoadingLocation
                    val nearbyParkings = pageModel.nearbyParkings
                    val locationPermissionsGranted = pageModel.locationPermissionsGranted
                    val isLocationEnabled = pageModel.isLocationEnabled
                    val isLoadingNearbyParkings = pageModel.isLoadingNearbyParkings
                    // The non-short-circuit or runs both changed() calls every time, keeping the
                    // composer's slot reads in the same order.
                    val invalid = composer.changed(onPageSelected) or composer.changed(onItemClick)
                    var onNpalSelected = composer.rememberedValue()
                    if (invalid || onNpalSelected === Composer.Empty) {
                        onNpalSelected = OnChangeLambda(onPageSelected, onItemClick, pageState)
                        composer.updateRememberedValue(onNpalSelected)
                    }

                    // Called between the node start and endNode, so NpalList's output becomes this
                    // column's content.
                    NpalList.render(
                        nearbyParkings,
                        locationPermissionsGranted,
                        anchors,
                        enabled,
                        onRefresh,
                        isLocationEnabled,
                        isLoadingLocation,
                        expanded,
                        selectable,
                        isLoadingNearbyParkings,
                        elevation,
                        onLongPress,
                        onNpalSelected as (Any) -> Unit,
                        cornerRadius,
                        onScroll,
                        onChange,
                        composer,
                        0,
                    )
                    // endNode pairs with startReusableNode and must come before the replace group
                    // closes.
                    composer.endNode()
                    composer.endReplaceGroup()
                }

                else -> throw BranchErrors.unmatched(composer, 1941284457)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
