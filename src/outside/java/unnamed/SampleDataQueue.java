/*
 * Stores sample bytes in a linked chain of fixed-size allocation nodes taken from a
 * ManagedSession, and copies them back out into decoder input buffers. Each node covers an
 * absolute byte range [startPosition, endPosition), so nodes are found by stream position rather
 * than by index. firstNode, readNode and writeNode are three cursors into the same chain.
 * prepareWrite grows the chain at writeNode, readSampleData walks forward from a node the caller
 * passes, and discardUpTo hands head nodes back to the allocator. The copy helpers return the node
 * where copying stopped, so the next read can continue without rescanning.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SampleDataQueue {
    /**
     * Absolute count of bytes written. prepareWrite compares it with writeNode.endPosition but
     * never changes it, so the code that writes must advance it.
     */
    public long totalWritten;
    public final ManagedSession allocator;
    /**
     * Read once from the allocator's getState. Every node spans exactly this many positions.
     */
    public final int allocationLength;
    /**
     * Reusable scratch reader. Small header fields are copied into its data array and then parsed
     * from it.
     */
    public final BitReader2 scratch;
    public AllocationNode firstNode;
    public AllocationNode readNode;
    public AllocationNode writeNode;

    /**
     * A node's allocation stays null until prepareWrite attaches one, and next is set at the same
     * time.
     */
    public static final class AllocationNode implements ManagedSession.Listener {
        public EncodedBytes allocation;
        public AllocationNode next;
        public long startPosition;
        public long endPosition;

        public AllocationNode(long startPosition, int i) {
            PreconditionChecks.checkState(this.allocation == null);
            this.startPosition = startPosition;
            // Example: a start of 64 and a length of 64 give the range [64, 128).
            this.endPosition = startPosition + ((long) i);
        }
    }

    public SampleDataQueue(ManagedSession managedSession) {
        this.allocator = managedSession;
        this.allocationLength = managedSession.getState();
        this.scratch = new BitReader2(32);
        // The chain starts with one empty node at position 0. All three cursors point at it until
        // writes and discards move them.
        AllocationNode allocationNode = new AllocationNode(0L, this.allocationLength);
        this.firstNode = allocationNode;
        AllocationNode allocationNode2 = this.firstNode;
        this.readNode = allocationNode2;
        this.writeNode = allocationNode2;
    }

    /**
     * Reads one sample, starting at extrasHolder.offset, into the buffer. Any encryption header is
     * consumed first, and offset and size are advanced past every byte read. It returns the node
     * holding the next unread byte, so the caller can pass that node to the next read.
     */
    public static AllocationNode readSampleData(AllocationNode allocationNode, DecoderInputBuffer decoderInputBuffer, SampleQueue.SampleExtrasHolder extrasHolder, BitReader2 scratch) {
        // In this branch the data begins with a header: one signal byte, then the IV, then
        // optionally a 2-byte subsample count and 6 bytes per subsample.
        if (decoderInputBuffer.f(1073741824)) {
            long startOffset = extrasHolder.offset;
            scratch.reset(1);
            AllocationNode copyToArray = copyToArray(allocationNode, startOffset, scratch.data, 1);
            long ivOffset = startOffset + 1;
            byte signalByte = scratch.data[0];
            // Example: a signal byte of 0x88 has the top bit set, so subsample data follows, and
            // its low seven bits give an IV size of 8.
            boolean subsampleEncryption = (signalByte & 128) != 0;
            int ivSize = signalByte & Byte.MAX_VALUE;
            SampleCryptoInfo sampleCryptoInfo = decoderInputBuffer.c;
            byte[] existingIv = sampleCryptoInfo.iv;
            // The IV array is 16 bytes. A reused array is zeroed first, so an IV shorter than 16
            // leaves no bytes from the previous sample.
            if (existingIv == null) {
                sampleCryptoInfo.iv = new byte[16];
            } else {
                Arrays.fill(existingIv, (byte) 0);
            }
            allocationNode = copyToArray(copyToArray, ivOffset, sampleCryptoInfo.iv, ivSize);
            long position = ivOffset + ((long) ivSize);
            // Without subsample data, the whole sample counts as a single subsample.
            int subsampleCount = 1;
            if (subsampleEncryption) {
                scratch.reset(2);
                allocationNode = copyToArray(allocationNode, position, scratch.data, 2);
                position += 2;
                subsampleCount = scratch.readUnsignedShort();
            }
            int[] clearDataSizes = sampleCryptoInfo.numBytesOfClearData;
            // Existing arrays are reused when they are large enough. Entries past subsampleCount
            // keep whatever they held before.
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = sampleCryptoInfo.numBytesOfEncryptedData;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }
            if (subsampleEncryption) {
                // Each subsample entry is 6 bytes: an unsigned 16-bit clear size followed by a
                // 32-bit encrypted size.
                int subsampleDataLength = subsampleCount * 6;
                scratch.reset(subsampleDataLength);
                allocationNode = copyToArray(allocationNode, position, scratch.data, subsampleDataLength);
                position += (long) subsampleDataLength;
                scratch.setPosition(0);
                for (int index = 0; index < subsampleCount; index++) {
                    clearDataSizes[index] = scratch.readUnsignedShort();
                    encryptedDataSizes[index] = scratch.readUnsignedIntToInt();
                }
            } else {
                clearDataSizes[0] = 0;
                // Example: offset 100, size 500 and IV size 8 give a header of 1 + 8 = 9 bytes.
                // Position is then 109, and the single subsample gets 500 - 9 = 491 encrypted
                // bytes.
                encryptedDataSizes[0] = extrasHolder.size - ((int) (position - extrasHolder.offset));
            }
            TrackOutput.CryptoData cryptoData = extrasHolder.cryptoData;
            String str = MathUtil.label;
            byte[] key = cryptoData.encryptionKey;
            byte[] iv = sampleCryptoInfo.iv;
            int mode = cryptoData.cryptoMode;
            int encryptedBlocks = cryptoData.encryptedBlocks;
            int clearBlocks = cryptoData.clearBlocks;
            // The same values go into sampleCryptoInfo and into its framework
            // MediaCodec.CryptoInfo, so both agree. The pattern is then set from encryptedBlocks
            // and clearBlocks.
            sampleCryptoInfo.numSubSamples = subsampleCount;
            sampleCryptoInfo.numBytesOfClearData = clearDataSizes;
            sampleCryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            sampleCryptoInfo.key = key;
            sampleCryptoInfo.iv = iv;
            sampleCryptoInfo.mode = mode;
            sampleCryptoInfo.encryptedBlocks = encryptedBlocks;
            sampleCryptoInfo.clearBlocks = clearBlocks;
            MediaCodec.CryptoInfo cryptoInfo = sampleCryptoInfo.frameworkCryptoInfo;
            cryptoInfo.numSubSamples = subsampleCount;
            cryptoInfo.numBytesOfClearData = clearDataSizes;
            cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoInfo.key = key;
            cryptoInfo.iv = iv;
            cryptoInfo.mode = mode;
            SampleCryptoInfo.PatternHolder patternHolder = sampleCryptoInfo.patternHolder;
            patternHolder.getClass();
            MediaCodec.CryptoInfo.Pattern pattern = patternHolder.pattern;
            pattern.set(encryptedBlocks, clearBlocks);
            patternHolder.frameworkCryptoInfo.setPattern(pattern);
            // Moves offset past the header and shrinks size by the same amount, so both now
            // describe only what follows. In the example above, offset becomes 109 and size 491.
            long previousOffset = extrasHolder.offset;
            int bytesRead = (int) (position - previousOffset);
            extrasHolder.offset = previousOffset + ((long) bytesRead);
            extrasHolder.size -= bytesRead;
        }
        if (!decoderInputBuffer.f(268435456)) {
            // All remaining bytes are the sample. extrasHolder.size is passed to
            // decoderInputBuffer.i before they are copied into decoderInputBuffer.d.
            decoderInputBuffer.i(extrasHolder.size);
            return copyToBuffer(allocationNode, extrasHolder.offset, decoderInputBuffer.d, extrasHolder.size);
        }
        // Otherwise the data is a 4-byte sample size, the sample, then trailing bytes for buffer
        // g. Example: with size 120 and a prefix of 100, 100 bytes go to d and 120 - 4 - 100 = 16
        // bytes go to g.
        scratch.reset(4);
        AllocationNode afterSizeNode = copyToArray(allocationNode, extrasHolder.offset, scratch.data, 4);
        int sampleSize = scratch.readUnsignedIntToInt();
        extrasHolder.offset += 4;
        extrasHolder.size -= 4;
        decoderInputBuffer.i(sampleSize);
        AllocationNode afterSampleNode = copyToBuffer(afterSizeNode, extrasHolder.offset, decoderInputBuffer.d, sampleSize);
        extrasHolder.offset += (long) sampleSize;
        int remainingSize = extrasHolder.size - sampleSize;
        extrasHolder.size = remainingSize;
        ByteBuffer byteBuffer = decoderInputBuffer.g;
        // g is replaced only when it is missing or smaller than the trailing bytes. Otherwise it
        // is cleared and reused.
        if (byteBuffer == null || byteBuffer.capacity() < remainingSize) {
            decoderInputBuffer.g = ByteBuffer.allocate(remainingSize);
        } else {
            decoderInputBuffer.g.clear();
        }
        return copyToBuffer(afterSampleNode, extrasHolder.offset, decoderInputBuffer.g, extrasHolder.size);
    }

    /**
     * A position of -1 does nothing. Every head node whose endPosition is at or before the
     * position goes back to the allocator through setSession and is unlinked. Example: with nodes
     * [0,64) and [64,128), both 64 and 70 release the first node, because the end is exclusive.
     */
    public final void discardUpTo(long position) {
        if (position == -1) {
            return;
        }
        AllocationNode allocationNode;
        while (true) {
            allocationNode = this.firstNode;
            if (position < allocationNode.endPosition) {
                break;
            }
            this.allocator.setSession(allocationNode.allocation);
            AllocationNode discardedNode = this.firstNode;
            // Clearing allocation and next on the released node leaves it with no link into the
            // chain or to its memory.
            discardedNode.allocation = null;
            AllocationNode nextNode = discardedNode.next;
            discardedNode.next = null;
            this.firstNode = nextNode;
        }
        // readNode must not stay on a released node, so it moves forward to the new head if it was
        // behind.
        if (this.readNode.startPosition < allocationNode.startPosition) {
            this.readNode = allocationNode;
        }
    }

    /**
     * Skips nodes that end at or before the position, then copies in chunks that stop at each
     * node's end. Example: with 64-byte nodes, position 100 and length 40, it copies 28 bytes from
     * [64,128), then 12 from [128,192), and returns [128,192).
     */
    public static AllocationNode copyToArray(AllocationNode allocationNode, long position, byte[] target, int length) {
        while (position >= allocationNode.endPosition) {
            allocationNode = allocationNode.next;
        }
        int remaining = length;
        while (remaining > 0) {
            int chunk = Math.min(remaining, (int) (allocationNode.endPosition - position));
            EncodedBytes encodedBytes = allocationNode.allocation;
            // The source index is the offset within the node plus the allocation's length field.
            // The target index is the count of bytes already copied.
            System.arraycopy(encodedBytes.data, (int) (position - allocationNode.startPosition) + encodedBytes.length, target, length - remaining, chunk);
            remaining -= chunk;
            position += (long) chunk;
            // The cursor moves on only when a node is used up exactly, so the returned node always
            // holds the next unread byte.
            if (position == allocationNode.endPosition) {
                allocationNode = allocationNode.next;
            }
        }
        return allocationNode;
    }

    /**
     * Gives writeNode an allocation from allocator.getSession if it has none, and links a fresh
     * empty node after it. It then returns how many of the requested bytes fit in writeNode.
     * Example: with writeNode [64,128), totalWritten 100 and a request of 50, the result is 28.
     */
    public final int prepareWrite(int requested) {
        if (this.writeNode.allocation == null) {
            EncodedBytes allocation = this.allocator.getSession();
            AllocationNode allocationNode = new AllocationNode(this.writeNode.endPosition, this.allocationLength);
            this.writeNode.allocation = allocation;
            this.writeNode.next = allocationNode;
        }
        return Math.min(requested, (int) (this.writeNode.endPosition - this.totalWritten));
    }

    /**
     * Walks the chain the same way as copyToArray but writes through ByteBuffer.put. The buffer's
     * position advances by length, and a buffer with less room left than length throws
     * BufferOverflowException.
     */
    public static AllocationNode copyToBuffer(AllocationNode allocationNode, long position, ByteBuffer byteBuffer, int length) {
        while (position >= allocationNode.endPosition) {
            allocationNode = allocationNode.next;
        }
        int remaining = length;
        while (remaining > 0) {
            int chunk = Math.min(remaining, (int) (allocationNode.endPosition - position));
            EncodedBytes encodedBytes = allocationNode.allocation;
            byteBuffer.put(encodedBytes.data, (int) (position - allocationNode.startPosition) + encodedBytes.length, chunk);
            remaining -= chunk;
            position += (long) chunk;
            if (position == allocationNode.endPosition) {
                allocationNode = allocationNode.next;
            }
        }
        return allocationNode;
    }
}
