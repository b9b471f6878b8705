package com.caltetra.uifilemanagerlibrary.utils.Dialog;
import android.content.Context;
import android.os.Build;

import androidx.documentfile.provider.DocumentFile;

import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.ui.util.File_ListFiles_Api_General;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FilenameUtils;

public class CopyPasteUtil {


    private static InputStream is_G = null;
    private static OutputStream os_G = null;
    private static FileInputStream fileInputStream = null;
    private static FileOutputStream fileOutputStream = null;
    private static BufferedInputStream inbuff = null;
    private static BufferedOutputStream outbuff = null;
    private static FileChannel fileChannelOutput = null;
    private static FileChannel fileChannelInput = null;

    public static void XStreamClose() {
        try {
            if (is_G != null) {
                is_G.close();
            }

            if (os_G != null) {
                os_G.close();
            }

            if (fileInputStream != null) {
                fileInputStream.close();
            }

            if (fileOutputStream != null) {
                fileOutputStream.close();
            }

            if (inbuff != null) {
                inbuff.close();
            }

            if (outbuff != null) {
                outbuff.close();
            }

            if (fileChannelOutput != null) {
                fileChannelOutput.close();
            }

            if (fileChannelInput != null) {
                fileChannelInput.close();
            }

            if (CommonVariables.ZipStream_zip_out_CV != null) {
                CommonVariables.ZipStream_zip_out_CV.close();
            }


            if (CommonVariables.ZipStream_zip_in_CV != null) {
                CommonVariables.ZipStream_zip_in_CV.close();
            }


        } catch (FileNotFoundException e) {
            UIFileOP_GeneralMethod.log_I("CopyPasteUtil", "CopyPasteUtil copyDirectiory error:" + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            UIFileOP_GeneralMethod.log_I("CopyPasteUtil", "CopyPasteUtil copyDirectiory error:" + e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {
            UIFileOP_GeneralMethod.log_I("CopyPasteUtil", "CopyPasteUtil copyDirectiory error:" + e.getMessage());
            e.printStackTrace();
        }
    }


    public static boolean ZipFileisValid(Context context, File in_file, int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--1");
        boolean mValid = false;
        ZipFile zipFile = null;
        if (in_file != null) {
            if (in_file.exists()) {
                if (in_file.length() > 0) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--2");
                    try {
                        UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--3");
                        UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--4");
                        zipFile = new ZipFile(in_file);
                        UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--5");
                        mValid = true;
                        UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--6");
                        UIFileOP_GeneralMethod.log_I("Constraints", "这是一个Zip文件(普通读取模式)");
                    } catch (IOException e) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "这不是一个Zip文件(普通读取模式)");
                        UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--7");
                        e.printStackTrace();
                        if (android.os.Build.VERSION.SDK_INT < 29) {//API 29（Android 10）
                            UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--8");
                            mValid = ZipFileisValid_NoSAF(context, in_file);
                        } else if (android.os.Build.VERSION.SDK_INT >= 29) {//API 29（Android 10）
                            UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--9--1");
                            mValid = ZipFileisValid_SAF(context, in_file, false, 1);
                            UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--9--2");
                        } else {
                            UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--10");
                        }
                    } finally {
                        UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--11");
                        //Close zipFile
                        if (zipFile != null) {
                            try {
                                zipFile.close();
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--12");
                            } catch (IOException e) {
                                e.printStackTrace();
                                UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid--13");
                            }
                        }
                    }
                }
            }
        }
        return mValid;
    }


