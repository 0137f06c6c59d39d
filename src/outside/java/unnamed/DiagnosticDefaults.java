/*
 * Supplies fixed LaunchDarkly diagnostic settings and adapts a DefaultEventProcessor to
 * EventRecorder. Each recorded event is timestamped with the wall clock and handed to processor.e.
 * The background and offline setters share the processor's lock h, so each flag swap and the
 * notification carrying both current values happen as one step.
 */
package unnamed;

import com.launchdarkly.sdk.EvaluationReason;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.internal.events.DefaultEventProcessor;

import java.io.IOException;

public final class DiagnosticDefaults extends ComponentConfigurer implements DiagnosticDescriber {
    @Override
    public final LDValue describeConfiguration() {
        // Intervals are in milliseconds: 900000 is 15 minutes and 30000 is 30 seconds.
        com.launchdarkly.sdk.f fVar = new com.launchdarkly.sdk.f();
        fVar.f("allAttributesPrivate", false);
        fVar.b(900000, "diagnosticRecordingIntervalMillis");
        fVar.b(100, "eventsCapacity");
        fVar.b(900000, "diagnosticRecordingIntervalMillis");
        fVar.b(30000, "eventsFlushIntervalMillis");
        return fVar.a();
    }

    public DiagnosticDefaults() {
        super(0);
    }

    /**
     * Inner, non-static class, so each adapter needs an enclosing DiagnosticDefaults instance.
     */
    public final class EventProcessorAdapter implements EventRecorder {
        public final DefaultEventProcessor processor;

        public EventProcessorAdapter(DefaultEventProcessor processor) {
            this.processor = processor;
        }

        @Override
        public final void recordEvent(LDContext context, String key) {
            // The timestamp is taken here, at recording time.
            com.launchdarkly.sdk.internal.events.e.a event = new com.launchdarkly.sdk.internal.events.e.a(System.currentTimeMillis(),
                    key, context);
            processor.e(event);
        }

        @Override
        public final void recordContextEvent(LDContext context) {
            com.launchdarkly.sdk.internal.events.e.c event = new com.launchdarkly.sdk.internal.events.e.c(System.currentTimeMillis(),
                    context);
            processor.e(event);
        }

        @Override
        public final void setInBackground(boolean inBackground) {
            DefaultEventProcessor eventProcessor = processor;
            synchronized (eventProcessor.h) {
                // getAndSet returns the previous value, so f runs only when the value really
                // changes. The lock keeps this swap and the read of d from interleaving with
                // setOffline.
                if (eventProcessor.e.getAndSet(inBackground) != inBackground) {
                    eventProcessor.f(inBackground, eventProcessor.d.get());
                    return;
                }
            }
        }

        @Override
        public final void close() throws IOException {
            processor.close();
        }

        @Override
        public final void recordEvaluationEvent(LDContext context, String key, int version, int variation, LDValue value,
                EvaluationReason reason, LDValue defaultValue, boolean trackEvents, Long debugUntil) {
            com.launchdarkly.sdk.internal.events.e.b event = new com.launchdarkly.sdk.internal.events.e.b(System.currentTimeMillis(),
                    key, context, version, variation, value, defaultValue, reason, trackEvents, debugUntil, false);
            processor.e(event);
        }

        @Override
        public final void setOffline(boolean offline) {
            DefaultEventProcessor eventProcessor = processor;
            synchronized (eventProcessor.h) {
                // Mirrors setInBackground: swaps d, and only on a change calls f with the current
                // e value and the new offline value.
                if (eventProcessor.d.getAndSet(offline) != offline) {
                    eventProcessor.f(eventProcessor.e.get(), offline);
                    return;
                }
            }
        }
    }
}
