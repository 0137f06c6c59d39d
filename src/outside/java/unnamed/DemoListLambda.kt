/*
 * Dispatches on caseIndex: case 0 fills a lazy list with three sample names, and the other cases
 * set a deep link URI pattern on the builder they receive.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.rally.components.list.ListSamples.KeyLambda
import net.quarotro.rally.components.list.ListSamples.ListRowContent

class DemoListLambda(
    val caseIndex: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val columnScope = p1 as LazyItemsScope
                val sample = listOf(
                    "Mike",
                    "Terry",
                    "John"
                )
                // The sample size is the item count, and KeyLambda and ListRowContent are built
                // over the same list, so all three stay in step.
                columnScope.items(
                    sample.size,
                    null,
                    KeyLambda(sample),
                    composableLambdaInstance(2039820996, true, ListRowContent(sample, sample)),
                )
                Unit
            }
            1 -> {
                val builder = p1 as TypeConverterRegistry
                builder.uriPattern = "exampleapp://app/messageCenter"
                Unit
            }
            else -> {
                val builder = p1 as TypeConverterRegistry
                builder.uriPattern = "exampleapp://app/reservations"
                Unit
            }
        }
    }
}
