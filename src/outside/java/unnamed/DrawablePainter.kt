/*
 * Draws an Android Drawable as a Compose Painter. Two mutable states tie the drawable to
 * recomposition. One is a counter bumped on each invalidation, which onDraw reads so that drawing
 * repeats. The other is the intrinsic size, refreshed at the same moment. onRemembered attaches
 * the drawable callback, which schedules frames on the main handler, and it also shows the
 * drawable and starts it if it is Animatable. onForgotten and onAbandoned undo these steps in
 * reverse order. Alpha, color filter and layout direction are pushed straight onto the drawable.
 */
package unnamed

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build.VERSION.SDK_INT
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal class DrawablePainter(val drawable: Drawable) : Painter(), RememberListener {

    private val invalidations = mutableStateOf(0)
    /**
     * A negative intrinsic width or height means the drawable has no natural size, so the state
     * holds the packed unspecified size instead. A drawable 24 wide and 16 high gives Size(24f,
     * 16f).
     */
    private val intrinsicSizeState = run {
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        val intrinsicSize =
            if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
                Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
            } else {
                // Packed unspecified size (both dimensions NaN)
                9205357640488583168L
            }

        mutableStateOf(SizeValue(intrinsicSize))
    }
    override val intrinsicSize: Long
        get() = intrinsicSizeState.value.packedValue

    /**
     * Created lazily on first use in onRemembered; the same callback object is then reused on
     * later attaches.
     */
    private val callback by lazy {
        object :
            Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) {
                invalidations.value = invalidations.value + 1
                intrinsicSizeState.value = SizeValue(
                    drawable.intrinsicWidth
                        .takeIf { it >= 0 }
                        ?.let { width ->
                            drawable.intrinsicHeight
                                .takeIf { it >= 0 }
                                ?.let { height -> Size(width.toFloat(), height.toFloat()) }
                        } ?: 9205357640488583168L
                )
            }

            /**
             * Posts the drawable's runnable at the given uptime on the main thread;
             * unscheduleDrawable removes it from the same handler.
             */
            override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
                DrawableConstants.mainHandler.value.postAtTime(
                    what,
                    time,
                )
            }

            override fun unscheduleDrawable(who: Drawable, what: Runnable) {
                DrawableConstants.mainHandler.value.removeCallbacks(what)
            }
        }
    }

    /**
     * Bounds start at the intrinsic size when one exists. onDraw resets them to the drawn size,
     * except on the API 28 to 30 animated image path.
     */
    init {
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Converts alpha from the 0..1 range to 0..255, so 0.5 gives 127.5, which rounds to 128.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter2?): Boolean {
        drawable.colorFilter = colorFilter?.nativeColorFilter
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection) {
        drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            },
        )
    }

    override fun DrawHelper.onDraw() {
        val canvas = drawContext.canvas
        // Read the state so that this redraws when the drawable invalidates
        invalidations.value

        // The save and restore pair brackets the scale so that it does not carry over to later
        // drawing, even if draw throws.
        try {
            canvas.save()
            if (SDK_INT >= 28 && SDK_INT < 31 && drawable is AnimatedImageDrawable) {
                // On API 28 to 30 an AnimatedImageDrawable is scaled through the canvas
                // instead of through its bounds
                val scaleX = SizeValue.width(size) / SizeValue.width(intrinsicSize)
                val scaleY = SizeValue.height(size) / SizeValue.height(intrinsicSize)

                // A drawable 100 wide and 50 high, drawn at 200 by 200, is scaled by 2 and 4.
                canvas.scale(scaleX, scaleY)
            } else {
                drawable.setBounds(
                    0,
                    0,
                    SizeValue.width(size).roundToInt(),
                    SizeValue.height(size).roundToInt(),
                )
            }

            drawable.draw(canvas.nativeCanvas)
        } finally {
            canvas.restore()
        }
    }

    override fun onRemembered() {
        drawable.callback = callback
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun onAbandoned() {
        onForgotten()
    }

    override fun onForgotten() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }
}
