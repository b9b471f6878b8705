/*
 * Builds and launches an Android share intent from settings collected by the nested Builder. A
 * caller chains Builder setters and calls build, which copies every builder field into a Share2,
 * then calls shareBySystem. That method validates the settings in checkShareParam, turns them into
 * an Intent in createShareIntent according to contentType, optionally wraps it in the system
 * chooser, and launches it only when some activity resolves it. Invalid settings, an unsupported
 * type, no matching activity and exceptions from the launch all end the call without throwing.
 */
package com.caltetra.uifilemanagerlibrary.utils.share.share2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

import java.util.ArrayList;

/**
 分享类.
 */
public class Share2 {
    private static final String TAG = "Share2";
    /**
     * Needed both to resolve the intent through its PackageManager and to launch it; a null
     * activity fails validation.
     */
    private Activity activity;

    /**
     * 要共享文件的 Uri。当分享纯文本ShareContentType.TEXT时，可以不设置该参数
     */
    private Uri shareFileUri;

    /**
     * Sent as the EXTRA_STREAM list only in the IMAGE and FILE cases when shareFileUriList_IsOK is
     * true; otherwise ignored.
     */
    private ArrayList<Uri> shareFileUriList;

    /**
     * 要共享文件MIME类型。默认ShareContentType.FILE
     */
    private String contentType;

    /**
     * Used as the intent type only in the IMAGE case, since the FILE case sends contentType
     * instead; the builder default is ShareContentType.FILE.
     */
    private String contentMIMEType;

    /**
     * 要共享的标题。title 可以没有
     */
    private String title;


    /**
     * 要共享的文本内容
     */
    private String contentText;

    /**
     * Chooses between the URI list and the single shareFileUri for IMAGE and FILE shares.
     */
    private boolean shareFileUriList_IsOK = false;

    private boolean shareFileType_FullImage_IsOK = false;

    /**
     * 要跳转的组件包名。如果不设置，会跳转到所有的应用列表，如果设置了，跳转到那个。
     */
    private String componentPackageName;

    /**
     * 要跳转的组件类名。
     */
    private String componentClassName;

    /**
     * Applied with setAction; the builder gives it no default, so it stays null unless
     * setIntentAction is called.
     */
    private String intentAction;

    /**
     * -1, the builder default, means launch with startActivity; any other value goes to
     * startActivityForResult so the calling activity gets the result under that code.
     */
    private int requestCode;

    /**
     * When true, which is the builder default, the intent is wrapped with Intent.createChooser
     * before launching.
     */
    private boolean forcedUseSystemChooser;

    /**
     * Collects share settings through chainable setters; nothing is checked until shareBySystem
     * runs, so build always returns an instance.
     */
    public static class Builder {
        private Activity activity;
        private Uri shareFileUri;
        private ArrayList<Uri> shareFileUriList;
        private String title;
        private String textContent;
        private String contentType = ShareContentType.FILE;
        private String contentMIMEType = ShareContentType.FILE;
        private String componentPackageName;
        private String componentClassName;
        private String intentAction;
        private int requestCode = -1;
        private boolean forcedUseSystemChooser = true;
        private boolean shareFileUriList_IsOK = false;
        private boolean shareFileType_FullImage_IsOK = false;

        /**
         * The activity is stored as given; a null one is only reported later by checkShareParam.
         */
        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setShareFileType_FullImage_IsOK(boolean isOK) {
            shareFileType_FullImage_IsOK = isOK;
            return this;
        }

        /**
         * 设置是否分享多个文件的 uri 列表。
         *
         * @param isOK 是否使用 uri 列表
         */
        public Builder setShareFileUriList_IsOK(boolean isOK) {
            shareFileUriList_IsOK = isOK;
            return this;
        }

        /**
         * 设置共享的标题。
         *
         * @param title 分享的标题
         */
        public Builder setTitle(@NonNull String title) {
            this.title = title;
            return this;
        }

        /**
         * 设置要共享文件的 uri
         *
         * @param shareFileUri 设置的 uri
         */
        public Builder setShareFileUri(Uri shareFileUri) {
            this.shareFileUri = shareFileUri;
            return this;
        }

        /**
         * Only read when setShareFileUriList_IsOK(true) was also called and the type is IMAGE or
         * FILE; the list reference is kept, not copied.
         */
        public Builder setShareFileUriList(ArrayList<Uri> shareFileUriList) {
            this.shareFileUriList = shareFileUriList;
            return this;
        }

        /**
         * 设置要共享文本
         */
        public Builder setTextContent(String textContent) {
            this.textContent = textContent;
            return this;
        }

