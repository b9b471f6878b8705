/*
 * Collects picker options through chained with... calls into one ParamEntity, then start puts it
 * in a Bundle under "param" and opens UIFileManagerActivity for a result. Each with... call
 * returns the same builder, so the calls can come in any order, but withActivity must be called
 * before start, which uses the activity both to build the Intent and to launch it.
 */
package com.caltetra.uifilemanagerlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.caltetra.uifilemanagerlibrary.model.ParamEntity;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;

/**
 * 文件管理器构建类：收集参数到ParamEntity，以"param"放入Intent后启动UIFileManagerActivity，
 * 选中的路径由UIFileManagerActivity以"paths"返回给调用者的onActivityResult
 */
public class UIFileManager {

    private Activity mActivity;
    private int mRequestCode;
    /**
     * One entity per builder that every setter writes into, so calling start twice sends the same
     * accumulated options.
     */
    private final ParamEntity mParamEntity = new ParamEntity();

    public UIFileManager withActivity(Activity activity) {
        this.mActivity = activity;
        return this;
    }

    /**
     * The caller's onActivityResult gets this code back to tell this picker's result apart; it
     * stays 0 if never set.
     */
    public UIFileManager withRequestCode(int requestCode) {
        this.mRequestCode = requestCode;
        return this;
    }

    public UIFileManager withTitle(String title) {
        mParamEntity.setTitle(title);
        return this;
    }

    public UIFileManager withIconStyle(int iconStyle) {
        mParamEntity.setIconStyle(iconStyle);
        return this;
    }

    public UIFileManager withMutilyMode(boolean isMutily) {
        mParamEntity.setMutilyMode(isMutily);
        return this;
    }

    public UIFileManager withMaxNum(int num) {
        mParamEntity.setMaxNum(num);
        return this;
    }

    public UIFileManager withStartPath(String path) {
        mParamEntity.setPath(path);
        return this;
    }

    /**
     * Stored as ParamEntity's notFoundFiles; only the name differs, the value passes through
     * unchanged.
     */
    public UIFileManager withNotFoundBooks(String notFoundBooks) {
        mParamEntity.setNotFoundFiles(notFoundBooks);
        return this;
    }

    public UIFileManager withIsGreater(boolean isGreater) {
        mParamEntity.setGreater(isGreater);
        return this;
    }

    public UIFileManager withFileSize(long fileSize) {
        mParamEntity.setFileSize(fileSize);
        return this;
    }

    public UIFileManager withChooseTypeModeABC(int chooseTypeModeABC) {
        mParamEntity.setChooseTypeModeABC(chooseTypeModeABC);
        return this;
    }

    public void start() {
        Bundle bundle = new Bundle();
        // ParamEntity is Serializable, so the whole entity travels in the Bundle and is read back
        // under the same key.
        bundle.putSerializable("param", mParamEntity);
        Intent intent = new Intent(mActivity, UIFileManagerActivity.class);
        intent.putExtras(bundle);
        mActivity.startActivityForResult(intent, mRequestCode);
    }
}
