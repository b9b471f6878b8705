package com.caltetra.uifilemanagerlibrary.ui;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.log.ComposeHelper;
import com.caltetra.uifilemanagerlibrary.ui.util.File_ListFiles_Api_General;
import com.caltetra.uifilemanagerlibrary.ui.util.GetDateTimeFormatNum_Arr_FileOP;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CheckCompleteness_SourceFileAndTargetFileList;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyProgressDialog;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ProgressDialog_setNameText;
import com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {
    private static Context mContext;

    /**
     * While false, getFolderSizeOneLevelGlobarTree returns null at once.
     */
    private boolean isScanChildFolderDate_Tree = false;
    /**
     * Read only where the tree flag is off inside a scan; a child is scanned while the level is
     * below this value.
     */
    private int isScanChildFolderDate_limitNum = 1;
    private boolean iSGlobalTreeLruAdd = true;

    private final Handler handlerDialogBackListUp;

    public List<String> mData_TabbedPath = new ArrayList<>();

    /**
     * 递归获取文件夹大小number
     *
     * @param dbFolderPath
     * @param i_isScanChildFolderDate_limitNum 当前递归层数
     * @return 文件夹大小、文件数和文件夹个数
     */
    public final GetFolderResult getFolderSizeOneLevelGlobarTree(String dbFolderPath, int i_isScanChildFolderDate_limitNum) {
        // Returns null unless the tree flag is set, and that flag starts false, so callers must
        // handle null.
        if (!isScanChildFolderDate_Tree) return null;
        GetFolderResult getFolderResultRes = new GetFolderResult();

        long size = 0L;
        int d_num = 0;
        int f_num = 0;
        File dbFolder = new File(dbFolderPath);
        String dbFolderPathPut = dbFolder.getAbsolutePath();
        File[] fileDir = File_ListFiles_Api_General.Get_File_ListFiles_Api30_Android_data_General(mContext, dbFolder.getAbsolutePath(), 7);
        if (fileDir.length > 0) {
            GetFolderResult getFolderResultSub;
            File fileSub;
            for (int i = 0, j = fileDir.length; i < j; i++) {
                fileSub = fileDir[i];
                getFolderResultSub = new GetFolderResult();
                getFolderResultSub.setID(i);
                getFolderResultSub.setName(fileSub.getName());
                getFolderResultSub.setsize(-1);
                getFolderResultSub.setIsFile(fileSub.isFile());
                getFolderResultSub.setIsDirectory(!getFolderResultSub.getIsFile());

                getFolderResultSub.setAbsolutePath(fileSub.getAbsolutePath());
                getFolderResultSub.setfilePathStr(fileSub.getAbsolutePath());
                getFolderResultSub.setFileLastModifiedDateLong(fileSub.lastModified());
                getFolderResultSub.setfileLastModifiedDateNumIntArr(GetDateTimeFormatNum_Arr_FileOP.getDateTimeFormatNum_Arr_FileOP(fileSub.lastModified()));
                getFolderResultSub.setFileLastModifiedDateStr(GeneralFormatSize.FileLastModifiedDateLongToStr(getFolderResultSub.getFileLastModifiedDateLong()));

                try {
                    if (getFolderResultSub.getIsFile()) {
                        f_num += 1;
                        size += fileSub.length();
                    } else if (getFolderResultSub.getIsDirectory()) {
                        d_num += 1;
                        GetFolderResult getFolderResultChild = new GetFolderResult();
                        if (isScanChildFolderDate_Tree) {
                            // With the tree flag set, every subdirectory is scanned to full depth,
                            // and the level is passed on unchanged.
                            getFolderResultChild = getFolderSizeOneLevelGlobarTree(getFolderResultSub.getAbsolutePath(), i_isScanChildFolderDate_limitNum);
                            size = size + getFolderResultChild.getsize();
                            d_num = d_num + getFolderResultChild.getdNum();
                            f_num = f_num + getFolderResultChild.getfNum();
                        } else {
                            // The comparison uses the level from before the increment. The
                            // increment is kept for every later sibling directory in this loop, so
                            // each subdirectory seen here raises the level the next one is checked
                            // against.
                            boolean isScanChild = i_isScanChildFolderDate_limitNum < isScanChildFolderDate_limitNum;
                            i_isScanChildFolderDate_limitNum++;
                            if (isScanChild) {
                                getFolderResultChild = getFolderSizeOneLevelGlobarTree(getFolderResultSub.getAbsolutePath(), i_isScanChildFolderDate_limitNum);
                                size = size + getFolderResultChild.getsize();
                                d_num = d_num + getFolderResultChild.getdNum();
                                f_num = f_num + getFolderResultChild.getfNum();
                            } else {
                                size = size + 0L;
                                d_num = d_num + 0;
                                f_num = f_num + 0;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        // A total below zero leaves the size string empty; zero gives "0B".
        String dbFolderSizeMM = "";//--文件夹大小(M,MB)
        if (size > 0L) {
            dbFolderSizeMM = GeneralFormatSize.getFormatSize(size);
        } else if (size == 0L) {
            dbFolderSizeMM = "0B";
        }
        // Directories and files are summed over the whole scanned subtree, e.g. 2 folders and 3
        // files give 5.
        int dfNum = d_num + f_num;
        String dfNumStr = UIFileOP_GeneralMethod.UIdfNumStrG(f_num, d_num);
        getFolderResultRes.setfilePathStr(dbFolderPathPut);
        getFolderResultRes.setsize(size);
        getFolderResultRes.setsizeStr(dbFolderSizeMM);//--文件夹大小(M,MB)
        getFolderResultRes.setTotalSizeIntToMBForSort(GeneralFormatSize.SizeFormatBB(size));
        getFolderResultRes.setdNum(d_num);
        getFolderResultRes.setfNum(f_num);
        getFolderResultRes.setdfNum(dfNum);
        getFolderResultRes.setdfNumStr(dfNumStr);
        getFolderResultRes.setIsFile(false);
        getFolderResultRes.setIsDirectory(true);

        getFolderResultRes.setReadDate(0.0);

        if (iSGlobalTreeLruAdd) {
            addLruGlobalCache(getFolderResultRes.getAbsolutePath(), getFolderResultRes, 1);
        }

        return getFolderResultRes;
    }



    public void getSourceFilePath_FileIntegrityVerification(CopyProgressDialog dialogUp) {
        UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification: 正在验证新文件完整性...");
        // A cancelled paste skips verification entirely and marks source deletion as cancelled (4)
        // before any dialog text is sent.
        if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {
            CommonVariables.Handle_Delete_Operation_OfThe_Move_CV = 4;//--取消删除源文件
            return;
        }
        Message msgf = Message.obtain();
        ProgressDialog_setNameText ProgressDialog_setNameText = new ProgressDialog_setNameText();
        ProgressDialog_setNameText.setCopyProgressDialog(dialogUp);

        String s_messageTempNew = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_verifying_new_file_integrity_text);//----正在验证新文件完整性
        // The dialog text is posted to the handler as message 1482. The wording depends on
        // isPasteCopyOrMoveOrDelCV_By_RealRun.
        ProgressDialog_setNameText.setDialogNameText(CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_verifying_file_integrity_text) : s_messageTempNew);

        msgf.obj = ProgressDialog_setNameText;//需要显示的内容
        msgf.what = 1482;//把要显示的内容弄到handler里面
        handlerDialogBackListUp.sendMessage(msgf);
        boolean isNewFileVerification = true;
        // With the native move method and isPasteCopyOrMoveCV false, no pairs are checked and the
        // run counts as passed.
        if (CommonVariables.isPaste_Native_Move_Method_CV) {
            if (!CommonVariables.isPasteCopyOrMoveCV) {
                isNewFileVerification = false;
            }
        }
        ComposeHelper.logConcatBool("is_go_getSourceFilePath_FileIntegrityVerification=", isNewFileVerification, "Constraints");
        if (isNewFileVerification) {
            boolean isNewFileVerificationT = true;
            CheckCompleteness_SourceFileAndTargetFileList b;
            String sourceFilePath;
            String targetFilePath;
            boolean isToFile = false;
            File targetFile;
            File SourceFile;
            // Every entry is checked and logged; any failure marks the whole verification as failed
            for (int i0 = 0, c0 = CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.size(); i0 < c0; i0++) {
                b = CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.get(i0);
                UIFileOP_GeneralMethod.log_I("Constraints", ComposeHelper.builderOf("run: CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV,b.getSourceFilePath()=").append(b.getSourceFilePath()).toString());
                UIFileOP_GeneralMethod.log_I("Constraints", "run: CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV,b.getTargetFilePath()=" + b.getTargetFilePath());
                sourceFilePath = b.getSourceFilePath();
                targetFilePath = b.getTargetFilePath();
                SourceFile = new File(sourceFilePath);//源文件
                targetFile = new File(targetFilePath);//目标文件

                // Both branches reduce to whether the target exists. A path that isFile() always
                // exists, so the first branch always passes, and the split only changes which log
                // line is written.
                isToFile = false;
                if (targetFile.isFile()) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification: 进入文件验证--1");
                    if (targetFile.exists()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification: 进入文件验证--1.1--文件存在");
                        isToFile = true;
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification: 进入文件验证--1.2--文件不存在");
                        isToFile = false;
                    }
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification: 进入文件夹验证--2");
                    if (targetFile.exists()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification: 进入文件夹验证--2.2--文件夹存在");
                        isToFile = true;
                    } else {
                        ComposeHelper.logFileAbsolutePath(targetFile, ComposeHelper.builderOf("getSourceFilePath_FileIntegrityVerification: 进入文件夹验证--2.1--文件夹不存在="), "Constraints");
                        isToFile = false;
                    }
                }
                if (isToFile) {
                    // Only byte lengths are compared and no content is read. For a directory the
                    // value of File.length() is unspecified, so a directory pair passes only when
                    // those two values happen to match.
                    if (targetFile.length() == SourceFile.length()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "File integrity Verification：文件完整性验证 通过！");//文件完整性验证 通过!
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "File integrity Verification：文件完整性验证 不通过！（目标大小与源不一致）");//文件完整性验证 不通过！
                        isNewFileVerificationT = false;
                    }
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "File integrity Verification：文件完整性验证 不通过！（目标不存在）");//文件完整性验证 不通过！
                    isNewFileVerificationT = false;
                }
            }
            isNewFileVerification = isNewFileVerificationT;
        }

        if (isNewFileVerification) {//-文件完整性验证 通过-
            UIFileOP_GeneralMethod.log_I("Constraints", "新文件完整性验证通过，此次操作完成！--1");
            // 3 marks the source files for deletion and 4 cancels it. This is set before any
            // branch below runs.
            CommonVariables.Handle_Delete_Operation_OfThe_Move_CV = 3;//--删除源文件

            String newFileIntegrityVerification = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_file_integrity_verification_text);//----新文件完整性验证
            String fileIntegrityVerificationUse = CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_integrity_verification_text) : newFileIntegrityVerification;//----文件完整性验证

            // Operation type 3 shows an empty message instead of the integrity text.
            CopyPasteUtil.progressDialog_setMessage_UIUp(dialogUp, CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 3 ? "" : fileIntegrityVerificationUse, handlerDialogBackListUp, false);

            // When isPasteCopyOrMoveCV is set and the type is 1, nothing is deleted and no stream
            // is closed here.
            if ((CommonVariables.isPasteCopyOrMoveCV && CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 1) == false) {
                UIFileOP_GeneralMethod.log_I("Constraints", "新文件完整性验证通过，此次操作完成！--9");
                // With no recorded failures every source in subFileList_CV is deleted. Otherwise
                // only the list of files that passed after an error is deleted.
                if (CommonVariables.is_mBtnFileOP_Pas_Complete_False_Num_CV <= 0) {
                    // Types 7 and 8 close the zip output or zip input stream instead of deleting
                    // anything. A close failure is only printed.
                    if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 7 || CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 8) {
                        //--关闭文件流
                        try {
                            if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 7) {
                                if (CommonVariables.ZipStream_zip_out_CV != null) {
                                    CommonVariables.ZipStream_zip_out_CV.close();
                                }
                            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 8) {
                                if (CommonVariables.ZipStream_zip_in_CV != null) {
                                    CommonVariables.ZipStream_zip_in_CV.close();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "新文件完整性验证通过，此次操作完成！--13");
                        //移动调用删除源文件-关闭文件流
                        FileOP_delDir_Confirm_Progress(CommonVariables.subFileList_CV);
                        UIFileOP_GeneralMethod.log_I("Constraints", "新文件完整性验证通过，此次操作完成！--14");
                        CopyPasteUtil.FileStream_copy_close();//--关闭文件流
                        UIFileOP_GeneralMethod.log_I("Constraints", "新文件完整性验证通过，此次操作完成！--15");
                    }
                } else {
                    if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 7 || CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 8) {
                        //--关闭文件流
                        try {
                            if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 7) {
                                if (CommonVariables.ZipStream_zip_out_CV != null) {
                                    CommonVariables.ZipStream_zip_out_CV.close();
                                }
                            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 8) {
                                if (CommonVariables.ZipStream_zip_in_CV != null) {
                                    CommonVariables.ZipStream_zip_in_CV.close();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        //--只删除完整性验证通过的文件
                        FileOP_delDir_Confirm_Progress(CommonVariables.subFileList_is_AfterAnError_isOK_CanDelFile_CV);
                        CopyPasteUtil.FileStream_copy_close();//--关闭文件流
                    }
                }
            }
            // Runs on every passing path, whichever branch above was taken.
            CopyPasteUtil.progressDialog_UIPathData_UIUp(handlerDialogBackListUp, 5);

            UIFileOP_GeneralMethod.log_I("Constraints", "新文件完整性验证通过，此次操作完成！--35");
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "File integrity Verification：此次操作，因移动文件完整性验证不通过，取消删除源文件！");
            // On failure no source is deleted and only the error message is shown.
            CommonVariables.Handle_Delete_Operation_OfThe_Move_CV = 4;//--取消删除源文件
            //File Integrity Verification Error, This Operation is Not Completed!
            String newFileIntegrityVerificationErrorThisOperationNotCompleted = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_file_integrity_verification_error_this_operation_is_not_completed_text);//----新文件完整性校验错误,此次操作未完成
            String fileIntegrityVerificationErrorThisOperationNotCompletedUse = CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_integrity_verification_error_this_operation_is_not_completed_text) : newFileIntegrityVerificationErrorThisOperationNotCompleted;//----文件完整性校验错误,此次操作未完成
            CopyPasteUtil.progressDialog_setMessage_UIUp(dialogUp, fileIntegrityVerificationErrorThisOperationNotCompletedUse, handlerDialogBackListUp, false);
        }//--是否移动操作文件完整性验证
    }//--getSourceFilePath_FileIntegrityVerification


    public void initView_lfile_tabbedpath_list() {
        mData_TabbedPath.clear();
        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------115.2");
        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------115.3");
    }

    public void mBtnFileOP_Bookmart_onLongClick(View v) {
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Features_onClick: --1");
    }

}