        /**
         * 设置要共享内容的类型
         */
        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        /**
         * Affects only IMAGE shares, where it becomes the intent's MIME type.
         */
        public Builder setContentMIMEType(String contentMIMEType) {
            this.contentMIMEType = contentMIMEType;
            return this;
        }

        /**
         * 设置要共享到的 Activity 的 ComponentName(包名+类名)
         *
         * @param packageName 包名， 如果没有设置，会打开所有的可用列表
         * @param className   类名，如果没有设置，会打开所有的可用列表
         */
        public Builder setShareToComponent(String packageName, String className) {
            // Both names must be non-empty for the intent to be pinned to that component; if
            // either is empty the intent stays open to any matching app.
            componentPackageName = packageName;
            componentClassName = className;
            return this;
        }

        public Builder forcedUseSystemChooser(boolean forcedUseSystemChooser) {
            this.forcedUseSystemChooser = forcedUseSystemChooser;
            return this;
        }

        public Builder setIntentAction(String intentAction) {
            this.intentAction = intentAction;
            return this;
        }

        public Builder setOnActivityResult(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Share2 build() {
            return new Share2(this);
        }
    }

    /**
     * Copies each builder field; lists and URIs are shared by reference, so changing the builder's
     * list afterwards changes what this instance sends.
     */
    private Share2(@NonNull Builder builder) {
        this.activity = builder.activity;
        this.intentAction = builder.intentAction;
        this.shareFileUriList_IsOK = builder.shareFileUriList_IsOK;
        this.shareFileType_FullImage_IsOK = builder.shareFileType_FullImage_IsOK;
        this.contentType = builder.contentType;
        this.contentMIMEType = builder.contentMIMEType;
        this.title = builder.title;
        this.shareFileUri = builder.shareFileUri;
        this.shareFileUriList = builder.shareFileUriList;
        this.contentText = builder.textContent;
        this.componentPackageName = builder.componentPackageName;
        this.componentClassName = builder.componentClassName;
        this.requestCode = builder.requestCode;
        this.forcedUseSystemChooser = builder.forcedUseSystemChooser;
    }

    /**
     * Checks in order and stops at the first problem: activity present, contentType non-empty,
     * then non-empty text for TEXT or a non-null shareFileUri for every other type. The single URI
     * is required even when the list flag is set, so list shares must also supply one.
     */
    private boolean checkShareParam() {
        boolean result = true;

        if (activity == null) {
            UIFileOP_GeneralMethod.log_I(TAG, "activity is null.");
            result = false;
        } else if (TextUtils.isEmpty(contentType)) {
            UIFileOP_GeneralMethod.log_I(TAG, "Share content type is empty.");
            result = false;
        } else if (ShareContentType.TEXT.equals(contentType)) {
            if (TextUtils.isEmpty(contentText)) {
                UIFileOP_GeneralMethod.log_I(TAG, "Share text context is empty.");
                result = false;
            }
        } else {
            if (shareFileUri == null) {
                UIFileOP_GeneralMethod.log_I(TAG, "Share file path is null.");
                result = false;
            }
        }

        return result;
    }

