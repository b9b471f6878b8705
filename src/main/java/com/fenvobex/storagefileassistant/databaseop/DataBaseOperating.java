/*
 * Keeps four LitePal tables (bookmarks, history, file remarks, and the app chosen for a file
 * extension) in step with static in-memory lists in CommonVariables, and does the same for a table
 * of named settings. Each write method first queries its table by path, extension or name and then
 * inserts, updates or deletes the newest matching row. It then makes the same change to the
 * matching shared list through the ToList and List helpers, which search each list linearly and
 * use the first match. New entries go to index 0, so each list reads newest first, like the "id
 * desc" queries. Some methods end with a snackbar, a toast, an adapter refresh or a handler
 * message so that the lists on screen redraw.
 */
package com.fenvobex.storagefileassistant.databaseop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.caltetra.uifilemanagerlibrary.bean.BeanAppBasicSetDB;
import com.caltetra.uifilemanagerlibrary.bean.BeanBookmart;
import com.caltetra.uifilemanagerlibrary.bean.BeanChooseApp;
import com.caltetra.uifilemanagerlibrary.bean.BeanFileRemark;
import com.caltetra.uifilemanagerlibrary.bean.BeanHistory;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Has only static methods and no fields of its own. All shared state is in the static lists,
 * adapters and views of CommonVariables, which each method reads or changes directly.
 */
public class DataBaseOperating {

    //数据库操作类
    public static void BH_AddBookmart_mBtnFileOP_Checkbox_AddDQ(Context new_Activity, final Activity current_Activity,int input_BookmartType) {
        // 添加书签数据
        UIFileOP_GeneralMethod.log_I("Constraints", "添加书签数据--1");

        // Works on the shared selection CommonVariables.mListNumbersCV rather than on a parameter.
        // When the selection is null or empty, nothing is saved and no snackbar is shown.
        if(CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 0){

            UIFileOP_GeneralMethod.log_I("Constraints", "添加书签数据--2");

            // Set when any selected path already has a bookmark row. One such hit changes the
            // final message from "created" to one of the two "already exists" texts, even when
            // other paths in the same selection were newly added.
            boolean Bookmarks_already_exist=false;

            // Counts every selected path, new or existing, so after the loop it equals the
            // selection size. It only chooses between the single and plural "already exists"
            // texts. Example: two paths with one already bookmarked gives b_In 2 and the flag
            // true, so the "some bookmarks already exist" text is used.
            int b_In=0;

            String BookmarkSizefull = "";

            // The 300 check uses the list size from before this call's inserts, and it does not
            // stop saving. It only appends a capacity note to the message, so a list of 299 can
            // grow past 300 in one call without the note.
            if(CommonVariables.BookmartlistData_Full_CV.size() >= 300 ){
                BookmarkSizefull = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_bookmark_capacity_is_full_text);
            }

            for(String path:CommonVariables.mListNumbersCV){
                File c = new File(path);

                UIFileOP_GeneralMethod.log_I("Constraints", "添加书签数据--3");

                // The lookup uses the absolute path, so two selection strings that resolve to the
                // same file count as one bookmark, and the stored path is always absolute.
                List<BeanBookmart> beanBookmartList = LitePal.where("FileOrDirPath = ?", c.getAbsolutePath()).order("id desc").find(BeanBookmart.class);
                if (!beanBookmartList.isEmpty() && beanBookmartList.size() > 0) {
                    //存在此记录
                    Bookmarks_already_exist=true;
                }else {
                    //不存在此记录
                    BeanBookmart bean_Bookmart = new BeanBookmart();
                    bean_Bookmart.setName(c.getName());
                    bean_Bookmart.setFileOrDirPath(c.getAbsolutePath());
                    // setFileOrDir receives isFile(), so true means a regular file and false means
                    // a directory or a path that does not exist right now.
                    bean_Bookmart.setFileOrDir(c.isFile());
                    bean_Bookmart.setBookmartid(1);
                    bean_Bookmart.setBookmartType(input_BookmartType);
                    // The row is saved first so that it has its id, and then the same object is
                    // put into the shared list. BH_AddBookmartToList inserts it only when
                    // input_BookmartType is 1; for other types the row exists only in the table.
                    bean_Bookmart.save();
                    DataBaseOperating.BH_AddBookmartToList(bean_Bookmart, input_BookmartType);
                }

                b_In++;

            }

            String dialog_title_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);

