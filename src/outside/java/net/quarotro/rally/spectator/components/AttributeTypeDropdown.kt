/*
 * Renders an exposed dropdown that lets the user pick one AttrType entry. The caller owns both the
 * selected value and the expanded flag as MutableState, so this composable keeps no state of its
 * own and writes its changes back through them. Tapping the anchor field toggles the menu open or
 * closed. Choosing an item stores it and closes the menu, while a dismiss request closes it
 * without changing the selection.
 */
package net.quarotro.rally.spectator.components

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import unnamed.AppTheme
import unnamed.RallyOutlinedTextField

/**
 * Read-only dropdown for choosing an [AttrType].
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun AttributeTypeDropdown(
    modifier: Modifier,
    selectedAttrType: MutableState<AttrType>,
    expanded: MutableState<Boolean>
) {
    // onExpandedChange ignores the value it is given and flips the current flag, the same as the
    // field's own onClick.
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        modifier = modifier,
        onExpandedChange = {
            expanded.value = !expanded.value
        }
    ) {
        // The field is read-only and its onValueChange does nothing, so the text changes only
        // through selection. The label lowercases the entry name and capitalizes the first letter:
        // an entry named FOO_BAR shows as "Foo_bar".
        RallyOutlinedTextField(
            modifier = Modifier
                .menuAnchor(
                    MenuAnchorType.PrimaryNotEditable,
                    enabled = true
                ),
            readOnly = true,
            value = selectedAttrType.value.name.lowercase().capitalize(),
            label = "Attribute type",
            onValueChange = { },
            onClick = {
                expanded.value = !expanded.value
            },
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = expanded.value,
                )
            }
        )
        // Items follow AttrType.entries in declaration order. Clicking one writes the selection
        // first and then collapses the menu.
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = {
                expanded.value = false
            },
            content = {
                AttrType.entries.forEach { selectedOption ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = selectedOption.name.lowercase().capitalize(),
                                style = AppTheme.typography.bodyMedium,
                            )
                        },
                        onClick = {
                            selectedAttrType.value = selectedOption
                            expanded.value = false
                        },
                        contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
                    )
                }
            }
        )
    }
}
