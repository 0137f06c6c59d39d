/*
 * Groups three load states with a source state and an optional mediator state, and compares and
 * hashes them by value, as a data class would.
 */
package unnamed

class CombinedLoadStates(
    val refresh: androidx.paging.f,
    val prepend: androidx.paging.f,
    val append: androidx.paging.f,
    val source: androidx.paging.g,
    val mediator: androidx.paging.g?,
) {
    init {
        // Values are read but not used.
        if (source.e && mediator != null) {
            mediator.e
        }
        source.d
    }

    /**
     * Two instances are equal only if they have the same class and all five fields are equal,
     * checked in declaration order. A null mediator equals only another null mediator.
     */
    override fun equals(other: Any?) = if (this === other) {
        true
    } else if (other == null || other::class != CombinedLoadStates::class) {
        false
    } else if (refresh != (other as CombinedLoadStates).refresh) {
        false
    } else if (prepend != other.prepend) {
        false
    } else if (append != other.append) {
        false
    } else if (source != other.source) {
        false
    } else if (mediator != other.mediator) {
        false
    } else {
        true
    }

    override fun hashCode(): Int {
        var result = refresh.hashCode()
        result = 31 * result + prepend.hashCode()
        result = 31 * result + append.hashCode()
        result = 31 * result + source.hashCode()
        // A null mediator contributes 0, so equal objects still produce equal hashes.
        result = 31 * result + (mediator?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "CombinedLoadStates(refresh=$refresh, prepend=$prepend, append=$append, source=$source, mediator=$mediator)"
}
