// Stand-in for the maker's common library (com.yy.common.utils.ypermission): permission result.
package com.yy.common.utils.ypermission;

public interface PermissionCallback {
    void onPermissionAccept();
}
