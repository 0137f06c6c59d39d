/*
 * Produces the url a Custom Tab should open from saved navigation arguments. If the optional
 * placeholder argument is present, the view model starts in a loading state while a background
 * coroutine fetches a one-time code and puts it into the url template. That coroutine ends in
 * either the final url or an error. Without a placeholder, the template itself is the url. The UI
 * observes the read-only state flow.
 */
package net.quarotro.android.payments.chrometab.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.onetimecode.OneTimeCodeRepositoryImpl
import androidx.lifecycle.ViewModel
import unnamed.ChromeTabArguments
import unnamed.ViewState
import unnamed.getOptionalStringFromHandle
import unnamed.requireStringFromHandle

class ChromeTabViewModel(
    savedStateHandle: SavedStateHandle,
    private val oneTimeCodeRepo: OneTimeCodeRepositoryImpl,
) : ViewModel() {
    /**
     * These two must stay declared above mutableState, because its initializer calls
     * createInitialState, which reads them.
     */
    private val urlTemplate = ChromeTabArguments.url.requireStringFromHandle(savedStateHandle)
    private val placeholder = ChromeTabArguments.deepLink.getOptionalStringFromHandle(savedStateHandle)

    private val mutableState = MutableStateFlow(createInitialState())
    val state = mutableState.asStateFlow()

    private fun createInitialState(): ViewState {
        val placeholder = placeholder
        return if (placeholder != null) {
            viewModelScope.launch {
                try {
                    val otc = oneTimeCodeRepo.getOneTimeCode()
                    // replace swaps every occurrence; for example, template "pay?c=CODE" with
                    // placeholder "CODE" and code "42" gives "pay?c=42".
                    val newUrl = urlTemplate.replace(placeholder, otc)
                    // Each outcome builds a fresh ViewState rather than copying the loading one.
                    mutableState.update {
                        ViewState(url = newUrl)
                    }
                } catch (exception: IOException) {
                    mutableState.update {
                        ViewState(error = OneTimeCodeError.NetworkError)
                    }
                } catch (exception: IllegalArgumentException) {
                    // Only IOException and IllegalArgumentException are caught here, and any other
                    // exception escapes the coroutine.
                    mutableState.update {
                        ViewState(error = OneTimeCodeError.GenericError)
                    }
                }
            }
            // This is returned at once, while the launched coroutine is still pending.
            ViewState(isLoading = true)
        } else {
            ViewState(url = urlTemplate)
        }
    }
}
