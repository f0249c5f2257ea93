package elnetro;

/**
 * Error value; extension may be any object or null and is printed through its toString.
 */
public final class DubbingError {
    public final int errorId;
    public final String errorMsg;
    public final Object extension;

    public DubbingError(int errorId, String errorMsg, Object extension) {
        this.errorId = errorId;
        this.errorMsg = errorMsg;
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return "HAEElneTroError{" +
                "errorId=" + errorId +
                ", errorMsg='" + errorMsg + '\'' +
                ", extension=" + extension +
                '}';
    }

    /**
     * Description: Builder of DubbingError.
     */
    public static final class Builder {
        /**
         * Fields left unset default to 0 and null. Each build() makes a new DubbingError from the
         * current values, so the builder can be reused.
         */
        public int errorId;
        public String errorMsg;
        public Object extension;


        /**
         * Description: Constructor, mainly used to instantiate DubbingError through {@code build}.
         */
        public Builder() {
        }

        /**
         * Description: Get the DubbingError built based on this Builder.
         *
         * @return DubbingError
         */
        public final DubbingError build() {
            return new DubbingError(errorId, errorMsg, extension);
        }
    }
}
