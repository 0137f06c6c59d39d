/*
 * Does one of two things chosen by type. Type 0 configures a NavArgumentSpec as a non-nullable
 * argument of ArgumentTypes.valueType. Any other type rebuilds a TextSelectionRange from a
 * two-element saved list.
 */
package unnamed

class ParamInvoker(
    val type: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (type) {
            0 -> {
                val builder = p1 as NavArgumentSpec
                builder.setType(ArgumentTypes.valueType)
                builder.argument.isNullable = false
                // Returns Unit so that both branches fit the Any? result type.
                Unit
            }

            else -> {
                val list = p1 as List<Any>
                // A stored false or null means the value was not saved
                val first = list[0]
                val annotatedString = if (first == false || first == null) {
                    null
                } else {
                    androidx.compose.ui.text.l.a_5.restore.invoke(first) as androidx.compose.ui.text.AnnotatedString
                }
                val second = list[1]
                val range = if (second == false || second == null) {
                    null
                } else {
                    androidx.compose.ui.text.l.p.restore.invoke(second) as PackedTextRange
                }
                // The third argument is always null.
                TextSelectionRange(
                    annotatedString!!,
                    range!!.packedValue,
                    null
                )
            }
        }
}
