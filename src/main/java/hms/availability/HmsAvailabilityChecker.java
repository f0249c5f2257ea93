package hms.availability;

/**
 * Responsible for checking the availability and resolving the availability of HMS Core.
 */
public final class HmsAvailabilityChecker extends BaseAvailabilityChecker {
	/**
	 * HmsAvailabilityChecker instance.
	 */
	public static final class InstanceHolder {
		/**
		 * Single shared checker, created when the holder class is first loaded.
		 */
		public static final HmsAvailabilityChecker instance = new HmsAvailabilityChecker();
	}
}
