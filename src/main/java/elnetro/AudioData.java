package elnetro;

/**
 * Description: Data structure of audio data.
 */
public final class AudioData {
    public final byte[] data;

    /**
     * Stores the caller's array without copying; changing that array later changes this object's
     * data.
     */
    public AudioData(byte[] data) {
        this.data = data;
    }

    public static final class Builder {

        public Builder() {
        }
    }
}
