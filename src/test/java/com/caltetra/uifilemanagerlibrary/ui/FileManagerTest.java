/*
 * Robolectric UI tests that reach the file manager the way a user does. HomeActivity's second grid
 * tile fires an intent, open() builds UIFileManagerActivity from it, and each test then taps
 * views, dialogs and popups and checks the visible list and the static state in CommonVariables.
 * setUp writes a tree whose file sizes and modification times, relative to the current clock, fix
 * the outcome of every sort order. settle() and waitFor() run the main looper while the app's
 * folder scan threads run in real time, and tapRow, check, up and features each end with one of
 * them before results are read. Popups are found through the window manager's root views, dialogs
 * through ShadowDialog.
 */
package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.caltetra.uifilemanagerlibrary.adapter.HorizontalListViewAdapter;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.AppHost;
import com.fenvobex.storagefileassistant.HomeActivity;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.Remote_Storage_Activity_FTPServer_Main;
import com.fenvobex.storagefileassistant.activity.Remote_Storage_Activity_Main;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.filesmanager.FilesManagerConsant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The file manager as the home grid's second item opens it, over a folder tree made under the
 * internal storage root:
 * Docs/{Sub/inner.txt, Sub2/{a.txt, b.txt}, report.txt, alpha.log, beta.zip}, Music/, notes.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class FileManagerTest {

    /**
     * An hour in milliseconds: 3,600,000.
     */
    private static final long HOUR = 3600_000L;

    private File root;
    private File docs;
    private UIFileManagerActivity fm;
    /**
     * Request code HomeActivity started the file manager with, checked by the picker test.
     */
    private int requestCode;

    @Before
    public void setUp() throws Exception {
        // Each test is a fresh app start with an empty database: the first file manager opening
        // reads (and seeds) the stored scan mode and sort order.
        CommonVariables.app_IsFirstOpenRun_CV = true;
        // Times are offsets from the run's clock, so only their order matters for the date orders:
        // report -30 h, beta -20 h, alpha -10 h, Sub -4 h, Sub2 -3 h.
        long now = System.currentTimeMillis();
        root = Environment.getExternalStorageDirectory();
        docs = new File(root, "Docs");
        // Sizes decide the size and count orders: Sub holds 1000 bytes in one file, Sub2 holds 10
        // bytes in two files, and the loose files have 300, 100 and 10 bytes.
        write(new File(docs, "Sub/inner.txt"), 1000, now - 5 * HOUR);
        write(new File(docs, "Sub2/a.txt"), 5, now - 5 * HOUR);
        write(new File(docs, "Sub2/b.txt"), 5, now - 5 * HOUR);
        write(new File(docs, "report.txt"), 300, now - 30 * HOUR);
        write(new File(docs, "beta.zip"), 100, now - 20 * HOUR);
        write(new File(docs, "alpha.log"), 10, now - 10 * HOUR);
        // Folder times are set after their files are written, since adding a file to a folder
        // updates the folder's time.
        new File(docs, "Sub").setLastModified(now - 4 * HOUR);
        new File(docs, "Sub2").setLastModified(now - 3 * HOUR);
        // An empty folder and a file next to Docs fill out the internal storage list.
        new File(root, "Music").mkdirs();
        write(new File(root, "notes.txt"), 50, now);
    }

    private static void write(File file, int size, long modified) throws Exception {
        // Parent folders are made first, so nested paths such as Sub/Deep/deep.bin can be written
        // in one call.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is zeros; only the length matters.
            out.write(new byte[size]);
        }
        // The time is set after writing, because the write itself would leave it at the current
        // time.
        file.setLastModified(modified);
    }

    // ---- driving the screen ----

    /** Home screen, tap on the file manager tile, then the screen from the intent it fired. */
    private void open() {
        HomeActivity home = AppHost.startHome();
        GridView grid = home.findViewById(R.id.gv_home);
        // Position 1 is the second tile; Robolectric records the intent the tap starts instead of
        // launching the screen.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        requestCode = started.requestCode;
        // The activity is built from the recorded intent, so it gets the extras and mode
        // HomeActivity put there.
        fm = Robolectric.buildActivity(UIFileManagerActivity.class, started.intent).setup().get();
        settle();
    }

    /** Runs the main looper, lets the screen lay out, and waits for the folder scan threads. */
    private void settle() {
        // Up to 300 rounds of 20 ms looper time plus 10 ms real sleep, giving the scan threads
        // wall-clock time to finish.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The loop stops when the scan reports done, or after 21 rounds while the roots grid
            // is shown, where no folder scan runs to set the flag.
            if (CommonVariables.FileOP_scanTask_Thread_State_IsDone_CV || i > 20 && isRootsGridShown()) {
                break;
            }
            sleep(10);
        }
        // A last 50 ms lets the UI updates posted by the finished scan reach the views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private void waitFor(String what, BooleanSupplier condition) {
        // Up to 500 rounds; a condition still false after that fails with its description, and
        // settle then finishes any work the action started.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
        settle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Rethrown unchecked, so the helpers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    private boolean isRootsGridShown() {
        // isShown needs the view and all its parents visible; the tests use it to tell the roots
        // grid from a folder list.
        return fm.findViewById(R.id.New_Fun_Btn_Area_Root).isShown();
    }

    private View tile(String name) {
        GridView grid = fm.findViewById(R.id.FileOP_Home_GridView);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            // contentEquals compares the TextView's CharSequence, spanned or not, without
            // converting it.
            if (name.contentEquals(((TextView) tile.findViewById(R.id.name_tv)).getText())) {
                return tile;
            }
        }
        throw new AssertionError("no tile " + name + " in " + tileNames());
    }

    private List<String> tileNames() {
        GridView grid = fm.findViewById(R.id.FileOP_Home_GridView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.name_tv)).getText().toString());
        }
        return names;
    }

    private ListView list() {
        return fm.findViewById(R.id.listMainFileInfo);
    }

    private GetFolderResult item(String name) {
        // Reads the adapter rather than the views, so items scrolled out of view are found too; a
        // name must be unique in the folder shown.
        for (int i = 0; i < list().getAdapter().getCount(); i++) {
            GetFolderResult item = (GetFolderResult) list().getAdapter().getItem(i);
            if (new File(item.getfilePathStr()).getName().equals(name)) {
                return item;
            }
        }
        throw new AssertionError("no item " + name + " in " + names());
    }

    /** Names shown in the list, in order (the Robolectric app's own cache folder left out). */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list().getAdapter().getCount(); i++) {
            String name = new File(((GetFolderResult) list().getAdapter().getItem(i)).getfilePathStr()).getName();
            if (!name.endsWith("-cache")) {
                names.add(name);
            }
        }
        return names;
    }

    private View row(String name) {
        ListView list = list();
        // Only laid-out children are searched, so the row must be on screen; folder rows show
        // their name in tv_name, file rows in tv_namefile.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView folder = row.findViewById(R.id.tv_name);
            TextView file = row.findViewById(R.id.tv_namefile);
            if (name.contentEquals(folder.getText()) || name.contentEquals(file.getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name + " in " + names());
    }

    private void tapRow(String name) {
        // The click goes to the row's root layout, not through ListView.performItemClick.
        row(name).findViewById(R.id.layout_item_root).performClick();
        settle();
    }

    private void check(String name) {
        // Tapping the checkbox toggles the row, so checking an already selected row unselects it.
        row(name).findViewById(R.id.cb_choose).performClick();
        settle();
    }

    private void openInternalStorage() {
        tile("Internal storage").performClick();
        // Listing runs in the background, so the helper waits for Docs to appear rather than for a
        // fixed time.
        waitFor("internal storage listed", () -> names().contains("Docs"));
    }

    private void openDocs() {
        openInternalStorage();
        tapRow("Docs");
        waitFor("Docs listed", () -> names().contains("report.txt"));
    }

    private void up() {
        fm.findViewById(R.id.tv_back).performClick();
        settle();
    }

    /** Taps an entry of the toolbar's Features popup. */
    private void features(int entry) throws Exception {
        // clickMenuItem opens the Features popup; popups are not dialogs, so the entry is looked
        // up among the window root views.
        shadowOf(fm).clickMenuItem(R.id.action_selecteall_features_a);
        settle();
        windowView(entry).performClick();
        settle();
    }

    /** Root views of the app's windows (activities, dialogs, popups), oldest first. */
    private static List<View> windows() throws Exception {
        // WindowManagerGlobal is hidden API, so it is reached by reflection; getWindowViews lists
        // the root view of each attached window.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        return ReflectionHelpers.callInstanceMethod(global, "getWindowViews");
    }

    /** A view in the newest window (popup or dialog) that holds it. */
    private View windowView(int id) throws Exception {
        List<View> windows = windows();
        // Newest first, and only shown windows, so an older or hidden window that has a view with
        // the same id does not answer.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null && windows.get(i).isShown()) {
                return view;
            }
        }
        throw new AssertionError("no window shows " + fm.getResources().getResourceEntryName(id));
    }

    private View dialogView(int id) {
        // ShadowDialog keeps every dialog shown so far; the newest one still showing that has the
        // id wins.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i).findViewById(id);
            }
        }
        throw new AssertionError("no dialog shows " + fm.getResources().getResourceEntryName(id));
    }

    private String text(int id) {
        return ((TextView) fm.findViewById(id)).getText().toString();
    }

    // ---- tests ----

    @Test
    public void rootsGridListsTheStoragesAndOpensThem() throws Exception {
        open();
        assertEquals(Arrays.asList("Internal storage", "Recycle bin", "Remote storage", "Access from network"), tileNames());
        AppHost.writePng(fm.getWindow().getDecorView(), "target/filemanager_roots.png");

        // The remote tiles start other screens; the test only reads the intents Robolectric
        // recorded.
        tile("Remote storage").performClick();
        settle();
        assertEquals(Remote_Storage_Activity_Main.class.getName(), shadowOf(fm).getNextStartedActivity().getComponent().getClassName());
        tile("Access from network").performClick();
        settle();
        assertEquals(Remote_Storage_Activity_FTPServer_Main.class.getName(), shadowOf(fm).getNextStartedActivity().getComponent().getClassName());

        openInternalStorage();
        // The recycle bin folder made under internal storage is hidden from the list.
        assertEquals(Arrays.asList("Docs", "Music", "notes.txt"), names());
        // Opening internal storage creates the recycle bin folder, which exists even though it is
        // not listed.
        assertTrue(new File(root, "RecycleStation").isDirectory());
    }

    @Test
    public void browsesIntoAFolderAndBackWithUpBreadcrumbAndRefresh() throws Exception {
        open();
        openDocs();
        // Default order 11: folders first, then files, each by ascending name.
        assertEquals(Arrays.asList("Sub", "Sub2", "alpha.log", "beta.zip", "report.txt"), names());
        // The folder scan fills in each sub-folder's size and counts.
        assertEquals(1000, item("Sub").getsize());
        // The scan counted Sub2's two files and no sub-folders.
        assertEquals("Folders: 0, Files: 2", ((TextView) row("Sub2").findViewById(R.id.tv_itemnum)).getText().toString());
        AdapterView<?> crumbs = fm.findViewById(R.id.tv_path2);
        HorizontalListViewAdapter crumbAdapter = (HorizontalListViewAdapter) crumbs.getAdapter();
        // The last breadcrumb entry is the folder shown.
        assertEquals("Docs", crumbAdapter.getItemString(crumbAdapter.getCount() - 1));
        AppHost.writePng(fm.getWindow().getDecorView(), "target/filemanager_docs.png");

        tapRow("Sub");
        assertEquals(Arrays.asList("inner.txt"), names());
        // After entering Sub the crumbs end in Docs, Sub, so Docs is second from the end.
        int docsCrumb = crumbAdapter.getCount() - 2;
        crumbs.performItemClick(crumbs.getChildAt(docsCrumb), docsCrumb, docsCrumb);
        waitFor("breadcrumb back to Docs", () -> names().contains("Sub2"));

        // A folder made outside the screen appears only after refresh.
        assertTrue(new File(docs, "Zed").mkdir());
        fm.findViewById(R.id.btn_fileop_refresh).performClick();
        waitFor("refresh shows the new folder", () -> names().contains("Zed"));

        // The first up shows the storage root list; the second leaves it for the roots grid and
        // resets the current path to the storage root.
        up();
        assertEquals(Arrays.asList("Docs", "Music", "notes.txt"), names());
        up();
        assertTrue(isRootsGridShown());
        assertEquals(CommonVariables.StorageDirectory_CV, CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV);
    }

    @Test
    public void sortDialogAppliesEachOrder() throws Exception {
        open();
        openDocs();
        // Folders stay ahead of files except in the type orders; the item-count orders (31, 32)
        // sort only the folders and leave the files as they were.
        Object[][] orders = {
                {12, "Sub2, Sub, report.txt, beta.zip, alpha.log"},
                {21, "Sub2, Sub, alpha.log, beta.zip, report.txt"},
                {22, "Sub, Sub2, report.txt, beta.zip, alpha.log"},
                {32, "Sub2, Sub, report.txt, beta.zip, alpha.log"},
                {31, "Sub, Sub2, report.txt, beta.zip, alpha.log"},
                {42, "Sub2, Sub, alpha.log, beta.zip, report.txt"},
                {41, "Sub, Sub2, report.txt, beta.zip, alpha.log"},
                {51, "alpha.log, report.txt, beta.zip, Sub, Sub2"},
                {52, "beta.zip, report.txt, alpha.log, Sub2, Sub"},
                {11, "Sub, Sub2, alpha.log, beta.zip, report.txt"},
        };
        // The tens digit picks the group and the units digit the direction: 21 gives
        // "dialog_btn_sortsizestob", 52 gives "dialog_btn_sorttypebtos".
        String[] groups = {"", "name", "size", "num", "date", "type"};
        // Worked orders: by size (21) the folders go Sub2 10 < Sub 1000 and the files alpha 10 <
        // beta 100 < report 300; by date (41) Sub at -4 h comes before Sub2 at -3 h, and the files
        // go report, beta, alpha from -30 h to -10 h; by type (51) .log, .txt and .zip come first,
        // then the folders.
        for (Object[] order : orders) {
            int code = (Integer) order[0];
            fm.findViewById(R.id.btn_fileop_sort).performClick();
            settle();
            String button = "dialog_btn_sort" + groups[code / 10] + (code % 10 == 1 ? "stob" : "btos");
            dialogView(fm.getResources().getIdentifier(button, "id", fm.getPackageName())).performClick();
            // Waits for the stored order code, then reads the redrawn list; the orders run one
            // after another, so 31 starts from the file order 32 left.
            waitFor("order " + code + " applied", () -> CommonVariables.mFileOPsortGlobalTypeCV == code);
            assertEquals("order " + code, order[1], String.join(", ", names()));
        }
    }

    @Test
    public void sizeOrderPutsAFileAndAFolderOf3GBFirst() throws Exception {
        // Sparse files: their length is 3 GB, no disk is taken.
        try (RandomAccessFile big = new RandomAccessFile(new File(docs, "movie.mkv"), "rw")) {
            // 3,000,000,000 exceeds Integer.MAX_VALUE (2,147,483,647), so these sizes sort first
            // only when they are compared as long values.
            big.setLength(3_000_000_000L);
        }
        assertTrue(new File(docs, "Big").mkdir());
        try (RandomAccessFile big = new RandomAccessFile(new File(docs, "Big/disc.iso"), "rw")) {
            big.setLength(3_000_000_000L);
        }
        open();
        openDocs();
        fm.findViewById(R.id.btn_fileop_sort).performClick();
        settle();
        dialogView(R.id.dialog_btn_sortsizebtos).performClick();
        waitFor("order 22 applied", () -> CommonVariables.mFileOPsortGlobalTypeCV == 22);
        // Big's folder size is its 3 GB file, ahead of Sub's 1000 and Sub2's 10; movie.mkv leads
        // the files.
        assertEquals("Big, Sub, Sub2, movie.mkv, report.txt, beta.zip, alpha.log", String.join(", ", names()));
    }

    @Test
    public void nameOrderPutsASymbolBeforeADigitAndTheDescendingOrderReversesIt() throws Exception {
        // In character codes '1' (0x31) comes before '_' (0x5F), so a plain code comparison would
        // list 1a.txt first.
        write(new File(root, "Mixed/_b.txt"), 1, System.currentTimeMillis());
        write(new File(root, "Mixed/1a.txt"), 1, System.currentTimeMillis());
        open();
        openInternalStorage();
        tapRow("Mixed");
        waitFor("Mixed listed", () -> names().size() == 2);
        // The folder opens in the default ascending name order (11).
        assertEquals("_b.txt, 1a.txt", String.join(", ", names()));
        Object[][] orders = {{12, "1a.txt, _b.txt"}, {11, "_b.txt, 1a.txt"}};
        for (Object[] order : orders) {
            int code = (Integer) order[0];
            fm.findViewById(R.id.btn_fileop_sort).performClick();
            settle();
            // Only the two name buttons are used: stob for 11, btos for 12.
            dialogView(code == 11 ? R.id.dialog_btn_sortnamestob : R.id.dialog_btn_sortnamebtos).performClick();
            waitFor("order " + code + " applied", () -> CommonVariables.mFileOPsortGlobalTypeCV == code);
            assertEquals("order " + code, order[1], String.join(", ", names()));
        }
    }

    @Test
    public void deepScanModeChosenInTheDialogCountsNestedFoldersAfterRestart() throws Exception {
        write(new File(docs, "Sub/Deep/deep.bin"), 2000, System.currentTimeMillis());
        open();
        // A fresh start seeds the standard scan mode.
        assertEquals("Standard", text(R.id.tv_selectionstate_scanmode_text_jb));
        openDocs();
        // The standard scan stops one level down: Sub's own file only.
        assertEquals(1000, item("Sub").getsize());

        // Opens the scan mode dialog, taps the deep choice, then closes the dialog with its cancel
        // button.
        fm.findViewById(R.id.layout_selectionstate_scanmode).performClick();
        settle();
        dialogView(R.id.tv_selectionstate_scanmode_xz_sd).performClick();
        dialogView(R.id.dialog_btn_fileop_cancel).performClick();
        settle();
        // The choice is stored and takes effect when the app starts again.
        assertEquals("Standard", text(R.id.tv_selectionstate_scanmode_text_jb));

        try {
            // Setting the first-run flag again makes open() read the stored mode, as a new process
            // would.
            CommonVariables.app_IsFirstOpenRun_CV = true; // the restarted process
            open();
            assertEquals("Deep", text(R.id.tv_selectionstate_scanmode_text_jb));
            openDocs();
            // The deep scan adds Sub/Deep/deep.bin: 1000 + 2000 = 3000.
            waitFor("deep size of Sub", () -> item("Sub").getsize() == 3000);
        } finally {
            // The deep scan flag is static and outlives this test; setting it back to false keeps
            // later tests on the standard scan.
            CommonVariables.isScanChildFolderDate_TreeAndTemp_CV = false; // the process default
        }
    }

    @Test
    public void selectAllInvertAndIntervalSelection() throws Exception {
        open();
        openDocs();
        // Absolute paths in list order, the form in which mListNumbersCV holds selected items.
        List<String> all = new ArrayList<>();
        for (String name : names()) {
            all.add(new File(docs, name).getAbsolutePath());
        }

        features(R.id.btn_fileop_pop_selectall);
        assertEquals(all, CommonVariables.mListNumbersCV);
        // The selection counter shows all five items of Docs.
        assertEquals("5", text(R.id.tv_selectionstate_text_b));

        // Unchecking alpha.log leaves four items selected; invert then selects alpha.log alone.
        check("alpha.log");
        features(R.id.btn_fileop_pop_antielection);
        assertEquals(Arrays.asList(new File(docs, "alpha.log").getAbsolutePath()), CommonVariables.mListNumbersCV);
        assertTrue(((CheckBox) row("alpha.log").findViewById(R.id.cb_choose)).isChecked());
        assertFalse(((CheckBox) row("Sub").findViewById(R.id.cb_choose)).isChecked());

        // Interval selection needs two checked rows, then fills in everything between them.
        features(R.id.btn_fileop_pop_intervalselection);
        // A single checked row is refused with a snackbar, and the selection is left as it was.
        assertEquals("For range selection, check at least 2 items", snackbarText());
        assertEquals(Arrays.asList("alpha.log"), namesOf(CommonVariables.mListNumbersCV));
        check("Sub2");
        features(R.id.btn_fileop_pop_intervalselection);
        // Sub2 and alpha.log are neighbours in the list, so nothing lies between them to add.
        assertEquals(Arrays.asList("Sub2", "alpha.log"), namesOf(CommonVariables.mListNumbersCV));
        check("report.txt");
        features(R.id.btn_fileop_pop_intervalselection);
        // Checking report.txt stretches the range from Sub2 to the last row, taking in beta.zip;
        // the selection keeps the list's order.
        assertEquals(Arrays.asList("Sub2", "alpha.log", "beta.zip", "report.txt"), namesOf(CommonVariables.mListNumbersCV));
    }

    private String snackbarText() throws Exception {
        // The snackbar sits in a window of its own, so it is found like a popup.
        return ((TextView) windowView(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    private static List<String> namesOf(List<String> paths) {
        List<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(new File(path).getName());
        }
        return names;
    }

    @Test
    public void bookmarkAddedThenReopenedFromThePanel() throws Exception {
        open();
        openDocs();
        check("Sub");
        fm.findViewById(R.id.btn_fileop_checkbox_moreop).performClick();
        settle();
        windowView(R.id.btn_fileop_pop_addbookmark).performClick();
        settle();
        // Adding a bookmark clears the selection.
        assertTrue(CommonVariables.mListNumbersCV.isEmpty());
        // The same folder a second time is refused.
        check("Sub");
        fm.findViewById(R.id.btn_fileop_checkbox_moreop).performClick();
        settle();
        windowView(R.id.btn_fileop_pop_addbookmark).performClick();
        settle();
        assertEquals("This bookmark already exists", snackbarText());

        // The bookmark panel is opened from the storage root list, away from Docs.
        up();
        features(R.id.btn_fileop_pop_open_bookmark);
        ListView bookmarks = (ListView) windowView(R.id.listViewBookmart);
        View entry = null;
        for (int i = 0; i < bookmarks.getChildCount(); i++) {
            TextView path = bookmarks.getChildAt(i).findViewById(R.id.listViewBookmart_item_path);
            // Entries are matched by full path; if several match, the last one is kept.
            if (new File(docs, "Sub").getAbsolutePath().contentEquals(path.getText())) {
                entry = bookmarks.getChildAt(i);
            }
        }
        assertTrue("bookmark listed", entry != null);
        assertEquals(Arrays.asList("Sub"), bookmarkNames());
        entry.findViewById(R.id.listViewBookmart_item_root).performClick();
        // Tapping an entry opens its folder and makes it the current path.
        waitFor("bookmark opened", () -> names().equals(Arrays.asList("inner.txt")));
        assertEquals(new File(docs, "Sub").getAbsolutePath(), CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV);
    }

    @Test
    public void bookmarkPanelPinsRenamesDeletesAndClears() throws Exception {
        open();
        openDocs();
        for (String name : new String[]{"Sub", "Sub2"}) {
            check(name);
            fm.findViewById(R.id.btn_fileop_checkbox_moreop).performClick();
            settle();
            windowView(R.id.btn_fileop_pop_addbookmark).performClick();
            settle();
        }
        features(R.id.btn_fileop_pop_open_bookmark);
        // The newest bookmark is listed first.
        assertEquals(Arrays.asList("Sub2", "Sub"), bookmarkNames());

        bookmarkMenu("Sub", 2); // pin to top
        // Pinning moves Sub above Sub2.
        assertEquals(Arrays.asList("Sub", "Sub2"), bookmarkNames());

        bookmarkMenu("Sub", 1); // rename
        ((TextView) dialogView(R.id.dialog_btn_fileop_newdirOrFileName)).setText("Work");
        // The rename dialog's input holds the new name, which the list then shows in Sub's place.
        dialogView(R.id.dialog_btn_fileop_new).performClick();
        settle();
        assertEquals(Arrays.asList("Work", "Sub2"), bookmarkNames());

        bookmarkMenu("Sub2", 3); // delete
        assertEquals(Arrays.asList("Work"), bookmarkNames());

        // Clear all asks for confirmation; after it the whole bookmark list is empty, not only
        // this test's entries.
        windowView(R.id.fileop_dialog_openbookmark_delAllSave_ll).performClick();
        settle();
        dialogView(R.id.dialog_btn_fileop_confirm).performClick();
        settle();
        assertTrue(CommonVariables.BookmartlistData_Full_CV.isEmpty());
    }

    /** Names of this test's bookmarks in the open panel, top first. */
    private List<String> bookmarkNames() throws Exception {
        settle();
        List<String> names = new ArrayList<>();
        ListView panel = (ListView) windowView(R.id.listViewBookmart);
        for (int i = 0; i < panel.getChildCount(); i++) {
            View entry = panel.getChildAt(i);
            // Only entries under Docs count, so bookmarks this test did not make leave the result
            // unchanged.
            if (((TextView) entry.findViewById(R.id.listViewBookmart_item_path)).getText().toString().startsWith(docs.getPath())) {
                names.add(((TextView) entry.findViewById(R.id.listViewBookmart_item_name)).getText().toString());
            }
        }
        return names;
    }

    /** Long-presses the bookmark whose folder has the given name and taps a menu entry (1 rename, 2 pin, 3 delete). */
    private void bookmarkMenu(String folder, int position) throws Exception {
        ListView panel = (ListView) windowView(R.id.listViewBookmart);
        String path = new File(docs, folder).getAbsolutePath();
        for (int i = 0; i < panel.getChildCount(); i++) {
            View entry = panel.getChildAt(i);
            if (path.contentEquals(((TextView) entry.findViewById(R.id.listViewBookmart_item_path)).getText())) {
                // There is no break, so every entry with that path gets the long press.
                entry.findViewById(R.id.listViewBookmart_item_root).performLongClick();
            }
        }
        settle();
        ListView menu = newestMenuList();
        // The item id is taken from the menu's own adapter, so the click carries the same id a
        // real tap would.
        menu.performItemClick(menu.getChildAt(position), position, menu.getAdapter().getItemId(position));
        settle();
    }

    private ListView newestMenuList() throws Exception {
        List<View> windows = windows();
        // The newest window is the menu the long press opened; its first ListView, searched depth
        // first, holds the entries.
        ListView found = findList(windows.get(windows.size() - 1));
        assertTrue("menu shown", found != null);
        return found;
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void searchInTheCurrentFolderFindsANestedFile() throws Exception {
        open();
        openDocs();
        SearchView search = fm.findViewById(R.id.ab_search);
        search.setIconified(false);
        // Submitting the query searches the current folder and its sub-folders, which is how
        // inner.txt inside Sub is found.
        search.setQuery("inner", true);
        waitFor("search result listed", () -> names().equals(Arrays.asList("inner.txt")));
        // The search result breadcrumb is visible while results are listed.
        assertTrue(fm.findViewById(R.id.tv_path2_sea).isShown());

        // Up leaves the results and lists the searched folder again.
        up();
        waitFor("folder listed again", () -> names().contains("Sub2"));
        // The flag that marks the result view is cleared.
        assertFalse(CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV);

        search = fm.findViewById(R.id.ab_search);
        search.setIconified(false);
        search.setQuery("nomatch", true);
        // An empty result shows the empty view instead of the list.
        waitFor("empty result", () -> fm.findViewById(R.id.empty_view).isShown());
        assertEquals("Nothing found", text(R.id.tv_empty));
    }

    @Test
    public void pickerReturnsTheTappedFilesToHome() throws Exception {
        open();
        openDocs();
        // In picker mode a tap on a file adds it to the result, and the paths come back in the
        // order of the taps.
        tapRow("alpha.log");
        tapRow("report.txt");
        // Dialogs left open by the taps are dismissed before the toolbar's home button is clicked.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        shadowOf(fm).clickMenuItem(android.R.id.home);
        settle();

        assertEquals(FilesManagerConsant.REQUESTCODE_FROM_ACTIVITY, requestCode);
        assertTrue(fm.isFinishing());
        // Home finishes the screen with RESULT_OK and puts the tapped paths under "paths".
        assertEquals(Activity.RESULT_OK, shadowOf(fm).getResultCode());
        assertEquals(Arrays.asList(new File(docs, "alpha.log").getAbsolutePath(), new File(docs, "report.txt").getAbsolutePath()),
                shadowOf(fm).getResultIntent().getStringArrayListExtra("paths"));
    }

    @Test
    public void usbStickUnplugRemovesItsRoot() throws Exception {
        // A stick already mounted when the app starts, as UsbFlashUtil records it.
        File stick = new File(RuntimeEnvironment.getApplication().getCacheDir(), "usbstick");
        // A folder in the app cache serves as the stick's mount point.
        assertTrue(stick.mkdirs());
        CommonVariables.USB_Disk_IsLoad_CV = true;
        CommonVariables.USB_Disk_IsLoad_mountPath_CV = stick.getAbsolutePath();
        CommonVariables.ExternalStorageDirectory_USB_CV = stick.getAbsolutePath();
        open();
        // A mounted stick adds a USB tile to the roots grid.
        assertTrue(tileNames().contains("USB"));

        // Above API 29 the receiver takes no path from a plug event, so nothing is added.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(new File(root, "other"))));
        settle();
        assertEquals(stick.getAbsolutePath(), CommonVariables.ExternalStorageDirectory_USB_CV);

        // A detach broadcast clears the mount flag and the path and removes the tile.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED));
        settle();
        assertFalse(CommonVariables.USB_Disk_IsLoad_CV);
        assertEquals("", CommonVariables.ExternalStorageDirectory_USB_CV);
        assertFalse(tileNames().contains("USB"));
    }
}