            String ContainText = "";
            // Message choice. If any path existed, the text is "some" or "this" depending on the
            // selection size; otherwise it is "creation completed". The title string is used as
            // the snackbar action text.
            if(Bookmarks_already_exist ){
                if(b_In>1){
                    ContainText=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_some_bookmarks_already_exist_text);
                }else{
                    ContainText=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_this_bookmark_already_exists_text);
                }
            }else{
                ContainText = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_bookmark_creation_completed_text);
            }

            // The capacity note is appended on a new line only when the 300 check above filled
            // BookmarkSizefull.
            if(!BookmarkSizefull.equals("") ){
                ContainText = ContainText + "\n" + BookmarkSizefull;
            }

            UIFileOP_GeneralMethod.Snackbar_Show(new_Activity,CommonVariables.mBtnFileOP_coordinatorLayout_CV,ContainText,
                    dialog_title_text,
                    0, 2);

        }

    }


    /**
     * Inserts or updates the remembered app for one file extension. The extension must pass
     * ChooseApp_FileExNameType_IsOK. An existing row for that extension is overwritten through
     * BH_Re_Associated_ClassNameChooseApp_RealExecution; otherwise the given bean itself is saved
     * and added to the list.
     */
    public static void BH_AddChooseApp_mBtnFileOP_Checkbox_AddDQ(BeanChooseApp bean_chooseApp,int input_BookmartType) {
        // 添加打开为的选择app记忆表数据
        UIFileOP_GeneralMethod.log_I("Constraints", "添加打开为的选择app记忆表数据--1");

        UIFileOP_GeneralMethod.log_I("Constraints", "添加打开为的选择app记忆表数据--2");

        UIFileOP_GeneralMethod.log_I("Constraints", "添加打开为的选择app记忆表数据--3");
        String c_FileExNameType = bean_chooseApp.getFileExNameType();
        // When the check returns false, the method returns without touching the table or
        // ChooseApplistData_Full_CV.
        Boolean IsOK = UIFileOP_GeneralMethod.ChooseApp_FileExNameType_IsOK(c_FileExNameType, 1);
        if(IsOK) {

            List<BeanChooseApp> beanChooseAppList = LitePal.where("FileExNameType = ?", c_FileExNameType).order("id desc").find(BeanChooseApp.class);
            if (!beanChooseAppList.isEmpty() && beanChooseAppList.size() > 0) {
                //存在此记录(更新)
                UIFileOP_GeneralMethod.log_I("Constraints", "添加打开为的选择app记忆表数据--5");
                // On the update path the row keeps its id and only its app fields are rewritten.
                // The list entry with the same extension is then changed to match.
                DataBaseOperating.BH_Re_Associated_ClassNameChooseApp_RealExecution(c_FileExNameType, bean_chooseApp);
            }else {
                //不存在此记录
                UIFileOP_GeneralMethod.log_I("Constraints", "添加打开为的选择app记忆表数据--4");
                BeanChooseApp beanChooseApp = new BeanChooseApp();
                // The caller's bean is the one saved, so the object the caller holds becomes the
                // stored row. It is also the object placed at the head of
                // ChooseApplistData_Full_CV when input_BookmartType is 1.
                bean_chooseApp.save();
                DataBaseOperating.BH_AddChooseAppToList(bean_chooseApp, input_BookmartType);
            }

        }

    }


    /**
     * Applies one remark text to every path in input_List by inserting, replacing or clearing it.
     * Only then does it hide the keyboard, dismiss alertDialog and show a snackbar.
     */
    public static void BH_AddFileRemark_mBtnFileOP_Checkbox_AddDQ(final Context new_Activity, final Activity current_Activity, List<String> input_List, String input_EditText,
                                                                  View windowDismiss,AlertDialog alertDialog) {
        // 添加文件备注数据
        UIFileOP_GeneralMethod.log_I("Constraints", "添加文件备注数据--1");

        // input_List must not be null. For an empty list, nothing is written, the dialog stays
        // open and no snackbar appears.
        if(!input_List.isEmpty() && input_List.size() > 0){

            UIFileOP_GeneralMethod.log_I("Constraints", "添加文件备注数据--2");

            boolean Bookmarks_already_exist=false;

            for(String path:input_List){
                File c = new File(path);

                UIFileOP_GeneralMethod.log_I("Constraints", "添加文件备注数据--3");

                List<BeanFileRemark> beanFileRemarkList = LitePal.where("FileOrDirPath = ?", c.getAbsolutePath()).order("id desc").find(BeanFileRemark.class);

                UIFileOP_GeneralMethod.log_I("Constraints", "添加文件备注数据--4");

                UIFileOP_GeneralMethod.log_I("Constraints", "添加文件备注数据--4-1，c.getAbsolutePath()=" + c.getAbsolutePath());
                UIFileOP_GeneralMethod.log_I("Constraints", "添加文件备注数据--4-2，c.isFile()=" + c.isFile());

                // For a path that already has a remark, non-empty text replaces the stored text
                // and empty text deletes the row and its list entry. For a path with no remark,
                // the else branch inserts the text even when it is empty. Example: text "" on a
                // path with a remark removes it, while text "" on a path without one stores a
                // remark with an empty name.
                if (!beanFileRemarkList.isEmpty() && beanFileRemarkList.size() > 0) {
                    //存在此记录
                    Bookmarks_already_exist=true;

                    //修改，备注为空时删除
                    if(!input_EditText.equals("")){
                        // BH_RenameFileRemark_RealExecution updates the newest row for this path
                        // and then the first list entry with the same path.
                        DataBaseOperating.BH_RenameFileRemark_RealExecution(c.getAbsolutePath(), input_EditText);
                    }else{
                        DataBaseOperating.BH_DelFileRemark(c.getAbsolutePath());
                    }

                }else {
                    //不存在此记录
                    BeanFileRemark bean_filemark = new BeanFileRemark();
                    // The remark text is kept in the name field. Type 3 marks remark entries, and
                    // BH_AddFileRemarkToList adds to FileRemarklistData_Full_CV only for type 3.
                    bean_filemark.setName(input_EditText);
                    bean_filemark.setFileOrDirPath(c.getAbsolutePath());
                    bean_filemark.setFileOrDir(c.isFile());
                    bean_filemark.setBookmartid(1);
                    bean_filemark.setBookmartType(3);
                    bean_filemark.save();
                    DataBaseOperating.BH_AddFileRemarkToList(bean_filemark, 3);
                }


            }

            // Runs once, after every path in the list has been processed.
            UIFileOP_GeneralMethod.UICloseKeybord(windowDismiss);
            alertDialog.dismiss();//关闭对话框

            UIFileOP_GeneralMethod.log_I("Constraints", "添加文件备注数据--5");

            UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_File_remarks_update_completed_text);
            String dialog_title_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
            String ContainText = "";
            if(Bookmarks_already_exist ){
                ContainText = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_File_remarks_update_completed_text);
            }else{
                ContainText = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_File_remarks_update_completed_text);
            }


            UIFileOP_GeneralMethod.Snackbar_Show(new_Activity,CommonVariables.mBtnFileOP_coordinatorLayout_CV,ContainText,
                    dialog_title_text,
                    0, 2);

        }

    }

    /**
     * Records each path as recently opened. A new path gets a fresh row at the head of the list,
     * and a path already in history is moved to the top. An empty input_List does nothing, and it
     * must not be null.
     */
    public static void BH_AddHistory_mBtnFileOP_Checkbox_AddDQ(List<String> input_List) {
        // 添加历史数据
        UIFileOP_GeneralMethod.log_I("Constraints", "添加历史数据--1");

        if(!input_List.isEmpty() && input_List.size() > 0){

            UIFileOP_GeneralMethod.log_I("Constraints", "添加历史数据--2");

            // When the list holds 100 or more entries, the 50 rows with the smallest ids are
            // deleted and the list is reloaded from the table, newest first. Example: 120 rows
            // leaves 70 before the new paths are added. The check runs once per call, so a long
            // input_List can still push the count past 100 until the next call.
            if(CommonVariables.HistorylistData_Full_CV.size() >= 100 ){
                //删掉前50个
                final List<BeanHistory> beanHistoryList01 = LitePal.where().order("id asc").limit(50).find(BeanHistory.class);//查找之前的前50个
                for(BeanHistory bean:beanHistoryList01){
                    LitePal.delete(BeanHistory.class, bean.getId());
                }
                // The old list object is emptied and then the static field is pointed at a newly
                // loaded list. Anything still holding the old object sees it empty rather than
                // reloaded.
                CommonVariables.HistorylistData_Full_CV.clear();
                CommonVariables.HistorylistData_Full_CV = LitePal.where().order("id desc").find(BeanHistory.class);

            }

            for(String path:input_List){
                File c = new File(path);

                UIFileOP_GeneralMethod.log_I("Constraints", "添加历史数据--3");

                List<BeanHistory> beanHistoryList = LitePal.where("FileOrDirPath = ?", c.getAbsolutePath()).order("id desc").find(BeanHistory.class);

                UIFileOP_GeneralMethod.log_I("Constraints", "添加历史数据--4");

                UIFileOP_GeneralMethod.log_I("Constraints", "添加历史数据--4-1，c.getAbsolutePath()=" + c.getAbsolutePath());
                UIFileOP_GeneralMethod.log_I("Constraints", "添加历史数据--4-2，c.isFile()=" + c.isFile());

                // BH_TopHistory deletes the row and saves a copy, so the path gets a new, larger
                // id and goes back to index 0 of the list.
                if (!beanHistoryList.isEmpty() && beanHistoryList.size() > 0) {
                    //存在此记录，置顶
                    DataBaseOperating.BH_TopHistory(c.getAbsolutePath());

                }else {
                    //不存在此记录
                    BeanHistory beanHistory = new BeanHistory();
                    beanHistory.setName(c.getName());
                    beanHistory.setFileOrDirPath(c.getAbsolutePath());
                    beanHistory.setFileOrDir(c.isFile());
                    beanHistory.setBookmartid(1);
                    // Type 2 marks history entries. BH_AddHistoryToList adds to
                    // HistorylistData_Full_CV only for type 2.
                    beanHistory.setBookmartType(2);
                    beanHistory.save();
                    DataBaseOperating.BH_AddHistoryToList(beanHistory, 2);
                }


            }

            UIFileOP_GeneralMethod.log_I("Constraints", "添加历史数据--5");

        }

    }

    /**
     * Deletes the newest bookmark row with exactly this path and removes the first list entry with
     * that path. It shows a toast only when input_Tip is 1 and both contexts are non-null. The
     * redraw message is sent to handlerDialogBackListUpCV in every case, including when nothing
     * was found.
     */
    public static void BH_DelBookmart(final Context new_Activity, final Activity current_Activity,String FileOrDirPath,int input_Tip) {

        UIFileOP_GeneralMethod.log_I("Constraints", "移除书签数据--1");

        // Here true means that no row was found. It is cleared after a deletion and then chooses
        // between the "does not exist" and "removal completed" toasts.
        boolean Bookmarks_already_exist=true;

        UIFileOP_GeneralMethod.log_I("Constraints", "移除书签数据--3");

        // FileOrDirPath is used as given, without conversion to an absolute path, so it must match
        // the stored absolute path exactly.
        List<BeanBookmart> beanBookmartList = LitePal.where("FileOrDirPath = ?", FileOrDirPath).order("id desc").find(BeanBookmart.class);
        if (!beanBookmartList.isEmpty() && beanBookmartList.size() > 0) {
            //存在此记录
            BeanBookmart beanBookmart = new BeanBookmart();
            beanBookmart=beanBookmartList.get(0);
            // Only the newest matching row (highest id) is deleted. Any older row with the same
            // path stays in the table.
            LitePal.delete(BeanBookmart.class, beanBookmart.getId());

            DataBaseOperating.BH_DelBookmartList(beanBookmart.getFileOrDirPath());

            Bookmarks_already_exist=false;
        }

        // Bulk deletion passes 2 here, so entries are removed without one toast per entry.
        if(input_Tip == 1 &&new_Activity != null&& current_Activity != null){
            if(Bookmarks_already_exist ){
                //Bookmark does not exist
                UIFileOP_GeneralMethod.log_I("Constraints", "移除书签数据--4.2，此书签不存在");
                UIToastUtil.toastLongAct(new_Activity, current_Activity,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_the_bookmarks_does_not_exist_text));
            }else{
                UIFileOP_GeneralMethod.log_I("Constraints", "移除书签数据--4.3，书签移除完成");
                UIToastUtil.toastLongAct(new_Activity, current_Activity,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_bookmark_removal_completed_text));
            }

        }

        //重新显示
        CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(19373);

    }

    /**
     * Removes the remembered app for one file extension, from the table and from
     * ChooseApplistData_Full_CV. Unlike the other delete methods, it sends no handler message.
     */
    public static void BH_DelChooseApp(final Context new_Activity, final Activity current_Activity,String input_FileExNameType,int input_Tip) {

        // 移除自定义的选择app数据
        UIFileOP_GeneralMethod.log_I("Constraints", "移除书签数据--1");

        boolean Bookmarks_already_exist=true;

        UIFileOP_GeneralMethod.log_I("Constraints", "移除书签数据--3");

        List<BeanChooseApp> beanChooseAppList = LitePal.where("FileExNameType = ?", input_FileExNameType).order("id desc").find(BeanChooseApp.class);
        if (!beanChooseAppList.isEmpty() && beanChooseAppList.size() > 0) {
            //存在此记录
            BeanChooseApp beanChooseApp = new BeanChooseApp();
            beanChooseApp=beanChooseAppList.get(0);
            LitePal.delete(BeanChooseApp.class, beanChooseApp.getId());

            DataBaseOperating.BH_DelChooseAppList(beanChooseApp.getFileExNameType());

            Bookmarks_already_exist=false;
        }

        // The "does not exist" toast is shown whatever input_Tip is. The removal snackbar below is
        // shown only for input_Tip 1.
        if(Bookmarks_already_exist ){

            //default open mode does not exist
            UIToastUtil.toastLongAct(new_Activity, current_Activity,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_This_default_open_mode_does_not_exist_text));

        }else{

            // Example: for extension "pdf" the message is the item text, then "(pdf)", then the
            // removed text.
            String datastring = "(" + input_FileExNameType + ")";

            String ContainText;

            ContainText = UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_1item)+datastring+UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Default_open_mode_removed_text);

            String dialog_title_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);

            if(input_Tip == 1){
                UIFileOP_GeneralMethod.Snackbar_Show(new_Activity,CommonVariables.mBtnFileOP_coordinatorLayout_CV,ContainText,
                        dialog_title_text,
                        0, 2);
            }

        }

    }

    /**
     * Deletes the newest remark row for the exact path and its first list entry. It has no UI
     * feedback, so callers such as the remark dialog report the result themselves.
     */
    public static void BH_DelFileRemark(final String FileOrDirPath) {

        // 删除文件备注数据
        UIFileOP_GeneralMethod.log_I("Constraints", "移除文件备注数据--1");

        UIFileOP_GeneralMethod.log_I("Constraints", "移除文件备注数据--3");

        List<BeanFileRemark> beanFileRemarkList = LitePal.where("FileOrDirPath = ?", FileOrDirPath).order("id desc").find(BeanFileRemark.class);
        if (!beanFileRemarkList.isEmpty() && beanFileRemarkList.size() > 0) {
            //存在此记录
            BeanFileRemark beanFileRemark = new BeanFileRemark();
            beanFileRemark=beanFileRemarkList.get(0);
            LitePal.delete(BeanFileRemark.class, beanFileRemark.getId());

            DataBaseOperating.BH_DelFileRemarkList(beanFileRemark.getFileOrDirPath());

        }

    }

    /**
     * Same steps as BH_DelBookmart, for history. The redraw message is sent only while
     * adapterHistory_current_activation_CV is true.
     */
    public static void BH_DelHistory(final Context new_Activity, final Activity current_Activity,String FileOrDirPath,int input_Tip) {

        UIFileOP_GeneralMethod.log_I("Constraints", "移除历史数据--1");

        boolean Bookmarks_already_exist=true;

        UIFileOP_GeneralMethod.log_I("Constraints", "移除历史数据--3");

        List<BeanHistory> beanHistoryList = LitePal.where("FileOrDirPath = ?", FileOrDirPath).order("id desc").find(BeanHistory.class);
        if (!beanHistoryList.isEmpty() && beanHistoryList.size() > 0) {
            //存在此记录
            BeanHistory beanHistory = new BeanHistory();
            beanHistory=beanHistoryList.get(0);
            LitePal.delete(BeanHistory.class, beanHistory.getId());

            DataBaseOperating.BH_DelHistoryList(beanHistory.getFileOrDirPath());

            Bookmarks_already_exist=false;
        }

        // A toast needs input_Tip 1 and both contexts non-null. HistorylistData_AllDel passes 2 so
        // that it stays silent.
        if(input_Tip == 1 &&new_Activity != null&& current_Activity != null){
            if(Bookmarks_already_exist ){
                //History does not exist
                UIToastUtil.toastLongAct(new_Activity, current_Activity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_the_history_does_not_exist_text));
            }else{
                UIToastUtil.toastLongAct(new_Activity, current_Activity,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_history_removal_completed_text));
            }

        }

        //重新显示
        if(CommonVariables.adapterHistory_current_activation_CV){

            CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(19374);

        }

    }

    /**
     * Puts a saved bookmark at the head of BookmartlistData_Full_CV, only for type 1 and only when
     * no entry has the same path. In that case it returns false on a duplicate. Type 2 only logs,
     * and every type other than 1 returns true without changing the list.
     */
    public static boolean BH_AddBookmartToList(BeanBookmart bean_bookmart,int input_BookmartType) {
        // 添加书签数据到List队列
        if(input_BookmartType == 1){

            // The last argument is not read by BH_FindBookmartToList.
            BeanBookmart bR = DataBaseOperating.BH_FindBookmartToList(bean_bookmart.getFileOrDirPath(),CommonVariables.BookmartlistData_Full_CV,1);
            if(bR == null){
                CommonVariables.BookmartlistData_Full_CV.add(0,bean_bookmart);
                return true;
            }
            return false;

        }else if(input_BookmartType == 2){

            UIFileOP_GeneralMethod.log_I("Constraints", "添加历史，在List队列--1");

        }

        return true;
    }

    /**
     * Linear search that returns the first entry whose path equals input_FileOrDirPath, or null
     * when there is none or the list is empty. Every entry must have a non-null path, because
     * equals is called on it. The preset bean is only a placeholder and is never returned.
     */
    public static BeanBookmart BH_FindBookmartToList(String input_FileOrDirPath, List<BeanBookmart> input_List, int FindOrDirPath) {
        BeanBookmart bR = new BeanBookmart();
        boolean isItem = false;

        // 查找数据
        if (!input_List.isEmpty()) {
            for (BeanBookmart item : input_List) {
                if (item.getFileOrDirPath().equals(input_FileOrDirPath)) {
                    isItem = true;
                    bR = item;
                    break;
                }

            }
        }

        if (isItem) {
            return bR;
        } else {
            return null;
        }

    }

    /**
     * Same search as BH_FindBookmartToList, over remark entries. The last argument is not read.
     */
    public static BeanFileRemark BH_FindFileRemarkToList(String input_FileOrDirPath, List<BeanFileRemark> input_List, int FindOrDirPath) {
        BeanFileRemark bR = new BeanFileRemark();
        boolean isItem = false;

        // 查找数据
        if (!input_List.isEmpty()) {
            for (BeanFileRemark item : input_List) {
                if (item.getFileOrDirPath().equals(input_FileOrDirPath)) {
                    isItem = true;
                    bR = item;
                    break;
                }

            }
        }

        if (isItem) {
            return bR;
        } else {
            return null;
        }

    }

    /**
     * The condition holds for every type except 2, so only type 2 reaches the list. It inserts at
     * index 0 unless an entry with the same path exists, in which case it returns false. Other
     * types return true without adding anything.
     */
    public static boolean BH_AddHistoryToList(BeanHistory bean_bookmart,int input_BookmartType) {
        //历史数据
        if(input_BookmartType == 1 || input_BookmartType != 2){
            return true;
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "添加历史，在List队列--1");
        BeanHistory bR = DataBaseOperating.BH_FindHistoryToList(bean_bookmart.getFileOrDirPath(),CommonVariables.HistorylistData_Full_CV,2);
        if(bR == null){
            CommonVariables.HistorylistData_Full_CV.add(0,bean_bookmart);
            return true;
        }

        return false;
    }

    /**
     * Same rule as BH_AddBookmartToList, keyed by file extension: only type 1 inserts at the head,
     * and false means an entry for that extension was already listed.
     */
    public static boolean BH_AddChooseAppToList(BeanChooseApp bean_chooseApp,int input_BookmartType) {
        //添加“打开为的选择app记忆表”，在List队列
        if(input_BookmartType == 1){

            BeanChooseApp bR = DataBaseOperating.BH_FindChooseAppToList(bean_chooseApp.getFileExNameType(),CommonVariables.ChooseApplistData_Full_CV,1);
            if(bR == null){
                CommonVariables.ChooseApplistData_Full_CV.add(0,bean_chooseApp);
                return true;
            }
            return false;

        }else if(input_BookmartType == 2){

            UIFileOP_GeneralMethod.log_I("Constraints", "添加“打开为的选择app记忆表”，在List队列--1");

        }

        return true;
    }

    /**
     * Only type 3 reaches the list. The type is passed on as the unread last argument of
     * BH_FindFileRemarkToList, and a duplicate path returns false.
     */
    public static boolean BH_AddFileRemarkToList(BeanFileRemark beanfilemark,int input_BookmartType) {
        //文件备注数据
        if(input_BookmartType == 1 || input_BookmartType != 3){
            return true;
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "添加文件备注，在List队列--1");
        BeanFileRemark bR = DataBaseOperating.BH_FindFileRemarkToList(beanfilemark.getFileOrDirPath(),CommonVariables.FileRemarklistData_Full_CV,input_BookmartType);
        if(bR == null){
            CommonVariables.FileRemarklistData_Full_CV.add(0,beanfilemark);
            return true;
        }

        return false;
    }

    /**
     * Returns the index of the first entry whose path equals strCP, or -1. id counts the
     * non-matching entries before the match. Example: paths [a, b, c] and "c" gives 2, while "d"
     * lets id reach 3 but -1 is returned.
     */
    public static int BH_FindBookmartList_id(String strCP, List<BeanBookmart> input_List) {
        boolean isItem = false;
        int id = 0;

        if (!input_List.isEmpty()) {
            for (BeanBookmart item : input_List) {
                if (item.getFileOrDirPath().equals(strCP)) {
                    isItem = true;
                    break;
                } else {
                    id++;
                }
            }
        }

        if (isItem) {
            return id;
        } else {
            return (-1);
        }

    }

    /**
     * Same index search as BH_FindBookmartList_id, over remark entries.
     */
    public static int BH_FindFileRemarkList_id(String strCP, List<BeanFileRemark> input_List) {
        boolean isItem = false;
        int id = 0;

        if (!input_List.isEmpty()) {
            for (BeanFileRemark item : input_List) {
                if (item.getFileOrDirPath().equals(strCP)) {
                    isItem = true;
                    break;
                } else {
                    id++;
                }
            }
        }

        if (isItem) {
            return id;
        } else {
            return (-1);
        }

    }

    /**
     * Same index search as BH_FindBookmartList_id, over history entries.
     */
    public static int BH_FindHistoryList_id(String strCP, List<BeanHistory> input_List) {
        boolean isItem = false;
        int id = 0;

        if (!input_List.isEmpty()) {
            for (BeanHistory item : input_List) {
                if (item.getFileOrDirPath().equals(strCP)) {
                    isItem = true;
                    break;
                } else {
                    id++;
                }
            }
        }

        if (isItem) {
            return id;
        } else {
            return (-1);
        }

    }

    /**
     * Removes only the first list entry with this path and returns true if one was removed. The
     * table is not touched here.
     */
    public static boolean BH_DelBookmartList(String FileOrDirPath) {
        boolean R = false;

        // 删除书签List队列
        UIFileOP_GeneralMethod.log_I("Constraints", "删除书签List队列--1");
        int i = BH_FindBookmartList_id(FileOrDirPath, CommonVariables.BookmartlistData_Full_CV);
        UIFileOP_GeneralMethod.log_I("Constraints", "删除书签List队列--2");
        if (i >= 0) {
            UIFileOP_GeneralMethod.log_I("Constraints", "删除书签List队列--3");

            // Because i is an int, List.remove(int) is chosen, so the entry is removed by position
            // and not by object equality.
            CommonVariables.BookmartlistData_Full_CV.remove(i);

            UIFileOP_GeneralMethod.log_I("Constraints", "删除书签List队列--4");
            R = true;
        }

        return R;
    }

    /**
     * Same as BH_DelBookmartList, keyed by file extension in ChooseApplistData_Full_CV.
     */
    public static boolean BH_DelChooseAppList(String input_FileExNameType) {
        boolean R = false;

        // 删除选择app的List队列
        UIFileOP_GeneralMethod.log_I("Constraints", "删除书签List队列--1");
        int i = BH_FindChooseAppList_id(input_FileExNameType, CommonVariables.ChooseApplistData_Full_CV);
        UIFileOP_GeneralMethod.log_I("Constraints", "删除书签List队列--2");
        if (i >= 0) {
            UIFileOP_GeneralMethod.log_I("Constraints", "删除书签List队列--3");

            CommonVariables.ChooseApplistData_Full_CV.remove(i);

            UIFileOP_GeneralMethod.log_I("Constraints", "删除书签List队列--4");
            R = true;
        }

        return R;
    }

    /**
     * Same as BH_DelBookmartList, for FileRemarklistData_Full_CV.
     */
    public static boolean BH_DelFileRemarkList(String FileOrDirPath) {
        boolean R = false;

        // 删除文件备注List队列
        UIFileOP_GeneralMethod.log_I("Constraints", "删除文件备注List队列--1");
        int i = BH_FindFileRemarkList_id(FileOrDirPath, CommonVariables.FileRemarklistData_Full_CV);
        UIFileOP_GeneralMethod.log_I("Constraints", "删除文件备注List队列--2");
        if (i >= 0) {
            UIFileOP_GeneralMethod.log_I("Constraints", "删除文件备注List队列--3");

            CommonVariables.FileRemarklistData_Full_CV.remove(i);

            UIFileOP_GeneralMethod.log_I("Constraints", "删除文件备注List队列--4");
            R = true;
        }

        return R;
    }

    /**
     * Same as BH_DelBookmartList, for HistorylistData_Full_CV.
     */
    public static boolean BH_DelHistoryList(String FileOrDirPath) {
        boolean R = false;

        // 删除历史List队列
        UIFileOP_GeneralMethod.log_I("Constraints", "删除历史List队列--1");
        int i = BH_FindHistoryList_id(FileOrDirPath, CommonVariables.HistorylistData_Full_CV);
        UIFileOP_GeneralMethod.log_I("Constraints", "删除历史List队列--2");
        if (i >= 0) {
            UIFileOP_GeneralMethod.log_I("Constraints", "删除历史List队列--3");

            CommonVariables.HistorylistData_Full_CV.remove(i);

            UIFileOP_GeneralMethod.log_I("Constraints", "删除历史List队列--4");
            R = true;
        }

        return R;
    }

    /**
     * Writes NewPath into the name field of the first entry with FileOrDirPath. The stored path is
     * not changed, so later lookups by FileOrDirPath still find this entry. Returns false when no
     * entry matches.
     */
    public static boolean BH_UpBookmartListOBName(String FileOrDirPath, String NewPath, List<BeanBookmart> input_List) {
        int Rid = BH_FindBookmartList_id(FileOrDirPath,input_List);

        if(Rid >= 0){

            BeanBookmart beanBookmart = BH_FindBookmartToList(FileOrDirPath,input_List,1);
            beanBookmart.setName(NewPath);//改名

            UIFileOP_GeneralMethod.log_I("Constraints", "修改书签List队列--1");
            // The find and the index search both stop at the first match, so this stores back the
            // same object that was just changed in place.
            input_List.set(Rid,beanBookmart);

            UIFileOP_GeneralMethod.log_I("Constraints", "修改书签List队列--2");


            return true;
        }

        return false;
    }

    /**
     * Same as BH_UpBookmartListOBName for remark entries. Here the name field holds the remark
     * text.
     */
    public static boolean BH_UpFileRemarkListOBName(String FileOrDirPath, String NewPath, List<BeanFileRemark> input_List) {
        int Rid = BH_FindFileRemarkList_id(FileOrDirPath,input_List);

        if(Rid >= 0){

            BeanFileRemark beanBookmart = BH_FindFileRemarkToList(FileOrDirPath,input_List,3);
            beanBookmart.setName(NewPath);//改名

            UIFileOP_GeneralMethod.log_I("Constraints", "修改文件备注List队列--1");
            input_List.set(Rid,beanBookmart);

            UIFileOP_GeneralMethod.log_I("Constraints", "修改文件备注List队列--2");

            return true;
        }

        return false;
    }

    /**
     * Same search as BH_FindBookmartToList, over history entries. The last argument is not read.
     */
    public static BeanHistory BH_FindHistoryToList(String input_FileOrDirPath,List<BeanHistory> input_List,int FindOrDirPath) {
        BeanHistory bR = new BeanHistory();
        boolean isItem=false;

        // 查找数据
        if (!input_List.isEmpty()) {
            for (BeanHistory item : input_List) {
                if (item.getFileOrDirPath().equals(input_FileOrDirPath)) {
                    isItem= true;
                    bR = item;
                    break;
                }

            }
        }

        if (isItem) {
            return bR;
        } else {
            return null;
        }
    }

    /**
     * Linear search by file extension that returns the first match or null. Every entry must have
     * a non-null extension.
     */
    public static BeanChooseApp BH_FindChooseAppToList(String input_FileExNameType,List<BeanChooseApp> input_List,int FindOrDirPath) {
        BeanChooseApp bR = new BeanChooseApp();
        boolean isItem=false;

        // 查找数据
        if (!input_List.isEmpty()) {
            for (BeanChooseApp item : input_List) {
                if (item.getFileExNameType().equals(input_FileExNameType)) {
                    isItem= true;
                    bR = item;
                    break;
                }

            }
        }

        if (isItem) {
            return bR;
        } else {
            return null;
        }
    }

    /**
     * Index of the first entry with extension strCP, or -1, counted the same way as
     * BH_FindBookmartList_id.
     */
    public static int BH_FindChooseAppList_id(String strCP, List<BeanChooseApp> input_List) {
        boolean isItem = false;
        int id = 0;

        if (!input_List.isEmpty()) {
            for (BeanChooseApp item : input_List) {
                if (item.getFileExNameType().equals(strCP)) {
                    isItem = true;
                    break;
                } else {
                    id++;
                }
            }
        }

        if (isItem) {
            return id;
        } else {
            return (-1);
        }

    }

    /**
     * Inserts or updates a named setting. If the table has a row with this name, only the column
     * chosen by input_type is updated and the list entry is changed to match. Otherwise a row with
     * all three values is saved and put at the head of input_List. Both shown paths return false.
     */
    public static boolean BH_Add_Or_Up_BeanAppBasicSetDB_ListOB_Name(BeanAppBasicSetDB input_BeanAppBasicSet,String input_SearchWord,List<BeanAppBasicSetDB> input_List,int input_type) {
        //添加或修改List队列
        UIFileOP_GeneralMethod.log_I("Constraints", "BH_Add_Or_Up_BeanAppBasicSetDB_ListOB_Name--1");

        boolean isItem=false;
        String SName = input_BeanAppBasicSet.getName();
        String StringTextOB = input_BeanAppBasicSet.getString();
        int IntTextOB = input_BeanAppBasicSet.getInt();
        boolean BooleanTextOB = input_BeanAppBasicSet.getBoolean();

        UIFileOP_GeneralMethod.log_I("Constraints", "BH_Add_Or_Up_BeanAppBasicSetDB_ListOB_Name--30");

        List<BeanAppBasicSetDB> beanAppBasicSetDBList = LitePal.where("name = ?", input_BeanAppBasicSet.getName()).order("id desc").find(BeanAppBasicSetDB.class);
        if (!beanAppBasicSetDBList.isEmpty() && beanAppBasicSetDBList.size() > 0) {
            //不为空（更新）
            UIFileOP_GeneralMethod.log_I("Constraints", "BH_Add_Or_Up_BeanAppBasicSetDB_ListOB_Name--50，如果在数据库中存在，则：更新");

            //将内容存入持久化数据库
            if(!beanAppBasicSetDBList.isEmpty() && beanAppBasicSetDBList.size() > 0){
                BeanAppBasicSetDB bean_2 = new BeanAppBasicSetDB();
                bean_2 =beanAppBasicSetDBList.get(0);
                ContentValues values = new ContentValues();
                // Example: input_type 2 with getInt() 5 writes only intv=5, and the stored string
                // and boolean values stay as they were. For any input_type other than 1, 2 or 3,
                // nothing is put into values.
                if(input_type == 1){

                    values.put("stringv", StringTextOB);

                }else if(input_type == 2){
                    values.put("intv", IntTextOB);
                }else if(input_type == 3){
                    values.put("booleanv", BooleanTextOB);
                }
                // The update targets the id of the newest row with this name.
                LitePal.update(BeanAppBasicSetDB.class, values, bean_2.getId());


                // The list entry is found by input_SearchWord, not by the bean's name. The callers
                // in this document pass the same key for both.
                BH_Up_BeanAppBasicSetDB_ListOB(input_BeanAppBasicSet,input_SearchWord,input_List,input_type);

            }
            else{
                isItem= true;
            }


        }else{//如果在数据库中不存在，则：新增

            //新增
            UIFileOP_GeneralMethod.log_I("Constraints", "BH_Add_Or_Up_BeanAppBasicSetDB_ListOB_Name--40，如果在数据库中不存在，则：新增");

            // The insert path stores all three values. The Transition helpers below have already
            // set the two unused ones to "", 0 or false.
            BeanAppBasicSetDB beanAppBasicSetDB = new BeanAppBasicSetDB();
            beanAppBasicSetDB.setName(SName);
            beanAppBasicSetDB.setInt(IntTextOB);
            beanAppBasicSetDB.setString(StringTextOB);
            beanAppBasicSetDB.setBoolean(BooleanTextOB);

            beanAppBasicSetDB.save();

            // Even after a new row is inserted, the list add is skipped when input_List already
            // has an entry with this name.
            BH_Add_BeanAppBasicSetDB_ToList(beanAppBasicSetDB,input_List,input_type);

        }

        UIFileOP_GeneralMethod.log_I("Constraints", "BH_Add_Or_Up_BeanAppBasicSetDB_ListOB_Name--100，addContainErr=" + isItem);
        return isItem;
    }

    /**
     * Puts the setting at index 0 unless an entry with the same name is already listed. Returns
     * true only when it was added. The last argument is not read.
     */
    public static boolean BH_Add_BeanAppBasicSetDB_ToList(BeanAppBasicSetDB input_beanBookmart,List<BeanAppBasicSetDB> input_List,int input_BookmartType) {
        boolean R = false;

        BeanAppBasicSetDB bR = BH_Find_BeanAppBasicSetDB_ToList_ResultSingleOB(input_beanBookmart.getName(), input_List,1);
        if(bR == null){
            input_List.add(0,input_beanBookmart);
            R = true;
        }

        return R;
    }

    /**
     * Collects at most one entry, because the loop breaks on the first match. It returns null
     * instead of an empty list when nothing matches, so callers must check for null, as
     * BeanAppBasicSetDB_ToList_ResultList_Init does.
     */
    public static List<BeanAppBasicSetDB> BH_Find_BeanAppBasicSetDB_ToList_ResultList(String input_beanBookmart_value_name, List<BeanAppBasicSetDB> input_List,int input_BookmartType) {
        List<BeanAppBasicSetDB> bR = new ArrayList<BeanAppBasicSetDB>();
        boolean isItem = false;

        // 查找数据
        if (!input_List.isEmpty()) {
            for (BeanAppBasicSetDB item : input_List) {
                if (item.getName().equals(input_beanBookmart_value_name)) {
                    isItem = true;
                    bR.add(item);
                    break;
                }

            }
        }

        if (isItem) {
            return bR;
        } else {
            return null;
        }

    }

    /**
     * Returns the first entry with this name, or null. Every entry must have a non-null name.
     */
    public static BeanAppBasicSetDB BH_Find_BeanAppBasicSetDB_ToList_ResultSingleOB(String input_beanBookmart_value_name, List<BeanAppBasicSetDB> input_List,int input_BookmartType) {
        BeanAppBasicSetDB bR = new BeanAppBasicSetDB();
        boolean isItem = false;

        // 查找数据
        if (!input_List.isEmpty()) {
            for (BeanAppBasicSetDB item : input_List) {
                if (item.getName().equals(input_beanBookmart_value_name)) {
                    isItem = true;
                    bR = item;
                    break;
                }

            }
        }

        if (isItem) {
            return bR;
        } else {
            return null;
        }

    }

    /**
     * Copies into the first list entry with this name only the value chosen by BookmartType: 1
     * string, 2 int, 3 boolean. Returns false when the name is not listed.
     */
    public static boolean BH_Up_BeanAppBasicSetDB_ListOB(BeanAppBasicSetDB input_beanBookmart, String input_beanBookmart_value_name, List<BeanAppBasicSetDB> input_List, int BookmartType) {
        boolean R = false;

        String NewPath = input_beanBookmart.getString();
        int NewPathINT = input_beanBookmart.getInt();
        boolean NewPathBooleanV = input_beanBookmart.getBoolean();

        int Rid = BH_Find_BeanAppBasicSetDB_ToList_Result_id(input_beanBookmart_value_name, input_List);

        if (Rid >= 0) {

            BeanAppBasicSetDB beanBookmart = BH_Find_BeanAppBasicSetDB_ToList_ResultSingleOB(input_beanBookmart_value_name, input_List, 1);

            if (BookmartType == 1) {
                beanBookmart.setString(NewPath);
            } else if (BookmartType == 2) {
                beanBookmart.setInt(NewPathINT);
            } else if (BookmartType == 3) {
                beanBookmart.setBoolean(NewPathBooleanV);
            }


            UIFileOP_GeneralMethod.log_I("Constraints", "修改书签List队列--1");
            input_List.set(Rid, beanBookmart);

            UIFileOP_GeneralMethod.log_I("Constraints", "修改书签List队列--2");


            R = true;
        }

        return R;
    }

    /**
     * Index of the first entry named strCP, or -1, counted the same way as BH_FindBookmartList_id.
     */
    public static int BH_Find_BeanAppBasicSetDB_ToList_Result_id(String strCP, List<BeanAppBasicSetDB> input_List) {
        boolean isItem = false;
        int id = 0;

        if (!input_List.isEmpty()) {
            for (BeanAppBasicSetDB item : input_List) {
                if (item.getName().equals(strCP)) {
                    isItem = true;
                    break;
                } else {
                    id++;
                }
            }
        }

        if (isItem) {
            return id;
        } else {
            return (-1);
        }

    }

    /**
     * Rewrites the app fields of the newest row for this extension from NewPath, then updates the
     * list entry. If no row exists, nothing changes. The result is 0 in every case.
     */
    public static int BH_Re_Associated_ClassNameChooseApp_RealExecution(String FileExNameType,BeanChooseApp NewPath) {
        int R = 0;


            List<BeanChooseApp> beanBookmartList = LitePal.where("FileExNameType = ?", FileExNameType).order("id desc").find(BeanChooseApp.class);
            if (!beanBookmartList.isEmpty() && beanBookmartList.size() > 0) {
                //存在（更新）
                BeanChooseApp beanBookmart = new BeanChooseApp();
                beanBookmart =beanBookmartList.get(0);
                ContentValues values = new ContentValues();
                // The local variable names do not match the getters they hold. The column each
                // value goes to is set by the put calls below.
                String dataString_FileExNameType = NewPath.getApp_name();
                String dataString_bookmartType = NewPath.getApp_package_name();
                String dataString_BookmartType = NewPath.getApp_Class_name();
                String dataString_fileMimeType = NewPath.getFileMimeType();
                int dataString_AppIcon = NewPath.getApp_icon();
                values.put("app_name",dataString_FileExNameType);
                values.put("app_package_name",dataString_bookmartType);
                values.put("app_Class_name",dataString_BookmartType);
                values.put("FileMimeType",dataString_fileMimeType);
                values.put("app_icon",dataString_AppIcon);
                LitePal.update(BeanChooseApp.class,values,beanBookmart.getId());


                // The list update also copies App_Component_name, which is not among the columns
                // written above.
                DataBaseOperating.BH_UpChooseAppListOBName(FileExNameType, NewPath,CommonVariables.ChooseApplistData_Full_CV);
            }


        return R;
    }

    /**
     * Renames the newest bookmark row for this path, sets NewPath as its name, and mirrors the
     * change in the list. It always shows a toast and refreshes the bookmark adapter. It returns 3
     * after a rename and 2 when no row matched.
     */
    public static int BH_RenameBookmart_RealExecution(final Context new_Activity, final Activity current_Activity,String FileOrDirPath, String NewPath) {
        int Rid=0;

            List<BeanBookmart> beanBookmartList = LitePal.where("FileOrDirPath = ?", FileOrDirPath).order("id desc").find(BeanBookmart.class);
            if (!beanBookmartList.isEmpty() && beanBookmartList.size() > 0) {
                //存在（更新）
                BeanBookmart beanBookmart = new BeanBookmart();
                beanBookmart =beanBookmartList.get(0);
                ContentValues values = new ContentValues();
                // Only the name column changes; the stored path stays, so the bookmark still
                // points to the same file.
                values.put("name",NewPath);
                LitePal.update(BeanBookmart.class,values,beanBookmart.getId());

                Rid=1;

                DataBaseOperating.BH_UpBookmartListOBName(FileOrDirPath, NewPath,CommonVariables.BookmartlistData_Full_CV);
            }



        String dataTipPrompt_Rename_2 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Bookmark_rename_completed_text);
        String dialog_title_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
        String ContainText = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_This_bookmarks_does_not_exist_text);
        // Example: no matching row leaves istatus 2 and the "does not exist" text, while a rename
        // sets Rid 1, istatus 3 and the "rename completed" text.
        int istatus = 2;

        if(Rid >0){
            ContainText = dataTipPrompt_Rename_2;

            istatus = 3;

        }

        UIToastUtil.toastLongAct(new_Activity, current_Activity,ContainText);


        //重新显示
        ((UIFileManagerActivity) new_Activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This runs through runOnUiThread on new_Activity cast to
                    // UIFileManagerActivity, so new_Activity must be that activity or the cast
                    // throws. Exceptions inside the refresh, for example from a null adapter, are
                    // caught and printed.
                    CommonVariables.adapterBookmart_CV.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });


        return istatus;
    }

    /**
     * Copies all app fields of input_beanChooseApp into the first list entry for this extension,
     * leaving its extension unchanged. Returns false when the extension is not listed.
     */
    public static boolean BH_UpChooseAppListOBName(String FileExNameType, BeanChooseApp input_beanChooseApp, List<BeanChooseApp> input_List) {
        int Rid = BH_FindChooseAppList_id(FileExNameType,input_List);

        if(Rid >= 0){

            BeanChooseApp beanBookmart = BH_FindChooseAppToList(FileExNameType,input_List,1);
            beanBookmart.setApp_name(input_beanChooseApp.getApp_name());
            beanBookmart.setApp_Component_name(input_beanChooseApp.getApp_Component_name());
            beanBookmart.setApp_package_name(input_beanChooseApp.getApp_package_name());
            beanBookmart.setApp_Class_name(input_beanChooseApp.getApp_Class_name());
            beanBookmart.setFileMimeType(input_beanChooseApp.getFileMimeType());
            beanBookmart.setApp_icon(input_beanChooseApp.getApp_icon());


            UIFileOP_GeneralMethod.log_I("Constraints", "修改书签List队列--1");
            input_List.set(Rid,beanBookmart);

            UIFileOP_GeneralMethod.log_I("Constraints", "修改书签List队列--2");


            return true;
        }

        return false;
    }

    /**
     * Moves a bookmark to the top by deleting its newest row and saving a copy, which gets a new,
     * larger id. The copy keeps name, path, file flag and type, with bookmartid reset to 1. A
     * toast reports the result, and the adapter is refreshed on the UI thread, which needs
     * new_Activity to be a UIFileManagerActivity.
     */
    public static void BH_TopBookmart(Context new_Activity, Activity current_Activity, String FileOrDirPath) {

        UIFileOP_GeneralMethod.log_I("Constraints", "置顶书签数据--1");

        boolean Bookmarks_already_exist=true;

        UIFileOP_GeneralMethod.log_I("Constraints", "置顶书签数据--3");

        List<BeanBookmart> beanBookmartList = LitePal.where("FileOrDirPath = ?", FileOrDirPath).order("id desc").find(BeanBookmart.class);
        if (!beanBookmartList.isEmpty() && beanBookmartList.size() > 0) {
            //存在此记录
            BeanBookmart beanBookmart = new BeanBookmart();
            beanBookmart=beanBookmartList.get(0);
            LitePal.delete(BeanBookmart.class, beanBookmart.getId());
            //先删除
            DataBaseOperating.BH_DelBookmartList(beanBookmart.getFileOrDirPath());

            //然后重建，相当于置顶
            BeanBookmart bean_Bookmart = new BeanBookmart();
            bean_Bookmart.setName(beanBookmart.getName());
            bean_Bookmart.setFileOrDirPath(beanBookmart.getFileOrDirPath());
            bean_Bookmart.setFileOrDir(beanBookmart.getFileOrDir());
            bean_Bookmart.setBookmartid(1);
            bean_Bookmart.setBookmartType(beanBookmart.getBookmartType());
            bean_Bookmart.save();
            // The old list entry was removed before this call. Without that, the duplicate check
            // in BH_AddBookmartToList would find it and skip the add. The copy goes back into the
            // list only when the stored type is 1.
            DataBaseOperating.BH_AddBookmartToList(bean_Bookmart, beanBookmart.getBookmartType());

            Bookmarks_already_exist=false;
        }

        if(Bookmarks_already_exist ){

            UIToastUtil.toastLongAct(new_Activity, current_Activity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_This_bookmarks_does_not_exist_text));
        }else{

            UIToastUtil.toastLongAct(new_Activity, current_Activity,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Bookmark_top_complete_text));
        }

        //重新显示
        //(书签)
        ((UIFileManagerActivity) new_Activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    CommonVariables.adapterBookmart_CV.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Same delete-and-copy move to the top as BH_TopBookmart, for history, with no UI feedback.
     * The copy returns to the list only when its stored type is 2.
     */
    public static void BH_TopHistory(String FileOrDirPath) {

        UIFileOP_GeneralMethod.log_I("Constraints", "置顶历史数据--1");

        UIFileOP_GeneralMethod.log_I("Constraints", "置顶历史数据--3");

        List<BeanHistory> beanHistoryList = LitePal.where("FileOrDirPath = ?", FileOrDirPath).order("id desc").find(BeanHistory.class);
        if (!beanHistoryList.isEmpty() && beanHistoryList.size() > 0) {
            //存在此记录
            BeanHistory beanHistory = new BeanHistory();
            beanHistory=beanHistoryList.get(0);
            LitePal.delete(BeanHistory.class, beanHistory.getId());
            //先删除
            DataBaseOperating.BH_DelHistoryList(beanHistory.getFileOrDirPath());

            //然后重建，相当于置顶
            BeanHistory bean_History = new BeanHistory();
            bean_History.setName(beanHistory.getName());
            bean_History.setFileOrDirPath(beanHistory.getFileOrDirPath());
            bean_History.setFileOrDir(beanHistory.getFileOrDir());
            bean_History.setBookmartid(1);
            bean_History.setBookmartType(beanHistory.getBookmartType());
            bean_History.save();
            // As in BH_TopBookmart, the old list entry is gone, so the duplicate check passes and
            // the copy goes to index 0.
            DataBaseOperating.BH_AddHistoryToList(bean_History, beanHistory.getBookmartType());

        }



    }

    /**
     * Builds a setting bean that keeps only the value matching input_BookmartType and sets the
     * other two to "", 0 and false. It then inserts or updates the setting by name. Example: type
     * 3 with true stores "", 0, true, and on update only the boolean column is written.
     */
    public static void BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(String BeanAppBasicSetDB_KeyName,String BeanAppBasicSetDB_value_string,int BeanAppBasicSetDB_value_int,boolean BeanAppBasicSetDB_value_boolean,List<BeanAppBasicSetDB> temp_beanAppBasicSetDBList,int input_BookmartType) {
        UIFileOP_GeneralMethod.log_I("Constraints", "BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition--1，BeanAppBasicSetDB_value_int=" + BeanAppBasicSetDB_value_int);

        //只保留与类型对应的值，其余使用默认值
        String StringTextOB = "";
        int IntTextOB = 0;
        boolean BooleanTextOB = false;
        if (input_BookmartType == 1) {
            StringTextOB = BeanAppBasicSetDB_value_string;
        } else if (input_BookmartType == 2) {
            IntTextOB = BeanAppBasicSetDB_value_int;
        } else if (input_BookmartType == 3) {
            BooleanTextOB = BeanAppBasicSetDB_value_boolean;
        }

        BeanAppBasicSetDB beanAppBasicSetDB = new BeanAppBasicSetDB();
        beanAppBasicSetDB.setName(BeanAppBasicSetDB_KeyName);
        beanAppBasicSetDB.setInt(IntTextOB);
        beanAppBasicSetDB.setString(StringTextOB);
        beanAppBasicSetDB.setBoolean(BooleanTextOB);

        DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_ListOB_Name(beanAppBasicSetDB,BeanAppBasicSetDB_KeyName,temp_beanAppBasicSetDBList,input_BookmartType);
    }

    /**
     * Loads a setting at startup. If input_List has an entry for this name and the type is 3, its
     * boolean is copied into one of four CommonVariables flags chosen by Point 1 to 4. Other types
     * or Points change nothing. If the name is not listed, the default passed in is stored through
     * the Transition method.
     */
    public static void BeanAppBasicSetDB_ToList_ResultList_Init(String BeanAppBasicSetDB_KeyName,String BeanAppBasicSetDB_value_string,int BeanAppBasicSetDB_value_int,boolean BeanAppBasicSetDB_value_boolean,List<BeanAppBasicSetDB> temp_beanAppBasicSetDBList,int input_BookmartType,int Point) {
        List<BeanAppBasicSetDB> beanAppBasicSetDBList  = DataBaseOperating.BH_Find_BeanAppBasicSetDB_ToList_ResultList(BeanAppBasicSetDB_KeyName,temp_beanAppBasicSetDBList,1);

        if ( beanAppBasicSetDBList!=null && beanAppBasicSetDBList.size() > 0) {
            //不为空（直接赋值）
            if(input_BookmartType == 3){

                if(Point == 1){
                    // Only the first match is used, because
                    // BH_Find_BeanAppBasicSetDB_ToList_ResultList returns at most one entry.
                    CommonVariables.Show_Consent_HasBeenShown_And_HasBeenObtained_IsOK_CV = beanAppBasicSetDBList.get(0).getBoolean();
                 }else if(Point == 2){
                    CommonVariables.Tip_please_select_a_target_location_IsOK_Copy_CV = beanAppBasicSetDBList.get(0).getBoolean();
                }else if(Point == 3){
                    CommonVariables.Tip_please_select_a_target_location_IsOK_Move_CV = beanAppBasicSetDBList.get(0).getBoolean();
                 } else if(Point == 4){
                    CommonVariables.Tip_please_select_a_target_location_IsOK_Extract_CV = beanAppBasicSetDBList.get(0).getBoolean();
                }

            }


        }else {
            //为空（新增），只保留与类型对应的值
            String StringTextOB = "";
            int IntTextOB = 0;
            boolean BooleanTextOB = false;
            if (input_BookmartType == 1) {
                StringTextOB = BeanAppBasicSetDB_value_string;
            } else if (input_BookmartType == 2) {
                IntTextOB = BeanAppBasicSetDB_value_int;
            } else if (input_BookmartType == 3) {
                BooleanTextOB = BeanAppBasicSetDB_value_boolean;
            }

            // The check above looked only at the list. If the table has the name but the list does
            // not, the Transition takes its update path and writes the default over the stored
            // value in that column.
            DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(BeanAppBasicSetDB_KeyName,StringTextOB,IntTextOB,BooleanTextOB,temp_beanAppBasicSetDBList,input_BookmartType);
        }

    }

    /**
     * Clears all history by calling BH_DelHistory silently for each list head. It then refreshes
     * the adapter, switches the dialog between list and empty views, and resizes the main bookmark
     * list.
     */
    public static void HistorylistData_AllDel(final Context new_Activity, final Activity current_Activity, int input_BookmartType) {
        if (CommonVariables.HistorylistData_Full_CV != null
                && !CommonVariables.HistorylistData_Full_CV.isEmpty()) {
            // The loop is capped at the starting size, so it ends even if a pass does not shrink
            // the list. Example: 5 entries allow at most 5 passes. An entry with a null path is
            // never removed, so get(0) returns it again on each pass until the cap.
            int file_AllFile_int = CommonVariables.HistorylistData_Full_CV.size();
            int file_AllFile_int_i = 1;
            while (true) {
                try {
                    if (CommonVariables.HistorylistData_Full_CV.isEmpty()
                            || file_AllFile_int_i > file_AllFile_int) {
                        break;
                    }
                    BeanHistory beanHistory = CommonVariables.HistorylistData_Full_CV.get(0);
                    String deleteFile = beanHistory.getFileOrDirPath();
                    if(deleteFile != null){

                        DataBaseOperating.BH_DelHistory(new_Activity,current_Activity,deleteFile,2);

                    }
                } catch (Exception e) {
                    // Any exception stops the loop, and the remaining entries stay in the table
                    // and the list.
                    e.printStackTrace();
                    break;
                }
                file_AllFile_int_i++;// 值增

            }// 逐条删除所有历史

            if (CommonVariables.adapterHistory_CV != null) {
                CommonVariables.adapterHistory_CV.notifyDataSetChanged();
            }

            // The list stays visible only when entries remain and all six views are set. The else
            // branch is also taken when any view is null, and it then uses listViewHistory_CV and
            // the other views without checks, so they must be set whenever this runs.
            if (CommonVariables.HistorylistData_Full_CV != null
                    && !CommonVariables.HistorylistData_Full_CV.isEmpty() &&
                    CommonVariables.listViewHistory_CV != null &&
                    CommonVariables.fileop_dialog_OpenBookmarkOrHistory_delAllSave_ll_CV != null &&
                    CommonVariables.fileop_dialog_openbookmarkOrHistory_delAllSave_tv_CV != null &&
                    CommonVariables.fileop_dialog_OpenBookmarkOrHistory_EmptyView_ll_CV != null &&
                    CommonVariables.fileop_dialog_OpenBookmarkOrHistory_EmptyView_tv_CV != null) {

                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--26-A，CommonVariables.HistorylistData_Full_CV.isEmpty()="+CommonVariables.HistorylistData_Full_CV.isEmpty());


                //显示列表，隐藏提示没有历史的条目
                CommonVariables.listViewHistory_CV.setVisibility(View.VISIBLE);
                CommonVariables.fileop_dialog_openbookmarkOrHistory_delAllSave_tv_CV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_button_remove_all_history_text));

                CommonVariables.fileop_dialog_OpenBookmarkOrHistory_delAllSave_ll_CV.setVisibility(View.VISIBLE);

                CommonVariables.fileop_dialog_OpenBookmarkOrHistory_EmptyView_ll_CV.setVisibility(View.GONE);

            } else {

                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--26-B，CommonVariables.HistorylistData_Full_CV.isEmpty()="+CommonVariables.HistorylistData_Full_CV.isEmpty());

                //列表不显示，显示提示没有历史的条目
                CommonVariables.listViewHistory_CV.setVisibility(View.GONE);

                CommonVariables.fileop_dialog_OpenBookmarkOrHistory_delAllSave_ll_CV.setVisibility(View.GONE);

                CommonVariables.fileop_dialog_OpenBookmarkOrHistory_EmptyView_tv_CV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_no_history_text));

                CommonVariables.fileop_dialog_OpenBookmarkOrHistory_EmptyView_ll_CV.setVisibility(View.VISIBLE);

            }

            if(CommonVariables.listMainBookmart_CV != null){
                // Set to 2 before set_mListViewBookmart_ShowHeight is called. Clearing bookmarks
                // sets 1 at the same point.
                CommonVariables.beanBookmart_getBookmartType = 2;
                UIFileManagerActivity.set_mListViewBookmart_ShowHeight(CommonVariables.listMainBookmart_CV,CommonVariables.adapterBookmart_CV,null,1);
            }
        }
    }

    /**
     * Same steps as HistorylistData_AllDel, for bookmarks. Each BH_DelBookmart call sends its
     * redraw message even with tip 2, so the handler gets one message per deleted entry.
     */
    public static void Bookmart_listData_AllDel(final Context new_Activity, final Activity current_Activity,int input_BookmartType) {
        if (CommonVariables.BookmartlistData_Full_CV != null
                && !CommonVariables.BookmartlistData_Full_CV.isEmpty()) {
            int file_AllFile_int = CommonVariables.BookmartlistData_Full_CV.size();
            int file_AllFile_int_i = 1;
            while (true) {
                try {
                    if (CommonVariables.BookmartlistData_Full_CV.isEmpty()
                            || file_AllFile_int_i > file_AllFile_int) {
                        break;
                    }
                    BeanBookmart beanBookmart = CommonVariables.BookmartlistData_Full_CV.get(0);
                    String deleteFile = beanBookmart.getFileOrDirPath();
                    if(deleteFile != null){

                        // Passing 2 keeps each deletion silent, and the view updates below run
                        // once after the loop.
                        DataBaseOperating.BH_DelBookmart(new_Activity,current_Activity,deleteFile,2);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
                file_AllFile_int_i++;// 值增

            }// 逐条删除所有书签

            if (CommonVariables.adapterBookmart_CV != null) {
                CommonVariables.adapterBookmart_CV.notifyDataSetChanged();
            }

            if (CommonVariables.BookmartlistData_Full_CV != null
                    && !CommonVariables.BookmartlistData_Full_CV.isEmpty() &&
                    CommonVariables.listViewBookmart_CV != null &&
                    CommonVariables.fileop_dialog_OpenBookmarkOrHistory_delAllSave_ll_CV != null &&
                    CommonVariables.fileop_dialog_openbookmarkOrHistory_delAllSave_tv_CV != null &&
                    CommonVariables.fileop_dialog_OpenBookmarkOrHistory_EmptyView_ll_CV != null &&
                    CommonVariables.fileop_dialog_OpenBookmarkOrHistory_EmptyView_tv_CV != null) {

                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--26-A，CommonVariables.BookmartlistData_Full_CV.isEmpty()="+CommonVariables.BookmartlistData_Full_CV.isEmpty());


                //显示列表，隐藏提示没有书签的条目
                CommonVariables.listViewBookmart_CV.setVisibility(View.VISIBLE);
                CommonVariables.fileop_dialog_openbookmarkOrHistory_delAllSave_tv_CV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_button_remove_all_bookmark_text));

                CommonVariables.fileop_dialog_OpenBookmarkOrHistory_delAllSave_ll_CV.setVisibility(View.VISIBLE);

                CommonVariables.fileop_dialog_OpenBookmarkOrHistory_EmptyView_ll_CV.setVisibility(View.GONE);

            } else {

                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--26-B，CommonVariables.BookmartlistData_Full_CV.isEmpty()="+CommonVariables.BookmartlistData_Full_CV.isEmpty());

                //列表不显示，显示提示没有书签的条目
                CommonVariables.listViewBookmart_CV.setVisibility(View.GONE);

                CommonVariables.fileop_dialog_OpenBookmarkOrHistory_delAllSave_ll_CV.setVisibility(View.GONE);

                CommonVariables.fileop_dialog_OpenBookmarkOrHistory_EmptyView_tv_CV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_no_bookmark_text));

                CommonVariables.fileop_dialog_OpenBookmarkOrHistory_EmptyView_ll_CV.setVisibility(View.VISIBLE);

            }

            if(CommonVariables.listMainBookmart_CV != null){
                CommonVariables.beanBookmart_getBookmartType = 1;
                UIFileManagerActivity.set_mListViewBookmart_ShowHeight(CommonVariables.listMainBookmart_CV,CommonVariables.adapterBookmart_CV,null,1);
            }
        }
    }

    /**
     * Opens the bookmark rename dialog and passes it handlerDialogBackListUpCV. The dialog's
     * handling of the result is outside this class.
     */
    public static void BH_RenameBookmart(Context new_Activity, Activity current_Activity, String FileOrDirPath, String FileOrDirPathName, String input_DialogFlag) {
        UIFileOP_GeneralMethod.log_I("Constraints", "onClick: btn_pop_filecopy--2");

        NormalDialog normalDialog = new NormalDialog();

        // The directory check uses FileOrDirPathName, not FileOrDirPath.
        boolean isDir = FileUtils.isDir(FileOrDirPathName);


        normalDialog.showLayoutDialog_FileOP_BookmartReName(new_Activity, current_Activity,CommonVariables.handlerDialogBackListUpCV,
                FileOrDirPath,FileOrDirPathName,
                isDir,input_DialogFlag);

    }

    /**
     * Sets NewPath as the text of the newest remark row for this path and updates the first list
     * entry to match. There is no UI feedback, and it returns 0 whether or not a row was found.
     */
    public static int BH_RenameFileRemark_RealExecution(String FileOrDirPath, String NewPath) {
        int R = 0;

        List<BeanFileRemark> beanFileRemarkList = LitePal.where("FileOrDirPath = ?", FileOrDirPath).order("id desc").find(BeanFileRemark.class);
        if (!beanFileRemarkList.isEmpty() && beanFileRemarkList.size() > 0) {
            //存在（更新）
            BeanFileRemark beanfilemark = new BeanFileRemark();
            beanfilemark =beanFileRemarkList.get(0);
            ContentValues values = new ContentValues();
            values.put("name",NewPath);
            LitePal.update(BeanFileRemark.class,values,beanfilemark.getId());

            DataBaseOperating.BH_UpFileRemarkListOBName(FileOrDirPath, NewPath,CommonVariables.FileRemarklistData_Full_CV);
        }

        return R;
    }


}
