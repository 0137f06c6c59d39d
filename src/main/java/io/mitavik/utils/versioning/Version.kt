/*
 * Holds a three-part version number and turns loosely written version strings into it. Both
 * parsers first remove whitespace and turn hyphens into dots, then split on dots and pad the
 * pieces to at least three with "0" before reading major, minor and build by position.
 * strictParseVersion throws on null, empty or non-numeric parts, while parseVersion leaves any
 * part it cannot read at 0. Versions order by major, then minor, then build, and equality and
 * hashing use the same three fields.
 */
package io.mitavik.utils.versioning

import java.nio.charset.MalformedInputException

data class Version(
    val major: Int,
    val minor: Int,
    val build: Int
) : Comparable<Version> {

    /**
     * Drops the build, so 1.2.3 gives "1.2".
     */
    val short: String
        get() = "$major.$minor"

    override fun toString(): String = "$major.$minor.$build"

    /**
     * Looks at a later field only when all earlier ones are equal, so 1.10.0 is greater than
     * 1.9.7, and the result is 0 exactly when equals returns true.
     */
    override fun compareTo(other: Version): Int {
        return if (this.major > other.major) {
            1
        } else if (this.major < other.major) {
            -1
        } else {
            if (this.minor > other.minor) {
                1
            } else if (this.minor < other.minor) {
                -1
            } else {
                if (this.build > other.build) {
                    1
                } else if (this.build < other.build) {
                    -1
                } else {
                    0
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else (other is Version &&
            this.major == other.major &&
            this.minor == other.minor &&
            this.build == other.build)
    }

    override fun hashCode(): Int {
        // For example, 1.2.3 hashes to (1*31+2)*31+3 = 1026, and equal versions always give equal
        // hashes.
        return (major * 31 + minor) * 31 + build
    }

    companion object {

        const val ParsingErrorFormatting = "Could not parse %s version to Int"

        fun strictParseVersion(versionName: String?): Version {
            if (versionName == null) throw NullPointerException("Version String can not be null")
            val splitVersionName = cleanVersionStringFormat(versionName)

            // This check runs after cleaning, so an input made only of spaces also fails here.
            if (splitVersionName.isEmpty()) throw MalformedInputException((0))

            // "1.2" becomes ["1", "2", "0"], so any missing trailing part reads as 0.
            val inputVersionName = formatInput(splitVersionName.split("."))

            var major = 0
            var minor = 0
            var build = 0

            // Each failure is rethrown as a NumberFormatException that names the part, so "a.1.1"
            // gives "Could not parse major version to Int".
            try {
                major = Integer.parseInt(inputVersionName[0])
            } catch (e: Exception) {
                throw NumberFormatException(ParsingErrorFormatting.format("major"))
            }

            try {
                minor = Integer.parseInt(inputVersionName[1])
            } catch (e: Exception) {
                throw NumberFormatException(ParsingErrorFormatting.format("minor"))
            }

            try {
                build = Integer.parseInt(inputVersionName[2]);
            } catch (e: Exception) {
                throw NumberFormatException(ParsingErrorFormatting.format("build"))
            }

            return Version(major, minor, build)
        }

        fun parseVersion(versionName: String?): Version {
            var major = 0
            var minor = 0
            var build = 0

            // A null input gives 0.0.0. Otherwise each part is read on its own, so "1.x.3" gives
            // 1.0.3.
            if (versionName != null) {
                val splitVersionName = cleanVersionStringFormat(versionName).split(".")

                val inputVersionName = formatInput(splitVersionName)

                try {
                    major = Integer.parseInt(inputVersionName[0])
                } catch (e: Exception) {
                }

                try {
                    minor = Integer.parseInt(inputVersionName[1])
                } catch (e: Exception) {
                }

                try {
                    build = Integer.parseInt(inputVersionName[2])
                } catch (e: Exception) {
                }
            }

            return Version(major, minor, build)
        }

        private fun cleanVersionStringFormat(versionName: String): String {
            // "1-2 - 3" becomes "1.2 . 3" here and then "1.2.3" once the whitespace is removed.
            var mutableVersionName = versionName.replace("-", ".")
            val spaceRegex = "\\s".toRegex()
            mutableVersionName = mutableVersionName.replace(spaceRegex, "")
            return mutableVersionName
        }

        private val START_FORMAT = arrayOf("0", "0", "0")

        private fun formatInput(versionNameSplit: List<String>): List<String> {
            val mVersionNameSplit = mutableListOf<String>().apply {
                addAll(START_FORMAT)
            }
            if (versionNameSplit.size < 3) {
                if (versionNameSplit.size == 2) {
                    mVersionNameSplit[0] = versionNameSplit[0]
                    mVersionNameSplit[1] = versionNameSplit[1]
                } else if (versionNameSplit.size == 1) {
                    mVersionNameSplit[0] = versionNameSplit[0]
                } else {
                    throw MalformedInputException(0)
                }
            } else {
                // three or more parts are used as they are
                return versionNameSplit
            }
            return mVersionNameSplit
        }
    }
}
