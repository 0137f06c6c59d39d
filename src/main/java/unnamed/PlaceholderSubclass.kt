package unnamed

import androidx.lifecycle.ViewModel

/**
 * Adds nothing to ViewModel.
 */
public class PlaceholderSubclass() : ViewModel()
