package net.quarotro.android.vehicle.management.navigation

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel

// Callback: To be invoked once a plate input changes
class PlateInputCallback(private val receiver: AddEditVehicleScreenViewModel) : Function1<String, Boolean> {

    /**
     * @param input The current plate input.
     * @return Whether the input is accepted: empty input or disabled validation always passes,
     * otherwise the input has to match the validator's pattern.
     */
    override fun invoke(input: String): Boolean {
        // Empty input is accepted before the flag is read, so clearing the field is never
        // rejected; with validation disabled, any text passes.
        return if (input.isEmpty() || !receiver.configBehavior.hasFlag(
                CoreFeatureFlags.PlateInputFieldValidation
            )
        ) true
        else {
            // The whole input has to match, not just a prefix or part.
            receiver.licensePlateInputFieldValidator.allowedNamePattern.matches(input)
        }
    }
}
