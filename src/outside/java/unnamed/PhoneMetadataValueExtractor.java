package unnamed;

import com.google.i18n.phonenumbers.Phonemetadata$PhoneMetadata;

public final class PhoneMetadataValueExtractor implements PhoneMetadataReader.ValueExtractor {
    @Override
    public final Object extractValue(Phonemetadata$PhoneMetadata metadata) {
        return metadata.I;
    }
}
