/*
 * Orders file names for the file lists: comparators for local File objects and for remote-storage
 * list item beans, by name or by extension, plus helpers that list a folder and sort the result.
 * Name order goes through ComparatorCompareOrderByNameGeneralNumbers, which compares digit runs
 * found at the first differing position by numeric value. Otherwise it falls back to
 * ComparatorCompareOrderByNameGeneral, which tags each string by its first character with one of
 * the static prefixes and then does a plain String comparison. Type order compares upper-cased
 * extensions, then whole names, through the same numeric-aware path. The list and array helpers
 * sort in place with anonymous Comparators.
 */
package com.caltetra.uifilemanagerlibrary.utils.Sort;

import android.content.Context;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.FileUtils;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import org.apache.commons.io.FilenameUtils;

public class ComparatorCompare_Remote_Storage {

    /**
     * Checked with >=, so a run whose value reaches exactly 2000000000 also drops to plain string
     * order.
     */
    public static int int_MAX_VALUE = 2000000000; //数字部分超过此值则按普通字符串比较
    public static int num_MAX_VALUE = 10;
    /**
     * These are public and mutable; group order comes only from how the prefix strings compare
     * character by character, so editing one can reorder whole groups.
     */
    public static String othlPre = "~";   //数字、英文字母的前缀
    public static String spelPre = "!!!"; //其他符号的前缀
    public static String zhsPre = "!!";   //中文汉字的前缀


    //文件夹在前，文件在后；同类按名称比较
    public static int ComparatorCompareDESCislistF(File file1, File file2) {
        // isFile() is false for directories and also for paths that do not exist, so both sort
        // before regular files; two entries of the same kind compare by upper-cased name.
        boolean isFile1 = file1.isFile();
        boolean isFile2 = file2.isFile();
        if ((isFile1 && isFile2) || (!isFile1 && !isFile2)) {
            return ComparatorCompareOrderByNameGeneral(file1.getName().toUpperCase(), file2.getName().toUpperCase());
        }
        if (!isFile1 && isFile2) {
            return -1;
        }
        return 1;
    }

    //文件夹在前，文件在后；同类按名称（含数字）比较
    public static int ComparatorCompareDESCislistFB(File file1, File file2) {
        // Same split as ComparatorCompareDESCislistF, but same-kind names use the numeric-aware
        // comparison, so FILE2 sorts before FILE10.
        boolean isFile1 = file1.isFile();
        boolean isFile2 = file2.isFile();
        if ((isFile1 && isFile2) || (!isFile1 && !isFile2)) {
            return ComparatorCompareOrderByNameGeneralNumbers(file1.getName().toUpperCase(), file2.getName().toUpperCase());
        }
        if (!isFile1 && isFile2) {
            return -1;
        }
        return 1;
    }

    //正序：取相反数
    public static int ComparatorCompareOrderByNameASC(Remote_Storage_File_Adapter_Listview_Item_Bean o1, Remote_Storage_File_Adapter_Listview_Item_Bean o2) {

        // Negating reverses the numeric-aware result: for FILE2 and FILE10 the inner call gives
        // -1, so this returns 1 and FILE10 sorts first.
        return -ComparatorCompareOrderByNameGeneralNumbers(o1.get_Remote_Storage_FileName().toUpperCase(),o2.get_Remote_Storage_FileName().toUpperCase());
    }

    //逆序
    public static int ComparatorCompareOrderByNameDESC(Remote_Storage_File_Adapter_Listview_Item_Bean o1, Remote_Storage_File_Adapter_Listview_Item_Bean o2) {

        // Names are upper-cased first, so letter case does not affect the order; both names must
        // be non-null.
        return ComparatorCompareOrderByNameGeneralNumbers(o1.get_Remote_Storage_FileName().toUpperCase(),o2.get_Remote_Storage_FileName().toUpperCase());
    }


