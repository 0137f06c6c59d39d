/*
 * Holds mutable transform values, starting at scale one with zero offset, pivot and rotation, and
 * a default radius of 8.
 */
package unnamed

public class ScaleTransformState {
    var scaleX: Float = 1f
    var scaleY: Float = 1f
    var offsetX: Float = 0f
    var offsetY: Float = 0f
    var pivotX: Float = 0f
    var pivotY: Float = 0f
    var rotation: Float = 0f
    var defaultRadius = 8f
    var defaultSize: Long = PackedOrigin.initial
}
