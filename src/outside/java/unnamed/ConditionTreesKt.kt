/*
 * Combines a list of operation chains into one tree and normalises it. andWith grafts a chain onto
 * every leaf of another, and simplify folds the list from the right so each chain hangs under
 * every leaf of the one before it. simplify5 then moves input parsers down to new leaves and
 * merges AND groups.
 */
package unnamed

fun <T> List<OperationChain<T>>.simplify(): OperationChain<T> =
    foldRight(OperationChain(emptyList(), emptyList())) { current, acc ->
        current.andWith(acc)
    }.simplify5(emptyList())

/**
 * Example: chain [A] with children [B] and [C], joined with [D], gives [A] with children [B, D]
 * and [C, D].
 */
infix fun <T> OperationChain<T>.andWith(other: OperationChain<T>): OperationChain<T> =
    if (followedBy.isEmpty()) {
        OperationChain(
            operations = operations + other.operations,
            followedBy = other.followedBy
        )
    } else {
        OperationChain(
            operations = operations,
            followedBy = followedBy.map { current ->
                current.andWith(other)
            }
        )
    }

/**
 * Example: operations [G(a), P, G(b), X, G(c)], with P an input parser, become [G(a, b), X], with
 * P passed to the children and [c] left pending.
 */
fun <T> OperationChain<T>.simplify5(inherited: List<OperationInputParser<T>>): OperationChain<T> {
    val newOperations = mutableListOf<ResultParser<T>>()
    val inheritedInputFilters = inherited.toMutableList()
    var currentExtraFilters: MutableList<ResultParser<T>>? = null
    for (item in (operations)) {
        if (item is AndGroup) {
            if (currentExtraFilters != null) {
                currentExtraFilters.addAll(item.items)
            } else {
                currentExtraFilters = item.items.toMutableList()
            }
        } else if (item is OperationInputParser) {
            inheritedInputFilters.add(item)
        } else {
            if (currentExtraFilters != null) {
                newOperations.add(AndGroup(currentExtraFilters))
                currentExtraFilters = null
            }
            newOperations.add(item)
        }
    }

    // Branches without own operations are replaced by their children
    val newFollows = followedBy.map {
        // Children inherit the gathered parsers; when there are no children, a new leaf holding
        // every parser from the root down to here is added instead.
        it.simplify5(inheritedInputFilters)
    }.flatMap {
        if (it.operations.isEmpty() && it.followedBy.isNotEmpty()) {
            it.followedBy
        } else {
            listOf(it)
        }
    }.takeIf { it.isNotEmpty() } ?: listOf(OperationChain(inheritedInputFilters, emptyList()))
    if (currentExtraFilters == null) {
        return OperationChain(newOperations, newFollows)
    }
    if (newFollows.isNotEmpty()) {
        // A pending group moves into every child only if some child already starts with a group it
        // can merge with.
        if (newFollows.any { it.operations.firstOrNull() is AndGroup }) {
            // Push the pending and-group down into every following branch
            val toPropagate = newFollows.map {
                when (val firstOp = it.operations.firstOrNull()) {
                    null -> OperationChain(listOf(AndGroup(currentExtraFilters)), it.followedBy)

                    is AndGroup -> {
                        // Pending items come first, so pending [c] and child group [d] give [c,
                        // d].
                        OperationChain(
                            listOf(AndGroup(currentExtraFilters + firstOp.items)) + it.operations.drop(
                                1
                            ), it.followedBy
                        )
                    }

                    else -> OperationChain(
                        operations = listOf(AndGroup(currentExtraFilters)) + it.operations,
                        followedBy = it.followedBy
                    )
                }
            }
            return OperationChain(newOperations, toPropagate)
        }
    }
    newOperations.add(AndGroup(items = currentExtraFilters))
    return OperationChain(newOperations, newFollows)
}
