/*
 * Three composables build a map overlay from direct Compose runtime calls. MapOverlayBox wraps its
 * arguments in a remembered content lambda inside a constrained box. MapOverlayContent lays out a
 * box that holds the central pin and a PaddedTwoSectionLayout. PaddedTwoSectionLayout places a
 * column at the bottom end whose slots are rendered with a remembered coroutine scope. Each
 * follows the same order: start a restart group, fold the caller flags and direct change checks
 * into a dirty mask, run or skip the body, then end the group and attach a rerun object holding
 * the same arguments. rememberBottomOffset caches the bottom spacing that the pin and the section
 * layout share.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.coroutines.EmptyCoroutineContext
import net.quarotro.android.map.main.viewmodel.CentralPin
import androidx.compose.ui.unit.Dp

/**
 * Places a column at the bottom end of the box scope, padded by contentBottomPadding, and fills it
 * through ContentSlots.render with two lambdas built around content.
 */
fun PaddedTwoSectionLayout(
    contentBottomPadding: Float,
    noPermissionContent: Function0<*>,
    content: Function0<*>,
    modifier: Modifier,
    composer: Composer,
    combineValue: Int
) {
    val localComposer = composer.startRestartGroup(94318037)
    val boxScope = AlignScope
    // Each argument owns a 3-bit slot of combineValue, starting at bit 1. Where the caller left a
    // slot at 0, it is checked here and marked 4 for changed or 2 for unchanged. Slot 0 tracks the
    // align scope and slot 2 tracks a constant true rather than parameters.
    var dirty = if ((combineValue and 6) == 0) {
        (if (localComposer.changed(boxScope)) 4 else 2) or combineValue
    } else {
        combineValue
    }
    if ((combineValue and 0x30) == 0) {
        dirty = dirty or if (localComposer.changed(contentBottomPadding)) 32 else 16
    }
    if ((combineValue and 0x180) == 0) {
        dirty = dirty or if (localComposer.changed(true)) 256 else 128
    }
    if ((combineValue and 0xc00) == 0) {
        dirty = dirty or if (localComposer.changedInstance(noPermissionContent)) 2048 else 1024
    }
    if ((combineValue and 0x6000) == 0) {
        dirty = dirty or if (localComposer.changedInstance(content)) 16384 else 8192
    }
    if ((0x30000 and combineValue) == 0) {
        dirty = dirty or if (localComposer.changed(modifier)) 131072 else 65536
    }
    // The body is skipped only when every slot reads unchanged and force bit 0 is clear. With all
    // six slots unchanged, the masked value is 2+16+128+1024+8192+65536 = 74898, which matches, so
    // the group is skipped.
    if (localComposer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val alignment = androidx.compose.ui.Alignment.BottomEnd
        val companion = Modifier.Companion
        val layoutModifier = modifier.then(
            boxScope.align(companion, alignment)
                .then(unnamed.ComposeCalls.padding(companion, 0.0f, 0.0f, 16f, contentBottomPadding, 3))
        )
        // The column stacks its children from the top and centres them horizontally.
        val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.CenterHorizontally, localComposer, 48)
        val keyHash = localComposer.compositeKeyHashCode.hashCode()
        val localMap = localComposer.currentCompositionLocalMap
        val materializedModifier = localComposer.materialize(layoutModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // Node emission must stay between startReusableNode and endNode. A node is created on
        // first insertion and reused otherwise, and the updaters below then push the measure
        // policy, composition locals, key hash and modifier onto it.
        localComposer.startReusableNode()
        if (localComposer.inserting) {
            localComposer.createNode(nodeFactory)
        } else {
            localComposer.useNode()
        }
        unnamed.UpdaterUtils.set(localComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(localComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(localComposer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(localComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(localComposer, materializedModifier, ComposeUiNode.SetModifier)
        localComposer.startReplaceGroup(-287670761)
        localComposer.endReplaceGroup()
        // The coroutine scope is created only while the remembered slot still holds
        // Composer.Empty, so MapOverlayLambda receives the same scope on every later
        // recomposition.
        var scopeHolder = localComposer.rememberedValue()
        if (scopeHolder === Composer.Empty) {
            scopeHolder = unnamed.ComposeCalls.createCompositionCoroutineScope(EmptyCoroutineContext, localComposer)
            localComposer.updateRememberedValue(scopeHolder)
        }
        val coroutineScope = scopeHolder as ComposeCoroutineScope
        ContentSlots.render(
            unnamed.ComposableLambdas2.rememberComposableLambda(-1664491970, MapOverlayLambda(coroutineScope, content), localComposer),
            unnamed.ComposableLambdas2.rememberComposableLambda(426195926, MapOverlayErrorLambda(content), localComposer),
            localComposer,
            54
        )
        localComposer.endNode()
    } else {
        localComposer.skipToGroupEnd()
    }
    // endRestartGroup gives null when nothing can restart this group. Otherwise the rerun keeps
    // the arguments and the original combineValue, not dirty, so a restart repeats the change
    // checks.
    localComposer.endRestartGroup()?.d = ContentSectionRerun(contentBottomPadding, noPermissionContent, content, modifier, combineValue)
}

/**
 * Fills its area with a top-start box that holds the central pin and a PaddedTwoSectionLayout,
 * both spaced by the remembered bottom offset.
 */
fun MapOverlayContent(
    layoutScopeInstance: BoxWithContent,
    permitContent: CentralPin.PinState,
    permits: PaddingValues2,
    cancellationSignal: Float,
    onOpenErrorInfo: Function0<*>,
    onOpenParkingCamDisclaimer: Function0<*>,
    density: Function2<*, *, *>,
    combinedClipDescription: Modifier,
    composer: Composer,
    measureResultWithFill: Int
) {
    val localComposer = composer.startRestartGroup(-1839654241)
    // Slots follow the parameter order, except that slot 1 tracks a constant true. density takes
    // slot 7. The or with 0x6000000 fixes slot 8, the modifier, to 0b011, so the modifier never
    // counts as changed.
    var dirty = if ((measureResultWithFill and 6) == 0) {
        (if (localComposer.changed(layoutScopeInstance)) 4 else 2) or measureResultWithFill
    } else {
        measureResultWithFill
    }
    if ((measureResultWithFill and 0x30) == 0) {
        dirty = dirty or if (localComposer.changed(true)) 32 else 16
    }
    if ((measureResultWithFill and 0x180) == 0) {
        dirty = dirty or if (localComposer.changed(permitContent)) 256 else 128
    }
    if ((measureResultWithFill and 0xc00) == 0) {
        dirty = dirty or if (localComposer.changed(permits)) 2048 else 1024
    }
    if ((measureResultWithFill and 0x6000) == 0) {
        dirty = dirty or if (localComposer.changed(cancellationSignal)) 16384 else 8192
    }
    if ((0x30000 and measureResultWithFill) == 0) {
        dirty = dirty or if (localComposer.changedInstance(onOpenErrorInfo)) 131072 else 65536
    }
    if ((0x180000 and measureResultWithFill) == 0) {
        dirty = dirty or if (localComposer.changedInstance(onOpenParkingCamDisclaimer)) 1048576 else 524288
    }
    val dirtyAll = (if ((0xc00000 and measureResultWithFill) == 0) {
        dirty or if (localComposer.changedInstance(density)) 8388608 else 4194304
    } else {
        dirty
    }) or 0x6000000
    val resultModifier: Modifier
    // With all nine slots unchanged, the masked value is 38347922; only then, with bit 0 clear, is
    // the body skipped and the incoming modifier handed to the rerun.
    if (localComposer.shouldExecute((0x2492493 and dirtyAll) != 38347922, dirtyAll and 1)) {
        localComposer.startReplaceGroup(-1356374883)
        val windowInsets = SearchResultItem2.Companion.current(localComposer).windowInsets
        val insetPadding = PermitUtilsKt.rememberPermitState(windowInsets, localComposer)
        val topInset = insetPadding.topInset()
        // The offset is capped by cancellationSignal and reduced by both insets. For example,
        // bottomPadding 200, insets of 24 and 48, and a cap of 100 give min(128, 100) = 100.
        // Shifting by 9 and masking with 0x7e passes the permits and cancellationSignal slots as
        // the callee's first two slots.
        val disclaimerOffset = rememberBottomOffset(
            permits,
            cancellationSignal,
            insetPadding.bottomInset() + topInset,
            localComposer,
            dirtyAll shr 9 and 0x7e
        )
        localComposer.endReplaceGroup()
        // 2048 means the permits slot was marked changed. Only then is the top padding re-read
        // from permits; an unchanged or static permits slot keeps the cached value.
        val invalid = (dirtyAll and 0x1c00) == 2048
        var topPaddingHolder = localComposer.rememberedValue()
        if (invalid || topPaddingHolder === Composer.Empty) {
            topPaddingHolder = Dp(permits.topPadding)
            localComposer.updateRememberedValue(topPaddingHolder)
        }
        val topPadding = (topPaddingHolder as Dp).value
        val fillModifier = InsetsHelper.fillModifier
        val measurePolicy = BoxLayouts.measurePolicy(androidx.compose.ui.Alignment.TopStart, false)
        val keyHash = localComposer.compositeKeyHashCode.hashCode()
        val localMap = localComposer.currentCompositionLocalMap
        val materializedModifier = localComposer.materialize(fillModifier)
        val nodeFactory = ComposeUiNode.Constructor
        localComposer.startReusableNode()
        if (localComposer.inserting) {
            localComposer.createNode(nodeFactory)
        } else {
            localComposer.useNode()
        }
        unnamed.UpdaterUtils.set(localComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(localComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(localComposer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(localComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(localComposer, materializedModifier, ComposeUiNode.SetModifier)
        val companion = Modifier.Companion
        // The shifts move the permitContent slot (bits 7–9) and the density slot (bits 22–24) into
        // the callee's first two slots, so it can reuse these results.
        CentralPinViews.centralPin(
            permitContent,
            density,
            unnamed.ComposeCalls.padding(companion, 0.0f, topPadding, 0.0f, disclaimerOffset, 5),
            localComposer,
            (dirtyAll shr 6 and 0xe) or (dirtyAll shr 18 and 0x70)
        )
        // The flags remap caller slots onto the callee. The constant-true slot 1 goes to slot 2,
        // onOpenParkingCamDisclaimer (slot 6) goes to noPermissionContent, and onOpenErrorInfo
        // (slot 5) goes to content. Slot 0 is fixed at 6. The disclaimerOffset and modifier slots
        // are left at 0, so the callee checks them itself.
        PaddedTwoSectionLayout(
            disclaimerOffset,
            onOpenParkingCamDisclaimer,
            onOpenErrorInfo,
            InspectableModifierFactory.insetsPadding(unnamed.ComposeCalls.padding(companion, 0.0f, 72f, 0.0f, 0.0f, 13)),
            localComposer,
            (dirtyAll shl 3 and 0x380) or 6 or (dirtyAll shr 9 and 0x1c00) or (0xe000 and (dirtyAll shr 3))
        )
        localComposer.endNode()
        // On the executed path, the rerun receives Modifier.Companion in place of
        // combinedClipDescription.
        resultModifier = companion
    } else {
        localComposer.skipToGroupEnd()
        resultModifier = combinedClipDescription
    }
    localComposer.endRestartGroup()?.d = MapOverlayContentRerun(
        layoutScopeInstance,
        permitContent,
        permits,
        cancellationSignal,
        onOpenErrorInfo,
        onOpenParkingCamDisclaimer,
        density,
        resultModifier,
        measureResultWithFill
    )
}

/**
 * Captures every argument except the modifier in one remembered composable lambda and shows it in
 * a constrained box. composer must not be null, because the !! throws otherwise.
 */
fun MapOverlayBox(
    mapOverlaps: PaddingValues2,
    initialPosition: PositionOnMap,
    mapBoxListeners: ChargingDataSources,
    cancellationSignal: Float,
    onMapboxViewCreated: Function1<*, *>,
    onMapLoadError: Function0<*>,
    onCenterPinTapped: Function2<*, *, *>,
    centralPinState: CentralPin.PinState,
    optionalAction: Function0<*>?,
    secondOptionalAction: Function0<*>?,
    modifier: Modifier?,
    optionalListener: Function1<*, *>?,
    composer: Composer?,
    changed: Int
) {
    val restartComposer = composer!!.startRestartGroup(1697658215)
    // The ten parameters fill the ten slots of changed, up to bit 30. The modifier and
    // optionalListener have no caller flags, so dirtyExtra fixes the modifier slot at 6 and always
    // checks optionalListener directly.
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changed(mapOverlaps)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.changed(initialPosition)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (restartComposer.changed(mapBoxListeners)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (restartComposer.changed(cancellationSignal)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onMapboxViewCreated)) 16384 else 8192
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onMapLoadError)) 131072 else 65536
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onCenterPinTapped)) 1048576 else 524288
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or if (restartComposer.changed(centralPinState)) 8388608 else 4194304
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(optionalAction)) 67108864 else 33554432
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(secondOptionalAction)) 536870912 else 268435456
    }
    val dirtyExtra = (if (restartComposer.changedInstance(optionalListener)) 32 else 16) or 6
    // The body runs if any of the ten slots is not unchanged (all unchanged give 306783378 under
    // the mask) or if optionalListener changed. An unchanged listener gives 16 or 6 = 22, which
    // masks with 0x13 to 18.
    val resultModifier: Modifier?
    if (restartComposer.shouldExecute((0x12492493 and dirty) != 306783378 || (dirtyExtra and 0x13) != 18, dirty and 1)) {
        val content = unnamed.ComposableLambdas2.rememberComposableLambda(442690129, MapOverlayBoxContent(
                mapOverlaps,
                cancellationSignal,
                onMapboxViewCreated,
                initialPosition,
                mapBoxListeners,
                onMapLoadError,
                optionalListener,
                centralPinState,
                optionalAction,
                secondOptionalAction,
                onCenterPinTapped
            ), restartComposer)
        val companion = Modifier.Companion
        ConstrainedBoxes.constrainedBox(companion, null, content, restartComposer, 3078, 6)
        resultModifier = companion
    } else {
        restartComposer.skipToGroupEnd()
        resultModifier = modifier
    }
    // The rerun keeps the original changed value, so a restart re-checks every argument.
    restartComposer.endRestartGroup()?.d = MapOverlayBoxRerun(
        mapOverlaps,
        initialPosition,
        mapBoxListeners,
        cancellationSignal,
        onMapboxViewCreated,
        onMapLoadError,
        onCenterPinTapped,
        centralPinState,
        optionalAction,
        secondOptionalAction,
        resultModifier,
        optionalListener,
        changed
    )
}

/**
 * Remembers the smaller of the room left below [paddingValues] after [insetHeight] and
 * [maxOffset], never going below zero.
 */
fun rememberBottomOffset(
    paddingValues: PaddingValues2,
    maxOffset: Float,
    insetHeight: Float,
    composer: Composer,
    changed: Int
): Float {
    // Recomputes when paddingValues changed, either from the caller's bits (4) or from a direct
    // check when the bits are uncertain, and when maxOffset or insetHeight changed.
    val invalid = (((changed and 0xe xor 6) > 4 && composer.changed(paddingValues)) || (changed and 6) == 4) or
        composer.changed(maxOffset) or composer.changed(insetHeight)
    // The slot holds a Dp, and Composer.Empty marks the first composition, so the value is
    // computed at least once.
    var offsetHolder = composer.rememberedValue()
    if (invalid || offsetHolder === Composer.Empty) {
        // For example, bottomPadding 30, insetHeight 40 and maxOffset 60 give min(-10, 60) = -10,
        // which is raised to 0. With bottomPadding 120, the same call gives min(80, 60) = 60.
        val offset = Math.min(paddingValues.bottomPadding - insetHeight, maxOffset).coerceAtLeast(0f)
        offsetHolder = Dp(offset)
        composer.updateRememberedValue(offsetHolder)
    }
    return (offsetHolder as Dp).value
}
