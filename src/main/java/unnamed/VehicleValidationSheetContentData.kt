/*
 * Holds everything a vehicle validation sheet shows. That includes a title and optional body, the
 * vehicle with optional make and model, and a text and action for each of two buttons.
 */
package unnamed

data class VehicleValidationSheetContentData(
    val showWarningIcon: Boolean,
    val title: String,
    val body: String?,
    val vehicleIdentifier: VehicleIdentifierImpl,
    val make: String?,
    val model: String?,
    val mainButtonText: String,
    val secondaryButtonText: String,
    val mainButtonAction: () -> Unit,
    val secondaryButtonAction: () -> Unit,
) {
    /**
     * Short form for callers without make or model. It always shows the warning icon and leaves
     * make and model null. Equality of the data class also compares the two lambdas.
     */
    constructor(
        title: String,
        body: String?,
        vehicleIdentifier: VehicleIdentifierImpl,
        mainButtonText: String,
        secondaryButtonText: String,
        mainButtonAction: () -> Unit,
        secondaryButtonAction: () -> Unit,
    ) : this(
        showWarningIcon = true,
        title = title,
        body = body,
        vehicleIdentifier = vehicleIdentifier,
        make = null,
        model = null,
        mainButtonText = mainButtonText,
        secondaryButtonText = secondaryButtonText,
        mainButtonAction = mainButtonAction,
        secondaryButtonAction = secondaryButtonAction,
    )
}
