/*
 * Contract for accepting a Crashlytics remote-config listener; each implementation decides how the
 * listener is kept.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;

public interface RemoteConfigListenerRegistrar {
  /** Registers the given remote-config listener. */
  void register(@NonNull CrashlyticsRemoteConfigListener listener);
}
