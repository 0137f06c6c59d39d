package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * Full-screen prompt for a required update: the app icon, a title and a description at the top,
 * and one button at the bottom that starts the update.
 */
@Composable
fun SystemUpdateDialog(
    title: String,
    description: String,
    buttonText: String,
    icon: Painter?,
    onClick: () -> Unit,
) {
    Scaffold { innerPadding ->
        // 16 on the start, top and end, and 48 at the bottom, on top of the scaffold's padding.
        ConstraintLayout(
            Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 48.dp),
        ) {
            val (content, button) = createRefs()
            Column(Modifier.constrainAs(content) { top.linkTo(parent.top) }) {
                // Without an icon, the image and its spacer are both left out, so the title sits
                // at the top.
                if (icon != null) {
                    Image(icon, "Image", Modifier.size(48.dp))
                    Spacer(Modifier.size(16.dp))
                }
                Text(title, style = LocalAppTypography.current.title)
                Spacer(Modifier.size(16.dp))
                Text(description, style = LocalAppTypography.current.body)
            }
            ActionButton(Modifier.constrainAs(button) { bottom.linkTo(parent.bottom) }, buttonText, onClick)
        }
    }
}
