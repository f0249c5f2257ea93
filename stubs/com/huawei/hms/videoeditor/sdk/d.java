// Stands in for the Huawei Video Editor SDK's export worker (obfuscated d): it takes the exporter's
// tasks one by one. Like the SDK, it exports only for an editor whose licence check answered "0";
// otherwise the export fails with the licence check's code.
package com.huawei.hms.videoeditor.sdk;

public final class d implements Runnable {
    private final a_2 exporter;

    public d(a_2 exporter) {
        this.exporter = exporter;
    }

    @Override
    public void run() {
        a_2.c task;
        while ((task = exporter.f_3.poll()) != null) {
            String licence = task.editor.licenseResult;
            if (!"0".equals(licence)) {
                int code;
                try {
                    code = Integer.parseInt(licence);
                } catch (NumberFormatException e) {
                    code = -1;
                }
                task.callback.a(code, "license check failed: " + licence);
                exporter.f_3.clear();
                return;
            }
            task.run();
        }
    }
}
