/*
 * Sink wrapper that passes tracks of every type but 3 straight to the wrapped sink. Type-3 tracks
 * are wrapped, one per id, in a TranscodingSampleOutput that uses the caption parser factory. If
 * any other type was requested, endTracks marks every wrapped track to suppress parsing errors.
 */
package unnamed;

import android.util.SparseArray;

public final class TrackOutputWrapper implements ExtractorSink {

   /**
    * This class only sets this field, once a track of a type other than 3 is requested; it never
    * clears it.
    */
   public boolean hasOtherTracks;
   public final ExtractorSink output;
   public final CaptionParser.Factory seiListener;
   public final SparseArray<TranscodingSampleOutput> seiTracks;

   public TrackOutputWrapper(ExtractorSink output, CaptionParser.Factory seiListener) {
      this.output = output;
      this.seiListener = seiListener;
      this.seiTracks = new SparseArray<>();
   }

   @Override
   public final void endTracks() {
      this.output.endTracks();
      if (this.hasOtherTracks) {
         // Only wrapped tracks created before this call receive the flag; ones created later keep
         // their default.
         for(int index = 0; index < this.seiTracks.size(); ++index) {
            this.seiTracks.valueAt(index).suppressParsingErrors = true;
         }

      }
   }

   @Override
   public final SampleOutput track(int id, int type) {
      ExtractorSink delegate = this.output;
      if (type != 3) {
         this.hasOtherTracks = true;
         return delegate.track(id, type);
      } else {
         // Caching by id returns the same wrapper for repeated requests, so the wrapped sink is
         // asked for each type-3 id only once.
         TranscodingSampleOutput existing = this.seiTracks.get(id);
         if (existing != null) {
            return existing;
         } else {
            TranscodingSampleOutput created = new TranscodingSampleOutput(delegate.track(id, type), this.seiListener);
            this.seiTracks.put(id, created);
            return created;
         }
      }
   }

   @Override
   public final void setFormat(StreamFormat format) {
      this.output.setFormat(format);
   }
}
