/*
 * Reads two string config fields, parses each as an UpsellExperimentVariant constant name, and
 * returns the lower of the two in enum order. A value that fails to parse is logged at debug level
 * and leaves that variant at Off.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import net.quarotro.android.acquisition.tracking.UpsellExperimentVariant;
import net.quarotro.android.configdata.models.CoreStringFields;
import timber.log.Timber;

public final class UpsellExperimentProvider implements UpsellVariantProvider {
    public final KeyValueStore configSource;

    public UpsellExperimentProvider(KeyValueStore configSource) {
        this.configSource = configSource;
    }

    @Override
    public final UpsellExperimentVariant getUpsellExperimentVariant() {
        UpsellExperimentVariant defaultVariant = UpsellExperimentVariant.Off;
        UpsellExperimentVariant registrationVariant = defaultVariant;
        try {
            // The lookup default is "", and valueOf throws IllegalArgumentException for an empty
            // or unknown name, so a missing field ends up as Off through the catch.
            registrationVariant = UpsellExperimentVariant.valueOf(this.configSource.resolveValue(CoreStringFields.ExperimentUpsellScreenInRegistration.INSTANCE, ""));
        }
        catch(Exception exception) {
            // String.valueOf turns a null exception message into the text "null" instead of
            // passing null to the logger.
            Timber.d(String.valueOf(exception.getMessage()));
        }
        UpsellExperimentVariant extendedVariant = defaultVariant;
        try {
            extendedVariant = UpsellExperimentVariant.valueOf(this.configSource.resolveValue(CoreStringFields.ExperimentUpsellScreenInRegistrationExtended.INSTANCE, ""));
        }
        catch(Exception exception) {
            Timber.d(String.valueOf(exception.getMessage()));
        }
        // The lowest of the two variants wins (Off is the last constant, so a variant that is on
        // beats Off); on a tie the registration variant, listed first, is returned.
        return CollectionsKt.minOrNull(CollectionsKt.listOf(new UpsellExperimentVariant[]{registrationVariant, extendedVariant}));
    }
}
