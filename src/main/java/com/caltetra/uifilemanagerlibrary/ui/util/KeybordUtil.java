package com.caltetra.uifilemanagerlibrary.ui.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows and hides the soft keyboard for an Activity's views. Showing is delayed and run on the UI
 * thread; hiding uses either the whole window's token or the focused view's token.
 */
public class KeybordUtil {
	
	public static void showSoftInput(Context context, EditText editText) 
	{
		// The keyboard is requested 200 ms later from a Timer thread. The timer cancels itself on
		// its single run so its thread ends, and the work is posted to the UI thread because view
		// and IME calls must run there. context must be an Activity, or the cast throws
		// ClassCastException.
		Timer timer = new Timer();
		timer.schedule(new TimerTask() 
		{
			@Override
			public void run() 
			{
				timer.cancel();
				((Activity) context).runOnUiThread(new Runnable()
				{
					@Override
					public void run() 
					{
						editText.setFocusable(true);
						editText.setFocusableInTouchMode(true);
						editText.requestFocus();
	    
						((InputMethodManager) editText.getContext()
								.getSystemService(Context.INPUT_METHOD_SERVICE))
								.showSoftInput(editText, 0);
	    
					}
				});
			}
		}, 200);
	}
	
	
	public static void closeKeybord(Activity activity) {
		
		
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
			// Uses the decor view's token, so it works even when no view has focus.
			imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
		}
	}
	
	public static void hideKeyboard(Activity activity) {
	  // Check if no view has focus:
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			// Nothing happens when the IME is inactive or there is no focused view with a window
			// token. HIDE_NOT_ALWAYS keeps a keyboard that was shown with SHOW_FORCED.
			if (imm.isActive()&&activity.getCurrentFocus()!=null&&activity.getCurrentFocus().getWindowToken()!=null) {
			    imm.hideSoftInputFromWindow(activity.getCurrentFocus()
			            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
	}

}
