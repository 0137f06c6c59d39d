/*
 * Runs a builder action chosen by kind: 0 appends 'T' to a date format builder, and other kinds
 * call applySemantics on a SemanticsSetter.
 */
package unnamed

class MapLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val dateFieldFullView = input as FormatBuilder.DateFieldFullView
                dateFieldFullView.appendLiteralChar('T')
                Unit
            }
            else -> {
                val receiver = input as SemanticsSetter
                receiver.applySemantics()
                Unit
            }
        }
    }
}
