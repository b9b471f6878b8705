/*
 * Serves files from an SMB share over HTTP. getURL turns a share file's UNC path into a path key,
 * stores the file in fileMap under that key, and returns a download URL built from the ip and port
 * that run recorded. run opens the HTTP server list on the first free port from HTTPPort,
 * registers this object as the request listener and picks a bind address. httpRequestRecieved
 * decodes each request URI, looks it up in fileMap and streams the file back as an attachment, or
 * answers with a bad request. getURL only yields a usable URL after run has set ip and port;
 * release stops the servers and interrupts the thread.
 */
package com.fenvobex.storagefileassistant.utils.service.netserver;

import com.caltetra.uifilemanagerlibrary.ui.util.MimeTypeCheck;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.hierynomus.smbj.share.File;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import jcifs.smb.SmbException;

import org.apache.commons.io.FilenameUtils;
import org.cybergarage.http.HTTPRequest;
import org.cybergarage.http.HTTPRequestListener;
import org.cybergarage.http.HTTPResponse;
import org.cybergarage.http.HTTPServerList;
import org.cybergarage.http.HTTPStatus;

public class FileServer extends Thread implements HTTPRequestListener {

	
	public static final String CONTENT_EXPORT_URI = "/smb";
	public static final String CONTENT_EXPORT_URI_SMB = "smb://";

	private HTTPServerList httpServerList = new HTTPServerList();
	/**
	 * First port run tries; run overwrites it with each later port it attempts, so it ends holding
	 * the port tried last.
	 */
	private int HTTPPort = 2222;
	private String bindIP = null;


	/**
	 * Set by run from the chosen server's bind address and port, and read by getURL; until run
	 * reaches that loop they stay null and 0.
	 */
	private String ip;
	private int port;
	
	/**
	 * key为GetURL生成的虚拟URL路径，value为对应的共享文件
	 */
	private Map<String ,File> fileMap = Collections.synchronizedMap(new HashMap<String, File>());
	

	

	
	/**
		把共享文件的 UNC 路径转换为可供 HTTP 下载的路径，例如：
	\\server\share\dir\file.json
	变为：/share/dir/file.json



返回值：
	String[] s = new String[2];
	s[0]为：Remove 远程服务器地址后的路径（分隔符已替换为“/”），如 /share/dir/file.json
	s[1]为：对s[0]进行 net 拷贝模式的绑定后的路径，如  http://<ip>:<port>/share/dir/file.json
	如果路径中无法找到服务器地址后的分隔符，s[0]、s[1]均为 null
	
*/
	public static String[] Get_share_File_UncPath_Fix(String share_File_UncPath, String ip, int port) {
		
		String share_File_UncPath_Fix = "";

		// Drops the first three characters, then cuts everything before the next backslash. For
		// the text \\srv\share\a.txt this gives rv\share\a.txt, then \share\a.txt, then
		// /share/a.txt. Input shorter than three characters throws
		// StringIndexOutOfBoundsException.
		String share_File_UncPath_Remove_URIHead = share_File_UncPath;
		//1 去掉 smb 头：“\\\\”
		share_File_UncPath_Remove_URIHead = share_File_UncPath_Remove_URIHead.substring(3);

		UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--26，DownLoad_RemoteFile_To_LocalFolder--13，Get_share_File_UncPath_Fix--2，share_File_UncPath = " + share_File_UncPath_Remove_URIHead);
		
		String[] share_File_UncPath_Fix_Arr = new String[2];

		
		//2 去掉 远程服务器地址

		int resIndex = share_File_UncPath_Remove_URIHead.indexOf("\\");
		// A backslash at index 0 or no backslash at all leaves both array slots null, which getURL
		// treats as failure.
		if (resIndex > 0) {
			UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--26，DownLoad_RemoteFile_To_LocalFolder--13，Get_share_File_UncPath_Fix--5，share_File_UncPath = " +  share_File_UncPath_Remove_URIHead);

			
			share_File_UncPath_Remove_URIHead = share_File_UncPath_Remove_URIHead.substring(resIndex);
			UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--26，DownLoad_RemoteFile_To_LocalFolder--13，Get_share_File_UncPath_Fix--7，share_File_UncPath_Remove_URIHead = " +  share_File_UncPath_Remove_URIHead);
			share_File_UncPath_Fix = share_File_UncPath_Remove_URIHead;
			share_File_UncPath_Fix = share_File_UncPath_Fix.replace("\\", "/");
			share_File_UncPath_Fix_Arr[0] = share_File_UncPath_Fix;
			share_File_UncPath_Fix = "http:/" + ip + ":" + port + share_File_UncPath_Fix;

			
			share_File_UncPath_Fix_Arr[1] = share_File_UncPath_Fix;

			
		} else {
			UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--26，DownLoad_RemoteFile_To_LocalFolder--13，Get_share_File_UncPath_Fix--6，share_File_UncPath = " + share_File_UncPath_Remove_URIHead);
		}
		
		UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--26，DownLoad_RemoteFile_To_LocalFolder--13，Get_share_File_UncPath_Fix--13，share_File_UncPath_Fix = " + share_File_UncPath_Fix);

		return share_File_UncPath_Fix_Arr;
	}	



