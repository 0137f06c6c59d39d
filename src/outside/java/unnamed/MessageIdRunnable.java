/*
 * Sends a request describing a received cloud message and attaches a latch listener to the result.
 * The message id comes from the intent's "google.message_id" extra, falling back to "message_id".
 * With no id, an already completed task is used. Otherwise the shared MessengerClient sends a
 * bundle carrying the id, any product id and supports_message_handled set to true.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.cloudmessaging.CloudMessage;

import java.util.concurrent.CountDownLatch;
import com.google.android.gms.tasks.Tasks;

public final class MessageIdRunnable implements Runnable {
    public final Context context;
    public final CloudMessage message;
    public final CountDownLatch latch;

    public MessageIdRunnable(Context context, CloudMessage cloudMessage, CountDownLatch countDownLatch) {
        this.context = context;
        this.message = cloudMessage;
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        PendingTask forResult;
        Context context = this.context;
        CloudMessage cloudMessage = this.message;
        Intent intent = cloudMessage.a;
        String stringExtra = intent.getStringExtra("google.message_id");
        if (stringExtra == null) {
            stringExtra = intent.getStringExtra("message_id");
        }
        // isEmpty covers both null and "", so a message with neither extra sends nothing.
        if (TextUtils.isEmpty(stringExtra)) {
            forResult = Tasks.forResult(null);
        } else {
            Bundle bundle = new Bundle();
            Intent intent2 = cloudMessage.a;
            // The id is read again with the same fallback, so it matches the value checked above.
            String stringExtra2 = intent2.getStringExtra("google.message_id");
            if (stringExtra2 == null) {
                stringExtra2 = intent2.getStringExtra("message_id");
            }
            bundle.putString("google.message_id", stringExtra2);
            Intent intent3 = cloudMessage.a;
            // hasExtra is checked first so that a missing product id is left out rather than sent
            // as the default 0.
            Integer valueOf = intent3.hasExtra("google.product_id") ? Integer.valueOf(intent3.getIntExtra("google.product_id", 0)) : null;
            if (valueOf != null) {
                bundle.putInt("google.product_id", valueOf.intValue());
            }
            bundle.putBoolean("supports_message_handled", true);
            MessengerClient instance = MessengerClient.getInstance(context);
            int i;
            // Reading and incrementing nextId under the instance lock gives concurrent callers
            // distinct ids. For example, two calls cannot both take 7.
            synchronized (instance) {
                i = instance.nextId;
                instance.nextId = i + 1;
            }
            forResult = instance.sendRequest(new MessageRequest(i, 2, bundle));
        }
        // Both branches end here, so the CountDownListener is attached whether or not a request
        // was sent.
        forResult.addOnCompleteListener(InlineExecutor.INSTANCE, new CountDownListener(this.latch));
    }
}
