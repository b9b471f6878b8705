/*
 * Orders XmlBean records by pulse rate, highest first, by negating the difference of the two
 * rates.
 */
package com.fenvobex.storagefileassistant.utilv.sort;

import com.fenvobex.storagefileassistant.bean.XmlBean;

import java.util.Comparator;

public class PulseRateFromBigToSmall implements Comparator<XmlBean> {
	@Override
	public int compare(XmlBean o1, XmlBean o2) {
		return -(o1.getPulseRate() - o2.getPulseRate());
	}
}
