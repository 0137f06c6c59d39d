/*
 * Pairs a listener callback that only casts each event to ListenerEvent, so a wrong type throws
 * ClassCastException and nothing else happens, with a static null-checking length helper.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

class NoOpListener : Validation.ListenerCallback {
    override fun invoke(event: Any) {
        event as ListenerEvent
    }

    companion object {
        // Проверяет аргументы на null под переданными именами и возвращает длину последовательности
        @JvmStatic
        fun lengthOf(
            sequence: CharSequence?,
            sequenceName: String?,
            function: Function1<*, *>?,
            functionName: String?
        ): Int {
            // Each check throws when its value is null, naming it in the message, so the !! below
            // never sees null.
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.length
        }
    }
}
