// Stands in for the grantor library's (com.github.dfqin:grantor) permission listener: told of the
// permissions granted or refused.
package com.github.dfqin.grantor;

public interface PermissionListener {
    void permissionGranted(String[] permissions);

    void permissionDenied(String[] permissions);
}
