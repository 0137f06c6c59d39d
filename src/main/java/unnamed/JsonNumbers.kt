package unnamed

import com.google.gson.JsonElement

object JsonNumbers {
    // expression names the value in the message thrown when the element has no string.
    @JvmStatic
    fun parseDouble(expression: String, element: JsonElement): Double {
        // A JsonNull or non-primitive element may throw from asString before this null check is
        // reached.
        val value: String = element.asString ?: throw NullPointerException("$expression must not be null")
        // Throws NumberFormatException when the string is not a valid double.
        return value.toDouble()
    }

    @JvmStatic
    fun concat(number: Int, prefix: String, suffix: String): String {
        return StringBuilder(prefix).append(number).append(suffix).toString()
    }
}
