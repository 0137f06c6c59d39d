/*
 * Emits the map controls as a column: MapHeader on top, then a full-width padded row of fixed
 * height in which a weight-1 spacer comes before location-gated content. Each parameter's change
 * state is folded into a dirty mask. That mask decides whether the body runs and is then remapped
 * into MapHeader's own mask. A coroutine scope is remembered on the first pass and handed,
 * together with onRecenterClick, to one of the gated lambdas; onRecenterClick never reaches
 * MapHeader. When the pass ends, a restarter holding the same arguments is registered so that this
 * function alone can be rerun.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import kotlin.coroutines.EmptyCoroutineContext
import net.quarotro.android.permissionhelper.location.LocationPermissionGateKt
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * changed carries three bits per parameter, giving what the caller already knows about each
 * argument. composer must be non-null, because it is dereferenced with !! straight away.
 */
fun MapControls(
    enabled: Boolean,
    onSearchClick: Function0<*>,
    onMenuClick: Function0<*>,
    onRecenterClick: Function0<*>,
    onHeightChange: Function1<*, *>,
    modifier: androidx.compose.ui.Modifier?,
    content: ComposableLambda,
    composer: androidx.compose.runtime.Composer?,
    changed: Int
) {
    val restartComposer = composer!!.startRestartGroup(-216494946)
    // Dirty bits: one group per parameter, recording whether the argument changed since the last composition.
    var dirty: Int
    // If the caller set neither bit for enabled, it is compared here: 4 marks it changed and 2
    // unchanged. Example: changed = 0 with enabled flipped gives dirty = 4.
    if ((changed and 6) == 0) {
        dirty = (if (restartComposer.changed(enabled)) 4 else 2) or changed
    } else {
        // Otherwise the caller's bits are taken as they are.
        dirty = changed
    }
    // Lambda parameters are compared by instance, so a new lambda object counts as changed even if
    // it behaves the same.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onSearchClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onMenuClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onRecenterClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onHeightChange)) 16384 else 8192)
    }
    // modifier is compared with changed, which uses equality, unlike the lambda parameters.
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.changed(modifier)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(content)) 1048576 else 524288)
    }
    // 599186 is the sum of every group's unchanged value (2+16+128+1024+8192+65536+524288), and
    // 0x92493 keeps bit 0 plus the low bit of each group. The body is therefore skipped only when
    // all seven groups read unchanged and bit 0 is clear. Example: a new onMenuClick sets 256
    // instead of 128, the masked value drops to 599058, and the body runs.
    if (restartComposer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        // The scope is created on the first pass, when the slot still holds Composer.Empty, and
        // then read back, so the same scope object is handed on every pass.
        var remembered = restartComposer.rememberedValue()
        if (remembered === androidx.compose.runtime.Composer.Empty) {
            remembered = IntParcelableKt.createCompositionScope(EmptyCoroutineContext, restartComposer)
            restartComposer.updateRememberedValue(remembered)
        }
        val coroutineScope = remembered as CoroutineScope
        // The measure policy (top, start), key hash, locals and materialized modifier are gathered
        // before the outer node starts.
        val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, restartComposer, 0)
        val keyHash = restartComposer.compositeKeyHashCode.hashCode()
        val locals = restartComposer.currentCompositionLocalMap
        val materialized = restartComposer.materialize(modifier)
        val constructor = ComposeUiNode.Constructor
        // Starts the outer column. On the first pass (inserting) the node is created; later passes
        // reuse the existing node and only update it below.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(constructor)
        } else {
            restartComposer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        // Each updater writes one property onto the node just started, so these calls must stay
        // between its start and the MapHeader call.
        unnamed.UpdaterUtils.set(restartComposer, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        unnamed.UpdaterUtils.set(restartComposer, locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        unnamed.UpdaterUtils.init(restartComposer, keyHash, setKeyHash)
        val applyDeferred = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        unnamed.UpdaterUtils.reconcile(restartComposer, applyDeferred)
        val setModifier = ComposeUiNode.SetModifier
        unnamed.UpdaterUtils.set(restartComposer, materialized, setModifier)
        // MapHeader takes enabled, onSearchClick, onMenuClick, onHeightChange, null and content.
        // Bits 1-9 are kept as they are (0x3fe). onHeightChange moves from bits 13-15 down three
        // bits into slot four (0x1c00), and content moves from bits 19-21 into slot six (0x70000).
        // The bits for onRecenterClick and modifier are dropped. Example: dirty 16384
        // (onHeightChange changed) becomes 2048.
        val shifted = dirty shr 3
        MapHeaderKt.MapHeader(
            enabled, onSearchClick, onMenuClick, onHeightChange, null, content, restartComposer,
            (shifted and 0x1c00) or (dirty and 0x3fe) or (shifted and 0x70000)
        )
        // Full width, horizontal padding from MapControlsDimens, and a fixed height, so the row's
        // height does not depend on its content.
        val rowModifier = (unnamed.ComposeCalls.padding(androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f), MapControlsDimens.horizontalPadding, 0.0f, 2)).height(MapControlsDimens.rowHeight)
        val rowPolicy = unnamed.ComposeCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, restartComposer, 0)
        val rowKeyHash = restartComposer.compositeKeyHashCode.hashCode()
        val rowLocals = restartComposer.currentCompositionLocalMap
        val rowMaterialized = restartComposer.materialize(rowModifier)
        // The row node nests inside the still-open column and reuses the same constructor and
        // updaters.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(constructor)
        } else {
            restartComposer.useNode()
        }
        unnamed.UpdaterUtils.set(restartComposer, rowPolicy, setMeasurePolicy)
        unnamed.UpdaterUtils.set(restartComposer, rowLocals, setLocals)
        CompositeKeyUpdates.update(rowKeyHash, restartComposer, setKeyHash, restartComposer, applyDeferred)
        unnamed.UpdaterUtils.set(restartComposer, rowMaterialized, setModifier)
        if (!(1.0f > 0.0)) {
            InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // This is the row's only weighted child, so it takes the width that the gated content
        // leaves free.
        unnamed.ComposeCalls.Spacer(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true), restartComposer, 0)
        // GatedContent receives two remembered composable lambdas. The first captures the
        // remembered scope and onRecenterClick; the second captures only onRecenterClick.
        // GatedContent decides which one shows, and the fixed keys keep each lambda's identity
        // across passes.
        LocationPermissionGateKt.GatedContent(
            unnamed.ComposableLambdas2.rememberComposableLambda(-1673406348, ContentLambda16(1, coroutineScope, onRecenterClick), restartComposer),
            unnamed.ComposableLambdas2.rememberComposableLambda(-1193200164, LocationButtonContent(onRecenterClick), restartComposer),
            restartComposer, 54
        )
        // Closes the row and then the column; the ends must mirror the two starts in reverse
        // order.
        restartComposer.endNode()
        restartComposer.endNode()
    } else {
        // Nothing changed, so the nodes from the last pass stay in place and the body is skipped.
        restartComposer.skipToGroupEnd()
    }
    // When a restart scope exists, it is given a restarter that holds every argument and the
    // original changed mask, so a later invalidation can rerun just this function.
    val restartScope = restartComposer.endRestartGroup()
    if (restartScope != null) {
        restartScope?.updateScope(MapControlsRestarter(
            enabled, onSearchClick, onMenuClick, onRecenterClick, onHeightChange, modifier, content, changed
        ))
    }
}
