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
import unnamed.ActionResult2
import androidx.lifecycle.ViewModel
import unnamed.InAppWebViewState

class InAppWebViewModel(
    savedStateHandle: SavedStateHandle,
    private val oneTimeCodeRepo: OneTimeCodeRepositoryImpl
) : ViewModel() {

    private val url: String? = savedStateHandle["paramUrl"]
    private val closeParam: String? = savedStateHandle["paramClose"]

    private val _uiState = mutableStateOf<ActionResult2<Unit, InAppWebViewState, Throwable>>(ActionResult2.Loading(Unit))
    val uiState: State<ActionResult2<Unit, InAppWebViewState, Throwable>> get() = _uiState

    init {
        viewModelScope.launch { prepareUrlWithOneTimeCode() }
    }

    private suspend fun prepareUrlWithOneTimeCode() {
        val baseUrl = url
        if (baseUrl == null) {
            _uiState.value = ActionResult2.Error(IllegalStateException("No URL provided"))
            return
        }

        val result: ActionResult2<Unit, InAppWebViewState, Throwable> = try {
            val token = oneTimeCodeRepo.getOneTimeCode()
            val final = Uri.parse(baseUrl)
                .buildUpon()
                .appendQueryParameter("lang", Locale.getDefault().language)
                .appendQueryParameter("token", token)
                .toString()
            ActionResult2.Content(InAppWebViewState(final, closeParam))
        } catch (e: IOException) {
            ActionResult2.Error(e)
        } catch (e: IllegalStateException) {
            ActionResult2.Error(e)
        }

        _uiState.value = result
    }
}
