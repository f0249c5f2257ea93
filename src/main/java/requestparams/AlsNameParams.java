package requestparams;

import requesthandler.BaseRequest;

/**
 * The kind of audio whose separation names are asked for.
 */
public final class AlsNameParams extends BaseRequest {
    private final String type;

    public AlsNameParams(String path, String type) {
        super(path);
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
