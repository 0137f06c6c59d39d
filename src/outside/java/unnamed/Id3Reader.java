/*
 * Extracts ID3 metadata tags from a stream into one track. onTrackChange creates the output track
 * and its format, and onPositionChanged with bit 4 set starts a new sample. onSampleData gathers
 * the 10-byte header to check the "ID3" start and learn the tag size, then forwards bytes to the
 * track. setEnabled commits the sample metadata once the whole tag has arrived, whatever its
 * argument, and onFlush drops any sample in progress. onTrackChange must run before the data
 * calls, because they dereference trackOutput.
 */
package unnamed;

public final class Id3Reader implements AudioEventListener {
   public final ParsableByteArray id3Header;
   public TrackOutput trackOutput;
   public boolean writingSample;
   public long sampleTimeUs;
   public int sampleSize;
   public int sampleBytesRead;

   public Id3Reader() {
      this.id3Header = new ParsableByteArray(10);
      // This value is the unset-time marker that setEnabled checks before committing a sample.
      this.sampleTimeUs = -9223372036854775807L;
   }

   @Override
   public final void onFlush() {
      this.writingSample = false;
      this.sampleTimeUs = -9223372036854775807L;
   }

   @Override
   public final void onPositionChanged(int flags, long timeUs) {
      // Only a call with bit 4 set begins a sample. Resetting size and count keeps a previous
      // tag's numbers from carrying over.
      if ((flags & 4) != 0) {
         this.writingSample = true;
         this.sampleTimeUs = timeUs;
         this.sampleSize = 0;
         this.sampleBytesRead = 0;
      }

   }

   @Override
   public final void onSampleData(ParsableByteArray data) {
      // getClass() throws NullPointerException if onTrackChange has not yet set trackOutput.
      this.trackOutput.getClass();
      if (this.writingSample) {
         int bytesAvailable = data.bytesLeft();
         int bytesRead = this.sampleBytesRead;
         if (bytesRead < 10) {
            // The header can arrive across several calls. For example, with 4 bytes already held
            // and 20 available, this copies min(20, 6) = 6. The copy leaves data.position
            // unchanged, so the same bytes are also written to the track below.
            int headerBytes = Math.min(bytesAvailable, 10 - bytesRead);
            System.arraycopy(data.data, data.position, this.id3Header.data, this.sampleBytesRead, headerBytes);
            if (this.sampleBytesRead + headerBytes == 10) {
               this.id3Header.setPosition(0);
               // the header has to start with the bytes 'I', 'D', '3'
               if (73 != this.id3Header.readUnsignedByte() || 68 != this.id3Header.readUnsignedByte() || 51 != this.id3Header.readUnsignedByte()) {
                  Logger.logInfo("Discarding invalid ID3 tag");
                  this.writingSample = false;
                  return;
               }

               this.id3Header.skipBytes(3);
               // The tag size is the synch-safe body length plus the 10 header bytes, so a decoded
               // 100 gives sampleSize 110.
               this.sampleSize = this.id3Header.readSynchSafeInt() + 10;
            }
         }

         // Capping at the bytes still owed keeps data beyond the tag's end out of the track.
         int bytesToWrite = Math.min(bytesAvailable, this.sampleSize - this.sampleBytesRead);
         this.trackOutput.sampleData(bytesToWrite, data);
         this.sampleBytesRead += bytesToWrite;
      }

   }

   @Override
   public final void setEnabled(boolean enabled) {
      this.trackOutput.getClass();
      if (this.writingSample) {
         int size = this.sampleSize;
         // The metadata is committed only once exactly sampleSize bytes have been written; a
         // shorter sample stays pending.
         if (size != 0 && this.sampleBytesRead == size) {
            PreconditionChecks.checkState(this.sampleTimeUs != -9223372036854775807L);
            this.trackOutput.sampleMetadata(this.sampleTimeUs, 1, this.sampleSize, 0, null);
            this.writingSample = false;
         }
      }

   }

   @Override
   public final void onTrackChange(ExtractorOutput extractorOutput, PayloadReader.TrackIdGenerator idGenerator) {
      idGenerator.generateNewId();
      idGenerator.checkGenerated();
      // The track id and format id are read from the generator after generateNewId, with
      // checkGenerated called before each read.
      this.trackOutput = extractorOutput.track(idGenerator.trackId, 5);
      androidx.media3.common.d.a formatBuilder = new androidx.media3.common.d.a();
      idGenerator.checkGenerated();
      formatBuilder.a = idGenerator.formatId;
      // The format declares an MPEG-TS container and an application/id3 sample type before it is
      // applied to the new track.
      formatBuilder.l = MimeTypeUtil.normalize("video/mp2t");
      formatBuilder.m = MimeTypeUtil.normalize("application/id3");
      FormatHelper.apply(formatBuilder, this.trackOutput);
   }
}
