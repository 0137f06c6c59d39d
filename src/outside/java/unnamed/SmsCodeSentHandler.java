/*
 * When invoked, shows the new-code-sent login message only if the constructor's flag was true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SmsCodeSentHandler implements Function1
{
    public final boolean codeSent;
    public final LoginPresenter viewState;

    public SmsCodeSentHandler(boolean codeSent, LoginPresenter viewState)
    {
        this.codeSent = codeSent;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object event)
    {
        Boolean codeSent = (Boolean)event;
        // The Boolean event is cast but not used; only the stored flag decides whether the message
        // appears.
        if(this.codeSent)
        {
            viewState.view.showMessage(StringIds4.login_sms_verified_new_code_sent);
        }
        return Unit.INSTANCE;
    }
}
