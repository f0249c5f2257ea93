/*
 * Runs one of several deferred actions on a single target object, chosen by the integer kind given
 * at construction, so one Runnable class can be posted to handlers, executors or the UI thread for
 * many callers. The constructor stores target and kind; run() casts the target to the type that
 * kind expects and either calls a static helper on it or does the work inline. Kinds 0 to 8 each
 * have a branch, and any other value falls to the default branch. A target whose type does not
 * match its kind fails with ClassCastException when run.
 */
package androidx.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import android.widget.Toast;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

public final class a_2 implements java.lang.Runnable {

	/**
	 * Selects the branch taken in run(); fixed at construction.
	 */
	public final int a;

	/**
	 * Object the chosen action works on; its runtime type must match what the branch for a
	 * expects.
	 */
	public final Object b;

	public a_2(Object target, int kind) {
	    this.a = kind;
	    this.b = target;
	}

	@Override
	public final void run() {
	    java.lang.Object target = this.b;
	    switch (this.a) {
	        case 0:
	            ((androidx.activity.ComponentActivity) target).invalidateMenu();
	            break;
	        case 1:
			    androidx.core.app.ActivityCompat.a((android.app.Activity) target);
	            break;
	        case 2:
	            androidx.media3.ui.DefaultTimeBar.b((androidx.media3.ui.DefaultTimeBar) target);
	            break;
	        case 3:
	            cn.hutool.core.text.csv.CsvReader.i((cn.hutool.core.text.csv.CsvReader) target);
	            break;
	        case 4: {
			    // Resets the export screen after saving: passes the saved path to a file utility,
			    // zeroes the position label, shows the clip length, resets the progress bar and
			    // player to the start, dismisses the dialog held in M0 and toasts where the file
			    // was saved.
			    com.huawei.hms.audioeditor.ui.editor.export.AudioExportActivity activity = (com.huawei.hms.audioeditor.ui.editor.export.AudioExportActivity) target;
			    com.huawei.hms.audioeditor.sdk.util.FileUtil.k(activity, activity.E0);
			    activity.r0.setText(tools.TimeFormatter.format(0L));
			    android.widget.TextView durationView = activity.s0;
			    timing.TimeSpan span = activity.L0;
			    // Length falls back to 0 when L0 is null; with start 1000 and end 6000 the label
			    // shows the format of 5000.
			    long duration = 0;
			    if (span != null) {
			        duration = span.end - span.start;
			    }
			    durationView.setText(tools.TimeFormatter.format(duration));
			    android.widget.ProgressBar progressBar = activity.q0;
			    timing.TimeSpan maxSpan = activity.L0;
			    // The bar maximum defaults to 100 without a span; otherwise it is the span length
			    // narrowed to int, so a span from 1000 to 6000 gives a max of 5000.
			    int max = 100;
			    if (maxSpan != null) {
			        max = (int) (maxSpan.end - maxSpan.start);
			    }

			    progressBar.setMax(max);
			    activity.q0.setProgress(0);
			    android.media.MediaPlayer player = activity.A0;
			    if (player != null) {
			        player.seekTo(0);
			    }

			    activity.M0.dismiss();
			    java.lang.String savedPathFormat = activity.getResources().getString(com.huawei.hms.audioeditor.ui.R.string.saved_path);
			    java.lang.String savedPath = activity.E0;
			    String storagePath = android.os.Environment.getExternalStorageDirectory().getPath();
			    // No toast is shown when no saved path is set.
			    if (savedPath != null) {
			        // Only paths under the prefix in Q0 are rewritten, replacing the external
			        // storage root with /sdcard for display; replaceAll treats that root as a
			        // regular expression.
			        if (savedPath.startsWith(activity.Q0)) {
			            savedPath = savedPath.replaceAll(storagePath, "/sdcard");
			        }

				    tools.ToastMaker.makeText((android.content.Context) activity, String.format(Locale.getDefault(), savedPathFormat, savedPath), Toast.LENGTH_LONG).show();
			    }

			    ui.observer.LazyInstanceHolder.getInstance().getClass();
			    break;
		    }
	        case 5: {
		        videoclips.callbacks.TrackingHolder holder = (videoclips.callbacks.TrackingHolder) target;
		        com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity activity = holder.activity;
			    // The progress dialog is optional; when present it is reset to 0 before dismissal,
			    // and the no-person-tracked toast is shown either way.
			    dialog.DialogCallback progressDialog = activity.d1;
			    if (progressDialog != null) {
			        progressDialog.setProgress(0);
			        activity.d1.dismiss();
			    }

			    app.media.ToastUtil.makeText(activity, activity.getString(com.huawei.hms.videoeditorkit.sdkdemo.R.string.no_person_tracked), Toast.LENGTH_SHORT);
			    app.media.ToastUtil.show();
		    }
	        break;
	        case 6: {
			    com.huawei.hms.videoeditor.ui.mediaeditor.cover.CoverImageEditFragment fragment = (com.huawei.hms.videoeditor.ui.mediaeditor.cover.CoverImageEditFragment) target;
			    // Names the worker thread, since this branch blocks while loading and so has to
			    // run off the UI thread.
			    Thread.currentThread().setName("CoverImageEditFragment-Thread-init");
			    androidx.fragment.app.FragmentActivity activity = fragment.g;
			    String coverPath = fragment.o.d;
			    Bitmap bitmap;
			    try {
			        // Builds a Glide request for the cover path and submits it with one future as
			        // both target and listener, so future.get() below waits for the decoded
			        // drawable.
			        com.bumptech.glide.i_2<Drawable> requestBuilder = com.bumptech.glide.c.b(activity).c(activity).t(coverPath);
			        request.RequestFuture<Drawable> future = new request.RequestFuture<>();
			        requestBuilder.v0(future, future, requestBuilder, concurrent.ExecutorHolder.executor);
			        // Blocks until the cover image has been loaded
			        Bitmap source = utils.DrawableUtil.toBitmap((Drawable) future.get());
			        double scaledWidth = source.getWidth();
			        double scaledHeight = source.getHeight();
			        float width = source.getWidth();
			        float height = source.getHeight();
			        Matrix matrix = new Matrix();
			        // Both factors are a source dimension divided by itself, 1.0 for any non-empty
			        // image, so the created bitmap keeps the source size, for example 1280 by 720.
			        matrix.postScale((float) scaledWidth / width, (float) scaledHeight / height);
			        bitmap = Bitmap.createBitmap(source, 0, 0, (int) width, (int) height, matrix, true);
			    } catch (ExecutionException | InterruptedException e) {
			        com.huawei.hms.videoeditor.sdk.util.EditorLog.error(e.toString());
			        // After a failed or interrupted load, the drawable below wraps a null bitmap
			        // and is still posted.
			        bitmap = null;
			    }
			    BitmapDrawable drawable = new BitmapDrawable(bitmap);
			    android.app.Activity host = fragment.g;
			    // The result goes back on the UI thread through a kind-4 runnable holding the
			    // fragment and drawable; if the fragment has no activity, nothing is posted.
			    if (host != null) {
			        host.runOnUiThread(new androidx.media3.common.k0_2(4, fragment, drawable));
			    }
	            break;
	        }
	        case 7:
	            io.legado.app.ui.book.read.config.AutoReadDialog.E((io.legado.app.ui.book.read.config.AutoReadDialog) target);
	            break;
	        case 8:
	            io.legado.app.ui.main.bookshelf.style1.BookshelfFragment1.E((io.legado.app.ui.main.bookshelf.style1.BookshelfFragment1) target);
	            break;
	        // Reached for any kind other than 0 to 8.
	        default:
	            io.legado.app.ui.widget.dialog.TextDialog.D((io.legado.app.ui.widget.dialog.TextDialog) target);
	    }

	}
}
