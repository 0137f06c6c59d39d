/*
 * Interface for suppliers of a list of androidx.camera.core.impl.l items.
 */
package unnamed;

import java.util.List;

public interface UseCaseSupplier {
    List<androidx.camera.core.impl.l> getUseCases();
}
