/*
 * Connects callers to the account selector flow. A composable gets the navigation object, an
 * extension opens the selector with input data, and a back-stack-entry extension collects the
 * String result written into that entry's saved state. The result is read and cleared under the
 * same key, so each written value is handed over once.
 */
package net.quarotro.android.account.selector.navigation

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import net.quarotro.android.account.selector.navigation.impl.rememberAccountSelectionFlowNavigationImpl
import net.quarotro.android.navigation.NavRoute

/**
 * Handle results as appropriate for your needs. The type in [NavBackStackEntry.savedStateHandle] should be String,
 * that is, the value is saved by the navigation event hosting the account selector.
 */
@SuppressLint("ComposableNaming")
@Composable
fun NavBackStackEntry.handleAccountSelectorResults(
    onAccountSelect: (String) -> Unit,
    key: String? = "selected_account"
) {
    // A null key falls back to the same default, so passing null behaves like omitting the
    // argument.
    val resultKey = key ?: "selected_account"

    // The effect restarts whenever the handle or the callback instance changes, so passing a new
    // lambda on each recomposition relaunches collection.
    LaunchedEffect(savedStateHandle, onAccountSelect) {
        // Every emission, including the initial null, removes the key; nulls are then dropped and
        // only non-null values reach the callback.
        savedStateHandle
            .getStateFlow<String?>(resultKey, null)
            // Extracting data and priming for the next navigation
            .onEach { savedStateHandle.remove<String>(resultKey) }
            .filterNotNull()
            .collect { onAccountSelect(it) }
    }
}

@Composable
fun rememberAccountSelectionFlowNavigation(
    navController: NavController,
    seedRoute: NavRoute
): AccountSelectionFlowNavigation {
    return rememberAccountSelectionFlowNavigationImpl(
        seedRoute = seedRoute,
        navController = navController,
    )
}

/**
 * By default only the MOP_IS_VALID constraint is passed; an empty set passes none.
 */
fun AccountSelectionFlowNavigation.openAccountSelector(
    input: String?,
    title: String? = null,
    canChooseAllAccounts: Boolean = false,
    isRemoveAccountAvailable: Boolean = false,
    constraints: Set<AccountSelectionFlowNavigation.InputData.AccountSelectorConstraint> = setOf(
        AccountSelectionFlowNavigation.InputData.AccountSelectorConstraint.MOP_IS_VALID,
    ),
) {
    open(
        data = AccountSelectionFlowNavigation.InputData(
            selectorSource = input,
            selectedAccountId = title,
            persistParking = canChooseAllAccounts,
            persistCharging = isRemoveAccountAvailable,
            constraints = constraints,
        ),
    )
}
