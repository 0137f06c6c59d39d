/*
 * States of a web page load: idle, finished, or loading with a progress value; the type is marked
 * deprecated.
 */
package unnamed

@Deprecated(message = "\naccompanist/web is deprecated and the API is no longer maintained. \nWe recommend forking the implementation and customising it to your needs. \nFor more information please visit https://google.github.io/accompanist/web\n")
sealed class WebLoadingState {
  object Idle : WebLoadingState()

  object Finished : WebLoadingState()

  data class Loading(val progress: Float) : WebLoadingState()
}
