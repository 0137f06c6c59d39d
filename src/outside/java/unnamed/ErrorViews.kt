/*
 * Draws an error block. ErrorContainer emits a full-width column layout node that centers its
 * children and puts a cached error icon, a spacer of height 16 and the caller's content in it.
 * ErrorMessage wraps a message in a remembered content lambda and passes it to ErrorContainer with
 * a non-null modifier. Both register restart lambdas that rerun them with the same arguments and
 * flags when their scope is invalidated.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

object ErrorViews {

    @JvmStatic
    fun ErrorContainer(
        modifier: androidx.compose.ui.Modifier?,
        content: ComposableLambda,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        val restartComposer = composer!!.startRestartGroup(1476251373)
        var dirty: Int
        // Slot 0x6 holds the modifier and slot 0x30 the content; a zero slot means the caller did
        // not know whether the value changed, so it is compared here.
        if ((changed and 6) == 0) {
            dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(content)) 32 else 16)
        }
        // The body runs unless both slots read unchanged (0x13 masked equal to 18) and the lowest
        // bit is clear.
        if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Column layout node filling the available width
            val columnModifier = modifier!!.fillMaxWidth()
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, AlignmentFunction.Companion.CenterHorizontally, restartComposer, 54)
            // The composite key hash, the current local map and the materialized modifier are
            // gathered before the node starts, so they can be written onto it below.
            val keyHash = restartComposer.compositeKeyHashCode.hashCode()
            val localValues = restartComposer.currentCompositionLocalMap
            val materializedModifier = restartComposer.materialize(columnModifier)
            val factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
            restartComposer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and receives the values below.
            if (restartComposer.inserting) {
                restartComposer.createNode(factory)
            } else {
                restartComposer.useNode()
            }
            unnamed.UpdaterUtils.set(restartComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(restartComposer, localValues, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(restartComposer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(restartComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(restartComposer, materializedModifier, ComposeUiNode.SetModifier)

            // Error icon, built once and cached
            val icon = ErrorIconCache.icon ?: ComposeStateHolder2.Builder(
                name = "Filled.Error",
                defaultWidth = 24.0f,
                defaultHeight = 24.0f,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            ).let { builder ->
                val emptyPath: List<PathNode> = PathDefaults.emptyPath
                // The icon path is filled with solid black and made of three closed subpaths.
                val color = SolidColor(ColorUtils2.black)
                val p = PathBuilder().apply {
                    moveTo(12f, 2f)
                    nodes.add(PathNode.CurveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f))
                    reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                    reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
                    nodes.add(PathNode.QuadTo(17.52f, 2f, 12f, 2f))
                    close()
                    moveTo(13f, 17f)
                    horizontalLineToRelative(-2f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(2f)
                    close()
                    moveTo(13f, 13f)
                    horizontalLineToRelative(-2f)
                    nodes.add(PathNode.LineTo(11f, 7f))
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(6f)
                    close()
                }
                ComposeStateHolder2.Builder.addPath(builder, p.nodes, color)
                builder.build()
            }.also { ErrorIconCache.icon = it }

            // The icon is drawn with no content description, and a spacer of height 16 separates
            // it from the content.
            ZoneStateComposables.Icon(icon, null, 0L, restartComposer, 48)
            unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.height(androidx.compose.ui.Modifier.Companion, 16), restartComposer, 0)
            // Moves the content slot from 0x30 down to the first slot, so an unchanged flag of 16
            // becomes (16 shr 3) and 0xe = 2.
            NodeContent.emit((dirty shr 3) and 0xe, content, restartComposer, true)
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope?.updateScope(ErrorContainerRestartLambda(modifier, content, changed))
        }
    }

    @JvmStatic
    fun ErrorMessage(
        message: String,
        modifier: androidx.compose.ui.Modifier?,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        // When the body is skipped, this stays the caller's value, which may be null.
        var usedModifier = modifier
        val restartComposer = composer!!.startRestartGroup(-546991282)
        // Modifier slot is compared here when the caller did not know whether it changed.
        var dirty = (if (restartComposer.changed(message)) 32 else 16) or changed
        // The message slot sits at 0x30 and the modifier slot at 0x180; message is compared on
        // every call, the modifier only when its slot is zero.
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.changed(modifier)) 256 else 128)
        }
        // Skips only when both slots read unchanged (0x93 masked equal to 146) and the lowest bit
        // is clear.
        if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val content = unnamed.ComposableLambdas2.rememberComposableLambda(500920301, ErrorMessageContentLambda(message), restartComposer)
            val defaultModifier = androidx.compose.ui.Modifier.Companion
            // 48 marks the new lambda as known stable; the modifier slot is carried over from dirty.
            ErrorContainer(modifier ?: defaultModifier, content, restartComposer, 48 or ((dirty shr 6) and 0xe))
            // Records the modifier so the restart lambda reuses the modifier actually drawn.
            usedModifier = modifier ?: defaultModifier
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope?.updateScope(ErrorMessageRestartLambda(message, usedModifier, changed))
        }
    }
}
