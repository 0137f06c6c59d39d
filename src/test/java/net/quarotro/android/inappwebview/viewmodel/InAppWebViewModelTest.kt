/*
 * Builds InAppWebViewModel around a target address, a one-time code repository whose API returns
 * "code-1", and a runtime configuration naming two back-end hosts. It then reads the page address
 * the view model settles on. The token query parameter on that address shows whether the code was
 * attached.
 */
package net.quarotro.android.inappwebview.viewmodel

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.RuntimeConfiguration
import net.quarotro.android.jwt.AuthState
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.onetimecode.OneTimeCodeRepositoryImpl
import net.quarotro.android.onetimecode.networking.models.ApiOneTimeCodeResponse
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response
import unnamed.OneTimeCodeApi

/** The in-app web page's address: the one-time code goes only to the app's own hosts. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class InAppWebViewModelTest {

    /**
     * A fresh view model per call, so each address is resolved from its own SavedStateHandle entry
     * under paramUrl.
     */
    private fun pageFor(url: String): Uri {
        // Token state is fixed to UnAuthenticated, and the code is still attached for the
        // configured host.
        val tokens = object : TokenRepository {
            override fun state(): StateFlow<AuthState> = MutableStateFlow(AuthState.UnAuthenticated)
        }
        val api = object : OneTimeCodeApi {
            override suspend fun requestOneTimeCode(refreshToken: RequestBody): Response<ApiOneTimeCodeResponse> =
                Response.success(ApiOneTimeCodeResponse("code-1"))
        }
        val viewModel = InAppWebViewModel(
            SavedStateHandle(mapOf("paramUrl" to url)),
            OneTimeCodeRepositoryImpl(tokens, api),
            RuntimeConfiguration(0L, "https://app-bff.usa.example", "https://app-bff.australia.example", null, null, null),
        )
        // Lets the view model's main-thread work finish before uiState is read; the !! expects
        // getData() to be non-null by then.
        shadowOf(Looper.getMainLooper()).idle()
        return Uri.parse(viewModel.uiState.value.getData()!!.url)
    }

    @Test
    fun aPageOnAForeignHostOpensWithoutTheOneTimeCodeWhileTheRealmsPageGetsIt() {
        // A host not named in the configuration gets no token parameter, while a configured host
        // gets token=code-1.
        assertNull(pageFor("https://other.example/page").getQueryParameter("token"))
        assertEquals("code-1", pageFor("https://app-bff.usa.example/page").getQueryParameter("token"))
    }
}
