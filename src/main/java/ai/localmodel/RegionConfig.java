/*
 * Holds a static table mapping integer region ids to two-letter country codes, filled once when
 * RegionCodes is first loaded.
 */
package ai.localmodel;

import java.util.HashMap;

public final class RegionConfig {

	public static final class RegionCodes {
		public static final HashMap<Integer, String> countryCodes = new HashMap<>();

		static {
			countryCodes.put(1002, "CN");
			countryCodes.put(1003, "SG");
			countryCodes.put(1004, "DE");
			countryCodes.put(1005, "RU");
		}
	}
}
