/*
 * Calls a stored Method reflectively on a stored target, passing the stored Class as its one
 * argument, and names itself by that class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveCall extends AbstractTaggedDecoder {
    public final Method method;
    public final Object target;

    public final Class argumentType;

    public ReflectiveCall(Method method, Object obj, Class cls) {
        super(0);
        this.method = method;
        this.target = obj;
        this.argumentType = cls;
    }

    @Override
    public final Object createInstance() throws InvocationTargetException, IllegalAccessException {
        // Reflection errors from invoke propagate to the caller; a null target only works for a
        // static method.
        return this.method.invoke(this.target, new Object[]{this.argumentType});
    }

    @Override
    public final String toString() {
        return this.argumentType.getName();
    }
}
