/*
 * Routes a payment Status result to a PaymentTaskSource, either directly or through its holder,
 * and packs eight floats into an AnchorPoint.
 */
package unnamed

import androidx.annotation.NonNull

import com.google.android.gms.common.api.Status

public object ResultDispatch {
    public fun deliverResult(@NonNull status: Status, value: Any?, @NonNull handler: PaymentTaskSource) {
        // When status.d() is true, the value is passed on unchanged. Otherwise only the mapped
        // status is reported and the value is dropped.
        if (status.d()) {
            handler.success(value)
        } else {
            handler.error(PaymentStatusMapper.map(status))
        }
    }

    public fun deliverResultToHolder(@NonNull status: Status, value: Any?, @NonNull handler: PaymentTaskSource) {
        if (status.d()) {
            handler.holder.success(value)
        } else {
            handler.errorHolder(PaymentStatusMapper.map(status))
        }
    }

    public fun ofFloats(px: Float, py: Float, cos: Float, sin: Float, dx: Float, dy: Float, p0x: Float, p0y: Float): AnchorPoint {
        // The floats are stored in argument order, from px at index 0 to p0y at index 7.
        return AnchorPoint(floatArrayOf(px, py, cos, sin, dx, dy, p0x, p0y))
    }
}
