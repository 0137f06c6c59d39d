/*
 * Implements a Compose graphics layer by hosting a child view inside the owner view and mirroring
 * each layer property onto that view. Most setters store the value in a field and also push it to
 * the view, and the matching getters return the stored field. Camera distance is instead converted
 * by screen density in both directions. Size, position, outline and clip state are kept in fields,
 * so that layout (c) can either relayout or merely offset the view and drawing (G) can recompute
 * clip bounds lazily. Recording (e) renders the child once through a canvas that reports hardware
 * acceleration. Blend mode and compositing strategy together decide the view's layer type.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Build
import android.view.View
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.GraphicsLayerImpl
import androidx.compose.ui.unit.LayoutDirection

class ViewGraphicsLayer(
    private val ownerView: LayerContainerView
) : GraphicsLayerImpl {
    /**
     * This holder's canvas is swapped out temporarily while e draws and put back afterwards.
     */
    private val canvasHolder = TextNavigatorHolder()

    private val layerView: androidx.compose.ui.graphics.layer.c =
        androidx.compose.ui.graphics.layer.c(ownerView, canvasHolder, CanvasDrawScope())

    private val resources: Resources = ownerView.resources

    private val clipRect = Rect()

    /**
     * The layer view joins the owner at construction and starts with no clip bounds.
     */
    init {
        ownerView.addView(layerView)
        layerView.clipBounds = null
        View.generateViewId()
    }

    private var left = 0
    private var top = 0
    private var paint: Paint? = null
    /**
     * Set whenever a clip input changes; G recomputes the view's clip bounds while it is set.
     */
    private var clipDirty = false
    /**
     * Records that clipping to the outline was requested before any outline existed, so F can
     * switch clipping on once one arrives.
     */
    private var clipToOutlinePending = false
    private var hasOutline = false
    /**
     * True when the pivot was centred by hand below API 28, so c re-centres it after each resize.
     */
    private var pivotCentered = false
    /**
     * Packs width in the high 32 bits and height in the low 32 bits.
     */
    private var size: Long = 0L

    /**
     * Any blend mode other than 3 forces a hardware layer in refreshLayerType.
     */
    private var blendMode = 3
    private var compositingStrategy = 0
    private var alpha = 1f
    private var scaleX = 1f
    private var scaleY = 1f
    private var translationX = 0f
    private var translationY = 0f
    private var elevation = 0f
    private var rotationX = 0f
    private var rotationY = 0f
    private var rotationZ = 0f
    private var ambientShadowColor = ColorUtils2.Black
    private var spotShadowColor = ColorUtils2.Black

    /**
     * n stores the distance multiplied by densityDpi, so dividing here returns the value given to
     * n; for example n(8) at 420 dpi stores 3360 and this returns 8.
     */
    override fun A(): Float =
        layerView.cameraDistance / resources.displayMetrics.densityDpi

    override fun B(value: Float) {
        translationX = value
        layerView.translationX = value
    }

    override fun C(): Matrix = layerView.matrix

    override fun D(): Int = blendMode

    override fun E(): Float = scaleX

    /**
     * If clipping is wanted, either still pending or already on the view, and an outline now
     * exists, the view starts clipping and the pending request becomes a dirty flag so that G
     * refreshes the bounds. hasOutline is updated last so that l sees the new state.
     */
    override fun F(outline: Outline?, outlineSize: Long) {
        layerView.e = outline
        layerView.invalidateOutline()
        if (clipToOutlinePending || layerView.clipToOutline) {
            if (outline != null) {
                layerView.clipToOutline = true
                if (clipToOutlinePending) {
                    clipToOutlinePending = false
                    clipDirty = true
                }
            }
        }
        hasOutline = outline != null
    }

    /**
     * When dirty, the clip bounds are cleared if nothing asks for clipping or an outline already
     * does the clipping. Otherwise they become the full view rectangle. The child is drawn only
     * onto hardware-accelerated canvases.
     */
    override fun G(canvas: LayerCanvas) {
        val view = layerView
        if (clipDirty) {
            val rect: Rect?
            if (!clipToOutlinePending && !view.clipToOutline || hasOutline) {
                rect = null
            } else {
                rect = clipRect
                rect.left = 0
                rect.top = 0
                rect.right = view.width
                rect.bottom = view.height
            }
            view.clipBounds = rect
        }
        if (CanvasInterop.nativeCanvas(canvas).isHardwareAccelerated) {
            ownerView.drawChild(canvas, view, view.drawingTime)
        }
    }

    /**
     * On API 28 and above, resetPivot returns the view to its default pivot. Older versions centre
     * the pivot by hand from the stored size. A specified offset carries the x float bits in its
     * high 32 bits and the y float bits in its low 32 bits.
     */
    override fun H(pivotOffset: Long) {
        val view = layerView
        // Unspecified offset: both packed components are NaN
        if ((pivotOffset and 0x7fffffff7fffffffL) == 9205357640488583168L) {
            if (Build.VERSION.SDK_INT >= 28) {
                ViewShadowCompat.resetPivot(view)
                return
            }
            pivotCentered = true
            // For a size of 200 by 100 this sets the pivot to 100, 50.
            view.pivotX = (size shr 32).toInt() / 2f
            view.pivotY = (size and 0xffffffffL).toInt() / 2f
            return
        }
        pivotCentered = false
        view.pivotX = Float.fromBits((pivotOffset shr 32).toInt())
        view.pivotY = Float.fromBits((pivotOffset and 0xffffffffL).toInt())
    }

    override fun I(): Float = translationY

    override fun J(): Float = translationX

    override fun K(): Float = rotationX

    override fun L(value: Int) {
        compositingStrategy = value
        // The compositing strategy feeds into the layer type choice, so the layer type is
        // re-evaluated here.
        refreshLayerType()
    }

    override fun M(): Float = elevation

    override fun N(): Float = scaleY

    override fun a(): Float = alpha

    override fun b() {
        // Detaches the view without requesting a layout pass, and e re-adds it if it is drawn
        // again.
        ownerView.removeViewInLayout(layerView)
    }

    /**
     * When the size changes, the view is laid out at the new bounds, the clip is marked dirty if
     * clipping is active, and a hand-centred pivot is recentred. When only the position changes,
     * the view is shifted instead; moving left from 10 to 15 calls offsetLeftAndRight(5). left and
     * top are stored in both cases, so each shift is relative to the last call.
     */
    override fun c(l: Int, i: Long, t: Int) {
        if (!PackedSizes.areEqual(size, i)) {
            if (clipToOutlinePending || layerView.clipToOutline) {
                clipDirty = true
            }
            val width = (i shr 32).toInt()
            val height = (i and 0xffffffffL).toInt()
            layerView.layout(l, t, l + width, t + height)
            size = i
            if (pivotCentered) {
                layerView.pivotX = width / 2f
                layerView.pivotY = height / 2f
            }
        } else {
            val previousLeft = left
            if (previousLeft != l) {
                layerView.offsetLeftAndRight(l - previousLeft)
            }
            val previousTop = top
            if (previousTop != t) {
                layerView.offsetTopAndBottom(t - previousTop)
            }
        }
        left = l
        top = t
    }

    override fun d(value: Float) {
        alpha = value
        layerView.alpha = value
    }

    override fun e(
        density: LayerDensity,
        direction: LayoutDirection,
        layer: GraphicsLayer,
        function: (LayerDrawScope) -> Unit
    ) {
        // A view removed by b has no parent and is added back before drawing.
        val view = layerView
        val layerParent = view.parent
        if (layerParent == null) {
            ownerView.addView(view)
        }
        view.setDrawParams(density, direction, layer, function)
        if (view.isAttachedToWindow) {
            view.visibility = View.INVISIBLE
            view.visibility = View.VISIBLE
            // Draw the child once into a hardware-accelerated canvas.
            try {
                // The holder's canvas is replaced by HARDWARE_CANVAS so drawChild treats the pass
                // as hardware accelerated, and the original canvas is restored afterwards.
                val canvasHolder = canvasHolder
                val hwAcceleratedCanvas = HARDWARE_CANVAS

                val androidCanvas = canvasHolder.state
                val oldCanvas = androidCanvas.internalCanvas
                androidCanvas.internalCanvas = hwAcceleratedCanvas

                ownerView.drawChild(androidCanvas, view, view.drawingTime)
                canvasHolder.state.internalCanvas =
                    oldCanvas // restore the original canvas
            } catch (ignore: ClassCastException) {
            }
        }
    }

    override fun f(value: Float) {
        translationY = value
        layerView.translationY = value
    }

    /**
     * The paint is created on first use and is passed to setLayerType, so the blend xfermode
     * applies through the view's layer. A changed blend mode can change the layer type.
     */
    override fun g(value: Int) {
        blendMode = value
        val p = paint ?: (Paint().also { paint = it })
        p.xfermode = PorterDuffXfermode(BlendModeMapper.toPorterDuffMode(value))
        refreshLayerType()
    }

    override fun h(): Int = compositingStrategy

    /**
     * Below API 28 the colour is not stored, so y keeps returning the previous value.
     */
    override fun i(ambientShadowColor: Long) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.ambientShadowColor = ambientShadowColor
            val view = layerView
            ViewShadowCompat.setAmbientShadowColor(ColorFactory.toArgb(ambientShadowColor), view)
        }
    }

    /**
     * Clears any colour filter on the shared paint and reapplies the layer type so that the view
     * receives the updated paint.
     */
    override fun j() {
        (paint ?: Paint().also { paint = it }).colorFilter = null
        refreshLayerType()
    }

    override fun k(value: Float) {
        scaleX = value
        layerView.scaleX = value
    }

    /**
     * Without an outline yet, the request is kept as pending and view clipping stays off until F
     * supplies an outline. Either way the clip bounds are recomputed on the next G.
     */
    override fun l(clipToOutline: Boolean) {
        clipToOutlinePending = clipToOutline && !hasOutline
        clipDirty = true
        layerView.clipToOutline = clipToOutline && hasOutline
    }

    override fun m(spotShadowColor: Long) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.spotShadowColor = spotShadowColor
            val view = layerView
            ViewShadowCompat.setSpotShadowColor(ColorFactory.toArgb(spotShadowColor), view)
        }
    }

    override fun n(value: Float) {
        // This is the inverse of A: the value is scaled up by densityDpi before it reaches the
        // view.
        layerView.cameraDistance = value * resources.displayMetrics.densityDpi
    }

    override fun o(value: Float) {
        rotationX = value
        layerView.rotationX = value
    }

    /**
     * No render effect is stored, so this reports none, while s only clears one from the view on
     * API 31 and above.
     */
    override fun p(): LayerRenderEffect? = null

    override fun q(value: Float) {
        rotationY = value
        layerView.rotationY = value
    }

    override fun r(value: Float) {
        elevation = value
        layerView.elevation = value
    }

    override fun s() {
        if (Build.VERSION.SDK_INT >= 31) {
            ViewRenderEffects.clearRenderEffect(layerView)
        }
    }

    override fun t(): Float = rotationY

    override fun u(value: Float) {
        rotationZ = value
        layerView.rotation = value
    }

    override fun w(value: Float) {
        scaleY = value
        layerView.scaleY = value
    }

    override fun x(): Float = rotationZ

    override fun y(): Long = ambientShadowColor

    override fun z(): Long = spotShadowColor

    // ----------------------------------------
    // Layer manipulation
    // ----------------------------------------

    fun applyLayerType(i: Int) {
        val view = layerView
        when (i) {
            1 -> {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
                view.`setCanUseCompositingLayer$ui_graphics`(true)
            }
            2 -> {
                view.setLayerType(View.LAYER_TYPE_NONE, paint)
                view.`setCanUseCompositingLayer$ui_graphics`(false)
            }
            else -> {
                view.setLayerType(View.LAYER_TYPE_NONE, paint)
                view.`setCanUseCompositingLayer$ui_graphics`(true)
            }
        }
    }

    /**
     * Strategy 1 or any blend mode other than 3 selects a hardware layer; otherwise the strategy
     * alone decides. For example, strategy 2 with blend mode 5 still gets a hardware layer.
     */
    fun refreshLayerType() {
        val strategy = compositingStrategy
        if (strategy == 1 || blendMode != 3) {
            applyLayerType(1)
            return
        }
        applyLayerType(strategy)
    }

    companion object {
        /**
         * A plain canvas that claims hardware acceleration, which e uses for its one-off drawing
         * pass.
         */
        @JvmField
        val HARDWARE_CANVAS: Canvas =
            object : Canvas() {
                override fun isHardwareAccelerated(): Boolean = true
            }
    }
}
