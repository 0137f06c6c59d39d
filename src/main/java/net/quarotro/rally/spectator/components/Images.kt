/*
 * Lists the current flavour's image set by reflecting over the getters of FlavorIconSet rather
 * than its fields. Every no-argument int getter whose name starts with get is called on the set.
 * Each result is shown as a 48dp image beside a property-style name. The pairs are sorted and
 * cached for each set value with remember, then drawn in a vertically scrolling column.
 */
package net.quarotro.rally.spectator.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import unnamed.ComponentCodeName
import unnamed.FlavorIconSet
import unnamed.LocalAppTypography
import unnamed.LocalIconSet

/**
 * The images page of the catalogue: each image of the flavour's set ([LocalIconSet]) beside its name.
 */
@Composable
fun ImagesPreview() {
    val images = LocalIconSet.current
    // The set's images are its Int getters; each name is the getter's property name.
    val named = remember(images) {
        FlavorIconSet::class.java.declaredMethods
            .filter { it.returnType == Int::class.javaPrimitiveType && it.parameterCount == 0 && it.name.startsWith("get") }
            .sortedBy { it.name }
            .map { it.name.removePrefix("get").replaceFirstChar(Char::lowercaseChar) to it.invoke(images) as Int }
    }
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
    ) {
        Spacer(Modifier.height(16.dp))
        ComponentCodeName("LocalIconSet")
        Spacer(Modifier.height(16.dp))
        named.forEach { (name, image) ->
            Row(Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(image), contentDescription = name, modifier = Modifier.size(48.dp))
                Text(name, Modifier.padding(start = 16.dp), style = LocalAppTypography.current.bodyMedium)
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}
