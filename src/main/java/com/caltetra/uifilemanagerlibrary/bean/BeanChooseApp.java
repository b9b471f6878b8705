/*
 * LitePal-stored record of an app chosen for a kind of file. It ties a caller code, a MIME type
 * and a file extension to the chosen app's name, package, class and component names. The icon can
 * be kept either as an int resource id or as a Drawable. Every accessor stores or returns its
 * field unchanged, with no validation or defaults beyond Java's.
 */
package com.caltetra.uifilemanagerlibrary.bean;

import android.graphics.drawable.Drawable;

import org.litepal.crud.LitePalSupport;

public class BeanChooseApp extends LitePalSupport {
    private int id;
    private String name;
    /**
     * A separate field from the LitePal id; the two are set independently.
     */
    private  int chooseappid;  //选择默认APP id
    private  int CallerType;  //调用码
    private String FileMimeType;   //文件类型
    private String FileExNameType;   //文件扩展名
    /**
     * Holds a resource id and defaults to 0 when never set.
     */
    private int app_icon;   //资源icon
    /**
     * Drawable form of the icon, used beside or in place of the resource id above.
     */
    private Drawable app_icon_drawa;   //resolveInfo icon
    private String app_name;  //应用名称
    /**
     * The package, class and component names are three independent strings; none is derived from
     * the others here.
     */
    private String app_package_name;  //应用组件包名
    private String app_Class_name;  //应用组件名类名
    private String app_Component_name;  //应用组件


    //选择默认APP
    public int getchooseappid() {
        return chooseappid;
    }
    //选择默认APP
    public void setchooseappid(int chooseappidg) {
        this.chooseappid = chooseappidg;
    }

    //调用码
    public int getCallerType() {
        return CallerType;
    }
    //调用码
    public void setCallerType(int CallerTypeg) {
        this.CallerType = CallerTypeg;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileMimeType() {
        return FileMimeType;
    }
    public void setFileMimeType(String FileMimeTypeg) {
        this.FileMimeType = FileMimeTypeg;
    }

    public String getFileExNameType() {
        return FileExNameType;
    }
    public void setFileExNameType(String FileExNameTypeg) {
        this.FileExNameType = FileExNameTypeg;
    }

    public int getApp_icon() {
        return app_icon;
    }
    public void setApp_icon(int app_icong) {
        this.app_icon = app_icong;
    }

    public Drawable getApp_icon_drawa() {
        return app_icon_drawa;
    }
    public void setApp_icon_drawa(Drawable app_icon_drawag) {
        this.app_icon_drawa = app_icon_drawag;
    }

    public String getApp_name() {
        return app_name;
    }
    public void setApp_name(String app_nameg) {
        this.app_name = app_nameg;
    }

    public String getApp_package_name() {
        return app_package_name;
    }
    public void setApp_package_name(String app_package_nameg) {
        this.app_package_name = app_package_nameg;
    }

    public String getApp_Class_name() {
        return app_Class_name;
    }
    public void setApp_Class_name(String app_Class_nameg) {
        this.app_Class_name = app_Class_nameg;
    }

    public String getApp_Component_name() {
        return app_Component_name;
    }
    public void setApp_Component_name(String app_Component_nameg) {
        this.app_Component_name = app_Component_nameg;
    }
}
