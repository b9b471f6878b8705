/*
 * Restores the file page's scan-mode and sort settings from stored name-keyed records the first
 * time it runs after the app opens, and provides a query that loads those records from the LitePal
 * database. The init method never queries directly: it looks up each setting by name through
 * DataBaseOperating in the cached list CommonVariables.BeanAppBasicSetDBlistData_Full_CV. Values
 * it finds are copied into CommonVariables fields. When a needed record is missing, default values
 * go into memory and are written back as records. CommonVariables.app_IsFirstOpenRun_CV gates the
 * whole read, and SelectorToSQL_FullIDv_BeanAppBasicSetDB is the separate query that returns every
 * stored BeanAppBasicSetDB row.
 */
package com.fenvobex.storagefileassistant.databaseop;

import android.app.Activity;
import android.content.Context;

import com.caltetra.uifilemanagerlibrary.bean.BeanAppBasicSetDB;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.util.List;

import org.litepal.LitePal;

// ---------------------------------------------- FileOP ---------------------------------------------------------
public class DataBaseOP {
    // ---------------------- -------------------------------------------------------------------------------
    public static void DataBaseOP_FileOP_Init(Context cx_FileOP, Activity ac_AppCompat_FileOP, int mpageindex_FileOP) {
        // .................................................................................................
        if (CommonVariables.app_IsFirstOpenRun_CV) {//第一次进入本页项目
            // Only reached while app_IsFirstOpenRun_CV is true; the flag is cleared at the end of
            // the try block, so later calls in the same run take the else branch and touch neither
            // memory nor the database.
            UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: 此次进入此页，是新打开app，不是使用中再次返回，需要读取数据库值来做相关运行判断 √ ");
            //
            try {
                //每次进入app，读取数据库数据，判断扫描模式与排序值
                boolean isHardSetToHouTai = true;//是否需要硬性设置默认值，数据库里不存在相关标识时执行默认值
                // isHardSetToHouTai starts true, so if the cached list is null this whole block is
                // skipped and every default below is written; it becomes false only when the
                // stored scan-mode value is actually read.
                if (CommonVariables.BeanAppBasicSetDBlistData_Full_CV != null) {
                    //是否已经设置过扫描模式的标识
                    List<BeanAppBasicSetDB> isScanChildFolderDate_TreeAndTemp_SQL = DataBaseOperating.BH_Find_BeanAppBasicSetDB_ToList_ResultList(CommonVariables.isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_Name,
                            CommonVariables.BeanAppBasicSetDBlistData_Full_CV,
                            1);
                    //设定默认值----------------------------------
                    boolean isSPUserNOFirstUsing_SQL_FirstTime = CommonVariables.isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_FirstTime_HardSet_CV;
                    boolean isScanChildFolderDate_TreeAndTemp_SQL_FirstTime = CommonVariables.isScanChildFolderDate_TreeAndTemp_FirstTime_HardSet_CV;
                    //
                    UIFileOP_GeneralMethod.log_I("Constraints", "UI--1: 开始定义扫描模式");
                    // Scan mode needs two records: a flag record, found by the
                    // isSPUserNOFirstUsing name, saying the mode was set, and the value record
                    // itself; the value is read only when the flag list is non-null, non-empty and
                    // its first entry is true.
                    if (isScanChildFolderDate_TreeAndTemp_SQL != null) {//数据库值不存在，为null，需要硬性设置
                        if (isScanChildFolderDate_TreeAndTemp_SQL.size() > 0) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "UI--1.1: isScanChildFolderDate_TreeAndTemp_SQL=" + isScanChildFolderDate_TreeAndTemp_SQL_FirstTime);
                            UIFileOP_GeneralMethod.log_I("Constraints", "UI--2.1: isScanChildFolderDate_TreeAndTemp_SQL=" + isScanChildFolderDate_TreeAndTemp_SQL_FirstTime);
                            if (isScanChildFolderDate_TreeAndTemp_SQL.get(0).getBoolean()) {//已经设置过扫描模式，读取数据库中的扫描模式值
                                UIFileOP_GeneralMethod.log_I("Constraints", "UI--2.2: isScanChildFolderDate_TreeAndTemp_SQL=" + isScanChildFolderDate_TreeAndTemp_SQL_FirstTime);
                                // The second lookup reads the actual mode value by its own record
                                // name from the same cached list, with the same trailing argument
                                // 1.
                                List<BeanAppBasicSetDB> isScanChildFolderDate_TreeAndTemp_Value_SQL = DataBaseOperating.BH_Find_BeanAppBasicSetDB_ToList_ResultList(CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_Name,
                                        CommonVariables.BeanAppBasicSetDBlistData_Full_CV,
                                        1);
                                // A null or empty value list also counts as unset, even when the
                                // flag says the mode was set.
                                if (isScanChildFolderDate_TreeAndTemp_Value_SQL != null) {
                                    UIFileOP_GeneralMethod.log_I("Constraints", "UI--4.1: isScanChildFolderDate_TreeAndTemp_SQL=" + isScanChildFolderDate_TreeAndTemp_SQL_FirstTime);
                                    int dbResultNum = isScanChildFolderDate_TreeAndTemp_Value_SQL.size();
                                    if (dbResultNum > 0) {
                                        UIFileOP_GeneralMethod.log_I("Constraints", "UI--4.1.1: dbResultNum2Size=" + dbResultNum);
                                        // Only the first match is used; any further records
                                        // returned for the same name are ignored.
                                        boolean isScanChildFolderDate_TreeAndTemp = isScanChildFolderDate_TreeAndTemp_Value_SQL.get(0).getBoolean();
                                        UIFileOP_GeneralMethod.log_I("Constraints", "UI--4.1.2: isScanChildFolderDate_TreeAndTemp_SQL=" + isScanChildFolderDate_TreeAndTemp);
                                        CommonVariables.isScanChildFolderDate_TreeAndTemp_CV = isScanChildFolderDate_TreeAndTemp;//取数据库中的值
                                        // This is the only assignment of false, but the
                                        // sort-record check below can set it back to true and
                                        // force the defaults anyway.
                                        isHardSetToHouTai = false;
                                    } else {
                                        UIFileOP_GeneralMethod.log_I("Constraints", "UI--4.1.3: isScanChildFolderDate_TreeAndTemp_SQL=" + isScanChildFolderDate_TreeAndTemp_SQL_FirstTime);
                                        isHardSetToHouTai = true;
                                    }
                                } else {
                                    UIFileOP_GeneralMethod.log_I("Constraints", "UI--4.2: isScanChildFolderDate_TreeAndTemp_SQL=" + isScanChildFolderDate_TreeAndTemp_SQL_FirstTime);
                                    isHardSetToHouTai = true;
                                }
                            } else {
                                // A flag record that exists but holds false is treated like a
                                // missing one, so scan mode falls back to the default.
                                UIFileOP_GeneralMethod.log_I("Constraints", "UI--3.2:");
                                isHardSetToHouTai = true;
                            }
                        } else {
                            UIFileOP_GeneralMethod.log_I("Constraints", "UI--1.2: isScanChildFolderDate_TreeAndTemp_SQL=" + isScanChildFolderDate_TreeAndTemp_SQL_FirstTime);
                            isHardSetToHouTai = true;//获取首次使用时硬性赋值赋值默认值
                        }
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "UI--2.3.1: isScanChildFolderDate_TreeAndTemp_SQL=" + isScanChildFolderDate_TreeAndTemp_SQL_FirstTime);
                        isHardSetToHouTai = true;
                    }
                    // ----------------------------------------------------------------
                    //保存排序标识======
                    List<BeanAppBasicSetDB> fileop_pop_btn_SortType_isSave_SQL = DataBaseOperating.BH_Find_BeanAppBasicSetDB_ToList_ResultList(CommonVariables.fileop_pop_btn_SortType_isSave_SQL_Name,
                            CommonVariables.BeanAppBasicSetDBlistData_Full_CV,
                            1);
                    //设定默认值----------------------------------
                    boolean fileop_pop_btn_SortType_isSave_SQL_FirstTime = CommonVariables.fileop_pop_btn_SortType_isSave_SQL_FirstTime_HardSet_CV;
                    // This local begins as the hard-set default and is replaced only when the save
                    // flag is true and a sort-type record exists, so every other path leaves the
                    // global sort type at the default.
                    int mFileOPsortGlobalTypeCV_SQL_FirstTime = CommonVariables.mFileOPsortGlobalTypeCV_SQL_FirstTime_HardSet_CV;
                    //
                    if (fileop_pop_btn_SortType_isSave_SQL != null) {//数据库是否存在排序标识
                        if (fileop_pop_btn_SortType_isSave_SQL.size() > 0) {//查到的结果数
                            // From here on isHardSetToHouTai is left as the scan-mode checks set
                            // it; a present sort-save record never forces the defaults by itself.
                            UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: 是否保存排序的标识查库结果数>0");             //
                            //得到是否保存排序标识=========================
                            boolean fileop_pop_btn_SortType_isSave = fileop_pop_btn_SortType_isSave_SQL.get(0).getBoolean();
                            //
                            List<BeanAppBasicSetDB> mFileOPsortGlobalTypeCV_SQL = null;//排序值数据库查询
                            // The stored save flag is copied to CommonVariables whether it is true
                            // or false.
                            CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave = fileop_pop_btn_SortType_isSave;
                            if (fileop_pop_btn_SortType_isSave) {//判断是否保存排序值=========================
                                UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: 是否保存排序的标识查库结果值为true");
                                //得到排序类型
                                mFileOPsortGlobalTypeCV_SQL = DataBaseOperating.BH_Find_BeanAppBasicSetDB_ToList_ResultList(CommonVariables.mFileOPsortGlobalTypeCV_SQL_Name,
                                        CommonVariables.BeanAppBasicSetDBlistData_Full_CV,
                                        1);//排序值数据库查询
                                //========
                                if (mFileOPsortGlobalTypeCV_SQL != null) {//数据库是否存在排序值
                                    UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: 排序值的查库结果不为null");
                                    int dbResultNum = mFileOPsortGlobalTypeCV_SQL.size();
                                    if (dbResultNum > 0) {
                                        UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: 排序值的查库结果数>0");
                                        //得到排序标识值========
                                        UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: 排序值的查库结果值---B5=" + mFileOPsortGlobalTypeCV_SQL.get(0).getInt());
                                        UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: dbResultNum2Size---B5=" + dbResultNum);
                                        // Example: with the save flag true and a sort-type record
                                        // holding 3, the global sort type becomes 3; with the save
                                        // flag false the sort-type record is never looked up and
                                        // the default is kept.
                                        mFileOPsortGlobalTypeCV_SQL_FirstTime = mFileOPsortGlobalTypeCV_SQL.get(0).getInt();//===========得到排序值
                                    } else {
                                        UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: 排序值的查库结果数<=0");
                                        UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: dbResultNum2Size---B6=" + dbResultNum);
                                    }
                                } else {
                                    UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: 排序值的查库结果为null");
                                    UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: dbResultNum2Size---B7=" + mFileOPsortGlobalTypeCV_SQL);
                                }
                            } else {
                                UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: 是否保存排序的标识查库结果值为false");
                                UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: dbResultNum2Size---B8=" + fileop_pop_btn_SortType_isSave);
                            }
                        } else {
                            // A missing sort-save record forces the defaults even after scan mode
                            // was read: if the flag is true and the value false,
                            // isScanChildFolderDate_TreeAndTemp_CV becomes false above, then the
                            // block below overwrites it with the default.
                            isHardSetToHouTai = true;//排序标识不存在，需要硬性设置
                            UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: 是否保存排序的标识查库结果数小于等于0");
                        }
                    } else {
                        isHardSetToHouTai = true;//排序标识不存在，需要硬性设置
                        UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: 是否保存排序的标识查库结果为null");
                    }
                    //赋值给全局变量--------
                    CommonVariables.mFileOPsortGlobalTypeCV = mFileOPsortGlobalTypeCV_SQL_FirstTime;
                    // The global sort type is set before the default block, which only writes the
                    // sort records to the database and does not change this in-memory value.
                    UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: --115，CommonVariables.mFileOPsortGlobalTypeCV=" + CommonVariables.mFileOPsortGlobalTypeCV);
                }
                // ----------------------------------------------------------------
                if (isHardSetToHouTai) {//硬性设置是否改变数据库与后台内存值===需要硬性设置，为true，不需要硬性设置，为false
                    // Resets in-memory scan mode, then writes four records: the scan-mode value
                    // with its default, the scan flag as true so a later start takes the branch
                    // that reads the value record, the sort-save flag with its default, and the
                    // sort type with its default int. The three boolean records pass int 0 and a
                    // trailing 3; the sort-type record passes the int with false and a trailing 2.
                    UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: 走扫描模式硬性设置");
                    //注意---恢复内存值，恢复成硬性设置的=========================
                    CommonVariables.isScanChildFolderDate_TreeAndTemp_CV = CommonVariables.isScanChildFolderDate_TreeAndTemp_FirstTime_HardSet_CV;
                    //---------数据库的默认值设置========
                    DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_Name,
                            "",//自定义---------------------------------
                            0,
                            CommonVariables.isScanChildFolderDate_TreeAndTemp_FirstTime_HardSet_CV,//默认值---------
                            CommonVariables.BeanAppBasicSetDBlistData_Full_CV,
                            3);
                    //恢复----isSPUserNOFirstUsing_SQL_FirstTime
                    DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(CommonVariables.isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_Name,
                            "",//自定义---------------------------------
                            0,
                            true,//默认值---------
                            CommonVariables.BeanAppBasicSetDBlistData_Full_CV,
                            3);
                    //恢复----2.保存排序标识======
                    DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(CommonVariables.fileop_pop_btn_SortType_isSave_SQL_Name,
                            "",//自定义---------------------------------
                            0,
                            CommonVariables.fileop_pop_btn_SortType_isSave_SQL_FirstTime_HardSet_CV,//默认值---------
                            CommonVariables.BeanAppBasicSetDBlistData_Full_CV,
                            3);
                    //恢复---------3.排序值恢复
                    DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(CommonVariables.mFileOPsortGlobalTypeCV_SQL_Name,
                            "",//自定义---------------------------------
                            CommonVariables.mFileOPsortGlobalTypeCV_SQL_FirstTime_HardSet_CV,//默认值---------
                            false,
                            CommonVariables.BeanAppBasicSetDBlistData_Full_CV,
                            2);
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: 不走扫描模式硬性设置");
                }
                // ----------------------------------------------------------------
                UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: 此次进入此页，，是新打开app，判断新旧打开的标识值是否走到这里？");
                // Cleared only after all reads and writes finish; if any step throws, the catch
                // leaves the flag true and the next call repeats the whole sequence.
                CommonVariables.app_IsFirstOpenRun_CV = false;
            } catch (Exception e) {
                // Exceptions are printed and swallowed, so callers never see a failure and
                // CommonVariables may hold a mix of read values and defaults.
                e.printStackTrace();
            }
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "onCreate: 此次进入此页，是使用中再次返回，不是新打开app，不读取数据库值来做相关运行判断 X ");
        }
    }

    //-----削切版加载数据库全部数据-----
    public static List<BeanAppBasicSetDB> SelectorToSQL_FullIDv_BeanAppBasicSetDB(int CallerType) {
        // Returns every stored BeanAppBasicSetDB row, or null when the query yields null or
        // throws, so callers must handle null as well as an empty list.
        List<BeanAppBasicSetDB> BeanAppBasicSetDBlistDataTemp;//排序====
        try {
            // "id desc" puts the row with the highest id first in the returned list.
            String orderID = "id desc";//数据库倒排
            // where() with no conditions applies no filter, so the only effect of this chain is
            // the ordering.
            BeanAppBasicSetDBlistDataTemp = LitePal.where().order(orderID).find(BeanAppBasicSetDB.class);//排序====
            if (BeanAppBasicSetDBlistDataTemp != null) {//查出全部数据
                UIFileOP_GeneralMethod.log_I("Constraints", "FullIDv_查询数据: = " + BeanAppBasicSetDBlistDataTemp.size() + "个");//查出全部数据
                return BeanAppBasicSetDBlistDataTemp;//查出全部数据====
            } else {
                return null;
            }
        } catch (Exception e) {
            // The failure is reported twice, as a stack trace and as a log line, and null is
            // returned in place of any partial list.
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I("Constraints", "FullIDv_查询数据失败B:" + e.toString());
            return null;
        }
    }
    //============================================================================================================
}
