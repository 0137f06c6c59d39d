/*
 * Holds an experiment name and variation index as a value type, with equality, hashing and text
 * derived from both fields.
 */
package unnamed

class LDExperiment(
    val name: String,
    val variationIndex: Int,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LDExperiment) return false
        if (name != other.name) return false
        return variationIndex == other.variationIndex
    }

    override fun hashCode(): Int {
        // For a name whose hash is h and an index of 2, this gives h*31+2, wrapping on Int
        // overflow.
        return name.hashCode() * 31 + variationIndex.hashCode()
    }

    override fun toString(): String {
        return "LDExperiment(name=$name, variationIndex=$variationIndex)"
    }

}
