/*
 * Two transforms chosen by variant: 0 halves a Float, for example 10f to 5f, and any other variant
 * capitalizes a String's first character.
 */
package unnamed

class TextTransformLambda(private val variant: Int) : Function1<Any, Any> {
    override fun invoke(obj: Any): Any {
        when (variant) {
            0 -> {
                val dp = obj as Float
                return dp / 2f
            }
            else -> {
                val input = obj as String
                if (input.length > 0) {
                    val sb = StringBuilder()
                    val first = input[0]
                    // An empty string skips this and comes back unchanged; otherwise only a
                    // lowercase first character is title-cased, so parking becomes Parking while
                    // Park stays as it is.
                    if (first.isLowerCase()) {
                        sb.append(first.titlecase())
                    } else {
                        sb.append(first.toString())
                    }
                    sb.append(input.substring(1))
                    return sb.toString()
                }
                return input
            }
        }
    }
}
