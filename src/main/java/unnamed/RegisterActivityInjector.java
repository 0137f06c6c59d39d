/*
 * Declares one void method, injectRegister, that receives a RegisterActivity.
 */
package unnamed;

import net.quarotro.android.mvp.registration.RegisterActivity;

public interface RegisterActivityInjector {
    void injectRegister(RegisterActivity registerActivity);
}
