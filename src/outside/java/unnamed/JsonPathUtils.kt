/*
 * Builds a path string from recorded steps and finds required arguments that a predicate reports
 * missing.
 */
package unnamed

internal object JsonPathUtils {

    fun buildJsonPath(
        index: Int,
        operationKinds: IntArray,
        properties: Array<String?>,
        indices: IntArray,
    ): String = buildString {
        append('$')
        for (i in 0 until index) {
            // Kinds 1 and 2 add a bracketed index, and kinds 3 to 5 add a dot and then the
            // property. Other kinds add nothing. Example: kinds [1,3], indices [4,0] and
            // properties [null,"a"] give "$[4].a".
            when (operationKinds[i]) {
                2, 1 -> {
                    append('[')
                    append(indices[i])
                    append(']')
                }

                3, 4, 5 -> {
                    append('.')
                    // A null property still leaves its dot.
                    val property = properties[i] ?: continue
                    append(property)
                }
            }
        }
    }

    /**
     * Keeps keys whose argument is neither nullable nor defaulted and that the predicate reports
     * missing. A null value throws.
     */
    fun Map<String, ArgumentInfo?>.findMissingArguments(isArgumentMissing: (String) -> Boolean): ArrayList<String> = filter { (_, value) ->
        val argument = value!!
        !argument.isNullable && !argument.hasDefaultValue
    }.keys.filterTo(ArrayList()) { isArgumentMissing(it) }
}
