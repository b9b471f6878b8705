/*
 * Descending comparator over CacheInfo built on two int accessors, an install date number and an
 * install time number, each compared by negated subtraction.
 */
package com.fenvobex.storagefileassistant.utilv.sort;

import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;

import java.util.Comparator;

public class MaxInstallTimeFromBigToSmall implements Comparator<CacheInfo> {

    /**
     * Compares by first install date, then by time of day, latest first.
     */
    @Override
    public final int compare(CacheInfo lhs, CacheInfo rhs) {

        int num= lhs.getappFirstInstallDateNumInt()-rhs.getappFirstInstallDateNumInt();
        // The condition holds only when num is 0, meaning the install dates are equal. In that
        // case the time numbers decide the order, negated so the later time sorts first.
        if (num>=0&&num<=0) {
        	
        	int t=lhs.getappFirstInstallDateTimeNumInt()-rhs.getappFirstInstallDateTimeNumInt();
            return -t;
		}
       
        return -num;
    }
}
