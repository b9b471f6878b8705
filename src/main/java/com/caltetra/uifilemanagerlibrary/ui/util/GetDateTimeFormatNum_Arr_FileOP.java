/*
 * Turns millisecond timestamps into integers that encode the date as yyyyMMdd and the time of day
 * as HHmmss, and splits digit strings into digit arrays. SimpleDateFormat uses the default time
 * zone and locale, so the same timestamp can give different numbers on different devices.
 * getDateTimeFormatNum_Arr_FileOP reuses static formatters and one static result array, so the
 * next call overwrites its output.
 */
package com.caltetra.uifilemanagerlibrary.ui.util;

import com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GetDateTimeFormatNum_Arr_FileOP 
{
	  //时间format日期及时间  日期yyyyMMdd   及   时间    HHmmss
	    private static int[] getDateTimeFormatNum={0,0};
	    private static SimpleDateFormat dateFormat_Date=new SimpleDateFormat("yyyyMMdd");
	    private static SimpleDateFormat dateFormat_Time=new SimpleDateFormat("HHmmss");
	    private static String getDateTimeFormatStr_Date;
	    private static String getDateTimeFormatStr_Time;
	    
	    
	    /**
	     * Passes the epoch milliseconds to GeneralFormatSize.SizeFormatBB_Long2Int and returns the
	     * int it gives back.
	     */
	    public static int  Date2Int_Fast_Conver(Date temp)
	    {
	    
	    int  getDateTimeFormatInt=0;
	    
	    
	    long DateTime_Long=temp.getTime();
	    
	    getDateTimeFormatInt=GeneralFormatSize.SizeFormatBB_Long2Int(DateTime_Long);
	    
	    return getDateTimeFormatInt;
	    
	    }
	    
	    
		/**
		 * Each character must be a decimal digit: "305" gives {3, 0, 5}. Any other character
		 * throws NumberFormatException, and an empty string gives an empty array.
		 */
		public static int[] Str2Int_Fast_Conver(String temp)
		{
		
			int[] digitalArr = new int[temp.length()];
			
			for(int i=0;i<temp.length();i++) 
			{
				digitalArr[i] = Integer.parseInt(temp.substring(i, i+1));
			}
		
			return digitalArr;
			
			
		}
		
	    
	    
	    /**
	     * Returns a Date for the given epoch milliseconds; unboxing throws NullPointerException
	     * when millSec is null.
	     */
	    public static Date fromLongToDate(String dateFormat, Long millSec) 
	    {  
	        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);  
	        Date date = new Date(millSec);  
	        return date;  
	    } 
	    
	    
	    
	    
	    
	    
	    public static int[] getDateTimeFormatNum_Arr_FileOP(long date) 
	    {

	    	
	    	
	    	
	    	
	    	
	    	
	    	
	    	getDateTimeFormatStr_Date =dateFormat_Date.format(new Date(date));
	    	getDateTimeFormatStr_Time =dateFormat_Time.format(new Date(date));
	    	
	    	
	    	// Right-pads the strings with zeros to 8 and 6 characters before parsing.
	    	while 	(getDateTimeFormatStr_Date.length()<8) 
	    		{
	    			
	    			getDateTimeFormatStr_Date=getDateTimeFormatStr_Date+"0";
	    			
	    		}
	    	
	    	while 	(getDateTimeFormatStr_Time.length()<6) 
	    		{
		    			getDateTimeFormatStr_Time=getDateTimeFormatStr_Time+"0";
	    		}
	    	
	    		    	
	    	//变成数值形态
	    	getDateTimeFormatNum[0]=Integer.parseInt(getDateTimeFormatStr_Date);
	    	// Parsing drops leading zeros: a time of 09:05:03 formats as "090503" and is stored as
	    	// 90503.
	    	getDateTimeFormatNum[1]=Integer.parseInt(getDateTimeFormatStr_Time);
	    	
	    	
	    	
	    	
	        // Callers receive the shared static array, not a copy, so they must keep its values
	        // before calling again.
	        return getDateTimeFormatNum;
	    }
	    
	    
	    
	    
	    
	    
	    /**
	     * Instance method that gives the same yyyyMMdd number as the static
	     * getDateTimeFormatNum_FileOP.
	     */
	    public int getDateTimeFormatNum(long date) 
	    {
	    	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
	    
	        return Integer.parseInt(dateFormat.format(new Date(date)));
	    }

	    public String getDateTimeFormat(long date) 
	    {
	            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
	            return dateFormat.format(new Date(date));
	    }
	    
	    //Time
	    public static int getDateTimeFormatNum_Time_FileOP(long date) 
	    {
	    	
	    	
	    	
	    	// A fresh formatter on each call keeps this method apart from the shared static state;
	    	// a time of 00:00:59 yields 59.
	    	SimpleDateFormat dateFormat = new SimpleDateFormat("HHmmss");
	    	    
	    	
	    	//变成数值形态
	    	
	    	
	        return Integer.parseInt(dateFormat.format(new Date(date)));
	    }


	    public static int getDateTimeFormatNum_FileOP(long date) 
	    {
	    	
	    	
	    	
	    	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
	    	    
	    	
	        return Integer.parseInt(dateFormat.format(new Date(date)));
	    }

  
	
}
