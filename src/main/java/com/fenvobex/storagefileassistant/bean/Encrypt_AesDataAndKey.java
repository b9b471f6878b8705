/*
 * Pairs an encrypted data string, which starts empty, with its key bytes, which start null.
 */
package com.fenvobex.storagefileassistant.bean;

public class Encrypt_AesDataAndKey {
    public String encrypt_AesData = "";
    /**
     * The setter stores the array reference and the getter returns that same array, so a change
     * made through either side is seen by the other.
     */
    public byte[] encrypt_AesKey = null;

    public String get_Encrypt_AesData(){
        return this.encrypt_AesData;
    }

    public byte[] get_Encrypt_AesKey(){
        return this.encrypt_AesKey;
    }

    public void set_Encrypt_AesData(String encrypt_AesData){
        this.encrypt_AesData = encrypt_AesData;
    }

    public void set_Encrypt_AesKey(byte[] encrypt_AesKey){
        this.encrypt_AesKey = encrypt_AesKey;
    }

}
