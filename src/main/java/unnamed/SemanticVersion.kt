/*
 * Holds a major.minor.patch version with an optional pre-release label, read from text by parse
 * and printed back by toString. Ordering, equality and hashing use only the three numbers, so two
 * versions differing only in label are equal and sort together.
 */
package unnamed

import java.math.BigInteger
import java.util.regex.Pattern

class SemanticVersion(
    val major: Int,
    val preRelease: String,
    val minor: Int,
    val patch: Int
) : Comparable<SemanticVersion> {
    /**
     * Packs the numbers as (major*1000 + minor)*1000 + patch, e.g. 2.5.7 gives 2005007, computed
     * once on first comparison.
     */
    private val numericValue: BigInteger by lazy {
        ((major.toBigInteger() * 1000.toBigInteger()) + minor.toBigInteger()) * 1000.toBigInteger() + patch.toBigInteger()
    }

    override fun compareTo(other: SemanticVersion): Int = numericValue.compareTo(other.numericValue)
    override fun toString(): String = StringBuilder()
        .append(major).append('.')
        .append(minor).append('.')
        .append(patch)
        .append(if (preRelease.isNotBlank()) "-$preRelease" else "")
        .toString()

    /**
     * Ignores preRelease, matching compareTo and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SemanticVersion) return false

        return major == other.major &&
                minor == other.minor &&
                patch == other.patch

    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + major.hashCode()
        result = 31 * result + minor.hashCode()
        result = 31 * result + patch.hashCode()
        return result
    }

    companion object {
        init {
            SemanticVersion(0, "", 0, 0)
        }

        @JvmField
        val DEFAULT_VERSION = SemanticVersion(0, "", 1, 0)

        init {
            SemanticVersion(1, "", 0, 0)
        }

        @JvmStatic
        fun parse(string: String?): SemanticVersion? {
            // Null, empty or whitespace-only input gives null rather than an exception.
            if (string.isNullOrBlank()) return null
            // matches() needs the whole string to fit and minor and patch are required: "1.2"
            // fails, "1.2.3-beta" gives label beta.
            val pattern = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?")
            val matcher = pattern.matcher(string)
            if (!matcher.matches()) return null

            // A digit run too large for Int makes toInt throw NumberFormatException instead of
            // returning null.
            val major = matcher.group(1)?.toInt() ?: return null
            val minor = matcher.group(2)?.toInt() ?: return null
            val patch = matcher.group(3)?.toInt() ?: return null
            // Group 4 is null when there is no dash suffix, giving an empty label.
            val preRelease = matcher.group(4) ?: ""
            return SemanticVersion(major, preRelease, minor, patch)
        }
    }
}
