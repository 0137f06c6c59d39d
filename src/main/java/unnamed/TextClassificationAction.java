/*
 * When invoked, runs the intent of a text classification as an activity PendingIntent. The request
 * code comes from the classified text, and the way the intent is sent depends on the platform
 * version. Any failure is rethrown unchanged to the caller.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextClassificationAction implements Function0 {

    public final Context context;
    public final TextClassification classification;

    public TextClassificationAction(Context context, TextClassification textClassification) {
        this.context = context;
        this.classification = textClassification;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            TextClassification textClassification = this.classification;
            String text = textClassification.getText();
            Intent intent = textClassification.getIntent();
            // The request code is the text's hashCode, or 0 when getText() returns null. As a
            // result, classifications with different texts normally map to different
            // PendingIntents rather than sharing one.
            PendingIntent activity = PendingIntent.getActivity(this.context, text != null ? text.hashCode() : 0, intent, 201326592);
            if (Build.VERSION.SDK_INT >= 34) {
                BackgroundIntentSender.sendInBackground(activity);
            } else {
                activity.send();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Checked exceptions from send(), such as PendingIntent.CanceledException, reach the
            // caller unwrapped even though Function0.invoke declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the original exception unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
