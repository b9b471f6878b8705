/*
 * Stores an ID, a name, a path string and two list position values. Each is read and written
 * through its accessor, and the two position fields can also be accessed directly.
 */
package com.fenvobex.storagefileassistant.bean;

public class PositionGlobal {
	 private int ID;
	 /**
	  * The field is named getName but holds the name; getName() returns it and setName() writes
	  * it.
	  */
	 private String getName = "";
		private String filePathStr = "";
		/**
		 * Public as well as behind accessors, so direct writes bypass the setters; both position
		 * fields default to 0.
		 */
		public int firstVisiblePosition = 0;
		public int firstVisiblePositionTop = 0;

		/**
		 * 获取id
		 * @return
		 */
		
		public int getID() {
		    return ID;
		}
		public String getName() {
		    return getName;
		}
		public String getfilePathStr(){
			return filePathStr ;
		}
		public int getfirstVisiblePosition(){
			return firstVisiblePosition ;
		}
		public int getfirstVisiblePositionTop(){
			return firstVisiblePositionTop ;
		}
		/**
		 * 主键必须的set,get方法
		 * @param iD
		 */
		public void setID(int iD) {
			ID = iD;
		}
		public void setName(String name) {
		    getName = name;
		}

		public void setfilePathStr(String filePathStr){
			this.filePathStr = filePathStr ;
		}
		
		public void setfirstVisiblePosition(int firstVisiblePosition){
			this.firstVisiblePosition = firstVisiblePosition ;
		}
		
		public void setfirstVisiblePositionTop(int firstVisiblePositionTop){
			this.firstVisiblePositionTop = firstVisiblePositionTop ;
		}
	
}
