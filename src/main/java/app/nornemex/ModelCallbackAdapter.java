/*
 * Empty LoadListener passed to downloadModel; its constructor ignores the callback.
 */
package app.nornemex;

import com.huawei.hms.videoeditor.sdk.engine.ai.o_2;

import ai.localmodel.LoadListener;

public final class ModelCallbackAdapter implements LoadListener {

    public ModelCallbackAdapter(o_2 callback) {
    }
}
