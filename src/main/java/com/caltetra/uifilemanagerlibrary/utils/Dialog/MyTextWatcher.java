/*
 * Checks a name typed into an EditText after every edit and reports the result in two ways. It
 * posts a hint string to a dialog Handler, and it sets the shared flag
 * CommonVariables.EditTextNewName_Is_Verified_CV for other code to read. The length limit is
 * checked first, then the code returned by UIFileManagerActivity's name check. The before- and
 * on-change callbacks only record the old length and the edit start in public fields.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

public class MyTextWatcher implements TextWatcher {
    /**
     * Verdict of the latest check; afterTextChanged copies it into the shared flag at its end.
     */
    private boolean EditTextNewName_Is_Verified = true;
    private int limit;
    private Context context;
    private EditText text;
    private Handler handlerDialog;
    private int callerType = 0;
    public int before_length;
    public int cursor = 0;

    public MyTextWatcher(EditText text, int limit,Context context, Handler handlerDialog, int callerType) {
        this.limit = limit;
        this.text = text;
        this.context = context;
        this.handlerDialog = handlerDialog;
        this.callerType = callerType;
    }

    /** 显示底部提示信息 showInfo */
    public static void ShowInfoText(String inputInfo, Handler handlerDialog) {
        // 传递提示信息
        Message Message = android.os.Message.obtain();
        Message.obj = inputInfo;
        // The receiving Handler picks out these hint messages by what = 8381. obj carries the
        // text, and an empty string is sent on success.
        Message.what = 8381;
        handlerDialog.sendMessage(Message);
    }

    public void afterTextChanged(Editable s) {
        UIFileOP_GeneralMethod.log_I("此时你已经输入了", new StringBuilder("").append(s.length()).toString());
        int length = s.length();
        int VerifyRs = UIFileManagerActivity.FileOP_newDirOrFile_FileName_isVerified(s.toString());
        // Over-limit input fails whatever the name check returns. With limit 10, an 11-character
        // name shows the maximum-length hint.
        if (length > limit) {
            ShowInfoText(StringUtils.getString(R.string.FileRemark_Name_Exceeded_maximum_characters_limit), handlerDialog);
            // 此名称验证不通过，不能新建
            EditTextNewName_Is_Verified = false;
        } else if (VerifyRs != 0) {
            // Only caller types 1, 2 and 3 treat a non-zero code as failure. Code 1 shows the
            // length hint, code 2 the illegal-character hint, and any other code an empty hint.
            // Other callers accept the name.
            if (callerType == 1 || callerType == 2 || callerType == 3) {
                String InfoText = "";
                if (VerifyRs == 1) {
                    InfoText = StringUtils.getString(R.string.FileRemark_Name_Exceeded_maximum_characters_limit);
                } else if (VerifyRs == 2) {
                    InfoText = StringUtils.getString(R.string.FileRemark_Name_Contains_Illegal_Characters);
                }
                ShowInfoText(InfoText, handlerDialog);
                EditTextNewName_Is_Verified = false;
            } else {
                EditTextNewName_Is_Verified = true;
            }
        } else {
            EditTextNewName_Is_Verified = true;
        }
        // 此名称验证通过，可以新建
        if (EditTextNewName_Is_Verified) {
            // Success also sends an empty hint, clearing any earlier warning, while failure leaves
            // the hint just posted.
            CommonVariables.EditTextNewName_Is_Verified_CV = true;
            ShowInfoText("", handlerDialog);
        } else {
            CommonVariables.EditTextNewName_Is_Verified_CV = false;
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        before_length = s.length();
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.cursor = start;
    }
}