    //按首字符分类加前缀后比较：中文 < 其他符号 < 数字、英文字母
    public static int ComparatorCompareOrderByNameGeneral(String str1, String str2) {

        // Both strings must be non-empty, as index 0 is read without a length check.
        char str1_ch_first = str1.toCharArray()[0];
        char str2_ch_first = str2.toCharArray()[0];

        //都是中文时按中文排序规则比较，返回值  -1 or 0 or 1
        if (isZh(str1_ch_first) && isZh(str2_ch_first)) {
            // The Chinese-locale Collator result is reduced to -1, 0 or 1.
            int comPareTo = Collator.getInstance(Locale.CHINA).compare(str1,str2);
            return comPareTo > 0 ? 1 : comPareTo < 0 ? -1 : 0;
        }

        // Worked order after tagging: a non-Chinese first char above 126, such as 'É', gets "!!!".
        // "!!!É..." sorts before "!!中..." because at the third position '!' (33) is below any char
        // above 126, and both sort before "~..." since '!' is below '~'. The groups therefore run
        // other symbols, then Chinese, then digits and letters. First chars in 0-47, 58-64, 91-96
        // and 123-126 get no prefix and compare by their own characters.
        if (isZh(str1_ch_first)) {
            //中文汉字
            str1 = new StringBuilder().append(zhsPre).append(str1).toString();
        }
        else if (str1_ch_first > 47 && str1_ch_first < 58) {
            //是数字
            str1 = new StringBuilder().append(othlPre).append(str1).toString();
        }
        else if (str1_ch_first > 64 && str1_ch_first < 91) {
            //是大写字母  65-90
            str1 = new StringBuilder().append(othlPre).append(str1).toString();
        }
        else if (str1_ch_first > 96 && str1_ch_first < 123) {
            //是小写字母  97-122
            str1 = new StringBuilder().append(othlPre).append(str1).toString();
        }
        else if (str1_ch_first > 126) {
            //其他符号
            str1 = new StringBuilder().append(spelPre).append(str1).toString();
        }


        // The second string is tagged by exactly the same rules as the first.
        if (isZh(str2_ch_first)) {
            //中文汉字
            str2 = new StringBuilder().append(zhsPre).append(str2).toString();
        }
        else if (str2_ch_first > 47 && str2_ch_first < 58) {
            //是数字
            str2 = new StringBuilder().append(othlPre).append(str2).toString();
        }
        else if (str2_ch_first > 64 && str2_ch_first < 91) {
            //是大写字母  65-90
            str2 = new StringBuilder().append(othlPre).append(str2).toString();
        }
        else if (str2_ch_first > 96 && str2_ch_first < 123) {
            //是小写字母  97-122
            str2 = new StringBuilder().append(othlPre).append(str2).toString();
        }
        else if (str2_ch_first > 126) {
            //其他符号
            str2 = new StringBuilder().append(spelPre).append(str2).toString();
        }


        //比较
        int _comPareTo = str1.compareTo(str2);
        // The raw compareTo difference is reduced to its sign.
        return _comPareTo > 0 ? 1 : _comPareTo < 0 ? -1 : 0;

    }


    //第一个不同的字符处若两方都是数字，则按整段数字的数值比较，否则按普通字符串比较
    public static int ComparatorCompareOrderByNameGeneralNumbers(String fileName_New0, String fileName_New1) {

        int length0 = fileName_New0.length();
        int length1 = fileName_New1.length();

        int i_fileName0 = 0;
        int i_fileName1 = 0;

        // Both names must be non-empty, since charAt(0) is read before the loop checks lengths.
        char chars0 = fileName_New0.charAt(i_fileName0);
        char chars1 = fileName_New1.charAt(i_fileName1);
        // The two indexes advance together, so they stay equal, and every character before them
        // has matched.
        while (i_fileName0 < length0 && i_fileName1 < length1) {
            chars0 = fileName_New0.charAt(i_fileName0);
            chars1 = fileName_New1.charAt(i_fileName1);
            if (chars0 != chars1) {

                // If either side is not an ASCII digit at the first difference, the whole strings,
                // not just their tails, go to the prefix-based comparison, e.g. FILEA vs FILE1.
                if (!isDigit(chars0)) {
                    return ComparatorCompareOrderByNameGeneral(fileName_New0, fileName_New1);
                }
                if (!isDigit(chars1)) {
                    return ComparatorCompareOrderByNameGeneral(fileName_New0, fileName_New1);
                }

                // The run is read from where the digit run began, so shared leading digits are
                // counted too.
                while (i_fileName0 > 0 && isDigit(fileName_New0.charAt(i_fileName0 - 1))) {
                    i_fileName0--;
                    i_fileName1--;
                }
                // Each run is read in full, using getNumericValue on ASCII digits only; if either
                // side reaches int_MAX_VALUE, the whole names go to the prefix comparison.
                long bigFileNum = 0;
                for (; i_fileName0 < length0 && isDigit(fileName_New0.charAt(i_fileName0)); i_fileName0++) {
                    bigFileNum = bigFileNum * 10 + Character.getNumericValue(fileName_New0.charAt(i_fileName0));
                    if (bigFileNum >= int_MAX_VALUE || bigFileNum < 0) {
                        return ComparatorCompareOrderByNameGeneral(fileName_New0, fileName_New1);
                    }
                }

                long smallFileNum = 0;
                for (; i_fileName1 < length1 && isDigit(fileName_New1.charAt(i_fileName1)); i_fileName1++) {
                    smallFileNum = smallFileNum * 10 + Character.getNumericValue(fileName_New1.charAt(i_fileName1));
                    if (smallFileNum >= int_MAX_VALUE || smallFileNum < 0) {
                        return ComparatorCompareOrderByNameGeneral(fileName_New0, fileName_New1);
                    }
                }

                // Equal values return 0 at once without looking past the runs: A01X and A1Y first
                // differ at index 1, both runs are 1, so they compare equal.
                long _bigFileNum_minus_smallFileNum = bigFileNum - smallFileNum;
                if(_bigFileNum_minus_smallFileNum > 0){return 1;}
                if(_bigFileNum_minus_smallFileNum < 0){return -1;}
                return 0;
            }
            i_fileName0++;
            i_fileName1++;
        }

        // With no difference over the shared length, the shorter name sorts first, e.g. FILE
        // before FILE1.
        return length0 < length1 ? -1 : length0 > length1 ? 1 : 0;
    }


