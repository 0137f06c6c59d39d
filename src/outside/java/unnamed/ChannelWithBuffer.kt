package unnamed

public interface ChannelWithBuffer<E> : SendChannel<E>, ReceiveChannel<E> {
    /**
     * Default buffer size for channels
     */
    public companion object BufferDefaults {
        /**
         * Default buffer size for channels, read from the "kotlinx.coroutines.channels.defaultBuffer"
         * system property with 64 as default, 1 as lower and 2147483646 as upper bound.
         */
        public val DEFAULT_BUFFER_SIZE: Int = SystemProps.systemProp(
            "kotlinx.coroutines.channels.defaultBuffer",
            64,
            1,
            2147483646
        ).toInt()
    }

}
