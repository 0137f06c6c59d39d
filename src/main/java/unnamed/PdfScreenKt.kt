/*
 * Builds a PDF viewing screen from a PdfViewerState. PdfScreen wraps the content in a Scaffold
 * with a back-button top bar and hands the padded area to PdfViewerContent, which stacks a loader,
 * the remote document and a download button. The state is only read here: loading and URL changes
 * must come from the caller, and user actions flow back out through the onBackClicked,
 * onDownloadClicked and loadingCompleted callbacks.
 */
@file:JvmName("PdfScreenKt")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.rajat.pdfviewer.compose.PdfRendererViewCompose
import net.quarotro.android.R
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.RallyLoader
import net.quarotro.rally.components.RallyLoaderStyle

@Composable
fun DownloadPdfButton(
    state: PdfViewerState,
    onDownloadClicked: () -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .testTag("button_download_pdf")
    ) {
        PrimaryButton(
            text = stringResource(id = R.string.download_pdf),
            modifier = Modifier.weight(1f),
            state = if (state.isLoading) RallyButtonState.DISABLED else RallyButtonState.ENABLED,
            onClick = { onDownloadClicked() }
        )
    }
}

@Composable
fun PdfViewerContent(
    state: PdfViewerState,
    onDownloadClicked: () -> Unit,
    loadingCompleted: () -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier
    ) {
        // The loader and the document are independent: both show while a known URL is still loading
        if (state.isLoading) {
            RallyLoader(
                modifier = Modifier.fillMaxSize().testTag("loading_state"),
                style = RallyLoaderStyle.Default
            )
        }

        val url = state.url
        // With no URL, neither the viewer nor the download button is composed, so at most the
        // loader shows.
        if (url != null) {
            // PDF viewer for the remote document
            PdfRendererViewCompose(
                url = url,
                lifecycleOwner = LocalLifecycleOwner.current,
                statusCallBack = PdfViewerCallbacks(loadingCompleted)
            )

            DownloadPdfButton(
                state = state,
                onDownloadClicked = onDownloadClicked,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}

@Composable
fun PdfScreen(
    state: PdfViewerState,
    onBackClicked: () -> Unit,
    onDownloadClicked: () -> Unit,
    loadingCompleted: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered across recompositions and starting closed; it is only handed to the top bar here.
    val drawerState = rememberDrawerState(DrawerValue.Closed)

    Scaffold(
        topBar = {
            BaseScreenSubtitle(
                title = state.screenTitle?.let { stringResource(id = it) }.orEmpty(),
                backBtn = true,
                drawerState = drawerState,
                onBackBtnClicked = onBackClicked
            )
        },
        content = { contentPaddings ->
            PdfViewerContent(
                state = state,
                onDownloadClicked = onDownloadClicked,
                loadingCompleted = loadingCompleted,
                modifier = Modifier.padding(contentPaddings)
            )
        }

    )
}
