package com.fenvobex.storagefileassistant.csc;

/**
 * The permission helper under the name CacheClearListActivity uses: getInstance hands on to
 * PermissionsUtil, which handles the request results.
 */
public class PermissionsUtils {

    public static PermissionsUtil getInstance() {
        return PermissionsUtil.getInstance();
    }

    /**
     * Outcome of a permission request: all granted, or some refused.
     */
    public interface IPermissionsResult {
        void passPermissons();

        void forbitPermissons();
    }
}
