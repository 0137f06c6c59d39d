package unnamed

interface UnsetLongSource {
    val isEnabled: Boolean
    fun getDefaultPacked(): Long {
        // Int.MIN_VALUE in both the high and the low 32 bits
        val value = Int.MIN_VALUE.toLong()
        // Masking keeps the low half free of sign extension, giving 0x8000000080000000.
        return (value and 0xffffffffL) or (value shl 32)
    }
}
