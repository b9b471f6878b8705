package com.fenvobex.storagefileassistant.utilv.sort;

import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;

import java.util.Comparator;

public class MaxInstallTimeFromSmallToBig implements Comparator<CacheInfo> {

    /**
     * Compares by first install date, then by time of day, earliest first.
     */
    @Override
    public final int compare(CacheInfo lhs, CacheInfo rhs) {

        int num= lhs.getappFirstInstallDateNumInt()-rhs.getappFirstInstallDateNumInt();
        // True only for equal install dates; the time-of-day numbers then decide, earliest first.
        if (num>=0&&num<=0) {
        	
            return lhs.getappFirstInstallDateTimeNumInt()-rhs.getappFirstInstallDateTimeNumInt();
		}
        return num;
    }
}
