package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.images.ImageSource;
import com.caltetra.uifilemanagerlibrary.utils.MediaFileTwo;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.DialogHandlerSendOB;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import com.fenvobex.storagefileassistant.utils.dataop.UIDbOP;

import dev.utils.app.ResourceUtils;
import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Builds the file manager's dialogs. The fields keep the state of the most recent image preview
 * and rename dialog opened through this instance.
 */
public class NormalDialog {
    private LinearLayout NoteLL_G;
    private TextView NoteTV_G;
    private Context contextG;
    private int positionG = 0;
    private TextView dialogNumG;
    private ArrayList<GetFolderResult> fG;
    private int pagePn = 0;
    private int pageTotla = 0;

    //预览图片
    public void showLFileVideoDialog(final Context context, final Activity activity, String filePath, int fileType, ArrayList<GetFolderResult> fileList) {
        contextG = context;
        this.fG = fileList;
        final AlertDialog D = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_showfileimg, null);
        TextView dialog_text = view.findViewById(R.id.dialog_text);
        final TextView dialog_num = view.findViewById(R.id.dialog_num);
        dialogNumG = dialog_num;
        int i = 0;
        ArrayList<String> fxradioarry = new ArrayList<String>();
        for (GetFolderResult Folder : fileList) {
            if (Folder.getIsFile()) {
                // Zero-byte files are skipped, so they get no page and do not count toward
                // pageTotla.
                if (Folder.getsize() > 0) {
                    final String fileTwoPath = Folder.getfilePathStr();  //原始文件所在的路劲
                    if (MediaFileTwo.isImageFileType(fileTwoPath, 6)) {
                        if (filePath.equals(fileTwoPath)) {
                            // positionG is an index into the filtered list, not into fileList. For
                            // fileList [folder, a.jpg, empty.jpg of size 0, b.jpg] and filePath
                            // b.jpg, positionG is 1. If filePath matches no filtered entry,
                            // positionG keeps its previous value, which is 0 on a fresh instance.
                            positionG = i;
                        }
                        fxradioarry.add(fileTwoPath);
                        i++;
                    }
                }
            }
        }
        final LinkedList<UioImageViewUtils> recycledViews = new LinkedList<UioImageViewUtils>();
        final DisplayImageOptions options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true).cacheInMemory(true)
                .build();
        DisplayImageOptions optionsLoad = new DisplayImageOptions.Builder()
                .build();

        // pageTotla is the number of filtered images, and the counter text uses it as its
        // denominator.
        pageTotla = fxradioarry.size();
        final Global Gp = new Global(fxradioarry);
        ViewPager vp = (ViewPager) view.findViewById(R.id.pager);
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count comes from Global, not from fxradioarry.
                return Global.getTestImagesCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(final ViewGroup container, int position) {
                UioImageViewUtils imageView = null;
                // Views removed in destroyItem are reused here after reset(), so paging through
                // many images keeps only a few views alive.
                if (recycledViews.size() > 0) {
                    imageView = recycledViews.remove();
                    imageView.reset();
                } else {
                    imageView = new UioImageViewUtils(context, handlerDialog);
                }
                ImageSource image = Global.getTestImage(position);
                String path;
                // String.valueOf turns a null url into the text "null" instead of throwing.
                path = String.valueOf(image.getThumb(100, 100).url);
                Global.getImageLoader(context.getApplicationContext()).displayImage(
                        path, imageView, options);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                UioImageViewUtils view = (UioImageViewUtils) object;
                container.removeView(view);
                recycledViews.add(view);
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                UioImageViewUtils imageView = (UioImageViewUtils) object;
                // setPrimaryItem runs on every layout pass, not only on swipes, so the counter is
                // rewritten only when the primary position really changes.
                if (pagePn != position) {
                    pagePn = position;
                    dialog_num.setText((pagePn + 1) + "/" + pageTotla);
                    // Coral marks the first and last page, and colorPrimary marks any page
                    // between. With pageTotla 5, positions 0 and 4 show "1/5" and "5/5" in coral.
                    // With a single image, both conditions hold at once.
                    boolean b = (pagePn + 1) == pageTotla || (pagePn + 1) == 1;
                    if (b) {
                        dialog_num.setTextColor(ResourceUtils.getResources().getColor(dev.utils.R.color.coral));
                    } else {
                        dialog_num.setTextColor(ResourceUtils.getResources().getColor(R.color.colorPrimary));
                    }
                    Global.getTestImage(position);
                }
            }
        };
        vp.setAdapter(pagerAdapter);
        // The opening page is selected before the dialog is shown, so the pager starts on the
        // image that was tapped.
        vp.setCurrentItem(positionG);
        D.setTitle("");
        D.setIcon(R.mipmap.ic_launcher_sfa_round);
        D.setView(view);
        dialog_text.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_preview_text));
        // pagePn starts at the opening page so that the first setPrimaryItem call for that page
        // does not count as a change; the counter text for it is set on the next line instead.
        pagePn = positionG;
        dialog_num.setText((pagePn + 1) + "/" + pageTotla);
        D.show();
    }

    //窗口提示
    public void showLayoutDialog_FileOP_Available_inSufficient(Context context, final Activity activity, String NoteCharacters) {
        // This dialog has only a cancel button. NoteCharacters is shown as its body.
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_tip, null);
        TextView dialog_text = view.findViewById(R.id.dialog_text);
        TextView newdirtextShow = view.findViewById(R.id.tv_selectionstate_scanmode_help_text_a);
        newdirtextShow.setText(NoteCharacters);
        TextView cancel = view.findViewById(R.id.dialog_btn_fileop_cancel);

        alertDialog.setView(view);
        dialog_text.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text));

        //放弃
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();

    }

    //书签重命名
    public void showLayoutDialog_FileOP_BookmartReName(Context context, final Activity activity, final Handler handler, final String newPath, final String sourcePath, boolean isDir, String srcName) {
        // This is shared global state, set before the dialog is built, so it reflects the most
        // recent rename dialog opened.
        CommonVariables.FileOP_New_isDir = isDir;
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View dialog_custom = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_edit_bookmartrename, null);
        TextView dialog_text = dialog_custom.findViewById(R.id.dialog_text);
        TextView fx_text = dialog_custom.findViewById(R.id.dialog_btn_fileop_newfile_note);
        NoteLL_G = dialog_custom.findViewById(R.id.dialog_btn_fileop_newfile_note_LL);
        NoteTV_G = fx_text;
        final EditText newdirEditText = dialog_custom.findViewById(R.id.dialog_btn_fileop_newdirOrFileName);
        //提示
        TextView newdirNote = dialog_custom.findViewById(R.id.dialog_btn_fileop_newdirOrFileNamenote);//提示
        //绑定监听器
        UIFileOP_GeneralMethod.setFileRemarkListeners(newdirEditText, 250, context, activity, handlerDialog, 4);
        UIFileOP_GeneralMethod.showSoftInputFromWindow(activity, alertDialog.getWindow(), newdirEditText, 2, null);
        if (isDir) {
            newdirNote.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_please_enter_the_bookmark_name_text));
        }
        // The old name is filled in and the cursor is placed after its last character.
        newdirEditText.setText(srcName);//填入原名字
        newdirEditText.setSelection(newdirEditText.getText().length());//跳到最后
        TextView Fileop_new = dialog_custom.findViewById(R.id.dialog_btn_fileop_new);
        TextView Fileop_cancel = dialog_custom.findViewById(R.id.dialog_btn_fileop_cancel);

        alertDialog.setView(dialog_custom);
        dialog_text.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_bookmark_rename_text));

        //确认重命名
        Fileop_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.UICloseKeybord(v);
                // Confirming does nothing beyond a failure toast unless the shared flag
                // EditTextNewName_Is_Verified_CV is true.
                if (CommonVariables.EditTextNewName_Is_Verified_CV) {
                    String newdirName = newdirEditText.getText().toString().trim();
                    // The name is trimmed first, so input made only of spaces is rejected as
                    // empty.
                    boolean b = !newdirName.isEmpty() && !newdirName.equals("");
                    if (b) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(newPath);
                        // The new path is newPath, a slash, then the name. For newPath
                        // "/sdcard/Books" and name "Work" it becomes "/sdcard/Books/Work".
                        stringBuilder.append("/");
                        stringBuilder.append(newdirName);
                        String str = stringBuilder.toString();
                        Message msg = Message.obtain();
                        DialogHandlerSendOB sendOB = new DialogHandlerSendOB();
                        // The dialog is not dismissed here. It travels in sendOB together with
                        // handlerDialog, so whatever handles message 15122 receives both.
                        sendOB.setLayoutDialog(alertDialog);
                        sendOB.setHandler(handlerDialog);
                        sendOB.setSourceDirOrFilePath(sourcePath);
                        sendOB.setNewDirOrFilePath(str);
                        sendOB.setNewDirOrFileName(newdirName);
                        msg.obj = sendOB;//携带的数据
                        // The message goes to the caller's handler, while the empty-name message
                        // below goes to handlerDialog.
                        msg.what = 15122; //标识15122--书签重命名
                        handler.sendMessage(msg);

                    } else {
                        //提示填写有效文件名
                        handlerDialog.sendEmptyMessage(80812);
                    }
                } else {

                    UIToastUtil.toastLongAct(contextG, activity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_bookmark_renaming_failed_text));
                }

            }
        });
        //取消
        Fileop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.UICloseKeybord(v);
                alertDialog.dismiss();
            }

        });
        alertDialog.show();
    }

    //扫描模式选择
    public void showLayoutDialog_FileOP_ChooseFileScanMode(Context context, final Activity activity, final Handler handler) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View dialog_custom = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_choosefilescanmode, null);

        TextView dialog_text = dialog_custom.findViewById(R.id.dialog_text);
        RadioGroup Groud = dialog_custom.findViewById(R.id.tv_selectionstate_scanmode_Group);
        RadioButton radioBz = dialog_custom.findViewById(R.id.tv_selectionstate_scanmode_xz_bz);
        RadioButton radioSd = dialog_custom.findViewById(R.id.tv_selectionstate_scanmode_xz_sd);

        TextView tv_newset = dialog_custom.findViewById(R.id.tv_selectionstate_scanmode_newset_restapp);
        ImageView tv_help = dialog_custom.findViewById(R.id.tv_selectionstate_scanmode_help);
        // Once a mode has been picked in this session, the radios show that pending choice.
        // Otherwise they show the mode currently in effect.
        if (CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_NewSetup_ExitAppSave_isCurrentChange) {
            if (CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_NewSetup_ExitAppSave) {
                //深度
                radioBz.setChecked(false);
                radioSd.setChecked(true);
            } else {
                //标准
                radioBz.setChecked(true);
                radioSd.setChecked(false);
            }
        } else {
            if (CommonVariables.isScanChildFolderDate_TreeAndTemp_CV) {
                //深度
                radioBz.setChecked(false);
                radioSd.setChecked(true);
            } else {
                //标准
                radioBz.setChecked(true);
                radioSd.setChecked(false);
            }
        }

        TextView Fileop_cancel = dialog_custom.findViewById(R.id.dialog_btn_fileop_cancel);

        alertDialog.setView(dialog_custom);
        dialog_text.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_select_scan_mode_text));

        //标准
        radioBz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the pending ExitAppSave values change here.
                // isScanChildFolderDate_TreeAndTemp_CV is left as it is, so the running scan mode
                // stays the same until the app restarts through tv_newset.
                CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_NewSetup_ExitAppSave_isCurrentChange = true;
                CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_NewSetup_ExitAppSave = false;
                //向BeanAppBasicSet存入扫描模式设置
                DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(
                        CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_Name, "", 0,
                        CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_NewSetup_ExitAppSave,
                        CommonVariables.BeanAppBasicSetDBlistData_Full_CV,
                        3);

                LinearLayout mStateLL = dialog_custom.findViewById(R.id.tv_selectionstate_scanmode_help_feature_root_ll);//文件说明
                TextView mETA = dialog_custom.findViewById(R.id.tv_selectionstate_scanmode_help_feature_str);//说明
                mStateLL.setVisibility(View.VISIBLE);
                mETA.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_colon_text) + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_standard_scan_quickly_scan_the_number_and_size_of_files_under_it_text));
            }
        });


        //深度
        radioSd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_NewSetup_ExitAppSave_isCurrentChange = true;
                CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_NewSetup_ExitAppSave = true;
                //向BeanAppBasicSet存入扫描模式设置
                DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(
                        CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_Name, "", 0,
                        CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_NewSetup_ExitAppSave,
                        CommonVariables.BeanAppBasicSetDBlistData_Full_CV,
                        3);

                LinearLayout mStateLL = dialog_custom.findViewById(R.id.tv_selectionstate_scanmode_help_feature_root_ll);//文件说明
                TextView mETA = dialog_custom.findViewById(R.id.tv_selectionstate_scanmode_help_feature_str);//说明
                mStateLL.setVisibility(View.VISIBLE);
                mETA.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_colon_text) + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_depth_scan_scan_the_number_and_size_of_all_the_files_it_contains_step_by_step_text));

            }
        });


        //重启App使新设置生效
        tv_newset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The dialog is dismissed before the restart call.
                UIDbOP.RestApp_general(context, activity);

            }
        });

        //帮助
        tv_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NormalDialog dialog = new NormalDialog();
                // A separate NormalDialog shows the help on top of this dialog, and this dialog
                // stays open.
                dialog.showLayoutDialog_FileOP_selectionstate_scanmode_help(context, activity, "");
            }
        });

        //取消选择
        Fileop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
        alertDialog.show();
    }

    //当前文件类型选择
    public void showLayoutDialog_FileOP_ChooseFileType(Context context, final Activity activity, final String currFilePath, int inChooseFileType, String CArray) {

        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View dialog_custom = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_choosefiletype, null);
        TextView dialog_text = dialog_custom.findViewById(R.id.dialog_text);//标题
        TextView Fileop_txt = dialog_custom.findViewById(R.id.dialog_btn_fileop_choosefileType_txt);
        TextView Fileop_audio = dialog_custom.findViewById(R.id.dialog_btn_fileop_choosefileType_audio);
        TextView Fileop_video = dialog_custom.findViewById(R.id.dialog_btn_fileop_choosefileType_video);
        TextView Fileop_image = dialog_custom.findViewById(R.id.dialog_btn_fileop_choosefileType_image);
        TextView Fileop_other = dialog_custom.findViewById(R.id.dialog_btn_fileop_choosefileType_other);
        TextView Fileop_errinfo = dialog_custom.findViewById(R.id.dialog_btn_fileop_choosefileType_errinfo);//错误信息显示
        TextView Fileop_cancel = dialog_custom.findViewById(R.id.dialog_btn_fileop_cancel);
        alertDialog.setView(dialog_custom);
        dialog_text.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_select_file_type_text));

        //错误信息
        if (inChooseFileType == 3 || inChooseFileType == 4 || inChooseFileType == 6) {
            Fileop_errinfo.setText(CArray);
        } else {
            Fileop_errinfo.setVisibility(View.GONE);
        }

        //-----------txt文本文档--------

        Fileop_txt.setOnClickListener(new OpenTxtClickListener(NormalDialog.this, context, activity, currFilePath, alertDialog));
        //audio音频
        Fileop_audio.setOnClickListener(new OpenMp3ClickListener(NormalDialog.this, context, activity, currFilePath, alertDialog));
        //视频
        Fileop_video.setOnClickListener(new OpenMp4ClickListener(NormalDialog.this, context, activity, currFilePath, alertDialog));
        //图片
        Fileop_image.setOnClickListener(new OpenPngClickListener(NormalDialog.this, context, activity, currFilePath, alertDialog));
        //其他
        Fileop_other.setOnClickListener(new OpenUntypedFileClickListener(NormalDialog.this, context, activity, currFilePath, alertDialog));
        //放弃
        Fileop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();

            }
        });
        alertDialog.show();
    }
}
