/*
 * Tests the FTP server screen and its grid of peers fed by UDP broadcasts. The screen is reached
 * along the real path: home's grid item 1 starts the file manager, and that screen's last roots
 * tile starts the FTP screen, each built from the intent the previous one started. Server tests
 * choose a free local port, type it and a password, tap Start, and then reach the server with a
 * commons-net FTPClient and plain sockets. Broadcast tests send through the app's own WifiReceiver
 * and keep idling the main looper until the peers grid reflects the message.
 */
package com.fenvobex.storagefileassistant.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.fenvobex.storagefileassistant.AppHost;
import com.fenvobex.storagefileassistant.HomeActivity;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.fileop.internet.receiver.Encrypt_Msg;
import com.fenvobex.storagefileassistant.fileop.internet.receiver.WifiReceiver;

import org.apache.commons.net.ftp.FTPClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The FTP server on the phone and the Wi-Fi discovery of other copies of the app, on the
 * FTP screen opened from home (file manager, "access from network" tile). Everything goes to
 * 127.0.0.1 (surefire sets storagefileassistant.wifinet.address); the app's own UDP ports are 8086
 * (receive) and 8000 (send), the FTP port is a free one typed into the screen. FTP_Net_Connect
 * takes the storage root it serves when first used (fixed on a phone, a new folder per test here),
 * so one test alone starts the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class FtpWifiTest {

    private static final String SEP = "#_#";

    /** Home, grid item 1 (file manager), then the roots grid's last tile (access from network). */
    private Remote_Storage_Activity_FTPServer_Main openFtpScreen() {
        // Returns the activity itself; a test that needs lifecycle control calls ftpScreenFromHome
        // and keeps the controller.
        return ftpScreenFromHome().get();
    }

    private ActivityController<Remote_Storage_Activity_FTPServer_Main> ftpScreenFromHome() {
        HomeActivity home = AppHost.startHome();
        GridView homeGrid = home.findViewById(R.id.gv_home);
        // Position 1 is the file manager tile, the same one HomeTest checks.
        homeGrid.performItemClick(homeGrid.getChildAt(1), 1, 1);
        Intent toFileManager = shadowOf(home).getNextStartedActivity();
        UIFileManagerActivity fileManager = Robolectric.buildActivity(UIFileManagerActivity.class, toFileManager).setup().get();
        // Idling lets the roots grid fill after setup.
        idle();
        GridView roots = fileManager.findViewById(R.id.FileOP_Home_GridView);
        // The tile's own view is clicked, so its click listener handles the tap rather than the
        // grid's item listener.
        roots.getChildAt(roots.getChildCount() - 1).performClick();
        Intent toFtp = shadowOf(fileManager).getNextStartedActivity();
        assertEquals(Remote_Storage_Activity_FTPServer_Main.class.getName(), toFtp.getComponent().getClassName());
        // The controller is returned so a test can drive pause, stop and destroy itself.
        ActivityController<Remote_Storage_Activity_FTPServer_Main> screen = Robolectric.buildActivity(Remote_Storage_Activity_FTPServer_Main.class, toFtp).setup();
        idle();
        return screen;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Unticks "random password" and types the port and password the user chose. */
    private static void choosePortAndPassword(Remote_Storage_Activity_FTPServer_Main screen, String port, String password) {
        // A click toggles the box, so calling this twice on one screen would tick it again.
        screen.findViewById(R.id.btn_fileop_rsmode_random_password_cb).performClick();
        ((EditText) screen.findViewById(R.id.dialog_btn_fileop_newdirOrFileName_3_Remote_Storage_port)).setText(port);
        ((EditText) screen.findViewById(R.id.dialog_btn_fileop_newdirOrFileName_5_Remote_Storage_password)).setText(password);
    }

    /**
     * Idles after the click, so a toast or view change it posts is already visible to the next
     * assertion.
     */
    private static void click(Remote_Storage_Activity_FTPServer_Main screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    private static String text(Remote_Storage_Activity_FTPServer_Main screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Lets the pending layout pass run (one frame), then draws the screen. */
    private static void png(Remote_Storage_Activity_FTPServer_Main screen, String path) throws Exception {
        // idleFor moves the looper clock ahead 20 ms, so frame-timed callbacks run; idle alone
        // runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        AppHost.writePng(screen.getWindow().getDecorView(), path);
    }

    /**
     * Port 0 lets the system pick a free port, and the socket is closed on return so the app can
     * bind that number.
     */
    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * With the connect, default and socket timeouts set, a server that stays silent fails the test
     * within 5 s instead of hanging. setSoTimeout comes after connect because it applies to the
     * open socket.
     */
    private static FTPClient ftpConnect(int port) throws IOException {
        FTPClient client = new FTPClient();
        client.setConnectTimeout(5000);
        client.setDefaultTimeout(5000);
        client.connect("127.0.0.1", port);
        client.setSoTimeout(5000);
        return client;
    }

    /**
     * Only a refusal means that nothing listens; any other IOException, such as the 1 s timeout,
     * is thrown and fails the test.
     */
    private static boolean portOpen(int port) throws IOException {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", port), 1000);
            return true;
        } catch (ConnectException refused) {
            return false;
        }
    }

    /** The text of the toast (an XToast window on the screen) shown last. */
    private static String latestToast(Remote_Storage_Activity_FTPServer_Main screen) {
        // The window manager shadow lists the views added as windows; the last one added is taken
        // as the newest toast.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews();
        View toast = windows.get(windows.size() - 1);
        // Follows first children down to a TextView; a leaf that is not a TextView would throw
        // ClassCastException.
        while (!(toast instanceof TextView)) {
            toast = ((ViewGroup) toast).getChildAt(0);
        }
        return ((TextView) toast).getText().toString();
    }

    /** Names shown in the peers grid, read through its adapter's item views. */
    private static List<String> peers(Remote_Storage_Activity_FTPServer_Main screen) {
        GridView grid = screen.findViewById(R.id.Receiver_WiFiNet_FTPServer_Start_BroadcastMsg_ChangeUI_ll2_GridView);
        ListAdapter adapter = grid.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Item views are built through the adapter, so names can be read even before the grid
            // has laid out its children.
            names.add(((TextView) adapter.getView(i, null, grid).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /**
     * What another copy of the app on the network does: its WifiReceiver broadcast (encrypted by
     * Encrypt_Msg, sent to the address setting, port 8086), resent every 2 s until the grid shows
     * the change (the listener binds 8086 half a second after the screen starts).
     */
    private static void broadcastFromAnotherCopy(Remote_Storage_Activity_FTPServer_Main screen, String message,
                                                 BooleanSupplier shown) throws InterruptedException {
        Context context = screen.getApplicationContext();
        // Up to 5 sends with 2 s of polling each, so about 10 s pass before failing.
        for (int attempt = 0; attempt < 5; attempt++) {
            WifiReceiver.Send_WiFi_Net_Broadcast_Data(context, screen, message, 1);
            // Polls every 50 ms, idling each time, because the listener's updates reach the UI
            // through the main looper.
            for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(50)) {
                idle();
                if (shown.getAsBoolean()) {
                    return;
                }
            }
        }
        fail("the peers grid never showed: " + message);
    }

    @Test
    public void ftpServerStartedFromTheScreenServesStorageUntilStopped() throws Exception {
        // Under Robolectric this is a new folder for each test, and the server takes it as its
        // root on first use.
        File storage = Environment.getExternalStorageDirectory();
        Files.write(new File(storage, "notes.txt").toPath(), "from the phone".getBytes(StandardCharsets.UTF_8));
        // createNewFile returns false if the file already exists, so true also shows that the
        // folder started fresh.
        assertTrue(new File(storage, ".hidden").createNewFile());
        Remote_Storage_Activity_FTPServer_Main screen = openFtpScreen();
        int port = freePort();
        choosePortAndPassword(screen, String.valueOf(port), "pass1234");
        // Ticking show-hidden is what lets the dot-file appear in the listing below.
        screen.findViewById(R.id.btn_fileop_rsmode_show_hidden_file_cb).performClick();
        click(screen, R.id.dialog_btn_fileop_new_mBtnFileOP_Start_FTPServer);

        // The address joins the ftp scheme, the host and the typed port.
        assertEquals("ftp://127.0.0.1:" + port, text(screen, R.id.dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx1_address_tx_value));
        // The user name is fixed; only the password comes from the user.
        assertEquals("mpc", text(screen, R.id.dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx2_username_tx_value));
        assertEquals("pass1234", text(screen, R.id.dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx3_password_tx_value));
        png(screen, "target/ftp_running.png");

        FTPClient pc = ftpConnect(port);
        assertTrue(pc.login("mpc", "pass1234"));
        // Passive mode has the client open the data connections, which NLST and RETR use here.
        pc.enterLocalPassiveMode();
        // containsAll allows other entries in the folder besides the two files made here.
        assertTrue(Arrays.asList(pc.listNames()).containsAll(Arrays.asList("notes.txt", ".hidden")));
        ByteArrayOutputStream fetched = new ByteArrayOutputStream();
        assertTrue(pc.retrieveFile("notes.txt", fetched));
        assertEquals("from the phone", fetched.toString("UTF-8"));
        pc.disconnect();
        FTPClient intruder = ftpConnect(port);
        // A second connection with the right user and a wrong password gets no session.
        assertFalse("a wrong password is refused", intruder.login("mpc", "wrong"));
        intruder.disconnect();

        click(screen, R.id.dialog_btn_fileop_cancel_mBtnFileOP_Stop_FTPServer);
        // Stop has already closed the listening socket by the time the click and idle return.
        assertFalse("Stop closes the port", portOpen(port));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.dialog_btn_fileop_new_mBtnFileOP_Start_FTPServer).getVisibility());

        // Started again, leaving the screen asks first; confirming stops the server and closes the screen.
        click(screen, R.id.dialog_btn_fileop_new_mBtnFileOP_Start_FTPServer);
        // Restarting binds the same typed port again.
        assertTrue(portOpen(port));
        // onKeyDown is called directly, so the confirmation comes from the screen's own BACK
        // handling.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        assertEquals(screen.getString(R.string.fileop_ui_Exit_the_page_the_service_will_stop_text),
                ((TextView) confirm.findViewById(R.id.tv_selectionstate_scanmode_help_text_a)).getText().toString());
        // The screen stays open until the user confirms.
        assertFalse(screen.isFinishing());
        confirm.findViewById(R.id.dialog_btn_fileop_confirm).performClick();
        idle();
        assertTrue(screen.isFinishing());
        // Confirming both finishes the screen and stops the server.
        assertFalse(portOpen(port));

        // Opened again and started with what it shows, the screen closed by the system (no dialog)
        // stops the server too.
        ActivityController<Remote_Storage_Activity_FTPServer_Main> reopened = ftpScreenFromHome();
        // The fields are left as the screen fills them in, so the port is read back from the
        // address.
        click(reopened.get(), R.id.dialog_btn_fileop_new_mBtnFileOP_Start_FTPServer);
        String address = text(reopened.get(), R.id.dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx1_address_tx_value);
        int shownPort = Integer.parseInt(address.substring(address.lastIndexOf(':') + 1));
        assertTrue(portOpen(shownPort));
        // Takes the lifecycle down with no dialog, as the system would.
        reopened.pause().stop().destroy();
        assertFalse("closing the screen closes the port", portOpen(shownPort));
    }

    @Test
    public void anEmptyPortOrOneUpTo1025IsRefused() throws Exception {
        Remote_Storage_Activity_FTPServer_Main screen = openFtpScreen();
        choosePortAndPassword(screen, "", "pass1234");
        // Each pair holds the port text to type and the toast expected. 1025 is refused, and its
        // message includes the number.
        String[][] refusals = {
                {"", screen.getString(R.string.fileop_msg_Please_enter_the_port_number_text)},
                {"1025", screen.getString(R.string.fileop_msg_Please_select_another_port_number_text, 1025)}};
        for (String[] refusal : refusals) {
            ((EditText) screen.findViewById(R.id.dialog_btn_fileop_newdirOrFileName_3_Remote_Storage_port)).setText(refusal[0]);
            click(screen, R.id.dialog_btn_fileop_new_mBtnFileOP_Start_FTPServer);
            // Trimmed because the toast's text may carry whitespace around the message.
            assertEquals(refusal[1], latestToast(screen).trim());
            // Stop stays hidden and the address stays empty, showing that no server started.
            assertEquals(View.GONE, screen.findViewById(R.id.dialog_btn_fileop_cancel_mBtnFileOP_Stop_FTPServer).getVisibility());
            assertEquals("", text(screen, R.id.dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx1_address_tx_value));
        }
    }

    @Test
    public void anotherCopysStartAndStopBroadcastsShowAndRemoveItInThePeersGrid() throws Exception {
        Remote_Storage_Activity_FTPServer_Main screen = openFtpScreen();
        View peersBox = screen.findViewById(R.id.Receiver_WiFiNet_FTPServer_Start_BroadcastMsg_ChangeUI_ll2);
        // The peers box stays hidden until the first peer appears.
        assertEquals(View.GONE, peersBox.getVisibility());

        // Waits until the grid holds any entry.
        broadcastFromAnotherCopy(screen, "start" + SEP + "Pixel 9" + SEP + "127.0.0.2" + SEP + "2121", () -> !peers(screen).isEmpty());
        assertEquals(Arrays.asList("Pixel 9"), peers(screen));
        assertEquals(View.VISIBLE, peersBox.getVisibility());
        png(screen, "target/ftp_peers.png");

        // A stop message with the same name and address removes the entry; the port field does not
        // matter here.
        broadcastFromAnotherCopy(screen, "stop" + SEP + "Pixel 9" + SEP + "127.0.0.2" + SEP + "0000", () -> peers(screen).isEmpty());
        assertEquals(View.GONE, peersBox.getVisibility());
    }

    @Test
    public void ownAndUnreadableBroadcastsAreIgnored() throws Exception {
        Remote_Storage_Activity_FTPServer_Main screen = openFtpScreen();
        // Exactly one peer is awaited first, so any later growth in the count comes only from the
        // third message.
        broadcastFromAnotherCopy(screen, "start" + SEP + "Pixel 9" + SEP + "127.0.0.2" + SEP + "2121", () -> peers(screen).size() == 1);

        // Sent straight to port 8086, bypassing the app's sender: the first datagram is not
        // encrypted, and the second is encrypted but names the loopback address, so the listener
        // takes it as this phone's own.
        try (DatagramSocket socket = new DatagramSocket()) {
            InetAddress local = InetAddress.getByName("127.0.0.1");
            for (String datagram : new String[]{
                    "start" + SEP + "Plain text" + SEP + "127.0.0.3" + SEP + "2121",
                    Encrypt_Msg.OnewayAuthentication_Server_encrypt_AesDataAndKey("start" + SEP + "This phone" + SEP + "127.0.0.1" + SEP + "2121")}) {
                byte[] bytes = datagram.getBytes(StandardCharsets.UTF_8);
                socket.send(new DatagramPacket(bytes, bytes.length, local, 8086));
            }
        }
        // Datagrams are handled in order: once a later peer shows, the two above have been dropped.
        broadcastFromAnotherCopy(screen, "start" + SEP + "Galaxy" + SEP + "127.0.0.4" + SEP + "2121", () -> peers(screen).size() > 1);
        // Only the two well-formed foreign peers are listed, in the order they arrived.
        assertEquals(Arrays.asList("Pixel 9", "Galaxy"), peers(screen));
    }
}
