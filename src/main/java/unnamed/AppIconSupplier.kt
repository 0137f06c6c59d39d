/*
 * Turns the app's launcher icon into a Compose painter sized to the drawable's intrinsic width and
 * height: a bitmap drawable's own bitmap is reused or scaled, and any other drawable is drawn into
 * a new bitmap.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

/**
 * The app's launcher icon as a painter, at the icon's intrinsic size; the in-app update prompt
 * shows it.
 */
class AppIconSupplier(private val context: Context) : () -> Painter {

	override fun invoke(): Painter {
		val drawableForDpi =
			context.packageManager.getApplicationIcon(context.packageName)
		val iconWidth = drawableForDpi.intrinsicWidth
		val iconHeight = drawableForDpi.intrinsicHeight
		val scaledIcon: Bitmap
		if (drawableForDpi is BitmapDrawable) {
			// A bitmap drawable that holds no bitmap throws here instead of giving an empty
			// painter.
			if (drawableForDpi.bitmap == null) {
				throw IllegalArgumentException("bitmap is null")
			}
			scaledIcon =
				if (iconWidth == drawableForDpi.bitmap.width && iconHeight == drawableForDpi.bitmap.height) {
					drawableForDpi.bitmap
				} else {
					// The bitmap is copied only when its pixel size differs from the intrinsic
					// size; for example, 192x192 pixels against an intrinsic 144x144 gives a
					// filtered 144x144 copy.
					Bitmap.createScaledBitmap(
						drawableForDpi.bitmap,
						iconWidth,
						iconHeight,
						true
					)
				}
		} else {
			// The bounds are saved so that the drawable gets them back after it is drawn at 0,0
			// with the intrinsic size.
			val bounds: Rect = drawableForDpi.getBounds()
			val lastBoundsLeft = bounds.left
			val lastBoundsTop = bounds.top
			val lastBoundsRight = bounds.right
			val lastBoundsBottom = bounds.bottom
			scaledIcon = Bitmap.createBitmap(iconWidth, iconHeight, Bitmap.Config.ARGB_8888)
			drawableForDpi.setBounds(0, 0, iconWidth, iconHeight)
			drawableForDpi.draw(Canvas(scaledIcon))
			drawableForDpi.setBounds(lastBoundsLeft, lastBoundsTop, lastBoundsRight, lastBoundsBottom)
		}
		return BitmapPainter(scaledIcon.asImageBitmap())
	}
}
