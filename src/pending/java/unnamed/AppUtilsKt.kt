package unnamed

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.serialization.json.Json

const val NO_VALUE = 0

const val UNSET_VALUE = 0

/**
 * The settings are read but not passed to the reader.
 */
fun createSourceReader ( json: Json , source: String ): JsonSourceReader {
    val settings = json.settings
    return JsonSourceReader ( source )
}

/**
 * -1 is treated as "absent", so a genuine extra value of -1 also throws; a null intent throws too.
 */
fun getRequiredLongExtra ( key: String , intent: Intent? ): Long {
    return intent
        ?.getLongExtra ( key , -1L )
        ?.takeUnless{ it == -1L }
        ?: throw IllegalArgumentException ( "Intent extra '$key' must be provided" )
}

@Composable
fun StorageHolder2 (): InputDataStorage {
    return hiltViewModel<DetailsStorage>().storage
}
