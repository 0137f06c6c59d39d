package unnamed

/**
 * Adds nothing to StateHolderBase.
 */
public class PlaceholderSubclass() : StateHolderBase()
