package unnamed

import kotlinx.serialization.Serializable

/**
 * Represents the `null` value in a JSON document; its content is the `null` literal.
 *
 * @see JsonNullSerializer
 */
@Serializable(with = JsonNullSerializer::class)
object JsonNullValue : JsonPrimitiveNode() {
    /**
     * Exactly the text written for JSON null.
     */
    const val NULL_LITERAL = "null"

    override val jsonValue: String = NULL_LITERAL
    /**
     * False even though this object is the null value.
     */
    override val isNullable: Boolean = false
}
