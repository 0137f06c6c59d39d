/*
 * Runs one of three behaviours chosen by selector, casting target and arg to the types that branch
 * expects; a mismatched type throws ClassCastException.
 */
package unnamed

/**
 * One function object serving several callbacks; [selector] picks the one that runs on [target].
 */
class SelectorLambda(val target: Any?, val selector: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // Selector 0 passes a Selection's value to the target callback and 1 subscribes to a fetch
        // of the loader's targetId. Any other value compares two KeyedEntry keys and returns that
        // Boolean.
        when (selector) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Any?
                val selection = arg as Selection
                callback(selection.value)
                return Unit
            }
            1 -> {
                val loader = target as DataLoader
                val repository = loader.repository
                val targetId = loader.targetId
                repository.api.fetch(targetId)
                    .subscribe(LoadResultHandler(loader)::invoke, LoadErrorHandler(loader, 0))
                return Unit
            }
            else -> {
                val other = target as KeyedEntry
                return (arg as KeyedEntry).key == other.key
            }
        }
    }
}
