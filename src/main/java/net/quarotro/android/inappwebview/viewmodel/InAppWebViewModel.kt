/*
 * Builds the URL the web view loads. Started from init, it adds the device language and, for the
 * app's own hosts only, a one-time code. It then moves uiState from Loading to Content or Error,
 * once. IOException and IllegalStateException become Error, and other exceptions are not caught
 * here.
 */
package net.quarotro.android.inappwebview.viewmodel

import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.launch
import net.quarotro.android.RuntimeConfiguration
import net.quarotro.android.inappwebview.ui.InAppWebActivityDeeplink.InAppWebActivityDeeplinkIntent.EMAIL_VERIFICATION_URL
import net.quarotro.android.onetimecode.OneTimeCodeRepositoryImpl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.ActionResult2
import androidx.lifecycle.ViewModel
import unnamed.InAppWebViewState

class InAppWebViewModel(
    savedStateHandle: SavedStateHandle,
    private val oneTimeCodeRepo: OneTimeCodeRepositoryImpl,
    private val configuration: RuntimeConfiguration,
) : ViewModel() {

    /**
     * These are the same key names the activity uses for its intent extras.
     */
    private val url: String? = savedStateHandle["paramUrl"]
    private val closeParam: String? = savedStateHandle["paramClose"]

    private val _uiState = mutableStateOf<ActionResult2<Unit, InAppWebViewState, Throwable>>(ActionResult2.Loading(Unit))
    val uiState: State<ActionResult2<Unit, InAppWebViewState, Throwable>> get() = _uiState

    init {
        viewModelScope.launch { prepareUrlWithOneTimeCode() }
    }

    private suspend fun prepareUrlWithOneTimeCode() {
        val baseUrl = url
        // Without a URL it fails at once, and no code is fetched.
        if (baseUrl == null) {
            _uiState.value = ActionResult2.Error(IllegalStateException("No URL provided"))
            return
        }

        val result: ActionResult2<Unit, InAppWebViewState, Throwable> = try {
            // The code signs the account in, so only the app's own hosts (its realms and the e-mail verification
            // page) get it; the host is read as the web view reads it.
            val ownHosts = listOf(configuration.mainRealmUrl, configuration.auRealmUrl, EMAIL_VERIFICATION_URL)
                .mapNotNull { it.toHttpUrlOrNull()?.host }
            // A URL that can't be parsed has a null host, which matches no entry, so it gets no
            // code.
            val token = if (baseUrl.toHttpUrlOrNull()?.host in ownHosts) oneTimeCodeRepo.getOneTimeCode() else null
            val final = Uri.parse(baseUrl)
                .buildUpon()
                .appendQueryParameter("lang", Locale.getDefault().language)
                .apply { if (token != null) appendQueryParameter("token", token) }
                .toString()
            // closeParam is passed on unchanged, null included.
            ActionResult2.Content(InAppWebViewState(final, closeParam))
        } catch (e: IOException) {
            ActionResult2.Error(e)
        } catch (e: IllegalStateException) {
            ActionResult2.Error(e)
        }

        _uiState.value = result
    }
}
