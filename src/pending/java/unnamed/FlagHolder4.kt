package unnamed

/**
 * Holds one ManualAnprState value for the view model.
 */
internal class FlagHolder4(val flag: ManualAnprState) : BaseViewModel()
