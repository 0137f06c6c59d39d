package io.mitavik.ui.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Function helper to get the theme color.
 */
@ColorInt
fun Context.themeColor(@AttrRes attrRes: Int): Int {
    val value = TypedValue()
    // The true argument follows references, so an attribute that points to a color resource yields
    // the final color value.
    theme.resolveAttribute(attrRes, value, true)
    // If the attribute is not in the theme, this returns whatever data the empty TypedValue holds.
    return value.data
}

/**
 * Helper function to obtain a compat drawable
 */
fun Context.getCompatDrawable(@DrawableRes drawableRes: Int): Drawable? {
    // Returns null when the resource cannot be loaded.
    return ContextCompat.getDrawable(this, drawableRes)
}

/**
 * Helper function to obtain a compat color
 */
@ColorInt
fun Context.getCompatColor(@ColorRes colorRes: Int): Int {
    // Resolves the color against this context's theme on all API levels.
    return ContextCompat.getColor(this, colorRes)
}
