package confirm

/**
 * A confirm dialog's texts and its two answers.
 */
abstract class ConfirmDialogListener(
    val title: String,
    val message: String,
    val cancelText: String,
    val confirmText: String,
) {
    abstract fun onCancel()

    abstract fun onConfirm()
}
