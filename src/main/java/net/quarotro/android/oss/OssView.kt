/*
 * Draws the open-source license screen: a collapsing large top bar with a close button over a body
 * that shows an error, a loading indicator or the artifact list. LicenseView starts in the loading
 * state, fetches the grouped artifacts once in a launched effect and swaps in success or failure.
 * ArtifactList flattens the sections into one list whose rows open a license URL.
 */
package net.quarotro.android.oss

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.io.IOException
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.rally.components.list.LazyRallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.ErrorMessage
import net.quarotro.android.oss.Loading
import unnamed.LocalColorPalette
import unnamed.LocalIcons
import unnamed.ViewArtifact

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OssScreen(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    // The same behavior object is connected to the Scaffold's nested scroll and passed to the bar
    // as its scrollBehavior, so scrolling the list collapses the bar.
    val topBarState = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    Scaffold(
        modifier = modifier.nestedScroll(topBarState.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                title = { Text(text = stringResource(R.string.oss_title)) },
                navigationIcon = {
                    IconButton(onClick = onClose) {
                        Icon(painter = painterResource(R.drawable.ic_back), contentDescription = "Close")
                    }
                },
                scrollBehavior = topBarState,
            )
        },
        contentColor = LocalColorPalette.current.surface,
        content = { LicenseView() }
    )
}

@Composable
internal fun LicenseView(
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Remembering the repository keeps one instance per composition, so the effect keyed on it
    // runs once and does not run again on each recomposition.
    val repository = remember { OpenSourceLicenseRepository(context) }
    val viewState = remember { mutableStateOf(OssViewState()) }

    LaunchedEffect(repository) {
        // If the composable leaves composition before loading ends, the effect is cancelled and
        // the state is never assigned.
        viewState.value = try {
            OssViewState(viewState = LoadState.Success(repository.getGroupedArtifacts()))
        } catch (ioe: IOException) {
            // Only IOException becomes a Failed state, and a null message becomes an empty string.
            OssViewState(viewState = LoadState.Failed(errorMessage = ioe.localizedMessage ?: ""))
        }
    }

    Row(
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Loading comes from OssViewState's default, so the indicator shows until the effect
        // assigns a result.
        when (val state = viewState.value.viewState) {
            is LoadState.Failed -> ErrorMessage(errorMessage = state.errorMessage)
            is LoadState.Loading -> Loading()
            is LoadState.Success -> ArtifactList(state.data)
        }
    }
}

@Composable
internal fun ArtifactList(
    groupedArtifacts: ImmutableMap<String, ImmutableList<ViewArtifact>>,
    modifier: Modifier = Modifier
) {
    val uriHandler = LocalUriHandler.current

    // Section keys are dropped here: rows from every section are joined in map order into one flat
    // list with no headers.
    LazyRallyList(
        items = groupedArtifacts.flatMap { artifacts ->
            artifacts.value.map { artifact ->
                val onArtifactClick = remember(uriHandler) {
                    uriHandler::openUri
                }

                val title = RallyListItem.Title.Text(artifact.name, null)

                RallyListItem.Basic(
                    leadingSlot = null,
                    title = title,
                    iconRes = LocalIcons.current.chevronRight,
                    onClick = remember(onArtifactClick, artifact) {
                        {
                            // Only the first license's URL is opened, so an artifact with no
                            // licenses or a null URL does nothing when clicked.
                            val url = artifact.licenses.firstOrNull()?.url
                            if (url != null) onArtifactClick(url)
                        }
                    },
                )
            }
        }.toImmutableList(),
        modifier = modifier.fillMaxSize().padding(horizontal = 16.dp)
    )
}
