/*
 * Reads the launching intent once on first creation to tell the view model which document to show,
 * then renders PdfViewerContent with Compose. A "PdfType" extra of "PRIVACY" or "TERMS" starts a
 * link fetch; otherwise a "FileUri" extra sets the url directly, and any other intent leaves the
 * initial state.
 */
package net.quarotro.android.termsandconditions.pdfviewer.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.airbnb.deeplinkdispatch.DeepLink
import net.quarotro.android.termsandconditions.pdfviewer.PdfType
import net.quarotro.android.termsandconditions.pdfviewer.data.PdfViewerAction
import net.quarotro.android.termsandconditions.pdfviewer.data.PdfViewerViewModel
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import unnamed.InjectableComponentActivity
import unnamed.PdfViewerContent

@DeepLink("acme://app/termspdfview")
class PdfViewerActivity : InjectableComponentActivity() {

    /**
     * The viewModels delegate returns the same instance across configuration changes.
     */
    private val viewModelHolder by viewModels<PdfViewerViewModel>()

    fun getViewModel(): PdfViewerViewModel = viewModelHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped on recreation, so the retained view model's state is not refetched or reset.
        if (savedInstanceState == null) {
            intent?.let {
                // PdfType is checked first, so an intent carrying both extras ignores FileUri;
                // matching is exact and case-sensitive.
                val pdfType = it.getStringExtra("PdfType")
                when {
                    pdfType == "PRIVACY" -> {
                        getViewModel().submitAction(PdfViewerAction.PdfTypeAction(PdfType.PRIVACY))
                    }
                    pdfType == "TERMS" -> {
                        getViewModel().submitAction(PdfViewerAction.PdfTypeAction(PdfType.TERMS))
                    }
                    it.hasExtra("FileUri") -> getViewModel().submitAction(PdfViewerAction.UrlSetAction(intent.getStringExtra("FileUri").toString()))
                }
            }
        }

        setContent {
            PdfViewerContent(this).invoke(currentComposer, 0)
        }
    }

    companion object {
        const val defaultFlag: Int = 0
    }
}
