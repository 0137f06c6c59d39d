/*
 * KeyParameters subclass built with flag true and a parameter set, holding the byte array returned
 * by ByteArrayUtils.copyOf.
 */
package unnamed;

public final class ByteArrayPayload2
extends KeyParameters {
    public final byte[] data;

    public ByteArrayPayload2(ParameterSet parameterSet, byte[] byArray) {
        super(true, parameterSet);
        this.data = ByteArrayUtils.copyOf(byArray);
    }
}
