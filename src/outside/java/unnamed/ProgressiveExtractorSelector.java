/*
 * Picks the extractor for a progressive media load and tracks the position of its input. Each call
 * to b opens a new ExtractorInputReader at the given position. An extractor chosen earlier is
 * kept; otherwise the factory's extractors are sniffed in order, and the first one that accepts
 * the stream is initialized with output. a reports the reader's position, or -1 before b has run.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.exoplayer.source.ProgressiveMediaPeriod;
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.io.EOFException;
import java.io.IOException;
import java.util.Map;

public final class ProgressiveExtractorSelector implements androidx.media3.exoplayer.source.k {
   public Extractor2 selectedExtractor;
   public ExtractorInputReader inputReader;
   public final ExtractorsProvider extractorsFactory;

   public ProgressiveExtractorSelector(ExtractorsProvider extractorsFactory) {
      this.extractorsFactory = extractorsFactory;
   }

   public final long a() {
      ExtractorInputReader inputReader = this.inputReader;
      if(inputReader != null) {
         return inputReader.position;
      }
      return -1L;
   }

   public final void b(DataSource3 dataSource, Uri uri, Map responseHeaders, long position, long length, ProgressiveMediaPeriod output) throws IOException {
      ExtractorInputReader input = new ExtractorInputReader(dataSource, position, length);
      this.inputReader = input;
      // Returning early keeps the earlier choice, so init runs only in the call that makes the
      // selection.
      if(this.selectedExtractor != null) {
         return;
      }
      Extractor2[] extractors = this.extractorsFactory.createExtractors(uri, responseHeaders);
      int expectedSize = extractors.length;
      ImmutableList.b ignored = ImmutableList.b;
      CollectionChecks.checkNonNegative(expectedSize, "expectedSize");
      ImmutableList.a extractorNamesBuilder = new ImmutableList.a<>(expectedSize);
      // A single extractor is taken without sniffing.
      if(extractors.length != 1) {
         for(int i = 0; i < extractors.length; ++i) {
            Extractor2 extractor = extractors[i];
            try {
               if(extractor.sniff(input)) {
                  this.selectedExtractor = extractor;
                  // Peeked bytes are rewound after each attempt, so the next extractor, or the
                  // chosen one, starts reading at the load position.
                  input.peekPosition = 0;
                  break;
               }
               // Only extractors whose sniff returns false are named in the exception; one that
               // hits EOFException is skipped without being listed.
               extractorNamesBuilder.d(extractor.getName());
            } catch (EOFException e) {
               // the extractor ran out of input while sniffing; try the next one
            } catch (Throwable e) {
               // Sniffing may only peek: unless an extractor was chosen, the reader's position
               // must still equal the starting position.
               Checks.checkState(this.selectedExtractor != null || input.position == position);
               input.peekPosition = 0;
               throw e;
            }
            Checks.checkState(this.selectedExtractor != null || input.position == position);
            input.peekPosition = 0;
         }

         if(this.selectedExtractor == null) {
            String message = "None of the available extractors ("
                    + new TextJoiner(", ").join(Lists.b(ImmutableList.r(extractors), new ClassNameMapper())) + ") could read the stream.";
            // fails fast on a missing uri
            uri.getClass();
            ImmutableList extractorNames = extractorNamesBuilder.f();
            throw new UnrecognizedInputFormatException(message, extractorNames);
         }
      } else {
         this.selectedExtractor = extractors[0];
      }

      this.selectedExtractor.init(output);
   }
}
