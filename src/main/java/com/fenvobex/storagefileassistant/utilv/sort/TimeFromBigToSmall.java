/*
 * Orders XmlBean records by start time, latest first. TimeUtil.getTimeLong parses each yyyy-MM-dd
 * HH:mm:ss string to a long, and the negated difference is reduced to its sign.
 */
package com.fenvobex.storagefileassistant.utilv.sort;

import com.fenvobex.storagefileassistant.bean.XmlBean;
import com.fenvobex.storagefileassistant.utilv.TimeUtil;

import java.util.Comparator;

public class TimeFromBigToSmall implements Comparator<XmlBean> {
	@Override
	public int compare(XmlBean o1, XmlBean o2) {
		Long ant = -(TimeUtil.getTimeLong("yyyy-MM-dd HH:mm:ss", o1.getStartTime())
				- TimeUtil.getTimeLong("yyyy-MM-dd HH:mm:ss", o2.getStartTime()));
		// Returning only -1, 0 or 1 means the long difference is never narrowed to int.
		return ant > 0 ? 1 : (ant < 0 ? -1 : 0);
	}
}
