/*
 * Runs one of two UI reactions when invoked as an RxJava Action0, chosen by the kind fixed at
 * construction. Kind 0 treats the target as a permit presenter: it shows progress, then shows a
 * confirmation dialog from the presenter's fragment. Any other kind treats the target as a top-up
 * page presenter and hides its progress.
 */
package unnamed;

import net.quarotro.android.mvp.fragments.MessageDialog;
import net.quarotro.android.mvp.payments.topup.TopupPagePresenter;

import rx.functions.Action0;

public final class ActionCallback4 implements Action0 {
   public final int kind;
   public final Object target;

   public ActionCallback4(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void call() {
      // The target is cast to match the kind, so pairing kind 0 with a top-up presenter, or any
      // other kind with a permit presenter, throws ClassCastException.
      switch (this.kind) {
         case 0:
            PermitPresenter presenter = (PermitPresenter)this.target;
            presenter.view.setProgressVisible(true);
            PermitFragment view = presenter.view;
            MessageDialog.Builder builder = new MessageDialog.Builder("confirmed-dialog-id");
            builder.setTopicId(PermitStrings.permit_confirmed_header);
            builder.setContentId(PermitStrings.permit_confirmed_text);
            builder.setPositiveButtonId(StringResourceIds.generic_ok);
            builder.build().showFromFragment(view, "confirmed-dialog");
            break;
         default:
            ((TopupPagePresenter)this.target).getView().hideProgress();
      }

   }
}
