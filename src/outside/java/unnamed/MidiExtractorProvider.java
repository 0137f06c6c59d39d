/*
 * Loads the MIDI extractor class by name at runtime and returns its public no-argument
 * constructor.
 */
package unnamed;

import java.lang.reflect.Constructor;

/** Provides {@code MidiExtractor}. */
public final class MidiExtractorProvider implements ExtractorFactory.ExtensionLoader.ConstructorSupplier {

  @Override
  public final Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
    // Class.forName throws ClassNotFoundException when the class is absent. asSubclass throws
    // ClassCastException when the loaded class is not an Extractor.
    Class<? extends Extractor> extractorClass =
        Class.forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(Extractor.class);

    // Throws NoSuchMethodException when no public no-argument constructor exists.
    return extractorClass.getConstructor();
  }
}
