/*
 * Reserves a fixed gap above the first two adapter positions and paints label text into those
 * gaps. getItemOffsets and onDrawOver share groupSpacing, so the text lands in the space the
 * offsets created. Both Paint objects are set up once in init and reused on every draw.
 */
package com.mitavik.android.client.helpers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mitavik.android.client.R

// Draws the "default" and "other" payment headers above the first two list items
class DefaultItemDecorator(context: Context): RecyclerView.ItemDecoration() {

    private val paint: Paint
    private val dragPaint: Paint
    private val groupSpacing: Int = 100
    private val defaultString: String
    private val otherStr: String
    private val tapHoldStr: String
    private var textSize: Float = 0f

    init {
        // The dimension's pixel size is multiplied by scaledDensity, so 14 px at a scaledDensity
        // of 2 gives a text size of 28.
        textSize = context.resources.getDimensionPixelSize(R.dimen.decorator_font_size).toFloat() * context.resources.displayMetrics.scaledDensity
        paint = Paint()
        dragPaint = Paint()
        defaultString = context.getString(R.string.def_payment_string)
        tapHoldStr = context.getString(R.string.tap_to_change)
        otherStr = context.getString(R.string.other_pay_str)

        paint.textSize = textSize
        paint.color = ContextCompat.getColor(context, R.color.venue_grey)
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
        dragPaint.textSize = textSize
        dragPaint.color = ContextCompat.getColor(context, R.color.venue_grey)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any other position keeps a zero offset, including the -1 reported for views without an
        // adapter position.
        if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1) {
            outRect.set(0, groupSpacing, 0, 0)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)

            // Only attached children are walked, so each label shows while its item is on screen
            // and scrolls with it. The baseline sits textSize / 3 below the gap's midpoint: a top
            // of 300 and a textSize of 42 give 300 - 50 + 14 = 264.
            if (position == 0) {
                paint.textAlign = Paint.Align.LEFT
                c.drawText(defaultString, 35f, (view.top - groupSpacing / 2).toFloat() + textSize / 3, paint)
                dragPaint.textAlign = Paint.Align.RIGHT
                c.drawText(tapHoldStr, view.right.toFloat() - 30, (view.top - groupSpacing / 2 + textSize / 3), dragPaint)
            }  else if (position == 1) {
                val posX = view.x
                val posY = view.width.toFloat()
                paint.textAlign = Paint.Align.LEFT
                c.drawText(otherStr, 35f, (view.top - groupSpacing / 2 + textSize / 3), paint)
            }
        }
    }
}
