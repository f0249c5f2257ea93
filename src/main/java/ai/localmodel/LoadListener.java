package ai.localmodel;

/**
 * What a kit hands ModelManager.downloadModel to hear of the download; the kits keep nothing in it.
 */
public interface LoadListener {
}
