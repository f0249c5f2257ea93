package arrayutil;

/** Array helpers. */
public final class ArrayUtils {
    public static boolean isEmptyArray(Object[] array) {
        return array == null || array.length == 0;
    }

    /** A copy of the array with the values put in at index. */
    public static Object[] insert(Object[] array, int index, Object... values) {
        Object[] result = new Object[array.length + values.length];
        System.arraycopy(array, 0, result, 0, index);
        System.arraycopy(values, 0, result, index, values.length);
        System.arraycopy(array, index, result, index + values.length, array.length - index);
        return result;
    }
}
