/*
 * Bundles three unrelated callbacks into one function object, and the kind passed at construction
 * picks which one runs. Target and argument are cast to the types that kind expects, so a mismatch
 * throws ClassCastException. Kind 0 takes a CacheDrawScope and builds the draw step for a stroked
 * outline of the node's shape. It picks a strategy for each outline type and reuses a path,
 * bitmap, canvas and draw scope stored on the node between calls. Kind 1 passes a duration from an
 * analytics event to the parking flow store, and every other kind pops a navigation builder up to
 * the listener's destination route.
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawingFunction(val target: Any, val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val node = target as ShadowDrawModifierNode
            val scope = p1 as CacheDrawScope
            val iw: SelectionChangeHolder
            // The elevation is scaled by density into pixels: 3dp at density 2.5 gives 7.5.
            val elevationPx = scope.density * node.elevation.value
            // A negative elevation or a zero min dimension skips all path and bitmap work, and the
            // NoShadowDraw result is returned instead.
            if (elevationPx >= 0.0f && SizeValue.minDimension(scope.a.b()) > 0.0f) {
                // An elevation of exactly 0dp still yields 1. Otherwise the pixel value is rounded
                // up, so 7.5 becomes 8.
                val cornerRadius = if (node.elevation == Dp(0.0f)) 1.0f else ceil(scope.density * node.elevation.value)
                val minDimension = SizeValue.minDimension(scope.a.b())
                // Clamped to half the min dimension, rounded up, so 8 against a min dimension of
                // 10 gives 5.
                val strokeWidth = Math.min(cornerRadius, ceil(minDimension / 2f))
                val radius = strokeWidth / 2f
                // Both halves of topLeft hold the raw float bits of radius. The mask keeps the
                // sign-extended low value from spilling into the high half.
                val topLeft = java.lang.Float.floatToRawIntBits(radius).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(radius).toLong() and 4294967295L)
                // The float in the high 32 bits of scope.a.b() and, next, the one in the low 32
                // bits are each reduced by strokeWidth, then repacked into size the same way as
                // topLeft.
                val shadowWidth = java.lang.Float.intBitsToFloat((scope.a.b() shr 32).toInt()) - strokeWidth
                val shadowHeight = java.lang.Float.intBitsToFloat((scope.a.b() and 4294967295L).toInt()) - strokeWidth
                val size = java.lang.Float.floatToRawIntBits(shadowWidth).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(shadowHeight).toLong() and 4294967295L)
                // hasBlur is true when twice strokeWidth exceeds the min dimension. A min
                // dimension of 9 clamps strokeWidth to 5, and 10 > 9 sets it. A min dimension of
                // 10 with strokeWidth 5 does not.
                val blurRadiusPx = strokeWidth * 2f
                val hasBlur = blurRadiusPx > SizeValue.minDimension(scope.a.b())
                val block = node.shape.createOutline(scope.a.b(), scope.a.layoutDirection, scope)
                // Outline is sealed, so this when covers every case, and the scope.e result of the
                // chosen branch becomes the return value.
                iw = when (block) {
                    is Outline.Generic -> {
                        val brush = node.brush
                        val path = block.path
                        // With hasBlur, the generic path goes to RoundRectPathDraw unchanged and
                        // no bitmap is built.
                        if (hasBlur) {
                            scope.e(RoundRectPathDraw(block, brush))
                        } else {
                            var colorFilter: ColorFilter? = null
                            var alpha = 0
                            // A solid colour brush is forced to full alpha and applied later as a
                            // SrcIn tint, and alpha 1 becomes the bitmap config. Any other brush
                            // keeps a null filter and config 0.
                            if (brush is SolidColor) {
                                colorFilter = ColorFilter.tint(ColorUtils2.withAlpha(1.0f, brush.value), BlendMode.SrcIn)
                                alpha = 1
                            }
                            val bounds = path.getBounds()
                            // The cache is created lazily and kept on the node, so the path,
                            // bitmap, canvas and draw scope below are reused across redraws.
                            if (node.shadowCache == null) {
                                node.shadowCache = BorderCache(0)
                            }
                            val cache = node.shadowCache!!
                            val cachedPath = cache.d ?: run {
                                val newPath = androidx.compose.ui.graphics.b.a()
                                cache.d = newPath
                                newPath
                            }
                            // Reset before rebuilding from the bounds and the outline path, so no
                            // geometry from an earlier call remains.
                            cachedPath.reset()
                            Path.l(cachedPath, bounds)
                            cachedPath.u(cachedPath, path, 0)
                            val imageBitmap = Ref.ObjectRef<Any?>()
                            // packed holds whole pixel counts, not float bits like topLeft: bounds
                            // 10.2 wide and 4 high put 11 in the high half and 4 in the low half.
                            val shadowSize = ceil(bounds.right - bounds.left)
                            val width = shadowSize.toInt()
                            val height = ceil(bounds.bottom - bounds.top).toInt()
                            val packed = (width.toLong() shl 32) or (height.toLong() and 4294967295L)
                            val bitmapCache = node.shadowCache!!
                            var shadowImageBitmap = bitmapCache.a
                            var shadowCanvas = bitmapCache.b
                            val existingSize = if (shadowImageBitmap != null) BitmapSize(shadowImageBitmap.config()) else null
                            // A bitmap of config 0 can be reused for any config, others only for the same one
                            val configMatches = if (existingSize == null || existingSize.value != 0) {
                                val currentSize = if (shadowImageBitmap != null) BitmapSize(shadowImageBitmap.config()) else null
                                currentSize != null && alpha == currentSize.value
                            } else {
                                true
                            }
                            val bitmap = shadowImageBitmap
                            // A new bitmap and canvas are made when either is missing, when the
                            // float size from scope.a.b() exceeds the cached bitmap in either
                            // direction, or when the config check fails. Otherwise the cached pair
                            // is drawn over again.
                            if (bitmap == null || shadowCanvas == null || java.lang.Float.intBitsToFloat((scope.a.b() shr 32).toInt()) > bitmap.bitmap.width || java.lang.Float.intBitsToFloat((scope.a.b() and 4294967295L).toInt()) > bitmap.bitmap.height || !configMatches) {
                                shadowImageBitmap = InteropBitmaps.create((packed shr 32).toInt(), (packed and 4294967295L).toInt(), alpha, 24)
                                bitmapCache.a = shadowImageBitmap
                                shadowCanvas = BitmapCanvas.create(shadowImageBitmap)
                                bitmapCache.b = shadowCanvas
                            }
                            var drawScope = bitmapCache.c
                            if (drawScope == null) {
                                drawScope = CanvasDrawScope()
                                bitmapCache.c = drawScope
                            }
                            val drawScopeLocal = drawScope
                            val drawContext = drawScopeLocal.b
                            val targetSizeLocal = drawScopeLocal.a
                            val outline = PathBuilder.toSize(packed)
                            val parentContext = scope
                            val layoutDir = parentContext.a.layoutDirection
                            // The draw scope's four fields are saved, then pointed at the parent
                            // scope, its layout direction, the shadow canvas and this size, and
                            // are set back after drawing.
                            val scopeBackup = targetSizeLocal.a
                            val layoutDirBackup = targetSizeLocal.b
                            val canvasBackup = targetSizeLocal.c
                            val outlineBackup = targetSizeLocal.d
                            targetSizeLocal.a = parentContext
                            targetSizeLocal.b = layoutDir
                            targetSizeLocal.c = shadowCanvas
                            targetSizeLocal.d = outline
                            // Pairs with shadowCanvas.restore after the try blocks.
                            shadowCanvas!!.save()
                            DrawScope.s0(drawScopeLocal, ColorUtils2.defaultColor, 0L, outline, 0.0f, null, 0, 58)
                            // Moves the top-left of the path bounds to the bitmap origin. The
                            // outer finally moves it back even if drawing throws.
                            drawContext.transform.translate(-bounds.left, -bounds.top)
                            try {
                                // The Stroke here is blurRadiusPx wide, twice strokeWidth.
                                DrawScope.Q1(drawScopeLocal, path, brush, 0.0f, Stroke(blurRadiusPx, 0.0f, 0, 0, 30), 52)
                                val xScale = 1f
                                val yScale = 1f
                                // Each factor grows the extent read from drawScopeLocal.b() by one
                                // pixel, so a width of 10 gives 1.1.
                                val scaleX = (java.lang.Float.intBitsToFloat((drawScopeLocal.b() shr 32).toInt()) + xScale) / java.lang.Float.intBitsToFloat((drawScopeLocal.b() shr 32).toInt())
                                val scaleY = (java.lang.Float.intBitsToFloat((drawScopeLocal.b() and 4294967295L).toInt()) + yScale) / java.lang.Float.intBitsToFloat((drawScopeLocal.b() and 4294967295L).toInt())
                                val centerOffset = drawScopeLocal.G1()
                                val savedScopeInfo = drawContext.size()
                                // The save, restore and setSize in the finally keep this scale and
                                // size change from leaking into later drawing.
                                drawContext.canvas().save()
                                try {
                                    drawContext.transform.scale(scaleX, scaleY, centerOffset)
                                    // BlendMode.Clear erases the pixels under the scaled cached
                                    // path.
                                    drawScopeLocal.drawPath(cachedPath, brush, blendMode = BlendMode.Clear)
                                } finally {
                                    drawContext.canvas().restore()
                                    drawContext.setSize(savedScopeInfo)
                                }
                            } finally {
                                drawContext.transform.translate(bounds.left, bounds.top)
                            }
                            shadowCanvas.restore()
                            targetSizeLocal.a = scopeBackup
                            targetSizeLocal.b = layoutDirBackup
                            targetSizeLocal.c = canvasBackup
                            targetSizeLocal.d = outlineBackup
                            // The finished bitmap travels through the ObjectRef into
                            // TranslatedDrawLambda, together with the bounds, the packed size and
                            // the colour filter.
                            shadowImageBitmap!!.prepareToDraw()
                            imageBitmap.element = shadowImageBitmap
                            scope.e(TranslatedDrawLambda(bounds, imageBitmap, packed, colorFilter))
                        }
                    }
                    is Outline.Rounded -> {
                        val brush = node.brush
                        val roundRect = block.roundRect
                        // A uniform round rect skips the path cache and is drawn by NoShadowHelper
                        // from the offsets, size and a Stroke of strokeWidth computed above.
                        if (roundRect.isUniform()) {
                            val cornerRadius = roundRect.e
                            val stroke = Stroke(strokeWidth, 0.0f, 0, 0, 30)
                            scope.e(NoShadowHelper(hasBlur, brush, cornerRadius, radius, strokeWidth, topLeft, size, stroke))
                        } else {
                            if (node.shadowCache == null) {
                                node.shadowCache = BorderCache(0)
                            }
                            val cache = node.shadowCache!!
                            val path = cache.d ?: run {
                                val newPath = androidx.compose.ui.graphics.b.a()
                                cache.d = newPath
                                newPath
                            }
                            path.reset()
                            Path.k(path, roundRect)
                            // Without hasBlur, an inner round rect is combined with the outer
                            // path. It starts strokeWidth in on both axes, ends strokeWidth short
                            // of roundRect.b() and roundRect.a(), and passes each corner through
                            // uniformCornerRadius. With hasBlur the outer path is used alone.
                            if (!hasBlur) {
                                val innerPath = androidx.compose.ui.graphics.b.a()
                                val width = roundRect.b() - strokeWidth
                                val height = roundRect.a() - strokeWidth
                                val tl = uniformCornerRadius(strokeWidth, roundRect.e)
                                val tr = uniformCornerRadius(strokeWidth, roundRect.f)
                                val bl = uniformCornerRadius(strokeWidth, roundRect.h)
                                val br = uniformCornerRadius(strokeWidth, roundRect.g)
                                // The constructor takes the radii in tl, tr, br, bl order.
                                val inner = RoundRect(strokeWidth, strokeWidth, width, height, tl, tr, br, bl)
                                Path.k(innerPath, inner)
                                path.u(path, innerPath, 0)
                            }
                            scope.e(PathDrawFunction(path, brush))
                        }
                    }
                    is Outline.Rectangle -> {
                        val brush = node.brush
                        // With hasBlur the rectangle is drawn from offset 0 at the full size with
                        // NoOpHandler as its style. Otherwise it is inset by radius at the reduced
                        // size with a Stroke of strokeWidth.
                        val topLeft2 = if (hasBlur) 0L else topLeft
                        val size2 = if (hasBlur) scope.a.b() else size
                        val style = if (hasBlur) NoOpHandler else Stroke(strokeWidth, 0.0f, 0, 0, 30)
                        scope.e(CornerDrawLambda(brush, topLeft2, size2, style))
                    }
                }
            } else {
                iw = scope.e(NoShadowDraw())
            }
            iw
        }
        1 -> {
            val parking = target as ParkingActivity
            val event = p1 as AnalyticsEvent3
            val usageDuration = event.payload
            // The payload must be a Long or the cast throws. The store is updated only when the
            // duration differs from the selected one and is neither 0 nor -200.
            val oldUsageDuration = usageDuration as Long
            if (parking.selectedDuration != oldUsageDuration && oldUsageDuration != 0L && oldUsageDuration != -200L) {
                val parkingFlowStore = parking.viewModel.parkingFlowStore
                parkingFlowStore.updateDuration(oldUsageDuration)
            }
            Unit
        }
        else -> {
            val timeListener = target as TimeListener
            val builder = p1 as StartParkingOptions
            // The listener must also be a ParkingTimeListener. Its destination, turned into a
            // route, becomes the popUpTo target, passed with SwitchingFunction1(0).
            val route = TextProvider2.toRoute((timeListener as ParkingTimeListener).destination())
            builder.popUpTo(route, SwitchingFunction1(0))
            Unit
        }
    }
}
