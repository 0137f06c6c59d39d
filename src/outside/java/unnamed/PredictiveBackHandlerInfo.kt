/*
 * Acts as a value key pairing an owner with a composite key. Two instances are equal when both
 * fields are equal, and the hash is 31 times the owner's hash plus the key's hash, so equal keys
 * always hash alike.
 */
package unnamed

class PredictiveBackHandlerInfo(
    val owner: Any,
    val compositeKey: Long
) : BaseKey() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PredictiveBackHandlerInfo) return false

        if (owner != other.owner) return false
        if (compositeKey != other.compositeKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = owner.hashCode()
        result = 31 * result + compositeKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "PredictiveBackHandlerInfo(owner=$owner, compositeKey=$compositeKey)"
    }
}
