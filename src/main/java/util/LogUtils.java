package util;

import logging.Logger2;

public final class LogUtils {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static void logException(Exception e, StringBuilder message) {
        Logger2.error(message.append(e.getMessage()).toString());
    }
}
