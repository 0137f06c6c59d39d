package unnamed

/**
 * A nullable [value] together with its [source]
 */
interface ResultSource2<L, CK> {
    /**
     * The source of the value
     */
    val source: ActionResult2<*, *, *>

    /**
     * The value of the result
     */
    val value: L?
}
