package unnamed

import android.view.MotionEvent

object MotionEventValidator {
    // Both raw coordinates must be finite (neither infinite nor NaN).
    fun isValidPointer(event: MotionEvent, i: Int): Boolean {
        // Masking the sign bit and comparing against the float exponent-all-ones pattern rejects
        // both infinities and NaN.
        return (event.getRawX(i).toRawBits() and Int.MAX_VALUE < 2139095040) &&
            (event.getRawY(i).toRawBits() and Int.MAX_VALUE < 2139095040)
    }
}
