/*
 * Serializable record for one file-system entry that also serves as a tree node through its own
 * list of GetFolderResult children. It stores the path, name, size in bytes and as text, the
 * last-modified time as a long, a string and two ints, folder and file counts, sort keys, a few
 * view-state ints and an optional thumbnail. Every field is set from outside through setters or
 * public fields, and the class computes nothing itself. The thumbnail is transient, so after Java
 * serialization it comes back null while tvBitmapOK keeps its saved value.
 */
package com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.ArrayList;

public class GetFolderResult implements Serializable {
    private int ID;

    private String name = "";

    //文件全路径名
    private String filePathStr = "";
    /**
     * Public and also behind getbelongParentPath/setbelongParentPath, so writes through either
     * route reach the same field.
     */
    public String belongParentPath = "";

    public boolean mIsbackPathParent =false;
    public String mIsbackPathParentStr = "";

    public int firstVisiblePosition =0;
    public int firstVisiblePositionTop = 0;

    private long fileLastModifiedDateLong = 0L;

    private String fileLastModifiedDateStr = "";

    /**
     * Not assigned by setfileLastModifiedDateNumIntArr, which only unpacks the array; it holds a
     * value only when code writes this public field directly.
     */
    public int[] fileLastModifiedDateNumIntArr;
    /**
     * 年月日日期的int整数数值
     */
    public int fileLastModifiedDateNumInt;
    /**
     * 时分秒时间的int整数数值
     */
    public int fileLastModifiedDateTimeNumInt;


    private boolean iSAlreadyForGlobalDate = false;
    private int TotalSizeIntToMBForSort = 0;
    private int LastDateIntForSort = 0;
    private int FileTypeIntForSort = 0;
    private boolean tvBitmapOK = false;

    public ArrayList<GetFolderResult> getChildList() {
        return childList;
    }

    public void setChildList(ArrayList<GetFolderResult> childList) {
        this.childList = childList;
    }

    /**
     * Unlike the string fields, starts as null rather than empty, so code walking the tree must
     * check for null before iterating.
     */
    private ArrayList<GetFolderResult> childList;
    private String fileSizeStr ="";
    /**
     * Starts at -1 instead of 0, so an entry whose size was never set can be told apart from an
     * empty file.
     */
    private long size = -1;
    private String sizeStr ="";
    /**
     * isFile and isDirectory are independent fields with independent setters; a new instance
     * reports file true and directory false, and nothing keeps the two in step.
     */
    private boolean isFile = true;// 如果是文件夹就设置为false
    public boolean isDirectory =false;
    private double readDate =0d;
    /**
     * dNum, fNum and dfNum are stored as given; nothing here derives dfNum from the other two or
     * dfNumStr from dfNum.
     */
    private int dNum=0;

    private int fNum=0;

    private String dfNumStr ="";

    private int dfNum=0;
    /**
     * Dropped by Java serialization, so a deserialized copy has no thumbnail until settvBitmap is
     * called again.
     */
    private transient Bitmap tvBitmap;

    public GetFolderResult() {

    }


    public void setIsFile(boolean isFile1) {
        this.isFile = isFile1;
    }

    public void setIsDirectory(boolean isDirectory1) {
        this.isDirectory = isDirectory1;
    }

    // 获得不带路径的名字
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // 获得路径
    public String getAbsolutePath() {
        // Reads the same field as getfilePathStr; setAbsolutePath and setfilePathStr are likewise
        // interchangeable.
        return filePathStr;
    }


    public void setAbsolutePath(String filePathStr) {
        this.filePathStr = filePathStr;
    }

    // 获得大小
    public long getsize() {
        return size;
    }

    public void setsize(long size) {
        this.size = size;
    }

    public int getdfNum() {
        return this.dfNum;
    }

    public String getdfNumStr() {
        return this.dfNumStr;
    }

    public int getdNum() {
        return this.dNum;
    }

    public int getfNum() {
        return this.fNum;
    }

    public String getbelongParentPath() {
        return belongParentPath;
    }

    public void setbelongParentPath(String belongParentPath) {
        this.belongParentPath = belongParentPath;
    }


    public int getfileLastModifiedDateNumInt() {
        return this.fileLastModifiedDateNumInt;
    }

    public int setfileLastModifiedDateNumInt() {
        return this.fileLastModifiedDateNumInt;
    }

    //返回年月日转换为数字存储结果的数组
    public int[] getfileLastModifiedDateNumIntArr() {
        return fileLastModifiedDateNumIntArr;
    }

    /**
     * Unpacks a two-element array, sending element 0 to the date int and element 1 to the time
     * int. A null array throws NullPointerException, one shorter than two throws
     * ArrayIndexOutOfBoundsException, and extra elements are ignored.
     */
    public void setfileLastModifiedDateNumIntArr(int[] fileLastModifiedDateNumIntArr) {
        this.fileLastModifiedDateNumInt = fileLastModifiedDateNumIntArr[0];
        this.fileLastModifiedDateTimeNumInt = fileLastModifiedDateNumIntArr[1];
    }

