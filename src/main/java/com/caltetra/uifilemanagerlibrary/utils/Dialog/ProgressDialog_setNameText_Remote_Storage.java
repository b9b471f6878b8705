/*
 * Plays the same role as the plain progress text holder, but for the remote storage copy dialog.
 * Its fields are private, and it adds a current progress number, a completed count and a current
 * file name, all kept as strings. The setters for the main text and those three fields first pass
 * the new value to ComposeHelper.logConcatStrings under the tag "Constraints", then store it. The
 * other setters just store. The main text can also grow one line at a time through the append
 * setter.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import app.log.ComposeHelper;

public class ProgressDialog_setNameText_Remote_Storage {

    /**
     * The dialog this text belongs to. It can only be reached through the getter and setter below.
     */
    private CopyProgressDialog_Remote_Storage copyProgressDialog;

    private String Dialog_X_Text;
    private String Dialog_X_Text_Title;
    private String Dialog_X_Text_Addend;
    private String Dialog_X_Text_Reason;
    private String Dialog_X_Text_ErrCode;
    private String Dialog_X_Text_Tip;
    private String Dialog_X_Text_OperatingFileName;
    /**
     * The progress number, the completed count and the current file name are stored as text. Any
     * number formatting is up to the caller, and no setter checks the format.
     */
    private String Dialog_X_Text_CurrentProgressNumber;
    private String Dialog_X_Text_CurrentCompletedNum;
    private String Dialog_X_Text_CurrentFileName;

    private int Dialog_X_CallerType;//对话框的调用者类型:通过变量的值来标识调用者(不同的函数中)向对话框中设置文本信息，从而更新对话框


    public CopyProgressDialog_Remote_Storage getCopyProgressDialog() {
        return copyProgressDialog;
    }

    public void setCopyProgressDialog(CopyProgressDialog_Remote_Storage copyProgressDialog) {
        this.copyProgressDialog = copyProgressDialog;
    }

    public String getDialog_X_Text() {
        return Dialog_X_Text;
    }

    public void setDialog_X_Text(String dialog_X_Text) {
        // The new value is passed to ComposeHelper.logConcatStrings before it is stored. The same
        // happens in the setters for the progress number, the completed count and the current file
        // name.
        ComposeHelper.logConcatStrings("ProgressDialog_setNameText_Remote_Storage--setDialog_X_Text()--1，" +
                "dialog_X_Text=",
                dialog_X_Text, "Constraints");
        this.Dialog_X_Text = dialog_X_Text;
    }

    /**
     * Uses the same rule as the plain holder's append. The text is joined below the existing text
     * with "\n", unless the existing text is null, empty or "null", in which case it is replaced.
     * For example, "x" plus "y" gives "x\ny". A null argument is written as the word "null" after
     * a non-empty text.
     */
    public void setDialog_X_Text_Append(String Dialog_X_Text_Peculiar) {
        if(Dialog_X_Text != null && !Dialog_X_Text.equals("") && !Dialog_X_Text.equals("null"))
            Dialog_X_Text = new StringBuilder().append(Dialog_X_Text).append("\n").append(Dialog_X_Text_Peculiar).toString();
        else
            Dialog_X_Text = Dialog_X_Text_Peculiar;
    }

    public String getDialog_X_Text_Title() {
        return Dialog_X_Text_Title;
    }

    public void setDialog_X_Text_Title(String dialog_X_Text_Title) {
        Dialog_X_Text_Title = dialog_X_Text_Title;
    }

    public String getDialog_X_Text_ErrCode() {
        return Dialog_X_Text_ErrCode;
    }

    public void setDialog_X_Text_ErrCode(String dialog_X_Text_ErrCode) {
        Dialog_X_Text_ErrCode = dialog_X_Text_ErrCode;
    }

    public String getDialog_X_Text_Reason() {
        return Dialog_X_Text_Reason;
    }

    public void setDialog_X_Text_Reason(String dialog_X_Text_Reason) {
        Dialog_X_Text_Reason = dialog_X_Text_Reason;
    }

    public String getDialog_X_Text_Tip() {
        return Dialog_X_Text_Tip;
    }

    public void setDialog_X_Text_Tip(String dialog_X_Text_Tip) {
        Dialog_X_Text_Tip = dialog_X_Text_Tip;
    }

    public String getDialog_X_Text_OperatingFileName() {
        return Dialog_X_Text_OperatingFileName;
    }

    public void setDialog_X_Text_OperatingFileName(String dialog_X_Text_OperatingFileName) {
        Dialog_X_Text_OperatingFileName = dialog_X_Text_OperatingFileName;
    }

    public String getDialog_X_Text_CurrentProgressNumber() {
        return Dialog_X_Text_CurrentProgressNumber;
    }

    /**
     * Logs the incoming value before it is stored, so the log shows each update, including null
     * values.
     */
    public void setDialog_X_Text_CurrentProgressNumber(String dialog_X_Text_CurrentProgressNumber) {
        ComposeHelper.logConcatStrings("ProgressDialog_setNameText_Remote_Storage--setDialog_X_Text_CurrentProgressNumber()--1，" +
                "dialog_X_Text_CurrentProgressNumber=",
                dialog_X_Text_CurrentProgressNumber, "Constraints");
        Dialog_X_Text_CurrentProgressNumber = dialog_X_Text_CurrentProgressNumber;
    }

    public String getDialog_X_Text_CurrentFileName() {
        return Dialog_X_Text_CurrentFileName;
    }

    /**
     * Logs the incoming value and then replaces the file name. Earlier names are not kept.
     */
    public void setDialog_X_Text_CurrentFileName(String dialog_X_Text_CurrentFileName) {
        ComposeHelper.logConcatStrings("ProgressDialog_setNameText_Remote_Storage--setDialog_X_Text_CurrentFileName()--1，" +
                "dialog_X_Text_CurrentFileName=",
                dialog_X_Text_CurrentFileName, "Constraints");
        Dialog_X_Text_CurrentFileName = dialog_X_Text_CurrentFileName;
    }

    /**
     * The accessor name has "_Text" in it but the field name does not. Both accessors read and
     * write Dialog_X_CallerType.
     */
    public int getDialog_X_Text_CallerType() {
        return Dialog_X_CallerType;
    }

    public void setDialog_X_Text_CallerType(int callerType) {
        Dialog_X_CallerType = callerType;
    }

    public String getDialog_X_Text_CurrentCompletedNum() {
        return Dialog_X_Text_CurrentCompletedNum;
    }

    /**
     * Logs the value and then stores it as given. Nothing checks that the count stays at or below
     * the progress number.
     */
    public void setDialog_X_Text_CurrentCompletedNum(String dialog_X_Text_CurrentCompletedNum) {
        ComposeHelper.logConcatStrings("ProgressDialog_setNameText_Remote_Storage--setDialog_X_Text_CurrentCompletedNum()--1，" +
                "dialog_X_Text_CurrentCompletedNum=",
                dialog_X_Text_CurrentCompletedNum, "Constraints");
        Dialog_X_Text_CurrentCompletedNum = dialog_X_Text_CurrentCompletedNum;
    }
}
