/*
 * Collects files under a path level by level, keeping those the caller's filter accepts. search
 * holds the list for the current level and builds the next level from the entries of each
 * directory.
 */
package com.caltetra.uifilemanagerlibrary.ui.searchfileutils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * 描述：查询本地文件的工具类
 */
public class SearchFileUtils {
    public static List<File> search(String path,SFUFileFilter filter){
        File root = new File(path);
        List<File> fileList = new ArrayList<>();
        List<File> roots = new ArrayList<>();
        roots.add(root);
        //逐层循环遍历所有文件
        while (roots.size()>0){
            //下一层待查找的文件
            List<File> listDirs = new ArrayList<>();
            // The root itself is also offered to the filter, so it can appear in the result, and
            // results come out in breadth-first order.
            for (File file : roots){
                //符合筛选条件，加入列表
                if (filter.filter(file)){
                    fileList.add(file);
                }
                //判断是否为文件夹，是文件夹继续查找
                if (isHasChildren(file)){
                    for (File f : file.listFiles())
                        listDirs.add(f);
                }
            }
            roots = listDirs;
        }
        //调整内存数组的大小
        ((ArrayList)fileList).trimToSize();
        return fileList;
    }

    public static void print(Collection<File> collection){
        Iterator<File> iterator = collection.iterator();
        while (iterator.hasNext()){//不断对下一个元素进行判断
            File file = iterator.next();//获得下一个元素
        }
    }
    /**
     * True only for a directory whose listing is non-null and non-empty; listFiles returns null on
     * an I/O error, so such directories are skipped instead of throwing.
     */
    private static boolean isHasChildren(File file){
        File[] files = null;
        if (file.isDirectory()){
            files = file.listFiles();
        }
        return files != null && files.length > 0;
    }
}
