package app.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.time.format.DateTimeFormatter;

/**
 * Helper class for ContentResolver queries and date formatting
 */
public final class ProjectionQueryUtils {
    
    /**
     * ContentResolver query with projection and query arguments
     * @param resolver ContentResolver
     * @param uri URI to query
     * @param projection Projection array
     * @param queryArgs Query arguments
     * @return Cursor
     */
    public static Cursor queryWithProjection(ContentResolver resolver, Uri uri, String[] projection, Bundle queryArgs) {
        // queryArgs carries selection and sort in a Bundle; a null projection returns every
        // column. Requires API 26.
        return resolver.query(uri, projection, queryArgs, null);
    }
    
    /**
     * @return DateTimeFormatter with Chinese date-time pattern (with seconds)
     */
    public static DateTimeFormatter chineseDateTimeFormatterSeconds() {
        // Date fields are unpadded while time fields are padded to two digits, e.g. 9 o'clock
        // prints as 09.
        return DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm:ss");
    }
}
