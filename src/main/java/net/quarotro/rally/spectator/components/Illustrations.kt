/*
 * Shows each illustration of the current set as a 160dp image under a small title, in a vertically
 * scrolling column. The pairs of name and drawable id come from reflection over the non-static int
 * fields of the Illustrations class. Each value is read from the set instance, and remember caches
 * the list for each set value.
 */
package net.quarotro.rally.spectator.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import unnamed.ComponentCodeName
import unnamed.Illustrations
import unnamed.LocalAppTypography
import unnamed.LocalRallyIllustrations

/**
 * The illustrations page of the catalogue: each illustration of the set ([LocalRallyIllustrations])
 * under its name.
 */
@Composable
fun IllustrationsPreview() {
    val illustrations = LocalRallyIllustrations.current
    val named = remember(illustrations) {
        Illustrations::class.java.declaredFields
            .filter { it.type == Int::class.javaPrimitiveType && !java.lang.reflect.Modifier.isStatic(it.modifiers) }
            .map { field -> field.isAccessible = true; field.name to field.getInt(illustrations) }
    }
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
    ) {
        Spacer(Modifier.height(16.dp))
        ComponentCodeName("LocalRallyIllustrations")
        // Each entry has its own 16dp gap above its title, so the first gap after the code name
        // matches the gaps between entries.
        named.forEach { (name, illustration) ->
            Spacer(Modifier.height(16.dp))
            Text(name, style = LocalAppTypography.current.titleSmall)
            Image(painterResource(illustration), contentDescription = name, modifier = Modifier.size(160.dp))
        }
        Spacer(Modifier.height(16.dp))
    }
}
