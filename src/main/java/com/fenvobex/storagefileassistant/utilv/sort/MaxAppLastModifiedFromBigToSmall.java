package com.fenvobex.storagefileassistant.utilv.sort;

import com.caltetra.uifilemanagerlibrary.ui.util.GetDateTimeFormatNum_Arr_FileOP;
import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;

import java.util.Comparator;
import java.util.Date;

public class MaxAppLastModifiedFromBigToSmall implements Comparator<CacheInfo> {

    /**
     * Compares by last modified date in reverse; entries without a date are placed last.
     */
    @Override
    public final int compare(CacheInfo lhs, CacheInfo rhs) {

        Date appLast_ModifiedDate = GetDateTimeFormatNum_Arr_FileOP.fromLongToDate("yyyy-MM-dd HH:mm:ss", lhs.appLastModified);
        Date appLast_ModifiedDate2 = GetDateTimeFormatNum_Arr_FileOP.fromLongToDate("yyyy-MM-dd HH:mm:ss", rhs.appLastModified);

        // A null left date returns 1 and a null right date -1, which pushes undated entries to the
        // end.
        if (appLast_ModifiedDate == null) {

            return 1;
        } else if (appLast_ModifiedDate2 == null) {

            return -1;
        } else {
            // The right date is compared with the left, so later dates come first.
            int num = appLast_ModifiedDate2.compareTo(appLast_ModifiedDate);

            return num;
        }

    }
}
