/*
 * Orders XmlBean records by getMinPress, lowest first, using the sign of the value difference.
 */
package com.fenvobex.storagefileassistant.utilv.sort;

import com.fenvobex.storagefileassistant.bean.XmlBean;

import java.util.Comparator;

public class MinPressFromSmallToBig implements Comparator<XmlBean> {
	@Override
	public int compare(XmlBean o1, XmlBean o2) {
		return (o1.getMinPress() - o2.getMinPress());
	}
}
