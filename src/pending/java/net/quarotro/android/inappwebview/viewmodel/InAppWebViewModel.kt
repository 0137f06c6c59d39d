package net.quarotro.android.inappwebview.viewmodel

import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.launch
import net.quarotro.android.onetimecode.OneTimeCodeRepositoryImpl
import unnamed.ActionResult
import androidx.lifecycle.ViewModel
import unnamed.WebViewContent

class InAppWebViewModel(
    savedStateHandle: SavedStateHandle,
    private val oneTimeCodeRepo: OneTimeCodeRepositoryImpl
) : ViewModel() {

    private val url: String? = savedStateHandle["paramUrl"]
    private val closeParam: String? = savedStateHandle["paramClose"]

    private val _uiState = mutableStateOf<ActionResult<WebViewContent>>(ActionResult.Pending.Loading)
    val uiState: State<ActionResult<WebViewContent>> get() = _uiState

    init {
        viewModelScope.launch { prepareUrlWithOneTimeCode() }
    }

    private suspend fun prepareUrlWithOneTimeCode() {
        val baseUrl = url
        if (baseUrl == null) {
            _uiState.value = ActionResult.Failure.Error(IllegalStateException("No URL provided"))
            return
        }

        val result: ActionResult<WebViewContent> = try {
            val token = oneTimeCodeRepo.getOneTimeCode()
            val final = Uri.parse(baseUrl)
                .buildUpon()
                .appendQueryParameter("lang", Locale.getDefault().language)
                .appendQueryParameter("token", token)
                .toString()
            ActionResult.Success(WebViewContent(final, closeParam))
        } catch (e: IOException) {
            ActionResult.Failure.Error(e)
        } catch (e: IllegalStateException) {
            ActionResult.Failure.Error(e)
        }

        _uiState.value = result
    }
}
