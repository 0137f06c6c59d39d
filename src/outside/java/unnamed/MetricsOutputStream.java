/*
 * Forwards every stream call to a delegate while keeping a running byte count in a
 * NetworkMetricBuilder. If the delegate throws an IOException on write, flush or close, the timer
 * and builder are first passed to TraceTimerUtil.recordTimerStop and the exception is then
 * rethrown unchanged. Closing also stores the final count, if any write happened, and a value from
 * the timer, before the delegate is closed.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.OutputStream;

public final class MetricsOutputStream extends OutputStream {
    public final OutputStream delegate;
    public final NetworkMetricBuilder metrics;
    public final Timer timer;
    /**
     * Stays -1 until the first write, and close skips setBytesWritten while it is still -1.
     */
    public long bytesWritten = -1;

    public MetricsOutputStream(
            OutputStream outputStream,
            NetworkMetricBuilder networkRequestMetricBuilder,
            Timer timer) {
        this.delegate = outputStream;
        this.metrics = networkRequestMetricBuilder;
        this.timer = timer;
    }

    @Override
    public final void close() throws IOException {
        long written = this.bytesWritten;
        NetworkMetricBuilder metrics = this.metrics;
        // A stream closed without any write reports no byte count at all.
        if (written != -1) {
            metrics.setBytesWritten(written);
        }
        Timer timer = this.timer;
        // The timer's a() result is put into the builder's message through NetworkRequestMetric.C,
        // after builder.k(), so it is recorded even if closing the delegate then fails.
        long duration = timer.a();
        GeneratedMessageLite.a builder = metrics.builder;
        builder.k();
        NetworkRequestMetric.C((NetworkRequestMetric) builder.b, duration);
        try {
            this.delegate.close();
        } catch (IOException e) {
            TraceTimerUtil.recordTimerStop(timer, metrics, metrics);
            throw e;
        }
    }

    @Override
    public final void flush() throws IOException {
        try {
            this.delegate.flush();
        } catch (IOException e) {
            Timer timer = this.timer;
            NetworkMetricBuilder metrics = this.metrics;
            TraceTimerUtil.recordTimerStop(timer, metrics, metrics);
            throw e;
        }
    }

    @Override
    public final void write(int value) throws IOException {
        NetworkMetricBuilder metrics = this.metrics;
        try {
            this.delegate.write(value);
            // The count rises only after the delegate accepts the byte, so a failed write leaves
            // it unchanged.
            long written = this.bytesWritten + 1;
            this.bytesWritten = written;
            metrics.setBytesWritten(written);
        } catch (IOException e) {
            TraceTimerUtil.recordTimerStop(this.timer, metrics, metrics);
            throw e;
        }
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        NetworkMetricBuilder metrics = this.metrics;
        try {
            this.delegate.write(buffer);
            // Adds the whole array's length, and only after the delegate write succeeds.
            long length = this.bytesWritten + buffer.length;
            this.bytesWritten = length;
            metrics.setBytesWritten(length);
        } catch (IOException e) {
            TraceTimerUtil.recordTimerStop(this.timer, metrics, metrics);
            throw e;
        }
    }

    @Override
    public final void write(byte[] buffer, int offset, int count) throws IOException {
        NetworkMetricBuilder metrics = this.metrics;
        try {
            this.delegate.write(buffer, offset, count);
            // Adds count rather than the array's length, because only that slice was written.
            long length = count;
            long written = this.bytesWritten + length;
            this.bytesWritten = written;
            metrics.setBytesWritten(written);
        } catch (IOException e) {
            TraceTimerUtil.recordTimerStop(this.timer, metrics, metrics);
            throw e;
        }
    }
}
