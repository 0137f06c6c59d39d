/*
 * Describes one parameter with value equality: equals compares all seven fields, and hashCode
 * folds the same fields in the same order, so equal instances hash alike. toString prints every
 * field.
 */
package unnamed

class ParameterInformation(
    val name: String,
    val value: Any?,
    val fromDefault: Boolean,
    val static: Boolean,
    val compared: Boolean,
    val inlineClassName: String?,
    val stable: Boolean
) {
    override fun equals(other: Any?): Boolean {
        // An identical reference matches at once, before any field is compared.
        if (this === other) return true
        if (other !is ParameterInformation) return false

        if (name != other.name) return false
        if (value != other.value) return false
        if (fromDefault != other.fromDefault) return false
        if (static != other.static) return false
        if (compared != other.compared) return false
        if (inlineClassName != other.inlineClassName) return false
        if (stable != other.stable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null value or null inline class name adds 0, so two nulls hash and compare as equal.
        result = 31 * result + (value?.hashCode() ?: 0)
        // For example, after name and value, each Boolean field multiplies the running result by
        // 31 and then adds its own hash.
        result = 31 * result + fromDefault.hashCode()
        result = 31 * result + static.hashCode()
        result = 31 * result + compared.hashCode()
        result = 31 * result + (inlineClassName?.hashCode() ?: 0)
        result = 31 * result + stable.hashCode()
        return result
    }

    /**
     * The output label for inlineClassName is shortened to inlineClass.
     */
    override fun toString(): String =
        "ParameterInformation(" +
                "name=$name, " +
                "value=$value, " +
                "fromDefault=$fromDefault, " +
                "static=$static, " +
                "compared=$compared, " +
                "inlineClass=$inlineClassName, " +
                "stable=$stable)"
}
