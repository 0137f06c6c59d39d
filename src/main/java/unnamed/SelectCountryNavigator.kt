package unnamed

/**
 * Navigator for one kind of country pick (FlagPickerActivity's phoneCountryNavigator and
 * marketCountryNavigator); the activity calls nothing on it.
 */
interface SelectCountryNavigator
