package config;

import android.graphics.Bitmap;

/**
 * What an image edit adds to each frame it sends: the result bitmap to fill and the frame flags.
 */
public class ImageEditConfig {
    public Bitmap frameParam;

    public int frameExtra;
}
