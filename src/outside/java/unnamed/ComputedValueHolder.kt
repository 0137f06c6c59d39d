/*
 * Defers a value: resolve runs the stored lambda with the given map as its receiver.
 */
package unnamed

data class ComputedValueHolder<out T>(private val compute: ImmutableMapMarker.() -> T) : Resolver<T> {
	override fun resolve(map: LocalValueMap): T = this.compute.invoke(map)
}
