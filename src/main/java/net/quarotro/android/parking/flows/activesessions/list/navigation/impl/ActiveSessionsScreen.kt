/*
 * Renders the active sessions list for one back stack entry. It gets the analytics view model from
 * the navigation contract and merges every provider's item flow into one sorted StateFlow scoped
 * to that view model. It collects that flow with lifecycle awareness and passes the items, a
 * banner flag from the route argument and a close callback to ActiveSessionsListPage. Caching is
 * done by hand through the composer's remembered slots, so both cached values must be read in the
 * same order on every composition.
 */
package net.quarotro.android.parking.flows.activesessions.list.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.parking.flows.activesessions.list.ui.ActiveSessionsListPage
import unnamed.ActiveSessionsContentProvider
import unnamed.OngoingParkingAnalytics
import unnamed.BottomSheetContract
import androidx.compose.animation.AnimatedContentScope
import unnamed.ItemSortComparator
import unnamed.ItemSorter
import kotlinx.collections.immutable.ImmutableList
import unnamed.NavDefaults
import kotlinx.collections.immutable.toImmutableList
import unnamed.requireBoolean
import androidx.navigation.NavBackStackEntry

internal class ActiveSessionsScreen(val sessionsNav: ActiveSessionsContentProvider) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val composer = currentComposer
        // The provider handed in must also implement BottomSheetContract, as ActiveSessionsNavImpl
        // does, or this cast throws ClassCastException.
        val navigation = sessionsNav as BottomSheetContract
        val viewModel: OngoingParkingAnalytics = navigation.getContent()
            .invoke(composer, 0)

        // This is the boolean that navigateToSessionsRoute binds into the route.
        val refreshEnabled = NavDefaults.defaultArg.requireBoolean(entry)
        val providers = navigation.getItems()
        // The non-short-circuit or runs both changed checks on every pass, which keeps the
        // composer's slot reads in the same order.
        val state = (composer.changed(viewModel) or composer.changed(providers)).let { changed_param ->
            val rememberedValue = composer.rememberedValue()
            // The state flow is rebuilt on first composition (Empty slot) or when the view model
            // or provider list changed.
            if (changed_param || rememberedValue == Composer.Empty) {
                // The initial value flattens each provider's current items and sorts them with the
                // same comparator as the combined flow, so the first frame matches later
                // emissions. For example, providers holding one and two items start as one sorted
                // three-item list. WhileSubscribed stops the upstream flows while nothing
                // collects.
                navigation.getItems().let { currentProviders ->
                    currentProviders
                        .map { it.items }
                        .let { flows ->
                            // Combine the state flows from all active session providers into a single stateful flow
                            GenerateStateCombinedFlow(flows.toTypedArray(), viewModel)
                        }
                        .stateIn(
                            scope = viewModel.viewModelScope,
                            started = SharingStarted.WhileSubscribed(),
                            initialValue = currentProviders
                                .map { it.items.value }
                                .flatten()
                                .sortedWith(ItemSortComparator())
                                .toImmutableList(),
                        )
                }.also { stateFlow -> composer.updateRememberedValue(stateFlow) }
            } else {
                // Otherwise the flow cached on an earlier composition is reused.
                rememberedValue
            }
        }

        // The remembered slot is untyped, so the flow is cast back to its element type before
        // collection.
        val collectAsStateWithLifecycle = (state as StateFlow<ImmutableList<ItemSorter.Item>>).collectAsStateWithLifecycle().value

        // changedInstance compares by identity, so the dismiss reference is cached and reused
        // until a different navigation object arrives. This keeps the onClose lambda stable across
        // recompositions.
        val changed = composer.changedInstance(navigation)
        val rememberedValue = composer.rememberedValue()
        if (changed || rememberedValue == Composer.Empty) {
            navigation::dismissEntireFlow.also { composer.updateRememberedValue(it) }
        } else {
            rememberedValue
        }.let { dismiss ->
            ActiveSessionsListPage(
                tracking = viewModel,
                onClose = dismiss as () -> Unit,
                showBanner = refreshEnabled,
                sessions = collectAsStateWithLifecycle,
            )
        }
    }
}
