package rom;

/** Reads the device's advertising identifier through its maker's service; each maker has a helper. */
public interface RomHelper {
    /** Whether the maker's identifier service is present on this device. */
    boolean isAvailable();
}
