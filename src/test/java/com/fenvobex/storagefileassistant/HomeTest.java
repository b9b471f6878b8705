/*
 * Drives the home screen, launched through AppHost.startHome with fixed RAM and storage figures,
 * and checks what it shows and where its taps lead. Each test starts from a fresh launch. After
 * each click, helpers idle the main looper so that posted work (dialogs, toasts, started
 * activities) has run before any assertion. Started activities are read from the shadow's queue of
 * started intents and, where a test goes further, built from that intent. The default-app and
 * scan-mode tests check LitePal rows as well as views, and toasts are found by walking every
 * window root the process holds.
 */
package com.fenvobex.storagefileassistant;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.caltetra.uifilemanagerlibrary.bean.BeanAppBasicSetDB;
import com.caltetra.uifilemanagerlibrary.bean.BeanChooseApp;
import com.caltetra.uifilemanagerlibrary.model.ParamEntity;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.fenvobex.storagefileassistant.activity.HomeActivity_FileOP_action_setting;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.csc.CacheClearListActivity;
import com.fenvobex.storagefileassistant.csc.PermissionsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowStorageManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home screen: start figures, grid, toolbar menu (settings, about), storage permission, BACK. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    /**
     * Runs every task already queued on the main looper, so the effects of a click are in place
     * before asserting.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails with a NullPointerException if the id is not in the activity's layout, or with a
     * ClassCastException if the view is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The same lookup from any view, so rows built by an adapter and dialog contents, which the
     * activity's findViewById does not reach, can be read.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** GB with two decimals cut, as a figure: "23.53GB" -> 23.53. */
    private static double gb(String shown) {
        // The shown text is the failure message, so a figure in another unit (say "800MB") appears
        // in the report.
        assertTrue(shown, shown.endsWith("GB"));
        // parseDouble throws NumberFormatException if anything other than a number is left once
        // the two-letter suffix is dropped.
        return Double.parseDouble(shown.substring(0, shown.length() - 2));
    }

    /**
     * The screen's RAM total is compared against the host machine's real total, because the
     * shadowed MemoryInfo only fixes the free figure the test asserts.
     */
    private static long memTotalBytes() throws Exception {
        // /proc/meminfo exists only on Linux hosts; elsewhere FileReader throws
        // FileNotFoundException and the test errors.
        try (BufferedReader r = new BufferedReader(new FileReader("/proc/meminfo"))) {
            // The first line reads "MemTotal: <n> kB", so field 1 after splitting on whitespace is
            // the count in KiB; for example 16384000 kB times 1024 gives 16777216000 bytes.
            return Long.parseLong(r.readLine().split("\\s+")[1]) * 1024;
        }
    }

    @Test
    public void startShowsMemoryAndStorageFigures() throws Exception {
        // AppHost gives 64 GiB of storage with 24 GiB free and 2 GiB of RAM free.
        HomeActivity home = AppHost.startHome();

        // RAM: free from the ActivityManager, total from /proc/meminfo, used = total - free.
        double total = memTotalBytes() / (double) (1L << 30);
        // RAM_AVAIL is 2 << 30 bytes, which divided by 2^30 gives 2.00.
        assertEquals("2.00GB", text(home, R.id.RamAvailableSize1));
        // The tolerance of 0.011 covers the screen cutting to two decimals: a host total of 15.628
        // shows as 15.62, which is within 0.011.
        assertEquals(total, gb(text(home, R.id.RamTotalSize1)), 0.011);
        // Used RAM is the host total minus the fixed 2 GiB free.
        assertEquals(total - 2, gb(text(home, R.id.RamUserSize1)), 0.011);
        // Internal storage: 64 GiB with 24 GiB free.
        assertEquals("40.00GB", text(home, R.id.RamUserSize2));
        // Free space is FREE_BLOCKS × 4 KiB: 6 Mi blocks gives 24 GiB.
        assertEquals("24.00GB", text(home, R.id.RamAvailableSize2));
        // 16 Mi blocks × 4 KiB gives 64 GiB; used is 64 − 24 = 40.
        assertEquals("64.00GB", text(home, R.id.RamTotalSize2));
        // 40/64 is 62.5% and 24/64 is 37.5%; the screen shows 63 and 37, so the two ratios add up
        // to 100 rather than being rounded the same way.
        assertEquals("(63%)", text(home, R.id.RamUserSizeRatio2));
        assertEquals("(37%)", text(home, R.id.RamAvailableSizeRatio2));
        // No SD card: its chart and row are hidden.
        assertEquals(View.GONE, home.findViewById(R.id.pieChartView3).getVisibility());
        // The SD row itself is gone, not just left blank.
        assertEquals(View.GONE, home.findViewById(R.id.RamTotalSize3).getVisibility());
        // The path is relative to the working directory, and the parent folder is created if
        // needed.
        AppHost.writePng(home.getWindow().getDecorView(), "target/home5_start.png");
    }

    /** A phone with an SD card: StorageManager.getVolumes() lists one public volume on an SD disk. */
    @Implements(StorageManager.class)
    public static class SdCardStorage extends ShadowStorageManager {
        /**
         * StatFs figures are registered under this same path by the test, so the app's size
         * lookups for the card read those figures.
         */
        static final String PATH = "/storage/1A2B-3C4D";

        /**
         * Replaces the hidden StorageManager.getVolumes. DiskInfo and VolumeInfo are hidden
         * platform classes, so they can only be built by reflection.
         */
        @Implementation
        protected List<Object> getVolumes() throws Exception {
            Class<?> diskClass = Class.forName("android.os.storage.DiskInfo");
            // The DiskInfo constructor takes an id string and a flags int.
            Object disk = diskClass.getConstructor(String.class, int.class).newInstance("disk:179,64", 4 /* FLAG_SD */);
            Class<?> volumeClass = Class.forName("android.os.storage.VolumeInfo");
            // The VolumeInfo constructor takes an id, a type, a disk and a partition GUID; the
            // GUID is left null.
            Object volume = volumeClass.getConstructor(String.class, int.class, diskClass, String.class)
                    .newInstance("public:179,65", 0 /* TYPE_PUBLIC */, disk, null);
            // path is a public field that is set after construction; the card's mount point shown
            // on screen comes from here.
            volumeClass.getField("path").set(volume, PATH);
            // An immutable one-element list, so no other volume is reported.
            return Collections.singletonList(volume);
        }
    }

    @Test
    @Config(shadows = SdCardStorage.class)
    public void startWithSdCardShowsItsChart() throws Exception {
        // 32 GiB card with 24 GiB free.
        ShadowStatFs.registerStats(SdCardStorage.PATH, 8 * 1024 * 1024, 6 * 1024 * 1024, 6 * 1024 * 1024);
        // Set before startHome, so the launch already sees the card as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeActivity home = AppHost.startHome();

        assertEquals(View.VISIBLE, home.findViewById(R.id.pieChartView3).getVisibility());
        // StatFs for the card: 8 Mi blocks of 4 KiB is 32 GiB and 6 Mi is 24 GiB free, leaving 8
        // GiB used.
        assertEquals("8.00GB", text(home, R.id.RamUserSize3));
        assertEquals("24.00GB", text(home, R.id.RamAvailableSize3));
        assertEquals("32.00GB", text(home, R.id.RamTotalSize3));
        // 8/32 is exactly 25%, so no rounding is involved.
        assertEquals("(25%)", text(home, R.id.RamUserSizeRatio3));
        // The label's last line is the volume's mount path.
        assertTrue(text(home, R.id.containerText3).endsWith("\n" + SdCardStorage.PATH));
        AppHost.writePng(home.getWindow().getDecorView(), "target/home5_sd.png");
    }

    @Test
    public void gridOpensAppAnalysisAndFileManager() {
        HomeActivity home = AppHost.startHome();
        GridView grid = home.findViewById(R.id.gv_home);

        // performItemClick goes through the grid's OnItemClickListener the way a tap would;
        // position 0 is the app-analysis tile.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // getNextStartedActivity removes the intent from the queue, so the next call sees only the
        // file manager's intent.
        Intent analysis = shadowOf(home).getNextStartedActivity();
        assertEquals(CacheClearListActivity.class.getName(), analysis.getComponent().getClassName());
        // Building the target from the very intent sent checks that it starts with those extras.
        assertNotNull(Robolectric.buildActivity(CacheClearListActivity.class, analysis).setup().get());

        grid.performItemClick(grid.getChildAt(1), 1, 0);
        Intent files = shadowOf(home).getNextStartedActivity();
        assertEquals(UIFileManagerActivity.class.getName(), files.getComponent().getClassName());
        // The file manager takes its settings from a Serializable "param" extra.
        assertTrue(files.getSerializableExtra("param") instanceof ParamEntity);
        assertNotNull(Robolectric.buildActivity(UIFileManagerActivity.class, files).setup().get());
    }

    /**
     * LitePal's save returns false if the insert fails, which fails the test here rather than
     * later.
     */
    private static void saveDefaultApp(String extension, String mime) {
        BeanChooseApp app = new BeanChooseApp();
        app.setFileExNameType(extension);
        app.setFileMimeType(mime);
        app.setApp_name("Viewer");
        app.setApp_package_name("org.example.viewer");
        app.setApp_Component_name("org.example.viewer/.Main");
        assertTrue(app.save());
    }

    /**
     * Settings opens from the toolbar menu; the intent is checked to name the settings activity
     * before that activity is built.
     */
    private HomeActivity_FileOP_action_setting openSettings(HomeActivity home) {
        shadowOf(home).clickMenuItem(R.id.action_settings);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity_FileOP_action_setting.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity_FileOP_action_setting.class, intent).setup().get();
    }

    /** Whether some window on screen (dialog, XToast) shows this text. */
    private static boolean onScreen(String wanted) throws Exception {
        // Idling first lets windows added by posted work exist before the search.
        idle();
        // WindowManagerGlobal is hidden; its mViews field holds the root view of every window
        // added in the process, including dialogs and toasts not attached to the activity.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        // Iterates over a copy instead of the live field list; the cast is unchecked.
        for (View root : new ArrayList<>((List<View>) views.get(instance))) {
            // isShown needs the root and all its parents to be visible, so attached but hidden
            // windows do not count.
            if (root.isShown() && contains(root, wanted)) return true;
        }
        return false;
    }

    private static boolean contains(View v, String wanted) {
        // The match is exact after trimming: "Press again to exit" does not match a longer
        // sentence that contains it.
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(wanted)) return true;
        // Depth-first over the children, returning at the first match.
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (contains(g.getChildAt(i), wanted)) return true;
            }
        }
        return false;
    }

    /** Home, menu Settings, "default apps": the dialog listing the remembered default apps. */
    private Dialog openDefaultApps() {
        // Each call launches a fresh home before going to settings.
        HomeActivity_FileOP_action_setting settings = openSettings(AppHost.startHome());
        settings.findViewById(R.id.setting_default_app_tv2).performClick();
        idle();
        // The latest dialog shown is the list of default apps.
        return ShadowDialog.getLatestDialog();
    }

    private static void removeRow(ListView rows, int position) {
        // The row is built anew through the adapter instead of being taken from the ListView's
        // children, which may not be laid out; clicking its delete button acts on that position.
        rows.getAdapter().getView(position, null, rows).findViewById(R.id.listViewBookmart_item_delSave).performClick();
        idle();
    }

    @Test
    public void settingsRemovesOneThenAllDefaultApps() throws Exception {
        // Three rows are saved before the dialog opens, so it lists them as soon as it is shown.
        saveDefaultApp("pdf", "application/pdf");
        saveDefaultApp("txt", "text/plain");
        saveDefaultApp("mp3", "audio/mpeg");
        Dialog list = openDefaultApps();
        ListView rows = list.findViewById(R.id.listMainBookmart_BeanDefaultAppDel_ListView);
        assertEquals(3, rows.getAdapter().getCount());

        // Newest first: the row of mp3 is removed (msg 1936); the others stay listed.
        assertEquals("mp3", text(rows.getAdapter().getView(0, null, rows), R.id.listViewBookmart_item_FileExNameType));
        // Row 0 is mp3, the last one saved, as the assertion above shows.
        removeRow(rows, 0);
        // The removal reaches the database: 3 rows become 2.
        assertEquals(2, LitePal.where().find(BeanChooseApp.class).size());
        assertEquals(2, rows.getAdapter().getCount());
        // Remove-all stays available while any row remains.
        assertEquals(View.VISIBLE, list.findViewById(R.id.fileop_chooseapplist_delAllSave_ll).getVisibility());
        // The confirmation is a toast window, so it is found through onScreen and not in the
        // dialog.
        assertTrue(onScreen("(mp3) default open mode removed"));

        // Remove all, confirmed in the tip dialog (msg 1937).
        list.findViewById(R.id.fileop_chooseapplist_delAllSave_ll).performClick();
        idle();
        // Remove-all asks first; the latest dialog is now the tip dialog on top of the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_fileop_confirm).performClick();
        idle();
        // After confirming, the table is empty as well as the adapter.
        assertEquals(0, LitePal.where().find(BeanChooseApp.class).size());
        assertEquals(0, rows.getAdapter().getCount());
        // The empty placeholder replaces the list, and remove-all is hidden.
        assertEquals(View.VISIBLE, list.findViewById(R.id.listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.fileop_chooseapplist_delAllSave_ll).getVisibility());
        assertTrue(onScreen("All default open modes removed"));
    }

    @Test
    public void removingTheLastDefaultAppShowsTheEmptyList() {
        // A single row, so removing it empties the list.
        saveDefaultApp("pdf", "application/pdf");
        Dialog list = openDefaultApps();
        removeRow(list.findViewById(R.id.listMainBookmart_BeanDefaultAppDel_ListView), 0);
        // Unlike the remove-all path, this one hides the list's whole root container.
        assertEquals(View.GONE, list.findViewById(R.id.listMainBookmart_BeanDefaultAppDel_ListView_ll_Root).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.fileop_chooseapplist_delAllSave_ll).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty).getVisibility());
    }

    @Test
    public void settingsScanModeIsStored() {
        HomeActivity_FileOP_action_setting settings = openSettings(AppHost.startHome());
        settings.findViewById(R.id.setting_Scan_Mode_tv2).performClick();
        idle();
        Dialog modes = ShadowDialog.getLatestDialog();
        // The scan mode is stored as one BeanAppBasicSetDB row keyed by this name.
        String name = CommonVariables.isScanChildFolderDate_TreeAndTemp_SQL_Name;

        // Picking an option writes to the database at once, with no confirm step.
        modes.findViewById(R.id.tv_selectionstate_scanmode_xz_sd).performClick();
        List<BeanAppBasicSetDB> rows = LitePal.where("name = ?", name).find(BeanAppBasicSetDB.class);
        // Exactly one row after each pick, so a second pick updates that row instead of adding
        // one.
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).getBoolean());

        modes.findViewById(R.id.tv_selectionstate_scanmode_xz_bz).performClick();
        rows = LitePal.where("name = ?", name).find(BeanAppBasicSetDB.class);
        assertEquals(1, rows.size());
        assertFalse(rows.get(0).getBoolean());
    }

    @Test
    public void aboutShowsVersionAndOpensPrivacyPolicy() {
        HomeActivity home = AppHost.startHome();
        shadowOf(home).clickMenuItem(R.id.action_about);
        idle();
        Dialog about = ShadowDialog.getLatestDialog();
        // The dialog's views are reached through its content view.
        assertEquals("Version 1.0", text(about.findViewById(android.R.id.content), R.id.about_version_tv));
        // Consent is not required (stand-in), so the re-consent row stays hidden.
        assertEquals(View.GONE, about.findViewById(R.id.about_refill_in_the_user_opinion_solicitation_tv).getVisibility());

        about.findViewById(R.id.about_privacy_policy_tv).performClick();
        // The privacy policy opens as an ACTION_VIEW intent for a browser; only the URL's host is
        // checked.
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("127.0.0.1", browser.getData().getHost());
    }

    /**
     * MANAGE_EXTERNAL_STORAGE is an app op keyed by uid and package; MODE_ERRORED denies all-files
     * access and MODE_ALLOWED grants it.
     */
    private static void setAllFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), mode);
    }

    /** Starts without all-files access and taps grant in the explanation: the settings screen opens. */
    private static ShadowActivity.IntentForResult askStorageAccessAtStart(HomeActivity home) {
        // With access denied at launch, the latest dialog is the explanation shown on start.
        Dialog explanation = ShadowDialog.getLatestDialog();
        assertTrue(explanation.isShowing());
        explanation.findViewById(R.id.common_permission_granted).performClick();
        idle();
        // The settings screen is started for a result, so its outcome comes back through the
        // activity's result handling.
        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        return settings;
    }

    @Test
    public void storageAccessRefusedShowsTip() throws Exception {
        // Set before startHome, so the launch check sees access denied.
        setAllFilesAccess(AppOpsManager.MODE_ERRORED);
        HomeActivity home = AppHost.startHome();
        ShadowActivity.IntentForResult settings = askStorageAccessAtStart(home);
        // A cancelled result with access still denied leads to the failure tip.
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(onScreen(home.getString(R.string.common_permission_fail_1)));
    }

    @Test
    public void storageAccessGrantedFromHome() throws Exception {
        setAllFilesAccess(AppOpsManager.MODE_ERRORED);
        HomeActivity home = AppHost.startHome();
        ShadowActivity.IntentForResult settings = askStorageAccessAtStart(home);
        // The grant is changed before the result returns, as the user would do in the settings
        // screen.
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        // The grant comes back to home, where no file list is open to refresh.
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_OK, null);
        idle();
        // The app's own check now reports that access is granted.
        assertTrue(PermissionsUtil.Get_EXTERNAL_STORAGE_IsOK(home, 1));
        assertFalse(onScreen(home.getString(R.string.common_permission_fail_1)));
    }

    @Test
    public void firstBackShowsExitTipAndStays() throws Exception {
        HomeActivity home = AppHost.startHome();
        // dispatchKeyEvent returns true because the BACK press is consumed, so the activity does
        // not finish on the first press.
        assertTrue(home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(onScreen("Press again to exit"));
        assertFalse(home.isFinishing());
    }
}
