/*
 * Displays a text file's contents in a plain scrolling activity. Show stores the path in the
 * static pathG, wraps the file in a content Uri through FileProvider7, grants URI permissions on
 * the intent and starts the activity with the Uri under the txtFilePath extra. onCreate builds a
 * ScrollView holding one TextView and takes the title from pathG, or from the Uri's last path
 * segment. It reads the content through the ContentResolver, or from pathG as a file path when no
 * Uri was passed. Because pathG is static, Show must run before the activity is created, and a
 * later Show overwrites the path.
 */
package com.caltetra.uifilemanagerlibrary.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zhy.base.fileprovider.FileProvider7;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 显示文本文件类
 */

public class ShowTxtFile  extends Activity {
    /**
     * Show writes the path here and onCreate uses it for the title; the content is read from the
     * Uri put in the intent when present, otherwise from this path.
     */
    public static String pathG = "";
    /**
     * Created in onCreate before either load method runs, since both write into it.
     */
    public TextView view=null;

    /**
     * Returns an empty string when opening the file throws; try-with-resources closes the stream.
     */
    private String FileToString(String filePath){
        String file = "";
        try (FileInputStream fis = new FileInputStream(filePath)) {
            file = InputStreamToString(fis);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
    /**
     * Copies the stream one byte at a time until read() returns -1. On any exception the bytes
     * read so far are dropped and an empty array is returned. The stream is not closed here;
     * callers close it.
     */
    public static final byte[] InputStreamToByte(InputStream is) {
        try {
            ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
            int ch;
            while ((ch = is.read()) != -1) {
                bytestream.write(ch);
            }
            byte imgdata[] = bytestream.toByteArray();
            bytestream.close();
            return imgdata;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[] {};
    }
    /**
     * Decodes with the platform default charset, so a file in another encoding may show wrong
     * characters.
     */
    public static String InputStreamToString(InputStream is) {
        byte[] data = InputStreamToByte(is);

        return new String(data);
    }
    /**
     * title and isTxtFile are not put into the intent; onCreate takes the title from pathG.
     */
    public static void Show(final Context context,final String path,final String title, boolean isTxtFile){
        pathG = path;
        final File file = new File(path);
        Intent intent = new Intent(context,ShowTxtFile.class);
        Uri uri = FileProvider7.getUriForFile(context, file);
        FileProvider7.grantPermissions(context, intent, uri, false);
        // The Uri is stored as a Parcelable extra, which onCreate reads back with
        // getParcelableExtra.
        intent.putExtra("txtFilePath",Uri.parse(uri.toString()));
        context.startActivity(intent);
    }

    private void loadFileData(String filePath){
        // A null or empty path leaves the TextView blank.
        if(filePath == null || filePath.equals("")){
            return ;
        }
        String strFromFile = FileToString(filePath);
        //显示文件内容
        view.setText(strFromFile);
    }

    private void loadUriData(Uri uri){
        // Reading relies on the permission granted in Show. A failure, including a null stream, is
        // printed or swallowed by InputStreamToByte and leaves the view empty.
        try (InputStream is = getContentResolver().openInputStream(uri)) {
            view.setText(InputStreamToString(is));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView sv=new ScrollView(this);//滚动条
        sv.setPadding(15, 0, 15, 0);//内边距
        setContentView(sv);
        view=new TextView(this);
        sv.addView(view);
        Uri uri = getIntent().getParcelableExtra("txtFilePath");
        // pathG takes priority for the title; the Uri's last path segment is used only when pathG
        // is null or empty.
        String tmpTx=pathG;
        if (uri != null) {
            if (tmpTx == null || tmpTx.equals("")) {
                tmpTx = uri.getLastPathSegment();
            }
            setTitle(tmpTx);
            loadUriData(uri);//show file data
        } else {
            setTitle(tmpTx);
            loadFileData(pathG);//show file data
        }
    }

}
