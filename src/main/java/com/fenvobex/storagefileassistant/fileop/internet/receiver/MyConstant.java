/*
 * Holds the DES/CBC/PKCS5Padding transformation, the algorithm name, the UTF-8 charset name and a
 * secret. The constructor chooses the secret from CommonVariables, preferring the read key over
 * the save key.
 */
package com.fenvobex.storagefileassistant.fileop.internet.receiver;

import com.fenvobex.storagefileassistant.bean.CommonVariables;

public class MyConstant{

	private String PASSWORD_ENC_SECRET = "";

	private final String Charset_UTF_8 = "UTF-8";
	private final String TRANSFORMATION = "DES/CBC/PKCS5Padding";
	private final String ALGORITHM = "DES";

	public MyConstant(){
		PASSWORD_ENC_SECRET = CommonVariables.FTPData_JetSec_ReadEncryptionKey_CV;
		// Only a null read key falls back to the save key; any non-null value is kept as it is.
		if(PASSWORD_ENC_SECRET != null){
			set_PASSWORD_ENC_SECRET(PASSWORD_ENC_SECRET);
		}else{
			set_PASSWORD_ENC_SECRET(CommonVariables.FTPData_JetSec_SaveEncryptionKey_CV);
		}
	}

	private void set_PASSWORD_ENC_SECRET(String PASSWORD_ENC_SECRET){
		this.PASSWORD_ENC_SECRET = PASSWORD_ENC_SECRET;
	}

	public String get_PASSWORD_ENC_SECRET(){
		return PASSWORD_ENC_SECRET;
	}

	public String get_ALGORITHM(){
		return ALGORITHM;
	}

	public String get_Charset_UTF_8(){
		return Charset_UTF_8;
	}

	public String get_TRANSFORMATION(){
		return TRANSFORMATION;
	}

}
