package streams;

import java.io.ByteArrayOutputStream;

/** A byte stream kept in memory. */
public final class ByteArrayStream extends ByteArrayOutputStream {
}
