/*
 * Attaches one throwable to another as suppressed, through a reflectively found
 * Throwable.addSuppressed(Throwable), and also supplies a Kotlin Random. The method lookup runs
 * once, when AddSuppressedMethodHolder is first initialised, and each addSuppressed call reuses
 * the cached Method. If none was found, the call does nothing.
 */
package error.suppress;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class SuppressedExceptionHelper {
    public Random defaultPlatformRandom() {
        // A new instance is returned on each call.
        return new FallbackThreadLocalRandom();
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Method method = AddSuppressedMethodHolder.addSuppressedMethod;
        if (method != null) {
            try {
                // Any failure of the reflective call, including an InvocationTargetException, is
                // rethrown as is rather than wrapped.
                method.invoke(cause, exception);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public static final class AddSuppressedMethodHolder {

        public static final Method addSuppressedMethod;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            int length = throwableMethods.length;
            Method found = null;
            for (int i = 0; i < length; i++) {
                Method method = throwableMethods[i];
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // Only a method with exactly one parameter of type Throwable is accepted;
                    // other methods with the same name are skipped.
                    Object onlyParameter = parameterTypes.length == 1 ? parameterTypes[0] : null;
                    if (Intrinsics.areEqual(onlyParameter, Throwable.class)) {
                        found = method;
                        break;
                    }
                }
            }
            addSuppressedMethod = found;
            for (int i2 = 0; i2 < length; i2++) {
                Method method2 = throwableMethods[i2];
                if (Intrinsics.areEqual(method2.getName(), "getSuppressed")) {
                    break;
                }
            }
        }
    }
}
