/*
 * Answers a one-shot UDP handshake on the local machine. listenToMessagesFromTheClient binds port
 * 3000, waits for one datagram and, if it is the client greeting, calls replyToTheClientListening.
 * That method sends the server greeting to loopback port 3001. It pairs with DSender, whose socket
 * on 3001 must already be bound for the reply to be caught.
 */
package com.fenvobex.storagefileassistant.fileop.internet.wifi;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class DReceiver {

	
	/**
	 * 启动DReceiver
	 */
	public static void DReceiver() throws IOException {
		listenToMessagesFromTheClient();
		
	}
	
	/**
	 * 监听来自客户端的消息
	 */
	public static void listenToMessagesFromTheClient() throws IOException {
		
		UIFileOP_GeneralMethod.log_I("Constraints", "listenToMessagesFromTheClient--1");
		
	    DatagramSocket ds = new DatagramSocket(3000);
	    try {
				// A wait longer than 60 seconds throws SocketTimeoutException to the caller after
				// the finally block closes the socket.
				ds.setSoTimeout(60000);
				byte[] data1 = new byte[1024];  //创建字节数组，指定接收的数据包的大小
					DatagramPacket dp1 = new DatagramPacket(data1, data1.length);
						//传递到服务器端的数据
						ds.receive(dp1);
						String strRecv = new String(dp1.getData(), 0, dp1.getLength());
						UIFileOP_GeneralMethod.log_I("Constraints", "listenToMessagesFromTheClient--51，【服务端】接收广播信息【客户端发送的】验证，strRecv=" + strRecv);
						
		                // Only case is ignored, so any other text, an empty datagram included,
		                // ends the call without a reply.
		                if ("hello, I am the client.".equalsIgnoreCase(strRecv)) {
		                	UIFileOP_GeneralMethod.log_I("Constraints", "listenToMessagesFromTheClient--101，【服务端】接收广播信息【客户端发送的】完成，strRecv=" + strRecv);
		                	
		                	//确保数据正确，归纳为client
		                	replyToTheClientListening();
		                }
				
	    } finally {
				ds.close();
	    }
	}
	
	
    /**
     * 对监听到了的请求，想客户端发送广播响应
     */
    public static void replyToTheClientListening() throws IOException {
    	
    	UIFileOP_GeneralMethod.log_I("Constraints", "replyToTheClientListening--1");
    	
    	// An unbound socket takes an ephemeral local port, and the reply goes to loopback port
    	// 3001, not to the address and port found in dp1.
    	DatagramSocket ds = new DatagramSocket();
        String str = "hello, I am a server. back at you.";
        InetAddress bcastAddress = InetAddress.getByName("127.0.0.1");
        DatagramPacket dp = new DatagramPacket(str.getBytes(), str.length(),  bcastAddress, 3001);
        ds.send(dp);
        UIFileOP_GeneralMethod.log_I("Constraints", "replyToTheClientListening--51，【服务端】发送广播信息【收到回复】完成，str=" + str);
        
        ds.close();
}
	
	
}
