package unnamed

/**
 * Interface for creating icons from int ids, with an optional list of extra ints.
 */
@Deprecated("")
interface IconSet {

    fun createIcon(int: Int, vararg plural: Int): FlowableFilter

    fun createSimpleIcon(int: Int): FlowableFilter

    fun setStyle(style: AnalyticsEvent3)
}
