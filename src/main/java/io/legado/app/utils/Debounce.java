package io.legado.app.utils;

/**
 * Runs an action once its wait has passed; fire is the step posted when the wait ends.
 */
public final class Debounce {
    public final Runnable action;

    public Debounce(Runnable action) {
        this.action = action;
    }

    public static void fire(Debounce debounce) {
        debounce.action.run();
    }
}
