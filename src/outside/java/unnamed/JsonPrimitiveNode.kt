/*
 * Sealed base for primitive JSON values: toString returns asString(), and both the annotation and
 * serializer() use JsonPrimitiveSerializer.
 */
package unnamed

@iyg(with = JsonPrimitiveSerializer::class)
sealed class JsonPrimitiveNode : SerializableRoot() {

    abstract fun isEmpty(): Boolean
    abstract fun asString(): String

    override fun toString(): String = asString()
    companion object {

        fun serializer(): rt9<JsonPrimitiveNode> =
            JsonPrimitiveSerializer.instance
    }
}
