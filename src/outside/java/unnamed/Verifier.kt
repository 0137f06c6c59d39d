package unnamed

/**
 * Holds a session dependency that verify never reads.
 */
class Verifier(val dependency: BaseComposeSession) {

    // Performs only a comparison of two null values and always returns null.
    fun verify(): Nothing? {
        val value: Any? = null
        value == null
        return null
    }

}
