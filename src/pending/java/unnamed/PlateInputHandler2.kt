package unnamed

/**
 * A query input whose state is exposed as a flow.
 */
interface PlateInputHandler2<T : Any> {
    val state: StateFlowWrapper<T>
    fun setQuery(str: String)
}
