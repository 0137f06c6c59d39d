/*
 * Lays out the permits screen as a horizontally centered column inset by the padding given to
 * invoke: a text top bar with a back arrow, a 16 dp gap, then the Permits content.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.R
import net.quarotro.android.permits.Permits
import net.quarotro.rally.components.TopBarMode

/**
 * height is the scroll behavior handed to the top bar, and content is the action run when its back
 * arrow is clicked.
 */
class PermitsTopBarContent(private val height: TopAppBarScrollBehavior, private val content: () -> Unit) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is read from a string resource during composition and shown in the Dynamic
            // top bar mode.
            val topBarConfig = TopBarConfig.Text(
                title = stringResource(id = R.string.permits_container_title),
                mode = TopBarMode.Dynamic,
            )
            TopBar(
                scrollBehavior = height,
                config = topBarConfig,
                showBackArrow = true,
                onBackClick = content
            )
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            Permits()
        }
    }
}
