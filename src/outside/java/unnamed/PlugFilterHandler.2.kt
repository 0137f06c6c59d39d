// Piece of unnamed/PlugFilterHandler.kt (same directory); not compiled. The class in src/main holds its type 0 (the
// legacy flag picker's "ui-adapter" highlight step). This is
// the branch of invoke's `when (type)` after type 0, the charging plug list's search filter; it WAITS FOR the names
// it reads on ChargingPlugListActions / PlugListViewModel / PlugListState (viewModel, filterString, plugs,
// additionalPlugs, filteredPlugs ...), which main holds under other names (chargingPlugListHost, searchFilterString,
// fullAvailablePlugList ...).
package unnamed

// imports
import kotlinx.coroutines.flow.update
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.pluglist.PlugListViewModel

// branch of invoke's when (type), after type 0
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
