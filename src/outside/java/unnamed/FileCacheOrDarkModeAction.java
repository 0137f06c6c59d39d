/*
 * Runs one of two actions, chosen by kind. Kind 0 removes a file's absolute path from the active
 * data-store set; any other value sets the dark-mode state to DISABLED.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.RallyDarkMode;
import androidx.compose.runtime.MutableState;

public final class FileCacheOrDarkModeAction implements Function0 {
    public final int kind;
    public final Object target;

    public FileCacheOrDarkModeAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                File file = (File) this.target;
                // The shared lock guards the active-file set against concurrent access from other
                // threads.
                synchronized (FileDataStoreFactory.LOCK) {
                    FileDataStoreFactory.ACTIVE_FILES.remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            }
            default:
                ((MutableState) this.target).setValue(RallyDarkMode.DISABLED);
                return Unit.INSTANCE;
        }
    }
}
