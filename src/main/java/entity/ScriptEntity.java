package entity;

import org.luaj.vm2.LuaValue;

/**
 * A value in a script effect's store that gives the Lua script its own view of itself.
 */
public interface ScriptEntity {
    LuaValue toLuaValue();
}
