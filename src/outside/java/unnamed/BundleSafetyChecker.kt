package unnamed

import android.os.Binder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import java.io.Serializable

/**
 * Types whose instances can be stored in a Bundle.
 */
val parcelableTypes: Array<Class<out Any>> = arrayOf(
    Serializable::class.java,
    Parcelable::class.java,
    String::class.java,
    SparseArray::class.java,
    Binder::class.java,
    Size::class.java,
    SizeF::class.java,
)

/**
 * Whether the value can be saved into a Bundle: an instance of one of [parcelableTypes], or a
 * snapshot state using one of the known policies whose value can itself be saved.
 */
fun Any?.isBundleSafe(): Boolean {

    // Snapshot state is saveable only under one of the three known policies. Any other policy
    // returns false.
    if (this is StateHolder15<*>) {
        androidx.compose.runtime.r.h()
        if (this.state !== NeverEqualPolicy) {
            androidx.compose.runtime.r.o()
            if (this.state !== StructuralEqualityPolicy) {
                androidx.compose.runtime.r.l()
                if (this.state !== ReferentialEqualityPolicy) {
                    return false
                }
            }
        }
        val value = this.value
        // A null state value counts as saveable. Otherwise the value is checked recursively.
        return value?.isBundleSafe() ?: true
    }

    // Lambdas are rejected even when they implement Serializable.
    if (this is kotlin.Function<*> && this is Serializable) {
        return false

    }

    // Any matching type accepts the value, so the order of the list does not change the result.
    for (type in parcelableTypes) {
        if (type.isInstance(this)) {
            return true
        }
    }
    return false
}
