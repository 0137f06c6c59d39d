package io.mitavik.ui.keyboard

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import kotlin.math.roundToInt

/**
 * Returns the content view of the activity.
 * @return View
 */
val Activity.rootView: View
    get() = this.findViewById<View>(android.R.id.content)!!

/**
 * This method is used for converting dp to px.
 * @param dp Float
 * @return Float
 */
fun Context.convertDpToPx(dp: Float): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    )

/**
 * This method is used for detecting the state of the keyboard.
 * Returns True if keyboard is open, otherwise returns False.
 * @return Boolean
 */
fun Activity.isKeyboardOpen(): Boolean {
    // In order to access the layout area of the system visible bounds
    val weakRect = Rect()

    // Fills the rect with the part of the window not covered by system windows; an open soft
    // keyboard shrinks its height.
    rootView.getWindowVisibleDisplayFrame(weakRect)

    // Threshold is 50dp turned into pixels, so the test behaves the same across screen densities;
    // at density 3.0 it is 150px.
    val keyBoardHeightThreshold =
        convertDpToPx(KEYBOARD_HEIGHT_THRESHOLD).roundToInt()

    // rootView.height - Height that stretches from the top left to end of the devices screen
    // weakRect.height() - Rect of the view area, excluding the hidden bounds
    val heightDiff = rootView.height - weakRect.height()

    // Strictly greater: a gap of up to 50dp, such as system bars, still counts as closed. Before
    // layout rootView.height is 0, the difference is not positive and this returns false.
    return heightDiff > keyBoardHeightThreshold
}

/**
 * This method is used for detecting the state of the keyboard.
 * Returns True if keyboard is closed, otherwise returns False.
 * @return Boolean
 */
fun Activity.isKeyboardClosed(): Boolean = !isKeyboardOpen()

/**
 * Kept in dp; convert with convertDpToPx before comparing against pixel heights.
 */
private const val KEYBOARD_HEIGHT_THRESHOLD: Float = 50f
