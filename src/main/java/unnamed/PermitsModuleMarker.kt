/*
 * Empty class that only carries a deprecation notice.
 */
package unnamed

@Deprecated(
    "Another permits module got created \n" +
        "        and shall be standard when we remove all the logic to the permit module"
)
class PermitsModuleMarker
