/*
 * Gathers bytes into a four-byte word buffer, passes each full word to processBlock, and counts
 * every byte fed in. Subclasses supply the word, length and final padding steps.
 */
package unnamed;

import org.bouncycastle.crypto.CryptoServicePurpose;

public abstract class BlockDigestBase implements ByteDigest {
   public final byte[] buffer;
   public int bufferOffset;
   public long byteCount;

   public BlockDigestBase(CryptoServicePurpose purpose) {
      this.buffer = new byte[4];
      this.bufferOffset = 0;
   }

   public abstract void processBlock(byte[] block, int offset);

   public abstract void processLength(long bitLength);

   public abstract void processPadding();

   // pads with 0x80 followed by zeros up to the block boundary, then appends the bit length
   public final void finish() {
      // The bit length is read before padding because padding bytes go through update and raise
      // byteCount. For 5 bytes it is 40, 0x80 lands at offset 1, and zeros fill offsets 2 and 3.
      long bitLength = this.byteCount << 3;
      int padding = -128;
      while(true) {
         this.update((byte) padding);
         if(this.bufferOffset == 0) {
            break;
         }
         padding = 0;
      }
      this.processLength(bitLength);
      this.processPadding();
   }

   @Override
   public void reset() {
      this.byteCount = 0L;
      this.bufferOffset = 0;

      int i;
      for(i = 0; i < this.buffer.length; ++i) {
         this.buffer[i] = 0;
      }

   }

   @Override
   public final void update(byte input) {
      byte[] buffer = this.buffer;
      int offset = this.bufferOffset++;
      buffer[offset] = input;
      if(this.bufferOffset == this.buffer.length) {
         this.processBlock(this.buffer, 0);
         this.bufferOffset = 0;
      }

      ++this.byteCount;
   }

   @Override
   public final void update(byte[] input, int inOff, int len) {
      int i = 0;
      // A negative len is clamped to 0. This loop only tops up a partly filled buffer and stops as
      // soon as it completes a word.
      for(len = Math.max(0, len); this.bufferOffset != 0 && i < len; ) {
         byte[] buffer = this.buffer;
         int offset = this.bufferOffset++;
         buffer[offset] = input[inOff + i];
         ++i;
         if(this.bufferOffset == 4) {
            this.processBlock(this.buffer, 0);
            this.bufferOffset = 0;
            break;
         }
      }

      // Whole words are processed straight from input while at least four bytes remain. With 3
      // bytes buffered and len 10, one byte completes the buffer, words start at i=1 and i=5, and
      // the last byte is buffered.
      for(int limit = len - 3; i < limit; i += 4) {
         this.processBlock(input, inOff + i);
      }

      for(; i < len; ++i) {
         this.buffer[this.bufferOffset++] = input[inOff + i];
      }

      this.byteCount += (long)len;
   }
}