	public FileServer() {
		
	}

	public String getBindIP() {
		return bindIP;
	}
	public int getHTTPPort() {
		return HTTPPort;
	}
	public HTTPServerList getHttpServerList() {
		return httpServerList;
	}

	public void setBindIP(String bindIP) {
		this.bindIP = bindIP;
	}
	public void setHTTPPort(int port) {
		HTTPPort = port;
	}
	public void setHttpServerList(HTTPServerList httpServerList) {
		this.httpServerList = httpServerList;
	}
	
	/**
	 * 本接口的作用：根据使用者传入的文件，返回一个可供 Net 下载的虚拟路径
	 * @param jCifsFile 共享文件
	 * @return 返回值：
	 * 一个可供 Net 下载的http连接，例如：“http://<ip>:2222/file.json”
	 * 返回 “”：非法情况
	 */
	public String getURL(File jCifsFile){
		
		// Stays "" when no URL could be built, so callers must check for the empty string.
		String netFileUri = "";
		
		//a 首先需要对路径进行模式转换，因为此输入值为 UNC 路径：\\server\share\dir\file.json
		UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--26，DownLoad_RemoteFile_To_LocalFolder--13，(com.hierynomus.smbj.share.File) file.getUncPath() = " + jCifsFile.getUncPath());
		// Uses the ip and port fields, so this must run after run() has bound the server; before
		// that the URL contains null and 0.
		String[] share_File_UncPath_Fix_Arr = Get_share_File_UncPath_Fix(jCifsFile.getUncPath(), ip, port);
		UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--26，DownLoad_RemoteFile_To_LocalFolder--13，share_File_UncPath_Fix_Arr[0] = " + share_File_UncPath_Fix_Arr[0]);
		UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--26，DownLoad_RemoteFile_To_LocalFolder--13，share_File_UncPath_Fix_Arr[1] = " + share_File_UncPath_Fix_Arr[1]);
		
		//b 检查是否生成了下载地址
		if(share_File_UncPath_Fix_Arr[1] != null && !share_File_UncPath_Fix_Arr[1].equals("")){
			//c 生成成功
			
			//c.1 添加到 fileMap，供下载使用
			fileMap.put(share_File_UncPath_Fix_Arr[0], jCifsFile);

			//d 返回下载地址
			netFileUri = share_File_UncPath_Fix_Arr[1];
		}else{
			//d 生成失败 netFileUri == ""
		}
		
		return netFileUri;
	}
	

