/*
 * Runs image editing in the remote module through a single shared instance. detectFromRemote first
 * checks module availability, then initializes on first use, builds a frame parcel from the bitmap
 * source and passes it to the remote detect call. `initialized` is the state that links initialize
 * to detection, and initialize must succeed before any detection runs. Every failure is logged
 * rather than thrown: detection returns an empty list, and the level and init calls return -1.
 */
package app.imageedit;

import android.content.Context;
import android.os.IInterface;

import config.ImageEditConfig;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.videoeditor.ai.imageedit.common.ImageEditFrameParcel;
import com.huawei.hms.videoeditor.ai.imageedit.common.ImageEditOptionsParcel;
import com.huawei.hms.videoeditor.ai.imageedit.common.ImageEditParcel;

import remote.RemoteImageEditor;

import hms.availability.HmsAvailabilityChecker;

import ai.core.BitmapSource;

import logging.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * ML-remote-imageEdit-core
 *
 */
public final class ImageEditor {

    /**
     * remote-imageEdit-configuration
     */
    public ImageEditConfig config;

    /**
     * remote initialed state
     */
    public boolean initialized;

    public ImageEditor() {
        this.config = null;
        this.initialized = false;
    }

    /**
     * Returns -1 when no delegate exists, the remote level for a RemoteImageEditor, and 1 for a
     * delegate of another type or when the remote call throws.
     */
    public static int getModelLevel() {
        Logger2.d("getModelLevel");
        IInterface delegate = ImageEditCreator.imageEditCreator.instance.getDynamicDelegate();
        if (null == delegate) {
            Logger2.e("getModelLevel|delegate is null, return!");
            return -1;
        }
        try {
            if (delegate instanceof RemoteImageEditor) {
                return ((RemoteImageEditor) delegate).getModelLevel();
            }
        } catch (Exception e) {
            Logger2.e("getModelLevel|has exception: " + e);
        }
        return 1;
    }

    /**
     * [REMOTE]
     * detect ability-image
     */
    public synchronized List<ImageEditParcel> detectFromRemote(final Context context, final BitmapSource source,
                                                               final ImageEditOptionsParcel options) {
        // When the module is unavailable, the call skips init and detection and ends with an empty
        // list.
        if (HmsAvailabilityChecker.InstanceHolder.instance.updateAvailability(context,
                ImageEditCreator.imageEditCreator.instance)) {
            if (!this.initialized) {
                // initialize returns 0 on success and -1 otherwise, so `>= 0` means success;
                // initialize also sets the flag itself on success.
                initialized = this.initialize(options) >= 0;
            }
            if (this.initialized) {
                final IInterface delegate = ImageEditCreator.imageEditCreator.instance.getDynamicDelegate();
                if (null == delegate) {
                    Logger2.e("detectFromRemote|delegate is null, return!");
                    // A fresh mutable list is returned, never null, so callers can iterate without
                    // a null check.
                    return new ArrayList<>();
                }

                try {
                    if (delegate instanceof RemoteImageEditor) {
                        // options must not be null because its mode is read here. source must
                        // be non-null whenever mode is not 7, since buildFrameParcel reads its
                        // frameMeta.
                        ImageEditFrameParcel imgParcel = null;
                        // option type 7 is sent without frame data
                        if (options.mode != 7) {
                            imgParcel = buildFrameParcel(source);
                        }
                        return ((RemoteImageEditor) delegate)
                                .detect(imgParcel, options);
                    }
                } catch (final Exception e) {
                    Logger2.e("detectFromRemote|has exception: " + e);
                }
            } else {
                Logger2.e("detectFromRemote|is not initialed, return!");
            }
        } else {
            Logger2.e("detectFromRemote|APK is not available, return!");
        }
        // This single exit is shared by the availability, init, delegate-type and exception
        // failures.
        return new ArrayList<>();
    }

    /**
     * Copies size, format and rotation from frameMeta. Pixel data is set only when frameBuffer
     * exists, and resultBitmap, scale, maskData and flags only once a config is set.
     */
    public ImageEditFrameParcel buildFrameParcel(final BitmapSource source) {
        // `source` and its `frameMeta` must be non-null, or this line throws.
        final BitmapSource.FrameMeta frameMeta = source.frameMeta;
        final ImageEditFrameParcel framePlus = new ImageEditFrameParcel();
        framePlus.width = frameMeta.width;
        framePlus.height = frameMeta.height;
        framePlus.format = frameMeta.format;
        framePlus.rotation = frameMeta.rotation;

        if (null != source.frameBuffer) {
            // The parcel refers to the buffer's backing array as returned by array().
            framePlus.frameData = source.frameBuffer.array();
        }

        if (null == source.bitmap) {
            framePlus.sourceBitmap = null;
        } else {
            framePlus.sourceBitmap = source.bitmap;
        }

        // Without a config, resultBitmap, scale, maskData and flags keep whatever the ImageEditFrameParcel constructor gives
        // them.
        if (null != this.config) {
            framePlus.resultBitmap = this.config.frameParam;
            // With a config set, scale is always 0 and maskData is always null; only resultBitmap
            // and flags come from the config.
            framePlus.scale = 0.0F;
            framePlus.maskData = null;
            framePlus.flags = this.config.frameExtra;
        }
        return framePlus;
    }

    /**
     * Initialize the remote image-edit delegate.
     */
    public synchronized int initialize(final ImageEditOptionsParcel options) {
        // Repeat calls after success return 0 without reloading the module context.
        if (this.initialized) {
            return 0;
        }

        Logger2.d("initialize|[1.3.0.300]");
        final ImageEditCreator creator = ImageEditCreator.imageEditCreator.instance;
        final IInterface delegate = creator.getDynamicDelegate();
        if (null == delegate) {
            Logger2.e("initialize|delegate is null!");
            return -1;
        }
        try {
            // The module context is wrapped so that it can be passed to the remote initialize
            // call.
            final IObjectWrapper moduleContext = ObjectWrapper.wrap(creator
                    .loadModuleContext());

            int errorCode;
            if (delegate instanceof RemoteImageEditor) {
                errorCode = ((RemoteImageEditor) delegate).initialize(moduleContext, options);
            } else {
                // A delegate that is not a RemoteImageEditor counts as failure.
                errorCode = -1;
            }

            if (errorCode == 0) {
                this.initialized = true;
                Logger2.d("initialize|success!");
                return errorCode;
            } else {
                Logger2.e("initialize|failure " + errorCode);
                // Any non-zero remote code is collapsed to -1. For example, a remote 3 becomes -1,
                // and only the log keeps the 3.
                return -1;
            }
        } catch (final Exception e) {
            Logger2.e("initialize|has exception: " + e);
        }
        return -1;
    }

    /**
     * The synchronized methods above lock on this shared instance, so detection and initialization
     * on it run one at a time.
     */
    public static final class imageEditor {

        /**
         * remote-imageEdit instance
         */
        public static final ImageEditor instance = new ImageEditor();
    }
}
