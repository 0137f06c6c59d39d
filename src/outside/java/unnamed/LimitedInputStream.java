/*
 * Input filter that, after mark, allows at most the mark's read limit of bytes to be read or
 * skipped, then reports end of stream; reset lifts the cap. Each read and skip first asks
 * clampToRemaining how much is allowed. It then calls consume with the count the wrapped stream
 * actually returned, so remaining tracks the bytes left under the current mark.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
   // Integer.MIN_VALUE means no mark limit is in effect.
   public int remaining = Integer.MIN_VALUE;

   public LimitedInputStream(@NonNull SourceInputStream in) {
      super(in);
   }

   /**
    * Returns -1 once the cap is used up. Otherwise it returns the request, lowered to remaining
    * when a cap is set. For example, remaining 5 and a request of 8 give 5, while without a cap 8
    * stays 8.
    */
   public final long clampToRemaining(long requestedBytes) {
      int current = this.remaining;
      if (current == 0) {
         return -1L;
      } else {
         if (current != Integer.MIN_VALUE && requestedBytes > (long)current) {
            requestedBytes = (long)current;
         }

         return requestedBytes;
      }
   }

   /**
    * Reports the smaller of the wrapped stream's availability and the bytes left under the cap.
    */
   @Override
   public final int available() throws IOException {
      int current = this.remaining;
      if (current == Integer.MIN_VALUE) {
         current = super.available();
      } else {
         current = Math.min(current, super.available());
      }

      return current;
   }

   public final void consume(long bytesConsumed) {
      int current = this.remaining;
      if (current != Integer.MIN_VALUE) {
         int shouldUpdate = 1;
         // -1 is the wrapped stream's end-of-stream count; subtracting it would add one byte back
         // to remaining.
         if (bytesConsumed == -1L) {
            shouldUpdate = 0;
         }

         if (shouldUpdate != 0) {
            this.remaining = (int)((long)this.remaining - bytesConsumed);
         }
      }

   }

   /**
    * Each mark replaces any earlier cap with a fresh budget of readLimit bytes.
    */
   @Override
   public final synchronized void mark(int readLimit) {
      super.mark(readLimit);
      this.remaining = readLimit;
   }

   @Override
   public final int read() throws IOException {
      // When the cap is used up, end of stream is reported without touching the wrapped stream.
      if (this.clampToRemaining(1L) == -1L) {
         return -1;
      } else {
         int result = super.read();
         this.consume(1L);
         return result;
      }
   }

   @Override
   public final int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
      // The cast keeps the value, since clampToRemaining returns either -1 or at most byteCount,
      // which is an int.
      int allowed = (int)this.clampToRemaining((long)byteCount);
      if (allowed == -1) {
         return -1;
      } else {
         // byteOffset is reused to hold the count actually read, which can be below allowed or -1.
         byteOffset = super.read(buffer, byteOffset, allowed);
         this.consume((long)byteOffset);
         return byteOffset;
      }
   }

   @Override
   public final synchronized void reset() throws IOException {
      super.reset();
      // Returning to the mark removes the cap until the next mark.
      this.remaining = Integer.MIN_VALUE;
   }

   @Override
   public final long skip(long byteCount) throws IOException {
      long allowed = this.clampToRemaining(byteCount);
      if (allowed == -1L) {
         // A used-up cap skips nothing and returns 0, because skip reports a byte count rather
         // than end of stream.
         return 0L;
      } else {
         byteCount = super.skip(allowed);
         this.consume(byteCount);
         return byteCount;
      }
   }
}
