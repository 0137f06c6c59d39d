/*
 * Returns the iterator of a sequence once both arguments pass Kotlin's parameter null checks; the
 * function argument is only checked and is never applied.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

class SequenceIterators {
    companion object {
        // Checks both arguments against the given parameter names before iterating.
        @JvmStatic
        fun checkedIterator(
            sequence: Sequence<Any?>?,
            sequenceParameterName: String?,
            function: Function1<Any?, Any?>?,
            functionParameterName: String?,
        ): Iterator<Any?> {
            Intrinsics.checkNotNullParameter(sequence, sequenceParameterName)
            Intrinsics.checkNotNullParameter(function, functionParameterName)
            // The !! cannot throw here, because the check above has already thrown for a null
            // sequence.
            return sequence!!.iterator()
        }
    }
}