    //文件类型正序
    public static int ComparatorCompareOrderByTypeASC(Remote_Storage_File_Adapter_Listview_Item_Bean o1, Remote_Storage_File_Adapter_Listview_Item_Bean o2) {

        String fileType_1 = o1.get_Remote_Storage_FileName().toUpperCase();
        String fileType_2 = o2.get_Remote_Storage_FileName().toUpperCase();

        // getExtension takes the text after the last dot, or "" when there is none; since names
        // are upper-cased, extensions differing only in case match.
        String extension_1 = FilenameUtils.getExtension(fileType_1);
        String extension_2 = FilenameUtils.getExtension(fileType_2);

        if (extension_1 == null && extension_2 != null) {
            return -1;
        }
        if (extension_1 != null && extension_2 == null) {
            return 1;
        }
        if (extension_1 == null && extension_2 == null) {
            return 0;
        }

        //无后缀的排在前面
        if (extension_1.equals("") && !extension_2.equals("")) {
            return -1;
        }
        if (!extension_1.equals("") && extension_2.equals("")) {
            return 1;
        }
        if (extension_1.equals("") && extension_2.equals("")) {
            return 0;
        }

        //后缀不同比较后缀，后缀相同比较文件名
        if ( !extension_1.equals(extension_2) ){
            return -( ComparatorCompareOrderByTypeGeneralNumbers(extension_1,extension_2) );
        }
        if (  extension_1.equals(extension_2) ){
            // Same extension: the whole upper-cased names decide, also reversed.
            return -( ComparatorCompareOrderByTypeGeneralNumbers(fileType_1,fileType_2) );
        }

        return 0;
    }


    //文件类型逆序
    public static int ComparatorCompareOrderByTypeDESC(Remote_Storage_File_Adapter_Listview_Item_Bean o1, Remote_Storage_File_Adapter_Listview_Item_Bean o2) {

        String fileType_1 = o1.get_Remote_Storage_FileName().toUpperCase();
        String fileType_2 = o2.get_Remote_Storage_FileName().toUpperCase();

        String extension_1 = FilenameUtils.getExtension(fileType_1);
        String extension_2 = FilenameUtils.getExtension(fileType_2);

        if (extension_1 == null && extension_2 != null) {
            return -1;
        }
        if (extension_1 != null && extension_2 == null) {
            return 1;
        }
        if (extension_1 == null && extension_2 == null) {
            return 0;
        }

        //无后缀的排在前面
        if (extension_1.equals("") && !extension_2.equals("")) {
            return -1;
        }
        if (!extension_1.equals("") && extension_2.equals("")) {
            return 1;
        }
        if (extension_1.equals("") && extension_2.equals("")) {
            return 0;
        }

        //后缀不同比较后缀，后缀相同比较文件名
        if ( !extension_1.equals(extension_2) ){
            return ComparatorCompareOrderByTypeGeneralNumbers(extension_1,extension_2);
        }
        if (  extension_1.equals(extension_2) ){
            return ComparatorCompareOrderByTypeGeneralNumbers(fileType_1,fileType_2);
        }

        return 0;
    }


