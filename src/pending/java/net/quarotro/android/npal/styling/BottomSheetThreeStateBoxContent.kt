@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.npal.styling

import android.content.res.Configuration
import android.view.View
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.b
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.LayoutDirection
import java.util.WeakHashMap
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlin.math.roundToInt
import unnamed.AnchorPositions
import unnamed.AnchorsBuilder
import unnamed.AnimationSpecs
import unnamed.AsyncScope
import unnamed.BaseModifiers
import unnamed.BoxLayouts
import unnamed.ComposeChecks
import unnamed.ConstraintsBoxScope
import unnamed.CoroutineLaunchers
import unnamed.DecaySpecs
import androidx.compose.ui.unit.Dp
import unnamed.FixedPaddingSpec
import unnamed.FloatValueHolder
import unnamed.InsetsHolder
import unnamed.InsetsPadding
import unnamed.IntOffsetLambda
import unnamed.LayoutModifiers
import unnamed.MutableStateHolder
import unnamed.OffsetModifiers
import unnamed.PaddingSpec
import unnamed.PaddingSpecs
import unnamed.PositionalThresholdLambda
import androidx.compose.ui.unit.Density
import unnamed.SheetContainer
import unnamed.SheetContentLambda
import unnamed.SnapshotValueHolder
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
    val onOffsetChanged: (AnchorsNPAL) -> Unit,
    val initialAnchor: AnchorsNPAL,
    val overlayContent: ComposableLambdaImpl,
    val contentPadding: PaddingSpec,
    val sheetContent: ComposableLambdaImpl,
) : Function3<ConstraintsBoxScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        boxScope: ConstraintsBoxScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // When the caller does not already know whether boxScope changed, ask the composer and
        // record 4 if it changed or 2 if it did not.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(boxScope)) 4 else 2
        }
        // The body runs unless no parameter changed and skipping is allowed; otherwise the
        // composer skips the whole group in the else branch.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val empty = Composer.Companion.Empty
            // Remembered across recompositions, so the expanded flag starts false only on first
            // composition.
            var isExpandedSlot = composer.rememberedValue()
            if (isExpandedSlot === empty) {
                isExpandedSlot = androidx.compose.runtime.mutableStateOf(false)
                composer.updateRememberedValue(isExpandedSlot)
            }
            val lIsExpanded = isExpandedSlot as MutableStateHolder<Boolean>
            var scopeSlot = composer.rememberedValue()
            if (scopeSlot === empty) {
                // The scope is remembered, so coroutines launched into it outlive single
                // recompositions.
                scopeSlot = unnamed.ComposeCalls.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(scopeSlot)
            }
            val lCoroutineScope = scopeSlot as AsyncScope
            val viewHolders: WeakHashMap<View, InsetsHolder> = InsetsHolder.viewHolders
            val bottomInset = InsetsPadding.asPadding(InsetsHolder.Companion.current(composer).windowInsets, composer).bottom()
            val verticalInsets = InsetsPadding.asPadding(InsetsHolder.Companion.current(composer).windowInsets, composer).top() + bottomInset
            val isExpanded = lIsExpanded.value
            composer.startReplaceGroup(-1438451237)
            val localDensity = LocalDensity
            // Full screen height in pixels, used as the reference from which the collapsed anchor
            // is measured.
            val expandedLimit = (composer.consume(localDensity) as Density).toPx(
                (composer.consume(LocalConfiguration) as Configuration).screenHeightDp.toFloat()
            )
            composer.endReplaceGroup()
            val expanded = (composer.consume(localDensity) as Density).toPx(expandedHeight)
            // Insets and peek height are summed before conversion, so the collapsed sheet clears
            // both system bars.
            val collapsedHeight = verticalInsets + peekHeight
            val density = composer.consume(localDensity) as Density
            // Not expanded: the anchor sits this far down from the top, e.g. a 2000 px screen
            // minus 300 px of insets and peek gives 1800. Expanded: expandedOffset is used
            // instead.
            val collapsed = if (!isExpanded) expandedLimit - density.toPx(collapsedHeight) else expandedOffset

            // While not expanded, all three anchors share the collapsed position, so dragging
            // cannot leave the collapsed height.
            val (expandedAnchor, mediumAnchor, collapsedAnchor) =
                if (isExpanded) {
                    Triple(expanded, middleAnchorHeight, collapsed)
                } else {
                    Triple(collapsed, collapsed, collapsed)
                }
            val headerHeightPixels = (composer.consume(localDensity) as Density).toPx(100f)
            val decaySpec = DecaySpecs.remember(composer)
            var stateSlot = composer.rememberedValue()
            // The draggable state is built once with the first anchors; later anchor changes reach
            // it only through the anchors effect below.
            if (stateSlot === empty) {
                val initialValue = AnchorsNPAL.MEDIUM
                val snapSpec = AnimationSpecs.defaultSpec(0, 0, null, 7)
                val anchors = AnchorsBuilder<AnchorsNPAL>()
                anchors.add(AnchorsNPAL.COLLAPSED, collapsedAnchor)
                anchors.add(initialValue, mediumAnchor)
                anchors.add(AnchorsNPAL.EXPANDED, expandedAnchor)
                val positions = anchors.positions
                val keys = anchors.keys
                // Keeps exactly one position per key, so the position array length matches the key
                // count.
                val trimmedPositions = positions.copyOf(keys.size)
                val state = b.a(
                    initialValue,
                    AnchorPositions(keys, trimmedPositions),
                    PositionalThresholdLambda(0),
                    { headerHeightPixels },
                    snapSpec,
                    decaySpec
                )
                stateSlot = state
                CoroutineLaunchers.launch(
                    lCoroutineScope, null, null,
                    `BottomSheetThreeStateKt$BottomSheetThreeState$1$anchoredDraggableState$1$4$1`(state, null),
                    3
                )
                composer.updateRememberedValue(stateSlot)
            }
            val anchoredDraggableState = stateSlot as AnchoredDraggableState<AnchorsNPAL>
            val peekHeightDp = Dp(peekHeight)
            // A change in any single anchor recreates the effect, which then pushes the new
            // anchors into the existing state.
            val anchorsChanged = composer.changed(collapsedAnchor) or composer.changed(mediumAnchor) or composer.changed(expandedAnchor)
            var anchorsEffect = composer.rememberedValue()
            if (anchorsChanged || anchorsEffect === empty) {
                val created = `BottomSheetThreeStateKt$BottomSheetThreeState$1$1$1`(
                    anchoredDraggableState, collapsedAnchor, mediumAnchor, expandedAnchor, null
                )
                composer.updateRememberedValue(created)
                anchorsEffect = created
            }
            // The effect restarts when the peek size, peek mode or expanded anchor changes.
            unnamed.ComposeCalls.LaunchedEffect(
                peekHeightDp, peekHeights, expandedAnchor,
                anchorsEffect as Function2<Any?, Any?, Any?>, composer, 0
            )
            val expandedKey = lIsExpanded.value
            var expandedEffect = composer.rememberedValue()
            if (expandedEffect === empty) {
                // Created once; it restarts only when the expanded flag flips, through the
                // launchedEffect key.
                expandedEffect = `BottomSheetThreeStateKt$BottomSheetThreeState$1$2$1`(anchoredDraggableState, lIsExpanded, null)
                composer.updateRememberedValue(expandedEffect)
            }
            unnamed.ComposeCalls.LaunchedEffect(expandedKey, expandedEffect as Function2<Any?, Any?, Any?>, composer, 0)
            val peekHeightsChanged = composer.changed(peekHeights.ordinal)
            var peekHeightsEffect = composer.rememberedValue()
            if (peekHeightsChanged || peekHeightsEffect === empty) {
                // Recreated when the peek mode changes, because the effect captures peekHeights.
                peekHeightsEffect = `BottomSheetThreeStateKt$BottomSheetThreeState$1$3$1`(peekHeights, lIsExpanded, null)
                composer.updateRememberedValue(peekHeightsEffect)
            }
            unnamed.ComposeCalls.LaunchedEffect(peekHeights, peekHeightsEffect as Function2<Any?, Any?, Any?>, composer, 0)
            val currentAnchor = (anchoredDraggableState.g as SnapshotValueHolder<*>).value
            val onOffsetChangedChanged = composer.changed(onOffsetChanged)
            var offsetChangedEffect = composer.rememberedValue()
            if (onOffsetChangedChanged || offsetChangedEffect === empty) {
                offsetChangedEffect = `BottomSheetThreeStateKt$BottomSheetThreeState$1$4$1`(onOffsetChanged, anchoredDraggableState, null)
                composer.updateRememberedValue(offsetChangedEffect)
            }
            // Restarts whenever the settled anchor changes, so onOffsetChanged hears each new
            // anchor.
            unnamed.ComposeCalls.LaunchedEffect(currentAnchor, offsetChangedEffect as Function2<Any?, Any?, Any?>, composer, 0)
            val initialAnchorChanged = composer.changed(initialAnchor.ordinal)
            var initialAnchorEffect = composer.rememberedValue()
            if (initialAnchorChanged || initialAnchorEffect === empty) {
                initialAnchorEffect = `BottomSheetThreeStateKt$BottomSheetThreeState$1$5$1`(anchoredDraggableState, initialAnchor, null)
                composer.updateRememberedValue(initialAnchorEffect)
            }
            // A new initialAnchor restarts the effect that moves the state to it.
            unnamed.ComposeCalls.LaunchedEffect(initialAnchor, initialAnchorEffect as Function2<Any?, Any?, Any?>, composer, 0)

            val offset = (anchoredDraggableState.j as FloatValueHolder).floatValue()
            // The offset is not finite until anchors are known; until then nothing is drawn and
            // only an empty group is kept.
            if (offset.isFinite()) {
                composer.startReplaceGroup(-475016899)
                val sheetDensity = composer.consume(localDensity) as Density
                // Expanded follows the live drag offset; otherwise the sheet top is pinned at the
                // collapsed anchor.
                val topInset = if (lIsExpanded.value) sheetDensity.toDp(offset) else sheetDensity.toDp(collapsedAnchor)
                // Visible sheet height below its top edge, clamped so a top beyond the box never
                // gives a negative height.
                val height = (boxScope.maxHeight() - topInset).coerceAtLeast(0f)
                // packed offset with x = 0 and y = the non-negative rounded sheet offset
                val intOffset = (0L shl 32) or (max(0, offset.roundToInt()).toLong() and 0xffffffffL)
                // The sheet height is combined with contentPadding, side by side, so the overlay
                // content is padded clear of the sheet.
                val bottomPadding = PaddingSpecs.create(0f, 0f, 0f, height, 7)
                val layoutDirection = composer.consume(LocalLayoutDirection) as LayoutDirection
                val start = PaddingSpecs.start(contentPadding, layoutDirection)
                val combinedStart = PaddingSpecs.start(bottomPadding, layoutDirection) + start
                val end = PaddingSpecs.end(contentPadding, layoutDirection)
                val combinedEnd = PaddingSpecs.end(bottomPadding, layoutDirection) + end
                val top = contentPadding.top()
                val combinedTop = bottomPadding.topPadding + top
                val bottom = contentPadding.bottom()
                val combinedBottom = bottomPadding.bottomPadding + bottom
                val intPadding = FixedPaddingSpec(combinedStart, combinedTop, combinedEnd, combinedBottom)
                // The overlay is drawn before the sheet, so the sheet node is emitted above it.
                overlayContent.invoke(boxScope, intPadding, composer, dirty and 0xe)
                val fillModifier = LayoutModifiers.fillSize(BaseModifiers.root)
                val offsetChanged = composer.changed(intOffset)
                var offsetLambda = composer.rememberedValue()
                // The offset lambda is rebuilt only when the packed offset changes, which keeps
                // the modifier stable between drags.
                if (offsetChanged || offsetLambda === empty) {
                    offsetLambda = IntOffsetLambda(intOffset)
                    composer.updateRememberedValue(offsetLambda)
                }
                val sheetModifier = b.e(
                    OffsetModifiers.offset(fillModifier, offsetLambda as Function1<Any?, Any?>),
                    anchoredDraggableState,
                    Orientation.Vertical,
                    null,
                    60
                )
                // emits the draggable sheet box node
                val measurePolicy = BoxLayouts.measurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materialize(sheetModifier)
                val factory = ComposeUiNode.Constructor
                // Emitting a layout node needs an applier; without one, composition fails here.
                if (composer.applier == null) {
                    ComposeChecks.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // A node is created on first insertion; otherwise the existing node is reused and
                // updated.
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
                SheetContainer.render(
                    null,
                    unnamed.ComposableLambdas2.rememberComposableLambda(-727865038, SheetContentLambda(sheetContent), composer),
                    composer,
                    48
                )
                // Closes the sheet node opened above.
                composer.endNode()
            } else {
                composer.startReplaceGroup(-480699912)
            }
            // Ends the group opened in either branch of the offset check.
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
