/*
 * Orders XmlBean records by heart rate, lowest first; the sign of the rate difference decides the
 * order.
 */
package com.fenvobex.storagefileassistant.utilv.sort;

import com.fenvobex.storagefileassistant.bean.XmlBean;

import java.util.Comparator;

public class HeartRateFromSmallToBig implements Comparator<XmlBean> {
	@Override
	public int compare(XmlBean o1, XmlBean o2) {
		return (o1.getHeartRate() - o2.getHeartRate());
	}
}
