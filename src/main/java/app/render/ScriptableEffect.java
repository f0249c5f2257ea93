/*
 * Video effect whose behaviour comes from a Lua script in its effect directory. Parameter setters
 * pass values to the base effect and also copy them into paramStore, which the script reads
 * through getEntityById. The script engine is created lazily on first draw from the decrypted
 * script file, and release tears it down together with the store. t posts a draw task to the
 * render thread once, and posts again only after release resets the flag.
 */
package app.render;

import androidx.camera.core.g1_2;

import app.media2.FrameData;
import app.preload.FrameTarget;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import effect.Scriptable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import render.RenderThread;

public class ScriptableEffect extends HVEEffect implements Scriptable, Releasable {
    /**
     * Shared with the LuaScriptEngine, so values stored here are visible to the script without
     * copying.
     */
    public final ScriptValueStore paramStore = new ScriptValueStore();
    /**
     * Set true once initScript has built the engine and reported by F; release clears it.
     */
    public boolean ready = false;
    public final ScriptConfig config;
    public final String effectDir;
    public LuaScriptEngine scriptRunner;
    public boolean drawScheduled;

    /**
     * Delegates to the full constructor with the NORMAL effect type.
     */
    public ScriptableEffect(WeakReference<HuaweiVideoEditor> weakReference, HVEEffect.a_2 effectSpec) {
        this(weakReference, effectSpec, HVEEffectType.NORMAL);
    }

    @Override
    public final boolean F() {
        return this.ready;
    }

    @Override
    public final synchronized void I(boolean z) {
        super.I(z);
        // Stored under the fixed key CYCLE_TYPE as a Boolean.
        storeParam(Boolean.valueOf(z), "CYCLE_TYPE");
    }

    @Override
    public synchronized void K(float f, String str) {
        super.K(f, str);
        storeParam(Float.valueOf(f), str);
    }

    @Override
    public synchronized void L(int i, String str) {
        super.L(i, str);
        storeParam(Integer.valueOf(i), str);
    }

    @Override
    public final synchronized void M(String str, String str2) {
        super.M(str, str2);
        // storeParam takes the value first, so str2 is stored under key str.
        storeParam(str2, str);
    }

    /**
     * Copies a base value into the store again only when the base map b already holds the key.
     */
    public final synchronized void updateParam(String str) {
        if (this.b.containsKey(str)) {
            storeParam(A(str), str);
        }
    }

    public void initScript() {
        // Reads and decrypts the script first; a missing file yields an empty script, and the
        // engine is still built from it.
        String readDecrypted = new EncryptedFileReader(this.effectDir, this.config).readDecrypted();
        // The engine constructor runs the script and its init immediately.
        this.scriptRunner = new LuaScriptEngine(this.paramStore, readDecrypted);
        this.ready = true;
    }

    // Applies a numeric value stored by the script as a float parameter, unless the key is already set.
    public final synchronized void applyStoredParam(String str) {
        if (this.b.containsKey(str)) {
            return;
        }
        // Reads under the store's lock, as put and release do; for example, an Integer 3 is set as
        // 3.0f and a Double 0.25 as 0.25f, while non-numeric values are ignored.
        ScriptValueStore store = this.paramStore;
        Object obj;
        synchronized (store) {
            obj = store.values.get(str);
        }
        if (obj instanceof Integer) {
            // super.K is called directly so that the K override does not write the value back into
            // paramStore.
            super.K(((Integer) obj).floatValue(), str);
        } else if (obj instanceof Double) {
            super.K(((Double) obj).floatValue(), str);
        } else if (obj instanceof Float) {
            super.K(((Float) obj).floatValue(), str);
        } else if (obj instanceof Long) {
            super.K(((Long) obj).floatValue(), str);
        } else {
        }
    }

    /**
     * The value comes first and the key second.
     */
    public final void storeParam(Object obj, String str) {
        this.paramStore.put(str, obj);
    }

    /**
     * Each missing link from the weak editor reference to its state is logged and the refresh is
     * skipped; otherwise the flag passed is true when the editor is in COMPILE state.
     */
    public final synchronized void syncCompileState() {
        Reference editorReference = this.f_3;
        if (editorReference == null) {
            EditorLog.error("weak editor is null");
            return;
        }
        HuaweiVideoEditor huaweiVideoEditor = (HuaweiVideoEditor) editorReference.get();
        if (huaweiVideoEditor == null) {
            EditorLog.error("editor is null");
            return;
        }
        HuaweiVideoEditor.State stateMachine = huaweiVideoEditor.g;
        if (stateMachine == null) {
            EditorLog.error("state machine is null");
            return;
        }
        HuaweiVideoEditor.j_2 state = stateMachine.a;
        if (state == null) {
            EditorLog.error("state is null");
        } else {
            this.paramStore.refresh(state == HuaweiVideoEditor.j_2.COMPILE);
        }
    }

    @Override
    public void d(long j, FrameTarget frameTarget) {
        // Times beyond l() are skipped before any script work.
        if (j > l()) {
            return;
        }
        try {
            // The first draw builds the engine lazily.
            if (this.scriptRunner == null) {
                initScript();
            }
            syncCompileState();
            // Frame scale is placed in the store under the key ColorMode.
            storeParam(frameTarget.scale, "ColorMode");
            ScriptConfig scriptConfig = this.config;
            scriptConfig.getClass();
            throw null;
        } catch (RuntimeException e) {
            EditorLog.error("onDrawFrame failed " + e + ",name=" + z() + ",type=" + this.g);
        }
    }

    @Override
    public final void release() {
        // Releasing the engine also releases paramStore, so the store is released directly only
        // when no engine exists.
        LuaScriptEngine luaScriptEngine = this.scriptRunner;
        if (luaScriptEngine != null) {
            luaScriptEngine.release();
            this.scriptRunner = null;
        } else {
            this.paramStore.release();
        }
        this.ready = false;
        // Clearing drawScheduled lets t post a draw task again after release.
        this.drawScheduled = false;
    }

    @Override
    public void t(RenderThread.RenderHandler renderHandler) {
        // A null handler schedules nothing and leaves the flag unset.
        if (renderHandler == null) {
            return;
        }
        // The flag blocks duplicate posts; within this class only release clears it.
        if (this.drawScheduled) {
            return;
        }
        this.drawScheduled = true;
        renderHandler.post(new g1_2(this, 4));
    }

    @Override
    public void update(long j, FrameData frameData) {
    }

    @Override
    public final String z() {
        // When a config was loaded the name is null; the base name is used only when there is no
        // config.
        if (this.config != null) {
            return null;
        }
        return super.z();
    }

    public ScriptableEffect(WeakReference<HuaweiVideoEditor> weakReference, HVEEffect.a_2 effectSpec, HVEEffectType hVEEffectType) {
        super(weakReference, effectSpec, hVEEffectType);
        // The effect directory is the spec path, and config is parsed from config.json inside it
        // when the effect is constructed.
        String str = effectSpec.path;
        this.effectDir = str;
        this.config = com.bytedance.apm.common.utility.c.O0(str + "/config.json");
    }
}