	@Override
	public void httpRequestRecieved(HTTPRequest httpReq){
		UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--1");

		String uri = httpReq.getURI();
		UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--2，httpReq.getURI()=" + httpReq.getURI());
		

		UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--4");
		try
		{
			// Keys in fileMap are stored undecoded-style paths with spaces and other characters as
			// plain text, so the URI is decoded before lookup.
			uri = URLDecoder.decode(uri ,"UTF-8");
		}catch(UnsupportedEncodingException e){
			e.printStackTrace();
			httpReq.returnBadRequest();
			return;
		}
		UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--10，uri=====" + uri);

		// URIs under six characters are rejected before lookup; a path like /a.b (4 characters)
		// never reaches fileMap.
		if (uri.length() < 6)
		{
			httpReq.returnBadRequest();
			return;
		}
		
		final String contentUri = uri;
		UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--15，uri=====" + uri);
		File file = fileMap.get(contentUri);
		UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--16，uri=====" + uri);
		if (file != null)
		{
			UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--17，uri=====" + uri);

			try
			{
				// The size comes from the SMB end-of-file value. Zero-length files are refused
				// because the range header below would be 0 to -1.
				long contentLen = file.getFileInformation().getStandardInformation().getEndOfFile();
				
				UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--44，contentLen=" + contentLen);
				if(contentLen <= 0){
					httpReq.returnBadRequest();
					UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--46，returnBadRequest，数据格式不合法：目标文件大小为0");
					
					return;	
				}
				
				
				// The MIME type is derived from the file name in the UNC path; an empty type also
				// leads to a bad request below.
				String contentType = MimeTypeCheck.getMIMEType(FilenameUtils.getName(file.getUncPath()), 2,5);
				UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--45，contentType=====" + contentType);


				InputStream contentIn = null;

				contentIn = file.getInputStream();
				if ((contentLen <= 0) || (contentType.length() <= 0) || (contentIn == null)) {
					httpReq.returnBadRequest();
					UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--46，returnBadRequest，数据格式不合法");

					return;
				}
				else
				{
					HTTPResponse httpRes = new HTTPResponse();


					httpRes.setContentType(contentType);   
					httpRes.setStatusCode(HTTPStatus.OK);
					httpRes.setContentLength(contentLen);
					// Declares the whole file as one range, for example 0-1023/1024 for a
					// 1024-byte file.
					httpRes.setContentRange(0, contentLen - 1, contentLen);
					httpRes.setHeader("Content-Disposition","attachment; filename=\"" + FilenameUtils.getName(file.getUncPath()) + "\"");



					BufferedInputStream bufferedIn = new BufferedInputStream(contentIn);
					httpRes.setContentInputStream(bufferedIn);

					// post sends headers and streams the body from bufferedIn, so the streams are
					// closed only after it returns.
					httpReq.post(httpRes);
					contentIn.close();
					bufferedIn.close();
					UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--76，contentIn.close()");


					return;	
				}



			}

			catch (MalformedURLException e){
				httpReq.returnBadRequest();
				UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--Err--77，DownLoad_RemoteFile_To_LocalFolder--77");
				
			}

			catch (SmbException e){
				UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--Err--78，DownLoad_RemoteFile_To_LocalFolder--78");
				
			}
			catch (IOException e){
				httpReq.returnBadRequest();
				UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--Err--79，DownLoad_RemoteFile_To_LocalFolder--79");
				
			}
			catch (Exception e) {

				e.printStackTrace();
				httpReq.returnBadRequest();
				UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--Err--80，DownLoad_RemoteFile_To_LocalFolder--80");
				
			}
		} else{
			httpReq.returnBadRequest();	
			UIFileOP_GeneralMethod.log_I("Constraints", "httpRequestRecieved--90，uri=====" + uri);
			

		}


		String IsolionStr = "smb://";
		String uriSMB = IsolionStr + uri.substring(5);

		//Smb 地址最后存在 &
		int indexSMBString = uriSMB.indexOf("&");

		if (indexSMBString != -1) {
			uriSMB = uriSMB.substring(0, indexSMBString);
		}
	}

	/**
	 * Stops, closes and empties the server list, then interrupts this thread; entries already in
	 * fileMap are left as they are.
	 */
	public void release()
	{	

		httpServerList.stop();
		httpServerList.close();
		httpServerList.clear();
		interrupt();
	}




	@Override
	public void run() {
		super.run();

		UIFileOP_GeneralMethod.log_I("Constraints","FileServer，run--1");

		int httpPort = getHTTPPort();

		HTTPServerList httpServerList = getHttpServerList();
		// 端口被占用时依次尝试后续端口，最多重试 100 次
		for (int n=0; httpServerList.open(httpPort) == false; n++) {
			if (100 <= n)
				return;
			httpPort = getHTTPPort();
			httpPort++;
			setHTTPPort(httpPort);
		}
		// The listener must be added before start so no request arrives without a handler.
		httpServerList.addRequestListener(this);
		httpServerList.start();


		// 获取本机绑定地址，遇到 192.168. 网段的地址时优先使用
		for (int n=0; n<httpServerList.size(); n++ ) {

			ip = httpServerList.getHTTPServer(n).getBindAddress();
			port = httpServerList.getHTTPServer(n).getBindPort();

			UIFileOP_GeneralMethod.log_I("Constraints", "FileServer，run--8，================= ip = " + ip);
			UIFileOP_GeneralMethod.log_I("Constraints", "FileServer，run--9，================= port = " + port);

			if(ip.contains("/" + "192.168.")){
				break;
			}


		}
		UIFileOP_GeneralMethod.log_I("Constraints","FileServer，run--10，================= ip = " + ip);
		UIFileOP_GeneralMethod.log_I("Constraints","FileServer，run--11，================= port = " + port);
		
		
	
		UIFileOP_GeneralMethod.log_I("Constraints","FileServer，run--12");

	}



}