    public static boolean ZipFileisValid_NoSAF(Context context, File file) {
        boolean type_b = false;
        InputStream fileInputStream = null;
        ZipInputStream zipInputStream = null;
        if (file != null) {
            try {
                fileInputStream = new FileInputStream(file);
                zipInputStream = new ZipInputStream(new BufferedInputStream(fileInputStream));
                ZipEntry entry = zipInputStream.getNextEntry();
                if (entry != null) {
                    type_b = true;
                } else {
                    type_b = false;
                }

                if (type_b == true) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "这是一个Zip文件(NoSAF读取模式)" + "--1");
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "这不是一个Zip文件(NoSAF读取模式)" + "--2");
                }
            } catch (IOException e) {
                UIFileOP_GeneralMethod.log_I("Constraints", "这不是一个Zip文件(NoSAF读取模式)");
                e.printStackTrace();
                type_b = false;
            } finally {
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    if (zipInputStream != null) {
                        zipInputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


        } else {
            type_b = true;
            UIFileOP_GeneralMethod.log_I("Constraints", "这是一个Zip文件(NoSAF读取模式)" + "--3");
        }

        return type_b;
    }


    /**
     * 判断压缩文件是否有效(SAF模式)
     */
    public static boolean ZipFileisValid_SAF(Context context, File file, boolean isFile, int CallerType) {

        UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid_SAF--1");
        boolean type_b = false;
        InputStream inputStream = null;
        ZipInputStream zipInputStream = null;

        UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid_SAF--6");
        try {

            UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid_SAF--7");

            boolean api30_and_android_data = FileUtil_az.Get_Api30_And_Android_data_IsOK(file, 13);

            if (FileUtil_az.isOnExtSdCard(file, context, 8) == true || api30_and_android_data == true) {
                DocumentFile documentFile = FileUtil_az.getDocumentFile(file, false, context, api30_and_android_data, 15);
                if (documentFile != null) {
                    // 获得documentFile 代表的文件的输入流
                    inputStream = context.getContentResolver().openInputStream(documentFile.getUri());
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid_SAF--26");
                    UIFileOP_GeneralMethod.log_I("Constraints", "这是一个Zip文件(SAF读取模式)" + "--3");
                    return true;
                }
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "这不是一个Zip文件(SAF读取模式)" + "--4");
                return false;
            }


            zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
            ZipEntry entry = zipInputStream.getNextEntry();
            if (entry != null) {
                type_b = true;
                UIFileOP_GeneralMethod.log_I("Constraints", "ZipFileisValid_SAF--16");
            } else {
                type_b = false;
            }

            if (type_b == true) {
                UIFileOP_GeneralMethod.log_I("Constraints", "这是一个Zip文件(SAF读取模式)" + "--1");
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "这不是一个Zip文件(SAF读取模式)" + "--2");
            }
        } catch (IOException e) {
            UIFileOP_GeneralMethod.log_I("Constraints", "这不是一个Zip文件(SAF读取模式)");
            e.printStackTrace();
            type_b = false;
        } finally {

            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (zipInputStream != null) {
                    zipInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return type_b;
    }

    /**
     * 解压压缩流
     *
     * @param zin     压缩输入流
     * @param destDir 解压目标目录
     */
    public static boolean ZipStream_Unzip(Context context, File ZipFile_file, ZipInputStream zin, String destDir, int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----1--2，destDir=" + destDir);
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----1--3，zin=" + zin);
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----2，CallerType=" + CallerType);
        String root_dir = FilenameUtils.getName(ZipFile_file.getAbsolutePath());
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----3，CallerType=" + CallerType);
        String nowSeparator = "";
        if (destDir.endsWith(File.separator) == false) {
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----4，CallerType=" + CallerType);
            nowSeparator = File.separator;
        }
        destDir = destDir + nowSeparator;
        try {
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----5，CallerType=" + CallerType);
            ZipEntry entry = zin.getNextEntry();//进入压缩包中的一个文件或文件夹
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----6，CallerType=" + CallerType);
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----6--2，entry=" + entry);
            while (entry != null) {
                UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----7，CallerType=" + CallerType);
                UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----7--2，entry=" + entry);
                ZipStream_extractZipEntry(context, entry, zin, destDir, entry.getSize(), root_dir);
                entry = zin.getNextEntry();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----9--1");
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip----9--2，entry=null，解压异常退出，没有进入循环写入结果");
            return false;

        }
    }


    /**
     * 将文件或文件夹(递归)写入压缩输出流
     */
    private static void ZipStream_addFileToZipOut(File sourceZipFile, ZipOutputStream zos, String canonicalSourcePath, int CallerType) throws IOException {
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_addFileToZipOut--1，CallerType=" + CallerType);
        String relativePath = sourceZipFile.getCanonicalPath().substring(canonicalSourcePath.length());
        long mFile_Size = sourceZipFile.length();
        UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_addFileToZipOut--2，file|relativePath|rootPath=" + sourceZipFile + "|" + relativePath + "|" + canonicalSourcePath);

        if (sourceZipFile.isFile()) {
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_addFileToZipOut--3--1，CallerType=" + CallerType);
            //Zip的话,entry(文件)的路径就是，文件夹名字为起点的路径。   例如：file:storage/emulated/0/AA/BB/CC/CC_Dir,这是Zip压缩包的起点.
            zos.putNextEntry(new ZipEntry(relativePath));
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_addFileToZipOut--3--2，CallerType=" + CallerType);
            InputStream fis = null;
            boolean api30_and_android_data = FileUtil_az.Get_Api30_And_Android_data_IsOK(sourceZipFile, 11);
            //Android11(API 30)及以上的Android/data/目录
            if (UIFileOP_GeneralMethod.getOSApi() >= 30) {
                if (api30_and_android_data == true) {
                    DocumentFile documentFile = FileUtil_az.getDocumentFile(sourceZipFile, sourceZipFile.isDirectory(), CommonVariables.getAppContext(), api30_and_android_data, 27);
                    if (documentFile != null) {
                        fis = new BufferedInputStream(CommonVariables.getAppContext().getContentResolver().openInputStream(documentFile.getUri()));
                    } else {
                        return;
                    }
                } else {
                    fis = new BufferedInputStream(new FileInputStream(sourceZipFile));
                }
            } else {
                fis = new BufferedInputStream(new FileInputStream(sourceZipFile));
            }

            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_addFileToZipOut--3--3，CallerType=" + CallerType);
            try {
                UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_addFileToZipOut--4");
                ZipStream_copy(fis, zos, mFile_Size, 1);
            } catch (IOException e) {
                UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_addFileToZipOut--5");
                fis.close();
                e.printStackTrace();//打印异常堆栈信息
            } catch (Exception e) {
                UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_addFileToZipOut--6");
                fis.close();
                e.printStackTrace();//打印异常堆栈信息

            } finally {
                //当throw时，finally代码块仍然会执行。
                UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_addFileToZipOut--7");
                fis.close();
            }

        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_addFileToZipOut--8");
            zos.putNextEntry(new ZipEntry(relativePath + File.separator));
            File[] ZipFile_serverFileChildren = null;
            ZipFile_serverFileChildren = File_ListFiles_Api_General.Get_File_ListFiles_Api30_Android_data_General(CommonVariables.getAppContext(), sourceZipFile.getAbsolutePath(), 5);
            if (ZipFile_serverFileChildren != null) {
                UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_addFileToZipOut--9");
                for (File f : ZipFile_serverFileChildren) {
                    ZipStream_addFileToZipOut(f, zos, canonicalSourcePath, 1);
                }
            }
        }
    }
}
