/*
 * A factory building a FactoryHolder from a MarkerInterface4 and a ResultProvider, with one shared
 * FactoryHolder.Default exposed as DEFAULT.
 */
package unnamed

import kotlin.jvm.JvmField

interface ProviderFactory4 {
    fun create(markerInterface4: MarkerInterface4, resultProvider: ResultProvider): FactoryHolder

    companion object {
        @JvmField
        val DEFAULT: FactoryHolder.Default = FactoryHolder.Default()
    }
}
