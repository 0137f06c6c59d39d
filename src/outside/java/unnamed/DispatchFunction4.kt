/*
 * Runs one of three unrelated bodies chosen by kind, casting the single argument to the type that
 * body needs, so an argument of the wrong type fails with a ClassCastException. Every branch
 * except kind 1 returns Unit.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class DispatchFunction4(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Empty semantics block.
            p1 as SemanticsPropertyReceiver
            Unit
        }
        1 -> {
            val list = p1 as List<Any?>
            // Kind 1 rebuilds a list of annotated-string ranges, one per stored item and in the
            // same order, by passing each item to restore.
            val ranges = ArrayList<androidx.compose.ui.text.AnnotatedString.Range>(list.size)
            for (index in 0 until list.size) {
                val item = list[index]
                val saver = androidx.compose.ui.text.l.c
                var range: androidx.compose.ui.text.AnnotatedString.Range? = null
                // A stored `false` stands for a missing value.
                if (item != false && item != null) {
                    range = saver.restore.invoke(item) as androidx.compose.ui.text.AnnotatedString.Range
                }
                ranges.add(range!!)
            }
            ranges
        }
        else -> {
            // Any kind other than 0 or 1 adds one element named nanoseconds, described by
            // ElementSerializer and carrying no annotations, to the descriptor being built.
            val builder = p1 as ClassDescriptorBuilder
            val annotations = emptyList<Annotation>()
            builder.element("nanoseconds", ElementSerializer.descriptor, annotations)
            Unit
        }
    }
}
