/*
 * Resolves the help page URL and publishes it as a HelpState flow that starts at Loading. The anpr
 * deep link takes a URL straight from PhoneUserHelper. Any other entry fetches the URL from the
 * client for the user's country, and falls back to an Error state with a locally built URL when
 * the fetch throws IOException.
 */
package net.quarotro.android.mvp.activities

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.epclient.web.clients.QuaroTroClient
import androidx.lifecycle.ViewModel
import unnamed.CrashlyticsLogger
import unnamed.PhoneUserHelper
import kotlinx.coroutines.flow.MutableStateFlow

class HelpActivityViewModel(
    private val errorRecorder: CrashlyticsLogger,
    private val quaroTroClient: QuaroTroClient,
    private val phoneUserHelper: PhoneUserHelper,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val helpPageBaseUrl: String =
        "https://app-bff.europe.example/android/api/help/"

    private val uiState =
        MutableStateFlow<HelpState>(HelpState.Loading)

    /**
     * Read-only view of uiState; only this ViewModel changes the state.
     */
    val state = uiState.asStateFlow()

    init {
        val deepLinkUri = savedStateHandle.get<String>("deep_link_uri")
        when {
            // Matches by substring, so the plain help link, which lacks the anpr segment, goes to
            // the else branch.
            deepLinkUri?.contains("quarotro://navigate/help/anpr") == true -> {
                uiState.update {
                    HelpState.Success(
                        phoneUserHelper.helpPageUrl(phoneUserHelper.phone)
                    )
                }
            }

            else -> {
                // Launched in viewModelScope, so the fetch is cancelled when the ViewModel is
                // cleared.
                viewModelScope.launch {
                    try {
                        val url = getHelpPageUrl()
                        uiState.update { HelpState.Success(url = url) }
                    } catch (e: IOException) {
                        errorRecorder.logException(RuntimeException("Could not load help page url", e))
                        // The fallback URL is the base, then the upper-cased country ISO, then the
                        // device language: country it and language en give the base followed by
                        // IT/en.
                        uiState.update { state ->
                            HelpState.Error("$helpPageBaseUrl${phoneUserHelper.countryIso.uppercase(Locale.ROOT)}/${Locale.getDefault().language}")
                        }
                    }
                }
            }
        }
    }

    private suspend fun getHelpPageUrl(): String {
        return quaroTroClient.getHelpPageUrl(phoneUserHelper.countryIso)!!.helpPageUrl
    }
}
