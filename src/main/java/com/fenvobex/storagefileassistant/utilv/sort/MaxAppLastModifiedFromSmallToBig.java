package com.fenvobex.storagefileassistant.utilv.sort;

import com.caltetra.uifilemanagerlibrary.ui.util.GetDateTimeFormatNum_Arr_FileOP;
import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;

import java.util.Comparator;
import java.util.Date;

public class MaxAppLastModifiedFromSmallToBig implements Comparator<CacheInfo> {

    /**
     * Compares by last modified date; entries without a date are placed last.
     */
    @Override
    public final int compare(CacheInfo lhs, CacheInfo rhs) {

        Date appLast_ModifiedDate = GetDateTimeFormatNum_Arr_FileOP.fromLongToDate("yyyy-MM-dd HH:mm:ss", lhs.appLastModified);
        Date appLast_ModifiedDate2 = GetDateTimeFormatNum_Arr_FileOP.fromLongToDate("yyyy-MM-dd HH:mm:ss", rhs.appLastModified);

        // Undated entries go to the end whichever side they are on.
        if (appLast_ModifiedDate == null) {

            return 1;
        } else if (appLast_ModifiedDate2 == null) {

            return -1;
        } else {
            // The arguments are swapped relative to MaxAppLastModifiedFromBigToSmall, so earlier
            // dates come first.
            int num = appLast_ModifiedDate.compareTo(appLast_ModifiedDate2);

            return num;
        }

    }
}
