/*
 * Sorts local file lists in place or returns a sorted array. Every order rests on compareName,
 * which upper-cases both names before handing them to WindowsExplorerStringComparator, and on
 * compareType, which ranks by extension first. The public methods return early on a null list, and
 * the sorts are stable, so equal entries keep their input order.
 */
package com.caltetra.uifilemanagerlibrary.utils.Sort;

import android.content.Context;

import com.caltetra.uifilemanagerlibrary.utils.FileUtils;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;

import org.apache.commons.io.FilenameUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * 本地文件列表（GetFolderResult / File）的名称与类型排序。名称按WindowsExplorerStringComparator
 * 比较（数字按数值、不区分大小写）；类型按后缀比较，无后缀的排在前面，后缀相同再比较名称。
 */
public class ComparatorCompare {

    //名称正序：A-Z、1-9
    private static int compareName(String name1, String name2) {
        return new WindowsExplorerStringComparator().compare(name1.toUpperCase(), name2.toUpperCase());
    }

    //类型正序：无后缀在前，后缀不同比较后缀，后缀相同比较文件名
    private static int compareType(String name1, String name2) {
        // Example: "a" against "b.txt" gives -1; "x.PNG" against "y.jpg" compares "PNG" with
        // "JPG"; "a.txt" against "b.TXT" falls through to the full names.
        String extension_1 = FilenameUtils.getExtension(name1).toUpperCase();
        String extension_2 = FilenameUtils.getExtension(name2).toUpperCase();
        if (extension_1.equals("") && !extension_2.equals("")) {
            return -1;
        }
        if (!extension_1.equals("") && extension_2.equals("")) {
            return 1;
        }
        if (!extension_1.equals(extension_2)) {
            return compareName(extension_1, extension_2);
        }
        return compareName(name1, name2);
    }

    //文件夹在前，文件在后；同类按名称比较
    public static File[] fileListFilesOrderByName(Context context, File file) {
        File[] files = FileUtils.getFile_Api30_GeneralMethod(context, file.getAbsolutePath(), 2);
        // A null listing is passed back as null rather than as an empty array.
        if (files == null) {
            return null;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                boolean isFile1 = o1.isFile();
                boolean isFile2 = o2.isFile();
                // Directories, meaning anything that is not a plain file, sort before files; only
                // entries of the same kind are compared by name.
                if (isFile1 != isFile2) {
                    return isFile1 ? 1 : -1;
                }
                return compareName(o1.getName(), o2.getName());
            }
        });
        return files;
    }

    //按名称由大到小（Z-A）
    public static void sortFileNameBigToSmallASC(ArrayList<GetFolderResult> arrayList) {
        if (arrayList == null) {
            return;
        }
        Collections.sort(arrayList, new Comparator<GetFolderResult>() {
            @Override
            public int compare(GetFolderResult o1, GetFolderResult o2) {
                // The sign is flipped to turn the A-Z order of compareName into Z-A.
                return -compareName(o1.getName(), o2.getName());
            }
        });
    }

    //按名称由小到大（A-Z）
    public static void sortFileNameSmallToBigDESC(ArrayList<GetFolderResult> arrayList) {
        if (arrayList == null) {
            return;
        }
        Collections.sort(arrayList, new Comparator<GetFolderResult>() {
            @Override
            public int compare(GetFolderResult o1, GetFolderResult o2) {
                return compareName(o1.getName(), o2.getName());
            }
        });
    }

    //按类型由大到小：后缀的比较取反，无后缀的仍在前面
    public static void sortFileTypeBigToSmallASC(ArrayList<GetFolderResult> arrayList) {
        if (arrayList == null) {
            return;
        }
        Collections.sort(arrayList, new Comparator<GetFolderResult>() {
            @Override
            public int compare(GetFolderResult o1, GetFolderResult o2) {
                boolean noExtension1 = FilenameUtils.getExtension(o1.getName()).equals("");
                boolean noExtension2 = FilenameUtils.getExtension(o2.getName()).equals("");
                // No-extension entries are placed first here before the result is negated, since
                // negating compareType alone would move them to the end.
                if (noExtension1 != noExtension2) {
                    return noExtension1 ? -1 : 1;
                }
                // When both entries have an extension or both lack one, the whole type order is
                // reversed, including the name tie-break.
                return -compareType(o1.getName(), o2.getName());
            }
        });
    }

    //按类型由小到大
    public static void sortFileTypeSmallToBigDESC(ArrayList<GetFolderResult> arrayList) {
        if (arrayList == null) {
            return;
        }
        Collections.sort(arrayList, new Comparator<GetFolderResult>() {
            @Override
            public int compare(GetFolderResult o1, GetFolderResult o2) {
                // Ascending type order as compareType gives it: no-extension entries first, then
                // by extension, then by name.
                return compareType(o1.getName(), o2.getName());
            }
        });
    }
}
