package unnamed

// Returns its argument unchanged; the kind selects the expected argument type.
class IdentityMapper(val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast throws when the value is not an Int.
                return value as Int
            }
            else -> {
                // Any other kind fails unless the value is of this type.
                return value as com.squareup.moshi.Moshi.Builder
            }
        }
    }
}
