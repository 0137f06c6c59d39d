/*
 * Draws a six-cell code entry field with one underline per cell, equal gaps between cells, and
 * each typed character centred above its underline. Every constructor runs the same setup, which
 * removes the background, caps input at six characters, scales line width and baseline offset by
 * screen density, and copies the text paint for the underlines. Each draw recomputes the cell
 * width from the padded view width.
 */
package net.quarotro.android.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import unnamed.ColorResources

/**
 * Requires a LengthFilter to correctly determine when text is at maximum length
 */
class VerificationCodeEditText : AppCompatEditText {

    private val maxLength: Int = 6

    private var cellWidth: Int = 0
    private var lineWidth: Float = 2f
    private var baselineOffset: Float = 8f

    private lateinit var linesPaint: Paint

    constructor(context: Context) : super(context) {
        configure(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        configure(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        configure(context)
    }


    private fun configure(context: Context) {
        setBackgroundResource(0)
        val density = context.resources.displayMetrics.density

        filters = arrayOf(InputFilter.LengthFilter(maxLength))
        // Converts the 2 and 8 dp defaults to pixels; each constructor calls configure exactly
        // once, so scaling happens once.
        lineWidth *= density
        baselineOffset *= density
        linesPaint = Paint(paint)
        linesPaint.color = context.getColor(ColorResources.neutral_60)
        linesPaint.strokeWidth = lineWidth
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val availableWidth = width - paddingRight - paddingLeft
        // Six cells and five equal gaps share the width as eleven slots: 330 px gives 30 px cells,
        // with integer division dropping any remainder.
        cellWidth = availableWidth / (maxLength * 2 - 1)
        var layoutStartX = paddingLeft.toFloat()
        val bottom = height - paddingBottom
        val text = text ?: return

        val textWidths = FloatArray(text.length)
        paint.getTextWidths(text.toString(), 0, text.length, textWidths)

        for (i in 0 until maxLength) {
            // Filled cells and the next one to fill are highlighted while focused
            linesPaint.alpha = if (isFocused && i <= text.length) 255 else 128
            canvas.drawLine(layoutStartX, bottom.toFloat(), (layoutStartX + cellWidth), bottom.toFloat(), linesPaint)
            if (text.length > i) {
                val cellMiddle = layoutStartX + (cellWidth / 2)
                // Draws only character i, shifted left by half its measured width to centre it,
                // and raised baselineOffset pixels above the underline.
                canvas.drawText(text.toString(), i, i + 1, cellMiddle - ((textWidths[i]) / 2), bottom.toFloat() - baselineOffset, paint)
            }

            // Advances past one cell and one gap.
            layoutStartX += (cellWidth * 2).toFloat()
        }
    }

}
