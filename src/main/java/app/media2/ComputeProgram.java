/*
 * Abstract compute shader program that hands its compute source straight to ComputeShaderProgram.
 */
package app.media2;

public abstract class ComputeProgram extends ComputeShaderProgram {
    public ComputeProgram(String compute) {
        super(compute);
    }

}
