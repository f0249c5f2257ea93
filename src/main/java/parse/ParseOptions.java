package parse;

/**
 * How the synthesizer reads the server's answer: mode 0 as one block, 1 as a stream.
 */
public final class ParseOptions {
    public int mode;
}
