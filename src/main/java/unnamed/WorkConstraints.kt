/*
 * Holds read-only conditions for running background work: network needs, charging, idle, battery
 * and storage state, and content URI triggers with two delays. Instances come from an empty
 * constructor, a full constructor or a copy constructor. They are compared by value through equals
 * and hashCode, which read the network request through the wrapped NetworkRequestCompat rather
 * than comparing that wrapper itself. NONE is a shared instance built by the empty constructor.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.NetworkRequest
import android.net.Uri
import androidx.work.NetworkType

class WorkConstraints {

    val requiredNetworkRequestCompat: NetworkRequestCompat
    val requiredNetworkType: NetworkType
    val requiresCharging: Boolean
    val requiresDeviceIdle: Boolean
    val requiresBatteryNotLow: Boolean
    val requiresStorageNotLow: Boolean
    val contentTriggerUpdateDelayMillis: Long
    val contentTriggerMaxDelayMillis: Long
    /**
     * Set equality ignores order, so two instances holding the same triggers in different orders
     * compare and hash alike.
     */
    val contentUriTriggers: Set<ContentUriTrigger>

    /**
     * The cast throws ClassCastException if the wrapped object is neither null nor a
     * NetworkRequest.
     */
    val networkRequest: NetworkRequest?
        get() {
            return requiredNetworkRequestCompat.wrapped as NetworkRequest?
        }

    /**
     * Creates constraints without any requirements.
     */
    constructor() {
        requiredNetworkRequestCompat = NetworkRequestCompat(null)
        requiredNetworkType = NetworkType.NOT_REQUIRED
        requiresCharging = false
        requiresDeviceIdle = false
        requiresBatteryNotLow = false
        requiresStorageNotLow = false
        // Both delays are -1 here. equals and hashCode treat -1 like any other number.
        contentTriggerUpdateDelayMillis = -1
        contentTriggerMaxDelayMillis = -1
        contentUriTriggers = emptySet()
    }

    /**
     * Stores each argument exactly as given, with no range or consistency checks. The set is kept
     * by reference, so later changes to a mutable set passed here show through in this instance.
     */
    constructor(
        requiredNetworkRequestCompat: NetworkRequestCompat,
        requiredNetworkType: NetworkType,
        requiresCharging: Boolean,
        requiresDeviceIdle: Boolean,
        requiresBatteryNotLow: Boolean,
        requiresStorageNotLow: Boolean,
        contentTriggerUpdateDelayMillis: Long,
        contentTriggerMaxDelayMillis: Long,
        contentUriTriggers: Set<ContentUriTrigger>
    ) {
        this.requiredNetworkRequestCompat = requiredNetworkRequestCompat
        this.requiredNetworkType = requiredNetworkType
        this.requiresCharging = requiresCharging
        this.requiresDeviceIdle = requiresDeviceIdle
        this.requiresBatteryNotLow = requiresBatteryNotLow
        this.requiresStorageNotLow = requiresStorageNotLow
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis
        this.contentUriTriggers = contentUriTriggers
    }

    /**
     * A content URI and whether its descendants trigger as well.
     */
    class ContentUriTrigger(val isTriggerForDescendants: Boolean, val uri: Uri) {
        /**
         * The javaClass check already rules out null, so the !! below cannot throw. The uri is
         * compared first, then the descendants flag.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || javaClass != other.javaClass) {
                return false
            }

            val trigger = other as ContentUriTrigger?
            if (uri != trigger!!.uri) {
                return false
            }

            return isTriggerForDescendants == trigger.isTriggerForDescendants
        }

        /**
         * Hashes the same two fields that equals compares, so equal triggers always hash equally.
         */
        override fun hashCode(): Int {
            var result = uri.hashCode()
            result = 31 * result + isTriggerForDescendants.hashCode()
            return result
        }
    }

    /**
     * Copies all constraint values of [other].
     *
     * @param other The existing WorkConstraints instance which needs to be copied.
     */
    @SuppressLint("NewApi")
    constructor(other: WorkConstraints) {
        // Copies references, not contents, so the copy shares other's NetworkRequestCompat and
        // trigger set.
        requiredNetworkRequestCompat = other.requiredNetworkRequestCompat
        requiredNetworkType = other.requiredNetworkType
        requiresCharging = other.requiresCharging
        requiresDeviceIdle = other.requiresDeviceIdle
        requiresBatteryNotLow = other.requiresBatteryNotLow
        requiresStorageNotLow = other.requiresStorageNotLow
        contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis
        contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis
        contentUriTriggers = other.contentUriTriggers
    }

    /**
     * @return `true` if there is at least one content URI trigger, `false`
     * otherwise.
     */
    fun hasContentUriTriggers(): Boolean {
        return !contentUriTriggers.isEmpty()
    }

    /**
     * Compares every field. The network request is compared through the networkRequest getter, so
     * two different NetworkRequestCompat objects count as equal when their wrapped requests are
     * equal.
     */
    @SuppressLint("NewApi")
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        // Null was already excluded by the javaClass check, so the !! here cannot throw.
        val that = other as WorkConstraints?
        if (requiresCharging != that!!.requiresCharging) {
            return false
        }
        if (requiresDeviceIdle != that.requiresDeviceIdle) {
            return false
        }
        if (requiresBatteryNotLow != that.requiresBatteryNotLow) {
            return false
        }
        if (requiresStorageNotLow != that.requiresStorageNotLow) {
            return false
        }
        if (contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis) {
            return false
        }
        if (contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) {
            return false
        }
        if (this.networkRequest != that.networkRequest) {
            return false
        }
        if (requiredNetworkType != that.requiredNetworkType) {
            return false
        }
        return contentUriTriggers == that.contentUriTriggers
    }

    @SuppressLint("NewApi")
    override fun hashCode(): Int {
        // Folds each field in with a factor of 31, covering the same fields equals compares, so
        // equal constraints hash equally. Each boolean adds 1 or 0.
        var result = requiredNetworkType.hashCode()
        result = 31 * result + (if (requiresCharging) 1 else 0)
        result = 31 * result + (if (requiresDeviceIdle) 1 else 0)
        result = 31 * result + (if (requiresBatteryNotLow) 1 else 0)
        result = 31 * result + (if (requiresStorageNotLow) 1 else 0)
        // A Long is folded as its high 32 bits xor its low 32 bits. For -1 both halves are
        // 0xFFFFFFFF, so after toInt it contributes 0.
        result = (31 * result
                + (contentTriggerUpdateDelayMillis xor (contentTriggerUpdateDelayMillis ushr 32)).toInt())
        result = (31 * result
                + (contentTriggerMaxDelayMillis xor (contentTriggerMaxDelayMillis ushr 32)).toInt())
        result = 31 * result + contentUriTriggers.hashCode()
        val networkRequest = this.networkRequest
        // A null network request contributes 0.
        result = 31 * result + (networkRequest?.hashCode() ?: 0)
        return result
    }

    @SuppressLint("NewApi")
    override fun toString(): String {
        // Leaves out the network request, so two instances that differ only there print the same
        // text.
        return ("Constraints{"
                + "requiredNetworkType=" + requiredNetworkType
                + ", requiresCharging=" + requiresCharging
                + ", requiresDeviceIdle=" + requiresDeviceIdle
                + ", requiresBatteryNotLow=" + requiresBatteryNotLow
                + ", requiresStorageNotLow=" + requiresStorageNotLow
                + ", contentTriggerUpdateDelayMillis="
                + contentTriggerUpdateDelayMillis
                + ", contentTriggerMaxDelayMillis="
                + contentTriggerMaxDelayMillis
                + ", contentUriTriggers=" + contentUriTriggers
                + ", " + "}")
    }

    companion object {
        @JvmField
        val NONE: WorkConstraints = WorkConstraints()
    }
}
