package unnamed

import kotlin.math.abs

fun clampFractionInto(f: Float, arr: FloatArray, idx: Int): Int {
    val c = if (f < 0f) 0f else f
    val c2 = if (c > 1f) 1f else c
    // values that were clamped by more than rounding error are marked invalid
    val rounded = if (abs(c2 - f) > 1.05e-6f) Float.NaN else c2
    arr[idx] = rounded
    return if (!rounded.isNaN()) 1 else 0
}
