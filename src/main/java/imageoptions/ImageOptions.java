/*
 * Image loading options: the URL, placeholder resource, target view and size live in the base
 * class, and this subclass adds fade-in and circle-crop flags, all copied once from a Builder.
 */
package imageoptions;

import android.widget.ImageView;

final public class ImageOptions extends ImageOptionsBase {

    public final boolean fadeIn;
    public final boolean circleCrop;

    public ImageOptions(final Builder builder) {
        super.url = builder.url;
        super.placeholderResId = builder.placeholderResId;
        super.target = builder.target;
        super.width = builder.width;
        super.height = builder.height;
        fadeIn = builder.fadeIn;
        circleCrop = builder.circleCrop;
    }

    public static final class Builder {
        public String url;
        public int placeholderResId;
        public ImageView target;
        public int width;
        public int height;
        public boolean fadeIn;
        public boolean circleCrop;
    }
}
