package com.fenvobex.storagefileassistant.filesmanager;

/**
 * Constants of the file manager start from the home screen.
 */
public class FilesManagerConsant {

    // Request code the file manager is started with; its picked paths come back to
    // HomeActivity.onActivityResult under this code (1025 and 1801 are taken there).
    public static final int REQUESTCODE_FROM_ACTIVITY = 1000;
}