    /**
     * Delegates unchanged to the name comparison, so extension text gets the same digit-run
     * handling as names.
     */
    public static int ComparatorCompareOrderByTypeGeneralNumbers(String fileName_New0, String fileName_New1) {
        return ComparatorCompareOrderByNameGeneralNumbers(fileName_New0,fileName_New1);
    }


    //忽略前导零比较两段数字：先比有效位数，再逐位比较，最后比前导零多少
    private int compareNumbers(int index0, int index1, String fileName_New0, String fileName_New1) {
        int length0 = fileName_New0.length();
        int length1 = fileName_New1.length();

        int end0;
        // index0 must point at a digit, since the scan for the run end starts one past it;
        // Character.isDigit here also accepts non-ASCII digits.
        for (end0 = index0 + 1; end0 < length0 && Character.isDigit(fileName_New0.charAt(end0)); end0++) {}
        int numLength0 = end0 - index0;
        // Leading zeros are skipped, but numLength keeps the full run length for the final
        // tie-break.
        for (; index0 < end0 && fileName_New0.charAt(index0) == '0'; index0++) {}

        int end1;
        for (end1 = index1 + 1; end1 < length1 && Character.isDigit(fileName_New1.charAt(end1)); end1++) {}
        int numLength1 = end1 - index1;
        for (; index1 < end1 && fileName_New1.charAt(index1) == '0'; index1++) {}

        // A longer significant part means a larger number: 0042 vs 7 gives 2 - 1 = 1.
        int lengthDiff = end0 - index0 - (end1 - index1);
        if (lengthDiff != 0) {
            return lengthDiff;
        }

        while (index0 < end0 && index1 < end1) {
            char digit0 = fileName_New0.charAt(index0++);
            int digitDiff = digit0 - fileName_New1.charAt(index1++);
            if (digitDiff != 0) {
                return digitDiff;
            }
        }
        // Equal values are ordered by padding: 007 vs 07 returns 2 - 3 = -1, so more leading zeros
        // sort first.
        return numLength1 - numLength0;
    }


