package vision;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/** One frame for an AI analyzer: its pixels (ARGB_8888, as a bitmap copies them out) and its size. */
public final class ImageFrame {
    public final ByteBuffer buffer;
    public final Property property;

    public ImageFrame(ByteBuffer buffer, Property property) {
        this.buffer = buffer;
        this.property = property;
    }

    /** The frame as a bitmap. */
    public Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(property.width, property.height, Bitmap.Config.ARGB_8888);
        buffer.rewind();
        bitmap.copyPixelsFromBuffer(buffer);
        return bitmap;
    }

    public static final class Property {
        public final int width;
        public final int height;

        Property(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public static final class Builder {
            public int width;
            public int height;

            public Property build() {
                return new Property(width, height);
            }
        }
    }
}
