/*
 * Renders a vertically scrolling, padded column that shows the badge component once for each enum
 * constant, with the component's code name as the heading.
 */
package net.quarotro.rally.spectator.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.BadgeType
import unnamed.Badge
import unnamed.ComponentCodeName

/**
 * The badges page of the catalogue: one [Badge] of each [BadgeType], labelled with the type's name.
 */
@Composable
fun BadgesPreview() {
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
    ) {
        Spacer(Modifier.height(16.dp))
        ComponentCodeName("Badge")
        // Goes through BadgeType.entries in declaration order, so adding a constant adds a row
        // here. The label is the constant's own name, so BadgeType.NEW is shown as NEW.
        BadgeType.entries.forEach { type ->
            Spacer(Modifier.height(16.dp))
            Badge(type.name, type)
        }
        Spacer(Modifier.height(16.dp))
    }
}
