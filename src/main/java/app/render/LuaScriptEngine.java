/*
 * Runs one Lua script in a luaj environment with the base, bit32, table, string, coroutine, math
 * and os libraries, minus the os calls and file loaders that reach the host. The constructor
 * exposes getEntityById, runs the script, then calls the script's init function if it defined one.
 * Scripts read values from a shared ScriptValueStore through getEntityById, and release empties
 * that store.
 */
package app.render;

import app.util3.CommonUtils;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import entity.ScriptEntity;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LoadState;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.compiler.LuaC;
import org.luaj.vm2.lib.Bit32Lib;
import org.luaj.vm2.lib.CoroutineLib;
import org.luaj.vm2.lib.OneArgFunction;
import org.luaj.vm2.lib.StringLib;
import org.luaj.vm2.lib.TableLib;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;
import org.luaj.vm2.lib.jse.JseBaseLib;
import org.luaj.vm2.lib.jse.JseMathLib;
import org.luaj.vm2.lib.jse.JseOsLib;

public final class LuaScriptEngine implements Releasable {
    public final Globals globals;
    public final ScriptValueStore store;

    /**
     * Order matters: getEntityById must be set before the script runs, and init is looked up only
     * after the script body has run and defined it.
     */
    public LuaScriptEngine(ScriptValueStore scriptValueStore, String str) {
        this.store = scriptValueStore;
        Globals standardGlobals = createScriptGlobals();
        this.globals = standardGlobals;
        standardGlobals.set("getEntityById", new GetEntityByIdFunction());
        runScript(str);
        LuaValue luaValue = this.globals.get("init");
        if (luaValue.neq_b(LuaValue.NIL)) {
            luaValue.call();
        }
    }

    private static Globals createScriptGlobals() {
        Globals scriptGlobals = new Globals();
        scriptGlobals.load(new JseBaseLib());
        scriptGlobals.load(new Bit32Lib());
        scriptGlobals.load(new TableLib());
        scriptGlobals.load(new StringLib());
        scriptGlobals.load(new CoroutineLib());
        scriptGlobals.load(new JseMathLib());
        scriptGlobals.load(new JseOsLib());
        LuaValue os = scriptGlobals.get("os");
        if (os.istable()) {
            // Clearing these entries leaves scripts without commands, process exit, file removal
            // or rename, temp names, environment reads or locale changes; the clock and date
            // functions remain.
            String[] hostFunctions = {"execute", "exit", "remove", "rename", "tmpname", "getenv", "setlocale"};
            for (String name : hostFunctions) {
                os.set(name, LuaValue.NIL);
            }
        }
        scriptGlobals.set("dofile", LuaValue.NIL);
        scriptGlobals.set("loadfile", LuaValue.NIL);
        // LoadState and the LuaC compiler are installed so that globals.load can compile source
        // text.
        LoadState.install(scriptGlobals);
        LuaC.install(scriptGlobals);
        return scriptGlobals;
    }

    /**
     * Load and runtime errors raised as RuntimeException, which LuaError is, are logged and
     * swallowed, so the constructor continues and may still call init.
     */
    public final void runScript(String str) {
        try {
            LuaValue load = this.globals.load(str);
            if (load.neq_b(LuaValue.NIL)) {
                load.call();
            } else {
                EditorLog.error("attachScript load script failed");
            }
        } catch (RuntimeException e) {
            CommonUtils.logObjectString(e, "attachScript failed ");
        }
    }

    @Override
    public final void release() {
        this.store.release();
    }

    /**
     * Looks up the argument's string form in the store while holding the store's lock;
     * ScriptEntity values convert themselves, and anything else, including null for a missing key,
     * goes through CoerceJavaToLua.
     */
    public final class GetEntityByIdFunction extends OneArgFunction {
        @Override
        public LuaValue call(LuaValue luaValue) {
            ScriptValueStore scriptValueStore = LuaScriptEngine.this.store;
            String tojstring = luaValue.tojstring();
            Object obj;
            synchronized (scriptValueStore) {
                obj = scriptValueStore.values.get(tojstring);
            }
            return obj instanceof ScriptEntity ? ((ScriptEntity) obj).toLuaValue() : CoerceJavaToLua.coerce(obj);
        }
    }
}
