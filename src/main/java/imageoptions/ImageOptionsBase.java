/*
 * Plain mutable fields for an image's URL, placeholder, target view and size.
 */
package imageoptions;

import android.widget.ImageView;

public class ImageOptionsBase {
    public String url;
    public int placeholderResId;
    public ImageView target;
    public int width;
    public int height;
}