    public int getfileLastModifiedDateTimeNumInt() {
        return this.fileLastModifiedDateTimeNumInt;
    }

    public void setfileLastModifiedDateTimeNumInt(int fileLastModifiedDateTimeNumInt) {
        this.fileLastModifiedDateTimeNumInt = fileLastModifiedDateTimeNumInt;
    }


    @Override
    public String toString() {
        // Includes ID, path, size, sizeStr, dNum, fNum, both type flags and readDate, but not
        // name, dates, child list or thumbnail, so its length does not grow with the tree.
        return "GetFolderResult{" +
                "ID=" + ID +
                ", filePathStr='" + filePathStr + '\'' +
                ", size=" + size +
                ", sizeStr='" + sizeStr + '\'' +
                ", dNum=" + dNum +
                ", fNum=" + fNum +
                ", isFile=" + isFile +
                ", isDirectory=" + isDirectory +
                ", readDate=" + readDate +
                '}';
    }

    public String getsizeStr() {
        return sizeStr;
    }

    /**
     * fileSizeStr and sizeStr are separate fields with separate setters; neither is derived from
     * size.
     */
    public String getFileSizeStr() {
        return fileSizeStr;
    }

    public void setFileSizeStr(String fileSizeStr) {
        this.fileSizeStr = fileSizeStr;
    }

    public void setsizeStr(String sizeStr) {

        this.sizeStr = sizeStr;
    }

    //获取最新修改日历时间
    public long getFileLastModifiedDateLong() {
        return this.fileLastModifiedDateLong;
    }

    public void setFileLastModifiedDateLong(long fileLastModifiedDateLong) {
        this.fileLastModifiedDateLong = fileLastModifiedDateLong;
    }

    public String getFileLastModifiedDateStr() {
        return this.fileLastModifiedDateStr;
    }

    public void setFileLastModifiedDateStr(String fileLastModifiedDateStr) {
        this.fileLastModifiedDateStr = fileLastModifiedDateStr;
    }



    public double getReadDate() {

        return readDate;
    }

    public void setReadDate(double  readDate) {

        this.readDate = readDate;
    }



    public void setdNum(int dNum) {
        this.dNum = dNum;
    }

    public void setfNum(int fNum) {
        this.fNum = fNum;
    }

    public void setdfNum(int dfNum) {
        this.dfNum = dfNum;
    }

    public void setdfNumStr(String dfNumStr) {
        this.dfNumStr = dfNumStr;
    }


    /**
     * Stored as given; this class does no conversion from size.
     */
    public void setTotalSizeIntToMBForSort(int TotalSizeIntToMBForSort) {

        this.TotalSizeIntToMBForSort = TotalSizeIntToMBForSort;
    }

    public boolean getIsAlreadyForGlobalDate() {

        return iSAlreadyForGlobalDate;
    }

    public void setIsAlreadyForGlobalDate(boolean iSAlreadyForGlobalDate) {
        this.iSAlreadyForGlobalDate = iSAlreadyForGlobalDate;
    }


    public int getTotalSizeIntToMBForSort() {

        return this.TotalSizeIntToMBForSort;
    }



    public boolean getmIsbackPathParent() {
        return this.mIsbackPathParent;
    }

    public void setmIsbackPathParent(boolean mIsbackPathParent) {
        this.mIsbackPathParent = mIsbackPathParent;
    }

    public String getmIsbackPathParentStr() {
        return this.mIsbackPathParentStr;
    }

    public void setmIsbackPathParentStr(String mIsbackPathParentStr) {
        this.mIsbackPathParentStr = mIsbackPathParentStr;
    }

    public String getfilePathStr() {
        return this.filePathStr;
    }

    public void setfilePathStr(String filePathStr) {
        this.filePathStr = filePathStr;
    }

    public boolean getIsFile() {
        return this.isFile;
    }

    public boolean getIsDirectory() {
        return this.isDirectory;
    }

    public void settvBitmap(Bitmap tvBitmap) {
        this.tvBitmap = tvBitmap;
    }

    public Bitmap gettvBitmap() {
        return this.tvBitmap;
    }

    public void settvBitmapOK(boolean tvBitmapOK) {
        this.tvBitmapOK = tvBitmapOK;
    }

    public boolean gettvBitmapOK() {
        return this.tvBitmapOK;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getfirstVisiblePosition() {
        return firstVisiblePosition;
    }

    public void setfirstVisiblePosition(int firstVisiblePosition) {
        this.firstVisiblePosition = firstVisiblePosition;
    }

    public int getfirstVisiblePositionTop() {
        return firstVisiblePositionTop;
    }

    public void setfirstVisiblePositionTop(int firstVisiblePositionTop) {
        this.firstVisiblePositionTop = firstVisiblePositionTop;
    }
}
