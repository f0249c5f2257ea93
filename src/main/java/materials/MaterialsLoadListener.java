package materials;

import java.util.ArrayList;

/**
 * Handles callback after materials are loaded.
 */
public interface MaterialsLoadListener {
    void onLoaded(ArrayList items);

    /**
     * MaterialsLoader sends 0 for a request failure and 1 for an empty result.
     */
    void onError(int errorCode);
}
