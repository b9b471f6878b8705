package com.caltetra.uifilemanagerlibrary.utils.Dialog;

/**
 * 操作完毕后，校验文件是否都复制完毕：一个源文件与其目标文件的对应项
 *
 * One entry of the list checked after a copy or move: the source path, the target path it is
 * written to, the first-level parent folder of the selection it belongs to, and whether it was
 * reached by walking into a selected folder.
 */
public class CheckCompleteness_SourceFileAndTargetFileList {
    private String SourceFilePath = "";
    private String TargetFilePath = "";
    private String SourceParentFolder = "";
    private boolean isRecursiveCall = false;

    public String getSourceFilePath() {
        return SourceFilePath;
    }

    public void setSourceFilePath(String sourceFilePath) {
        SourceFilePath = sourceFilePath;
    }

    public String getTargetFilePath() {
        return TargetFilePath;
    }

    public void setTargetFilePath(String targetFilePath) {
        TargetFilePath = targetFilePath;
    }

    public String getSourceParentFolder() {
        return SourceParentFolder;
    }

    public void setSourceParentFolder(String sourceParentFolder) {
        SourceParentFolder = sourceParentFolder;
    }

    public boolean getisRecursiveCall() {
        return isRecursiveCall;
    }

    public void setisRecursiveCall(boolean isRecursiveCall) {
        this.isRecursiveCall = isRecursiveCall;
    }
}
