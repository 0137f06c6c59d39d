/*
 * Callback interface that receives a ConfigurableModule so it can configure it.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ModuleConfigurer {
    void configure(@NonNull ConfigurableModule<?> module);
}
