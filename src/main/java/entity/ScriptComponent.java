package entity;

/**
 * A part of a script effect kept in its value store.
 */
public interface ScriptComponent {
}
