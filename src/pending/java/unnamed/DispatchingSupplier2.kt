package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import com.braze.Braze
import net.quarotro.android.mvp.splash.SplashActivity

/**
 * kind decides how payload is cast. A payload of the wrong type throws ClassCastException.
 */
internal class DispatchingSupplier2(val payload: Any, val kind: Int) : Function0<Any> {

	override fun invoke(): Any {
		when (kind) {
			0 -> return Braze.L1(payload as String)
			1 -> {
				val context = payload as SplashActivity
				val drawableForDpi =
					context.packageManager.getApplicationIcon(context.packageName)
				val iconWidth = drawableForDpi.intrinsicWidth
				val iconHeight = drawableForDpi.intrinsicHeight
				val scaledIcon: Bitmap
				// The bitmap is reused when it already has the intrinsic size. Otherwise it is
				// scaled to that size with filtering.
				if (drawableForDpi is BitmapDrawable) {
					if (drawableForDpi.bitmap == null) {
						throw IllegalArgumentException("bitmap is null")
					}
					scaledIcon =
						if (iconWidth == drawableForDpi.bitmap.width && iconHeight == drawableForDpi.bitmap.height) {
							drawableForDpi.bitmap
						} else {
							Bitmap.createScaledBitmap(
								drawableForDpi.bitmap,
								iconWidth,
								iconHeight,
								true
							)
						}
				} else {
					// draw paints into the current bounds, so they are set to the icon size for
					// drawing. The previous bounds are restored afterwards.
					val bounds: Rect = drawableForDpi.getBounds()
					val lastBoundsLeft = bounds.left
					val lastBoundsTop = bounds.top
					val lastBoundsRight = bounds.right
					val lastBoundsBottom = bounds.bottom
					// ARGB_8888 keeps the icon's transparency.
					scaledIcon = Bitmap.createBitmap(iconWidth, iconHeight, Bitmap.Config.ARGB_8888)
					drawableForDpi.setBounds(0, 0, iconWidth, iconHeight)
					drawableForDpi.draw(Canvas(scaledIcon))
					drawableForDpi.setBounds(lastBoundsLeft, lastBoundsTop, lastBoundsRight, lastBoundsBottom)
				}
				val vc = BitmapWrapper(scaledIcon)
				return IconResult(vc)
			}
			// The function's result is discarded, and Unit is always returned.
			2 -> {
				val r = payload as Function0<Unit?>
				r.invoke()
				return Unit
			}
			else -> {
				// Every kind other than 0, 1 and 2 expects a Class payload.
				val cls = payload as Class<*>
				return com.braze.events.d.b(cls)
			}
		}
	}
}
