/*
 * Keeps a list of transcoder entries, each pairing a source data class and a target class with the
 * transcoder between them. It answers which target classes a given data class can reach within a
 * requested resource class, synchronized on the registry.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class TranscoderRegistry {
    /**
     * Raw list whose elements getTranscodeClasses casts to Entry, so it must hold only Entry
     * objects.
     */
    public final ArrayList transcoders = new ArrayList<>();

    public static final class Entry<Z, R> {

        public final Class<Z> dataClass;
        public final com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Z, R> transcoder;
        public final Class<R> transcodeClass;

        public Entry(@NonNull Class<Z> dataClass, @NonNull Class<R> transcodeClass, @NonNull com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodeClass = transcodeClass;
            this.transcoder = transcoder;
        }

    }

    /**
     * Returns the classes that data of the given class can be transcoded to within the requested resource class.
     */
    @NonNull
    public final synchronized ArrayList getTranscodeClasses(@NonNull Class dataClass, @NonNull Class resourceClass) {
        ArrayList result = new ArrayList<>();
        // Data that already fits the resource class needs no transcoding, so the resource class is
        // the only answer. For example, data String with resource Object returns [Object].
        if (resourceClass.isAssignableFrom(dataClass)) {
            result.add(resourceClass);
            return result;
        }
        for (Entry entry : (ArrayList<Entry>) this.transcoders) {
            // An entry counts when its data class accepts the input and its target fits within the
            // resource class. The contains check drops a target reached by several entries, so
            // results keep registration order without duplicates.
            if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.transcodeClass) && !result.contains(entry.transcodeClass)) {
                result.add(entry.transcodeClass);
            }
        }
        return result;
    }
}