    public static File[] fileListFilesOrderByName(Context context, File file) {
        UIFileOP_GeneralMethod.log_I("Constraints",
                new StringBuilder("fileListFilesOrderByName--1\uff0c\u8c8c\u4f3c\u8bfb\u53d6\u6587\u4ef6\u5217\u8868\u771f\u6b63\u6838\u5fc32\u5904\uff08\u8c8c\u4f3c\u4e8c\u6b21\u5904\u7406\uff09--x\uff0cfile.getAbsolutePath=")
                .append(file.getAbsolutePath()).toString());
        // The listing comes from FileUtils.getFile_Api30_GeneralMethod with the absolute path and
        // the argument 2; a null result is passed straight back.
        File[] files = FileUtils.getFile_Api30_GeneralMethod(context, file.getAbsolutePath(), 2);
        if (files == null) {
            return null;
        }
        // Arrays.asList is a view backed by the array, so sorting it reorders files itself, which
        // is then returned.
        Collections.sort(Arrays.asList(files), new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                if (o1.getName() != null && o2.getName() != null) {
                    return ComparatorCompareDESCislistFB(o1, o2);
                } else {
                    return 0;
                }
            }
        });
        return files;
    }


    //文件夹在前，文件在后；同类按名称比较
    public static File[] fileListFilesOrderByNameYSY(File file) {
        // listFiles returns null when the path is not a directory or cannot be read, and that null
        // is returned unchanged.
        File[] files = file.listFiles();
        if (files == null) {
            return null;
        }
        Collections.sort(Arrays.asList(files), new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                if (o1.isDirectory() && o2.isFile()) {
                    return -1;
                }
                if (o1.isFile() && o2.isDirectory()) {
                    return 1;
                }
                // Same-kind entries, and entries that are neither directory nor file, compare by
                // case-sensitive name, so "B" sorts before "a".
                return o1.getName().compareTo(o2.getName());
            }
        });
        return files;
    }


    /**
     * Sorts the list in place by ComparatorCompareOrderByNameASC, so FILE10 ends up before FILE2;
     * a null list is left alone, and a pair where either name is null compares as equal.
     */
    public static void sortFileNameBigToSmallASC(ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> arrayList){
        if (arrayList == null){
            return;
        }
        Collections.sort(arrayList, new Comparator<Remote_Storage_File_Adapter_Listview_Item_Bean>() {
            @Override
            public int compare(Remote_Storage_File_Adapter_Listview_Item_Bean o1, Remote_Storage_File_Adapter_Listview_Item_Bean o2) {

                if (o1.get_Remote_Storage_FileName() != null && o2.get_Remote_Storage_FileName() != null){

                    return ComparatorCompareOrderByNameASC(o1,o2);
                }else{
                    return 0;
                }
            }
        });
    }


    /**
     * Sorts in place with null items last, then items with empty names, and the rest by
     * ComparatorCompareOrderByNameDESC, e.g. FILE2 before FILE10. Non-null items need non-null
     * names, because names are upper-cased before the later null check.
     */
    public static void sortFileNameSmallToBigDESC(ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> arrayList){
        if (arrayList == null){
            return;
        }
        Collections.sort(arrayList, new Comparator<Remote_Storage_File_Adapter_Listview_Item_Bean>() {
            @Override
            public int compare(Remote_Storage_File_Adapter_Listview_Item_Bean o1, Remote_Storage_File_Adapter_Listview_Item_Bean o2) {

                if (o1 == null && o2 == null){
                    return 0;
                }
                else if ( o1 == null){
                    return 1;
                }
                else if ( o2 == null ){
                    return -1;
                }

                String fileName1 = o1.get_Remote_Storage_FileName().toUpperCase();
                String fileName2 = o2.get_Remote_Storage_FileName().toUpperCase();

                if (fileName1.length() == 0 && fileName2.length() == 0){
                    return 0;
                }
                if (fileName1.length() == 0){
                    return 1;
                }
                if (fileName2.length() == 0){
                    return -1;
                }

                if (o1.get_Remote_Storage_FileName() != null && o2.get_Remote_Storage_FileName() != null){

                    int compare_type = ComparatorCompareOrderByNameDESC(o1, o2);
                    if (compare_type>0){
                        return 1;
                    }
                    if (compare_type<0){
                        return -1;
                    }
                }
                return 0;
            }
        });
    }


    /**
     * Sorts in place by ComparatorCompareOrderByTypeASC; a null list is ignored, and pairs with a
     * null name compare as equal.
     */
    public static void sortFileTypeBigToSmallASC(ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> arrayList){
        if (arrayList == null){
            return;
        }
        Collections.sort(arrayList, new Comparator<Remote_Storage_File_Adapter_Listview_Item_Bean>() {
            @Override
            public int compare(Remote_Storage_File_Adapter_Listview_Item_Bean o1, Remote_Storage_File_Adapter_Listview_Item_Bean o2) {

                if (o1.get_Remote_Storage_FileName() != null && o2.get_Remote_Storage_FileName() != null){

                    return ComparatorCompareOrderByTypeASC(o1, o2);
                }else{
                    return 0;
                }
            }
        });
    }


    /**
     * Same as sortFileTypeBigToSmallASC but with ComparatorCompareOrderByTypeDESC, so extensions
     * run PDF before TXT.
     */
    public static void sortFileTypeSmallToBigDESC(ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> arrayList){
        if (arrayList == null){
            return;
        }
        Collections.sort(arrayList, new Comparator<Remote_Storage_File_Adapter_Listview_Item_Bean>() {
            @Override
            public int compare(Remote_Storage_File_Adapter_Listview_Item_Bean o1, Remote_Storage_File_Adapter_Listview_Item_Bean o2) {

                if (o1.get_Remote_Storage_FileName() != null && o2.get_Remote_Storage_FileName() != null){

                    return ComparatorCompareOrderByTypeDESC(o1, o2);
                }else{
                    return 0;
                }
            }
        });
    }


    public void FilenameUtilsType(String fileName1, String fileName2) {
        FilenameUtils.getExtension(fileName1);
        FilenameUtils.getExtension(fileName2);
    }


    /**
     * Accepts only ASCII '0' to '9', so full-width or other Unicode digits count as text and
     * getNumericValue only ever sees ASCII digits.
     */
    static public final boolean isDigit(final char chars) {
        return chars <= '9' && chars >= '0';
    }

    //判断是否为中文字符
    static public boolean isZh(char ch) {
        // Only chars with codes 19968 to 40869 count as Chinese here; any other character, even
        // another ideograph, falls into the other groups.
        return ((int) ch >= 19968 && (int) ch <= 40869);
    }
}
