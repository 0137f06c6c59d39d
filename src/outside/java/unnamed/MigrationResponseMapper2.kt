package unnamed

import androidx.car.app.media.a
import net.quarotro.android.epclient.web.data.migrations.MigrationCompletedResponse

// Serves both callbacks; the wrapped target is cast to what each callback needs.
class MigrationResponseMapper(val target: Any?) : RecordingStopCallback, ResponseMapper {
    /**
     * Fails with a cast exception unless target is a MigrationResponseConverter.
     */
    override fun apply(p0: Any): Any? {
        val converter = target as MigrationResponseConverter
        return converter.invoke(p0) as MigrationCompletedResponse
    }

    override fun onStopRecording() {
        // Fails with a cast exception unless target is an a.
        a.b(target as a)
    }
}
