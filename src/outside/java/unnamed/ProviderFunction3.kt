/*
 * A no-argument function that picks its result by kind. It returns a Braze call, a PermissionUtils
 * call, or true after reading InitState.generation. Any other kind builds an ItemRegistry from a
 * builder filled by RegistrySetup(2).
 */
package unnamed

import com.braze.Braze
import com.braze.support.PermissionUtils

class ProviderFunction3(private val kind: Int) : () -> Any {
    override operator fun invoke(): Any = when (kind) {
        0 -> Braze.o1()
        1 -> PermissionUtils.l()
        2 -> {
            InitState.generation
            true
        }
        else -> {
            val block = RegistrySetup(2)
            val builder: RegistryBuilder<RegistryItem, ItemRegistry.Builder> = ItemRegistry.Builder(ItemCollection())
            block.invoke(builder)
            ItemRegistry(builder.build())
        }
    }
}
