package net.quarotro.android.parking.flows.componenet.hourlyrate.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import unnamed.InputDataStorage
import unnamed.StorageHolder2

/**
 * The hourly rate sheet's input storage: the [StorageHolder2] view model of the current
 * ViewModelStoreOwner holds it (one storage for the activity, so the presenter and the sheet read
 * the same one).
 */
@Composable
internal fun provideViewModel(): InputDataStorage = hiltViewModel<StorageHolder2>().storage
