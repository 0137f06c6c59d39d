package unnamed

/**
 * Navigator out of the flag picker (FlagPickerActivity.flagPickerNavigator); the activity calls nothing on it.
 */
interface FlagPickerExternalNavigator
