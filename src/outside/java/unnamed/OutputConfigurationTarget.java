/*
 * Adapts a wrapped holder around a camera2 OutputConfiguration and keeps in it the label and
 * sequence number that the overridden setters and getters read and write. The holder compares by
 * configuration, sequence and label together, so changing either mutable field changes its
 * equality and hash.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public class OutputConfigurationTarget extends SurfaceOutput {
    public OutputConfigurationTarget(Object thing) {
        super(thing);
    }

    public static final class OutputConfigHolder {
        public OutputConfigHolder(OutputConfiguration conf2) {
            this.configuration = conf2;
            // Each holder starts with sequence 1 until setSequence replaces it.
            sequence = 1;
        }

        public final OutputConfiguration configuration;
        public String label;
        public long sequence;

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof OutputConfigHolder)) {
                return false;
            }
            var other = (OutputConfigHolder) obj;
            return Objects.equals(configuration, other.configuration) && sequence == other.sequence && Objects.equals(label, other.label);
        }

        @Override
        public final int hashCode() {
            // The hash mixes the configuration (xor 31), the label (0 when null) and the sequence,
            // multiplying by 31 through shift-and-subtract; a null configuration throws here,
            // although equals accepts it.
            int configHash = configuration.hashCode() ^ 31;
            int labelHash = label == null ? 0 : label.hashCode();
            int combined = labelHash ^ ((configHash << 5) - configHash);
            int result = (combined << 5) - combined;
            return Long.hashCode(sequence) ^ result;
        }
    }

    @Override
    public void setSequence(long sequence) {
        ((OutputConfigHolder) wrapped).sequence = sequence;
    }

    @Override
    public void setLabel(String label) {
        ((OutputConfigHolder) wrapped).label = label;
    }

    @Override
    public String getLabel() {
        return ((OutputConfigHolder) wrapped).label;
    }

    @Override
    public Object getConfiguration() {
        Object it = wrapped;
        // getConfiguration checks the wrapped object's type through RxChecks before casting, while
        // the setters and getLabel cast directly and throw ClassCastException on a non-holder
        // object.
        RxChecks.checkArgumentSimple(it instanceof OutputConfigHolder);
        return ((OutputConfigHolder) it).configuration;
    }
}
