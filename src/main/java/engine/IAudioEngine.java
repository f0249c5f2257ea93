package engine;

/**
 * The audio engine of one audio asset: the file it plays.
 */
public class IAudioEngine {
    public final String filePath;

    public IAudioEngine(String filePath) {
        this.filePath = filePath;
    }
}
