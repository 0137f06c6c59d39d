/*
 * Wraps a mutable Int location and treats Integer.MIN_VALUE as meaning no location is set.
 * toString appends the value after the default object string.
 */
package unnamed

class LocationHolder(
    var location: Int,
) {
    val isLocationSet: Boolean
        get() = location != Integer.MIN_VALUE

    override fun toString(): String {
        return StringAppendUtil.appendAndBuild(
            StringBuilder()
                .append(super.toString())
                .append("{ location = "),
            location,
            " }",
        )
    }
}
