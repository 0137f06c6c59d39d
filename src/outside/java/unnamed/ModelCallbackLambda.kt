/*
 * Acts as one single-argument callback whose branch is chosen by kind. Kind 0 sends a Boolean to
 * the marketing consent view model as a state-change event, and kind 1 runs a NextClickedAction
 * when a keyboard action fires. Kind 2 builds a rectangle around the current text selection and
 * maps it into the layout coordinates passed as the argument. Any other kind passes the captured
 * String and a BrazeUser to UserJavascriptInterfaceBase.r and returns its result. Kinds 0 and 1
 * return Unit, while kind 2 returns a Rect or null.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import net.quarotro.android.marketingconsent.MarketingConsentEvent2
import net.quarotro.android.marketingconsent.MarketingConsentViewModel3
import net.quarotro.android.payments.paymentmethods.specificmethods.strex.NextClickedAction
import androidx.compose.foundation.text.KeyboardActionScope

class ModelCallbackLambda(val capture: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg0: Any?): Any? {
        when (kind) {
            0 -> {
                val model = capture as MarketingConsentViewModel3
                val isConsentToMarketing = arg0 as Boolean
                model.submitAction(MarketingConsentEvent2.MarketingConsentStateChanged(isConsentToMarketing))
                return Unit
            }
            1 -> {
                val action = capture as NextClickedAction
                arg0 as KeyboardActionScope
                action.invoke()
                return Unit
            }
            2 -> {
                val manager = capture as TextFieldSelectionManager
                val coordinates = arg0 as IOProvider
                // A missing or stale layout state leaves contentRect at Rect.Zero.
                var state = manager.d_3
                var bounds = Rect.Zero
                val contentRect: Rect
                if (state != null) {
                    if (state.isLayoutResultStale) {
                        state = null
                    }
                    if (state != null) {
                        val offsetMapping = manager.b
                        // The selection packs its start in the high 32 bits and its end in the low
                        // 32 bits, so a selection from 3 to 7 is (3 shl 32) or 7. Both ends are
                        // mapped from original to transformed offsets.
                        val selection = manager.q().selection
                        val startOffset = offsetMapping.originalToTransformed((selection shr 32).toInt())
                        val endOffset = manager.b.originalToTransformed((manager.q().selection and 0xffffffffL).toInt())
                        // These are the handle positions in root coordinates, or 0L (x and y both
                        // zero) when there are no layout coordinates.
                        val startPosition = manager.d_3?.layoutCoordinates()?.localToRoot(manager.o(true)) ?: 0L
                        val endPosition = manager.d_3?.layoutCoordinates()?.localToRoot(manager.o(false)) ?: 0L

                        // Offsets are packed as x in the high 32 bits and y in the low 32 bits.
                        val startCoordinates = manager.d_3?.layoutCoordinates()
                        val startTop: Float
                        if (startCoordinates != null) {
                            val layout = state.layoutResult()?.value
                            // Takes the top of the character box at the start offset, or 0 when
                            // there is no layout result.
                            val lineTop = if (layout != null) layout.boundingBox(startOffset).top else 0.0f
                            val zeroBits = 0.0f.toRawBits()
                            // Maps the local point (0, lineTop) to root and keeps only the low 32
                            // bits, which give the root y of the start line's top.
                            startTop = Float.fromBits(
                                (startCoordinates.localToRoot(
                                    lineTop.toRawBits().toLong() and 0xffffffffL or (zeroBits.toLong() shl 32)
                                ) and 0xffffffffL).toInt()
                            )
                        } else {
                            startTop = 0.0f
                        }

                        var endTop = 0.0f
                        val endCoordinates = manager.d_3?.layoutCoordinates()
                        if (endCoordinates != null) {
                            val layout = state.layoutResult()?.value
                            val lineTop = if (layout != null) layout.boundingBox(endOffset).top else 0.0f
                            // Repeats the same mapping for the end offset; the operands of or are
                            // swapped, but the packed value is the same.
                            endTop = Float.fromBits(
                                (endCoordinates.localToRoot(
                                    (0.0f.toRawBits().toLong() shl 32) or (lineTop.toRawBits().toLong() and 0xffffffffL)
                                ) and 0xffffffffL).toInt()
                            )
                        }

                        val startXBits = (startPosition shr 32).toInt()
                        val endXBits = (endPosition shr 32).toInt()
                        // left and right are the smaller and larger handle x values, and top is
                        // the higher of the two line tops in root space.
                        val left = Math.min(Float.fromBits(startXBits), Float.fromBits(endXBits))
                        val right = Math.max(Float.fromBits(startXBits), Float.fromBits(endXBits))
                        val top = Math.min(startTop, endTop)
                        val lowest = Math.max(
                            Float.fromBits((startPosition and 0xffffffffL).toInt()),
                            Float.fromBits((endPosition and 0xffffffffL).toInt())
                        )
                        // The bottom is the lower handle y plus 25 times the density. For example,
                        // at density 2 with a lowest handle y of 100, bottom is 150.
                        val bottom = state.textDelegate.density.density * 25 + lowest
                        contentRect = Rect(left, top, right, bottom)
                    } else {
                        contentRect = bounds
                    }
                } else {
                    contentRect = bounds
                }
                // Returns null when there is no state or no layout coordinates. Otherwise the
                // rect's top-left is converted from the field's coordinates into the argument's
                // coordinates, keeping its size, but only when both are attached; if either is
                // detached, Rect.Zero is returned.
                val currentState = manager.d_3
                if (currentState != null) {
                    val stateCoordinates = currentState.layoutCoordinates()
                    if (stateCoordinates != null) {
                        if (stateCoordinates.isAttached && coordinates.isAttached) {
                            val topLeft = contentRect.topLeft()
                            bounds = RectFactory.create(
                                coordinates.localPositionOf(CoordinatesUtils.resolve(stateCoordinates), topLeft),
                                contentRect.size()
                            )
                        }
                        return bounds
                    }
                }
                return null
            }
            else -> {
                return UserJavascriptInterfaceBase.r(capture as String, arg0 as BrazeUser)
            }
        }
    }
}
