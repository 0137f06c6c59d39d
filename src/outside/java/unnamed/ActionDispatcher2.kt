/*
 * Function object that picks its work by an integer code: it configures semantics, looks up a
 * parent node, or adds an RxJava2 call adapter to a Retrofit builder.
 */
package unnamed

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Runs one of three small functions, chosen by [action].
 */
class ActionDispatcher2(@JvmField val action: Int) : (Any) -> Any? {
    override operator fun invoke(input: Any): Any? {
        // Only 0 and 1 are matched exactly. Every other value, including negatives, takes the
        // Retrofit branch, which returns the builder for chaining.
        return when (action) {
            0 -> {
                SemanticsHelper.configure(input as SemanticsPropertyReceiver)
                Unit
            }

            // Yields null when the parent is not a NestedNode.
            1 -> (input as NestedNode).parent as? NestedNode

            else -> (input as Retrofit.Builder).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }
    }
}
