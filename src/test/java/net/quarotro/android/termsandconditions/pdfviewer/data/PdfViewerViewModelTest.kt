/*
 * Tests PdfViewerViewModel with a hand-written repository and a PhoneUserHelper proxy. The
 * repository's terms fetch and accept throw AssertionError, so only the two link calls may be
 * used, and each of those records its kind and language in asked. The phone helper answers
 * getCountry with Sweden and null for everything else; actions are submitted, the main looper
 * drained, and then viewState read.
 */
package net.quarotro.android.termsandconditions.pdfviewer.data

import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import net.quarotro.android.R
import net.quarotro.android.termsandconditions.model.PrivacyLinkResponse
import net.quarotro.android.termsandconditions.model.TermsLinkResponse
import net.quarotro.android.termsandconditions.model.TermsResponse
import net.quarotro.android.termsandconditions.pdfviewer.PdfType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response
import unnamed.CountryRegistry
import unnamed.PdfViewerState
import unnamed.PhoneUserHelper
import unnamed.TermsAndConditionsRepository

/** The privacy policy and terms PDF page: its title, the document link asked for the user's country, and a failed load. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PdfViewerViewModelTest {

    private val asked = mutableListOf<String>()
    /**
     * When true, the privacy link call answers 503; the terms link call always succeeds.
     */
    private var refused = false

    private val viewModel = run {
        val repo = object : TermsAndConditionsRepository {
            override suspend fun getTermsAndConditions(language: String): Response<TermsResponse> = throw AssertionError()
            override fun acceptTermsAndConditions() = throw AssertionError()
            override suspend fun getPrivacyLink(language: String): Response<PrivacyLinkResponse> {
                asked += "privacy $language"
                // The refusal carries an empty body with no media type.
                return if (refused) Response.error(503, "".toResponseBody(null)) else Response.success(PrivacyLinkResponse("https://x.test/privacy.pdf"))
            }
            override suspend fun getTermsLink(language: String): Response<TermsLinkResponse> {
                asked += "terms $language"
                return Response.success(TermsLinkResponse("https://x.test/terms.pdf"))
            }
        }
        val phone = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PhoneUserHelper::class.java)) { _, m, _ ->
            if (m.name == "getCountry") CountryRegistry.sweden else null
        } as PhoneUserHelper
        // Unconfined dispatchers run the loading in the caller until its first suspension.
        PdfViewerViewModel(repo, phone, Dispatchers.Unconfined, Dispatchers.Unconfined)
    }

    private fun send(vararg actions: PdfViewerAction): PdfViewerState {
        // All actions are submitted before the looper drains, so the state read reflects every one
        // of them in order.
        actions.forEach { viewModel.submitAction(it) }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.viewState.value
    }

    @Test
    fun eachTypeShowsItsTitleAndTheLinkAskedForTheUsersCountry() {
        // With privacy alone, the state holds the privacy title and link and the constructor
        // defaults for everything else.
        assertEquals(PdfViewerState(R.string.privacy_policy_screen_title, "https://x.test/privacy.pdf"), send(PdfViewerAction.PdfTypeAction(PdfType.PRIVACY)))
        // The terms case also sends LoadingCompleted and expects isLoading false, while the
        // privacy state above keeps the constructor's default.
        assertEquals(PdfViewerState(R.string.terms_conditions_screen_title, "https://x.test/terms.pdf", isLoading = false),
            send(PdfViewerAction.PdfTypeAction(PdfType.TERMS), PdfViewerAction.LoadingCompleted))
        // Both links were asked in submission order with se, the language the view model takes
        // from the phone helper's country.
        assertEquals(listOf("privacy se", "terms se"), asked)
    }

    @Test
    fun aRefusedLinkIsAnErrorWithoutALink() {
        refused = true
        // A refused privacy link keeps the title but gives no URL and sets isError.
        assertEquals(PdfViewerState(R.string.privacy_policy_screen_title, null, isError = true), send(PdfViewerAction.PdfTypeAction(PdfType.PRIVACY)))
    }
}
