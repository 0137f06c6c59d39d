// Piece of unnamed/AppUtilsKt.kt (src/main/java; not compiled). The file's getRequiredLongExtra
// (read by BeaconScannerService) compiles without these lines. In file order: the imports these lines need, createSourceReader and
// StorageHolder2. WAITS FOR: JsonSourceReader, DetailsStorage (declared nowhere; the tree's StorageHolder2 view model
// holds the storage, read as InputDataStorageProvider's provideViewModel).
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.serialization.json.Json

/**
 * The settings are read but not passed to the reader.
 */
fun createSourceReader ( json: Json , source: String ): JsonSourceReader {
    val settings = json.settings
    return JsonSourceReader ( source )
}

@Composable
fun StorageHolder2 (): InputDataStorage {
    return hiltViewModel<DetailsStorage>().storage
}
