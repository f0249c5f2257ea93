package requestparams;

import requesthandler.BaseRequest;

/**
 * The audio file to divide: its SHA-256, size and type.
 */
public final class DivideAudioParams extends BaseRequest {
    public String sha256;
    public long resourceSize;
    public String fileType;

    public DivideAudioParams(String path) {
        super(path);
    }
}
