/*
 * A deprecated interface that produces Flowable streams of AnalyticsEvent3 from integer arguments
 * and takes a style value.
 */
package unnamed

import io.reactivex.Flowable

@Deprecated("")
interface IconSet {

    fun createIcon(int: Int, vararg plural: Int): Flowable<AnalyticsEvent3>

    fun createSimpleIcon(int: Int): Flowable<AnalyticsEvent3>

    fun setStyle(style: AnalyticsEvent3)
}
