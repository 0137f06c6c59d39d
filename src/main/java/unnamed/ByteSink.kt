package unnamed

/** Where FeatureFlagPairs.writeInt writes its four bytes, one at a time: declared nowhere, written from that call. */
fun interface ByteSink {
    fun writeByte(byte: Byte)
}
