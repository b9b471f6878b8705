/*
 * Parcelable carrying a username, nickname, age and two lists, one of StorageAreaTreeCacheRoot and
 * one of GetFolderResult. writeToParcel and the Parcel constructor must keep the same field order,
 * since a Parcel is read back by position; adding a field means inserting it at the same place in
 * both.
 */
package com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MyPerson implements Parcelable {

    private String username;
    private String nickname;
    private int age;
    private ArrayList<StorageAreaTreeCacheRoot> gfpResultOneLevelListPE = new ArrayList<StorageAreaTreeCacheRoot>();
    private ArrayList<GetFolderResult> gfpResultOneLevelGFRListPE = new ArrayList<GetFolderResult>();

    /**
     * Stores the given lists by reference, replacing the empty defaults, so callers that keep
     * changing their lists change this object's content.
     */
    public MyPerson(String username, String nickname, int age, ArrayList<StorageAreaTreeCacheRoot> gfpResultOneLevelListPE, ArrayList<GetFolderResult> gfpResultOneLevelGFRListPE) {
        this.username = username;
        this.nickname = nickname;
        this.age = age;
        this.gfpResultOneLevelListPE = gfpResultOneLevelListPE;
        this.gfpResultOneLevelGFRListPE = gfpResultOneLevelGFRListPE;
    }

    public int getAge() {
        return age;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }

    public ArrayList<GetFolderResult> getgfpResultOneLevelGFRListPE() {
        return gfpResultOneLevelGFRListPE;
    }

    public ArrayList<StorageAreaTreeCacheRoot> getgfpResultOneLevelListPE() {
        return gfpResultOneLevelListPE;
    }


    public void setAge(int age) {
        this.age = age;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setgfpResultOneLevelGFRListPE(ArrayList<GetFolderResult> ArrayList) {
        this.gfpResultOneLevelGFRListPE = ArrayList;
    }

    public void setgfpResultOneLevelListPE(ArrayList<StorageAreaTreeCacheRoot> ArrayList) {
        this.gfpResultOneLevelListPE = ArrayList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeString(nickname);
        dest.writeInt(age);
        // writeList writes each element as a generic value; GetFolderResult items go through Java
        // serialization because the class is Serializable, so their thumbnails do not cross the
        // parcel.
        dest.writeList(this.gfpResultOneLevelListPE);
        dest.writeList(this.gfpResultOneLevelGFRListPE);
    }

    public MyPerson() {
    }

    public MyPerson(Parcel in) {
        this.username = in.readString();
        this.nickname = in.readString();
        this.age = in.readInt();

        // readList fills a fresh list using the element class's loader so the stored types can be
        // resolved, while the second list is created by readArrayList itself.
        this.gfpResultOneLevelListPE = new ArrayList<StorageAreaTreeCacheRoot>();
        in.readList(this.gfpResultOneLevelListPE, StorageAreaTreeCacheRoot.class.getClassLoader());

        this.gfpResultOneLevelGFRListPE = in.readArrayList(GetFolderResult.class.getClassLoader());
    }

    public static final Parcelable.Creator<MyPerson> CREATOR = new Parcelable.Creator<MyPerson>() {

        @Override
        public MyPerson createFromParcel(Parcel source) {
            return new MyPerson( source);
        }

        @Override
        public MyPerson[] newArray(int size) {
            return new MyPerson[size];
        }
    };
}
