/*
 * Runs one of three UI actions chosen by mode. owner is cast to the type that mode expects, so a
 * mismatched owner throws ClassCastException. Mode 0 sets the progress of the face identifying
 * dialog c1, mode 1 closes an AiFunFragment dialog and passes argument on, and any other mode
 * hands argument to BooksFragment.C.
 */
package videoclips.callbacks;

import app.meltalix.MeltaLixProgressListener;

import com.huawei.hms.videoeditor.ui.mediaeditor.aifun.fragment.AiFunFragment;

import dialog.CompletionDialog;

import io.legado.app.ui.main.bookshelf.style1.books.BooksFragment;

import prompt.ActionDialog;

public final class DispatchRunnable implements Runnable {
    public final Object owner;

    public final int argument;

    public final int mode;
    public DispatchRunnable(final Object owner, final int argument,
                            final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // FenreNexCallback.onProgress posts mode 0 with a value it has already scaled and
        // filtered.
        switch (mode) {
            case 0:
                Object owner = this.owner;
                ActionDialog progressDialog = ((FenreNexCallback) owner).activity
                        .c1;
                if (progressDialog != null) {
                    progressDialog.setProgress(argument);
                }
                break;

            case 1:
                owner = this.owner;
                AiFunFragment fragment = ((MeltaLixProgressListener) owner).fragment;
                CompletionDialog progDialog = fragment.w;
                // The dialog's progress is zeroed before it is dismissed. argument is then passed
                // to AiFunFragment.O, and its result to fragment.V, even when w is null.
                if (progDialog != null) {
                    progDialog.setProgress(0);
                    fragment.w.dismiss();
                }
                fragment.V(AiFunFragment.O(fragment, argument));
                break;

            default:
                owner = this.owner;
                BooksFragment.C((BooksFragment) owner, argument);
        }
    }
}
