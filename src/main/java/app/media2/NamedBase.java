/*
 * Abstract ComputeShaderProgram subtype that only passes its name upward.
 */
package app.media2;

public abstract class NamedBase extends ComputeShaderProgram {
    public NamedBase(String name) {
        super(name);
    }
}
