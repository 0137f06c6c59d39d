/*
 * Builds the icons page by reading the current icon set through reflection. Each non-static int
 * field of AccountIconResources becomes a pair of name and resource id, with the value read from
 * the set instance. Each pair is drawn as a 24dp icon next to its name in a vertically scrolling
 * column. The pairs are worked out once for each icon-set value and reused across recompositions.
 */
package net.quarotro.rally.spectator.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import unnamed.AccountIconResources
import unnamed.ComponentCodeName
import unnamed.LocalAppTypography
import unnamed.LocalIcons

/**
 * The icons page of the catalogue: every icon of the rally icon set ([LocalIcons]) beside its name.
 */
@Composable
fun IconsPreview() {
    val icons = LocalIcons.current
    // The set's fields are its icons; each name is the field's name.
    val named = remember(icons) {
        // Static fields are skipped, so only values that belong to the icons instance are listed.
        // Only primitive int fields qualify; a field of any other type is left out.
        AccountIconResources::class.java.declaredFields
            .filter { it.type == Int::class.javaPrimitiveType && !java.lang.reflect.Modifier.isStatic(it.modifiers) }
            .map { it.name to it.getInt(icons) }
    }
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
    ) {
        Spacer(Modifier.height(16.dp))
        ComponentCodeName("LocalIcons")
        Spacer(Modifier.height(16.dp))
        named.forEach { (name, icon) ->
            Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                // The field name serves as the content description as well as the visible label.
                Icon(painterResource(icon), contentDescription = name, modifier = Modifier.size(24.dp))
                Text(name, Modifier.padding(start = 16.dp), style = LocalAppTypography.current.bodyMedium)
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}
