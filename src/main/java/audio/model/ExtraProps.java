package audio.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Additional attributes.
 * **/
public final class ExtraProps {
	/**
	 * Value of attribute of integer type.
	 */
	public Map<String, Integer> intProps = new HashMap<>();

	/**
	 * Value of the attribute with float type.
	 */
	public Map<String, Float> floatProps = new HashMap<>();

	/**
	 * Value of the attribute with long type.
	 */
	public Map<String, Long> longProps = new HashMap<>();

	/**
	 * Value of the attribute with Boolean type.
	 */
	public Map<String, Boolean> boolProps = new HashMap<>();

	/**
	 * Value of the attribute with string type.
	 */
	public Map<String, String> stringProps = new HashMap<>();
}
