package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Applies network type changes reported by {@link DisplayInfoMonitor} to a {@link NetworkStateMonitor}.
 */
public final class NetworkTypeChangeListener implements DisplayInfoMonitor.StateListener {

  public final NetworkStateMonitor monitor;

  public NetworkTypeChangeListener(NetworkStateMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public final void onStateChanged(int state) {
    // All monitor fields below are read and written under the monitor's lock, so they change
    // together for any code that also locks the monitor.
    synchronized (monitor) {
      // Nothing happens unless the stored state is still 0 or forceUpdate is set.
      if (monitor.currentState == 0 || monitor.forceUpdate) {
        // Ignore a repeated state once the country code is known.
        if (monitor.currentState == state && monitor.countryCode != null) {
          return;
        }

        monitor.currentState = state;
        // States 0, 1 and 8 are stored but stop here, with no report and no reset of counters or
        // samples.
        switch (state) {
          case 1:
            // fall through
          case 0:
            // fall through
          case 8:
            return;
        }

        // The country code is resolved once and then kept, so later changes skip this lookup.
        if (monitor.countryCode == null) {
          // Prefer the network country, fall back to the default locale.
          Context context = monitor.context;
          String defaultString = StringConstants.DEFAULT;
          String countryCode;
          TelephonyManager telephonyManager;
          String networkCountryIso;
          if (context != null
              && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
              && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
            countryCode = CountryCodes.normalize(networkCountryIso);
          } else {
            countryCode = CountryCodes.normalize(Locale.getDefault().getCountry());
          }
          monitor.countryCode = countryCode;
        }

        monitor.networkType = monitor.networkTypeOf(state);
        final long nowMs = SystemClock.elapsedRealtime();
        final int intervalSinceLastUpdateMs;
        // With no sessions the interval is reported as 0; otherwise it is the elapsed time cast to
        // int.
        if (monitor.sessionCount > 0) {
          intervalSinceLastUpdateMs = (int) (nowMs - monitor.lastUpdateMs);
        } else {
          intervalSinceLastUpdateMs = 0;
        }

        // Report what was counted before this change.
        monitor.recordUpdate(
                monitor.pendingDuration, monitor.networkType, intervalSinceLastUpdateMs);

        // Update the beginning of the next update interval.
        monitor.lastUpdateMs = nowMs;

        // These are reset only after recordUpdate has used pendingDuration, so the next interval
        // counts from zero.
        monitor.pendingDuration = 0;
        monitor.pendingCount = 0;
        monitor.pendingBytes = 0;
        // Reset the accumulated samples.
        SampleAccumulator accumulator = monitor.accumulator;
        accumulator.samples.clear();
        accumulator.order = -1;
        accumulator.nextIndex = 0;
        accumulator.weightSum = 0;
      }
    }
  }
}
