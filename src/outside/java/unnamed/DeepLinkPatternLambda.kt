/*
 * Runs one of three actions chosen by kind. Kind 0 scans each query parameter of a deep link's URI
 * pattern and builds a ParamInfo holding the placeholder names and a regex anchored to the end of
 * the value. Kind 1 resets an int source from 1 to 0. Any other kind reads a MutableState and
 * casts its value to AttachedCoordinates. The receiver must have the type that kind expects, or
 * the cast throws ClassCastException.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState

class DeepLinkPatternLambda(
    private val receiver: Any,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        if (kind == 0) {
            val deepLink = receiver as NavDeepLink
            val uri = deepLink.uriString
            val params = mutableMapOf<String, NavDeepLink.ParamInfo>()
            // When query params are disabled, the returned map is empty.
            if (deepLink.queryParamsEnabled.value) {
                // convert our pseudo-uri pattern into a Uri so we can handle query params
                val queryUri = Uri.parse(uri!!)
                for (paramName in queryUri.queryParameterNames) {
                    val inputParams = StringBuilder()
                    val queryParams = queryUri.getQueryParameters(paramName)
                    // A parameter that appears more than once in the pattern throws
                    // IllegalArgumentException here, before any regex is built.
                    require(queryParams.size <= 1) {
                        "Query parameter $paramName must only be present once in $uri. " +
                                "To support repeated query parameters, use an array type for your " +
                                "argument and the pattern provided in your URI will be used to " +
                                "parse each query parameter instance."
                    }
                    // A parameter with no value uses its own name as the text to scan, and marks
                    // the deep link as having an empty query parameter.
                    val queryParam = queryParams.firstOrNull()
                        ?: paramName.also {
                            deepLink.hasEmptyQueryParam = true
                        }
                    var matcher = NavDeepLink.paramRegex.find(queryParam)
                    val argRegex = NavDeepLink.ParamInfo()

                    var appendPos = 0
                    while (matcher != null) {
                        val argName = matcher.groups[1]!!.value

                        argRegex.names.add(argName)
                        // Example: for a value with a literal prefix followed by one placeholder,
                        // the prefix is escaped first and the placeholder becomes an optional lazy
                        // group. The loop then ends with appendPos just past the placeholder.
                        if (matcher.range.first > appendPos) {
                            // Use Regex.escape here to match how we escape non-params later
                            inputParams.append(Regex.escape(queryParam.substring(appendPos, matcher.range.first)))
                        }
                        // Use [\s\S]+? to match anything, including new lines,
                        // matching as few characters as possible until the NEXT regex
                        // is found (if it exists).
                        inputParams.append("([\\s\\S]+?)?")
                        appendPos = matcher.range.last + 1
                        matcher = matcher.next()
                    }
                    if (appendPos < queryParam.length) {
                        inputParams.append(Regex.escape(queryParam.substring(appendPos)))
                    }
                    // Anchor the pattern to the end of the value.
                    val query = inputParams.append("\$").toString()
                    argRegex.pattern = NavDeepLink.toPattern(query)
                    params[paramName] = argRegex
                }
            }
            return params
        } else if (kind == 1) {
            val source = receiver as IntValueSource
            if (source.readIntValue() == 1) {
                source.applyIntValue(0)
            }
            return Unit
        } else {
            val holder = receiver as MutableState<*>
            return holder.value as AttachedCoordinates
        }
    }

}
