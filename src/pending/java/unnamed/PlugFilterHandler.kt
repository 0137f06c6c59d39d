package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.flow.update
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.pluglist.PlugListViewModel

class PlugFilterHandler(
	val target: Any?,
	val type: Int,
) : Function1<Any?, Unit> {

	override fun invoke(p1: Any?) {
		when (type) {
			0 -> {
				// Type 0 pushes the owner's current items into the adapter.
				val owner = target as ListOwner
				val adapter = p1 as ItemAdapter
				adapter.submit(owner.items.current())
			}
			else -> {
				val actions = target as ChargingPlugListActions
				val filter = p1 as String
				val plugListViewModel: PlugListViewModel = actions.viewModel
				plugListViewModel.filterString = filter
				val state = plugListViewModel.state
				val plugs = (state.value as PlugListState).plugs
				val arrayList = ArrayList<Any?>()
				// Matching is case-sensitive substring search; plugs with no name never match, and
				// an empty filter keeps every named plug.
				for (item in plugs) {
					val name = (item as PlugStatusInfo).name
					if (name != null && name.contains(filter)) {
						arrayList.add(item)
					}
				}
				val additionalPlugs = (state.value as PlugListState).additionalPlugs
				val arrayList2 = ArrayList<Any?>()
				for (item in additionalPlugs) {
					val name = (item as PlugStatusInfo).name
					if (name != null && name.contains(filter)) {
						arrayList2.add(item)
					}
				}
				// Both filtered lists and the filter text are written in one update, so observers
				// never see them out of step.
				plugListViewModel.mutableState.update {
					(it as PlugListState).copy(
						filteredPlugs = arrayList,
						filteredAdditionalPlugs = arrayList2,
						filterString = filter,
					)
				}
			}
		}
	}
}
