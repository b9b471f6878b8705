/*
 * Click listener that calls TimeLoadGif_Star(5), starts OpenMp3Task on a new thread to open
 * filePath as mp3, and then dismisses the dialog at once. The task makes the matching
 * TimeLoadGif_End(5) call after the open returns.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

public class OpenMp3ClickListener implements View.OnClickListener {
    public final Context context;
    public final Activity activity;
    public final String filePath;
    public final AlertDialog dialog;

    public OpenMp3ClickListener(NormalDialog normalDialog, Context context, Activity activity, String filePath, AlertDialog dialog) {
        this.context = context;
        this.activity = activity;
        this.filePath = filePath;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UIFileOP_GeneralMethod.TimeLoadGif_Star(5);
        // 创建并启动子线程来执行任务
        Thread thread = new Thread(new OpenMp3Task(this));
        thread.start();
        // Dismissal does not wait for the thread, which needs only the fields captured here.
        dialog.dismiss();
    }
}
