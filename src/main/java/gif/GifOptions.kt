package gif

import com.bumptech.glide.load.resource.bitmap.FitCenter

// The bitmap transformation that bindGif applies to a picture and to each frame of a GIF: the
// image is scaled to fit inside the view, keeping its aspect ratio.
class GifOptions : FitCenter()
