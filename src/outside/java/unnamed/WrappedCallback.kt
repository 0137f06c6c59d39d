/*
 * Single target object adapted both as an RxJava Function and as an action with run. apply maps
 * data through the target as a ConsentResponseMapper, while run tells the target presenter's view
 * that consent was saved.
 */
package unnamed

import net.quarotro.android.epclient.web.data.welcome.SaveMarketingConsentResponse
import net.quarotro.android.mvp.registration.impl.RegisterActivityPresenter
import io.reactivex.functions.Function

public class WrappedCallback(
    private val target: Any
) : Function<Any, SaveMarketingConsentResponse?>, RxAction {

    override fun apply(data: Any): SaveMarketingConsentResponse? {
        return (target as ConsentResponseMapper).invoke(data) as SaveMarketingConsentResponse?
    }

    override fun run() {
        (target as RegisterActivityPresenter).view.onConsentSaved()
    }
}
