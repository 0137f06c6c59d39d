package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

class PlugFilterHandler(
	val target: Any?,
	val type: Int,
) : Function1<Any?, Unit> {

	override fun invoke(p1: Any?) {
		when (type) {
			0 -> {
				// Type 0 has the legacy flag picker's new adapter highlight the presenter's selected
				// country. The other type (the charging plug list's search filter), which nothing
				// builds, stands in src/outside/java/unnamed/PlugFilterHandler.2.kt; its logic is ChargingPlugListActions'
				// onSearchQueryChanged.
				val owner = target as FlagPickerPresenter
				val adapter = p1 as FlagPickerAdapter
				adapter.highlightMatches(owner.errorMessage.getValue())
			}
		}
	}
}
