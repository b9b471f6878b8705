/*
 * Holds the text pieces for a copy progress dialog, along with a reference to that dialog and an
 * integer caller tag, in public fields that also have getters and setters. Nothing here sends text
 * to the dialog. Values stay in the fields until other code reads them. Only the main text can be
 * built up over several calls, through the append setter.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

public class ProgressDialog_setNameText {

    public CopyProgressDialog copyProgressDialog;

    /**
     * Main body text. It is the only field with an append method, so it can hold several lines
     * separated by newlines.
     */
    public String DialogNameText;

    public String DialogNameText_Title;
    public String DialogNameText_Addend;
    public String DialogNameText_Reason;
    public String DialogNameText_ErrCode;
    public String DialogNameText_Tip;
    public String DialogNameText_OperatingFileName;

    public int CallerType;//对话框的调用者类型:通过变量的值来标识调用者(不同的函数中)向对话框中设置文本信息，从而更新对话框

    public CopyProgressDialog getCopyProgressDialog() {
        return copyProgressDialog;
    }

    public void setCopyProgressDialog(CopyProgressDialog copyProgressDialog) {
        this.copyProgressDialog = copyProgressDialog;
    }

    public String getDialogNameText() {
        return DialogNameText;
    }

    public void setDialogNameText(String dialogNameText) {
        DialogNameText = dialogNameText;
    }

    /**
     * Adds the new text on a new line below the current text. If the current text is null, empty
     * or the literal string "null", the new text replaces it instead. For example, "a" plus "b"
     * gives "a\nb", and null plus "b" gives "b". The argument is not checked, so appending null to
     * "a" gives "a\nnull", because StringBuilder writes null as that word.
     */
    public void setDialogNameText_Append(String dialogNameText) {
        if(DialogNameText != null && !DialogNameText.equals("") && !DialogNameText.equals("null"))
            DialogNameText = new StringBuilder().append(DialogNameText).append("\n").append(dialogNameText).toString();
        else
            DialogNameText = dialogNameText;
    }

    public String getDialogNameText_Title() {
        return DialogNameText_Title;
    }

    public void setDialogNameText_Title(String dialogNameText_Title) {
        DialogNameText_Title = dialogNameText_Title;
    }

    public String getDialogNameText_ErrCode() {
        return DialogNameText_ErrCode;
    }

    public void setDialogNameText_ErrCode(String dialogNameText_ErrCode) {
        DialogNameText_ErrCode = dialogNameText_ErrCode;
    }

    public String getDialogNameText_Reason() {
        return DialogNameText_Reason;
    }

    public void setDialogNameText_Reason(String dialogNameText_Reason) {
        DialogNameText_Reason = dialogNameText_Reason;
    }

    public String getDialogNameText_Tip() {
        return DialogNameText_Tip;
    }

    public void setDialogNameText_Tip(String dialogNameText_Tip) {
        DialogNameText_Tip = dialogNameText_Tip;
    }

    public String getDialogNameText_OperatingFileName() {
        return DialogNameText_OperatingFileName;
    }

    public void setDialogNameText_OperatingFileName(String dialogNameText_OperatingFileName) {
        DialogNameText_OperatingFileName = dialogNameText_OperatingFileName;
    }

    public int getCallerType() {
        return CallerType;
    }

    public void setCallerType(int callerType) {
        CallerType = callerType;
    }
}
