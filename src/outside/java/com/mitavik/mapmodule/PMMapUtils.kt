package com.mitavik.mapmodule

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface

import androidx.core.content.ContextCompat

class PMMapUtils {
    companion object {
        /**
         * Creates a bitmap for a cluster marker.
         * Cluster marker bitmap contains the cluster icon and the number of zones inside an indicator circle.
         *
         * @param back cluster icon
         * @param text Number of zones inside a cluster. It is shown in the indicator circle of the cluster bitmap
         * @param context context is used to provide the resources of image, text, and colors.
         */
        @JvmStatic
        fun zoomPin(back: Bitmap, text: String, context: Context): Bitmap {
            val textPaint = Paint()
            val circlePaint = Paint()
            val circleStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            circleStrokePaint.style = Paint.Style.STROKE
            val textSize = context.resources.getDimension(R.dimen.zoomGroupFontSize)
            val indicatorRadius = context.resources.getDimension(R.dimen.zoomGroupIndicatorRadius)
            val indicatorStrokeThickness =
                context.resources.getDimension(R.dimen.zoomGroupIndicatorStrokeThickness)
            val indicatorRadiusPadding =
                context.resources.getDimension(R.dimen.zoomGroupIndicatorRadiusPadding)
            textPaint.textSize = textSize
            textPaint.isAntiAlias = true
            textPaint.color = ContextCompat.getColor(context, R.color.colorOnSurface)
            textPaint.textAlign = Paint.Align.CENTER
            val textBounds = Rect()
            // Bounds are measured before the bold typeface is set, so vertical centring uses the
            // regular face's height.
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            textPaint.typeface = Typeface.DEFAULT_BOLD
            circlePaint.color = context.resources.getColor(R.color.white)
            circlePaint.isAntiAlias = true
            circleStrokePaint.color = ContextCompat.getColor(context, R.color.colorOnSurface)
            circleStrokePaint.strokeWidth = indicatorStrokeThickness
            circleStrokePaint.isAntiAlias = true
            // Indicator radius plus stroke, each rounded to whole pixels; e.g. radius 10.4 and
            // stroke 2.6 give 10 + 3 = 13.
            val halfCircleWidth =
                Math.round(indicatorRadius) + Math.round(indicatorStrokeThickness)
            // The canvas grows by half of halfCircleWidth to the right and by all of it upward,
            // leaving room for the indicator to overhang the top-right corner; e.g. a 40x40 back
            // with 13 gives 46x53.
            val xPos = back.width + (halfCircleWidth / 2)
            val yPos = back.height + (halfCircleWidth)
            val result = Bitmap.createBitmap(
                xPos,
                yPos,
                back.config
            )
            val canvas = Canvas(result)
            // The circle centre sits halfCircleWidth in from the right edge and below the top by
            // halfCircleWidth plus padding; with the numbers above that is x = 33, and y = 13 +
            // padding.
            val centerX = (canvas.width - halfCircleWidth).toFloat()
            val centerY = (halfCircleWidth + indicatorRadiusPadding).toFloat()
            // The icon is drawn halfCircleWidth down so that the band above it holds the
            // indicator; the x offset centres it horizontally with integer division.
            canvas.drawBitmap(
                back,
                (canvas.width / 2).toFloat() - back.width / 2,
                halfCircleWidth.toFloat(),
                null
            )
            // Fill first, then the stroke on the same circle, so the outline stays visible over
            // the fill.
            canvas.drawCircle(centerX, centerY, indicatorRadius, circlePaint)
            canvas.drawCircle(centerX, centerY, indicatorRadius, circleStrokePaint)
            canvas.drawText(
                text,
                centerX,
                centerY + (textBounds.height() / 2),
                textPaint
            )
            return result
        }

        /**
         * Creates a bitmap for a cluster marker in on demand active option.
         * Cluster marker bitmap with onDemand active option contains an indicator circle filled with [R.color.colorPrimary] holding the number of zones, and the cluster icon.
         *
         * @param back cluster icon
         * @param text Number of zones inside a cluster. It is shown in the indicator circle of the cluster bitmap
         * @param context context is used to provide the resources of image, text, and colors.
         */
        @JvmStatic
        fun zoomPinActive(back: Bitmap, text: String, context: Context): Bitmap {
            // Same layout as zoomPin; only the colours differ: primary fill, white stroke,
            // colorOnBackground text.
            val textPaint = Paint()
            val circlePaint = Paint()
            val circleStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            circleStrokePaint.style = Paint.Style.STROKE
            val textSize = context.resources.getDimension(R.dimen.zoomGroupFontSize)
            val indicatorRadius = context.resources.getDimension(R.dimen.zoomGroupIndicatorRadius)
            val indicatorStrokeThickness =
                context.resources.getDimension(R.dimen.zoomGroupIndicatorStrokeThickness)
            val indicatorRadiusPadding =
                context.resources.getDimension(R.dimen.zoomGroupIndicatorRadiusPadding)
            textPaint.textSize = textSize
            textPaint.isAntiAlias = true
            textPaint.color = ContextCompat.getColor(context, R.color.colorOnBackground)
            textPaint.textAlign = Paint.Align.CENTER
            val textBounds = Rect()
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            textPaint.typeface = Typeface.DEFAULT_BOLD
            circlePaint.color = context.resources.getColor(R.color.colorPrimary)
            circlePaint.isAntiAlias = true
            circleStrokePaint.color = ContextCompat.getColor(context, R.color.white)
            circleStrokePaint.strokeWidth = indicatorStrokeThickness
            circleStrokePaint.isAntiAlias = true
            val halfCircleWidth =
                Math.round(indicatorRadius) + Math.round(indicatorStrokeThickness)
            val xPos = back.width + (halfCircleWidth / 2)
            val yPos = back.height + (halfCircleWidth)
            val result = Bitmap.createBitmap(
                xPos,
                yPos,
                back.config
            )
            val canvas = Canvas(result)
            val centerX = (canvas.width - halfCircleWidth).toFloat()
            val centerY = (halfCircleWidth + indicatorRadiusPadding).toFloat()
            canvas.drawBitmap(
                back,
                (canvas.width / 2).toFloat() - back.width / 2,
                halfCircleWidth.toFloat(),
                null
            )
            canvas.drawCircle(centerX, centerY, indicatorRadius, circlePaint)
            canvas.drawCircle(centerX, centerY, indicatorRadius, circleStrokePaint)
            canvas.drawText(
                text,
                centerX,
                centerY + (textBounds.height() / 2),
                textPaint
            )
            return result
        }
    }
}
