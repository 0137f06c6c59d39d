/*
 * The constructor value picks the action: 0 only casts to Offset, 1 emits a list as an Observable,
 * 2 sets a default type, and any other value sets a required non-nullable type.
 */
package unnamed

import rx.Observable

class DispatchFunction6(private val value: Int) : Function1<Any?, Any> {
	override fun invoke(p1: Any?): Any {
		return when (value) {
			0 -> {
				p1 as Offset
				Unit
			}
			1 -> Observable.from(p1 as List<*>)
			2 -> {
				val navArgument = p1 as ValueHolder8
				navArgument.setType(NavValueType.defaultType)
				Unit
			}
			else -> {
				val navArgument = p1 as ValueHolder8
				navArgument.setType(NavValueType.requiredType)
				navArgument.builder.isNullable = false
				Unit
			}
		}
	}
}
