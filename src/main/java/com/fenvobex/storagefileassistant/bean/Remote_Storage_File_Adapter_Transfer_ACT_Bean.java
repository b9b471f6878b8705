/*
 * Declares an empty class with no fields or methods beyond those of Object.
 */
package com.fenvobex.storagefileassistant.bean;

public class Remote_Storage_File_Adapter_Transfer_ACT_Bean {

}
