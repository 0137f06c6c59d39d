/*
 * Derives one digest-sized block per call by hashing, in order, the label, a 4-byte round, a
 * 2-byte block index, one 0xFF byte and the context. The result is written into the caller's array
 * at the given offset. The round stays as set by the caller, and blockIndex advances only when
 * asked, so successive calls can produce distinct blocks.
 */
package unnamed;

public final class KdfGenerator {

    public final byte[] label;
    public final byte[] context;
    public final Digest digest;

    /**
     * Public and not changed by this class; whoever uses it sets it between calls.
     */
    public int round;
    public int blockIndex;

    public KdfGenerator(byte[] aLabel, byte[] aContext, Digest aDigest) {
        label = aLabel;
        context = aContext;
        digest = aDigest;
    }

    public final void fillDerived(int offset, boolean increaseBlock, byte[] output) {
        int available = output.length - offset;

        // Example: a 32-byte digest, a 40-byte output and offset 10 leave 30 bytes, so the call
        // throws.
        if (available < digest.getDigestSize()) {
            throw new IllegalArgumentException("target length is less than digest size.");
        }

        // The field order is fixed: moving any write changes every derived block.
        digest.update(label, 0, label.length);

        // round 4B big-endian

        digest.writeByte((byte) (round >>> 24));
        digest.writeByte((byte) (round >>> 16));
        digest.writeByte((byte) (round >>> 8));
        digest.writeByte((byte) round);

        // block index 2B big-endian

        digest.writeByte((byte) (blockIndex >>> 8));
        // Only the low 16 bits are encoded, so index 65536 hashes the same as 0.
        digest.writeByte((byte) blockIndex);

        // separator byte between label and context

        digest.writeByte((byte) -1);

        digest.update(context, 0, context.length);
        digest.doFinal(output, offset);

        // advance the block counter only when requested
        if (increaseBlock) {
            blockIndex++;
        }
    }

}
