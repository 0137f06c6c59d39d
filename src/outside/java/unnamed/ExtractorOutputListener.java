/*
 * Declares three callbacks: one sets up track output, one fires per extracted chunk with its
 * position, and one signals the end. It also nests value holders: KeyedBytes pairs a name with
 * bytes, and TrackDescriptor groups a language, a flag value, keyed bytes and initialization data.
 * UniqueIdGenerator produces string ids made of an optional position prefix plus a counter that
 * advances by a fixed step.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface ExtractorOutputListener {

   public void onTrackOutput(TimestampAdjuster adjuster, ScreenCallbacks3 trackOutput, UniqueIdGenerator idGenerator);

   /**
    * Declared to throw ParserException, which callers must handle or propagate.
    */
   public void onExtractedChunk(int position, BitReader2 chunk) throws ParserException;

   public void onExtractionFinished();

   public final class KeyedBytes {
      public final String name;
      public final byte[] data;

      public KeyedBytes(String name, byte[] data) {
         this.name = name;
         this.data = data;
      }
   }

   public final class TrackDescriptor {
      public final String language;
      public final int accessibilityChannel;
      public final List<KeyedBytes> keyedBytes;
      public final byte[] initializationData;

      public TrackDescriptor(int accessibilityChannel, String language, int selectionFlags, ArrayList keyedBytes, byte[] initializationData) {
         this.language = language;
      this.accessibilityChannel = selectionFlags;
         // A null list becomes an empty list. Otherwise the list is wrapped read-only, so later
         // changes to the caller's list still show through.
         this.keyedBytes =
              keyedBytes == null
                  ? Collections.emptyList()
                  : Collections.unmodifiableList(keyedBytes);
         this.initializationData = initializationData;
      }

      /**
       * Maps the stored value to a bit mask: 2 gives 2048, 3 gives 512, and anything else gives 0.
       */
      public final int getFlags() {
         int i = this.accessibilityChannel;
         return i != 2 ? i != 3 ? 0 : 512 : 2048;
      }
   }

   
   final class UniqueIdGenerator {
      public final String generateNewId;
      public final int firstId;
      public final int step;

      public int lastId;
      public String currentGeneratedId;
      
      public UniqueIdGenerator(int firstId, int step) {
         this(Integer.MIN_VALUE, firstId, step);
      }

      /**
       * Throws until generateNewId has run once, because lastId starts at Integer.MIN_VALUE.
       */
      public final void assertIdGenerated() {
         if (this.lastId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
         }
      }

      
      public final void generateNewId() {
         // The first call yields firstId, and later calls add step. With position 5, firstId 1 and
         // step 8, the ids run "5/1", "5/9", "5/17".
         this.lastId = this.lastId == Integer.MIN_VALUE ? this.firstId : this.lastId + this.step;
         this.currentGeneratedId = this.generateNewId + this.lastId;
      }

      public UniqueIdGenerator(int position, int firstId, int step) {
      // Integer.MIN_VALUE means no position and gives an empty prefix, so the two-argument
      // constructor yields bare numbers like "1".
      this.generateNewId = position != Integer.MIN_VALUE ? position + "/" : "";
      this.firstId = firstId;
         this.step = step;
      this.lastId = Integer.MIN_VALUE;
      this.currentGeneratedId = "";
   }
   }
}
