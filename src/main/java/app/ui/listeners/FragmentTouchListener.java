/*
 * Handles touches for two fragment kinds chosen by mode. Mode 0 drives a compare button on the
 * beauty preview, switching its background and a flag on the camera fragment between pressed and
 * released; any other mode reacts on the crop view only to a first touch.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.huawei.hms.videoeditor.ui.mediaeditor.ai.fragment.CameraPreviewFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.ai.fragment.PreviewBeautyFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.crop.AssetCropFragment;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

// Mode 0 handles the beauty compare button, any other mode the crop view.
public final class FragmentTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Fragment fragment;

    public FragmentTouchListener(Fragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The fragment is cast by mode, so mode 0 needs a PreviewBeautyFragment and any other mode
        // an AssetCropFragment, or the cast throws ClassCastException.
        switch (this.mode) {
            case 0: {
                PreviewBeautyFragment beautyFragment = (PreviewBeautyFragment) this.fragment;
                // Raw action codes: 0 is ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL; moves and
                // pointer events fall to default and change nothing.
                switch (event.getAction()) {
                    case 0: {
                        PreviewBeautyFragment.a_2 listener = beautyFragment.r;
                        if (listener != null) {
                            ((CameraPreviewFragment) ((androidx.camera.camera2.interop.d) listener).b).i.a.c = true;
                        }
                        beautyFragment.d.setBackgroundResource(R.drawable.ic_camera_compare_pressed);
                        break;
                    }
                    case 1:
                    // UP and CANCEL share the release path, so a cancelled gesture does not leave
                    // the flag true or the pressed drawable shown.
                    case 3: {
                        PreviewBeautyFragment.a_2 listener = beautyFragment.r;
                        if (listener != null) {
                            ((CameraPreviewFragment) ((androidx.camera.camera2.interop.d) listener).b).i.a.c = false;
                        }
                        beautyFragment.d.setBackgroundResource(R.drawable.ic_camera_compare_normal);
                        break;
                    }
                    default:
                        break;
                }
                // Returning true for every event consumes the gesture; without consuming
                // ACTION_DOWN the view would not receive the later UP that resets the flag.
                return true;
            }
            default: {
                AssetCropFragment cropFragment = (AssetCropFragment) this.fragment;
                // Acts only when field o is an instance of sdk.asset.c and t is non-null;
                // otherwise the touch passes through untouched.
                if (cropFragment.o instanceof com.huawei.hms.videoeditor.sdk.asset.c && cropFragment.t != null) {
                    // getActionMasked drops pointer index bits, so only a first-finger down calls
                    // t.w(); every other action is just logged.
                    if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("initEvent mVideoCropView OnTouch run in default case");
                    } else {
                        cropFragment.t.w();
                    }
                }
                // Returns false so the crop view's own touch handling still runs.
                return false;
            }
        }
    }
}
