package com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem;

import app.file.saf.rename.helper.RenameFallbackHelper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.preference.PreferenceManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.caltetra.uifilemanagerlibrary.bean.Bean_GetDocumentFile_FindFile_PreQuery;
import com.caltetra.uifilemanagerlibrary.bean.GetDocumentFile_FindFile_PreQuery_Manage;
import com.caltetra.uifilemanagerlibrary.ui.util.MimeTypeCheck;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil;
import com.caltetra.uifilemanagerlibrary.utils.FileUtils;
import com.google.common.io.Files;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.utilv.TimeUtil;
import com.zhy.base.fileprovider.FileProvider7;

import dev.utils.app.ResourceUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.io.FilenameUtils;

/**
 * Abstract and made only of static members, so it is used as a holder of helpers and is not
 * instantiated directly; all the walk state below lives in static fields and is shared by every
 * thread that calls in.
 */
public abstract class FileUtil_az {
    private final static Pattern FILENAME_REGEX = Pattern.compile("[\\\\\\/:\\*\\?\"<>\\|\\x01-\\x1F\\x7F]", Pattern.CASE_INSENSITIVE);
    /**
     * Start and end timestamps of the parent lookup inside
     * getDocumentFile_Fix3_Work_YesCopyMoveType; their difference is kept in
     * CX_CETime_Func_Level_Diff_Total and is used only for a timing log line.
     */
    private static long CX_CTime_Func_Level = (long) 0;
    private static long CX_ETime_Func_Level = (long) 0;
    private static long CX_CETime_Func_Level_Diff_Total = (long) 0;
    private final static String TAG = "FileUtils_az";
    private final static String LOG = TAG;
    /**
     * Holds the list half of the folder lookup cache;
     * Find_Save_document_dpath_getDocumentFile_For_findFile_Fix2 searches it in reverse order and
     * the paste procedures clear it.
     */
    private static GetDocumentFile_FindFile_PreQuery_Manage getDocumentFile_FindFile_PreQuery_Manage = new GetDocumentFile_FindFile_PreQuery_Manage();
    /**
     * The one bean instance that Save_document_dpath_getDocumentFile_For_findFile_Fix2 refills
     * with a path and a DocumentFile before handing it to the cache manager on every save.
     */
    public static Bean_GetDocumentFile_FindFile_PreQuery bean_getDocumentFile_findFile_preQuery = new Bean_GetDocumentFile_FindFile_PreQuery();
    private static DocumentFile document_getDocumentFile_Fix2;
    private static DocumentFile nextDocument_getDocumentFile_Fix2;
    private static String FileExtName_getDocumentFile_Fix3 = "";
    private static String mimeTypeStr_getDocumentFile_Fix3 = "*/*";
    /**
     * Parent folder document and tree-root document used while
     * getDocumentFile_Fix3_Work_YesCopyMoveType walks a path; the parent document also ends up
     * holding the walk's result.
     */
    private static DocumentFile document_dpath_getDocumentFile_Fix3;
    private static DocumentFile document_root_getDocumentFile_Fix3;
    private static DocumentFile document_dFile_getDocumentFile_Fix3;
    /**
     * Hand-off from GetUri and GetUri_Fix1 to the walkers: the tree URI string read for the base
     * folder, whether the file is the base folder itself, and the path below it (null when it is
     * the base folder).
     */
    private static String uriStr_getDocumentFile_Fix3 = "";
    private static boolean originalDirectory_getDocumentFile_Fix3;
    private static String relativePath_getDocumentFile_Fix3 = "";
    /**
     * Text of the last IllegalStateException from createFile in the Fix3 walker, passed on to
     * Try_catch_err_info together with the file path.
     */
    private static String err_info_getDocumentFile_Fix3 = "";
    /**
     * Per-step walk state of getDocumentFile_YSY_Work_NoCopyMoveType; the static placement means a
     * walk on one thread can overwrite what another thread's walk is reading.
     */
    private static DocumentFile newDocument_YSY;
    private static DocumentFile document_Existing_Parent_YSY;
    private static DocumentFile nextDocument_YSY;

