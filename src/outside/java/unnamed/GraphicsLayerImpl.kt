/*
 * Mutable holder of layer drawing properties that tracks which ones changed. Each setter ignores a
 * value equal to the current one; otherwise it sets that property's own bit in mutableChanges and
 * stores the value. reset puts the properties back through the same setters and then clears the
 * bits. Density and font scale are read through the density converter, and size is returned as
 * stored.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class GraphicsLayerImpl : AnimatedValueSink {

    // Bit set of the properties changed since the last reset
    @JvmField
    var mutableChanges = 0
    /**
     * Each property's initial value equals what reset restores, so a fresh instance and a reset
     * one match, except density and layoutDirection, which reset leaves alone.
     */
    @JvmField
    var translationX: Float = 0.0f
    @JvmField
    var translationY: Float = 0.0f
    @JvmField
    var shadowElevation: Float = 0.0f
    @JvmField
    var rotationX: Float = 0.0f
    @JvmField
    var rotationY: Float = 0.0f
    @JvmField
    var rotationZ: Float = 0.0f
    @JvmField
    var clip: Boolean = false
    @JvmField
    var outline: androidx.compose.ui.graphics.f? = null
    @JvmField
    var scaleX: Float = 1.0f
    @JvmField
    var scaleY: Float = 1.0f
    @JvmField
    var alpha: Float = 1.0f
    @JvmField
    var ambientShadowColor: Long = ShadowDefaults.defaultShadowColor
    @JvmField
    var spotShadowColor: Long = ShadowDefaults.defaultShadowColor
    @JvmField
    var cameraDistance: Float = 8.0f
    @JvmField
    var transformOrigin: Long = TransformOrigins.center
    @JvmField
    var shape: OutlineFactory = androidx.compose.ui.graphics.h.a
    @JvmField
    var compositingStrategy: Int = 0
    /**
     * Same constant that reset assigns directly, without touching mutableChanges.
     */
    @JvmField
    var size: Long = 9205357640488583168L
    @JvmField
    var density: PxDpSpConverter = ComposeDefaults.defaultDensity()
    @JvmField
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    @JvmField
    var blendMode: Int = 3

    /**
     * Float comparison follows IEEE rules: assigning NaN always marks a change, while switching
     * 0.0f to -0.0f counts as equal and is ignored. E.g. setting 5f over 0f adds 8 to
     * mutableChanges; setting 5f again changes nothing.
     */
    override fun setTranslationX(translationX: Float) {
        if (this.translationX == translationX) return
        mutableChanges = mutableChanges or 8
        this.translationX = translationX
    }

    /**
     * Any value other than the current one sets 0x8000; reset brings the strategy back to 0.
     */
    override fun setCompositingStrategy(compositingStrategy: Int) {
        if (this.compositingStrategy == compositingStrategy) return
        mutableChanges = mutableChanges or 0x8000
        this.compositingStrategy = compositingStrategy
    }

    override fun getSize(): Long = size

    fun reset() {
        setScaleX(1.0f)
        setScaleY(1.0f)
        setAlpha(1.0f)
        setTranslationX(0.0f)
        setTranslationY(0.0f)
        setShadowElevation(0.0f)
        val shadowColor = ShadowDefaults.defaultShadowColor
        setAmbientShadowColor(shadowColor)
        setSpotShadowColor(shadowColor)
        setRotationX(0.0f)
        setRotationY(0.0f)
        setRotationZ(0.0f)
        setCameraDistance(8.0f)
        setTransformOrigin(TransformOrigins.center)
        setShape(androidx.compose.ui.graphics.h.a)
        setClip(false)
        clearRenderEffect()
        clearColorFilter()
        setBlendMode(3)
        setCompositingStrategy(0)
        // Size and outline are assigned directly, since neither has a bit of its own here.
        size = 9205357640488583168L
        outline = null
        // Cleared last because the setters above set bits for every property they moved back, and
        // reset must leave no pending changes.
        mutableChanges = 0
    }

    override fun setAlpha(alpha: Float) {
        if (this.alpha == alpha) return
        mutableChanges = mutableChanges or 4
        this.alpha = alpha
    }

    override fun setTranslationY(translationY: Float) {
        if (this.translationY == translationY) return
        mutableChanges = mutableChanges or 0x10
        this.translationY = translationY
    }

    /**
     * Reset restores 3; any other value sets 0x80000.
     */
    override fun setBlendMode(blendMode: Int) {
        if (this.blendMode == blendMode) return
        mutableChanges = mutableChanges or 0x80000
        this.blendMode = blendMode
    }

    /**
     * Both density getters read through the current converter, so replacing density changes their
     * results at once.
     */
    override fun getDensity(): Float = density.getDensity()

    override fun setAmbientShadowColor(ambientShadowColor: Long) {
        // Colors are Long values compared directly; a different one sets 0x40.
        if (this.ambientShadowColor != ambientShadowColor) {
            mutableChanges = mutableChanges or 0x40
            this.ambientShadowColor = ambientShadowColor
        }
    }

    override fun clearColorFilter() {
        val colorFilter: Any? = null
        if (colorFilter != null) {
            mutableChanges = mutableChanges or 0x40000
        }
    }

    override fun setScaleX(scaleX: Float) {
        if (this.scaleX == scaleX) return
        mutableChanges = mutableChanges or 1
        this.scaleX = scaleX
    }

    override fun setClip(clip: Boolean) {
        if (this.clip != clip) {
            mutableChanges = mutableChanges or 0x4000
            this.clip = clip
        }
    }

    override fun getFontScale(): Float = density.getFontScale()

    override fun setSpotShadowColor(spotShadowColor: Long) {
        if (this.spotShadowColor != spotShadowColor) {
            mutableChanges = mutableChanges or 0x80
            this.spotShadowColor = spotShadowColor
        }
    }

    override fun setCameraDistance(cameraDistance: Float) {
        if (this.cameraDistance == cameraDistance) return
        mutableChanges = mutableChanges or 0x800
        this.cameraDistance = cameraDistance
    }

    override fun setRotationX(rotationX: Float) {
        if (this.rotationX == rotationX) return
        mutableChanges = mutableChanges or 0x100
        this.rotationX = rotationX
    }

    override fun setShape(shape: OutlineFactory) {
        // Shapes compare with equals, so an equal but distinct shape instance sets no bit.
        if (this.shape != shape) {
            mutableChanges = mutableChanges or 0x2000
            this.shape = shape
        }
    }

    override fun setRotationY(rotationY: Float) {
        if (this.rotationY == rotationY) return
        mutableChanges = mutableChanges or 0x200
        this.rotationY = rotationY
    }

    override fun setShadowElevation(shadowElevation: Float) {
        if (this.shadowElevation == shadowElevation) return
        mutableChanges = mutableChanges or 0x20
        this.shadowElevation = shadowElevation
    }

    override fun clearRenderEffect() {
        val renderEffect: Any? = null
        if (renderEffect != null) {
            mutableChanges = mutableChanges or 0x20000
        }
    }

    override fun setRotationZ(rotationZ: Float) {
        if (this.rotationZ == rotationZ) return
        mutableChanges = mutableChanges or 0x400
        this.rotationZ = rotationZ
    }

    override fun setScaleY(scaleY: Float) {
        if (this.scaleY == scaleY) return
        mutableChanges = mutableChanges or 2
        this.scaleY = scaleY
    }

    override fun setTransformOrigin(transformOrigin: Long) {
        // Origins compare through TransformOrigins.equal rather than ==, and a differing origin
        // sets 0x1000.
        if (!TransformOrigins.equal(this.transformOrigin, transformOrigin)) {
            mutableChanges = mutableChanges or 0x1000
            this.transformOrigin = transformOrigin
        }
    }
}
