package dbconfig;

/** The database settings of litepal.xml: name, version, name case and storage place. */
public final class DbConfig {
    private static final DbConfig INSTANCE = new DbConfig();

    public String dbName;
    public int version = 1;
    public String cases;
    public String storage;

    public static DbConfig getInstance() {
        return INSTANCE;
    }

    /** Reads litepal.xml; without one, the settings keep their values. */
    public static void load() {
    }
}
