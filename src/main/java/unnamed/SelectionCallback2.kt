/*
 * Fun interface, so a lambda can receive the id and nullable value.
 */
package unnamed

public fun interface SelectionCallback2 {
    public fun onSelected(
        id: Long,
        value: String?,
    )
}
