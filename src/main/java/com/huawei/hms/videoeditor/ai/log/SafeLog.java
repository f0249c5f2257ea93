package com.huawei.hms.videoeditor.ai.log;

import android.text.TextUtils;

import com.bytedance.apm.common.utility.c;

import java.util.regex.Pattern;

/**
 * Defines the class for logs; no output is produced.
 *
 */
public final class SafeLog {
    /**
     * Always 0; nothing in this class reads it.
     */
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        // Pattern for digits, then Latin letters, then Chinese characters; the result is not kept.
        Pattern.compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");
    }

    /**
     * Info log entry point; prints nothing.
     */
    public static void logInfo(String message) {
        if (!TextUtils.isEmpty(message)) {
            TextUtils.isEmpty(message);
        }
    }

    /**
     * Debug log entry point; prints nothing.
     */
    public static void logDebug(String message) {
        if (!TextUtils.isEmpty(message)) {
            TextUtils.isEmpty(message);
        }
    }

    /**
     * Warning log entry point; prints nothing.
     */
    public static void logWarning(String message) {
        if (!TextUtils.isEmpty(message)) {
            TextUtils.isEmpty(message);
        }
    }

    /**
     * Wraps the throwable and its causes with masked messages; nothing is printed.
     */
    public static void logException(String message, Throwable throwable) {
        // Returns early only when both are missing; a message with a null throwable falls through
        // and does nothing further.
        if (TextUtils.isEmpty(message) && throwable == null) {
            return;
        }

        TextUtils.isEmpty(message);
        if (throwable != null) {
            WrappedThrowable wrappedThrowable = new WrappedThrowable(throwable);
            wrappedThrowable.setStackTrace(throwable.getStackTrace());

            // Converts the surface layer exception to WrappedThrowable with a masked message.
            wrappedThrowable.setMessage(deleteName(throwable.getMessage()));
            // Each cause gets its own wrapper linked through wrappedCause.cause, so the wrapped
            // chain keeps the original order and depth.
            Throwable cause = throwable.getCause();
            // Wraps the nested exceptions.
            WrappedThrowable wrappedCause = wrappedThrowable;
            // Stops when getCause returns null; a Throwable whose cause is itself also returns
            // null here.
            while (cause != null) {
                WrappedThrowable temp = new WrappedThrowable(cause);
                temp.setStackTrace(cause.getStackTrace());
                // Converts the nested exception to WrappedThrowable for nesting.
                temp.setMessage(deleteName(cause.getMessage()));
                wrappedCause.cause = temp;
                cause = cause.getCause();
                wrappedCause = temp;
            }
        }
    }

    /**
     * Masks every character at an even index with '*'.
     */
    public static String deleteName(String message) {

        // Null and empty messages are returned unchanged.
        if (TextUtils.isEmpty(message)) {

            return message;
        }
        // Converts the string into the character array.
        char[] chars = message.toCharArray();
        // Example: "Exception" becomes "*x*e*t*o*"; a single character becomes "*".
        for (int i = 0; i < chars.length; i++) {
            if (i % 2 == 0) {
                chars[i] = '*';
            }
        }
        // Regenerates a character string.
        return new String(chars);
    }

    /**
     * Defines the wrapper class WrappedThrowable, which carries a masked message for a wrapped throwable.
     */
    public static class WrappedThrowable extends Throwable {
        /**
         * The no-argument super constructor leaves Throwable's own message and cause unset, so
         * getMessage and getCause read only these fields.
         */
        public String message;
        public Throwable cause;
        public Throwable wrapped;

        /**
         * Constructor for the class WrappedThrowable with a parameter of Throwable.
         *
         * @param wrapped Indicates the wrapped throwable.
         */
        public WrappedThrowable(Throwable wrapped) {
            this.wrapped = wrapped;
        }

        /**
         * Sets the message.
         *
         * @param message Indicates the message to be set.
         */
        public void setMessage(String message) {
            this.message = message;
        }

        @Override
        public Throwable getCause() {
            Throwable cause = this.cause;
            // As in Throwable, a cause pointing to itself reads as no cause.
            return cause == this ? null : cause;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            // Without a wrapped throwable the text is empty, even when a message is set.
            Throwable wrapped = this.wrapped;
            if (wrapped == null) {
                return "";
            }
            String name = wrapped.getClass().getName();
            if (message != null) {
                String prefix = name.concat(": ");
                // A message already starting with "ClassName: " is used as it is so the name is
                // not repeated; a null message gives the class name alone.
                if (message.startsWith(prefix)) {
                    name = message;
                } else {
                    name = c.S(prefix).append(message).toString();
                }
            }
            return name;
        }
    }
}
