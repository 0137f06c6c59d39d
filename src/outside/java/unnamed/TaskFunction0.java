/*
 * A zero-argument callback whose kind picks one of five tasks on the stored argument: a deep link
 * delegate call, building a notification from a push payload, resolving a data store's file path,
 * reading the classifier of the first KType in a list, or a call on the Application. Only kind 2
 * has logic of its own; the other kinds return what the called method returns.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationFactory;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class TaskFunction0 implements Function0 {

    public final int kind;
    public final Object argument;

    public TaskFunction0(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BaseDeepLinkDelegate.b((BaseDeepLinkDelegate) argument);

            case 1:
                return ((BrazeNotificationFactory.Companion) null).a((BrazeNotificationPayload) argument);

            case 2:
                DataStoreFactory factory = (DataStoreFactory) argument;
                Function0 pathProducer = factory.producePath;
                FilePath filePath = (FilePath) pathProducer.invoke();
                filePath.getClass();
                // A rootLength of -1 means the path is not absolute; the exception names both the
                // producer and the path it returned.
                if (PathUtils.rootLength(filePath) == -1) {
                    throw new IllegalStateException("OkioStorage requires absolute paths, but did not get an absolute path from producePath = " + pathProducer + ", instead got " + filePath);
                }
                // The absolute path is parsed again from its UTF-8 text, with true as the second
                // argument, and that result is returned.
                return FilePath.Companion.fromString(filePath.bytes.utf8(), true);

            case 3:
                List<KType> types = (List<KType>) argument;
                // An empty list throws IndexOutOfBoundsException; only the classifier of the first
                // type is used.
                return types.get(0).getClassifier();

            default:
                return ChallengeResultCancelled.j0((Application) argument);
        }
    }
}
