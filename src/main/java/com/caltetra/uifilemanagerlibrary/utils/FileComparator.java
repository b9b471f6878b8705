/*
 * Sorts directories before plain files and orders everything else by name, ignoring case; e.g.
 * folder "b" comes before file "A".
 */
package com.caltetra.uifilemanagerlibrary.utils;

import java.io.File;
import java.util.Comparator;

/**
 * 类名 ：FileComparator.java
 * 文件夹和文件排序规则
 */
public class FileComparator implements Comparator<File> { 
    @Override  
    public int compare(File lhs, File rhs) {  
        if (lhs == rhs){
            return 0;  
        }else if (lhs.isDirectory() && rhs.isFile()){
            // Directory before non-directory  
            return -1;
        }  
        else if (lhs.isFile() && rhs.isDirectory()){
            // Non-directory after directory  
            return 1;
        }  
        else{
        	// Two directories, two files, or entries that are neither are ordered by name alone.
        	return lhs.getName().compareToIgnoreCase(rhs.getName());
        }
           
    }  

}
