/*
 * Plays the client side of the loopback UDP handshake that DReceiver answers. DSender() binds port
 * 3001, sends the client greeting to port 3000 through a separate short-lived socket, then waits
 * on the 3001 socket for the reply. actAsAServerAndListenToMessages only waits. Both log the
 * received text through receiveReply, and both need port 3001 free.
 */
package com.fenvobex.storagefileassistant.fileop.internet.wifi;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;


/**
 * DSender binds 3001 before it sends, so a reply that arrives promptly has a socket to land in.
 */
public class DSender {
	
	
	/**
	 * 启动DSender
	 */
	public static void DSender() throws IOException {
		DatagramSocket ds = new DatagramSocket(3001);
		try {
			//第1步：向服务器发送信息
			sendAMessageAsAClientToTheServer();
			
			//第2步：监听服务器收到消息后回复的消息
			receiveReply(ds);
		} finally {
			ds.close();
		}
		
	}
	
	/**
	 * 作为服务器监听，接收服务端的回复消息
	 */
	public static void actAsAServerAndListenToMessages() throws IOException {
		
		UIFileOP_GeneralMethod.log_I("Constraints", "actAsAServerAndListenToMessages--1");
		
	    // Binding 3001 throws if DSender() or another call holds the port at the same time.
	    DatagramSocket ds = new DatagramSocket(3001);
	    try {
	        receiveReply(ds);
	    } finally {
	        ds.close();
	    }
	}
	
	private static void receiveReply(DatagramSocket ds) throws IOException {
	    // With a 60 s timeout, a missing reply ends in SocketTimeoutException passed to the
	    // caller, whose finally closes the socket; datagrams over 1024 bytes are cut to the buffer
	    // size.
	    ds.setSoTimeout(60000);
	    byte[] data1 = new byte[1024];  //创建字节数组，指定接收的数据包的大小
	    DatagramPacket dp1 = new DatagramPacket(data1, data1.length);
		//传递到服务器端的数据
		ds.receive(dp1);
		String strRecv1 = new String(dp1.getData(), 0, dp1.getLength());
		UIFileOP_GeneralMethod.log_I("Constraints", "actAsAServerAndListenToMessages--101，【客户端】接收广播信息【服务端的收到回复】完成，strRecv=" + strRecv1);
	}
	
	
	/**
	 * 客户端发送消息给服务器端
	 */
	public static void sendAMessageAsAClientToTheServer() throws IOException {
		
		UIFileOP_GeneralMethod.log_I("Constraints", "sendAMessageAsAClientToTheServer--1");
		
	DatagramSocket ds = new DatagramSocket();
    String str = "hello, I am the client.";
    InetAddress bcastAddress = InetAddress.getByName("127.0.0.1");
    // Port 3000 is where DReceiver listens; if nothing is bound there the datagram is dropped and
    // the later receive times out.
    DatagramPacket dp = new DatagramPacket(str.getBytes(), str.length(),  bcastAddress, 3000);
    ds.send(dp);
    UIFileOP_GeneralMethod.log_I("Constraints", "sendAMessageAsAClientToTheServer--51，【客户端】发送广播信息【向服务端发送的】完成，str=" + str);
    
    ds.close();
    UIFileOP_GeneralMethod.log_I("Constraints", "sendAMessageAsAClientToTheServer--60，关闭发送 DatagramSocket");
				
	}
	
	
	
}
