/*
 * Static table mapping numeric codes to two-letter country strings, filled once when CountryCodes
 * is first loaded; Regions itself holds no state.
 */
package modeldownload;

import java.util.HashMap;

public final class Regions{

    public static final class CountryCodes{
        public static final HashMap<Integer,String> countryNames = new HashMap<>();

        static{
            countryNames.put(1002,"CN");
            countryNames.put(1003,"SG");
            countryNames.put(1004,"DE");
            countryNames.put(1005,"RU");
        }
    }

}
