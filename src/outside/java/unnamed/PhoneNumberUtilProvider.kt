/*
 * Supplies the PhoneNumberUtil from a PhoneNumberModule.
 */
package unnamed

import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.internal.Preconditions

class PhoneNumberUtilProvider : ProviderFactory {

    companion object {
        @JvmStatic
        fun getPhoneNumberUtil(module: PhoneNumberModule): PhoneNumberUtil {
            val instance = module.providePhoneNumberUtil()
            // Throws if the module returned null, so callers never receive a null PhoneNumberUtil.
            Preconditions.checkNotNullFromProvides(instance)
            return instance
        }
    }
}
