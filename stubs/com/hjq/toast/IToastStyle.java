/*
 * Part of the stand-in for Toaster's com.hjq.toast, not served here: a toast style makes the view
 * that shows the text.
 */
package com.hjq.toast;

import android.content.Context;
import android.widget.TextView;

public interface IToastStyle {

    TextView createView(Context context);
}
