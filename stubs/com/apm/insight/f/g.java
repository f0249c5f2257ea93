// Stands in for ByteDance APM Insight's debug switch (SDK not served): never in debug mode.
package com.apm.insight.f;

public final class g {
    public static boolean isDebugMode() {
        return false;
    }
}
