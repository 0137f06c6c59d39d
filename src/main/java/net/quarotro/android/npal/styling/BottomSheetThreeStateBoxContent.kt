/*
 * Composes the body of a three-state bottom sheet inside a BoxWithConstraints. It derives
 * collapsed, middle and expanded pixel anchors from the screen height, the system bar insets and
 * the given heights, and keeps one remembered AnchoredDraggableState across recompositions. A
 * remembered expanded flag selects which anchor set is used. Launched effects are keyed on the
 * anchors, that flag, the peek heights, the current anchor and the initial anchor; they push
 * changes into the drag state or report them through the callback. The overlay content and the
 * draggable, offset Surface holding the sheet content are emitted only once the drag state has a
 * finite offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.npal.styling

import android.view.View
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntOffset
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density
import unnamed.ComposeCalls
import unnamed.SheetComposeCalls
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalConfiguration

// BoxWithConstraints content of the three-state bottom sheet
class BottomSheetThreeStateBoxContent(
    val middleAnchorHeight: Float,
    val expandedOffset: Float,
    val peekHeight: Float,
    val expandedHeight: Float,
    val peekHeights: BottomSheetPeekHeights,
    val onOffsetChanged: ((AnchorsNPAL) -> Unit)?,
    val initialAnchor: AnchorsNPAL,
    val overlayContent: Function4<BoxWithConstraintsScope, PaddingValues, Composer, Int, Unit>,
    val contentPadding: PaddingValues,
    val sheetContent: Function2<Composer, Int, Unit>,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        boxScope: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int,
    ) {
        // Values 2 and 4 in the low bits record whether boxScope is unchanged or changed; they are
        // computed here only when the caller passed 0 in those bits.
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(boxScope)) 4 else 2
        }
        // Execution may be skipped only when the masked bits equal 18: value 2 set (boxScope
        // unchanged), value 16 set and value 1 clear. A skip reuses the previous output through
        // skipToGroupEnd.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Composer.Empty marks a slot read for the first time. Remembered slots are matched by
            // position, so the remembered reads below must keep the same order on every execution.
            val empty = Composer.Companion.Empty
            var isExpandedSlot = composer.rememberedValue()
            if (isExpandedSlot === empty) {
                // The flag starts false and survives recompositions; in this method it is only
                // read or handed to the effects below.
                isExpandedSlot = androidx.compose.runtime.mutableStateOf(false)
                composer.updateRememberedValue(isExpandedSlot)
            }
            val lIsExpanded = isExpandedSlot as MutableState<Boolean>
            var scopeSlot = composer.rememberedValue()
            if (scopeSlot === empty) {
                // This coroutine scope is tied to the composition and created once; it runs the
                // initial animation that is launched when the drag state is built.
                scopeSlot = unnamed.ComposeCalls.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(scopeSlot)
            }
            val lCoroutineScope = scopeSlot as CoroutineScope
            val bottomInset = SheetComposeCalls.systemBarsPadding(composer).calculateBottomPadding()
            // The top and bottom system bar padding together, added to the peek height to get the
            // collapsed sheet height.
            val verticalInsets = SheetComposeCalls.systemBarsPadding(composer).calculateTopPadding() + bottomInset
            val isExpanded = lIsExpanded.value
            composer.startReplaceGroup(-1438451237)
            val localDensity = LocalDensity
            // Screen height in pixels: for example, 800 dp at density 2 gives 1600 px.
            val expandedLimit = with(composer.consume(localDensity)) {
                Dp(composer.consume(LocalConfiguration).screenHeightDp.toFloat()).toPx()
            }
            composer.endReplaceGroup()
            val expanded = with(composer.consume(localDensity)) { Dp(expandedHeight).toPx() }
            val collapsedHeight = verticalInsets + Dp(peekHeight)
            val density = composer.consume(localDensity)
            // When not expanded, this is the screen height minus (insets + peek height), e.g. 1600
            // px − (72 dp + 100 dp) × 2 = 1256 px. When expanded, expandedOffset is used as pixels
            // unchanged.
            val collapsed = if (!isExpanded) expandedLimit - with(density) { collapsedHeight.toPx() } else expandedOffset

            // While not expanded, all three anchors sit at the collapsed position, so dragging
            // cannot move the sheet. Once expanded, expandedHeight (converted from dp) and
            // middleAnchorHeight (taken as pixels) supply the other two.
            val (expandedAnchor, mediumAnchor, collapsedAnchor) =
                if (isExpanded) {
                    Triple(expanded, middleAnchorHeight, collapsed)
                } else {
                    Triple(collapsed, collapsed, collapsed)
                }
            // 100 dp in pixels, passed as the drag state's velocity threshold. The lambda returns
            // the value captured when the state was built.
            val headerHeightPixels = with(composer.consume(localDensity)) { Dp(100f).toPx() }
            val decaySpec = SheetComposeCalls.rememberSplineBasedDecay(composer)
            var stateSlot = composer.rememberedValue()
            // The drag state is built once, starting at MEDIUM with the anchors of that first
            // composition. Later anchor values are handed to it through SetBottomSheetAnchors
            // below.
            if (stateSlot === empty) {
                val initialValue = AnchorsNPAL.MEDIUM
                val snapSpec = tween<Float>()
                // One position per anchor: collapsed, the initial one, expanded.
                val anchors = DraggableAnchors {
                    AnchorsNPAL.COLLAPSED at collapsedAnchor
                    initialValue at mediumAnchor
                    AnchorsNPAL.EXPANDED at expandedAnchor
                }
                val state = androidx.compose.foundation.gestures.AnchoredDraggableState(
                    initialValue,
                    anchors,
                    AnchoredDraggableDefaults.PositionalThreshold,
                    { headerHeightPixels },
                    snapSpec,
                    decaySpec
                )
                stateSlot = state
                // This starts in the remembered scope rather than in a LaunchedEffect, so it is
                // launched exactly once, together with the state it animates.
                lCoroutineScope.launch { AnimateToMediumInitially(state) }
                composer.updateRememberedValue(stateSlot)
            }
            val anchoredDraggableState = stateSlot as AnchoredDraggableState<AnchorsNPAL>
            val peekHeightDp = Dp(peekHeight)
            // The non-short-circuit or makes every pass call changed for all three anchors, so
            // each value is recorded in its slot.
            val anchorsChanged = composer.changed(collapsedAnchor) or composer.changed(mediumAnchor) or composer.changed(expandedAnchor)
            var anchorsEffect = composer.rememberedValue()
            if (anchorsChanged || anchorsEffect === empty) {
                val created: suspend CoroutineScope.() -> Unit = {
                    SetBottomSheetAnchors(anchoredDraggableState, collapsedAnchor, mediumAnchor, expandedAnchor)
                }
                composer.updateRememberedValue(created)
                anchorsEffect = created
            }
            // The effect restarts only when peekHeightDp, peekHeights or expandedAnchor changes. A
            // block rebuilt because only the collapsed or middle anchor moved does not restart it.
            ComposeCalls.LaunchedEffect(
                peekHeightDp, peekHeights, expandedAnchor,
                anchorsEffect as Function2<Any?, Any?, Any?>, composer, 0
            )
            val expandedKey = lIsExpanded.value
            var expandedEffect = composer.rememberedValue()
            // The block is built once, since it captures only remembered objects; the effect
            // restarts each time the expanded flag flips.
            if (expandedEffect === empty) {
                expandedEffect = suspendEffect { AnimateToMediumIfRequested(anchoredDraggableState, lIsExpanded) }
                composer.updateRememberedValue(expandedEffect)
            }
            unnamed.ComposeCalls.LaunchedEffect(expandedKey, expandedEffect as Function2<Any?, Any?, Any?>, composer, 0)
            // The block is rebuilt when the ordinal of peekHeights changes, while the effect
            // itself is keyed on peekHeights.
            val peekHeightsChanged = composer.changed(peekHeights.ordinal)
            var peekHeightsEffect = composer.rememberedValue()
            if (peekHeightsChanged || peekHeightsEffect === empty) {
                peekHeightsEffect = suspendEffect { UpdateListPeekFlag(peekHeights, lIsExpanded) }
                composer.updateRememberedValue(peekHeightsEffect)
            }
            unnamed.ComposeCalls.LaunchedEffect(peekHeights, peekHeightsEffect as Function2<Any?, Any?, Any?>, composer, 0)
            // Reading currentValue in composition makes the settled anchor a key, so the notify
            // effect reruns each time the sheet settles on another anchor.
            val currentAnchor = anchoredDraggableState.currentValue
            // A new callback rebuilds the block, but the running effect restarts only when the
            // anchor changes.
            val onOffsetChangedChanged = composer.changed(onOffsetChanged)
            var offsetChangedEffect = composer.rememberedValue()
            if (onOffsetChangedChanged || offsetChangedEffect === empty) {
                offsetChangedEffect = suspendEffect { NotifyAnchorChanged(onOffsetChanged, anchoredDraggableState) }
                composer.updateRememberedValue(offsetChangedEffect)
            }
            unnamed.ComposeCalls.LaunchedEffect(currentAnchor, offsetChangedEffect as Function2<Any?, Any?, Any?>, composer, 0)
            val initialAnchorChanged = composer.changed(initialAnchor.ordinal)
            var initialAnchorEffect = composer.rememberedValue()
            if (initialAnchorChanged || initialAnchorEffect === empty) {
                initialAnchorEffect = suspendEffect { AnimateToTargetAnchor(anchoredDraggableState, initialAnchor) }
                composer.updateRememberedValue(initialAnchorEffect)
            }
            // AnimateToTargetAnchor runs again whenever the caller passes a different initial
            // anchor, not only on the first composition.
            unnamed.ComposeCalls.LaunchedEffect(initialAnchor, initialAnchorEffect as Function2<Any?, Any?, Any?>, composer, 0)

            // Offset is snapshot state read during composition, so drag and animation frames
            // recompose this part.
            val offset = anchoredDraggableState.offset
            // Until the offset is finite, neither the overlay nor the sheet is emitted; only an
            // empty group is written.
            if (offset.isFinite()) {
                composer.startReplaceGroup(-475016899)
                val sheetDensity = composer.consume(localDensity)
                // This is the sheet's top edge in dp: the live drag offset while expanded, and
                // otherwise the fixed collapsed anchor.
                val topInset = if (lIsExpanded.value) with(sheetDensity) { offset.toDp() } else with(sheetDensity) { collapsedAnchor.toDp() }
                // The distance from the sheet's top to the bottom of the box, floored at 0 dp:
                // e.g. a maxHeight of 800 dp with topInset 628 dp gives 172 dp.
                val height = (boxScope.maxHeight - topInset).coerceAtLeast(Dp(0f))
                // packed offset with x = 0 and y = the non-negative rounded sheet offset
                val intOffset = (0L shl 32) or (max(0, offset.roundToInt()).toLong() and 0xffffffffL)
                // The overlay gets the sheet height as extra bottom padding on top of
                // contentPadding. The start, end and top parts of this padding are 0 and add
                // nothing.
                val bottomPadding = PaddingValues(bottom = height)
                val layoutDirection = composer.consume(LocalLayoutDirection)
                val start = contentPadding.calculateStartPadding(layoutDirection)
                val combinedStart = bottomPadding.calculateStartPadding(layoutDirection) + start
                val end = contentPadding.calculateEndPadding(layoutDirection)
                val combinedEnd = bottomPadding.calculateEndPadding(layoutDirection) + end
                val top = contentPadding.calculateTopPadding()
                val combinedTop = bottomPadding.calculateTopPadding() + top
                val bottom = contentPadding.calculateBottomPadding()
                val combinedBottom = bottomPadding.calculateBottomPadding() + bottom
                val intPadding = PaddingValues(combinedStart, combinedTop, combinedEnd, combinedBottom)
                // Only boxScope's change bits (mask 0xe) are forwarded, since the overlay's first
                // argument is that same boxScope.
                overlayContent.invoke(boxScope, intPadding, composer, dirty and 0xe)
                val fillModifier = Modifier.fillMaxSize()
                // The offset lambda is rebuilt only when the packed offset changes, and it unpacks
                // that value into an IntOffset.
                val offsetChanged = composer.changed(intOffset)
                var offsetLambda = composer.rememberedValue()
                if (offsetChanged || offsetLambda === empty) {
                    offsetLambda = { _: Density -> IntOffset(intOffset) }
                    composer.updateRememberedValue(offsetLambda)
                }
                // Offset comes before anchoredDraggable in the chain, so the drag region moves
                // with the sheet.
                val sheetModifier = fillModifier.offset(offsetLambda as Density.() -> IntOffset).anchoredDraggable(
                    anchoredDraggableState,
                    Orientation.Vertical
                )
                // emits the draggable sheet box node
                val measurePolicy = ComposeCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = ComposeCalls.materializeModifier(composer, sheetModifier)
                val factory = ComposeUiNode.Constructor
                // A node can be emitted only with an applier; without one, the call reports it and
                // the method ends with an exception.
                if (composer.applier == null) {
                    ComposeCalls.invalidApplier()
                    throw NullPointerException()
                }
                // A layout node is created on first insertion and reused on later passes. The
                // updaters below then write only changed values, and the key hash is written only
                // at init.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                unnamed.UpdaterUtils.init(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.SetModifier)
                // The sheet's container: a surface (shape, colours and elevations at their defaults) around the sheet
                // content.
                ComposeCalls.Surface(
                    Modifier,
                    null, 0L, 0L, 0f, 0f, null,
                    unnamed.ComposableLambdas2.rememberComposableLambda(-727865038, { c: Composer, changed: Int -> sheetContent.invoke(c, changed) }, composer),
                    composer,
                    0, 126
                )
                // Closes the Box node, so the Surface is its only child.
                composer.endNode()
            } else {
                // Opens an empty group under a different key, so switching branches replaces the
                // previous content; the shared endReplaceGroup below closes either group.
                composer.startReplaceGroup(-480699912)
            }
            composer.endReplaceGroup()
        } else {
            // When inputs are unchanged, the previous output is kept and no remembered values or
            // effects are touched.
            composer.skipToGroupEnd()
        }
    }
}

// The block of a LaunchedEffect (the body of an effect coroutine).
private fun suspendEffect(block: suspend CoroutineScope.() -> Unit): suspend CoroutineScope.() -> Unit = block
