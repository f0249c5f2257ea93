/*
 * Process-wide holder of a weak reference to the current HuaweiVideoEditor, which does not keep
 * the editor alive. Each getter walks from the reference to the editor to its timeline and returns
 * null at the first missing link. Callers must therefore handle null when no editor was set,
 * release() was called, or the editor was garbage collected.
 */
package app.widget;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.lane.c;

import java.lang.ref.WeakReference;

/**
 * 简单持有编辑器对象
 */
public final class EditorHolder {

    /**
     * Public, with no setter in this class, so callers assign it directly. A null value means no
     * editor is held.
     */
    public WeakReference<HuaweiVideoEditor> editorRef;

    /**
     * The nested holder class creates INSTANCE on first access, and JVM class initialisation makes
     * that creation happen once, even across threads.
     */
    public static final class Instance {
        public static final EditorHolder INSTANCE = new EditorHolder();
    }

    public final HuaweiVideoEditor getEditor() {
        WeakReference<HuaweiVideoEditor> editorRef = this.editorRef;
        if (editorRef == null) {
            return null;
        }
        return editorRef.get();
    }

    public final c getFirstLane() {
        WeakReference<HuaweiVideoEditor> editorRef = this.editorRef;
        if (editorRef == null) {
            return null;
        }
        HuaweiVideoEditor editorRef2 = editorRef.get();
        if (editorRef2 == null) {
            return null;
        }
        HVETimeLine timeline = editorRef2.s();
        if (timeline == null) {
            return null;
        }
        // An empty x() list yields null here instead of calling D(0).
        if (timeline.x().size() == 0) {
            return null;
        }
        return timeline.D(0);
    }

    public final HVETimeLine getTimeLine() {
        WeakReference<HuaweiVideoEditor> editorRef = this.editorRef;
        if (editorRef == null) {
            return null;
        }
        HuaweiVideoEditor editorRef2 = editorRef.get();
        if (editorRef2 == null) {
            return null;
        }
        HVETimeLine timeline = editorRef2.s();
        if (timeline == null) {
            return null;
        }
        return timeline;
    }

    /** Lets go of the editor held; the getters answer null until another is set. */
    public final void release() {
        editorRef = null;
    }
}
