package downloadinfo;

/**
 * The texts of a download dialog.
 */
public interface DialogModel {
}
