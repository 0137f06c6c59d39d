/*
 * A config section that adds no analytics properties, plus static helpers that pack a nullable
 * flag into one byte and unpack it.
 */
package unnamed

class B2bUpsellMessageSeen : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        return mapOf()
    }

    override val name = "subscription-b2b-upsell-message-seen"

    companion object {
        // Encodes a nullable flag as 1 (true), 0 (false) or -1 (null)
        @JvmStatic
        fun toByte(value: Boolean?): Byte = when (value) {
            null -> -1
            false -> 0
            true -> 1
        }

        /**
         * Any byte other than 0 or 1 decodes to null, so fromByte(toByte(x)) gives back x for
         * every input.
         */
        @JvmStatic
        fun fromByte(value: Byte): Boolean? = when (value.toInt()) {
            0 -> false
            1 -> true
            else -> null
        }
    }
}
