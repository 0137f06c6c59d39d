package unnamed

object BroadcastReceiverConstraintLogTag {
    const val DEFAULT_FLAGS: Int = 0

    /**
     * The tag is registered once, when the object is first touched.
     */
    init {
        AppStorageManager.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
    }
}
