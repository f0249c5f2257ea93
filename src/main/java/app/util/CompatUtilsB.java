package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.format.DateTimeFormatter;

/**
 * Utility class for compatibility methods
 */
public final class CompatUtilsB {
    
    /**
     * Get component 1 (green for RGB) of this color
     * @param color The color to read
     * @return float value of the component
     */
    public static float getGreenFloat(Color color) {
        // Index 1 is green only in RGB color spaces.
        return color.getComponent(1);
    }
    
    /**
     * Register a null receiver with the exported flag, returning the sticky intent
     * @param context Android context
     * @param intentFilter Intent filter
     * @return Intent or null
     */
    public static Intent registerStickyReceiver(Context context, IntentFilter intentFilter) {
        // With a null receiver nothing is registered; the call only returns the current sticky
        // intent matching the filter, or null if there is none.
        return context.registerReceiver(null, intentFilter, Context.RECEIVER_EXPORTED);
    }
    
    /**
     * @return DateTimeFormatter with compact date pattern
     */
    public static DateTimeFormatter compactDateFormatter() {
        // Eight digits with no separators, so formatted dates sort as text in date order.
        return DateTimeFormatter.ofPattern("yyyyMMdd");
    }
    
    /**
     * registerReceiver with export parameter
     * @param context Android context
     * @param receiver BroadcastReceiver
     * @param intentFilter IntentFilter
     */
    public static void registerExportedReceiver(Context context, BroadcastReceiver receiver, 
            IntentFilter intentFilter) {
        // Exported, so other apps can deliver broadcasts matching the filter.
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
    }
    
    /**
     * Copy a file to an OutputStream
     * @param path Path of input file
     * @param outputStream OutputStream
     * @throws IOException if an I/O error occurs
     */
    public static void copyFileToStream(Path path, OutputStream outputStream) throws IOException {
        // Copies every byte of the file; outputStream is left open and is not closed here.
        Files.copy(path, outputStream);
    }
    
    /**
     * @return DateTimeFormatter with month-first slash date pattern
     */
    public static DateTimeFormatter slashDateFormatter() {
        // Month first: 01/02/yyyy means January 2, not February 1.
        return DateTimeFormatter.ofPattern("MM/dd/yyyy");
    }
}
