package unnamed

/**
 * Exposes DEFAULT_VALUE as a static field, always 0.
 */
class DefaultHolder2 {

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0

        init {
            // Created once when the class is loaded; the instance is not kept.
            ValueList<Any?>(0)
        }
    }
}
