/*
 * Provides a button whose text and colour switch between a search state and an error state, with
 * timed fades handed to AnimationHelpers. showErrorState starts a fade after updating the text.
 * showSearchState cancels any animation and makes the button fully visible again.
 */
package com.mitavik.android.client.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.mitavik.android.client.utils.AnimationHelpers

class SearchAreaButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    fun fadeButton () {
        // The arguments follow the order used in showErrorState, where the duration constant comes
        // before the delay constant.
        AnimationHelpers.delayFadeOutView(this, 250, 100)
    }

    /**
     * Both ints are passed as they are: the first to getText as a resource id, the second straight
     * to setTextColor.
     */
    fun showErrorState(searchErrorText: Int, searchErrorColor: Int) {
        text = context.getText(searchErrorText)
        setTextColor(searchErrorColor)
        AnimationHelpers.delayFadeOutView(this, SEARCH_AREA_ERROR_FADE_DURATION, SEARCH_AREA_ERROR_FADE_DELAY)
    }

    fun showSearchState(searchText: Int, searchColor: Int) {
        // Clears any running animation and sets alpha and visibility directly, so the state holds
        // even after either fade method was called.
        clearAnimation()
        text = context.getText(searchText)
        alpha = 1f
        setTextColor(searchColor)
        visibility = View.VISIBLE
    }

    companion object {
        const val SEARCH_AREA_ERROR_FADE_DELAY = 1500L
        const val SEARCH_AREA_ERROR_FADE_DURATION = 500L
    }
}
