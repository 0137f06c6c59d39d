/*
 * A single callback class whose kind selects one of four behaviours: registering an animation
 * transition, building a configured WebView, requesting the last known location, or setting a
 * payment feature attribute. Each branch casts target and result to the types it needs, so a kind
 * that doesn't match the objects passed in throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import androidx.compose.animation.core.Transition

public class CallbackRouter(public val target: Any?, public val kind: Int) :
  (Any?) -> Any? {

  override fun invoke(result: Any?): Any? = when (kind) {
    0 -> {
      val owner = target as InfiniteTransitionOwner
      val transition = result as Transition<*>
      val animation = owner.animation.invoke()
      val initialState = owner.initialState
      if (transition.a_5.a() is Boolean) {
        // Only the first registration of a transition starts tracking it.
        val added = synchronized(animation.isPlaying) {
          if (animation.transitions.contains(transition)) {
            false
          } else {
            animation.transitions.add(transition)
            true
          }
        }
        if (added) {
          // Tracking starts after the lock is released.
          AnimationRegistry.startTracking(transition, initialState, animation)
        }
      }
      Unit
    }

    1 -> {
      val callback = target as (WebView) -> Unit
      val context = result as Context
      val webView = WebView(context)
      webView.settings.javaScriptEnabled = true
      webView.settings.loadWithOverviewMode = true
      // Initial scale 1, together with overview mode and a wide viewport, lets the page size
      // itself to the view's width.
      webView.setInitialScale(1)
      webView.settings.useWideViewPort = true
      webView.settings.domStorageEnabled = true
      webView.webViewClient = AppWebViewClient(context)
      // This is a static, process-wide setting, not one for each view.
      WebView.setWebContentsDebuggingEnabled(false)
      // The caller gets the fully configured view before it is returned.
      callback(webView)
      webView
    }

    2 -> {
      val activity = target as ParkingActivity
      result as Long
      val backPressedCallback = activity.locationUpdater
      // Without fine location permission, no location is requested.
      if (Permissions.isGranted(backPressedCallback.store, "android.permission.ACCESS_FINE_LOCATION")) {
        backPressedCallback.locationClient.lastLocation.addOnSuccessListener(LastLocationListener(backPressedCallback))
      }
      Unit
    }

    else -> {
      val activity = target as PaymentSettingsNavigator
      val opted = result as Boolean
      activity.setAttributes(mutableMapOf(MopFeatureFlags.HasMopAdded.key to opted))
      Unit
    }
  }
}