    /**
     * Returns null for any contentType outside the switch's five constants, which makes
     * shareBySystem stop. Must run only after checkShareParam, because the switch throws on a null
     * contentType and the single-URI branches call shareFileUri.toString().
     */
    private Intent createShareIntent() {
        UIFileOP_GeneralMethod.log_I(TAG,"shareFileUriList_IsOK--C1 = " + shareFileUriList_IsOK);

        Intent shareIntent = new Intent();
        shareIntent.setAction(intentAction);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // Example: package set but class empty leaves the intent unpinned, so the system matches
        // it against all apps.
        if (!TextUtils.isEmpty(componentPackageName) && !TextUtils.isEmpty(componentClassName)) {
            ComponentName componentName = new ComponentName(componentPackageName, componentClassName);
            shareIntent.setComponent(componentName);
        }

        UIFileOP_GeneralMethod.log_I(TAG,"shareFileUriList_IsOK--C2 = " + shareFileUriList_IsOK);
        // Example: contentType IMAGE, list flag true and contentMIMEType image/png yield an intent
        // of type image/png whose EXTRA_STREAM is the whole URI list.
        switch (contentType) {
            case ShareContentType.TEXT: {
                shareIntent.putExtra(Intent.EXTRA_TEXT, contentText);
                shareIntent.setType(ShareContentType.TEXT); // 纯文本
                break;
            }
            case ShareContentType.IMAGE: {
                if(shareFileUriList_IsOK == true){
                    UIFileOP_GeneralMethod.log_I(TAG,"shareFileUriList_IsOK--C3 = " + shareFileUriList_IsOK);
                    shareIntent.setAction(intentAction);
                    shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    shareIntent.setType(contentMIMEType);
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM,shareFileUriList);
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The read-URI grant lets the receiving app open content URIs it does not own.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }else{
                    shareIntent.setAction(intentAction);
                    shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    shareIntent.setType(contentMIMEType);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, shareFileUri);
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Log.d(TAG, "Share uri: " + shareFileUri.toString());
                }

                break;
            }
            case ShareContentType.VIDEO: {
                break;
            }
            case ShareContentType.AUDIO: {
                break;
            }
            // Unlike IMAGE, the type set in this case is contentType itself, which equals
            // ShareContentType.FILE here.
            case ShareContentType.FILE: {
                if(shareFileUriList_IsOK == true){
                    UIFileOP_GeneralMethod.log_I(TAG,"shareFileUriList_IsOK--1 = " + shareFileUriList_IsOK);
                    shareIntent.setAction(intentAction);
                    shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    shareIntent.setType(contentType);
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM,shareFileUriList);
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }else{
                    shareIntent.setAction(intentAction);
                    shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    shareIntent.setType(contentType); // 文件
                    shareIntent.putExtra(Intent.EXTRA_STREAM, shareFileUri);
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Log.d(TAG, "Share uri: " + shareFileUri.toString());
                }

                break;
            }
            default: {
                UIFileOP_GeneralMethod.log_I(TAG, contentType + " is not support share type.");
                shareIntent = null;
            }
        }
        UIFileOP_GeneralMethod.log_I(TAG,"shareFileUriList_IsOK--3 = " + shareFileUriList_IsOK);

        return shareIntent;
    }

    /**
     * 调用 Android 提供的共享机制
     */
    public void shareBySystem() {
        UIFileOP_GeneralMethod.log_I(TAG,"shareFileUriList_IsOK--D1 = " + shareFileUriList_IsOK);

        // Invalid settings end the call here; checkShareParam has already logged which check
        // failed.
        if (!checkShareParam()) {

            return;
        }
        UIFileOP_GeneralMethod.log_I(TAG,"shareFileUriList_IsOK--D2 = " + shareFileUriList_IsOK);

        Intent shareIntent = createShareIntent();
        UIFileOP_GeneralMethod.log_I(TAG,"shareFileUriList_IsOK--D3 = " + shareFileUriList_IsOK);

        if (shareIntent == null) {
            UIFileOP_GeneralMethod.log_I(TAG, "shareBySystem cancel.");
            UIFileOP_GeneralMethod.log_I(TAG,"shareFileUriList_IsOK--D4 = " + shareFileUriList_IsOK);

            return;
        }

        // createChooser gets an empty string rather than null when no title was set; the field
        // itself is overwritten, so a later call also sees the empty string.
        title = (title == null ? "" : title);
        UIFileOP_GeneralMethod.log_I(TAG,"shareFileUriList_IsOK--D5 = " + shareFileUriList_IsOK);
        if (forcedUseSystemChooser) {
            UIFileOP_GeneralMethod.log_I(TAG,"shareFileUriList_IsOK--D5.1 = " + shareFileUriList_IsOK);
            shareIntent = Intent.createChooser(shareIntent, title);
        }
        UIFileOP_GeneralMethod.log_I(TAG,"shareFileUriList_IsOK--D6 = " + shareFileUriList_IsOK);
        // If no activity can handle the intent or its chooser wrapper, nothing is launched and
        // only the progress log lines are written.
        if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
            UIFileOP_GeneralMethod.log_I(TAG,"shareFileUriList_IsOK--D6.1 shareFileUriList_IsOK = " + shareFileUriList_IsOK);
            UIFileOP_GeneralMethod.log_I(TAG,"shareFileUriList_IsOK--D6.2 requestCode = " + requestCode);
            try {
                if (requestCode != -1) {
                    activity.startActivityForResult(shareIntent, requestCode); // 打开列表，用于分享
                } else {
                    activity.startActivity(shareIntent);
                }
            } catch (Exception e) {

                // Any launch exception is logged with its stack trace and swallowed, so callers
                // get no failure signal.
                UIFileOP_GeneralMethod.log_I(TAG, Log.getStackTraceString(e));
            }
        }
        UIFileOP_GeneralMethod.log_I(TAG,"shareFileUriList_IsOK--D7 = " + shareFileUriList_IsOK);
    }

}
