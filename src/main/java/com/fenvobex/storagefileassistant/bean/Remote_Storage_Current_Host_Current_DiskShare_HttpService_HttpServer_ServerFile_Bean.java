/*
 * Describes one file to be served: its name, length, MIME type, absolute path and last-modified
 * time, plus a plain and a buffered input stream for its content. Values are stored exactly as
 * given, and nothing here opens, reads or closes the streams.
 */
package com.fenvobex.storagefileassistant.bean;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFile_Bean {
	private String ServerFile_content_FileName = "*/*";
	/**
	 * A long, so sizes beyond the int range fit; it stays 0 until set.
	 */
	private long ServerFile_content_Length = 0 ;
	private String ServerFile_content_mimeType = "*/*";     //这里由自己决定
	private String ServerFile_content_AbsolutePath = "";
	/**
	 * Stays 0 until set_ServerFile_content_LastModified is called.
	 */
	private long ServerFile_content_LastModified = 0 ;   
	/**
	 * The plain and buffered streams are independent fields: setting one leaves the other
	 * unchanged, and whoever sets a stream remains responsible for closing it.
	 */
	private InputStream ServerFile_content_InputStream = null ;
	private BufferedInputStream ServerFile_content_BufferedInputStream = null ;

	public String get_ServerFile_content_AbsolutePath() {
		return ServerFile_content_AbsolutePath;
	}

	public BufferedInputStream get_ServerFile_content_BufferedInputStream() {
		return ServerFile_content_BufferedInputStream;
	}

	public String get_ServerFile_content_FileName() {
		return ServerFile_content_FileName;
	}


	public InputStream get_ServerFile_content_InputStream() {
		return ServerFile_content_InputStream;
	}

	public long get_ServerFile_content_LastModified() {
		return ServerFile_content_LastModified;
	}

	public long get_ServerFile_content_Length() {
		return ServerFile_content_Length;
	}

	public String get_ServerFile_content_mimeType() {
		return ServerFile_content_mimeType;
	}

	public void set_ServerFile_content_AbsolutePath(String mServerFile_content_AbsolutePath) {
		ServerFile_content_AbsolutePath = mServerFile_content_AbsolutePath;
	}

	public void set_ServerFile_content_BufferedInputStream(BufferedInputStream ServerFile_content_BufferedInputStream) {
		this.ServerFile_content_BufferedInputStream = ServerFile_content_BufferedInputStream;
	}

	public void set_ServerFile_content_FileName(String mServerFile_content_FileName) {
		ServerFile_content_FileName = mServerFile_content_FileName;
	}

	public void set_ServerFile_content_InputStream(InputStream ServerFile_content_InputStream) {
		this.ServerFile_content_InputStream = ServerFile_content_InputStream;
	}

	public void set_ServerFile_content_LastModified(long mServerFile_content_LastModified) {
		ServerFile_content_LastModified = mServerFile_content_LastModified;
	}

	public void set_ServerFile_content_Length(long mServerFile_content_Length) {
		ServerFile_content_Length = mServerFile_content_Length;
	}

	public void set_ServerFile_content_mimeType(String mServerFile_content_mimeType) {
		ServerFile_content_mimeType = mServerFile_content_mimeType;
	}
}
