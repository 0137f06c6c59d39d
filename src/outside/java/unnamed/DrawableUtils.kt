/*
 * Sets or clears the end compound drawable of an EditText, loading the drawable with a fallback
 * when the context cannot supply it.
 */
@file:JvmName("DrawableUtils")

package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.EditText
import androidx.annotation.DrawableRes

fun setEndDrawable(view: EditText, @DrawableRes res: Int) {
    val context = requireNotNull(view.context)
    // Indexes follow left, top, right, bottom; only the right slot changes, and the other three
    // are passed back as they were.
    val compoundDrawables = view.compoundDrawables
    view.setCompoundDrawablesWithIntrinsicBounds(
        // left
        compoundDrawables[0],
        // top
        compoundDrawables[1],
        // right; 0 clears it
        if (res != 0) {
            context.getDrawableOrDefault(res)
        } else {
            null
        },
        // bottom
        compoundDrawables[3]
    )
}

/**
 * Any Throwable from getDrawable, or a null result, falls through to DrawableLoader.load with a
 * null second argument.
 */
fun Context.getDrawableOrDefault(@DrawableRes resource: Int): Drawable = try {
    getDrawable(resource)
} catch (t: Throwable) {
    null
} ?: DrawableLoader.load(resource, null, resources)
