/*
 * Holds a URI, MIME type, new-stack flag, package name and class name as private fields.
 */
package com.fenvobex.storagefileassistant.bean;

import android.net.Uri;

public class AppOpenFileBean {
    private Uri uri;
    private String mimeType;
    private boolean useNewStack;
    private String packageName;
    private String className;
}
