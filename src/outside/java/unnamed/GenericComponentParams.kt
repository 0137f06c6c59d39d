/*
 * Data class wrapping one CommonComponentParams; its equality and copy follow that value.
 */
package unnamed

data class GenericComponentParams(
    val commonComponentParams: CommonComponentParams
)
