package model;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Holds the auto-slice decision tree model, loaded from the file that the network module unpacks.
 */
public final class DecisionTreeManager {
    public byte[] model;
    public String modelPath;

    /** Reads the model at path; an unreadable file leaves the model unloaded. */
    public void loadModel(String path) {
        try {
            model = Files.readAllBytes(new File(path).toPath());
            modelPath = path;
        } catch (IOException e) {
            model = null;
        }
    }

    public static final class Holder {
        public static final DecisionTreeManager INSTANCE = new DecisionTreeManager();
    }
}
