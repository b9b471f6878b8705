/*
 * LitePal-stored record for one named app setting, with separate boolean, String and int value
 * slots beside the LitePal id. The accessors are named getInt, getString and getBoolean, while the
 * fields they reach are intv, stringv and booleanv.
 */
package com.caltetra.uifilemanagerlibrary.bean;

import org.litepal.crud.LitePalSupport;

public class BeanAppBasicSetDB extends LitePalSupport {
    private int id;
    private String name;
    private  boolean booleanv;  //bool值
    private String stringv;
    /**
     * Unset slots keep the Java defaults: false, null and 0.
     */
    private  int intv;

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

    public int getInt() {
        return intv;
    }
    public void setInt(int intvg) {
        this.intv = intvg;
    }

    public String getString() {
        return stringv;
    }
    public void setString(String stringvg) {
        this.stringv = stringvg;
    }

    public boolean getBoolean() {
        return booleanv;
    }
    public void setBoolean(boolean booleanvg) {
        this.booleanv = booleanvg;
    }
}
