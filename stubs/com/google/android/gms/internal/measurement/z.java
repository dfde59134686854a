// Stand-in for the measurement SDK's internal z (not served): reads and writes an object's field
// at an offset through sun.misc.Unsafe.
package com.google.android.gms.internal.measurement;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

public final class z {
    public static final Memory c = new Memory();

    public static Object m(Object target, long offset) {
        return c.unsafe.getObject(target, offset);
    }

    public static final class Memory {
        public final Unsafe unsafe;

        Memory() {
            try {
                Field field = Unsafe.class.getDeclaredField("theUnsafe");
                field.setAccessible(true);
                this.unsafe = (Unsafe) field.get(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        public final void s(Object target, long offset, Object value) {
            this.unsafe.putObject(target, offset, value);
        }
    }
}
