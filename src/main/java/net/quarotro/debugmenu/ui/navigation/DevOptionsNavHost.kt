/*
 * Builds a small navigation graph of string routes for the developer options, with the debug menu
 * as its start destination. The menu's click callbacks push the three sub-screen routes onto one
 * nav controller. The feature-flag and string-field screens get the controller's pop as their back
 * action. The key-value store and config entries passed in here are shared by the menu and both of
 * those screens.
 */
package net.quarotro.debugmenu.ui.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.collections.immutable.ImmutableSet
import net.quarotro.rally.spectator.RallySpectator
import unnamed.ComposeFlavorTheme
import unnamed.ConfigEntry
import unnamed.DebugMenuScreen
import unnamed.FeatureFlagsScreen
import unnamed.KeyValueStore
import unnamed.showConfigScreen

/**
 * The developer options: the debug menu, and from it the feature flags, the string fields and the
 * rally spectator. Back on a sub-screen pops it; back on the menu calls [onBackPress].
 */
@Composable
fun DevOptionsNavHost(
    configBehavior: KeyValueStore,
    allFields: ImmutableSet<ConfigEntry>,
    onAttestationSecretClick: () -> Unit,
    attestationSecret: String,
    onBackPress: () -> Unit,
) {
    // The controller is remembered, so its back stack survives recomposition; every navigate and
    // pop below goes through this one instance.
    val navController = rememberNavController()
    ComposeFlavorTheme {
        // Route strings here must match the ones passed to navigate exactly; navigating to a route
        // not declared in this graph throws at runtime.
        NavHost(navController = navController, startDestination = "debug_menu_route") {
            composable("debug_menu_route") {
                // hiltViewModel() inside a composable destination is scoped to that destination's
                // back-stack entry, so the menu's view model is kept while a sub-screen sits on
                // top of it.
                DebugMenuScreen.DebugMenu(
                    viewModel = hiltViewModel(),
                    configBehavior = configBehavior,
                    onFeatureFlagsClick = { navController.navigate("debug_feature_flags_route") },
                    onStringFieldsClick = { navController.navigate("debug_string_field_viewer_route") },
                    onAttestationSecretClick = onAttestationSecretClick,
                    attestationSecret = attestationSecret,
                    onRallySpectatorClick = { navController.navigate("debug_rally_spectator_route") },
                    onBackPress = onBackPress,
                )
            }
            composable("debug_feature_flags_route") {
                FeatureFlagsScreen(configBehavior, allFields, { navController.popBackStack() })
            }
            composable("debug_string_field_viewer_route") {
                showConfigScreen(configBehavior, allFields, { navController.popBackStack() })
            }
            // The spectator gets no back callback; leaving it relies on system back, which the
            // NavHost handles by popping this entry.
            composable("debug_rally_spectator_route") {
                RallySpectator()
            }
        }
    }
}
