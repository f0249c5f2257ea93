// Stands in for a download target type of ByteDance's socialbase downloader SDK (not served): only
// the type is named by the app's listeners.
package com.ss.android.socialbase.downloader.nr;

public class b_2 {
}
