// Stand-in for LitePal's LitePalSupportException (outside code that can't be had: LitePal isn't served).
package org.litepal.exceptions;

public class LitePalSupportException extends RuntimeException {

    public LitePalSupportException(String message) {
        super(message);
    }

    public LitePalSupportException(String message, Throwable cause) {
        super(message, cause);
    }

    public static String noSuchMethodException(String className, String methodName) {
        return "The " + methodName + " method in " + className + " class is necessary which does not exist.";
    }

    public static String noSuchFieldExceptioin(String className, String fieldName) {
        return "The " + fieldName + " field in " + className + " class is necessary which does not exist.";
    }
}
