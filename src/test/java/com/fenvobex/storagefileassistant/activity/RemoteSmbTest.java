/*
 * Drives the app's remote-storage screen end to end under Robolectric, against a Samba server that
 * the class starts once before all tests and stops after them. The static fields (temp folders,
 * port, smbd process) are set by startSmbd and read by every test and helper. Each test writes
 * files straight into the share folder and reaches the remote screen through home and the file
 * manager. It adds the server through its dialog, then clicks rows, toolbar buttons and dialogs,
 * pumping the main looper and polling with waitFor until the list or a window shows the expected
 * state. Results are checked on screen, on the disk behind the share, and over the local HTTP URLs
 * the app hands out for opening files.
 */
package com.fenvobex.storagefileassistant.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.caltetra.uifilemanagerlibrary.adapter.HorizontalListViewAdapter;
import com.caltetra.uifilemanagerlibrary.ui.HorizontalListView;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.caltetra.uifilemanagerlibrary.utils.ImageLoader_Remote_Storage_File;
import com.fenvobex.storagefileassistant.AppHost;
import com.fenvobex.storagefileassistant.HomeActivity;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.fileop.internet.network.SMB_Net_Connect;
import com.fenvobex.storagefileassistant.utils.FileUtil_Remote;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Remote storage over SMB, from the home screen, against a real Samba server on
 * 127.0.0.1 (Debian's smbd, package samba) with one share on a temporary folder and one user with a
 * password, started here on a free port and stopped after. smbd runs as root (as CI does); the
 * Samba user is the unix user root.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoteSmbTest {

    /**
     * SHARE is both the share's name in smb.conf and the one name the list must show right after
     * connecting; one test also reuses it as a folder name inside the share.
     */
    private static final String USER = "root", PASSWORD = "smb-Test-pw1", SHARE = "files";
    /**
     * serverDir holds smb.conf and every folder Samba writes state to; shareDir is the share's
     * path, so tests seed files there and read results back from plain disk.
     */
    private static File serverDir, shareDir;
    /**
     * The process started through setsid; its handle and descendants are what sambaOpens inspects
     * and stopSmbd shuts down.
     */
    private static Process smbd;
    /**
     * Free loopback port picked at startup and written into both smb.conf and the add-server
     * dialog.
     */
    private static int port;

    /**
     * Every controller opened by start, in opening order, so closeScreens can tear the newest
     * screen down first.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startSmbd() throws Exception {
        serverDir = Files.createTempDirectory("smbtest").toFile();
        shareDir = new File(serverDir, "share");
        // Every folder the config names must exist before smbpasswd or smbd reads the config.
        for (String d : new String[]{"private", "lock", "pid", "state", "cache", "ncalrpc", "log", "share"}) {
            new File(serverDir, d).mkdirs();
        }
        // Binding port 0 lets the OS pick a free port; the socket is closed when the try block
        // ends, so smbd can bind the same number.
        try (ServerSocket free = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            port = free.getLocalPort();
        }
        String d = serverDir.getAbsolutePath();
        File conf = new File(serverDir, "smb.conf");
        // Loopback only, the chosen port, SMB2 or newer, all state kept under serverDir, no guest
        // mapping so only the password logs in, printing off, and one writable share.
        Files.write(conf.toPath(), ("[global]\n"
                + "netbios name = SMBTEST\n"
                + "server role = standalone server\n"
                + "interfaces = lo\n"
                + "bind interfaces only = yes\n"
                + "smb ports = " + port + "\n"
                + "server min protocol = SMB2\n"
                + "passdb backend = tdbsam:" + d + "/private/passdb.tdb\n"
                + "private dir = " + d + "/private\n"
                + "lock directory = " + d + "/lock\n"
                + "pid directory = " + d + "/pid\n"
                + "state directory = " + d + "/state\n"
                + "cache directory = " + d + "/cache\n"
                + "ncalrpc dir = " + d + "/ncalrpc\n"
                + "log file = " + d + "/log/log.%m\n"
                + "map to guest = never\n"
                + "load printers = no\n"
                + "printcap name = /dev/null\n"
                + "disable spoolss = yes\n"
                + "[" + SHARE + "]\n"
                + "path = " + shareDir.getAbsolutePath() + "\n"
                + "read only = no\n").getBytes(StandardCharsets.UTF_8));
        // -a adds the user and -s makes smbpasswd read the password from stdin instead of a
        // terminal, which is why it is written twice, as new and confirmation.
        Process add = new ProcessBuilder("smbpasswd", "-c", conf.getPath(), "-a", "-s", USER)
                .redirectErrorStream(true).start();
        add.getOutputStream().write((PASSWORD + "\n" + PASSWORD + "\n").getBytes(StandardCharsets.UTF_8));
        // Closing stdin gives smbpasswd end of input so it does not wait for more.
        add.getOutputStream().close();
        // The merged output is read before waitFor and goes into the assertion message; exit code
        // 0 is required before smbd starts.
        assertEquals("smbpasswd: " + new String(add.getInputStream().readAllBytes()), 0, add.waitFor());
        // In a session of its own: on exit smbd signals its whole process group.
        smbd = new ProcessBuilder("setsid", findSmbd(), "--foreground", "--no-process-group", "-s", conf.getPath())
                .redirectErrorStream(true).redirectOutput(new File(serverDir, "log/smbd.out")).start();
        // Polls a TCP connect every 100 ms for up to 20 s; the first accepted connection means
        // smbd is listening, and a dead process or timeout ends the run with smbd.out's contents.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            try (Socket s = new Socket("127.0.0.1", port)) {
                // The probe socket is closed at once by try-with-resources; only the connect
                // matters.
                break;
            } catch (IOException e) {
                if (!smbd.isAlive() || System.currentTimeMillis() > end) {
                    fail("smbd did not start: " + new String(Files.readAllBytes(new File(serverDir, "log/smbd.out").toPath())));
                }
                Thread.sleep(100);
            }
        }
    }

    /**
     * Uses the absolute sbin path when present, otherwise leaves the lookup to PATH.
     */
    private static String findSmbd() {
        return new File("/usr/sbin/smbd").exists() ? "/usr/sbin/smbd" : "smbd";
    }

    @AfterClass
    public static void stopSmbd() throws Exception {
        // Nothing to stop when startSmbd never got as far as starting the server.
        if (smbd == null) return;
        // Every Samba process the class started: smbd with its children, and samba-dcerpcd (started on
        // demand in a session of its own) with its rpcd_* workers. Taken before any is signalled, and
        // all waited for, so none still removes its msg.sock entry while the folder is removed.
        java.util.List<ProcessHandle> started = new java.util.ArrayList<>();
        started.add(smbd.toHandle());
        smbd.toHandle().descendants().forEach(started::add);
        // samba-dcerpcd writes this pid file only if it was started; the number is read as
        // decimal, and ProcessHandle.of is empty when that process has already exited.
        File pid = new File(serverDir, "pid/samba-dcerpcd.pid");
        if (pid.exists()) {
            ProcessHandle.of(Long.parseLong(new String(Files.readAllBytes(pid.toPath())).trim())).ifPresent(p -> {
                started.add(p);
                p.descendants().forEach(started::add);
            });
        }
        // All get a normal termination signal first; each is then given 10 s, and any still
        // running is killed forcibly and given 5 s more.
        started.forEach(ProcessHandle::destroy);
        for (ProcessHandle p : started) {
            try {
                p.onExit().get(10, TimeUnit.SECONDS);
            } catch (java.util.concurrent.TimeoutException e) {
                p.destroyForcibly();
                p.onExit().get(5, TimeUnit.SECONDS);
            }
        }
        // Reverse order puts deeper paths before their parents, e.g. share/docs/a.txt before
        // share/docs, so each folder is already empty when File.delete reaches it.
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(serverDir.toPath())) {
            files.sorted(java.util.Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
        }
    }

    @After
    public void closeScreens() {
        // Newest first: the remote screen, then the file manager. Each goes through pause, stop
        // and destroy as the lifecycle requires; the home screen from AppHost is not in this list.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).pause().stop().destroy();
        }
    }

    // ---------------------------------------------------------------------------------------

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, resume and makes the window visible; the idle below then runs
        // work posted to the main thread so the views are filled in when returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Recorded so closeScreens destroys it after the test.
        controllers.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Home, grid item 1 (file manager), then the remote-storage tile of its roots grid. */
    private Remote_Storage_Activity_Main openRemoteStorage() {
        // Home's grid position 1 is the file manager. Robolectric records the started intent
        // instead of launching it, so it is taken back with getNextStartedActivity and started by
        // hand, as is the remote screen later.
        HomeActivity home = AppHost.startHome();
        GridView grid = home.findViewById(R.id.gv_home);
        grid.performItemClick(grid.getChildAt(1), 1, grid.getItemIdAtPosition(1));
        shadowOf(Looper.getMainLooper()).idle();
        Intent fm = shadowOf(home).getNextStartedActivity();
        UIFileManagerActivity fileManager = start(UIFileManagerActivity.class, fm);
        GridView roots = fileManager.findViewById(R.id.FileOP_Home_GridView);
        View tile = null;
        // Scans the laid-out children for the tile whose label matches the remote-storage string;
        // if several match, the last one wins.
        for (int i = 0; i < roots.getChildCount(); i++) {
            TextView name = roots.getChildAt(i).findViewById(R.id.name_tv);
            if (name != null && fileManager.getString(R.string.fileop_ui_remote_storage_text).contentEquals(name.getText())) {
                // The click listener sits on the item's root layout, so the click goes there
                // rather than to the grid.
                tile = roots.getChildAt(i).findViewById(R.id.layout_item_root);
            }
        }
        assertTrue("remote-storage tile", tile != null);
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent remote = shadowOf(fileManager).getNextStartedActivity();
        // Checks the intent targets the remote screen before starting it.
        assertEquals(Remote_Storage_Activity_Main.class.getName(), remote.getComponent().getClassName());
        return start(Remote_Storage_Activity_Main.class, remote);
    }

    /**
     * The title bar's right part opens the add-server dialog; fills its six fields and adds.
     * Returns the list's adapter from before the add.
     */
    private Object addServer(Remote_Storage_Activity_Main screen, String host, int port, String user, String password) {
        // The screen connects again to the server added last time when it opens: let that finish.
        if (CommonVariables.SMB_Connection_mHost_Session_IsOK_CV) {
            // The flag is a static of CommonVariables, so an earlier connection in this run can
            // set it. Waiting until the list has an adapter keeps that reconnect from landing
            // after the add below.
            waitFor("reconnect", () -> listAdapter(screen) != null);
        }
        ViewGroup bar = screen.findViewById(R.id.fileop_remote_storage_activity_main_bar);
        // The third child of the title bar is the add-server button.
        bar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the add-server dialog just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_btn_fileop_newdirOrFileName_1_Remote_Storage_domain)).setText("WORKGROUP");
        ((EditText) dialog.findViewById(R.id.dialog_btn_fileop_newdirOrFileName_2_Remote_Storage_host)).setText(host);
        ((EditText) dialog.findViewById(R.id.dialog_btn_fileop_newdirOrFileName_3_Remote_Storage_port)).setText(String.valueOf(port));
        ((EditText) dialog.findViewById(R.id.dialog_btn_fileop_newdirOrFileName_4_Remote_Storage_username)).setText(user);
        ((EditText) dialog.findViewById(R.id.dialog_btn_fileop_newdirOrFileName_5_Remote_Storage_password)).setText(password);
        ((EditText) dialog.findViewById(R.id.dialog_btn_fileop_newdirOrFileName_6_Remote_Storage_show_name)).setText("Test server");
        // Taken before the click; callers compare adapters by identity to tell when the screen has
        // set a new list.
        Object before = listAdapter(screen);
        dialog.findViewById(R.id.dialog_btn_fileop_new).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return before;
    }

    /**
     * Polls the condition, idling the main looper each round so results posted there by background
     * work get applied. It waits 20 ms between rounds and ends the test after 20 s.
     */
    private static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // waitFor declares no checked exceptions, so an interrupt is rethrown unchecked.
                throw new RuntimeException(e);
            }
        }
        // One more idle after success flushes work posted together with the awaited result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object listAdapter(Remote_Storage_Activity_Main screen) {
        // Null until the screen first sets an adapter.
        return ((ListView) screen.findViewById(R.id.fileop_remote_storage_activity_main_listView)).getAdapter();
    }

    /** Adds the test server and waits for the list that connection shows. */
    private void connect(Remote_Storage_Activity_Main screen) {
        Object before = addServer(screen, "127.0.0.1", port, USER, PASSWORD);
        // Requires both a new adapter and the share in it, so a list that was already showing the
        // share does not count as this connection's result.
        waitFor("share list", () -> listAdapter(screen) != before && shownNames(screen).contains(SHARE));
    }

    /** The names the remote list shows, in order. */
    private static List<String> shownNames(Remote_Storage_Activity_Main screen) {
        ListView list = screen.findViewById(R.id.fileop_remote_storage_activity_main_listView);
        List<String> names = new ArrayList<>();
        // With no adapter yet there are no names, so conditions on the list stay false.
        if (list.getAdapter() == null) return names;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Names come from the item beans rather than the row views, so rows scrolled out of
            // view are included.
            names.add(((Remote_Storage_File_Adapter_Listview_Item_Bean) list.getAdapter().getItem(i)).get_Remote_Storage_FileName());
        }
        return names;
    }

    /** The row of the remote list that shows the named item. */
    private static View row(Remote_Storage_Activity_Main screen, String name) {
        ListView list = screen.findViewById(R.id.fileop_remote_storage_activity_main_listView);
        List<String> names = shownNames(screen);
        int position = names.indexOf(name);
        // The name must be in the list before any row lookup.
        assertTrue(name + " is not in " + names, position >= 0);
        // Off-screen positions have no child view; setSelection scrolls and the idle lets layout
        // run. E.g. position 12 with rows 0 to 9 visible scrolls until 12 is laid out.
        if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
            list.setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Children are indexed from the first visible position, so position 12 with first visible
        // 5 is child 7.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertTrue("row " + name + " is not laid out", row != null);
        return row;
    }

    /** Taps a row (opens a folder or a file). */
    private static void open(Remote_Storage_Activity_Main screen, String name) {
        // The row's root view carries the click listener, so it is clicked directly rather than
        // through the ListView.
        row(screen, name).findViewById(R.id.Remote_Storage_Adapter_ListView_Item_Root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ticks a row's check box (selection mode). */
    private static void select(Remote_Storage_Activity_Main screen, String name) {
        row(screen, name).findViewById(R.id.cb_choose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity screen, int id) {
        // Clicks a view of the activity and lets the main thread handle the click.
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The remote screen with the test server added and one folder of its share open. */
    private Remote_Storage_Activity_Main openFolder(String folder, String expectedItem) {
        // Connects, opens the share waiting for the folder's name, then opens the folder waiting
        // for expectedItem; expectedItem should be a name only that folder's listing contains.
        Remote_Storage_Activity_Main screen = openRemoteStorage();
        connect(screen);
        opened(screen, SHARE, folder);
        opened(screen, folder, expectedItem);
        return screen;
    }

    private static void opened(Remote_Storage_Activity_Main screen, String folder, String expectedItem) {
        open(screen, folder);
        // Waits on a name rather than an adapter change, so a name the previous listing also
        // showed would pass at once.
        waitFor(folder + " listing", () -> shownNames(screen).contains(expectedItem));
    }

    private static int centrePixel(ImageView view) {
        // Returns 0 while the view shows no bitmap. 0 is transparent, so it never equals the
        // opaque colours the tests wait for.
        if (!(view.getDrawable() instanceof BitmapDrawable)) return 0;
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The centre pixel keeps away from the edges, where scaling can blend colours.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Whether any window (the screen, a dialog, a toast) shows the text. */
    private static boolean windowsShow(String text) {
        try {
            // WindowManagerGlobal and getWindowViews are not public SDK API, so they are reached
            // by reflection; the views returned are the root view of each added window, including
            // dialogs and toasts.
            Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            for (Object view : (List<?>) windows.getClass().getMethod("getWindowViews").invoke(windows)) {
                if (shows((View) view, text)) return true;
            }
            return false;
        } catch (ReflectiveOperationException e) {
            // A reflection problem becomes an assertion error so the test reports its cause.
            throw new AssertionError(e);
        }
    }

    private static boolean shows(View view, String text) {
        // Matches on a substring, depth first through view groups.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static File onServer(String path) {
        // Maps a share-relative path to its file on the local disk.
        return new File(shareDir, path);
    }

    /** How many times the Samba processes of this class have the file open. */
    private static long sambaOpens(File file) {
        // Sums open descriptors over smbd's descendant processes only, not over the top process.
        return smbd.toHandle().descendants().mapToLong(p -> {
            // Each entry in /proc/<pid>/fd is a symlink to what is open; listFiles gives null when
            // the process has gone or the folder cannot be read.
            File[] fds = new File("/proc/" + p.pid() + "/fd").listFiles();
            long opens = 0;
            for (File fd : fds == null ? new File[0] : fds) {
                try {
                    // Counts a descriptor when its link target equals the file's absolute path.
                    if (Files.readSymbolicLink(fd.toPath()).equals(file.toPath().toAbsolutePath())) opens++;
                } catch (IOException gone) {
                    // closed while looked at
                }
            }
            return opens;
        }).sum();
    }

    private static void write(String path, String text) throws IOException {
        File f = onServer(path);
        // Creates missing parents, so "docs/a.txt" also makes docs.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------------------------------

    @Test
    public void addServerAndConnect_listsTheShare() throws Exception {
        Remote_Storage_Activity_Main screen = openRemoteStorage();
        connect(screen);
        // After connecting, the list shows the server's shares, here exactly the one.
        assertEquals(List.of(SHARE), shownNames(screen));
        // Saves a screenshot of the screen under target.
        AppHost.writePng(screen.getWindow().getDecorView(), "target/remote_shares.png");
    }

    @Test
    public void browseFolders_breadcrumbBackAndRefresh() throws Exception {
        write("docs/a.txt", "alpha");
        write("docs/b.txt", "bravo");
        Remote_Storage_Activity_Main screen = openRemoteStorage();
        connect(screen);
        opened(screen, SHARE, "docs");
        TextView path = screen.findViewById(R.id.fileop_remote_storage_activity_main_tv_path);
        // With the share open, the path text names only the share.
        assertEquals("/" + SHARE, path.getText().toString());

        opened(screen, "docs", "a.txt");
        assertTrue(shownNames(screen).containsAll(List.of("a.txt", "b.txt")));
        assertEquals("/" + SHARE + "/docs", path.getText().toString());
        HorizontalListView crumbBar = screen.findViewById(R.id.fileop_remote_storage_activity_main_tv_path2);
        HorizontalListViewAdapter crumbs = (HorizontalListViewAdapter) crumbBar.getAdapter();
        // The last two crumbs must be the share, then the folder.
        assertEquals(SHARE, crumbs.getItemString(crumbs.getCount() - 2));
        assertEquals("docs", crumbs.getItemString(crumbs.getCount() - 1));
        AppHost.writePng(screen.getWindow().getDecorView(), "target/remote_folder.png");

        // Added on disk after the folder was listed, so it shows only if refresh asks the server
        // again.
        write("docs/c.txt", "charlie");
        click(screen, R.id.btn_fileop_refresh);
        waitFor("refreshed listing", () -> shownNames(screen).contains("c.txt"));

        // The share's crumb goes up to the share's root.
        crumbBar.performItemClick(null, crumbs.getCount() - 2, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // docs present and a.txt absent means the share root is listed, not docs.
        waitFor("share root again", () -> shownNames(screen).contains("docs") && !shownNames(screen).contains("a.txt"));
        assertEquals("/" + SHARE, path.getText().toString());

        // Back from the share's root lists the server's shares.
        click(screen, R.id.fileop_remote_storage_activity_main_tv_back);
        // Only the server's shares remain, in the same exact list as right after connecting.
        waitFor("the shares", () -> shownNames(screen).equals(List.of(SHARE)));
    }

    @Test
    public void tapFile_viewerGetsLocalHttpUrlThatServesItsBytes() throws Exception {
        StringBuilder text = new StringBuilder();
        // ASCII lines, so byte offsets equal char offsets; 150,000 chars puts offset 100000 well
        // inside the file.
        for (int i = 0; text.length() < 150_000; i++) text.append("line ").append(i).append('\n');
        write("docs/notes.txt", text.toString());
        // A viewer for http text/plain is registered so the app's chooser has exactly one app to
        // offer.
        ComponentName viewer = new ComponentName("org.example.viewer", "org.example.viewer.TextViewer");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataType("text/plain");
        packages.addIntentFilterForActivity(viewer, filter);

        Remote_Storage_Activity_Main screen = openFolder("docs", "notes.txt");
        open(screen, "notes.txt");
        // The app's own chooser dialog is recognised by its list view.
        waitFor("app chooser", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.listViewBookmart) != null);
        ListView apps = ShadowDialog.getLatestDialog().findViewById(R.id.listViewBookmart);
        AppHost.writePng(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "target/remote_open_with.png");
        // Row 0 is the one registered viewer.
        apps.getChildAt(0).findViewById(R.id.listViewBookmart_item_root).performClick();
        waitFor("viewer started", () -> shadowOf(screen).peekNextStartedActivity() != null);
        // The app wraps the view intent in a system chooser; the inner intent carries the viewer,
        // the type and a loopback http URL.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(viewer, view.getComponent());
        assertEquals("text/plain", view.getType());
        assertEquals("http", view.getData().getScheme());
        assertEquals("127.0.0.1", view.getData().getHost());

        // Fetching from the test itself checks that the app's local HTTP server streams the whole
        // file from the share.
        HttpURLConnection http = (HttpURLConnection) new URL(view.getData().toString()).openConnection();
        assertEquals(HttpURLConnection.HTTP_OK, http.getResponseCode());
        try (InputStream in = http.getInputStream()) {
            assertEquals(text.toString(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // A player seeking asks for a range of bytes.
        HttpURLConnection range = (HttpURLConnection) new URL(view.getData().toString()).openConnection();
        // Inclusive range: bytes 100000 to 100009 are 10 bytes, i.e. substring(100000, 100010).
        range.setRequestProperty("Range", "bytes=100000-100009");
        assertEquals(HttpURLConnection.HTTP_PARTIAL, range.getResponseCode());
        try (InputStream in = range.getInputStream()) {
            assertEquals(text.substring(100000, 100010), new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // A range starting past the end gets no bytes.
        HttpURLConnection past = (HttpURLConnection) new URL(view.getData().toString()).openConnection();
        // The last byte is at length - 1, so a range starting at length is past the end and gets
        // 416.
        past.setRequestProperty("Range", "bytes=" + text.length() + "-");
        assertEquals(416, past.getResponseCode());
        // Once the answers are sent, the server holds the file open only for the shown folder (which
        // opens its files and keeps them open while it is shown).
        waitFor("notes.txt open once on the server", () -> sambaOpens(onServer("docs/notes.txt")) == 1);
    }

    @Test
    public void nameOrder_sortsNumbersInNamesByValue() throws Exception {
        write("nums/file19.txt", "19");
        write("nums/file1000.txt", "1000");
        Remote_Storage_Activity_Main screen = openFolder("nums", "file19.txt");
        // By value 19 comes before 1000; plain character order would put file1000 first, as '0'
        // sorts before '9'.
        assertEquals(List.of("file19.txt", "file1000.txt"), shownNames(screen));
    }

    @Test
    public void subfolderNamedLikeTheShare_listsThatFolder() throws Exception {
        // The path share/a/files/b puts a folder with the share's name inside the share.
        write("a/files/b/deep.txt", "x");
        Remote_Storage_Activity_Main screen = openFolder("a", "files");
        opened(screen, "files", "b");
        opened(screen, "b", "deep.txt");
        // The single-file lookup (as a paste checks its target) finds a file in that folder too.
        String folder = "\\" + SHARE + "\\a\\" + SHARE + "\\b";
        // The UNC-style path repeats SHARE as a folder name, so the single-file lookup is checked
        // against the nested folder rather than the share root.
        Remote_Storage_File_Adapter_Listview_Item_Bean found = SMB_Net_Connect.Get_Host_NetShareDir_Sub_File_Single_Independent_Get(
                "deep.txt", folder, SHARE, 2, 3, null, null, folder + "\\deep.txt", 1);
        // A null result turns into a failed comparison rather than a NullPointerException.
        assertEquals("deep.txt", found == null ? null : found.get_Remote_Storage_FileName());
    }

    @Test
    public void localFileUrl_servesTheTailAndRangesEndingPastTheFile() throws Exception {
        StringBuilder text = new StringBuilder();
        // About 2000 bytes of ASCII, so char and byte counts agree.
        for (int i = 0; text.length() < 2000; i++) text.append("line ").append(i).append('\n');
        write("ranges/notes.txt", text.toString());
        Remote_Storage_Activity_Main screen = openFolder("ranges", "notes.txt");
        ListView list = screen.findViewById(R.id.fileop_remote_storage_activity_main_listView);
        Remote_Storage_File_Adapter_Listview_Item_Bean item = (Remote_Storage_File_Adapter_Listview_Item_Bean)
                list.getAdapter().getItem(shownNames(screen).indexOf("notes.txt"));
        // Builds the file's local HTTP URL from the item's path with the app's helpers, skipping
        // the chooser.
        String url = FileUtil_Remote.Set_Remote_Storage_MyHttpServer_HttpHead_SingleFile_Url(
                FileUtil_Remote.Get_Remote_Storage_MyHttpServer_URL_UncPath(item.get_Remote_Storage_FilePath()), 1);
        int length = text.length();
        // "-10" asks for the last 10 bytes. The second range ends far past the file and must be
        // cut to the last 30 bytes: with length 2005 it asks 1975-999999 and gets 30.
        String[][] asks = {{"bytes=-10", text.substring(length - 10)},
                {"bytes=" + (length - 30) + "-999999", text.substring(length - 30)}};
        for (String[] ask : asks) {
            HttpURLConnection range = (HttpURLConnection) new URL(url).openConnection();
            // Timeouts make a stalled response end the test instead of hanging it.
            range.setConnectTimeout(5000);
            range.setReadTimeout(5000);
            range.setRequestProperty("Range", ask[0]);
            assertEquals(ask[0], HttpURLConnection.HTTP_PARTIAL, range.getResponseCode());
            // Content-Length must match the cut-down count, not the asked span.
            assertEquals(ask[0], ask[1].length(), range.getContentLengthLong());
            try (InputStream in = range.getInputStream()) {
                assertEquals(ask[0], ask[1], new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
    }

    @Test
    public void newFolder_showsOnTheServer() throws Exception {
        write("work/keep.txt", "k");
        Remote_Storage_Activity_Main screen = openFolder("work", "keep.txt");
        // The toolbar's new button opens the name dialog; the name includes a space.
        click(screen, R.id.btn_fileop_new);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_btn_fileop_newdirOrFileName)).setText("made here");
        dialog.findViewById(R.id.dialog_btn_fileop_new).performClick();
        waitFor("new folder in the list", () -> shownNames(screen).contains("made here"));
        // Checked on the share's disk, not only in the list.
        assertTrue(onServer("work/made here").isDirectory());
    }

    @Test
    public void copyAndPasteWithinTheShare_showsOnTheServer() throws Exception {
        write("src/report.txt", "quarterly report");
        onServer("dst").mkdirs();
        write("dst/other.txt", "o");
        Remote_Storage_Activity_Main screen = openFolder("src", "report.txt");
        // Tick, copy, go back to the share root, open dst, then paste there.
        select(screen, "report.txt");
        click(screen, R.id.btn_fileop_checkbox_filecopy);
        click(screen, R.id.fileop_remote_storage_activity_main_tv_back);
        waitFor("share root", () -> shownNames(screen).contains("dst"));
        opened(screen, "dst", "other.txt");
        click(screen, R.id.btn_fileop_paste_pas);
        waitFor("pasted file in the list", () -> shownNames(screen).contains("report.txt"));
        assertEquals("quarterly report", new String(Files.readAllBytes(onServer("dst/report.txt").toPath()), StandardCharsets.UTF_8));
        // Copying leaves the source in place.
        assertTrue(onServer("src/report.txt").exists());
    }

    @Test
    public void pasteOfAFolderThatCannotBeListed_showsTheFailure() throws Exception {
        write("from/album/photo.txt", "p");
        write("into/other.txt", "o");
        // album is a folder, so the paste has to list it.
        Remote_Storage_Activity_Main screen = openFolder("from", "album");
        select(screen, "album");
        click(screen, R.id.btn_fileop_checkbox_filecopy);
        click(screen, R.id.fileop_remote_storage_activity_main_tv_back);
        waitFor("share root", () -> shownNames(screen).contains("into"));
        opened(screen, "into", "other.txt");
        // Removed on the server after it is marked for copy and before the paste; the file goes
        // first because File.delete removes only an empty folder.
        assertTrue(onServer("from/album/photo.txt").delete() && onServer("from/album").delete());
        click(screen, R.id.btn_fileop_paste_pas);
        // The failure text may be in a toast or dialog, so every window is searched.
        waitFor("the failure shown", () -> windowsShow("Failed to copy the file"));
    }

    @Test
    public void delete_removesFromTheServer() throws Exception {
        write("trash/old.txt", "old");
        write("trash/stay.txt", "stay");
        Remote_Storage_Activity_Main screen = openFolder("trash", "old.txt");
        select(screen, "old.txt");
        // Delete asks for confirmation first.
        click(screen, R.id.btn_fileop_checkbox_delfile);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_btn_fileop_confirmdelete).performClick();
        // Requiring stay.txt makes sure the list was reloaded, not just emptied.
        waitFor("deleted file gone from the list", () -> !shownNames(screen).contains("old.txt") && shownNames(screen).contains("stay.txt"));
        assertTrue(!onServer("trash/old.txt").exists());
        assertTrue(onServer("trash/stay.txt").exists());
    }

    @Test
    public void rename_showsOnTheServer() throws Exception {
        write("names/before.txt", "same bytes");
        Remote_Storage_Activity_Main screen = openFolder("names", "before.txt");
        select(screen, "before.txt");
        // This button opens the rename dialog, filled with the ticked file's name.
        click(screen, R.id.btn_fileop_checkbox_moreop);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.dialog_btn_fileop_newdirOrFileName);
        assertEquals("before.txt", name.getText().toString());
        name.setText("after.txt");
        dialog.findViewById(R.id.dialog_btn_fileop_new).performClick();
        waitFor("renamed file in the list", () -> shownNames(screen).contains("after.txt"));
        assertTrue(!onServer("names/before.txt").exists());
        assertEquals("same bytes", new String(Files.readAllBytes(onServer("names/after.txt").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void sortBySize_reordersTheFolder() throws Exception {
        // Sizes 10, 3000 and 500 bytes give the largest-first order banana, cherry, apple.
        write("sizes/apple.txt", "a".repeat(10));
        write("sizes/banana.txt", "b".repeat(3000));
        write("sizes/cherry.txt", "c".repeat(500));
        Remote_Storage_Activity_Main screen = openFolder("sizes", "apple.txt");
        click(screen, R.id.btn_fileop_sort);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_sortsizebtos).performClick();
        waitFor("largest first", () -> shownNames(screen).equals(List.of("banana.txt", "cherry.txt", "apple.txt")));
        click(screen, R.id.btn_fileop_sort);
        // Sorting by name afterwards puts the list back in alphabetical order.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_sortnamestob).performClick();
        waitFor("by name", () -> shownNames(screen).equals(List.of("apple.txt", "banana.txt", "cherry.txt")));
    }

    @Test
    public void imageThumbnail_comesFromTheFolderServer() throws Exception {
        // An opaque colour, and PNG is lossless, so the centre pixel comes back exactly.
        Bitmap blue = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        blue.eraseColor(0xFF3366CC);
        onServer("pics").mkdirs();
        try (java.io.OutputStream out = new java.io.FileOutputStream(onServer("pics/blue.png"))) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Remote_Storage_Activity_Main screen = openFolder("pics", "blue.png");
        // The row's type icon is the view whose picture is replaced once the thumbnail loads.
        ImageView icon = row(screen, "blue.png").findViewById(R.id.iv_type);
        // The file-type icon first, then the picture's own pixels once fetched over HTTP.
        waitFor("thumbnail", () -> centrePixel(icon) == 0xFF3366CC);

        // One picture shown on its own: the loader tells its type from the path.
        ListView list = screen.findViewById(R.id.fileop_remote_storage_activity_main_listView);
        String path = ((Remote_Storage_File_Adapter_Listview_Item_Bean) list.getAdapter()
                .getItem(shownNames(screen).indexOf("blue.png"))).get_Remote_Storage_FilePath();
        // A view outside the list, tagged with the same path the loader is given.
        ImageView single = new ImageView(screen);
        single.setTag(path);
        new ImageLoader_Remote_Storage_File(list, 1).showImageByThead(single, path);
        waitFor("single picture", () -> centrePixel(single) == 0xFF3366CC);
    }

    @Test
    public void wrongPassword_showsTheErrorAndKeepsTheList() throws Exception {
        Remote_Storage_Activity_Main screen = openRemoteStorage();
        connect(screen);
        // A second entry with a wrong password; before is the adapter from the working connection.
        Object before = addServer(screen, "127.0.0.1", port, USER, "not-" + PASSWORD);
        // Waits for the app's connection-error text in any window.
        waitFor("connection error", () -> windowsShow("主机连接错误"));
        // The same adapter object shows the failed connection did not replace the list.
        assertSame(before, listAdapter(screen));
        // The right password still connects afterwards.
        connect(screen);
    }
}
