/*
 * Runs one of three unrelated bodies chosen by kind. Kind 0 narrows a coroutine context element,
 * kind 1 appends two literals to a Mapbox expression builder, and any other kind builds a
 * HintLocales from a list.
 */
package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression
import kotlin.coroutines.CoroutineContext

class ExpressionLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val element = input as CoroutineContext.Element
                // Returns null when the element is not a ContextDispatcherElement.
                element as? ContextDispatcherElement
            }
            1 -> {
                val expressionBuilder = input as Expression.ExpressionBuilder
                expressionBuilder.literal(20.0)
                expressionBuilder.literal(1.0)
                Unit
            }
            else -> {
                val list = input as List<Any>
                // Sized to the input list so that each entry yields one LocaleKey, in order.
                val arrayList = ArrayList<LocaleKey>(list.size)
                for (o in list) {
                    val saver = androidx.compose.ui.text.l.B
                    var key: LocaleKey? = null
                    if (o != false && o != null) {
                        key = saver.mapper(o) as LocaleKey
                    }
                    arrayList.add(key!!)
                }
                HintLocales(arrayList)
            }
        }
    }
}
