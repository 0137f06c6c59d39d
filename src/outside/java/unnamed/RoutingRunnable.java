/*
 * Runnable with two jobs chosen by type: type 0 handles a routing change on a media3 audio output,
 * and any other type collects a trace metric reading for a timer.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;

import com.google.firebase.perf.util.Timer;

public final class RoutingRunnable implements Runnable {
	public final int type;
	public final Object target;
	public final Object payload;

	public RoutingRunnable(int i, Object obj, Object obj2) {
		this.type = i;
		this.target = obj;
		this.payload = obj2;
	}

	@Override
	public final void run() {
		UserHoverTarget receiver;
		switch (this.type) {
			case 0:
				AudioTrackAudioOutput.b output = (AudioTrackAudioOutput.b) this.target;
				AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.payload;
				// Acts only when output.d is set, a receiver exists and the device differs from
				// the one stored, so a repeat report of the same device causes no update.
				if (output.d != null && (receiver = ((androidx.media3.exoplayer.audio.b.b_2) output.b).this$0.h) != null && !audioDeviceInfo.equals(receiver.routedDevice)) {
					// Stored before recomputing capabilities, so the next report for this device
					// is ignored.
					receiver.routedDevice = audioDeviceInfo;
					receiver.onCapabilitiesChanged(AudioRoutingHelper.capabilitiesFor(receiver.context, receiver.audioAttributes, audioDeviceInfo));
					break;
				}
				break;
			default:
				TraceMetricCollector traceMetricCollector = (TraceMetricCollector) this.target;
				com.google.firebase.perf.v1.d reading = traceMetricCollector.collect((Timer) this.payload);
				// A null reading is dropped instead of being added to readings.
				if (reading != null) {
					traceMetricCollector.readings.add(reading);
					break;
				}
				break;
		}
	}
}
