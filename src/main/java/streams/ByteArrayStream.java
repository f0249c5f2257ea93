package streams;

import java.io.ByteArrayOutputStream;

public final class ByteArrayStream extends ByteArrayOutputStream {
}