    /**
     * Stores the URI's string form in SPUtilsData_CV under the key uriStr, the same store and key
     * style that GetUri and the walkers later read by base folder path. A null uri stores nothing,
     * and a failing put is only printed.
     */
    public static void SaveUri(Context context, Uri uri, String uriStr, int CallerType) {
        if (uri != null) {
            try {
                CommonVariables.SPUtilsData_CV.put(uriStr, uri.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resolves the tree URI saved for baseFolder and records, in the static hand-off fields,
     * whether file is that folder and its relative path; getDocumentFile_YSY_Work_NoCopyMoveType
     * calls it and then reads those fields. Returns null for an empty base folder, a path that
     * cannot be resolved, or no stored URI string, and otherwise grants this package read and
     * write access to the URI before returning it.
     */
    public static Uri GetUri_Fix1(Context context, String baseFolder, File file, final int CallerType) {
        String uriStr;
        String relativePath = null;
        UIFileOP_GeneralMethod.log_I(LOG, "GetUri_Fix1--1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.4.1A，baseFolder=" + baseFolder);
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.4.1A，CallerType=" + CallerType);
        if (TextUtils.isEmpty(baseFolder)) {
            return null;
        }
        boolean originalDirectory;
        try {
            // The canonical path is compared to baseFolder as plain strings, so baseFolder must be
            // canonical and have no trailing separator for the equal case to match.
            final String fullPath = file.getCanonicalPath();
            if (baseFolder.equals(fullPath)) {
                originalDirectory = true;
            } else {
                // The +1 drops the separator after the base folder: base "/base" and canonical
                // path "/base/Docs/a.txt" give "Docs/a.txt". A path shorter than the base throws
                // StringIndexOutOfBoundsException.
                relativePath = fullPath.substring(baseFolder.length() + 1);
                originalDirectory = false;
            }
        } catch (Exception e0) {
            return null;
        }

        // Both version branches read the same key from SPUtilsData_CV and differ only in their log
        // text.
        if (Build.VERSION.SDK_INT <= 28) {
            uriStr = CommonVariables.SPUtilsData_CV.getString(baseFolder);
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.4.2A，uriStr_G=" + uriStr);
        } else {
            uriStr = CommonVariables.SPUtilsData_CV.getString(baseFolder);
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.4.2B，uriStr_G=" + uriStr);
        }
        // The hand-off fields are written before the empty-string check below, so they are updated
        // even on calls that go on to return null.
        uriStr_getDocumentFile_Fix3 = uriStr;
        originalDirectory_getDocumentFile_Fix3 = originalDirectory;
        relativePath_getDocumentFile_Fix3 = relativePath;
        UIFileOP_GeneralMethod.log_I(LOG, "GetUri_Fix1--6，CallerType=" + CallerType);
        Uri treeUri = null;
        // All three branches parse uriStr the same way and return null when it is empty; the
        // branch for Storage_Complete_SAF_Mode_IsOK_CV only adds a log line.
        if (UIFileOP_GeneralMethod.getOSApi() >= 30) {
            if (CommonVariables.Storage_Complete_SAF_Mode_IsOK_CV) {
                UIFileOP_GeneralMethod.log_I(LOG, "GetUri_Fix1--7，CallerType=" + CallerType);
                if (TextUtils.isEmpty(uriStr)) {
                    UIFileOP_GeneralMethod.log_I(LOG, "uriStr is null string");
                    return null;
                } else {
                    treeUri = Uri.parse(uriStr);
                    UIFileOP_GeneralMethod.log_I(LOG, "GetUri_Fix1--19，CallerType=" + CallerType);
                }
            } else {
                if (TextUtils.isEmpty(uriStr)) {
                    UIFileOP_GeneralMethod.log_I(LOG, "uriStr is null string");
                    return null;
                } else {
                    treeUri = Uri.parse(uriStr);
                }
            }
        } else {
            if (TextUtils.isEmpty(uriStr)) {
                UIFileOP_GeneralMethod.log_I(LOG, "uriStr is null string");
                return null;
            } else {
                treeUri = Uri.parse(uriStr);
            }
        }
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.4，originalDirectory_G=" + originalDirectory);
        if (uriStr != null) {
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.6，treeUri.toString()=" + treeUri.toString());
        }
        if (treeUri == null) {
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.6.2A，treeUri.toString()=null");
            return null;
        } else {
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.6.2B，treeUri.toString()!=null," + treeUri.toString());
        }
        // Grants read and write access on the tree URI to this app's own package, then writes the
        // hand-off fields again with the same values.
        context.grantUriPermission(context.getPackageName(), treeUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        uriStr_getDocumentFile_Fix3 = uriStr;
        originalDirectory_getDocumentFile_Fix3 = originalDirectory;
        relativePath_getDocumentFile_Fix3 = relativePath;
        UIFileOP_GeneralMethod.log_I(LOG, "GetUri_Fix1--29，CallerType=" + CallerType);
        return treeUri;
    }

    /**
     * Same lookup as GetUri_Fix1 and the same hand-off fields, set only on success here, with a
     * gentler error path: only an IOException from getCanonicalPath gives null. Any other
     * exception, such as a path shorter than baseFolder, is treated as the base folder itself,
     * with a null relative path. It is used by getDocumentFile_Fix3_Work_YesCopyMoveType and
     * Get_destUri_copyFileToSafFolder.
     */
    public static Uri GetUri(Context context, String baseFolder, File file, final int CallerType) {
        String uriStr;
        String relativePath = null;
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，GetUri--1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，GetUri--2，baseFolder=" + baseFolder);

        if (TextUtils.isEmpty(baseFolder)) {
            return null;
        }
        boolean originalDirectory;
        try {
            final String fullPath = file.getCanonicalPath();
            if (baseFolder.equals(fullPath)) {
                originalDirectory = true;
            } else {
                relativePath = fullPath.substring(baseFolder.length() + 1);
                originalDirectory = false;
            }
        } catch (IOException e) {
            return null;
        } catch (Exception e0) {
            originalDirectory = true;
            relativePath = null;
        }
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，GetUri--9，CallerType=" + CallerType);
        if (Build.VERSION.SDK_INT <= 28) {
            uriStr = CommonVariables.SPUtilsData_CV.getString(baseFolder);
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.4.2A，uriStr_G=" + uriStr);
        } else {
            uriStr = CommonVariables.SPUtilsData_CV.getString(baseFolder);
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.4.2B，uriStr_G=" + uriStr);
        }
        // An empty or missing stored string ends the lookup before parsing, so a successful return
        // always comes from a non-empty stored string.
        if (TextUtils.isEmpty(uriStr)) {
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，GetUri--15，CallerType=" + CallerType);
            UIFileOP_GeneralMethod.log_I(LOG, "uriStr is null string");
            return null;
        }
        Uri treeUri = Uri.parse(uriStr);
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，GetUri--18，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.4，originalDirectory_G=" + originalDirectory);
        if (uriStr != null) {
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.6，treeUri.toString()=" + treeUri.toString());
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，GetUri--25，CallerType=" + CallerType);
        }
        if (treeUri == null) {
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.6.2A，treeUri.toString()=null");
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，GetUri--26，CallerType=" + CallerType);
            return null;
        } else {
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.6.2B，treeUri.toString()!=null," + treeUri.toString());
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，GetUri--27，CallerType=" + CallerType);
        }
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，GetUri--28，CallerType=" + CallerType);
        // Gives this package read and write access on the tree URI, then publishes the results
        // that getDocumentFile_Fix3_Work_YesCopyMoveType reads right after this call returns.
        context.grantUriPermission(context.getPackageName(), treeUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        uriStr_getDocumentFile_Fix3 = uriStr;
        originalDirectory_getDocumentFile_Fix3 = originalDirectory;
        relativePath_getDocumentFile_Fix3 = relativePath;
        return treeUri;
    }

    public static String getUri(String path) {
        return "content://com.android.externalstorage.documents/tree/primary%3A" + path + "/document/primary%3A" + path;
    }

    /**
     * Builds an encoded path under an Android/data base URI chosen by area code, but the builder
     * is only logged; the URI returned is always getUri("Android%2Fdata").
     */
    public static Uri Get_Android_data_Uri_Sub(String basePath, int CallerType) {
        UIFileOP_GeneralMethod.log_I(LOG, "Get_Android_data_Uri_Sub--1，path=" + basePath);
        StringBuilder sb = new StringBuilder(CommonVariables.content_externalstorage_Android_data_InternalStorage_CV);
        String[] paths;
        int XStorageDirectory_Int = UIFileOP_GeneralMethod.this_File_StorageArea_CV(basePath, false, 19);

        paths = null;
        if (XStorageDirectory_Int == 0) {
            // replaceAll reads the prefix as a regular expression and removes every match, then
            // the rest is split on "/"; the empty leading segment is skipped by the loop below.
            paths = basePath.replaceAll(CommonVariables.InternalStorageDirectory0_Android_data_CV, "").split("/");
            sb = new StringBuilder(CommonVariables.content_externalstorage_Android_data_InternalStorage_CV);
        } else if (XStorageDirectory_Int == 1) {
            paths = basePath.replaceAll(CommonVariables.ExternalStorageDirectory_Android_data_CV, "").split("/");
            sb = new StringBuilder(CommonVariables.content_externalstorage_Android_data_ExternalStorage_CV);
        }
        // Only area codes 0 and 1 set paths, so callers must pass a path in one of those areas or
        // this line throws NullPointerException.
        int length = paths.length;

        for (int i = 0; i < length; ++i) {
            String path = paths[i];
            if (path.length() != 0) {
                sb.append("%2F");
                sb.append(path);
            }
        }
        UIFileOP_GeneralMethod.log_I(LOG, "Get_Android_data_Uri_Sub--2，Uri.parse(stringBuilder.toString())=" + Uri.parse(sb.toString()));
        return Uri.parse(getUri("Android%2Fdata"));
    }

    /**
     * Returns the tree URI for a folder under InternalStorageDirectory0_Android_data_CV, built by
     * appending each path segment as "%2F" plus the segment to
     * content_externalstorage_Android_data_InternalStorage_CV. Area code 1 returns null;
     * Check_Android_data_ROrW_IsOK calls it with the Android/data root itself.
     */
    public static Uri Get_Android_data_Uri(String basePath, int CallerType) {
        UIFileOP_GeneralMethod.log_I(LOG, "Get_Android_data_Uri--1，path=" + basePath);
        int XStorageDirectory_Int = UIFileOP_GeneralMethod.this_File_StorageArea_CV(basePath, false, 18);
        StringBuilder stringBuilder = new StringBuilder(CommonVariables.content_externalstorage_Android_data_InternalStorage_CV);
        String[] paths = null;
        if (XStorageDirectory_Int == 0) {
            // For basePath = prefix + "/com.x/files", removing the prefix leaves "/com.x/files",
            // which splits into "", "com.x" and "files"; the loop then appends "%2Fcom.x%2Ffiles".
            paths = basePath.replaceAll(CommonVariables.InternalStorageDirectory0_Android_data_CV, "").split("/");
            stringBuilder = new StringBuilder(CommonVariables.content_externalstorage_Android_data_InternalStorage_CV);
        } else if (XStorageDirectory_Int == 1) {
            paths = basePath.replaceAll(CommonVariables.ExternalStorageDirectory_Android_data_CV, "").split("/");
            // The external Android/data path is split but not used: this area always yields null.
            return null;
        }
        int length = paths.length;

        for (int i = 0; i < length; ++i) {
            String path = paths[i];
            if (path.length() != 0) {
                stringBuilder.append("%2F");
                stringBuilder.append(path);
            }
        }
        UIFileOP_GeneralMethod.log_I(LOG, "Get_Android_data_Uri--2，Uri.parse(stringBuilder.toString())=" + Uri.parse(stringBuilder.toString()));
        return Uri.parse(stringBuilder.toString());
    }

    public static String GetmimeTypeStr(String partsI, final int CallerType) {
        mimeTypeStr_getDocumentFile_Fix3 = "*/*";
        FileExtName_getDocumentFile_Fix3 = "";
        err_info_getDocumentFile_Fix3 = "";
        FileExtName_getDocumentFile_Fix3 = FilenameUtils.getExtension(partsI);
        if (FileExtName_getDocumentFile_Fix3 != null && !FileExtName_getDocumentFile_Fix3.equals("")) {
            mimeTypeStr_getDocumentFile_Fix3 = MimeTypeCheck.getMIMEType(FileExtName_getDocumentFile_Fix3, 2, 1);
        }
        return mimeTypeStr_getDocumentFile_Fix3;
    }

    /**
     * Cache lookup for a folder's DocumentFile by absolute path. It checks the single slot in
     * CommonVariables first and then the manager's list in reverse order; null or empty paths and
     * misses all give null.
     */
    public static DocumentFile Find_Save_document_dpath_getDocumentFile_For_findFile_Fix2(String filePath, final int CallerType) {
        if (filePath != null && !filePath.equals("")) {
            // The slot matches only on exact string equality with filePath, so the same folder
            // written with a trailing separator or a different form misses.
            if (CommonVariables.document_dpath_getDocumentFile_Fix3_ParentPathStr_CV != null && !CommonVariables.document_dpath_getDocumentFile_Fix3_ParentPathStr_CV.equals("") && CommonVariables.document_dpath_getDocumentFile_Fix3_ParentPathStr_CV.equals(filePath)) {
                return CommonVariables.document_dpath_getDocumentFile_Fix3_CV;
            } else {
                DocumentFile documentFile = getDocumentFile_FindFile_PreQuery_Manage.Find_ReverseOrder_findFile_preQuery_List(filePath);
                return documentFile != null ? documentFile : null;
            }
        } else {
            return null;
        }
    }

    /**
     * Caches a resolved DocumentFile under filePath; a null document is ignored. CallerType
     * decides where it goes: 1 to 4 overwrite the single slot, and any value other than 0 also
     * adds an entry to the manager's list, so type 5 and 6 saves reach the list only.
     */
    public static void Save_document_dpath_getDocumentFile_For_findFile_Fix2(String filePath, DocumentFile bean_findFile_preQuery_DocumentFile, final int CallerType) {
        UIFileOP_GeneralMethod.log_I(LOG, "Save_document_dpath_getDocumentFile_For_findFile_Fix2--1，CallerType=" + CallerType);
        if (bean_findFile_preQuery_DocumentFile == null) {
            return;
        }
        if (CallerType == 1 || CallerType == 2 || CallerType == 3 || CallerType == 4) {
            CommonVariables.document_dpath_getDocumentFile_Fix3_ParentPathStr_CV = filePath;
            CommonVariables.document_dpath_getDocumentFile_Fix3_CV = bean_findFile_preQuery_DocumentFile;
        }
        // The static bean is refilled and passed on each call; whether the list keeps its own copy
        // of the path and document is up to GetDocumentFile_FindFile_PreQuery_Manage.
        if (CallerType != 0 && bean_getDocumentFile_findFile_preQuery != null) {
            bean_getDocumentFile_findFile_preQuery.Set_DocumentFile_Path(filePath);
            bean_getDocumentFile_findFile_preQuery.Set_DocumentFile_Object(bean_findFile_preQuery_DocumentFile);
            getDocumentFile_FindFile_PreQuery_Manage.Add_findFile_preQuery_List(bean_getDocumentFile_findFile_preQuery);
        }
    }

    /**
     * Warms the list cache in the background: for currentPath it resolves the parent folder's
     * DocumentFile from the stored tree URI and saves it with caller type 5. It skips API levels
     * below 29, area code 0 and area code 99, and any exception inside the thread is only printed,
     * so callers get no result or error back.
     */
    public static void Get_DocumentFile_FindFile_PreQuery_Thread(Context context, Activity activity, String currentPath, int CallerType) {
        if (UIFileOP_GeneralMethod.getOSApi() < 29) {
            return;
        }
        if (Get_XStorageDirectory_Int(currentPath, 1) == 0) {
            return;
        }
        (new Thread(new Runnable() {
            @Override
            public void run() {
                int XStorageDirectory_Int = UIFileOP_GeneralMethod.this_File_StorageArea_CV(currentPath, false, 16);
                if (XStorageDirectory_Int == 99) {
                    return;
                } else if (currentPath.split(File.separator).length < 4) {
                    return;
                } else {
                    File file = new File(currentPath);
                    try {
                        File file_ParentFile = file.getParentFile();
                        String mBaseFolder = Get_XStorageDirectory(file.getAbsolutePath(), 3);
                        // The stored tree URI is read directly, so the static hand-off fields
                        // are left untouched.
                        String uriStr_PreQuery = CommonVariables.SPUtilsData_CV.getString(mBaseFolder);
                        // A missing stored string leaves treeUri null, which goes straight to
                        // fromTreeUri; a null document then ends the thread quietly.
                        Uri treeUri = TextUtils.isEmpty(uriStr_PreQuery) ? null : Uri.parse(uriStr_PreQuery);
                        DocumentFile documentFile = DocumentFile.fromTreeUri(context, treeUri);
                        if (documentFile == null) {
                            return;
                        } else {
                            // When the parent equals the base folder this is null, and the split
                            // below throws, which the catch prints.
                            String partsI_is_FileOrFolder_ParentFile_RelativePath = Get_File_RelativePath(file_ParentFile, mBaseFolder, 3);
                            UIFileOP_GeneralMethod.log_I(LOG, "Get_DocumentFile_FindFile_PreQuery_Thread--1，partsI_is_FileOrFolder_ParentFile_RelativePath=" + partsI_is_FileOrFolder_ParentFile_RelativePath);
                            String[] parts_For = partsI_is_FileOrFolder_ParentFile_RelativePath.split(File.separator);
                            // A relative path with a single segment is not walked or cached; only
                            // deeper parents are resolved, segment by segment from the tree root.
                            if (parts_For.length > 1) {
                                documentFile = Find_document_root_getDocumentFile_Fix3_For_findFile_Parent_Fix2(documentFile, parts_For, true, 4);
                                if (documentFile != null) {
                                    // Type 5 puts the entry in the list only, leaving the single
                                    // slot in CommonVariables as it was.
                                    Save_document_dpath_getDocumentFile_For_findFile_Fix2(file_ParentFile.getAbsolutePath(), documentFile, 5);
                                }
                            }
                        }
                    } catch (Exception e0) {
                        e0.printStackTrace();
                    }
                }
            }
        })).start();
    }

    /**
     * Returns the raw area code for mFolderPath; CallerType does not affect the result.
     */
    public static int Get_XStorageDirectory_Int(String mFolderPath, final int CallerType) {
        return UIFileOP_GeneralMethod.this_File_StorageArea_CV(mFolderPath, false, 15);
    }

    /**
     * Maps area code 0, 1 or 3 to InternalStorageDirectory0_CV, ExternalStorageDirectory_CV or
     * ExternalStorageDirectory_USB_CV; any other code gives "", which the walkers treat as "no
     * base folder" and answer with null.
     */
    public static String Get_XStorageDirectory(String mFolderPath, final int CallerType) {
        String XStorageDirectory = "";
        int XStorageDirectory_Int = UIFileOP_GeneralMethod.this_File_StorageArea_CV(mFolderPath, false, 14);
        if (XStorageDirectory_Int == 0) {
            XStorageDirectory = CommonVariables.InternalStorageDirectory0_CV;
        } else if (XStorageDirectory_Int == 1) {
            XStorageDirectory = CommonVariables.ExternalStorageDirectory_CV;
        } else if (XStorageDirectory_Int == 3) {
            XStorageDirectory = CommonVariables.ExternalStorageDirectory_USB_CV;
        }
        return XStorageDirectory;
    }

    /**
     * Builds a URI by appending "%2F" plus each path segment to
     * content_externalstorage_SAF_X_IS0_CV after removing the area-0 or area-1 root prefix with a
     * regular-expression replace. The same base URI is used for both areas, and other area codes
     * leave paths null and throw at paths.length.
     */
    public static Uri Get_SAF_X_Uri(String path, int CallerType) {
        String[] paths;
        UIFileOP_GeneralMethod.log_I(LOG, "Get_SAF_X_Uri--1，path=" + path);
        int XStorageDirectory_Int = UIFileOP_GeneralMethod.this_File_StorageArea_CV(path, false, 23);
        paths = null;
        if (XStorageDirectory_Int == 0) {
            paths = path.replaceAll(CommonVariables.InternalStorageDirectory0_CV, "").split("/");
        } else if (XStorageDirectory_Int == 1) {
            paths = path.replaceAll(CommonVariables.ExternalStorageDirectory_CV, "").split("/");
        }

        StringBuilder sb = new StringBuilder(CommonVariables.content_externalstorage_SAF_X_IS0_CV);
        int length = paths.length;

        for (int i = 0; i < length; ++i) {
            String pathI2 = paths[i];
            if (pathI2.length() != 0) {
                sb.append("%2F");
                sb.append(pathI2);
            }
        }

        UIFileOP_GeneralMethod.log_I(LOG, "Get_SAF_X_Uri--2，Uri.parse(stringBuilder.toString())=" + Uri.parse(sb.toString()));
        return Uri.parse(sb.toString());
    }

    /**
     * Returns the canonical path below baseFolder, or null when the file is baseFolder itself or
     * when anything fails. Base "/base" and file "/base/A/B" give "A/B"; a canonical path shorter
     * than the base throws inside the substring and ends in the generic catch.
     */
    public static String Get_File_RelativePath(File file, String baseFolder, int CallerType) {
        try {
            String fullPath = file.getCanonicalPath();
            return !baseFolder.equals(fullPath) ? fullPath.substring(baseFolder.length() + 1) : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e0) {
            e0.printStackTrace();
            return null;
        }
    }

    /**
     * Returns true when document is non-null. For null it shows the create-or-exists failure tip
     * for the last name in partsI and clears FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV and
     * ZipStream_ZipFile_isValid_CV, so every walker that returns null through it also leaves those
     * flags false.
     */
    public static boolean Check_document_dpath_getDocumentFile_Fix3_IsNull(DocumentFile document, String partsI, int CallerType) {
        UIFileOP_GeneralMethod.log_I(LOG, "Check_document_dpath_getDocumentFile_Fix3_IsNull--1，CallerType=" + CallerType);
        if (document == null) {
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.15，失败！partsI=" + partsI);
            String filename = FilenameUtils.getName(partsI);
            UIFileOP_GeneralMethod.CreateOrExistsFileOrDir_SAF_IsOK_Tip(false, CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun, filename, 11);
            CommonVariables.FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV = false;
            CommonVariables.ZipStream_ZipFile_isValid_CV = false;
            return false;
        }
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.16，成功！partsI=" + partsI);
        return true;
    }

    /**
     * Walks every segment in order with findFile and returns the last match. No segment is
     * created: a missing last segment returns null, and a missing earlier one leaves null for the
     * next findFile, which throws NullPointerException.
     */
    public static DocumentFile Find_document_root_getDocumentFile_Fix3_For_findFile_Parent_Fix2(DocumentFile document, String[] parts_For, boolean isDirectory, int CallerType) {
        for (String partsI2_for : parts_For) {
            document = document.findFile(partsI2_for);
        }
        return document;
    }

    /**
     * Same walk as Find_document_root_getDocumentFile_Fix3_For_findFile_Parent_Fix2, with a log
     * line before and after each findFile so a slow or failing Android/data segment can be found
     * in the log.
     */
    public static DocumentFile Find_document_root_getDocumentFile_Fix3_For_findFile_Parent_Fix2_For_Android_data(DocumentFile document, String[] parts_For, boolean isDirectory, int CallerType) {
        UIFileOP_GeneralMethod.log_I(LOG, "Find_document_root_getDocumentFile_Fix3_For_findFile_Parent_Fix2_For_Android_data--1，parts_for.length=" + parts_For.length);
        for (String partsI2_for : parts_For) {
            UIFileOP_GeneralMethod.log_I(LOG, "Find_document_root_getDocumentFile_Fix3_For_findFile_Parent_Fix2_For_Android_data--2，partsI2_for=" + partsI2_for);
            document = document.findFile(partsI2_for);
            UIFileOP_GeneralMethod.log_I(LOG, "Find_document_root_getDocumentFile_Fix3_For_findFile_Parent_Fix2_For_Android_data--3，partsI2_for=" + partsI2_for);
        }
        return document;
    }

    /**
     * For parts "A", "B" and "c.txt", index runs 1, 2, 3, so A and B are looked up and the walk
     * stops at B, the parent of the last part; a single-part array returns the starting document.
     */
    public static DocumentFile document_root_getDocumentFile_Fix3_For_findFile(DocumentFile document, String[] parts, boolean isDirectory, int CallerType) {
        int index = 1;
        // the last part is skipped, only the parent folders are walked
        for (String partsI : parts) {
            if (index < parts.length) {
                document = document.findFile(partsI);
            }
            index++;
        }
        return document;
    }

    /**
     * Resolves the DocumentFile of the given parent folder by walking its path below baseFolder
     * from document_root. When the parent is baseFolder itself, or its relative path cannot be
     * computed, the root is returned unchanged; the walk inherits the NullPointerException on a
     * missing middle segment.
     */
    public static DocumentFile Parameter_Security_Check_Find_document_root_getDocumentFile_For_findFile_Parent(DocumentFile document_root, DocumentFile document_dpath, File partsI_is_FileOrFolder_ParentFile, String baseFolder, boolean isDirectory, int CallerType) {
        String partsI_is_FileOrFolder_ParentFile_RelativePath = Get_File_RelativePath(partsI_is_FileOrFolder_ParentFile, baseFolder, 4);
        UIFileOP_GeneralMethod.log_I(LOG, "Get_File_RelativePath--B3，partsI_is_FileOrFolder_ParentFile_RelativePath=" + partsI_is_FileOrFolder_ParentFile_RelativePath);
        return partsI_is_FileOrFolder_ParentFile_RelativePath != null && !partsI_is_FileOrFolder_ParentFile_RelativePath.equals("")
                ? Find_document_root_getDocumentFile_Fix3_For_findFile_Parent_Fix2(document_root, partsI_is_FileOrFolder_ParentFile_RelativePath.split(File.separator), isDirectory, 3)
                : document_root;
    }

    /**
     * Same resolution as
     * Parameter_Security_Check_Find_document_root_getDocumentFile_For_findFile_Parent, but through
     * the walker variant that logs every Android/data segment.
     */
    public static DocumentFile Parameter_Security_Check_Find_document_root_getDocumentFile_For_findFile_Parent_For_Android_data(DocumentFile document_root, DocumentFile document_dpath, File partsI_is_FileOrFolder_ParentFile, String baseFolder, boolean isDirectory, int CallerType) {
        UIFileOP_GeneralMethod.log_I(LOG, "Parameter_Security_Check_Find_document_root_getDocumentFile_For_findFile_Parent_For_Android_data--1，baseFolder=" + baseFolder);
        String partsI_is_FileOrFolder_ParentFile_RelativePath = Get_File_RelativePath(partsI_is_FileOrFolder_ParentFile, baseFolder, 4);
        UIFileOP_GeneralMethod.log_I(LOG, "Parameter_Security_Check_Find_document_root_getDocumentFile_For_findFile_Parent_For_Android_data--2，partsI_is_FileOrFolder_ParentFile_RelativePath=" + partsI_is_FileOrFolder_ParentFile_RelativePath);
        if (partsI_is_FileOrFolder_ParentFile_RelativePath != null && !partsI_is_FileOrFolder_ParentFile_RelativePath.equals("")) {
            String[] parts_For = partsI_is_FileOrFolder_ParentFile_RelativePath.split(File.separator);
            UIFileOP_GeneralMethod.log_I(LOG, "Parameter_Security_Check_Find_document_root_getDocumentFile_For_findFile_Parent_For_Android_data--3，partsI_is_FileOrFolder_ParentFile_RelativePath=" + partsI_is_FileOrFolder_ParentFile_RelativePath);
            document_root = Find_document_root_getDocumentFile_Fix3_For_findFile_Parent_Fix2_For_Android_data(document_root, parts_For, isDirectory, 3);
            UIFileOP_GeneralMethod.log_I(LOG, "Parameter_Security_Check_Find_document_root_getDocumentFile_For_findFile_Parent_For_Android_data--4，partsI_is_FileOrFolder_ParentFile_RelativePath=" + partsI_is_FileOrFolder_ParentFile_RelativePath);
        }
        return document_root;
    }

    /**
     * Creates a new document named fileName with mimeType directly in the tree root stored for the
     * folder path parentFolderUriString, and returns its URI or null. The string goes to GetUri as
     * both the key and the file, so the stored URI must be keyed by that same path, and GetUri's
     * hand-off fields are rewritten as a side effect.
     */
    public static Uri Get_destUri_copyFileToSafFolder(Context context, String srcPath, String rootPath, String parentFolderUriString, String fileName, String mimeType, int CallerType) {
        UIFileOP_GeneralMethod.log_I(LOG, "Get_destUri_copyFileToSafFolder--1");

        try {
            UIFileOP_GeneralMethod.log_I(LOG, "Get_destUri_copyFileToSafFolder--2，rootPath=" + rootPath);
            UIFileOP_GeneralMethod.log_I(LOG, "Get_destUri_copyFileToSafFolder--2，parentFolderUriString=" + parentFolderUriString);
            Uri destTreeUri = GetUri(context, parentFolderUriString, new File(parentFolderUriString), 5);
            UIFileOP_GeneralMethod.log_I(LOG, "Get_destUri_copyFileToSafFolder--3-1，uri==null=" + (destTreeUri == null));
            // When GetUri returned null, this log call throws NullPointerException, which the
            // outer catch turns into a null result.
            UIFileOP_GeneralMethod.log_I(LOG, "Get_destUri_copyFileToSafFolder--3-2，uri.toString()=" + destTreeUri.toString());
            String docId = null;
            try {
                // The tree document id plus buildDocumentUriUsingTree gives the document URI of
                // the tree's root folder, which createDocument needs as its parent.
                docId = DocumentsContract.getTreeDocumentId(destTreeUri);
            } catch (Exception e0) {
                e0.printStackTrace();
                return null;
            }
            UIFileOP_GeneralMethod.log_I(LOG, "Get_destUri_copyFileToSafFolder--4");
            Uri docUri = DocumentsContract.buildDocumentUriUsingTree(destTreeUri, docId);
            UIFileOP_GeneralMethod.log_I(LOG, "Get_destUri_copyFileToSafFolder--5");

            UIFileOP_GeneralMethod.log_I(LOG, "Get_destUri_copyFileToSafFolder--8");
            Uri destUri = DocumentsContract.createDocument(context.getContentResolver(), docUri, mimeType, fileName);
            UIFileOP_GeneralMethod.log_I(LOG, "Get_destUri_copyFileToSafFolder--9");
            return destUri;
        } catch (Exception e0) {
            e0.printStackTrace();
            return null;
        }
    }

    /**
     * Marks the general-procedure listener as started, remembers mCurrentPath as its old path, and
     * starts the pre-query thread with an empty path, so what that thread does depends on how
     * this_File_StorageArea_CV classifies "".
     */
    public static void File_Operations_General_Call_Procedure(Context context, Activity activity, String mCurrentPath, final int CallerType) {
        CommonVariables.File_Operations_General_Call_Procedure_Listener_Start_IsOK_CV = true;
        CommonVariables.File_Operations_General_Call_Procedure_Listener_Start_IsOK_Old_CurrentPath_CV = mCurrentPath;
        Get_DocumentFile_FindFile_PreQuery_Thread(context, activity, "", 1);
    }

    /**
     * On API 29 and above, when CallerType is 2 or src has an area code other than 0, clears the
     * listener flag and old path and empties the folder lookup list, so no cached DocumentFile
     * survives into the next paste.
     */
    public static void File_Operations_Paste_General_Call_Procedure(String src, final int CallerType) {
        UIFileOP_GeneralMethod.log_I(LOG, "File_Operations_Paste_General_Call_Procedure--1");
        if (UIFileOP_GeneralMethod.getOSApi() >= 29 && (CallerType == 2 || Get_XStorageDirectory_Int(src, 2) != 0)) {
            CommonVariables.File_Operations_General_Call_Procedure_Listener_Start_IsOK_CV = false;
            CommonVariables.File_Operations_General_Call_Procedure_Listener_Start_IsOK_Old_CurrentPath_CV = "";
            getDocumentFile_FindFile_PreQuery_Manage.Clear_findFile_preQuery_List(CommonVariables.bean_getDocumentFile_findFile_preQuery_List);
            UIFileOP_GeneralMethod.log_I(LOG, "File_Operations_Paste_General_Call_Procedure--2");
        }
    }

    /**
     * Same reset as File_Operations_Paste_General_Call_Procedure, under the same API and area
     * conditions.
     */
    public static void File_Operations_Paste_General_Call_Procedure_Remote_Storage(String src, final int CallerType) {
        UIFileOP_GeneralMethod.log_I(LOG, "File_Operations_Paste_General_Call_Procedure--1");
        if (UIFileOP_GeneralMethod.getOSApi() >= 29 && (CallerType == 2 || Get_XStorageDirectory_Int(src, 2) != 0)) {
            CommonVariables.File_Operations_General_Call_Procedure_Listener_Start_IsOK_CV = false;
            CommonVariables.File_Operations_General_Call_Procedure_Listener_Start_IsOK_Old_CurrentPath_CV = "";
            getDocumentFile_FindFile_PreQuery_Manage.Clear_findFile_preQuery_List(CommonVariables.bean_getDocumentFile_findFile_preQuery_List);
            UIFileOP_GeneralMethod.log_I(LOG, "File_Operations_Paste_General_Call_Procedure--2");
        }

    }

    /**
     * True when the path has at least three parts after splitting on the separator, the leading
     * empty part included: "/a/b" gives 3 and passes, "/a" gives 2 and fails.
     */
    public static boolean Get_FileParentFile_getAbsolutePath_IsOK(String pathRoot, final int CallerType) {
        return pathRoot.split(File.separator).length >= 3;
    }

    /**
     * On API 30 and above opens the all-files-access settings screen through the top activity in
     * both branches, so the current grant state does not change what the user sees; below 30 it
     * does nothing.
     */
    private static void askForPermissions(final int CallerType) {
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                Intent permissionIntent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                ActivityUtils.startActivity(permissionIntent);
            } else {
                Intent intent1 = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                ActivityUtils.startActivity(intent1);
            }
        }

    }

    /**
     * Returns true when write access to external storage is already granted or the API is below
     * 23. Otherwise it asks the top activity for both read and write permissions with request code
     * 1 and returns false at once, since the user's answer arrives later through the activity's
     * permission callback.
     */
    public static boolean isGrantExternalRW(final int CallerType) {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (Build.VERSION.SDK_INT >= 23 && topActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            topActivity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            return false;
        }
        return true;
    }

    /**
     * Treats the Android/data folder on internal storage as readable when listing its tree URI
     * returns at least one child. An empty folder, a null listing, or any exception, such as a
     * missing grant, counts as not readable.
     */
    public static boolean Check_Android_data_ROrW_IsOK(Context context, String rootPath, int CallerType) {
        try {
            DocumentFile[] documentFiles = DocumentFile.fromTreeUri(context,
                    Get_Android_data_Uri(CommonVariables.InternalStorageDirectory0_Android_data_CV, 1)).listFiles();
            if (documentFiles != null && documentFiles.length > 0) {
                UIFileOP_GeneralMethod.log_I(LOG, "checkWritableRootPath--6，documentFiles.length=" + documentFiles.length);
                return true;
            }
            UIFileOP_GeneralMethod.log_I(LOG, "checkWritableRootPath--5，documentFiles == null");
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns true when rootPath is NOT writable. The Android/data root is judged by listing its
     * tree; other roots pass if java.io can write them; area 1 or 3 roots are judged through
     * getDocumentFile, which may create folders on the way. Remaining roots use a tree URI found
     * in default SharedPreferences, a different store from SPUtilsData_CV.
     */
    public static boolean checkWritableRootPath_IsNOT(Context context, String rootPath, int CallerType) {
        UIFileOP_GeneralMethod.log_I(LOG, "checkWritableRootPath--1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I(LOG, "checkWritableRootPath--2，rootPath=" + rootPath);
        if (rootPath.equals(CommonVariables.InternalStorageDirectory0_Android_data_CV)) {
            return !Check_Android_data_ROrW_IsOK(context, rootPath, 1);
        }
        File rootFile = new File(rootPath);
        if (rootFile.canWrite()) {
            return false;
        }
        if (isOnExtSdCard(rootFile, context, 7)) {
            // Passes isDirectory true so the root resolves as a folder; a missing document or one
            // without write access both count as not writable.
            DocumentFile documentFile = getDocumentFile(rootFile, true, context, false, 13);
            return documentFile == null || !documentFile.canWrite();
        }
        boolean notWritable = true;
        // Missing key or no write access on the tree leaves notWritable true.
        String treeUri = PreferenceManager.getDefaultSharedPreferences(context).getString(rootPath, "");
        if (treeUri != null && !treeUri.isEmpty()) {
            DocumentFile documentFile = DocumentFile.fromTreeUri(context, Uri.parse(treeUri));
            if (documentFile != null && documentFile.canWrite()) {
                notWritable = false;
            }
        }
        return notWritable;
    }

    public static boolean copyFileToSafFolder(Context context, String srcPath, String treeUriStr, String displayName) {
        Uri treeUri = Uri.parse(treeUriStr);
        Uri docUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri));
        Uri destUri;
        try {
            destUri = DocumentsContract.createDocument(context.getContentResolver(), docUri, "*/*", displayName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        InputStream is = null;
        OutputStream os = null;
        try {
            is = new FileInputStream(srcPath);
            os = context.getContentResolver().openOutputStream(destUri, "w");
            // Copies in 1 KB chunks; read returns -1 at end of file, which the "<= 0" test ends
            // on, and write uses the actual count so the last partial chunk is not padded.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = is.read(buffer);
                if (read <= 0) {
                    break;
                }
                os.write(buffer, 0, read);
            }
            is.close();
            os.flush();
            os.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // closeQuietly covers the early-exit paths where an exception left a stream open; on
            // success both streams were already closed above.
            org.apache.commons.io.IOUtils.closeQuietly(is);
            org.apache.commons.io.IOUtils.closeQuietly(os);
        }
        return false;
    }

    /**
     * Creates an empty document named fileName with mimeType inside the folder given by
     * targetUriStr and returns its URI, or null when creation fails. No bytes are copied here.
     * targetUriStr must be a document URI with a tree part, since getDocumentId is applied to it
     * directly.
     */
    public static Uri copyFileToTargetSAFFolder(Context context, String srcPath, String targetUriStr, String targetFolderPath, String fileName, String mimeType, int CallerType) {
        Uri targetUri = Uri.parse(targetUriStr);
        Uri docUri = DocumentsContract.buildDocumentUriUsingTree(targetUri, DocumentsContract.getDocumentId(targetUri));
        try {
            return DocumentsContract.createDocument(context.getContentResolver(), docUri, mimeType, fileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads a tree URI string from default SharedPreferences, giving "" when the key is missing;
     * this is the store checkWritableRootPath_IsNOT also uses, not SPUtilsData_CV.
     */
    public static String getTreeUri(Context context, String key) {
        String treeUri = PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
        UIFileOP_GeneralMethod.log_I(LOG, "treeUri=" + treeUri);
        return treeUri;
    }

    /**
     * Saves the tree URI under key only when the tree resolves and reports write access, so a
     * read-only grant is never stored; the return value tells the caller which happened.
     */
    public static boolean saveTreeUri(Context context, String key, Uri treeUri) {
        DocumentFile documentFile = DocumentFile.fromTreeUri(context, treeUri);
        UIFileOP_GeneralMethod.log_I(LOG, "saveTreeUri= " + treeUri);
        if (documentFile != null && documentFile.canWrite()) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, treeUri.toString()).apply();
            return true;
        } else {
            UIFileOP_GeneralMethod.log_I(LOG, "no write permission: " + key);
            UIFileOP_GeneralMethod.log_I(LOG, "save_tree_uri=false");
            return false;
        }
    }

    /**
     * Content URI for a file: on API 24 and above through FileProvider with authority package name
     * + ".fileProvider", below that a plain file URI. Null arguments throw NullPointerException
     * instead of returning null.
     */
    private static Uri SaveUriForFile_getDocumentFile_Fix3(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        return Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".fileProvider", file)
                : Uri.fromFile(file);
    }

    /**
     * Same purpose through FileProvider7, but null arguments or any failure give null instead of
     * an exception.
     */
    private static Uri getUriForFile_getDocumentFile_Fix3(Context context, File file) {
        Uri uri = null;
        if (context != null && file != null) {
            try {
                uri = FileProvider7.getUriForFile(context, file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return uri;
    }

    /**
     * Creates fileName with mime under parent and opens and closes an output stream on it without
     * writing, so the returned document is empty. Only IOException is wrapped into a
     * RuntimeException.
     */
    public static DocumentFile writeFile(DocumentFile parent, String fileName, String mime, String content) {
        try {
            DocumentFile file = parent.createFile(mime, fileName);
            ContentResolver cr = ResourceUtils.getContentResolver();
            OutputStream os = cr.openOutputStream(file.getUri());
            os.close();
            return file;
        } catch (IOException e) {
            throw new RuntimeException("Something went wrong : " + e.getMessage(), e);
        }
    }

    /**
     * Inserts a MediaStore row on the external_primary volume under the Documents relative path
     * (API 29 and above) and writes content to it; the title column is set to a fixed string. An
     * IOException on the write is printed and logged only.
     */
    @RequiresApi(29)
    private static void saveFileToExternalStorage(DocumentFile parent, String fileName, String mime, String content) {
        UIFileOP_GeneralMethod.log_I(LOG, "saveFileToExternalStorage--1，displayName=" + fileName);
        Uri mediaContentUri = MediaStore.Files.getContentUri("external_primary");
        String relativePath = Environment.DIRECTORY_DOCUMENTS;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put("title", "Test");
        // DATE_ADDED is stored in seconds, hence the division by 1000, while DATE_TAKEN below
        // takes milliseconds.
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000L);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        Uri uri = ResourceUtils.getContentResolver().insert(mediaContentUri, values);

        try {
            OutputStream ops = ResourceUtils.getContentResolver().openOutputStream(uri);
            // getBytes uses the platform default charset.
            ops.write(content.getBytes());
            ops.close();
        } catch (IOException e) {
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I(LOG, "saveFileToExternalStorage--100，displayName=" + fileName);
        }

    }

    /**
     * Finds the mount path of the first volume reported as an SD card, using reflection on
     * StorageManager.getVolumes and the VolumeInfo and DiskInfo classes, and returns it with a
     * trailing separator. It returns null when no volume matches or when any reflective call
     * fails, for example because a member is missing on the running platform.
     */
    public static String getSDCardDir(Context context) {
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);

        try {
            Method isSdMethod = Class.forName("android.os.storage.DiskInfo").getMethod("isSd");
            Class<?> storageVolumeClazz = Class.forName("android.os.storage.VolumeInfo");
            Method getType = storageVolumeClazz.getMethod("getType");
            Method getDisk = storageVolumeClazz.getMethod("getDisk");
            Field mPath = storageVolumeClazz.getDeclaredField("path");
            Method getVolumes = storageManager.getClass().getMethod("getVolumes");
            List<?> volumes = (List) getVolumes.invoke(storageManager);

            String newDir = null;
            for (int i = 0; i < volumes.size(); i++) {
                Object volume = volumes.get(i);
                int type = (Integer) getType.invoke(volume);
                // Only volumes whose getType returns 0 are checked, and only when they have a disk
                // object; the first one whose disk reports isSd wins.
                if (type == 0) {
                    Object disk = getDisk.invoke(volume);
                    if (disk != null) {
                        boolean isSd = (Boolean) isSdMethod.invoke(disk);
                        if (isSd) {
                            newDir = (String) mPath.get(volume);
                            break;
                        }
                    }
                }
            }

            if (newDir == null) {
                UIFileOP_GeneralMethod.log_I(LOG, "sdcardDir null");
                return null;
            } else {
                String separator = File.separator;
                UIFileOP_GeneralMethod.log_I(LOG, "sdcardDir " + newDir + separator);
                return newDir + separator;
            }
        } catch (Exception e) {
            UIFileOP_GeneralMethod.log_I(LOG, "sdcardDir e " + e.getMessage());
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I(LOG, "sdcardDir null");
            return null;
        }
    }

    /**
     * Renames the document through DocumentsContract and swallows every error, so callers must
     * check the file afterwards; renameTo_SAF does this with dest.exists().
     */
    private static void handleRenameFile(Context context, Uri docUri, String newName) {
        UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--11-handleRenameFile");
        if (docUri != null) {
            try {
                DocumentsContract.renameDocument(context.getContentResolver(), docUri, newName);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e0) {
                e0.printStackTrace();
            }
        }

    }

    /**
     * Renames or moves src to dest, trying each method only while res is still false: java.io
     * rename with RenameFallbackHelper checks, then DocumentFile and DocumentsContract renames,
     * then a DocumentsContract move, then a commons-io move. The SAF stages run only when dest is
     * in area 1 or 3, or in Android/data on API 30 and above; otherwise the first stage decides.
     * isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSAF records whether SAF was needed.
     */
    public static boolean renameTo_SAF(Context context, File src, File dest, boolean isDirectory, int CallerType) {
        UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--1");
        boolean res = false;

        try {
            res = src.renameTo(dest);
            // renameTo's own result is not trusted on its own: when dest exists,
            // RenameFallbackHelper.isRenameDone compares the two paths and decides res.
            if (dest.exists()) {
                res = RenameFallbackHelper.isRenameDone(src.getAbsolutePath(), dest.getAbsolutePath());
                if (res) {
                    res = true;
                    CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSAF = false;
                } else {
                    // The fallback gets no source document and false flags here because no SAF
                    // lookup has been done yet at this stage.
                    res = RenameFallbackHelper.renameWithFallback(context, src, dest, null, false, src.getAbsolutePath(), dest.getAbsolutePath(), false);
                }

                UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--2，res=" + res);
                if (res) {
                    CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSAF = false;
                }
            }
        } catch (Exception e0) {
            e0.printStackTrace();
            UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--2--2");
        }

        UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--3--1");
        if (!res) {
            UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--3--15");
            // Computed from dest only, and the same flag then decides how srcDoc is resolved
            // below.
            boolean Api30_And_Android_data_IsOK = Get_Api30_And_Android_data_IsOK(dest, 8);
            if (isOnExtSdCard(dest, context, 4) || Api30_And_Android_data_IsOK) {
                CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSAF = true;
                UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--3--55");
                DocumentFile srcDoc = null;
                // A source outside area 1 or 3, with dest not in Android/data, is wrapped as a
                // file-backed DocumentFile; otherwise it is resolved through the stored tree URI.
                if (!isOnExtSdCard(src, context, 5) && !Api30_And_Android_data_IsOK) {
                    UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--3.2");
                    srcDoc = DocumentFile.fromFile(src);
                    UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--3.2.1，(srcDoc!=null)=" + (srcDoc != null));
                } else {
                    UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--3.1");
                    srcDoc = getDocumentFile(src, src.isDirectory(), context, Api30_And_Android_data_IsOK, 10);
                    UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--3.1.1，(srcDoc!=null)=" + (srcDoc != null));
                }

                UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--4");
                UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--4.1，src.isDirectory()=" + src.isDirectory());
                UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--4.2，dest.isDirectory()=" + dest.isDirectory());
                // The destination's parent is resolved as a folder, and getDocumentFile creates
                // any missing folders on the way, so this step can create the target folder before
                // the rename or move starts.
                DocumentFile destDoc = getDocumentFile(dest.getParentFile(), true, context, Api30_And_Android_data_IsOK, 11);
                UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--5");
                UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--5.1，(srcDoc!=null)=" + (srcDoc != null));
                UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--5.2，(destDoc!=null)=" + (destDoc != null));
                if (srcDoc != null && destDoc != null) {
                    UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--6");

                    try {
                        if (src.getParent().equals(dest.getParent())) {
                            UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--7，源文件父目录==目标文件父目录");
                            // srcDoc.renameTo's result is overwritten at once: isRenameDone on the
                            // real paths decides whether the rename took effect.
                            res = srcDoc.renameTo(dest.getName());
                            res = RenameFallbackHelper.isRenameDone(src.getAbsolutePath(), dest.getAbsolutePath());
                            if (res) {
                                res = true;
                            } else {
                                res = RenameFallbackHelper.renameWithFallback(context, src, dest, srcDoc, Api30_And_Android_data_IsOK, src.getAbsolutePath(), dest.getAbsolutePath(), true);
                            }

                            UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--7.1-1，res=" + res);
                            UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--7.1-2，res=" + res);
                            UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--7.2，用SFA的传统重命名指令，有效吗？res=" + res);
                            // Second try on the same parent: renameDocument's returned URI, not a
                            // file check, decides success, so a non-null URI sets res true.
                            if (!res) {
                                Uri docUri = null;

                                try {
                                    UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--7.3-1，如果srcDoc.renameTo(dest.getName())指令不成功，res=" + res);
                                    UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--7.3-2，res=" + res);
                                    Uri srcDoc_Uri = srcDoc.getUri();
                                    docUri = DocumentsContract.renameDocument(context.getContentResolver(), srcDoc_Uri, dest.getName());
                                } catch (Exception e) {
                                    UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--9x-1");
                                    UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--9x-2，SAF框架模式，重命名文件不成功！--9x");
                                    e.printStackTrace();
                                }

                                UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--7.6，res=" + res);
                                File newTmpFile = new File(src.getParent() + File.separator + dest.getName());
                                if (docUri != null) {
                                    UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--7.7，如果使用DocumentsContract.renameDocument(context.getContentResolver(), docUri, dest.getName())指令，也不成功，res=" + res);
                                    res = true;
                                }
                            }

                            UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--7.8，res=" + res);
                            // Third try on API 24 and above: handleRenameFile swallows errors, so
                            // success is judged only by dest appearing on disk.
                            if (!res && Build.VERSION.SDK_INT >= 24) {
                                UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--7.9-1");
                                UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--7.9-2，如果还是false，且系统api>=24，则用不同区的SAF框架模式下的文件重命名指令！");
                                handleRenameFile(context, srcDoc.getUri(), FilenameUtils.getName(dest.getAbsolutePath()));
                                if (dest.exists()) {
                                    UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--7.10");
                                    res = true;
                                }
                            }

                            if (!res && Build.VERSION.SDK_INT >= 24) {
                                UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--7.15");

                                try {
                                    // Fourth try moves the source document into destDoc; for a
                                    // same-parent rename destDoc is that same parent, and a
                                    // non-null URI counts as success.
                                    Uri newFileUri = DocumentsContract.moveDocument(context.getContentResolver(), srcDoc.getUri(), srcDoc.getParentFile().getUri(), destDoc.getUri());
                                    res = newFileUri != null;
                                    UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--7.25，res=" + res);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--7.35，res=" + res);
                                }
                            }

                            UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--7.45，res=" + res);
                            if (!res && Build.VERSION.SDK_INT >= 24) {
                                UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--7.55");

                                try {
                                    // Last try: commons-io moveFile on the plain paths; res is
                                    // true only if it throws no IOException.
                                    org.apache.commons.io.FileUtils.moveFile(src, dest);
                                    UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--7.65，res=" + res);
                                    res = true;
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--7.75，res=" + res);
                                    res = false;
                                }
                            }

                            UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--7.85，res=" + res);
                        } else if (Build.VERSION.SDK_INT >= 24) {
                            UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--8");
                            Uri newFileUri = DocumentsContract.moveDocument(context.getContentResolver(), srcDoc.getUri(), srcDoc.getParentFile().getUri(), destDoc.getUri());
                            res = newFileUri != null;
                        }
                    } catch (Exception e) {
                        UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--9-1");
                        UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--9-2，SAF框架模式，重命名文件不成功！");
                        e.printStackTrace();
                    } finally {
                        UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--10-1");
                        UIFileOP_GeneralMethod.log_I(LOG, "renameTo_SAF--10-2，SAF框架模式，重命名文件不成功！再尝试另外方法重命名！");
                    }
                }
            }
        }

        return res;
    }

    /**
     * Deletes a file or folder, first through the utility delete and, if that fails, through SAF
     * when the target is in area 1 or 3 or in Android/data on API 30 and above.
     * ZipStream_ZipFile_isValid_CV is cleared at the start and set true only when res ends true.
     */
    public static boolean delete_SAF(Context context, File mFile_Other_Dest) {
        UIFileOP_GeneralMethod.log_I(LOG, "delete_SAF--1");
        CommonVariables.ZipStream_ZipFile_isValid_CV = false;
        boolean res = false;

        try {
            res = com.blankj.utilcode.util.FileUtils.delete(mFile_Other_Dest.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }

        UIFileOP_GeneralMethod.log_I(LOG, "delete_SAF--1--2，ret=" + res);
        if (!res) {
            boolean Api30_And_Android_data_IsOK = Get_Api30_And_Android_data_IsOK(mFile_Other_Dest, 4);
            if (isOnExtSdCard(mFile_Other_Dest, context, 1) || Api30_And_Android_data_IsOK) {
                UIFileOP_GeneralMethod.log_I(LOG, "delete_SAF--2");
                // Resolves the existing target through the stored tree; a missing document skips
                // SAF deletion and leaves res false.
                DocumentFile dFile = getDocumentFile(mFile_Other_Dest, mFile_Other_Dest.isDirectory(), context, Api30_And_Android_data_IsOK, 3);
                UIFileOP_GeneralMethod.log_I(LOG, "delete_SAF--3");
                UIFileOP_GeneralMethod.log_I(LOG, "delete_SAF--3--2，documentFile == null=" + (dFile == null));
                if (dFile != null) {
                    try {
                        UIFileOP_GeneralMethod.log_I(LOG, "delete_SAF--6");
                        final ContentResolver resolver = context.getContentResolver();
                        final Uri docUri = dFile.getUri();
                        // With delFileMode_to_NewThread_IsOK_Api29_CV set, the delete is queued on
                        // executorService_SAFDeleteFile_CV and res becomes true before it runs, so
                        // the result reports a queued delete and a later failure is only printed.
                        // The Thread object is used only as a Runnable: the executor calls its run
                        // and it is never started.
                        if (CommonVariables.delFileMode_to_NewThread_IsOK_Api29_CV) {
                            Thread thread1 = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        UIFileOP_GeneralMethod.log_I(FileUtil_az.LOG, "delete_SAF--6--5");
                                        DocumentsContract.deleteDocument(resolver, docUri);
                                        UIFileOP_GeneralMethod.log_I(FileUtil_az.LOG, "delete_SAF--6--6");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                            CommonVariables.executorService_SAFDeleteFile_CV.submit(thread1);
                            res = true;
                        } else {
                            try {
                                // The synchronous path takes deleteDocument's own result; an
                                // exception leaves res false.
                                res = DocumentsContract.deleteDocument(resolver, docUri);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        UIFileOP_GeneralMethod.log_I(LOG, "delete_SAF--7.2");
                        e.printStackTrace();
                    } finally {
                        // Runs on every SAF path, including after an exception: a false result
                        // shows the failure tip for the file name and keeps the ZipStream flag
                        // false.
                        if (!res) {
                            UIFileOP_GeneralMethod.log_I(LOG, "delete_SAF--8");
                            UIFileOP_GeneralMethod.log_I(LOG, "删除文件错误！--A1");
                            CommonVariables.ZipStream_ZipFile_isValid_CV = false;
                            String filename = FilenameUtils.getName(mFile_Other_Dest.getAbsolutePath());
                            UIFileOP_GeneralMethod.CreateOrExistsFileOrDir_SAF_IsOK_Tip(false, CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun, filename, 12);
                        } else {
                            CommonVariables.ZipStream_ZipFile_isValid_CV = true;
                        }

                    }
                }
            }
        }

        if (res) {
            CommonVariables.ZipStream_ZipFile_isValid_CV = true;
        }

        return res;
    }

    /**
     * True only for area codes 1 and 3; area 0 and every other code give false.
     */
    @TargetApi(19)
    public static boolean isOnExtSdCard(File file, Context context, final int CallerType) {
        UIFileOP_GeneralMethod.log_I(LOG, "isOnExtSdCard--1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，mkDirOrFile--11--1，CallerType=" + CallerType);
        int XStorageDirectory_Int = UIFileOP_GeneralMethod.this_File_StorageArea_CV(file.getAbsolutePath(), false, 11);
        if (XStorageDirectory_Int == 0) {
            return false;
        } else {
            return XStorageDirectory_Int == 1 || XStorageDirectory_Int == 3;
        }
    }

    /**
     * Opens an output stream for target: a plain FileOutputStream when isWritable's probe passes,
     * otherwise a content-resolver stream on the DocumentFile that getDocumentFile resolves or
     * creates. Returns null when no document can be had; a lookup exception also closes the
     * progress dialog for filename.
     */
    public static OutputStream getOutputStream_SAF(Context context, File target, String filename, final int CallerType) throws FileNotFoundException {
        UIFileOP_GeneralMethod.log_I(LOG, "getOutputStream_SAF--1，CallerType=" + CallerType);
        OutputStream mOutputStream = null;
        // On API 30 and above in complete SAF mode isWritable always returns false, so this branch
        // then always goes through SAF.
        if (isWritable(target, 4)) {
            UIFileOP_GeneralMethod.log_I(LOG, "getOutputStream_SAF--2");
            mOutputStream = new FileOutputStream(target);
        } else {
            UIFileOP_GeneralMethod.log_I(LOG, "getOutputStream_SAF--3");
            UIFileOP_GeneralMethod.log_I(LOG, "getOutputStream_SAF--4");
            boolean Api30_And_Android_data_IsOK = Get_Api30_And_Android_data_IsOK(target, 10);
            DocumentFile document = null;

            try {
                // isDirectory false makes getDocumentFile create the target as a file when it is
                // missing, so opening a stream can leave an empty file behind even if the write
                // never happens.
                document = getDocumentFile(target, false, context, Api30_And_Android_data_IsOK, 2);
            } catch (Exception e) {
                e.printStackTrace();
                UIFileOP_GeneralMethod.log_I(LOG, "getOutputStream_SAF--8");
                UIFileOP_GeneralMethod.log_I(LOG, "解压压缩文件错误！--C1");
                CopyPasteUtil.progressDialog_OnCancel_Close(CommonVariables.progressDialog_CV, "", "", "", filename, CommonVariables.handlerDialogBackListUpCV, false, 2);
            }

            UIFileOP_GeneralMethod.log_I(LOG, "getOutputStream_SAF--10");
            if (document == null) {
                return null;
            }

            UIFileOP_GeneralMethod.log_I(LOG, "getOutputStream_SAF--12");
            mOutputStream = context.getContentResolver().openOutputStream(document.getUri());
        }

        UIFileOP_GeneralMethod.log_I(LOG, "getOutputStream_SAF--15");
        return mOutputStream;
    }

    /**
     * True on API 30 and above when file lies in an Android/data area, as judged by
     * FileUtils.Check_belong_Android_data_And_SubDirectory_IsOK: first under
     * InternalStorageDirectory0_Android_data_CV, otherwise under
     * ExternalStorageDirectory_Android_data_CV when the SD card is enabled and that path is set. A
     * true result also sets FileUtil_az_isWritable_IsOK to false as a side effect.
     */
    public static boolean Get_Api30_And_Android_data_IsOK(File file, final int CallerType) {
        boolean Api30_And_Android_data_IsOK = false;
        UIFileOP_GeneralMethod.log_I(LOG, "Get_Api30_And_Android_data_IsOK--1, CallerType=" + CallerType);
        if (UIFileOP_GeneralMethod.getOSApi() >= 30) {
            // contains, not startsWith, so the fragment can match anywhere in the path; the checks
            // that follow narrow it down.
            if (file.getAbsolutePath().contains(CommonVariables.Storage_BaseFolder_Android_data_CV)) {
                UIFileOP_GeneralMethod.log_I(LOG, "Get_Api30_And_Android_data_IsOK--2, CallerType=" + CallerType);
                if (file.getAbsolutePath().contains(CommonVariables.InternalStorageDirectory0_Android_data_CV)) {
                    UIFileOP_GeneralMethod.log_I(LOG, "Get_Api30_And_Android_data_IsOK--3, CallerType=" + CallerType);
                    if (FileUtils.Check_belong_Android_data_And_SubDirectory_IsOK(file.getAbsolutePath(), "", 1, 2, 1)) {
                        Api30_And_Android_data_IsOK = true;
                        CommonVariables.FileUtil_az_isWritable_IsOK = false;
                    }
                } else if (CommonVariables.isSDEnabled_CV) {
                    if (!CommonVariables.ExternalStorageDirectory_Android_data_CV.equals("")) {
                        if (file.getAbsolutePath().contains(CommonVariables.ExternalStorageDirectory_Android_data_CV)) {
                            UIFileOP_GeneralMethod.log_I(LOG, "Get_Api30_And_Android_data_IsOK--4, CallerType=" + CallerType);
                            if (FileUtils.Check_belong_Android_data_And_SubDirectory_IsOK(file.getAbsolutePath(), "", 1, 2, 2)) {
                                UIFileOP_GeneralMethod.log_I(LOG, "Get_Api30_And_Android_data_IsOK--5, CallerType=" + CallerType);
                                Api30_And_Android_data_IsOK = true;
                                CommonVariables.FileUtil_az_isWritable_IsOK = false;
                            }
                        }
                    }
                }
            }
        }

        UIFileOP_GeneralMethod.log_I(LOG, "Get_Api30_And_Android_data_IsOK--6, Api30_And_Android_data_IsOK=" + Api30_And_Android_data_IsOK);
        return Api30_And_Android_data_IsOK;
    }

    /**
     * Returns the first removable-volume root whose string is a prefix of file's canonical path,
     * or null. The test is a plain string prefix, so a root "/vol" also matches "/vol2/x"; an
     * IOException on any entry ends the search with null.
     */
    @TargetApi(19)
    public static String getExtSdCardFolder(File file, Context context) {
        String[] extSdPaths = getExtSdCardPaths(context);

        for (int i = 0; i < extSdPaths.length; ++i) {
            try {
                if (file.getCanonicalPath().startsWith(extSdPaths[i])) {
                    return extSdPaths[i];
                }
            } catch (IOException e) {
                return null;
            }
        }

        return null;
    }

    /**
     * Collects the roots of non-primary volumes from the app's external files directories. Each
     * directory ends in "/Android/data/<package>/files/external", so cutting at the last
     * "/Android/data" leaves the volume root: "/vol/Android/data/pkg/files/external" gives "/vol".
     * When nothing is found, one fixed fallback path is returned so callers always get a non-empty
     * array.
     */
    @TargetApi(19)
    private static String[] getExtSdCardPaths(Context context) {
        List<String> paths = new ArrayList<>();
        File[] externalFilesDirs = context.getExternalFilesDirs("external");

        for (File file : externalFilesDirs) {
            // Null entries are volumes not currently available, and the entry equal to
            // getExternalFilesDir is the primary volume; both are skipped.
            if (file != null && !file.equals(context.getExternalFilesDir("external"))) {
                int index = file.getAbsolutePath().lastIndexOf("/Android/data");
                if (index < 0) {
                    UIFileOP_GeneralMethod.log_I(LOG, "Unexpected external file dir: " + file.getAbsolutePath());
                } else {
                    String path = file.getAbsolutePath().substring(0, index);

                    try {
                        path = (new File(path)).getCanonicalPath();
                    } catch (IOException e) {
                        // keep the non-canonical path
                    }

                    paths.add(path);
                }
            }
        }

        if (paths.isEmpty()) {
            paths.add("/storage/sdcard1");
        }

        return paths.toArray(new String[0]);
    }

    /**
     * Returns a "/proc/self/fd/N" path through which a regular, existing file can be read via a
     * descriptor opened on its DocumentFile. detachFd hands the raw descriptor over and nothing
     * here closes it, so it stays open for as long as the path is in use. Missing files, folders,
     * an unresolved document or a failing open all give null.
     */
    public static String getDocReadableFilePath(File file, Context context) {
        if (file != null && file.exists() && file.isFile()) {
            DocumentFile documentFile = getDocumentFile(file, false, context, false, 24);
            if (documentFile == null) {
                return null;
            }
            try {
                ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(documentFile.getUri(), "r");
                if (parcelFileDescriptor != null) {
                    return "/proc/self/fd/" + parcelFileDescriptor.detachFd();
                }
            } catch (FileNotFoundException e) {
                // falls through to null
            }
        }
        return null;
    }

    /**
     * Entry point for the SAF walkers: it delegates to getDocumentFile_YSY_Work_NoCopyMoveType,
     * which finds the document for file and creates missing parent folders and, when isDirectory
     * is false, the file itself.
     */
    public static DocumentFile getDocumentFile(File file, boolean isDirectory,
                                               Context context, boolean Api30_And_Android_data_IsOK, final int CallerType) {
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile--1，file.getAbsolutePath()=" + file.getAbsolutePath());
        DocumentFile ret = getDocumentFile_YSY_Work_NoCopyMoveType(file, isDirectory, context, Api30_And_Android_data_IsOK, CallerType);
        return ret;
    }

    /**
     * Older form of the walk: the root comes from the area code, the tree URI from SPUtilsData_CV,
     * then each relative segment is found or created with findFile, createFile or createDirectory.
     * Nothing is cached. A failed step shows the failure tip, clears the two ZipStream-related
     * flags and returns null.
     */
    public static DocumentFile getDocumentFile_YSY(File file, boolean isDirectory, Context context) {
        int XStorageDirectory_Int = UIFileOP_GeneralMethod.this_File_StorageArea_CV(file.getAbsolutePath(), false, 9);
        String baseFolder;
        if (XStorageDirectory_Int == 0) {
            baseFolder = CommonVariables.InternalStorageDirectory0_CV;
        } else if (XStorageDirectory_Int == 1) {
            baseFolder = CommonVariables.ExternalStorageDirectory_CV;
        } else if (XStorageDirectory_Int == 3) {
            baseFolder = CommonVariables.ExternalStorageDirectory_USB_CV;
        } else {
            baseFolder = "";
        }
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.4.1A，baseFolder=" + baseFolder);
        if (TextUtils.isEmpty(baseFolder)) {
            UIFileOP_GeneralMethod.log_I(LOG, "init folder is null path");
            return null;
        }
        String relativePath;
        boolean originalDirectory;
        try {
            String fullPath = file.getCanonicalPath();
            UIFileOP_GeneralMethod.log_I(LOG, "baseFolder,fullPath=" + baseFolder + " | " + fullPath);
            if (!baseFolder.equals(fullPath)) {
                relativePath = fullPath.substring(baseFolder.length() + 1);
                originalDirectory = false;
            } else {
                originalDirectory = true;
                relativePath = null;
            }
        } catch (IOException e) {
            return null;
        } catch (Exception e0) {
            originalDirectory = true;
            relativePath = null;
        }
        UIFileOP_GeneralMethod.log_I(LOG, "baseFolder,relativePath=" + baseFolder + " | " + relativePath);
        String uriStr;
        if (Build.VERSION.SDK_INT <= 28) {
            uriStr = CommonVariables.SPUtilsData_CV.getString(baseFolder);
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.4.2A，uriStr=" + uriStr);
        } else {
            uriStr = CommonVariables.SPUtilsData_CV.getString(baseFolder);
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.4.2B，uriStr=" + uriStr);
        }
        if (TextUtils.isEmpty(uriStr)) {
            UIFileOP_GeneralMethod.log_I(LOG, "uriStr is null string");
            return null;
        }
        Uri treeUri = Uri.parse(uriStr);
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.4，originalDirectory=" + originalDirectory);
        if (uriStr != null) {
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.6，treeUri.toString()=" + treeUri.toString());
        }
        if (treeUri == null) {
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.6.2A，treeUri.toString()=null");
            return null;
        }
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.6.2B，treeUri.toString()!=null," + treeUri.toString());
        DocumentFile document;
        try {
            document = DocumentFile.fromTreeUri(context, treeUri);
        } catch (Exception e0) {
            e0.printStackTrace();
            document = null;
        }
        if (document == null) {
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.7，document==null");
            String filename = FilenameUtils.getName(file.getAbsolutePath());
            UIFileOP_GeneralMethod.CreateOrExistsFileOrDir_SAF_IsOK_Tip(false, CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun, filename, 13);
            CommonVariables.FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV = false;
            CommonVariables.ZipStream_ZipFile_isValid_CV = false;
        } else {
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.7，document!=null");
        }
        if (uriStr != null) {
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.7，treeUri.toString()=" + treeUri.toString());
        }
        if (originalDirectory) {
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.7，originalDirectory=" + originalDirectory);
            return document;
        }
        // relativePath is split on "/" and not on File.separator; on Android these are the same.
        String[] parts = relativePath.split("/");
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.7--2，document!=null");
        for (int i = 0; i < parts.length; i++) {
            String partsI = parts[i];
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.7--3，document!=null,partsI=" + partsI);
            DocumentFile nextDocument = document.findFile(partsI);
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.7--2，document!=null");
            if (nextDocument == null) {
                UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.9，nextDocument==null,partsI=" + partsI);
                // Only the last segment is created as a file, and only when isDirectory is false;
                // every other missing segment becomes a folder.
                if (i >= parts.length - 1 && !isDirectory) {
                    UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.10_CCC，partsI=" + partsI);
                    String extension = FilenameUtils.getExtension(partsI);
                    String mimeType = extension != null && !extension.equals("") ? MimeTypeCheck.getMIMEType(extension, 2, 1) : "*/*";
                    try {
                        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.10.1A，partsI=" + partsI);
                        document.createFile(mimeType, partsI);
                        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.10.1B，partsI=" + partsI);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        UIFileOP_GeneralMethod.Try_catch_err_info(e.toString(), file.getAbsolutePath());
                    } catch (Exception e0) {
                        e0.printStackTrace();
                        e0.toString();
                        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.10.1C，err_info=");
                    } finally {
                        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.10.1D，partsI=" + partsI);
                        // The document is fetched again with findFile in finally, so the result
                        // reflects what exists after the attempt, whether createFile returned,
                        // threw, or made a file under a changed name.
                        document = document.findFile(partsI);
                    }
                } else {
                    UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.9-AAA--1，partsI=" + partsI);
                    try {
                        document.createDirectory(partsI);
                    } catch (Exception e0) {
                        e0.printStackTrace();
                    } finally {
                        document = document.findFile(partsI);
                    }
                }
                // Reached only after a creation attempt; a null here means the segment neither
                // existed nor could be created.
                if (document == null) {
                    UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.11，失败！partsI=" + partsI);
                    String filename = FilenameUtils.getName(partsI);
                    UIFileOP_GeneralMethod.CreateOrExistsFileOrDir_SAF_IsOK_Tip(false, CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun, filename, 11);
                    CommonVariables.FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV = false;
                    CommonVariables.ZipStream_ZipFile_isValid_CV = false;
                    return null;
                }
                UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.12，成功！partsI=" + partsI);
            } else {
                UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.9，nextDocument!=null,partsI=" + partsI);
                document = nextDocument;
            }
        }
        return document;
    }

    /**
     * Main walker. It finds the storage root and, on API 30 and above in complete SAF mode, starts
     * from a file-backed root (or the Android/data tree) using the relative path stored by
     * GetUri_Fix1. Otherwise it starts from the stored tree URI and walks with the two-level
     * cache, creating missing folders and the final file and caching each folder it passes.
     * Returns null, with the failure tip, when any step fails.
     */
    public static DocumentFile getDocumentFile_YSY_Work_NoCopyMoveType(File file, boolean isDirectory,
                                                                        Context context, boolean Api30_And_Android_data_IsOK, final int CallerType) {
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--1--2，file.getAbsolutePath()=" + file.getAbsolutePath());
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--1--3，Api30_And_Android_data_IsOK=" + Api30_And_Android_data_IsOK);
        String baseFolder = Get_XStorageDirectory(file.getAbsolutePath(), 2);
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--1--4，baseFolder=" + baseFolder);
        // For Android/data the tree URI is stored under root + Storage_BaseFolder_Android_data_CV,
        // so both the URI key and the relative path are measured from there.
        if (Api30_And_Android_data_IsOK) {
            baseFolder = baseFolder + CommonVariables.Storage_BaseFolder_Android_data_CV;
        }
        if (TextUtils.isEmpty(baseFolder)) {
            return null;
        }
        String relativePath;
        boolean originalDirectory;
        try {
            String fullPath = file.getCanonicalPath();
            if (!baseFolder.equals(fullPath)) {
                // Base "/base" and file "/base/Docs/a.txt" give "Docs/a.txt"; other exceptions,
                // such as a path shorter than the base, fall back to treating the file as the base
                // folder.
                relativePath = fullPath.substring(baseFolder.length() + 1);
                originalDirectory = false;
            } else {
                originalDirectory = true;
                relativePath = null;
            }
        } catch (IOException e) {
            return null;
        } catch (Exception e0) {
            originalDirectory = true;
            relativePath = null;
        }
        String uriStr;
        // All three branches read the same key; the branch choice affects nothing.
        if (Api30_And_Android_data_IsOK) {
            uriStr = CommonVariables.SPUtilsData_CV.getString(baseFolder);
        } else if (Build.VERSION.SDK_INT <= 28) {
            uriStr = CommonVariables.SPUtilsData_CV.getString(baseFolder);
        } else {
            uriStr = CommonVariables.SPUtilsData_CV.getString(baseFolder);
        }
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6，file.getAbsolutePath()=" + file.getAbsolutePath());
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--1，uriStr.toString()=" + uriStr.toString());
        Uri treeUri;
        if (UIFileOP_GeneralMethod.getOSApi() >= 30) {
            if (CommonVariables.Storage_Complete_SAF_Mode_IsOK_CV) {
                // Called for its side effect: it refreshes the hand-off fields that the checks
                // below read; its URI is used only for Android/data.
                Uri treeUri_Fix1 = GetUri_Fix1(context, baseFolder, file, 1);
                if (treeUri_Fix1 == null) {
                    UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--6，treeUri == null");
                }
                int XStorageDirectory_Int = UIFileOP_GeneralMethod.this_File_StorageArea_CV(file.getAbsolutePath(), false, 9);
                DocumentFile document;
                // Outside Android/data the walk starts from a file-backed DocumentFile of the
                // area's root, so it relies on direct file access there; area codes other than 0
                // and 1 give null.
                if (XStorageDirectory_Int == 0) {
                    if (Api30_And_Android_data_IsOK) {
                        document = DocumentFile.fromTreeUri(context, treeUri_Fix1);
                    } else {
                        document = DocumentFile.fromFile(new File(CommonVariables.InternalStorageDirectory0_CV));
                    }
                } else if (XStorageDirectory_Int == 1) {
                    if (Api30_And_Android_data_IsOK) {
                        document = DocumentFile.fromTreeUri(context, treeUri_Fix1);
                    } else {
                        document = DocumentFile.fromFile(new File(CommonVariables.ExternalStorageDirectory_CV));
                    }
                } else {
                    document = null;
                }
                // These checks use the statics set by GetUri_Fix1, not the local originalDirectory
                // computed above.
                if (originalDirectory_getDocumentFile_Fix3 || relativePath_getDocumentFile_Fix3 == null) {
                    UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--7，CallerType=" + CallerType);
                    return document;
                }
                if (document == null) {
                    UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--8，CallerType=" + CallerType);
                    return null;
                }
                treeUri = document.getUri();
                UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--9，CallerType=" + CallerType);
                if (treeUri == null) {
                    return null;
                }
                UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--10，CallerType=" + CallerType);
                if (originalDirectory_getDocumentFile_Fix3 || relativePath_getDocumentFile_Fix3 == null) {
                    UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--11，CallerType=" + CallerType);
                    return document;
                }
                UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--12，CallerType=" + CallerType);
                String[] parts_New_1 = relativePath_getDocumentFile_Fix3.split("/");
                for (String part : parts_New_1) {
                    UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--13，b=" + part);
                }
                for (int i = 0; i <= parts_New_1.length - 1; i++) {
                    UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--14--1，parts_New_1[i]=" + parts_New_1[i]);
                    if (document == null) {
                        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--14--2，parts_New_1[i]=" + parts_New_1[i]);
                        return null;
                    }
                    DocumentFile nextDocument = document.findFile(parts_New_1[i]);
                    UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--15--A，parts_New_1[i]=" + parts_New_1[i]);
                    UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--15--B，CallerType=" + CallerType);
                    UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--15--C，(nextDocument == null) = " + (nextDocument == null));
                    if (nextDocument == null) {
                        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--16，parts_New_1[i]=" + parts_New_1[i]);
                        if (i >= parts_New_1.length - 1 && !isDirectory) {
                            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--18--A，DocumentFile创建-文件，parts_New_1[i]=" + parts_New_1[i]);
                            try {
                                document = document.createFile("image/*", parts_New_1[i]);
                                continue;
                            } catch (Exception e) {
                                e.printStackTrace();
                                UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--18--B，DocumentFile创建-文件--异常错误，parts_New_1[i]=" + parts_New_1[i]);
                            }
                        } else {
                            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--17--A，DocumentFile创建-文件夹，parts_New_1[i]=" + parts_New_1[i]);
                            try {
                                document = document.createDirectory(parts_New_1[i]);
                                continue;
                            } catch (Exception e) {
                                e.printStackTrace();
                                UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--17--B，DocumentFile创建-文件夹--异常错误，parts_New_1[i]=" + parts_New_1[i]);
                            }
                        }
                    } else {
                        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--19，parts_New_1[i]=" + parts_New_1[i]);
                    }
                    // Reached only when the segment existed or its creation threw; after a throw
                    // nextDocument is null, so the next pass or the final check returns null.
                    document = nextDocument;
                }
                UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--20，CallerType=" + CallerType);
                if (document != null) {
                    UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--21，CallerType=" + CallerType);
                    return document;
                }
                UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--22，CallerType=" + CallerType);
                if (document == null) {
                    return document;
                }
                UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--23，CallerType=" + CallerType);
            } else {
                // Below API 30, or outside complete SAF mode, an empty stored string ends the
                // lookup with null.
                if (TextUtils.isEmpty(uriStr)) {
                    return null;
                }
                treeUri = Uri.parse(uriStr);
            }
        } else {
            if (TextUtils.isEmpty(uriStr)) {
                return null;
            }
            treeUri = Uri.parse(uriStr);
        }
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--6--2，file.getAbsolutePath()=" + file.getAbsolutePath());
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--7，file.getAbsolutePath()=" + file.getAbsolutePath());
        if (treeUri == null) {
            return null;
        }
        document_Existing_Parent_YSY = null;
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--8，file.getAbsolutePath()=" + file.getAbsolutePath());
        try {
            document_Existing_Parent_YSY = DocumentFile.fromTreeUri(context, treeUri);
        } catch (Exception e0) {
            e0.printStackTrace();
        }
        // A root that cannot be opened from the tree URI shows the failure tip under the file's
        // name and ends the walk.
        if (!Check_document_dpath_getDocumentFile_Fix3_IsNull(document_Existing_Parent_YSY, file.getName(), 11)) {
            return null;
        }
        if (originalDirectory) {
            return document_Existing_Parent_YSY;
        }
        String[] parts = relativePath.split("/");
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--14，relativePath=" + relativePath);
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--15，partsI_File_Str_Part=" + baseFolder);
        nextDocument_YSY = null;
        newDocument_YSY = null;
        String partsI_File_Str_Part = baseFolder;
        for (int i = 0; i < parts.length; i++) {
            String partsI = parts[i];
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_YSY_Work_NoCopyMoveType--16，partsI=" + partsI);
            // Keeps the absolute path of the current segment as the cache key: base "/base" and
            // parts "Docs", "a.txt" feed "/base/Docs" and then "/base/Docs/a.txt" to
            // Path_Fix_specification.
            partsI_File_Str_Part = UIFileOP_GeneralMethod.Path_Fix_specification(partsI_File_Str_Part + "/" + partsI, 15);
            nextDocument_YSY = null;
            newDocument_YSY = null;
            // cached lookup first, then a findFile on the current parent
            if ((nextDocument_YSY = Find_Save_document_dpath_getDocumentFile_For_findFile_Fix2(partsI_File_Str_Part, 1)) == null) {
                nextDocument_YSY = document_Existing_Parent_YSY.findFile(partsI);
            }
            if (nextDocument_YSY == null) {
                if (i >= parts.length - 1 && !isDirectory) {
                    // The final file's MIME type comes from its extension through GetmimeTypeStr,
                    // which also updates the shared MIME statics.
                    String mimeType = mimeTypeStr_getDocumentFile_Fix3 = GetmimeTypeStr(partsI, 2);
                    try {
                        newDocument_YSY = document_Existing_Parent_YSY.createFile(mimeType, partsI);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        UIFileOP_GeneralMethod.Try_catch_err_info(e.toString(), file.getAbsolutePath());
                    } catch (Exception e0) {
                        e0.printStackTrace();
                        e0.toString();
                    } finally {
                        // As in the older walk, the result is fetched again with findFile after
                        // the attempt rather than taken from createFile.
                        newDocument_YSY = document_Existing_Parent_YSY.findFile(partsI);
                    }
                } else {
                    try {
                        newDocument_YSY = document_Existing_Parent_YSY.createDirectory(partsI);
                    } catch (Exception e0) {
                        e0.printStackTrace();
                    } finally {
                        newDocument_YSY = document_Existing_Parent_YSY.findFile(partsI);
                    }
                    // New folders are saved to the list only (type 6) right after creation; the
                    // unconditional save below then also fills the single slot.
                    if (newDocument_YSY != null) {
                        Save_document_dpath_getDocumentFile_For_findFile_Fix2(partsI_File_Str_Part, newDocument_YSY, 6);
                    }
                }
                if (!Check_document_dpath_getDocumentFile_Fix3_IsNull(newDocument_YSY, partsI, 12)) {
                    return null;
                }
                document_Existing_Parent_YSY = newDocument_YSY;
            } else {
                if (!Check_document_dpath_getDocumentFile_Fix3_IsNull(nextDocument_YSY, partsI, 13)) {
                    return null;
                }
                document_Existing_Parent_YSY = nextDocument_YSY;
            }
            // Type 4 writes both the single slot and the list, so after the loop the slot holds
            // the last segment walked, which for a file walk is the file itself.
            Save_document_dpath_getDocumentFile_For_findFile_Fix2(partsI_File_Str_Part, document_Existing_Parent_YSY, 4);
        }
        return document_Existing_Parent_YSY;
    }

    /**
     * Creates file_Dest as a folder or a file, first through java.io and then, for area 1 or 3 or
     * Android/data on API 30 and above, through SAF. It returns false when the target already
     * exists, when plain creation fails outside those areas, or when DocumentsUtils.canWrite says
     * direct writing works; otherwise the SAF document's write access, or failing that the file's
     * existence, gives the result.
     */
    public static boolean mkDirOrFile(File file_Dest, Context context, boolean isDirectory, final int CallerType) {
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，mkDirOrFile--1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，mkDirOrFile--2，file.getAbsolutePath()=" + file_Dest.getAbsolutePath());
        if (file_Dest.exists()) {
            return false;
        }
        try {
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，mkDirOrFile--6，CallerType=" + CallerType);
            if (isDirectory) {
                if (com.blankj.utilcode.util.FileUtils.createOrExistsDir(file_Dest)) {
                    return true;
                }
            } else if (com.blankj.utilcode.util.FileUtils.createOrExistsFile(file_Dest)) {
                return true;
            }

            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，mkDirOrFile--9，CallerType=" + CallerType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，mkDirOrFile--10，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录,mkfile--3,file.getAbsolutePath()=" + file_Dest.getAbsolutePath());
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，mkDirOrFile--11，CallerType=" + CallerType);
        boolean Api30_And_Android_data_IsOK = Get_Api30_And_Android_data_IsOK(file_Dest, 5);
        if (!isOnExtSdCard(file_Dest, context, 6) && !Api30_And_Android_data_IsOK) {
            return false;
        }
        // When the path is writable without SAF, nothing more is tried and false is returned even
        // though the earlier plain create failed.
        boolean res = DocumentsUtils.canWrite(file_Dest, 5);
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，mkDirOrFile--12，res=" + res);
        if (res) {
            return false;
        }
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录,mkfile--4");

        try {
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录,mkfile--5");
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录,mkfile--5.3，res=" + res);
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，mkDirOrFile--15，res=" + res);
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，mkDirOrFile--16，isDirectory=" + isDirectory);
            // getDocumentFile does the actual creation here: a missing folder chain and, when
            // isDirectory is false, the final file are created as a side effect of the lookup.
            DocumentFile documentFile = getDocumentFile(file_Dest, isDirectory, context, Api30_And_Android_data_IsOK, 1);
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，mkDirOrFile--17，documentFile == null=" + (documentFile == null));
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录,mkfile--5.4，res=" + res);
            res = documentFile != null && documentFile.canWrite();
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录,mkfile--5.5，res=" + res);
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，mkDirOrFile--18，res=" + res);
            if (res) {
                return res;
            } else {
                UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录,mkfile--6.1，res=" + res);
                boolean created = false;
                // A document without write access still counts as success if the file now exists
                // on disk.
                if (file_Dest.exists()) {
                    UIFileOP_GeneralMethod.log_I(LOG, file_Dest.getName() + " created");
                    created = true;
                } else {
                    UIFileOP_GeneralMethod.log_I(LOG, file_Dest.getName() + " no created");
                }

                return created;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Probes a root folder by having getDocumentFile create a timestamp-named .txt file in it
     * through SAF and returning that document's write access. A missing or empty pathRoot, a
     * failed lookup, or any exception gives false. fileTest.isDirectory() is false for the new
     * name, so the probe is made as a file.
     */
    public static boolean isWritable_PathRoot_SAF(Context context, String pathRoot) {
        UIFileOP_GeneralMethod.log_I(LOG, "isWritable_PathRoot_SAF--1,pathRoot=" + pathRoot + " | belongX= | CallerType=");
        if (pathRoot != null && !pathRoot.equals("")) {
            if (!new File(pathRoot).exists()) {
                return false;
            }

            UIFileOP_GeneralMethod.log_I(LOG, "isWritable_PathRoot_SAF--2,pathRoot=" + pathRoot + " | belongX= | CallerType=");
            final String UnixDateStr = UIFileOP_GeneralMethod.getUnixDateStr();
            final File fileTest = new File(pathRoot + File.separator + UnixDateStr + ".txt");
            UIFileOP_GeneralMethod.log_I(LOG, "isWritable_PathRoot_SAF--3,pathRoot=" + pathRoot + " | belongX= | CallerType=");
            boolean result;

            try {
                final DocumentFile document = getDocumentFile(fileTest.getAbsoluteFile(), fileTest.isDirectory(), context, false, 12);
                UIFileOP_GeneralMethod.log_I(LOG, "isWritable_PathRoot_SAF--4,pathRoot=" + pathRoot + " | belongX= | CallerType=");
                if (document == null) {
                    UIFileOP_GeneralMethod.log_I(LOG, "isWritable_PathRoot_SAF--4.2,pathRoot=" + pathRoot + " | result=false | CallerType=");
                    result = false;
                } else {
                    UIFileOP_GeneralMethod.log_I(LOG, "isWritable_PathRoot_SAF--4.3,pathRoot=" + pathRoot + " | result=false | CallerType=");
                    // The write flag is read before the delete is queued, so the background delete
                    // cannot change the answer.
                    result = document.canWrite();
                    boolean isExisting_fileTest = document.exists();
                    if (isExisting_fileTest) {
                        UIFileOP_GeneralMethod.log_I(LOG, "isWritable_PathRoot_SAF--8,pathRoot=" + pathRoot + " | result=" + result + " | isExisting_fileTest=" + isExisting_fileTest);
                        // the probe file is removed in the background
                        Thread thread1 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                document.delete();
                            }
                        });
                        CommonVariables.executorService_SAFDeleteFile_CV.submit(thread1);
                    }
                }

                UIFileOP_GeneralMethod.log_I(LOG, "isWritable_PathRoot_SAF--5,pathRoot=" + pathRoot + " | result=" + result + " | CallerType=");
            } catch (Exception e) {
                e.printStackTrace();
                UIFileOP_GeneralMethod.log_I(LOG, "isWritable_PathRoot_SAF--9,pathRoot=" + pathRoot + " | belongX= | CallerType=");
                return false;
            } finally {
                UIFileOP_GeneralMethod.log_I(LOG, "isWritable_PathRoot_SAF--10,pathRoot=" + pathRoot + " | belongX= | CallerType=");
            }

            UIFileOP_GeneralMethod.log_I(LOG, "isWritable_PathRoot_SAF--11,pathRoot=" + pathRoot + " | belongX= | CallerType=");
            return result;
        }

        return false;
    }

    /**
     * On API 30 and above, true only when InternalStorageDirectory0_Android_data_CV can be listed
     * directly and has at least one entry; null, empty or an exception give false. Below API 30 it
     * returns true without checking.
     */
    public static boolean isWritable_PathRoot_SAF_RootPath_ListFiles_IsOK(final int CallerType) {
        if (UIFileOP_GeneralMethod.getOSApi() >= 30) {
            try {
                String pathRoot = CommonVariables.InternalStorageDirectory0_Android_data_CV;
                File pathRootFile = new File(pathRoot);
                File[] files = pathRootFile.listFiles();
                if (files == null) {
                    return false;
                }

                if (files.length <= 0) {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        return true;
    }

    /**
     * Tests direct write access by creating and deleting a probe file next to file. On API 30 and
     * above in complete SAF mode it always answers false, which sends callers such as
     * getOutputStream_SAF to SAF. Null files, missing parent folders, paths with too few parts and
     * any failure to open the probe also give false.
     */
    public static boolean isWritable(File file, final int CallerType) {
        boolean isValid = false;
        UIFileOP_GeneralMethod.log_I(LOG, "isWritable--1, CallerType=" + CallerType);
        if (file != null) {
            UIFileOP_GeneralMethod.log_I(LOG, "isWritable--2, file.getAbsolutePath()=" + file.getAbsolutePath());
        }

        if (UIFileOP_GeneralMethod.getOSApi() >= 30 && CommonVariables.Storage_Complete_SAF_Mode_IsOK_CV) {
            UIFileOP_GeneralMethod.log_I(LOG, "isWritable--2--1, file.getAbsolutePath()=" + file.getAbsolutePath());
            return false;
        } else {
            try {
                if (file == null) {
                    return false;
                }

                // A file with no parent makes exists() throw NullPointerException, which the catch
                // below turns into false.
                File folder = file.getParentFile();
                if (!folder.exists()) {
                    return false;
                }

                if (file.getAbsolutePath().equals("")) {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                UIFileOP_GeneralMethod.log_I(LOG, "isWritable--2.2, CallerType=" + CallerType);
                return false;
            }

            UIFileOP_GeneralMethod.log_I(LOG, "isWritable--3, file.getAbsolutePath()=" + file.getAbsolutePath());
            UIFileOP_GeneralMethod.log_I(LOG, "isWritable--3.2, file.getAbsolutePath()=" + file.getAbsolutePath());

            String pathRoot;
            try {
                pathRoot = file.getParentFile().getAbsolutePath();
                UIFileOP_GeneralMethod.log_I(LOG, "isWritable--3.2.3, pathRoot=" + pathRoot);
                UIFileOP_GeneralMethod.log_I(LOG, "isWritable--3.2.3, pathRoot=" + pathRoot);
                // A parent with fewer than three separator parts falls back to the file's own path
                // as the probe folder; if that too is too short the answer is false.
                if (!Get_FileParentFile_getAbsolutePath_IsOK(pathRoot, 1)) {
                    UIFileOP_GeneralMethod.log_I(LOG, "isWritable--3.3.1, CallerType=" + CallerType);
                    pathRoot = file.getAbsolutePath();
                    if (!Get_FileParentFile_getAbsolutePath_IsOK(pathRoot, 2)) {
                        UIFileOP_GeneralMethod.log_I(LOG, "isWritable--3.3.2, CallerType=" + CallerType);
                        return false;
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                UIFileOP_GeneralMethod.log_I(LOG, "isWritable--3.4, CallerType=" + CallerType);
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                UIFileOP_GeneralMethod.log_I(LOG, "isWritable--3.5, CallerType=" + CallerType);
                return false;
            }

            final String UnixDateStr = UIFileOP_GeneralMethod.getUnixDateStr();
            // The thread id in the name keeps two threads probing the same folder with the same
            // timestamp from sharing a probe file.
            final File fileTest = new File(pathRoot + File.separator + UnixDateStr + "_" + Thread.currentThread().getId() + ".txt");
            UIFileOP_GeneralMethod.log_I(LOG, "isWritable--3.8, fileTest.getAbsolutePath()=" + fileTest.getAbsolutePath());

            try {
                // Append mode creates the file without truncating one that already exists; opening
                // it is the real write test, and a FileNotFoundException means no write access.
                FileOutputStream mFileOutputStream = new FileOutputStream(fileTest, true);
                boolean isExisting_fileTest = fileTest.exists();

                try {
                    mFileOutputStream.close();
                } catch (IOException e) {
                    UIFileOP_GeneralMethod.log_I(LOG, "isWritable--3, CallerType=" + CallerType);
                    e.printStackTrace();
                    return false;
                } catch (Exception e) {
                    UIFileOP_GeneralMethod.log_I(LOG, "isWritable--4, CallerType=" + CallerType);
                    e.printStackTrace();
                    return false;
                }

                // canWrite is read before the probe is deleted, since it would report false for a
                // file that is gone.
                boolean canWrite = fileTest.canWrite();
                if (isExisting_fileTest) {
                    fileTest.delete();
                }

                return canWrite;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                UIFileOP_GeneralMethod.log_I(LOG, "isWritable--5, CallerType=" + CallerType);
                return isValid;
            } catch (Exception e) {
                e.printStackTrace();
                UIFileOP_GeneralMethod.log_I(LOG, "isWritable--6, CallerType=" + CallerType);
                return isValid;
            }
        }
    }

    /**
     * Moves src to dest: first with Guava's Files.move, then, only when dest is in area 1 or 3,
     * with SAF, either as a rename in the same folder or as a moveDocument into dest's folder.
     * Android/data is not checked here. The progress dialog's cancel is turned off for the whole
     * call.
     */
    public static boolean moveTo_SAF(Context context, File src, File dest) {
        UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--1,dest.getAbsolutePath()=" + dest.getAbsolutePath());
        CommonVariables.progressDialog_CV.setmProgressCancel_isavailable(false);
        boolean res = false;

        try {
            // Success is judged by dest existing afterwards, not by the absence of an exception
            // alone.
            Files.move(src, dest);
            if (dest.exists()) {
                res = true;
                CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSAF = false;
                res = true;
            } else {
                res = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--2");
        if (!res && isOnExtSdCard(dest, context, 2)) {
            CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSAF = true;
            UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--3");
            DocumentFile srcDoc = null;
            // Sources in area 1 or 3 are resolved through the stored tree; others are wrapped as
            // file-backed documents.
            if (isOnExtSdCard(src, context, 3)) {
                UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--3.1");
                srcDoc = getDocumentFile(src, src.isDirectory(), context, false, 4);
                UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--3.1.1，(srcDoc!=null)=" + (srcDoc != null));
            } else {
                UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--3.2");
                srcDoc = DocumentFile.fromFile(src);
                UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--3.2.1，(srcDoc!=null)=" + (srcDoc != null));
            }

            UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--4");
            UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--4.1，src.isDirectory()=" + src.isDirectory());
            UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--4.2，dest.isDirectory()=" + dest.isDirectory());
            UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--4.3，dest.getParentFile()=" + dest.getParentFile());
            // moveDocument keeps the source's name, so the moved file first lands at dest's folder
            // + "/" + src's name. The temporary name for a clash there is the timestamp plus src's
            // extension: for "photo.jpg" it is "<timestamp>.jpg".
            String destFileName = FilenameUtils.getName(src.getAbsolutePath());
            String destFolderPath = dest.getParentFile().getAbsolutePath();
            DocumentFile destDoc = getDocumentFile(dest.getParentFile(), true, context, false, 5);
            UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--5");
            UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--5.1，(srcDoc!=null)=" + (srcDoc != null));
            UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--5.2，(destDoc!=null)=" + (destDoc != null));
            UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--5.3，(destDoc.getName())=" + (destDoc != null ? destDoc.getName() : null));
            String Temp_fileName = null;
            File file_Temp_Path = null;
            File file_Temp_Path_Dest_RealRun = new File(destFolderPath + File.separator + destFileName);
            String extension = FilenameUtils.getExtension(destFileName);
            Temp_fileName = UIFileOP_GeneralMethod.getUnixDateStr() + "." + extension;
            if (srcDoc != null && destDoc != null) {
                UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--6");

                try {
                    // Same parent folder is a plain SAF rename to dest's name; no clash handling
                    // is needed.
                    if (src.getParent().equals(dest.getParent())) {
                        UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--7");
                        res = srcDoc.renameTo(dest.getName());
                    } else if (Build.VERSION.SDK_INT >= 24) {
                        UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--8");
                        boolean isNeedTempFileNameRenameReset = false;
                        // A file already sitting at dest's folder under src's name would block the
                        // move, so it is first renamed to the temporary name and restored
                        // afterwards.
                        if (file_Temp_Path_Dest_RealRun.exists()) {
                            UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--13.2--第一时间，目标路径下，冲突同名文件是存在的！");
                            DocumentFile docFile = getDocumentFile(file_Temp_Path_Dest_RealRun, file_Temp_Path_Dest_RealRun.isDirectory(), context, false, 6);
                            UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--13.3--冲突文件准备经过：“临时名称”更名处理...");
                            res = docFile.renameTo(Temp_fileName);
                            if (res) {
                                file_Temp_Path = new File(destFolderPath + File.separator + Temp_fileName);
                            }
                            isNeedTempFileNameRenameReset = true;
                        }

                        UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--13.4--源文件准备经过：“分区存储模式”下的“DocumentsContract.moveDocument”移动文件指令处理...");
                        Uri isMove_docUri = DocumentsContract.moveDocument(context.getContentResolver(), srcDoc.getUri(), srcDoc.getParentFile().getUri(), destDoc.getUri());
                        boolean moveResult = isMove_docUri != null;
                        // After a clash, the moved file is renamed to dest's name, and the
                        // displaced file then gets its original name back only if that rename
                        // worked and the temporary file exists.
                        if (isNeedTempFileNameRenameReset && moveResult && file_Temp_Path_Dest_RealRun.exists()) {
                            try {
                                DocumentFile Temp_mFileParentFile = getDocumentFile(file_Temp_Path_Dest_RealRun, file_Temp_Path_Dest_RealRun.isDirectory(), context, false, 7);
                                UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--13.7--移动过来的文件准备经过：更名为目标文件名处理...");
                                res = Temp_mFileParentFile.renameTo(dest.getName());
                            } catch (Exception e) {
                                res = moveResult;
                                e.printStackTrace();
                                return res;
                            }
                            UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--13.8--冲突文件的临时文件名称准备经过：恢复文件名处理-1...");
                            if (res && file_Temp_Path.exists()) {
                                DocumentFile docFile = getDocumentFile(file_Temp_Path, file_Temp_Path.isDirectory(), context, false, 8);
                                UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--13.9--冲突文件的临时文件名称准备经过：恢复文件名处理-2...");
                                if (docFile != null) {
                                    res = docFile.renameTo(file_Temp_Path_Dest_RealRun.getName());
                                }
                            } else {
                                UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--13.10--冲突文件临时名，没有经过了恢复名处理");
                            }
                        } else {
                            res = moveResult;
                        }
                        UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--9");
                    }

                    UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--10");
                    UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--11，dest.getAbsolutePath()=" + dest.getAbsolutePath());
                    UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--12，dest.exists()=" + dest.exists());
                    // Covers a move that succeeded but left the file under src's name: when dest
                    // is missing and that name exists, it is renamed to dest's name.
                    if (res && !dest.exists()) {
                        UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--12.2--目标文件经过了更名处理");
                        if (file_Temp_Path_Dest_RealRun.exists()) {
                            DocumentFile mFile_Other_Src_DocumentFile = getDocumentFile(file_Temp_Path_Dest_RealRun, file_Temp_Path_Dest_RealRun.isDirectory(), context, false, 9);
                            res = mFile_Other_Src_DocumentFile.renameTo(dest.getName());
                        }
                    }

                    UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--13，dest.getAbsolutePath()=" + dest.getAbsolutePath());
                    UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--14，dest.exists()=" + dest.exists());
                    UIFileOP_GeneralMethod.log_I(LOG, "moveTo_SAF--15，res=" + res);
                    return res;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return res;
    }

    /**
     * Fix3 entry point; it delegates to getDocumentFile_Fix3_Work_YesCopyMoveType.
     */
    public static DocumentFile getDocumentFile_Fix3(final File file, boolean isDirectory,
                                                    Context context, boolean Api30_And_Android_data_IsOK, final int CallerType) {
        DocumentFile document = getDocumentFile_Fix3_Work_YesCopyMoveType(file,
                isDirectory, context, Api30_And_Android_data_IsOK, CallerType);
        return document;
    }

    /**
     * Walker that skips every segment already present on disk and resolves parents only where
     * something must be created. It gets the tree URI and the hand-off fields from GetUri,
     * resolves each missing segment's parent from the tree root or the cache, and creates the
     * segment there. If nothing had to be created, it finds the target by walking every segment
     * from the root.
     */
    public static DocumentFile getDocumentFile_Fix3_Work_YesCopyMoveType(final File file, boolean isDirectory,
                                                                         Context context, boolean Api30_And_Android_data_IsOK, final int CallerType) {
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--2，file.getAbsolutePath()=" + file.getAbsolutePath());
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--4，CallerType=" + CallerType);
        String baseFolder = Get_XStorageDirectory(file.getAbsolutePath(), 1);
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--5，CallerType=" + CallerType);
        String baseFolder_ForResolver = baseFolder;
        if (Api30_And_Android_data_IsOK) {
            baseFolder_ForResolver = new StringBuilder(baseFolder).append(CommonVariables.Storage_BaseFolder_Android_data_CV).toString();
        }
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--6，CallerType=" + CallerType);
        // Must run right before the static fields are read below: GetUri writes
        // originalDirectory_getDocumentFile_Fix3 and relativePath_getDocumentFile_Fix3 for this
        // file, and only on success.
        Uri treeUri = GetUri(context, baseFolder_ForResolver, file, 1);
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--7，CallerType=" + CallerType);

        if (treeUri == null) {
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--9，file.getAbsolutePath()=" + file.getAbsolutePath());
            return null;
        }
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--10，CallerType=" + CallerType);
        // When the file is the base folder itself, the tree root document is the answer.
        if (originalDirectory_getDocumentFile_Fix3) {
            document_root_getDocumentFile_Fix3 = null;
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--8，file.getAbsolutePath()=" + file.getAbsolutePath());
            try {
                document_root_getDocumentFile_Fix3 = DocumentFile.fromTreeUri(context, treeUri);
            } catch (Exception e0) {
                e0.printStackTrace();
            }
            if (!Check_document_dpath_getDocumentFile_Fix3_IsNull(document_root_getDocumentFile_Fix3, file.getName(), 4)) {
                return null;
            }

            return document_root_getDocumentFile_Fix3;
        }

        String[] parts = relativePath_getDocumentFile_Fix3.split("/");
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--18，relativePath_getDocumentFile_Fix3=" + relativePath_getDocumentFile_Fix3);
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--19，parts.length=" + parts.length);
        document_root_getDocumentFile_Fix3 = null;

        document_root_getDocumentFile_Fix3 = DocumentFile.fromTreeUri(context, treeUri);
        if (!Check_document_dpath_getDocumentFile_Fix3_IsNull(document_root_getDocumentFile_Fix3, file.getName(), 5)) {
            return null;
        }
        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--22，partsI_File_Str_Part=" + baseFolder_ForResolver);
        String partsI_dir = baseFolder_ForResolver;
        document_dpath_getDocumentFile_Fix3 = null;

        int i = 0;
        for (String partsI : parts) {
            UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--23，partsI=" + partsI);

            // Absolute path of the current segment, used both for the on-disk existence test and
            // as the cache key.
            partsI_dir = UIFileOP_GeneralMethod.Path_Fix_specification(partsI_dir + "/" + partsI, 12);
            File partsI_File = new File(partsI_dir);

            // Presence is decided with java.io File.exists, so segments visible through direct
            // file access are never created or cached here.
            if (!partsI_File.exists()) {
                UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--25，partsI_File_Str_Part=" + partsI_dir);
                File partsI_is_FileOrFolder_ParentFile = partsI_File.getParentFile();
                if (i >= parts.length - 1 && !isDirectory) {
                    UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--45，CallerType=" + CallerType);
                    mimeTypeStr_getDocumentFile_Fix3 = GetmimeTypeStr(partsI, 1);
                    UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--46，CallerType=" + CallerType);
                    UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--47，partsI_File_Str_Part=" + partsI_dir);
                    // The cache is first asked for the file's own path; on a miss the parent
                    // folder is resolved from the root below.
                    document_dpath_getDocumentFile_Fix3 = Find_Save_document_dpath_getDocumentFile_For_findFile_Fix2(partsI_dir, 2);
                    UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--48，CallerType=" + CallerType);

                    if (document_dpath_getDocumentFile_Fix3 != null) {
                        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--49，CallerType=" + CallerType);
                    } else {
                        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--50，CallerType=" + CallerType);
                        document_dpath_getDocumentFile_Fix3 = null;

                        CX_CTime_Func_Level = TimeUtil.getTimeLong();
                        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--56，partsI_is_FileOrFolder_ParentFile.getAbsolutePath()=" + partsI_is_FileOrFolder_ParentFile.getAbsolutePath());
                        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--57，baseFolder=" + baseFolder_ForResolver);
                        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--58，isDirectory=" + isDirectory);
                        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--59，(document_root_getDocumentFile_Fix3 == null) =" + (document_root_getDocumentFile_Fix3 == null));
                        // Resolves the parent by walking its relative path from the tree root; the
                        // measured duration goes only to the log.
                        document_dpath_getDocumentFile_Fix3 = Parameter_Security_Check_Find_document_root_getDocumentFile_For_findFile_Parent(document_root_getDocumentFile_Fix3,
                                document_dpath_getDocumentFile_Fix3, partsI_is_FileOrFolder_ParentFile, baseFolder_ForResolver, isDirectory, 2);

                        CX_ETime_Func_Level = TimeUtil.getTimeLong();
                        CX_CETime_Func_Level_Diff_Total = CX_ETime_Func_Level - CX_CTime_Func_Level;

                        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile_Fix3--2，计算查询此文件夹的 整个函数 耗时：" + TimeUtil.longTimeToDay(CX_CETime_Func_Level_Diff_Total));
                        if (!Check_document_dpath_getDocumentFile_Fix3_IsNull(document_dpath_getDocumentFile_Fix3, partsI, 9)) {
                            return null;
                        }
                        // Type 3 caches the resolved parent in both the single slot and the list,
                        // so sibling files created next can skip the walk.
                        Save_document_dpath_getDocumentFile_For_findFile_Fix2(partsI_is_FileOrFolder_ParentFile.getAbsolutePath(), document_dpath_getDocumentFile_Fix3, 3);
                    }

                    try {
                        if (document_dpath_getDocumentFile_Fix3 != null) {
                            // createFile's result becomes the walk's result; a null or an
                            // exception leaves it null, and an IllegalStateException is also
                            // passed to Try_catch_err_info with the file's path.
                            document_dpath_getDocumentFile_Fix3 = document_dpath_getDocumentFile_Fix3.createFile(mimeTypeStr_getDocumentFile_Fix3, partsI);
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        err_info_getDocumentFile_Fix3 = e.toString();
                        UIFileOP_GeneralMethod.Try_catch_err_info(err_info_getDocumentFile_Fix3, file.getAbsolutePath());
                    } catch (Exception e0) {
                        e0.printStackTrace();
                    }
                } else {
                    UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--30，partsI_File_Str_Part=" + partsI_dir);
                    try {
                        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--36，partsI_is_FileOrFolder_ParentFile.getAbsolutePath()=" + partsI_is_FileOrFolder_ParentFile.getAbsolutePath());
                        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--37，baseFolder=" + baseFolder_ForResolver);
                        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--38，isDirectory=" + isDirectory);
                        UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--39，(document_root_getDocumentFile_Fix3 == null) =" + (document_root_getDocumentFile_Fix3 == null));

                        // A missing folder's parent is resolved from the tree root each time, then
                        // cached under its path with type 1.
                        document_dpath_getDocumentFile_Fix3 = Parameter_Security_Check_Find_document_root_getDocumentFile_For_findFile_Parent(document_root_getDocumentFile_Fix3,
                                document_dpath_getDocumentFile_Fix3, partsI_is_FileOrFolder_ParentFile, baseFolder_ForResolver, isDirectory, 1);
                        if (!Check_document_dpath_getDocumentFile_Fix3_IsNull(document_dpath_getDocumentFile_Fix3, partsI_is_FileOrFolder_ParentFile.getName(), 6)) {
                            return null;
                        }

                        Save_document_dpath_getDocumentFile_For_findFile_Fix2(partsI_is_FileOrFolder_ParentFile.getAbsolutePath(), document_dpath_getDocumentFile_Fix3, 1);

                        // If the folder appeared on disk meanwhile, it is not created; this
                        // continue also skips the i++ at the bottom of the loop.
                        if (partsI_File.exists()) {
                            continue;
                        }
                        document_dpath_getDocumentFile_Fix3 = document_dpath_getDocumentFile_Fix3.createDirectory(partsI);
                    } catch (Exception e0) {
                        e0.printStackTrace();
                    }
                    if (!Check_document_dpath_getDocumentFile_Fix3_IsNull(document_dpath_getDocumentFile_Fix3, partsI_File.getName(), 10)) {
                        return null;
                    }

                    // Caches the newly created folder under its own path with type 2, in the
                    // single slot and the list.
                    Save_document_dpath_getDocumentFile_For_findFile_Fix2(partsI_File.getAbsolutePath(), document_dpath_getDocumentFile_Fix3, 2);
                }
            } else {
                UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile()函数，隐式创建目录,mkfile--6.17，nextDocument!=null,partsI=" + partsI);
                UIFileOP_GeneralMethod.log_I(LOG, "getDocumentFile隐式创建目录，getDocumentFile_Fix3_Work_YesCopyMoveType--65，partsI=" + partsI);
            }
            i++;
        }

        // Still null after the loop means no segment had to be created, so the existing target is
        // found by walking every part from the tree root; a missing middle part there throws
        // NullPointerException.
        if (document_dpath_getDocumentFile_Fix3 == null) {
            document_dpath_getDocumentFile_Fix3 = Find_document_root_getDocumentFile_Fix3_For_findFile_Parent_Fix2(document_root_getDocumentFile_Fix3, parts, isDirectory, 5);
        }
        return document_dpath_getDocumentFile_Fix3;
    }

}
