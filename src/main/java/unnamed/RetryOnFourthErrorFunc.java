/*
 * Maps an error and an attempt number to a value for RxJava: attempt 4 throws a RetryException
 * built from the error, and any other attempt returns five times the attempt number. A separate
 * static helper looks up a public method by class and method name and invokes it reflectively.
 */
package unnamed;

import java.lang.reflect.Method;

import net.quarotro.android.epclient.exceptions.RetryException;

import rx.functions.Func2;

public final class RetryOnFourthErrorFunc implements Func2 {
    public static Object invokeMethodByName(String className, String methodName, Class[] parameterTypes, Object target, Object[] args) {
        try {
            Class<?> cls = Class.forName(className);
            Method method = cls.getMethod(methodName, parameterTypes);
            return method.invoke(target, args);
        } catch (Throwable error) {
            // Every lookup or invocation failure, including the InvocationTargetException wrapper,
            // is rethrown unchanged without being declared.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final Object call(Object errorArg, Object attemptArg) {
        Throwable error = (Throwable) errorArg;
        Integer attempt = (Integer) attemptArg;
        // Attempts 1, 2 and 3 return 5, 10 and 15.
        if (attempt.intValue() == 4) {
            throw new RetryException(error);
        }
        return Integer.valueOf(attempt.intValue() * 5);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
