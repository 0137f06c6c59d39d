// Stand-in for the Mastercard Sonic SDK's (com.sylatix.sonic, bundled in the built app, served by no registry) animation
// view: a renderer that draws the cue's SVG frames, so a plain view here that draws only its background.
package com.sylatix.sonic.widget

import android.content.Context
import android.graphics.Color
import android.view.View

/** The backgrounds a Sonic view draws behind the animation. */
enum class SonicBackground(val color: Int) {
    BLACK(Color.BLACK),
}

class SonicView(context: Context) : View(context) {
    fun setBackground(background: SonicBackground) {
        setBackgroundColor(background.color)
    }
}
