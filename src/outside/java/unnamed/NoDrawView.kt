/*
 * A child container view whose drawing dispatch is overridden to do nothing.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas

class NoDrawView(
	context: Context
) : ChildContainerView(context) {
	
	override fun dispatchDraw(canvas: Canvas) {}

	override fun dispatchGetDisplayList() {}
}
