/*
 * Injects dependencies into a terms and conditions activity the first time a context becomes
 * available, using the activity's generated component.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.termsandconditions.ui.TermsAndConditionsActivity;

public final class TermsActivityInjector implements OnContextAvailableListener {
  public final InjectableActivity2 component;

  public TermsActivityInjector(InjectableActivity2 component) {
    this.component = component;
  }

  @Override
  public final void onContextAvailable(Context context) {
    InjectableActivity2 activity = this.component;
    // The injected flag is set before inject runs, so later context callbacks skip injection even
    // if inject throws.
    if (!activity.injected) {
      activity.injected = true;
      ((TermsActivity_GeneratedInjector) activity.generatedComponent())
          .inject((TermsAndConditionsActivity) (activity));
    }
  }
}
