/*
 * Carries one snapshot of a file operation's progress: integer progress, volume and caller type,
 * plus three display strings. The fields are public, so they can be read or written directly as
 * well as through the Get_ and Set_ methods, which only pass values through.
 */
package com.fenvobex.storagefileassistant.bean;

public class File_Operate_Progress_Data_Message_Bean {
	public int Progress = 0;           //进度条
	/**
	 * FileVolume is an int, so any count above 2,147,483,647 cannot be stored here.
	 */
	public int FileVolume = 0;         //文件大小
	public int CallerType = 0;   //调用方式
	public String SpeedSecond = "" ;	 //每秒操作的速度
	public String RemainingTime = "" ;//所剩余的时间
	/**
	 * TaskProgress starts empty like the other display strings and is filled only by
	 * Set_TaskProgress or a direct write.
	 */
	public String TaskProgress = "" ;
	
	
	public int Get_CallerType(){
		return CallerType ;
	}
	public int Get_FileVolume(){
		return FileVolume ;
	}
	public int Get_Progress(){
		return Progress ;
	}
	
	public String Get_RemainingTime(){
		return RemainingTime ;
	}

	public String Get_SpeedSecond(){
		return SpeedSecond ;
	}
	public String Get_TaskProgress(){
		return TaskProgress ;
	}
	
	public void Set_CallerType(int CallerType){
		this.CallerType = CallerType ;
	}
	public void Set_FileVolume(int FileVolume){
		this.FileVolume = FileVolume ;
	}
	public void Set_Progress(int Progress){
		this.Progress = Progress ;
	}
	
	public void Set_RemainingTime(String RemainingTime){
		this.RemainingTime = RemainingTime ;
	}
	
	public void Set_SpeedSecond(String SpeedSecond){
		this.SpeedSecond = SpeedSecond ;
	}
	public void Set_TaskProgress(String TaskProgress){
		this.TaskProgress = TaskProgress ;
	}
}
