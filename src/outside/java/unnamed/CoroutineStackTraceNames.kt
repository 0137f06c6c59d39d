/*
 * Does its work only while ulh is being initialised. It builds a coroutine-style stack frame from
 * ryk's simple name and reads two canonical class names, using fixed strings if reading throws. It
 * keeps none of the results.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

class ulh {
    companion object {
        @JvmField
        val a: Int = 0

        init {
            val exception = Exception()
            val simpleName = ryk::class.java.simpleName
            // Frame 0 is this initialiser, so the file and line of this initialiser are used.
            val element = exception.stackTrace[0]
            // The frame and the class names are built at class initialisation; the results are not kept.
            StackTraceElement("_COROUTINE.$simpleName", "_", element.fileName, element.lineNumber)
            runCatching { BaseContinuationImpl::class.java.canonicalName }
                .getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }
            runCatching { ulh::class.java.canonicalName }
                .getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
        }
    }
}
