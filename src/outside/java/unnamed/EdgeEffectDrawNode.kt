/*
 * Draws content with Android EdgeEffect overscroll by recording it into a RenderNode that can
 * extend past the canvas on the stretched axis. Pointer input is delegated to the given node. On
 * each draw, empty sizes and software canvases get plain content, and the active edges pick the
 * node's bounds. Each animating edge effect is drawn and, when stretched, pulls a paired effect by
 * its distance; paired effects are drawn once and finished. Content is then recorded with the draw
 * context swapped and restored, and the node is drawn back shifted by the padding.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.RenderNode
import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import kotlin.math.roundToInt

/**
 * renderNode is shared across draws; edgeEffects holds the EdgeEffect slots this node reads and
 * fills in as it draws.
 */
class EdgeEffectDrawNode(
    pointerInputNode: SuspendingPointerInputModifierNodeImpl,
    val overscrollEffect: AndroidEdgeEffectOverscrollEffect,
    val edgeEffects: OverscrollEffects
) : DelegatingNode(), DrawModifierNode {

    /**
     * Null until obtainRenderNode first runs; after that the same node is recorded again on every
     * stretched frame.
     */
    var renderNode: RenderNode? = null

    init {
        // Attaches the pointer-input node as a delegate so it runs as part of this node.
        delegate(pointerInputNode)
    }

    override fun draw(scope: LayoutNodeDrawScope) {
        val canvasDrawScope = scope.canvasDrawScope
        overscrollEffect.l(canvasDrawScope.size)
        val androidCanvas = CanvasUtils.toAndroidCanvas(canvasDrawScope.drawContext.canvas)
        // Read so that this node draws again when the value changes.
        (overscrollEffect.d as SnapshotStateValue).value
        // An empty size has nothing to stretch, so content is drawn directly with no render node.
        if (Sizes.isEmpty(canvasDrawScope.size)) {
            scope.drawContent()
            return
        }

        if (!androidCanvas.isHardwareAccelerated) {
            // Effects are not drawn on a software canvas, so stop any that are still running.
            edgeEffects.topEdgeEffect?.finish()
            edgeEffects.bottomEdgeEffect?.finish()
            edgeEffects.startEdgeEffect?.finish()
            edgeEffects.endEdgeEffect?.finish()
            edgeEffects.topLeftEffect?.finish()
            edgeEffects.topRightEffect?.finish()
            edgeEffects.bottomLeftEffect?.finish()
            edgeEffects.bottomRightEffect?.finish()
            scope.drawContent()
            return
        }

        // Padding in pixels by which the render node reaches beyond the canvas on each side of a
        // stretched axis.
        val padding = scope.toPx(OverscrollPadding)
        // Top and bottom edges count together with the topLeft and topRight paired effects; start
        // and end count with bottomLeft and bottomRight, matching the pull pairings below.
        val verticalEffectsActive =
            OverscrollEffects.isAnimating(edgeEffects.topEdgeEffect) ||
                OverscrollEffects.isStretched(edgeEffects.topLeftEffect) ||
                OverscrollEffects.isAnimating(edgeEffects.bottomEdgeEffect) ||
                OverscrollEffects.isStretched(edgeEffects.topRightEffect)
        val horizontalEffectsActive =
            OverscrollEffects.isAnimating(edgeEffects.startEdgeEffect) ||
                OverscrollEffects.isStretched(edgeEffects.bottomLeftEffect) ||
                OverscrollEffects.isAnimating(edgeEffects.endEdgeEffect) ||
                OverscrollEffects.isStretched(edgeEffects.bottomRightEffect)

        // Bounds are chosen per axis: a 1000x2000 canvas with 30.4 px padding and only vertical
        // effects gives a 1060x2000 node and shifts content 30.4 in x; with both axes active, the
        // node matches the canvas and no offset is used.
        if (verticalEffectsActive && horizontalEffectsActive) {
            obtainRenderNode().setPosition(0, 0, androidCanvas.width, androidCanvas.height)
        } else if (verticalEffectsActive) {
            obtainRenderNode().setPosition(
                0, 0, padding.roundToInt() * 2 + androidCanvas.width, androidCanvas.height
            )
        } else {
            // With no active effect, the render node is skipped entirely.
            if (!horizontalEffectsActive) {
                scope.drawContent()
                return
            }
            obtainRenderNode().setPosition(
                0, 0, androidCanvas.width, padding.roundToInt() * 2 + androidCanvas.height
            )
        }

        // The effects below and then the content are all recorded into this canvas, so their order
        // here is the drawing order and content lands on top.
        val recordingCanvas = obtainRenderNode().beginRecording()

        // A stretched paired effect is drawn at its rotation and then finished, so it shows for
        // this frame only and never sets invalidateNeeded.
        if (OverscrollEffects.isStretched(edgeEffects.bottomLeftEffect)) {
            val corner = edgeEffects.bottomLeftEffect
                ?: edgeEffects.createEdgeEffect(Orientation.Horizontal)
                    .also { edgeEffects.bottomLeftEffect = it }
            drawEdgeEffect(90.0f, corner, recordingCanvas)
            corner.finish()
        }
        var invalidateNeeded: Boolean
        // invalidateNeeded starts from the start edge's draw result and then collects the results
        // of the other three edges.
        if (OverscrollEffects.isAnimating(edgeEffects.startEdgeEffect)) {
            val startEffect = edgeEffects.getOrCreateStartEffect()
            invalidateNeeded = drawEdgeEffect(270.0f, startEffect, recordingCanvas)
            if (OverscrollEffects.isStretched(edgeEffects.startEdgeEffect)) {
                // The Long from overscrollEffect.f() is split into two floats, high 32 bits as x
                // and low 32 bits as y; start pulls its partner by 1 - y, and end pulls its
                // partner by y.
                val displacementY = Float.fromBits((overscrollEffect.f() and 0xffffffffL).toInt())
                val bottomLeftEffect = edgeEffects.bottomLeftEffect
                    ?: edgeEffects.createEdgeEffect(Orientation.Horizontal)
                        .also { edgeEffects.bottomLeftEffect = it }
                val sdkInt = Build.VERSION.SDK_INT
                // On API 31 and up, the partner is pulled by the start effect's current distance;
                // below 31, the distance is 0 and onPull is used instead.
                val distance = if (sdkInt >= 31) EdgeEffectApi31.getDistance(startEffect) else 0.0f
                val displacement = 1 - displacementY
                if (sdkInt >= 31) {
                    EdgeEffectApi31.onPullDistance(bottomLeftEffect, distance, displacement)
                } else {
                    bottomLeftEffect.onPull(distance, displacement)
                }
            }
        } else {
            invalidateNeeded = false
        }
        if (OverscrollEffects.isStretched(edgeEffects.topLeftEffect)) {
            val corner = edgeEffects.topLeftEffect
                ?: edgeEffects.createEdgeEffect(Orientation.Vertical)
                    .also { edgeEffects.topLeftEffect = it }
            drawEdgeEffect(180.0f, corner, recordingCanvas)
            corner.finish()
        }
        if (OverscrollEffects.isAnimating(edgeEffects.topEdgeEffect)) {
            val topEffect = edgeEffects.getOrCreateTopEffect()
            // The draw call comes first so the effect is always drawn; putting invalidateNeeded
            // first would short-circuit the draw whenever it was already true.
            invalidateNeeded = drawEdgeEffect(0.0f, topEffect, recordingCanvas) || invalidateNeeded
            if (OverscrollEffects.isStretched(edgeEffects.topEdgeEffect)) {
                // Top pulls topLeft by x as it is, while bottom pulls topRight by 1 - x; for
                // example, x = 0.25 gives 0.25 and 0.75.
                val displacementX = Float.fromBits((overscrollEffect.f() shr 32).toInt())
                val topLeftEffect = edgeEffects.topLeftEffect
                    ?: edgeEffects.createEdgeEffect(Orientation.Vertical)
                        .also { edgeEffects.topLeftEffect = it }
                val sdkInt = Build.VERSION.SDK_INT
                val distance = if (sdkInt >= 31) EdgeEffectApi31.getDistance(topEffect) else 0.0f
                if (sdkInt >= 31) {
                    EdgeEffectApi31.onPullDistance(topLeftEffect, distance, displacementX)
                } else {
                    topLeftEffect.onPull(distance, displacementX)
                }
            }
        }
        if (OverscrollEffects.isStretched(edgeEffects.bottomRightEffect)) {
            val corner = edgeEffects.bottomRightEffect
                ?: edgeEffects.createEdgeEffect(Orientation.Horizontal)
                    .also { edgeEffects.bottomRightEffect = it }
            drawEdgeEffect(270.0f, corner, recordingCanvas)
            corner.finish()
        }
        if (OverscrollEffects.isAnimating(edgeEffects.endEdgeEffect)) {
            val endEffect = edgeEffects.getOrCreateEndEffect()
            invalidateNeeded = drawEdgeEffect(90.0f, endEffect, recordingCanvas) || invalidateNeeded
            if (OverscrollEffects.isStretched(edgeEffects.endEdgeEffect)) {
                val displacementY = Float.fromBits((overscrollEffect.f() and 0xffffffffL).toInt())
                val bottomRightEffect = edgeEffects.bottomRightEffect
                    ?: edgeEffects.createEdgeEffect(Orientation.Horizontal)
                        .also { edgeEffects.bottomRightEffect = it }
                val sdkInt = Build.VERSION.SDK_INT
                val distance = if (sdkInt >= 31) EdgeEffectApi31.getDistance(endEffect) else 0.0f
                if (sdkInt >= 31) {
                    EdgeEffectApi31.onPullDistance(bottomRightEffect, distance, displacementY)
                } else {
                    bottomRightEffect.onPull(distance, displacementY)
                }
            }
        }
        if (OverscrollEffects.isStretched(edgeEffects.topRightEffect)) {
            val corner = edgeEffects.topRightEffect
                ?: edgeEffects.createEdgeEffect(Orientation.Vertical)
                    .also { edgeEffects.topRightEffect = it }
            drawEdgeEffect(0.0f, corner, recordingCanvas)
            corner.finish()
        }
        if (OverscrollEffects.isAnimating(edgeEffects.bottomEdgeEffect)) {
            val bottomEffect = edgeEffects.getOrCreateBottomEffect()
            invalidateNeeded =
                drawEdgeEffect(180.0f, bottomEffect, recordingCanvas) || invalidateNeeded
            if (OverscrollEffects.isStretched(edgeEffects.bottomEdgeEffect)) {
                val displacementX = Float.fromBits((overscrollEffect.f() shr 32).toInt())
                val topRightEffect = edgeEffects.topRightEffect
                    ?: edgeEffects.createEdgeEffect(Orientation.Vertical)
                        .also { edgeEffects.topRightEffect = it }
                val sdkInt = Build.VERSION.SDK_INT
                val distance = if (sdkInt >= 31) EdgeEffectApi31.getDistance(bottomEffect) else 0.0f
                val displacement = 1 - displacementX
                if (sdkInt >= 31) {
                    EdgeEffectApi31.onPullDistance(topRightEffect, distance, displacement)
                } else {
                    topRightEffect.onPull(distance, displacement)
                }
            }
        }
        // Only the edge draw results decide this, because the paired effects were finished above.
        if (invalidateNeeded) {
            overscrollEffect.g()
        }

        // The axis with no active effects is offset by the padding: vertical-only gives xOffset =
        // padding and yOffset = 0, matching the widened node.
        val xOffset = if (horizontalEffectsActive) 0f else padding
        val yOffset = if (verticalEffectsActive) 0f else padding

        // Draw the content into the render node, shifted by the padding.
        val direction = scope.layoutDirection
        // Wrapping the recording canvas makes drawContent, which draws through drawContext.canvas,
        // write into the render node.
        val canvas = AndroidCanvasImpl()
        canvas.internalCanvas = recordingCanvas
        val size = canvasDrawScope.size
        val previousDensity = canvasDrawScope.drawContext.density
        val previousLayoutDirection = canvasDrawScope.drawContext.layoutDirection
        val previousCanvas = canvasDrawScope.drawContext.canvas
        val previousSize = canvasDrawScope.drawContext.size
        val drawContext = canvasDrawScope.drawContext
        val previousGraphicsLayer = drawContext.graphicsLayer
        // Density, direction, canvas, size and graphicsLayer are swapped here and restored in the
        // outer finally, so a throwing drawContent cannot leave later draws pointed at the
        // recording canvas.
        drawContext.density = scope
        drawContext.layoutDirection = direction
        drawContext.canvas = canvas
        drawContext.size = size
        drawContext.graphicsLayer = null
        canvas.save()
        try {
            canvasDrawScope.drawContext.transform.translate(xOffset, yOffset)
            try {
                scope.drawContent()
            } finally {
                // The translation is undone before canvas.restore, so the transform and the save
                // stack unwind in reverse order.
                canvasDrawScope.drawContext.transform.translate(-xOffset, -yOffset)
            }
        } finally {
            canvas.restore()
            val restoredContext = canvasDrawScope.drawContext
            restoredContext.density = previousDensity
            restoredContext.layoutDirection = previousLayoutDirection
            restoredContext.canvas = previousCanvas
            restoredContext.size = previousSize
            restoredContext.graphicsLayer = previousGraphicsLayer
        }
        // Recording must end before the node is drawn onto the real canvas.
        obtainRenderNode().endRecording()
        val save = androidCanvas.save()
        // Shifting back by the offsets puts the content where it would sit unstretched, while the
        // extra node area reaches past the canvas edge.
        androidCanvas.translate(-xOffset, -yOffset)
        androidCanvas.drawRenderNode(obtainRenderNode())
        androidCanvas.restoreToCount(save)
    }

    /**
     * Creates one RenderNode through RenderNodeFactory on the first call and returns that same
     * instance on every later call.
     */
    fun obtainRenderNode(): RenderNode {
        return renderNode ?: RenderNodeFactory.create().also {
            this.renderNode = it
        }
    }

    companion object {
        /**
         * Rotates about the canvas origin and returns EdgeEffect.draw's result, which is true
         * while the effect wants another frame; restoreToCount undoes only the rotation.
         */
        @JvmStatic
        fun drawEdgeEffect(
            rotation: Float,
            edgeEffect: EdgeEffect,
            canvas: Canvas,
        ): Boolean = if (rotation == 0f) {
            // If we know there is no rotation, we can avoid the
            // save/restore combo
            edgeEffect.draw(canvas)
        } else {
            val save = canvas.save()
            canvas.rotate(rotation)
            val drawn = edgeEffect.draw(canvas)
            canvas.restoreToCount(save)
            drawn
        }
    }


}
