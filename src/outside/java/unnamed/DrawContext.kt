/*
 * Draws a chain of Compose draw modifier nodes onto a canvas through a wrapped CanvasDrawScope.
 * draw() swaps in the target node together with density, layout direction, canvas, size and
 * graphics layer, runs the node's draw, then puts the old values back. onRefresh, used while a
 * node is drawing, finds the next draw node in the modifier chain and draws it through the owner's
 * shared draw scope. When no further draw node exists, it draws the coordinator instead. onRefresh
 * needs drawNode to be set, which holds only inside draw().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawContext private constructor(val drawScope: CanvasDrawScope) : ContentDrawScope, DrawScope by drawScope {

    /**
     * The node being drawn. draw() sets it for the duration of the node's draw and then puts the
     * previous value back.
     */
    var drawNode: DrawModifierNode? = null

    constructor() : this(CanvasDrawScope())

    override fun onRefresh() {
        val canvas = drawScope.drawContext.canvas
        val node = drawNode ?: throw illegalStateException(
            "Attempting to drawContent for a `null` node. This usually means that a call " +
                "to ContentDrawScope#drawContent() has been captured inside a lambda, and is " +
                "being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are " +
                "trying to record drawContent with graphicsLayer.record(), make sure you are using " +
                "the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer."
        )
        // Look for the first child of kind 4, giving up at a child of kind 2
        var nextDrawNode: Modifier.Node? = null
        var child = node.node.child
        // Children are walked only when the aggregate kind set shows that some descendant has bit
        // 4. A child with bit 2 ends the search with nothing found.
        if (child != null && (child.aggregateChildKindSet and 4) != 0) {
            while (child != null) {
                val kindSet = child.kindSet
                if ((kindSet and 2) != 0) {
                    break
                }
                if ((kindSet and 4) != 0) {
                    nextDrawNode = child
                    break
                }
                child = child.child
            }
        }
        when {
            nextDrawNode != null -> {
                var drawNode: Modifier.Node? = nextDrawNode
                var result: MutableVector<Modifier.Node>? = null
                // Walks delegates depth first. A delegating node with exactly one delegate
                // carrying bit 4 is descended into directly. With two or more, all of them are
                // pushed onto result and then popped one at a time.
                while (drawNode != null) {
                    if (drawNode is DrawModifierNode) {
                        val graphicsLayer = drawScope.drawContext.graphicsLayer
                        val layoutNodeWrapper = drawNode.requireCoordinator(4)
                        val nodeSize = layoutNodeWrapper.size.toSize()
                        // Draws the found node at its own coordinator's size, using the owner's
                        // shared draw scope and the current graphics layer.
                        layoutNodeWrapper.layoutNode.requireOwner().sharedDrawScope.draw(
                            canvas,
                            nodeSize,
                            layoutNodeWrapper,
                            drawNode,
                            graphicsLayer
                        )
                    } else if ((drawNode.kindSet and 4) != 0 && drawNode is DelegatingNode) {
                        var delegate = drawNode.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 4) != 0) {
                                count++
                                if (count == 1) {
                                    drawNode = delegate
                                } else {
                                    if (result == null) {
                                        result = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                    }
                                    if (drawNode != null) {
                                        result.add(drawNode)
                                        drawNode = null
                                    }
                                    result.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // With a single drawing delegate, drawNode already points at it, so the
                        // loop goes on without popping.
                        if (count == 1) continue
                    }
                    drawNode = result.pop()
                }
            }

            else -> {
                // Skip the coordinator whose tail is this node itself
                var wrapper = node.requireCoordinator(4)
                if (wrapper.tail === node.node) {
                    wrapper = wrapper.wrapped!!
                }
                wrapper.draw(
                    canvas,
                    drawScope.drawContext.graphicsLayer
                )
            }
        }
    }

    fun draw(
        canvas: Canvas,
        size: Long,
        coordinator: NodeCoordinator,
        node: DrawModifierNode,
        graphicsLayer: GraphicsLayer?,
    ) {
        // Saves the previous node and draw context values so that a nested call leaves the
        // caller's state as it found it.
        val oldNode = drawNode

        drawNode = node

        val layoutDirection = coordinator.layoutNode.layoutDirection
        val oldDensity = drawScope.drawContext.density
        val context = drawScope.drawContext
        val oldLayoutDirection = context.layoutDirection
        val oldCanvas = context.canvas
        val oldSize = context.size
        val oldGraphicsLayer = context.graphicsLayer

        context.density = coordinator
        context.layoutDirection = layoutDirection
        context.canvas = canvas
        context.size = size
        context.graphicsLayer = graphicsLayer

        // Saving and restoring around node.draw keeps the node's canvas transforms and clips from
        // reaching later draws. The finally block restores the context values even if drawing
        // throws.
        canvas.save()

        try {
            node.draw(this)
        } finally {
            canvas.restore()

            context.density = oldDensity
            context.layoutDirection = oldLayoutDirection
            context.canvas = oldCanvas
            context.size = oldSize
            context.graphicsLayer = oldGraphicsLayer
        }

        drawNode = oldNode
    }

    /**
     * Divides by the wrapped scope's density, so 30 px at density 2 gives 15.
     */
    override fun toDp(value: Float): Float = value / drawScope.density

    override fun toPx(value: Float): Float = drawScope.density * value

    override val layoutDirection: LayoutDirection
        get() = drawScope.drawParams.layoutDirection
}
