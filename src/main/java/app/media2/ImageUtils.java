package app.media2;

import java.util.HashMap;

/**
* Holds a map together with an object to lock on.
*/
public class ImageUtils {

   public final Object lock = new Object();
   public final HashMap entries = new HashMap();

    /**
     * Has the same shape as the outer class. Each instance owns a separate lock and map.
     */
    public static final class Snapshot {

        public final Object lock = new Object();
        public final HashMap entries = new HashMap();

        public Snapshot() {
        }

        /**
         * The int argument is ignored.
         */
        public Snapshot(int unused) {
        }
    }
}
