/*
 * Adds public title and url string fields, both null by default, to GetFolderResult.
 */
package com.caltetra.uifilemanagerlibrary.bean;

import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;

public class Title extends GetFolderResult {

    public String title;
    public String url;

}
