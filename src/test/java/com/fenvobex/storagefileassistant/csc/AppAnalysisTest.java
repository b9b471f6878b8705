/*
 * Robolectric tests for the app-analysis screen, reached by a click on the first home-grid item. A
 * @Before step fakes three installed packages, each backed by a real APK file in a temporary
 * folder, and fixes the time zone so install dates render the same everywhere. Tests open the
 * screen from the intent the home screen starts, idle the main looper until the scan finishes,
 * then read rows straight from the list adapter. From there they drive the sort buttons, the
 * overflow menu, the per-app popup menu, the clear-cache help dialog and the usage-access gate.
 * They check the intents started and the toasts shown.
 */
package com.fenvobex.storagefileassistant.csc;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.fenvobex.storagefileassistant.AppHost;
import com.fenvobex.storagefileassistant.HomeActivity;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * App analysis: CacheClearListActivity as the home grid's first item opens it, scanning
 * packages installed here (an APK file each under a temp folder), its sort buttons, overflow and
 * per-app menus, the clear-cache help, and the usage-access gate.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class AppAnalysisTest {

    /**
     * Package of the app under test. The scan lists it as a user app, and the usage-access mode is
     * set against it.
     */
    private static final String OWN = "com.fenvobex.storagefileassistant";

    /**
     * A fresh folder per test, so each fake package gets its own distinct sourceDir that tests can
     * delete or copy from.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Captured before installApps changes the default, so restore can put the JVM-wide zone back
     * for later tests.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void installApps() throws Exception {
        // Dates are formatted from epoch millis, so UTC pins them. For example, 1_600_000_000_000
        // ms is rendered as 2020/09/13 in the first scan test.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // With the help flag on, a row tap shows the clear-cache help dialog first. With
        // simplified mode off, rows show package, version and date.
        CommonVariables.App_Cache_Clear_Help_Show_IsOK_CV = true;
        CommonVariables.ShowAppInfos_ListItem_UISimplifyMode_IsOK_CV = false;
        install("com.example.notes", "Notes", "2.0", 3000, 1_600_000_000_000L, 0);
        install("com.example.alpha", "Alpha", "1.1", 12000, 1_500_000_000_000L, 0);
        // FLAG_SYSTEM keeps Clock out of the user-app scan. It shows only after the system-apps
        // button is pressed.
        install("com.example.clock", "Clock", "9", 500, 1_400_000_000_000L, ApplicationInfo.FLAG_SYSTEM);
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
    }

    /**
     * Registers a package with the shadow package manager whose sourceDir points at a real file of
     * apkBytes bytes. The APK size column is derived from that file, so 3000 bytes shows as 3.00
     * kB. The PackageInfo is returned so a test can install it again with signatures.
     */
    private PackageInfo install(String pkg, String label, String version, int apkBytes, long installed, int flags) throws Exception {
        // Each package gets its own folder under the temporary root, so every APK is named
        // base.apk. The share and backup tests rely on that path.
        File apk = new File(tmp.newFolder(pkg), "base.apk");
        byte[] bytes = new byte[apkBytes];
        // Filling with the version's first character gives each APK distinct content, so the
        // backup test's byte comparison would catch a copy of the wrong file.
        Arrays.fill(bytes, (byte) version.charAt(0));
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(bytes);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = version;
        info.firstInstallTime = installed;
        info.lastUpdateTime = installed;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
        return info;
    }

    /**
     * Installing the same PackageInfo again replaces the shadow's entry, now carrying the given
     * signature.
     */
    private void signed(PackageInfo info, Signature signature) {
        info.signatures = new Signature[]{signature};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Home grid item 0, the intent it starts, the screen built from that intent, its first scan to the end. */
    private CacheClearListActivity openAppAnalysis() throws Exception {
        // AppHost.startHome brings up the home screen that owns the grid.
        HomeActivity home = AppHost.startHome();
        GridView grid = home.findViewById(R.id.gv_home);
        // A fresh view from the adapter serves as the clicked view, since the grid itself may not
        // be laid out yet.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(CacheClearListActivity.class.getName(), started.getComponent().getClassName());
        // The activity is built from the captured intent rather than a new one, so whatever the
        // home screen put into it reaches the screen.
        CacheClearListActivity screen = Robolectric.buildActivity(CacheClearListActivity.class, started).setup().get();
        waitForScan(screen);
        return screen;
    }

    /** A scan ends when the query-again button shows again (cases 102/103). */
    private static void waitForScan(CacheClearListActivity screen) throws Exception {
        // The query-again button is the only completion signal the test reads from the screen.
        View again = screen.findViewById(R.id.btn_ReScanA);
        long end = System.currentTimeMillis() + 20000;
        // The scan runs off the main thread and reports through main-looper messages. Each pass
        // sleeps 20 ms to let it progress, then idles the looper to deliver what it posted. The
        // do-while idles at least once before the first visibility check. The 20 s deadline stops
        // a hung scan, and the assert then reports it.
        do {
            Thread.sleep(20);
            idle();
        } while (again.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end);
        assertEquals("scan finished", View.VISIBLE, again.getVisibility());
        assertTrue(again.isEnabled());
    }

    /**
     * Runs every task queued on the paused main looper, including ones posted by clicks and by the
     * scan thread.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks, then idles, so handlers posted by the click have run before the caller asserts.
     */
    private static void click(CacheClearListActivity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /** Rows as the adapter shows them: name | package | version | date | APK size. */
    private static List<String> rows(CacheClearListActivity screen) {
        // Each row is bound into a new view through getView(i, null, list). The result doesn't
        // depend on which rows the ListView has laid out on screen.
        ListView list = screen.findViewById(R.id.lv_scancache);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            // Pipe-joined columns let a test compare a whole row with one string, or split it
            // again, as the time-sort test does with index 3.
            rows.add(text(row, R.id.tv_appname_cacheclean) + "|" + text(row, R.id.tv_appPackageName_cacheclean) + "|"
                    + text(row, R.id.tv_versionName) + "|" + text(row, R.id.tv_firstInstallTime) + "|" + text(row, R.id.tv_appGeneralSize));
        }
        return rows;
    }

    private static List<String> names(CacheClearListActivity screen) {
        List<String> names = new ArrayList<>();
        for (String row : rows(screen)) {
            // The name is everything before the first pipe. It is the shown label, which can be
            // truncated, as with "Storage File Assis...".
            names.add(row.substring(0, row.indexOf('|')));
        }
        return names;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of the list with this package, bound by the adapter. */
    private static View row(CacheClearListActivity screen, String pkg) {
        ListView list = screen.findViewById(R.id.lv_scancache);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (text(row, R.id.tv_appPackageName_cacheclean).equals(pkg)) {
                return row;
            }
        }
        throw new AssertionError(pkg + " not listed");
    }

    private static int position(CacheClearListActivity screen, String pkg) {
        List<String> rows = rows(screen);
        for (int i = 0; i < rows.size(); i++) {
            // Pipes on both sides match the package column exactly. That way com.example.a1 can't
            // match com.example.a10.
            if (rows.get(i).contains("|" + pkg + "|")) {
                return i;
            }
        }
        throw new AssertionError(pkg + " not listed");
    }

    /** The row's operation button (message 215), then one item of the per-app menu it shows. */
    private static void appMenu(CacheClearListActivity screen, String pkg, int item) {
        // The operation button opens a PopupMenu. The test then calls its listener directly, as
        // clicks inside the popup aren't dispatched.
        row(screen, pkg).findViewById(R.id.appListItem_operation_button_ll).performClick();
        idle();
        // Each call shows a new popup, so the latest one belongs to this row.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        idle();
    }

    /** Texts of the toasts (XToast windows) now shown. */
    private static String toasts() {
        StringBuilder all = new StringBuilder();
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            View message = view.findViewById(android.R.id.message);
            if (message instanceof TextView) {
                all.append(((TextView) message).getText()).append('\n');
            }
        }
        return all.toString();
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    // ---- scan user apps ----

    @Test
    public void scanListsUserAppsWithTheirFieldsAndCount() throws Exception {
        // Clock is a system app, so three rows remain: Notes, Alpha and the app itself. Rows come
        // newest install first (2020 before 2017).
        CacheClearListActivity screen = openAppAnalysis();

        List<String> rows = rows(screen);
        assertEquals(3, rows.size());
        // 3000 bytes gives 3.00 kB and 12000 bytes gives 12.00 kB, so sizes are shown in thousands
        // of bytes. Versions are wrapped as "( v… )" and dates as "[ yyyy/MM/dd ]".
        assertEquals("Notes|com.example.notes|( v2.0 )|[ 2020/09/13 ]|3.00 kB", rows.get(0));
        assertEquals("Alpha|com.example.alpha|( v1.1 )|[ 2017/07/14 ]|12.00 kB", rows.get(1));
        assertTrue(rows.get(2).contains("|" + OWN + "|"));
        assertEquals("3", text(screen.getWindow().getDecorView(), R.id.mProcessedAppNumTV));
        // Trimmed because the counter text may carry padding around the size.
        assertEquals("0B", text(screen.getWindow().getDecorView(), R.id.mScannedCacheNumTV).trim());
        assertTrue(text(screen.getWindow().getDecorView(), R.id.tv_recommend_clean).startsWith(str(R.string.fileop_dialog_complete_the_scan_text)));
        assertTrue(toasts().contains(app.getString(R.string.fileop_dialog_personal_apps_scanned_text, 3)));
        // Saves a snapshot of the rendered screen; the NATIVE graphics mode makes that possible.
        AppHost.writePng(screen.getWindow().getDecorView(), "target/appanalysis.png");
    }

    // ---- system apps, back to the user list, rescan, sort, overflow ----

    @Test
    public void systemAppsThenStoredUserListThenRescan() throws Exception {
        // From API 30 an app signed with the platform key counts as a system app too.
        Signature platform = new Signature(new byte[]{1, 2, 3});
        // Android System has FLAG_SYSTEM. Vendor has no flags, so it is listed as a system app
        // only because it shares the platform signature.
        signed(install("android", "Android System", "15", 200, 1_300_000_000_000L, ApplicationInfo.FLAG_SYSTEM), platform);
        signed(install("com.example.vendor", "Vendor", "1", 300, 1_350_000_000_000L, 0), platform);
        CacheClearListActivity screen = openAppAnalysis();
        assertEquals(Arrays.asList("Notes", "Alpha", "Storage File Assis..."), names(screen));

        click(screen, R.id.m_systems_app_Btn);
        waitForScan(screen);
        // Again newest install first: Clock (1.4e12 ms), then Vendor (1.35e12), then Android
        // System (1.3e12).
        assertEquals(Arrays.asList("Clock", "Vendor", "Android System"), names(screen));
        assertEquals("3", text(screen.getWindow().getDecorView(), R.id.mProcessedAppNumTV));

        // Zeta is installed between scans. It stays out of the stored result until query-again
        // scans anew.
        install("com.example.zeta", "Zeta", "3", 100, 1_700_000_000_000L, 0);
        // The personal-apps button shows the stored result again (message 104): no new scan.
        click(screen, R.id.btn_cleanall);
        assertEquals(Arrays.asList("Notes", "Alpha", "Storage File Assis..."), names(screen));
        assertEquals("3", text(screen.getWindow().getDecorView(), R.id.mProcessedAppNumTV));

        // Query again scans the installed packages anew.
        click(screen, R.id.btn_ReScanA);
        waitForScan(screen);
        // Zeta's 1.7e12 ms install time is the newest, so it heads the list. The count grows from
        // 3 to 4.
        assertEquals(Arrays.asList("Zeta", "Notes", "Alpha", "Storage File Assis..."), names(screen));
        assertEquals("4", text(screen.getWindow().getDecorView(), R.id.mProcessedAppNumTV));
    }

    @Test
    public void sortButtonsOrderTheListAndTurnOnASecondTouch() throws Exception {
        CacheClearListActivity screen = openAppAnalysis();

        // The first touch of a sort button orders descending, and the second touch reverses it.
        // Names go Z→A then A→Z, sizes largest then smallest, and time newest then oldest.
        click(screen, R.id.main_rb_maxAppName);
        assertEquals(Arrays.asList("Storage File Assis...", "Notes", "Alpha"), names(screen));
        click(screen, R.id.main_rb_maxAppName);
        assertEquals(Arrays.asList("Alpha", "Notes", "Storage File Assis..."), names(screen));
        click(screen, R.id.main_rb_maxApkSize);
        assertEquals(Arrays.asList("Storage File Assis...", "Alpha", "Notes"), names(screen));
        click(screen, R.id.main_rb_maxApkSize);
        assertEquals(Arrays.asList("Notes", "Alpha", "Storage File Assis..."), names(screen));
        click(screen, R.id.main_rb_time);
        // The time button's first touch gives the same order as the scan's default, newest install
        // first.
        assertEquals(Arrays.asList("Notes", "Alpha", "Storage File Assis..."), names(screen));
        click(screen, R.id.main_rb_time);
        assertEquals(Arrays.asList("Storage File Assis...", "Alpha", "Notes"), names(screen));
    }

    @Test
    public void timeSortOrdersAListWhereManyAppsShareUpdateDays() throws Exception {
        // 61 apps whose install times, by i % 3, fall on only three distinct days (21, 20 and 20
        // apps). The scan adds Notes, Alpha and the app itself, giving 64 rows. That count is past
        // the 32-element point where Java's list sort switches from binary insertion to merging
        // runs, so ties between many equal keys are exercised.
        for (int i = 0; i < 61; i++) {
            install(String.format("com.example.a%02d", i), String.format("Aa%02d", i), "1", 100, 1_650_000_000_000L + (i % 3) * 86_400_000L, 0);
        }
        CacheClearListActivity screen = openAppAnalysis();
        // Two name touches leave the list A→Z, so Aa00 is first and the time sort starts from an
        // order unlike its own.
        click(screen, R.id.main_rb_maxAppName);
        click(screen, R.id.main_rb_maxAppName);
        assertEquals("Aa00", names(screen).get(0));

        click(screen, R.id.main_rb_time);
        List<String> dates = new ArrayList<>();
        for (String row : rows(screen)) {
            // The "[ yyyy/MM/dd ]" text sorts as strings in date order, so a reverse string sort
            // of the same dates gives the expected newest-first order.
            dates.add(row.split("\\|")[3]);
        }
        List<String> newestFirst = new ArrayList<>(dates);
        newestFirst.sort(Collections.reverseOrder());
        assertEquals(64, dates.size());
        assertEquals(newestFirst, dates);
    }

    @Test
    public void overflowTogglesSimpleRowsAndQueriesAgain() throws Exception {
        CacheClearListActivity screen = openAppAnalysis();

        // The overflow menu has two items: a row-style toggle and query-again.
        click(screen, R.id.imgv_rightbtn);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(2, menu.getMenu().size());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.fileop_cca_applist_item_option_menu_info_style_text));
        // In simple mode the combined package/version/time line is hidden. A second pick of the
        // same item shows it again.
        assertEquals(View.GONE, row(screen, "com.example.notes").findViewById(R.id.tv_appListItem_PN_VN_Time).getVisibility());

        click(screen, R.id.imgv_rightbtn);
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.fileop_cca_applist_item_option_menu_info_style_text));
        assertEquals(View.VISIBLE, row(screen, "com.example.notes").findViewById(R.id.tv_appListItem_PN_VN_Time).getVisibility());

        // Installed after the first scan, so Zeta at the top proves query-again rescanned.
        install("com.example.zeta", "Zeta", "3", 100, 1_700_000_000_000L, 0);
        click(screen, R.id.imgv_rightbtn);
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.fileop_cca_applist_item_option_menu_query_again_text));
        waitForScan(screen);
        assertEquals("Zeta", names(screen).get(0));
    }

    // ---- the per-app menu ----

    @Test
    public void perAppMenuFiresItsIntents() throws Exception {
        ComponentName main = new ComponentName("com.example.notes", "com.example.notes.Main");
        // Gives com.example.notes a launcher activity, so the open item can resolve a launch
        // intent for it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        CacheClearListActivity screen = openAppAnalysis();
        // The system's share sheet, which the share item checks for before starting it.
        ComponentName sheet = new ComponentName("com.android.intentresolver", "com.android.intentresolver.ChooserActivity");
        // Registered after the screen is open but before the share item is used, which is when the
        // item checks whether the chooser can be resolved.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(sheet);
        IntentFilter choose = new IntentFilter(Intent.ACTION_CHOOSER);
        choose.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(sheet, choose);

        // Each menu item starts one activity. getNextStartedActivity pops them in order, so each
        // assertion reads the intent of the item just picked.
        appMenu(screen, "com.example.notes", R.id.fileop_cca_applist_item_option_menu_attributes_text);
        Intent info = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, info.getAction());
        assertEquals(Uri.parse("package:com.example.notes"), info.getData());

        appMenu(screen, "com.example.notes", R.id.fileop_cca_applist_item_option_menu_open_text);
        assertEquals(main, shadowOf(screen).getNextStartedActivity().getComponent());

        appMenu(screen, "com.example.notes", R.id.fileop_cca_applist_item_option_menu_share_text);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream is the package's own APK under the temporary folder, taken from
        // sourceDir.
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("com.example.notes/base.apk"));

        appMenu(screen, "com.example.notes", R.id.fileop_cca_applist_item_option_menu_uninstall_text);
        Intent delete = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals(Uri.parse("package:com.example.notes"), delete.getData());

        appMenu(screen, "com.example.notes", R.id.fileop_cca_applist_item_option_menu_view_in_the_app_store_text);
        assertEquals(Uri.parse("market://details?id=com.example.notes"), shadowOf(screen).getNextStartedActivity().getData());
    }

    @Test
    public void backupCopiesTheApkIntoTheBackupFolder() throws Exception {
        CacheClearListActivity screen = openAppAnalysis();
        // The source that the backup must reproduce byte for byte.
        File apk = new File(tmp.getRoot(), "com.example.notes/base.apk");

        appMenu(screen, "com.example.notes", R.id.fileop_cca_applist_item_option_menu_backup_text);
        // The backup file name joins label, version and package with underscores:
        // Notes_2.0_com.example.notes.apk.
        File copy = new File(Environment.getExternalStorageDirectory(), "apps_backup/Notes_2.0_com.example.notes.apk");
        // The copy finishes asynchronously, so the test waits for the success toast before reading
        // the file.
        waitFor(() -> toasts().contains(str(R.string.fileop_dialog_backup_success_text)));
        assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void backupOfAMissingApkReportsFailure() throws Exception {
        CacheClearListActivity screen = openAppAnalysis();
        // Deleted after the scan, so the row still exists but its sourceDir no longer points at a
        // file.
        assertTrue(new File(tmp.getRoot(), "com.example.alpha/base.apk").delete());

        appMenu(screen, "com.example.alpha", R.id.fileop_cca_applist_item_option_menu_backup_text);
        waitFor(() -> toasts().contains(str(R.string.fileop_dialog_backup_failed_text)));
        assertFalse(toasts().contains(str(R.string.fileop_dialog_backup_success_text)));
    }

    @Test
    public void systemAppIsNotHandedToTheUninstaller() throws Exception {
        CacheClearListActivity screen = openAppAnalysis();
        click(screen, R.id.m_systems_app_Btn);
        waitForScan(screen);
        // Drops the intents started so far, so the null check sees only what the uninstall item
        // would start.
        shadowOf(screen).clearNextStartedActivities();

        appMenu(screen, "com.example.clock", R.id.fileop_cca_applist_item_option_menu_uninstall_text);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(toasts().contains(str(R.string.fileop_dialog_no_uninstall_systemapp_permission_text)));
    }

    // ---- clear-cache help, App-info page, usage-access gate ----

    @Test
    public void rowTapShowsClearCacheHelpThenAppInfo() throws Exception {
        CacheClearListActivity screen = openAppAnalysis();
        ListView list = screen.findViewById(R.id.lv_scancache);

        // A null view is enough because the click goes to the list's item-click listener by
        // position.
        list.performItemClick(null, position(screen, "com.example.alpha"), 0);
        idle();
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        // "Don't show again", then confirm: the system App-info page of the app.
        help.findViewById(R.id.dialog_btn_no_longer_prompt).performClick();
        help.findViewById(R.id.dialog_btn_fileop_confirm).performClick();
        assertFalse(help.isShowing());
        Intent info = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, info.getAction());
        assertEquals(Uri.parse("package:com.example.alpha"), info.getData());

        // Without the help, a tap opens the App-info page at once.
        list.performItemClick(null, position(screen, "com.example.notes"), 0);
        idle();
        // The latest dialog is still the help from before, so no new dialog was shown for the
        // second tap.
        assertEquals(help, ShadowDialog.getLatestDialog());
        assertEquals(Uri.parse("package:com.example.notes"), shadowOf(screen).getNextStartedActivity().getData());
    }

    @Test
    public void usageAccessGateOpensSettingsAndReopensTheScreenOnGrant() throws Exception {
        // The gate exists from the depth-query API up to API 29; this host runs API 35.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field shared by every test in this JVM. The finally block restores
        // it even if an assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
            // MODE_IGNORED refuses usage-stats access, so setup of the screen starts the gate
            // activity instead of scanning.
            shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), OWN, AppOpsManager.MODE_IGNORED);
            CacheClearListActivity screen = Robolectric.buildActivity(CacheClearListActivity.class,
                    new Intent(app, CacheClearListActivity.class)).setup().get();
            Intent gateIntent = shadowOf(screen).getNextStartedActivity();
            assertEquals(StorageStatsServiceMainActivity.class.getName(), gateIntent.getComponent().getClassName());

            StorageStatsServiceMainActivity gate = Robolectric.buildActivity(StorageStatsServiceMainActivity.class, gateIntent).setup().get();
            AppHost.writePng(gate.getWindow().getDecorView(), "target/usageaccess.png");
            gate.findViewById(R.id.open_StorageStatsService_setting).performClick();
            // The settings intent names this app's package in its data, so the settings page can
            // open on this app.
            Intent settings = shadowOf(gate).getNextStartedActivity();
            assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());
            assertEquals(Uri.parse("package:" + OWN), settings.getData());

            // Back on the gate while access is refused leads home.
            assertTrue(gate.onKeyDown(KeyEvent.KEYCODE_BACK, null));
            assertEquals(HomeActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());

            // Access granted in the settings: the watcher reopens the app analysis as a new task.
            shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), OWN, AppOpsManager.MODE_ALLOWED);
            idle();
            // Read from the application's shadow because the reopening intent is started from the
            // application context, not from either activity.
            Intent reopened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(CacheClearListActivity.class.getName(), reopened.getComponent().getClassName());
            // FLAG_ACTIVITY_CLEAR_TASK means the reopened screen replaces the task's existing
            // activities.
            assertTrue((reopened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /**
     * A check that may throw, so lambdas can call helpers such as toasts without wrapping
     * exceptions.
     */
    private interface Condition {
        boolean holds() throws Exception;
    }

    /**
     * Polls every 20 ms, idling the main looper each time, for up to 10 s. The final assert checks
     * the condition once more, so a timeout fails as an ordinary assertion.
     */
    private static void waitFor(Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.holds() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(condition.holds());
    }
}
