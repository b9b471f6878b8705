/*
 * Reads EXIF tags from an image file and turns some of them into display strings for camera make,
 * model, aperture, focal length, ISO and exposure time. All tags are read inside one try block, so
 * if the file cannot be opened every tag stays null and the later steps work from those nulls.
 * Focal length and exposure are then parsed from their raw EXIF text, each under its own catch,
 * and six strings are returned in a fixed order. A separate helper converts degree, minute and
 * second rational text into decimal degrees.
 */
package com.caltetra.uifilemanagerlibrary.ui.util;

import android.media.ExifInterface;

import java.text.DecimalFormat;

public class Get_ExifInterface_Info 
{
	
    
    
    
    //获取图片Exif信息
    public static String[] get_Exif_Info(String path){
        
    		// Result slots, in order: make, model, aperture, focal length, ISO, exposure time.
    		String[] updateDatetime_arr={"","","","","",""};
    	
            String DateTime=null;
            String ExposureTime=null;
            String Flash=null;
            String FocalLength=null;
            String ImageLength=null;
            String ImageWidth=null;
            String ISOSpeedRatings=null;
            String Make=null;
            String Model=null;
            String Orientation=null;
            String WhiteBalance=null;
            
            String GPSLatitudeRef=null;
            String GPSLongitudeRef=null;
            
            String GPSLatitude=null;
            String GPSLongitude=null;
          
            //光圈
            String FNumber=null;
            
        
            try {
                       // ExifInterface returns null for any tag that is absent from the file.
                       ExifInterface exif = new ExifInterface(path);
                       FNumber=exif.getAttribute(ExifInterface.TAG_F_NUMBER);
                      
                       DateTime=     exif.getAttribute(ExifInterface.TAG_DATETIME);
                       ExposureTime= exif.getAttribute(ExifInterface.TAG_EXPOSURE_TIME);//曝光时间
                       Flash=        exif.getAttribute(ExifInterface.TAG_FLASH);
                       FocalLength=  exif.getAttribute(ExifInterface.TAG_FOCAL_LENGTH);//焦距
                       ImageLength=  exif.getAttribute(ExifInterface.TAG_IMAGE_LENGTH);
                       ImageWidth=   exif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH);
                       ISOSpeedRatings=exif.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS);//感光度
                       
                       Make=         exif.getAttribute(ExifInterface.TAG_MAKE);//品牌
                       Model=        exif.getAttribute(ExifInterface.TAG_MODEL);//型号
                       
                       Orientation=  exif.getAttribute(ExifInterface.TAG_ORIENTATION);
                       WhiteBalance= exif.getAttribute(ExifInterface.TAG_WHITE_BALANCE);
                       
                       GPSLatitudeRef=exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
                       GPSLongitudeRef=exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
                       GPSLongitudeRef=exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
                       GPSLongitudeRef=exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
                      
                       GPSLatitude=   exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
                       GPSLongitude=  exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
                     
                       } catch (Exception e) {
              e.printStackTrace();
                       }

             
            
            
            // FNumber is appended as read, for example "2.8" gives "F2.8".
            String aperture_f="F"+FNumber;
            String ISOSpeedRatings_ISO="ISO "+ISOSpeedRatings;
          
            //焦距；解析失败时不再计算曝光时间
            boolean focalLengthOk=true;
            if (FocalLength!=null ) {
                try {
                    // Focal length is an EXIF rational such as "35/10". Numerator over denominator
                    // gives 3.5, which is formatted with two decimals as "3.50 mm".
                    String[] strArr=FocalLength.split("/");
                    double c=(double) UIFileOP_GeneralMethod.String2Int(strArr[0])/ UIFileOP_GeneralMethod.String2Int(strArr[1]);
                    DecimalFormat df = new DecimalFormat("#.00");
                    FocalLength= df.format(c); 
                    FocalLength=FocalLength+" mm";
                } catch (Exception e) {
                    e.printStackTrace();
                    // A rational without "/" or with a number that cannot be parsed lands here and
                    // leaves the focal length empty.
                    FocalLength="";
                    focalLengthOk=false;
                }
            }else {
                 FocalLength="";
            }
            
            
            
            //曝光时间
            String exposureTime="";
            if (focalLengthOk)
            {
            try 
            {
	            if(ExposureTime!=null) 
	                  {
	            	    		// Exposure is stored in seconds. Below one second it is inverted and rounded
	            	    		// to a whole number, for example "0.00125" gives 1/0.00125 = 800,
	            	    		// which becomes "1/800 s".
	            	    		double exposureSeconds=Double.parseDouble(ExposureTime);
	            	    		
	            	    		UIFileOP_GeneralMethod.log_I("TAG", "get_Exif_Info--1 exposureTime = "+exposureSeconds);
	            	           
	            	    		double c=1/exposureSeconds;
	                          UIFileOP_GeneralMethod.log_I("TAG", "get_Exif_Info--2 c = "+ c);
	                          DecimalFormat df2 = new DecimalFormat("#");
	                      	 	String str=df2.format(c);
	                      	 	exposureTime="1/"+str+" s";
	                      	 	// Exposures of one second or more are shown directly with up to
	                      	 	// two decimals, replacing the inverted form, for example "2.5"
	                      	 	// gives "2.5 s".
	                      	 	if (exposureSeconds>=1) exposureTime=new DecimalFormat("#.##").format(exposureSeconds)+" s";
	                      	    UIFileOP_GeneralMethod.log_I("TAG", "get_Exif_Info--4 str = "+ str);
	                  }
            
            }catch (Exception e) {
                    // A non-numeric ExposureTime throws in parseDouble, and the exposure string
                    // stays empty.
                    e.printStackTrace();
            }  
            }
            
            
            
            // Make and model are stored as read, so they may be null when the tag is missing or
            // reading failed.
            updateDatetime_arr[0]=Make;
            updateDatetime_arr[1]=Model;
            
            
            updateDatetime_arr[2]=aperture_f;
            
            updateDatetime_arr[3]=FocalLength;
            
            updateDatetime_arr[4]=ISOSpeedRatings_ISO;
            
            updateDatetime_arr[5]=exposureTime;
            
            	    
            
     return updateDatetime_arr;
    }
    
 
  
    
    
    // 经纬度计算实现
    private double score2dimensionality(String dmsValue){
        // Converts comma-separated degree, minute and second rationals to decimal degrees by
        // dividing the i-th part by 60 to the power i: "30/1,15/1,36/1" gives 30 + 15/60 + 36/3600
        // = 30.26. A null input gives 0.0.
        if (dmsValue==null) {
            return 0.0;
        }
        double result=0.0d;
        String arr[]=dmsValue.split(",");
        for (int i = 0; i < arr.length; i++) {
            String temp[] = arr[i].split("/");
            result+=Double.parseDouble(temp[0])/Double.parseDouble(temp[1])/Math.pow(60, i);
        }
        return result;
    }
    
    
}
