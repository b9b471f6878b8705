/*
 * Converts between dp and pixels using the display density from the context's resources, rounding
 * to the nearest integer.
 */
package com.fenvobex.storagefileassistant.csc.utils;

import android.content.Context;

public class DensityUtil {

        /** 根据手机的分辨率从 dp 的单位 转成为 px(像素) */
        public static int dip2px(Context context, float dpValue) {
            // Fallback if the density lookup throws: the dp value truncated, as if the density
            // were 1.
            int pxValue = (int) dpValue;

            try {
                final float scale = context.getResources().getDisplayMetrics().density;
                // Adding 0.5 before the cast rounds positive values to nearest; e.g. 10dp at
                // density 2.75 gives 27.5 + 0.5 = 28px.
                pxValue = (int) (dpValue * scale + 0.5f);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return pxValue;
        }

        /** 根据手机的分辨率从 px(像素) 的单位 转成为 dp */
        public static int px2dip(Context context, float pxValue) {
            int dpValue = (int) pxValue;
            try {
                final float scale = context.getResources().getDisplayMetrics().density;
                // Same rounding in reverse; e.g. 28px at density 2.75 gives about 10.18 + 0.5,
                // cast to 10dp.
                dpValue = (int) (pxValue / scale + 0.5f);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return dpValue;
        }

}
