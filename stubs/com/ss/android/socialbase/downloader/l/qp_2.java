// Stands in for a download task type of ByteDance's socialbase downloader SDK (not served): only the
// type is named by the app's listeners.
package com.ss.android.socialbase.downloader.l;

public class qp_2 {
}
