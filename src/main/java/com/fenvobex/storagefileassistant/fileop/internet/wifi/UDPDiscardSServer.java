/*
 * Runs a background UDP listener on port 8086 that turns decrypted control messages from other
 * devices into Handler messages. UDPDiscardSServer() starts the thread and returns at once. The
 * thread waits 500 ms, binds the port and loops. It decodes each datagram with the Encrypt_Msg
 * charset, decrypts it, splits it on the shared separator and filters it by CommonVariables flags.
 * A message that passes is posted to handlerDialogBackListUp_RSAMFTPS_CV with a what code chosen
 * by the command word.
 */
package com.fenvobex.storagefileassistant.fileop.internet.wifi;

import android.os.Message;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.fileop.internet.receiver.Encrypt_Msg;
import com.fenvobex.storagefileassistant.uoutilcode.UoNetworkMod;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;

public class UDPDiscardSServer {

    /**
     * 启动UDP广播信息接收服务端
     */
    public static void UDPDiscardSServer() {
    	UIFileOP_GeneralMethod.log_I("Constraints", "UDPDiscardSServer--1");
    	
        // One 1024-byte buffer backs the single packet used for every receive, so longer datagrams
        // are truncated.
        byte[] buffer = new byte[1024];
        //开启一个线程作为服务器的监听,接收来自客户端的信息
        new Thread(new Runnable() {
            @Override
            public void run() {
            	
                DatagramSocket socket = null;
                try {
                	//延迟一段时间再开始监听
                	Thread.sleep(500L);
                	
                    // If the port is already taken, the SocketException skips the loop and the
                    // thread ends with socket still null, so finally has nothing to close.
                    socket = new DatagramSocket(8086);
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    UIFileOP_GeneralMethod.log_I("Constraints", "UDPDiscardSServer--100");

                    // The loop has no exit of its own; an IOException is logged and the next
                    // receive follows, while any other exception leaves through the outer handlers
                    // and ends the listener.
                    while (true) {
                    	UIFileOP_GeneralMethod.log_I("Constraints", "UDPDiscardSServer--200，准备接收广播信息");
                        try {
                        	socket.receive(packet);
                            String s = new String(packet.getData(), 0, packet.getLength(), Encrypt_Msg.get_Conversion_Charset_Name_LV());
                            UIFileOP_GeneralMethod.log_I("Constraints", "UDPDiscardSServer--251，准备接收广播信息， s=" + s);
                            
                            //对接收到的消息解密
                            s = Encrypt_Msg.OnewayAuthentication_Server_decrypt_AesData(s);
                            UIFileOP_GeneralMethod.log_I("Constraints", "UDPDiscardSServer--252，准备接收广播信息， s=" + s);
                            
                            UIFileOP_GeneralMethod.log_I("Constraints", "UDPDiscardSServer--300，接收广播信息完成，address : " + packet.getAddress() + ", port : " + packet.getPort() + ", content : " + s);
                            

                            //接受到的信息处理流程
                            String FTPServer_My_IP = UoNetworkMod.getLocalIpAddress();
                            // Fields are used by position: str[0] is the command word and str[2]
                            // is compared with this device's IP, so messages with fewer than three
                            // fields are ignored.
                            String[] str = s.split(CommonVariables.FTPServer_Connected_Info_Separator);
                            // Three checks apply in order: the activity flag, the WiFi-connected
                            // flag, then the IP check; if any fails, the message is dropped
                            // without a log entry.
                            if ( CommonVariables.ACT_RSAMFTPS_Current_Is_Activity_OK_CV )
                            {
                            	if ( CommonVariables.ACT_RSAMFTPS_UI_Current_Is_WiFi_Connect_State_Effective_IsOK_CV )
                            	{
                            		 //相同IP地址的情况下就不处理接收到的广播信息
	                            	 if ( str.length > 2 && !str[2].equals(FTPServer_My_IP) )
	                            	 {
			                            	 // With the FTP server flag set only "ask" is
			                            	 // forwarded (what 6); with it clear "start" gives
			                            	 // what 4 and "stop" gives what 5, so a "start"
			                            	 // arriving while running is ignored. Example: fields
			                            	 // [start, x, another device's IP] with the flag clear
			                            	 // post what 4 carrying the whole decrypted text.
			                            	 if ( CommonVariables.ACT_RSAMFTPS_UI_Current_Is_FTPServer_Start_State_OK_CV )
			                            	 {
					                            if ( str[0].equals("ask") )
					                            {
					                                 // Message.obtain takes a Message from the shared
					                                 // pool; the handler receives the full decrypted
					                                 // string, not the split fields.
					                                 Message msg = Message.obtain();
					                                 msg.obj = s;
					                                 msg.what = 6;
					                                 CommonVariables.handlerDialogBackListUp_RSAMFTPS_CV.sendMessage(msg);
					                            	 }
			                            	 }
			                            	 else
			                            	 {
					                            if ( str[0].equals("start") )
					                            {
					                                 Message msg = Message.obtain();
					                                 msg.obj = s;
					                                 msg.what = 4;
					                                 CommonVariables.handlerDialogBackListUp_RSAMFTPS_CV.sendMessage(msg);
					                            }
                                                else if ( str[0].equals("stop") )
					                            {
					                                 Message msg = Message.obtain();
					                                 msg.obj = s;
					                                 msg.what = 5;
					                                 CommonVariables.handlerDialogBackListUp_RSAMFTPS_CV.sendMessage(msg);
					                            }
			                            	 }
	                            	 }
                            	}
                            }
                            
                        } catch (IOException e) {
                            e.printStackTrace();
                            UIFileOP_GeneralMethod.log_I("Constraints", "UDPDiscardSServer--700");
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                    UIFileOP_GeneralMethod.log_I("Constraints", "UDPDiscardSServer--800");
                } catch (Exception e) {
                    e.printStackTrace();
                    UIFileOP_GeneralMethod.log_I("Constraints", "UDPDiscardSServer--900");
                }
                finally 
                {
                	// Reached only when an exception leaves the loop, since the loop itself never
                	// ends.
                	UIFileOP_GeneralMethod.log_I("Constraints", "UDPDiscardSServer--1000");
                    if (socket != null) {
                        socket.close();
                    }
                }
            }
        }).start();
        
	}
	
	
}
