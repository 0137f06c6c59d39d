package unnamed;

/**
 * Consumer whose behaviour is chosen by kind. Kind 0 forwards the value to a login response
 * handler. Any other kind treats the value as a timed item list, turns it into a sample, adds it
 * to the writer's samples and writes it out unless it ends before the start position.
 */
public final class ConsumerAdapter3 implements ThrowingConsumer, Consumer3 {
    public final int kind;

    public final Object target;

    public ConsumerAdapter3(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0:
                ((LoginResponseHandler5) this.target).invoke(object);
                return;
            default:
                TimedSampleWriter writer = (TimedSampleWriter) this.target;
                TimedItemList timedItemList = (TimedItemList) object;
                // The sample keeps the list's start time and serializes its items together with
                // the duration.
                TimedSampleWriter.Sample sample = new TimedSampleWriter.Sample(timedItemList.startTime, BundleSerializer.serialize(timedItemList.items, timedItemList.duration));
                // The sample stays in the list even when it is not written right away.
                writer.samples.add(sample);
                // When the start position equals the sentinel below, the end-time check is skipped
                // and every sample is written.
                long startPosition = writer.startPosition;
                // Write the sample right away unless it ends before the start position.
                if (startPosition == -9223372036854775807L || timedItemList.endTime >= startPosition) {
                    writer.write(sample);
                    return;
                }
                return;
        }
    }
}
