@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.ImmutableList

/*
 * The add wallet page's top bar and pickers, written from its calls (AddWalletScreenKt: AddWalletContent's top bar,
 * AddWalletDropdownField's menu), in the way of the tree's top bar (TopBarKt2's TopBar) and picker (BannerSamples).
 */

/** A large top bar with [title] that collapses as the content scrolls ([scrollBehavior]); [navigationIcon] at its start. */
@Composable
fun RallyLargeTopAppBar(
    title: String,
    scrollBehavior: TopAppBarScrollBehavior,
    navigationIcon: @Composable () -> Unit,
) {
    LargeTopAppBar(
        title = { TextComposable(text = title, color = LocalColorPalette.current.onSurface) },
        navigationIcon = navigationIcon,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = LocalColorPalette.current.background,
            scrolledContainerColor = LocalColorPalette.current.background,
        ),
        scrollBehavior = scrollBehavior,
    )
}

/** The top bar's back arrow. */
@Composable
fun AppBarBackButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(id = LocalAccountIconResources.current.back),
            contentDescription = stringResource(R.string.acqu_topbar_back_button),
        )
    }
}

/**
 * A picker of [options] in its menu box: the picked option's name in a read-only field labelled [label]; the menu, open
 * while [expandedState] holds true, lists the options' names and hands the picked one's value to [onSelect], then closes.
 */
@Composable
fun ExposedDropdownMenuBoxScope.CountryDropdown(
    selectedOption: ListItem?,
    options: ImmutableList<ListItem>,
    label: String,
    expandedState: MutableState<Boolean>,
    onSelect: (String) -> Unit,
) {
    RallyOutlinedTextField(
        value = selectedOption?.display.orEmpty(),
        onValueChange = {},
        modifier = Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable).fillMaxWidth(),
        label = label,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value) },
        readOnly = true,
    )
    ExposedDropdownMenu(expanded = expandedState.value, onDismissRequest = { expandedState.value = false }) {
        options.forEach { option ->
            DropdownMenuItem(
                text = { Text(option.display) },
                onClick = {
                    onSelect(option.value)
                    expandedState.value = false
                },
            )
        }
    }
}
