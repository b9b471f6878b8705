package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.caltetra.uifilemanagerlibrary.bean.BeanChooseApp;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.AppHost;
import com.fenvobex.storagefileassistant.HomeActivity;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.HomeActivity_FileOP_action_setting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opening a file (viewer, by type, "open as", "open with" with a remembered default) and
 * sharing, from a tap on a file row in the file manager reached from the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerTest {

    /**
     * The Pics folder, created in setUp; some tests add files to it before openPics so the listing
     * includes them.
     */
    private File dir;
    /**
     * Set by openPics; the settings test opens its options menu.
     */
    private HomeActivity home;
    /**
     * Built from the intent the home screen started; every row lookup and every started-intent
     * check in the tests reads this activity.
     */
    private UIFileManagerActivity fm;

    @Before
    public void setUp() throws Exception {
        dir = new File(Environment.getExternalStorageDirectory(), "Pics");
        dir.mkdirs();
        // Names carry letter prefixes, and the tests expect a_red.png as page 1 and b_blue.jpg as
        // page 2 in the viewer.
        image(new File(dir, "a_red.png"), Color.RED, Bitmap.CompressFormat.PNG);
        image(new File(dir, "b_blue.jpg"), Color.BLUE, Bitmap.CompressFormat.JPEG);
        write(new File(dir, "c_note.txt"), "hello");
        write(new File(dir, "readme"), "plain words");
        // Notes matches only text/plain, Editor matches any text type, and Gallery matches any
        // image, so a .txt file offers two apps and an image offers only Gallery.
        addApp("com.example.notes", "Notes", "text/plain");
        addApp("com.example.edit", "Editor", "text/*");
        addApp("com.example.gallery", "Gallery", "image/*");
        // The system's share sheet, which Share2 looks up before it starts the chooser.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        // Registering the component alone is not enough for implicit resolution; the filter with
        // CATEGORY_DEFAULT lets a resolve of ACTION_CHOOSER find it.
        shadowOf(pm).addActivityIfNotPresent(chooser);
        IntentFilter chooserFilter = new IntentFilter(Intent.ACTION_CHOOSER);
        chooserFilter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(pm).addIntentFilterForActivity(chooser, chooserFilter);
    }

    /**
     * Writes a solid 64 x 48 picture, the size the info sheet test expects as "64 x 48"; PNG
     * ignores the quality argument of 90, JPEG uses it.
     */
    private static void image(File f, int color, Bitmap.CompressFormat format) throws Exception {
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(format, 90, out);
        }
    }

    /**
     * Writes the text with no trailing newline, so an ASCII string of n characters gives a file of
     * n bytes.
     */
    private static void write(File f, String text) throws Exception {
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(text.getBytes("UTF-8"));
        }
    }

    /** An installed app whose activity ".View" handles ACTION_VIEW for the MIME type. */
    private static void addApp(String pkg, String label, String type) throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName c = new ComponentName(pkg, pkg + ".View");
        ActivityInfo ai = shadowOf(pm).addActivityIfNotPresent(c);
        ai.nonLocalizedLabel = label;
        ai.applicationInfo.nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType(type);
        shadowOf(pm).addIntentFilterForActivity(c, filter);
    }

    /** Runs the main looper while worker threads (list scans, chooser tasks) post back to it. */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until the condition holds (worker threads post back to the main looper), at most 10 s. */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > until) {
                throw new AssertionError("waited in vain for " + what);
            }
            idle();
        }
    }

    /** Home, the file manager tile, the internal storage tile, then the Pics folder. */
    private void openPics() throws Exception {
        home = AppHost.startHome();
        GridView grid = home.findViewById(R.id.gv_home);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        fm = Robolectric.buildActivity(UIFileManagerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        GridView roots = fm.findViewById(R.id.FileOP_Home_GridView);
        roots.getChildAt(0).findViewById(R.id.layout_item_root).performClick();
        idle();
        tapRow("Pics");
    }

    /** The list row showing the file, scrolled into view. */
    private View row(String name) throws Exception {
        ListView lv = fm.findViewById(R.id.listMainFileInfo);
        waitFor("row " + name, () -> position(lv, name) >= 0);
        int i = position(lv, name);
        if (lv.getChildAt(i - lv.getFirstVisiblePosition()) == null) {
            lv.setSelection(i);
            idle();
        }
        return lv.getChildAt(i - lv.getFirstVisiblePosition());
    }

    /**
     * Compares only the last name segment of each entry's path, exactly; -1 means not listed yet,
     * which waitFor in row treats as keep waiting.
     */
    private static int position(ListView lv, String name) {
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            GetFolderResult r = (GetFolderResult) lv.getAdapter().getItem(i);
            if (new File(r.getAbsolutePath()).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Clicks the row's root layout, then idles so whatever the click opens (viewer intent, dialog
     * or chooser) is in place for the caller.
     */
    private void tapRow(String name) throws Exception {
        row(name).findViewById(R.id.layout_item_root).performClick();
        idle();
    }

    /** Taps the image row and starts the viewer activity the file manager asked for. */
    private FullScrreenDialogACT openViewer(String name) throws Exception {
        tapRow(name);
        Intent intent = shadowOf(fm).getNextStartedActivity();
        assertEquals(FullScrreenDialogACT.class.getName(), intent.getComponent().getClassName());
        FullScrreenDialogACT viewer = Robolectric.buildActivity(FullScrreenDialogACT.class, intent).setup().get();
        idle();
        return viewer;
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads the adapter, not the child views, so entries scrolled off screen count too; the tests
     * compare the result against labels such as "Gallery", so that field holds the app's label.
     */
    private static List<String> appsIn(Dialog chooser) {
        ListView apps = chooser.findViewById(R.id.listViewBookmart);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < apps.getAdapter().getCount(); i++) {
            names.add(((BeanChooseApp) apps.getAdapter().getItem(i)).getApp_Component_name());
        }
        return names;
    }

    /**
     * Searches only the rows currently laid out, matching the label exactly, and throws if no
     * visible row carries it.
     */
    private static void tapApp(Dialog chooser, String label) throws Exception {
        ListView apps = chooser.findViewById(R.id.listViewBookmart);
        for (int i = 0; i < apps.getChildCount(); i++) {
            View item = apps.getChildAt(i);
            if (text(item, R.id.listViewBookmart_item_name).equals(label)) {
                item.findViewById(R.id.listViewBookmart_item_root).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no app " + label);
    }

    /** The app the chosen-app handler (msg 1933) opened the file in, and checks the file. */
    private Intent openedInApp(String fileName) throws Exception {
        Intent[] next = new Intent[1];
        waitFor("an app started for " + fileName, () -> (next[0] = shadowOf(fm).getNextStartedActivity()) != null);
        Intent started = next[0];
        Intent view = Intent.ACTION_CHOOSER.equals(started.getAction())
                ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(fileName, view.getData().getLastPathSegment());
        return view;
    }

    /**
     * Down and up at (10, 10) 50 ms apart, then the paused main-looper clock is advanced 400 ms so
     * callbacks the tap posts with a delay below that run before the caller asserts.
     */
    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /**
     * Checks only pages the pager has attached as children; a pager with none counts as ready.
     */
    private static boolean pagesReady(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            SubsamplingScaleImageView page = pager.getChildAt(i).findViewById(R.id.imageView_SSIV_Fragment);
            if (!page.isImageLoaded()) {
                return false;
            }
        }
        return true;
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Sets the chooser's "always open this type with the chosen app" box. */
    private static void remember(Dialog chooser, boolean on) {
        CheckBox box = chooser.findViewById(R.id.fileop_chooseapplist_defaultapp_save_cb);
        if (box.isChecked() != on) {
            box.performClick();
        }
    }

    /** Sets the rows' check boxes (multi-select). */
    private void check(boolean on, String... names) throws Exception {
        for (String name : names) {
            CheckBox box = row(name).findViewById(R.id.cb_choose);
            if (box.isChecked() != on) {
                box.performClick();
                idle();
            }
        }
    }

    /** Checks the rows' boxes, then opens the file manager's "more" menu. */
    private View moreMenuFor(String... names) throws Exception {
        check(true, names);
        fm.findViewById(R.id.btn_fileop_checkbox_moreop).performClick();
        idle();
        return latestPopup().getContentView();
    }

    /**
     * The authority must match a provider the app declares; FileProvider throws
     * IllegalArgumentException for an unknown one.
     */
    private static Uri contentUri(File f) {
        return FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.fenvobex.storagefileassistant.fileprovider", f);
    }

    /** The app chooser on screen, or null. */
    private static Dialog shownChooser() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.listViewBookmart) != null ? d : null;
    }

    /** Waits for the app chooser ("open with", built on a worker thread for some callers). */
    private static Dialog chooser() throws Exception {
        waitFor("the app chooser", () -> shownChooser() != null);
        return shownChooser();
    }

    // ---- the image viewer ----

    @Test
    public void imageOpensInTheViewerAndPagesToTheNext() throws Exception {
        openPics();
        FullScrreenDialogACT viewer = openViewer("a_red.png");
        View root = viewer.getWindow().getDecorView();
        ViewPager pager = viewer.findViewById(R.id.pager);
        // Only the two images are pages; the text files are left out.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("1/2", text(root, R.id.dialog_num));
        assertEquals("a_red.png", text(root, R.id.tv_title_filename));

        // Jumps without animation, so one idle is enough for the page counter and titles to
        // update.
        pager.setCurrentItem(1, false);
        idle();
        assertEquals("2/2", text(root, R.id.dialog_num));
        assertEquals("2/2", text(root, R.id.tv_title));
        assertEquals("b_blue.jpg", text(root, R.id.tv_title_filename));
        // The page is decoded on worker threads once it is first drawn (Glide, then the subsampling
        // view); waited for the picture only, since decoding files needs java.io opened to Robolectric.
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Each draw lets the attached pages start decoding; the loop stops after 40 rounds or once
        // every attached page is loaded, and the test does not assert that loading finished.
        for (int i = 0; i < 40 && !pagesReady(pager); i++) {
            root.draw(new Canvas(frame));
            idle();
        }
        // The bars may have hidden themselves while waiting; a tap brings them back so the saved
        // picture shows them.
        if (viewer.findViewById(R.id.appbar).getVisibility() != View.VISIBLE) {
            tap(viewer.findViewById(R.id.imageView_SSIV_Fragment));
        }
        AppHost.writePng(root, "target/viewer.png");
    }

    @Test
    public void barsHideByThemselvesAndATapTogglesThem() throws Exception {
        openPics();
        FullScrreenDialogACT viewer = openViewer("a_red.png");
        View appbar = viewer.findViewById(R.id.appbar);
        View bottomBar = viewer.findViewById(R.id.appbar2);
        assertEquals(View.VISIBLE, appbar.getVisibility());
        // A 15 s wall-clock limit; if the bars never hide, the loop just ends and the GONE
        // assertions report the failure.
        long until = System.currentTimeMillis() + 15000;
        while (appbar.getVisibility() == View.VISIBLE && System.currentTimeMillis() < until) {
            idle();
        }
        assertEquals(View.GONE, appbar.getVisibility());
        assertEquals(View.GONE, bottomBar.getVisibility());

        View image = viewer.findViewById(R.id.imageView_SSIV_Fragment);
        // One tap shows both bars, a second hides them again.
        tap(image);
        assertEquals(View.VISIBLE, appbar.getVisibility());
        assertEquals(View.VISIBLE, bottomBar.getVisibility());
        tap(image);
        assertEquals(View.GONE, appbar.getVisibility());
    }

    @Test
    public void infoSheetShowsNameResolutionSizeAndExif() throws Exception {
        // The EXIF tags are saved before the folder opens. An exposure of 0.0005 s is expected as
        // the fraction 1/2000 s, since 1 / 0.0005 = 2000, and a focal length of 50/1 as "50.00
        // mm".
        ExifInterface exif = new ExifInterface(new File(dir, "b_blue.jpg").getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_MAKE, "Acme");
        exif.setAttribute(ExifInterface.TAG_MODEL, "Cam1");
        exif.setAttribute(ExifInterface.TAG_F_NUMBER, "2.8");
        exif.setAttribute(ExifInterface.TAG_FOCAL_LENGTH, "50/1");
        exif.setAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS, "200");
        exif.setAttribute(ExifInterface.TAG_EXPOSURE_TIME, "0.0005");
        exif.saveAttributes();
        openPics();
        FullScrreenDialogACT viewer = openViewer("b_blue.jpg");
        viewer.findViewById(R.id.fileop_dialog_ImgViewer_BottomToolBar_info_btn).performClick();
        idle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("b_blue.jpg", text(sheet, R.id.tv_selectionstate_scanmode_help_text_a4_namev));
        assertEquals("64 x 48", text(sheet, R.id.tv_selectionstate_scanmode_help_text_a2_resolutionv).trim());
        // The size is the byte count with ".0 B" appended, e.g. a 700-byte file reads "700.0 B".
        assertEquals(new File(dir, "b_blue.jpg").length() + ".0 B", text(sheet, R.id.tv_selectionstate_scanmode_help_text_a5_sizev));
        assertTrue(text(sheet, R.id.tv_selectionstate_scanmode_help_text_a_pathv).endsWith("/Pics/"));
        // squeeze collapses the spacing the sheet puts between values, so only the words are
        // compared.
        assertEquals("Acme Cam1", squeeze(text(sheet, R.id.tv_selectionstate_scanmode_help_text_a_MAKE_MODEL_v)));
        assertEquals("F2.8 50.00 mm", squeeze(text(sheet, R.id.tv_selectionstate_scanmode_help_text_a_APERTURE_FOCAL_LENGTH_v)));
        assertEquals("ISO 200 1/2000 s", squeeze(text(sheet, R.id.tv_selectionstate_scanmode_help_text_a_ISO_EXPOSURE_v)));
        AppHost.writePng(sheet, "target/viewer_info.png");

        // The sheet reads the tags when it is opened, so after rewriting the exposure as 2 s and
        // opening it again the line shows "2 s" instead of a fraction.
        ShadowDialog.getLatestDialog().dismiss();
        exif.setAttribute(ExifInterface.TAG_EXPOSURE_TIME, "2");
        exif.saveAttributes();
        viewer.findViewById(R.id.fileop_dialog_ImgViewer_BottomToolBar_info_btn).performClick();
        idle();
        sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("ISO 200 2 s", squeeze(text(sheet, R.id.tv_selectionstate_scanmode_help_text_a_ISO_EXPOSURE_v)));
    }

    @Test
    public void aBrokenImageShowsTheErrorImageInsteadOfABlankPage() throws Exception {
        // Text bytes under a .png name; the viewer still counts it as an image, making three pages
        // with it as the third.
        write(new File(dir, "c_broken.png"), "not a picture");
        openPics();
        FullScrreenDialogACT viewer = openViewer("c_broken.png");
        View root = viewer.getWindow().getDecorView();
        ViewPager pager = viewer.findViewById(R.id.pager);
        assertEquals("3/3", text(root, R.id.dialog_num));
        // instantiateItem hands back the fragment already made for the current position, giving
        // access to its view.
        Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        SubsamplingScaleImageView page = shown.getView().findViewById(R.id.imageView_SSIV_Fragment);
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Waits for the page to report loaded; the assertion below requires that a file that
        // cannot be decoded still ends in a loaded (error) image.
        for (int i = 0; i < 40 && !page.isImageLoaded(); i++) {
            root.draw(new Canvas(frame));
            idle();
        }
        assertTrue(page.isImageLoaded());
        // Its start scale stays 1.
        assertEquals(1f, ((ViewPagerFragment) shown).getInitImageScale(viewer, viewer, new File(dir, "c_broken.png").getPath()), 0f);
    }

    private static String squeeze(String s) {
        return s.trim().replaceAll("\\s+", " ");
    }

    @Test
    public void shareSendsTheShownImageAsAContentUri() throws Exception {
        openPics();
        FullScrreenDialogACT viewer = openViewer("a_red.png");
        ((ViewPager) viewer.findViewById(R.id.pager)).setCurrentItem(1, false);
        idle();
        viewer.findViewById(R.id.fileop_dialog_ImgViewer_BottomToolBar_share_btn).performClick();
        idle();
        // The chooser intent is recorded on the file manager, not on the viewer.
        Intent chooser = shadowOf(fm).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(contentUri(new File(dir, "b_blue.jpg")), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void deleteMovesTheShownImageToTheRecycleBin() throws Exception {
        File blue = new File(dir, "b_blue.jpg");
        // Taken before the move, because the binned copy is identified only by having the same
        // length.
        long size = blue.length();
        openPics();
        FullScrreenDialogACT viewer = openViewer("a_red.png");
        ((ViewPager) viewer.findViewById(R.id.pager)).setCurrentItem(1, false);
        idle();
        viewer.findViewById(R.id.fileop_dialog_ImgViewer_BottomToolBar_delete_btn).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertTrue(text(confirm.getWindow().getDecorView(), R.id.dialog_text_del_note).contains("b_blue.jpg"));
        confirm.findViewById(R.id.dialog_btn_fileop_confirmdelete).performClick();
        // The move runs off the main thread, so the test waits for the file to disappear instead
        // of idling once.
        waitFor("b_blue.jpg to leave Pics", () -> !blue.exists());
        assertTrue(new File(dir, "a_red.png").exists());
        File[] binned = new File(Environment.getExternalStorageDirectory(), "RecycleStation/Files").listFiles();
        // The recycle folder must hold exactly one file, the moved image, and the other image must
        // stay in Pics.
        assertEquals(1, binned.length);
        assertEquals(size, binned[0].length());
    }

    @Test
    public void setAsAttachesTheShownImage() throws Exception {
        openPics();
        FullScrreenDialogACT viewer = openViewer("a_red.png");
        viewer.findViewById(R.id.iv_more_img).performClick();
        idle();
        latestPopup().getContentView().findViewById(R.id.btn_fileop_pop_setas).performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(viewer).getNextStartedActivityForResult();
        assertEquals(9901, started.requestCode);
        Intent attach = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("image/*", attach.getType());
        assertEquals(contentUri(new File(dir, "a_red.png")), attach.getData());
    }

    @Test
    public void openWithListsTheImageAppsAndOpensTheChosenOne() throws Exception {
        openPics();
        FullScrreenDialogACT viewer = openViewer("a_red.png");
        viewer.findViewById(R.id.iv_more_img).performClick();
        idle();
        View menu = latestPopup().getContentView();
        AppHost.writePng(menu, "target/viewer_more_menu.png");
        // Only Gallery handles image types among the registered apps, so it is the single entry
        // expected.
        menu.findViewById(R.id.btn_fileop_pop_openwith).performClick();
        idle();
        Dialog chooser = chooser();
        assertEquals(Arrays.asList("Gallery"), appsIn(chooser));
        AppHost.writePng(chooser.getWindow().getDecorView(), "target/viewer_openwith.png");
        tapApp(chooser, "Gallery");
        assertEquals("com.example.gallery", openedInApp("a_red.png").getComponent().getPackageName());
    }

    /** Below API 30 the viewer is the full-screen dialog FullScrreenDialog, with the same pager. */
    @Test
    public void belowApi30TheViewerIsADialogThatPagesToo() throws Exception {
        openPics();
        // Lowered after openPics, so the file manager is already running and only the tap on the
        // image row takes the lower-API path.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            tapRow("a_red.png");
            // On this path nothing is started; the viewer is the latest dialog instead.
            assertNull(shadowOf(fm).getNextStartedActivity());
            View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertEquals("1/2", text(root, R.id.dialog_num));
            ((ViewPager) root.findViewById(R.id.pager)).setCurrentItem(1, false);
            idle();
            assertEquals("2/2", text(root, R.id.dialog_num));
            assertEquals("b_blue.jpg", text(root, R.id.tv_title_filename));

            root.findViewById(R.id.iv_more_img).performClick();
            idle();
            latestPopup().getContentView().findViewById(R.id.btn_fileop_pop_openwith).performClick();
            idle();
            Dialog chooser = chooser();
            assertEquals(Arrays.asList("Gallery"), appsIn(chooser));
            tapApp(chooser, "Gallery");
            assertEquals("com.example.gallery", openedInApp("b_blue.jpg").getComponent().getPackageName());
        } finally {
            // In finally so SDK_INT is set back even when an assertion above fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
    }

    // ---- other types, "open with", "open as", the remembered default ----

    @Test
    public void textFileListsItsAppsAndTheRememberedOneOpensNextTime() throws Exception {
        openPics();
        tapRow("c_note.txt");
        Dialog chooser = chooser();
        assertEquals(Arrays.asList("Editor", "Notes"), appsIn(chooser));
        AppHost.writePng(chooser.getWindow().getDecorView(), "target/openwith_text.png");
        // Checking the box before picking an app saves Notes as the default for .txt.
        remember(chooser, true);
        tapApp(chooser, "Notes");
        Intent view = openedInApp("c_note.txt");
        assertEquals("com.example.notes", view.getComponent().getPackageName());
        assertEquals("text/plain", view.getType());
        assertFalse(chooser.isShowing());

        // The second tap must skip the chooser and open Notes directly.
        tapRow("c_note.txt");
        assertNull(shownChooser());
        assertEquals("com.example.notes", openedInApp("c_note.txt").getComponent().getPackageName());
    }

    @Test
    public void theChooserDeletesTheSavedDefault() throws Exception {
        openPics();
        tapRow("c_note.txt");
        Dialog first = chooser();
        remember(first, true);
        tapApp(first, "Notes");
        openedInApp("c_note.txt");

        // The chooser opened from the "more" menu lists the saved app first and offers a row to
        // delete the saved default, labelled with the extension.
        moreMenuFor("c_note.txt").findViewById(R.id.btn_fileop_pop_fileopenwith).performClick();
        Dialog chooser = chooser();
        assertEquals("the saved app comes first", Arrays.asList("Notes", "Editor"), appsIn(chooser));
        View delete = chooser.findViewById(R.id.fileop_chooseapplist_delsave_ll);
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertTrue(text(chooser.getWindow().getDecorView(), R.id.fileop_chooseapplist_delsave).endsWith("(.txt)"));
        // Deleting closes the chooser and empties the LitePal table of saved apps.
        delete.performClick();
        idle();
        assertNull(shownChooser());
        assertTrue(LitePal.where().find(BeanChooseApp.class).isEmpty());

        // The row is still checked from moreMenuFor, so it is unchecked before the plain tap that
        // should bring back the normal order.
        check(false, "c_note.txt");
        tapRow("c_note.txt");
        assertEquals(Arrays.asList("Editor", "Notes"), appsIn(chooser()));
    }

    @Test
    public void openAsTextOffersTheTextApps() throws Exception {
        openPics();
        // "readme" has no extension, so the tap opens the type picker instead of the chooser.
        tapRow("readme");
        Dialog types = ShadowDialog.getLatestDialog();
        AppHost.writePng(types.getWindow().getDecorView(), "target/openas.png");
        // Choosing text closes the picker and opens the chooser with the text apps, and the file
        // is sent as text/plain.
        types.findViewById(R.id.dialog_btn_fileop_choosefileType_txt).performClick();
        assertFalse(types.isShowing());
        Dialog chooser = chooser();
        assertEquals(Arrays.asList("Editor", "Notes"), appsIn(chooser));
        // A name without an extension cannot be remembered.
        assertEquals(View.GONE, chooser.findViewById(R.id.fileop_chooseapplist_defaultapp_save_ll).getVisibility());
        tapApp(chooser, "Editor");
        Intent view = openedInApp("readme");
        assertEquals("com.example.edit", view.getComponent().getPackageName());
        assertEquals("text/plain", view.getType());
    }

    @Test
    public void audioVideoAndZipGoToTheAppsForTheirType() throws Exception {
        // The apps are registered before openPics; each file type must match exactly one of them.
        addApp("com.example.music", "Music", "audio/*");
        addApp("com.example.movies", "Movies", "video/*");
        addApp("com.example.unzip", "Unzip", "application/zip");
        write(new File(dir, "d_song.mp3"), "ID3");
        write(new File(dir, "e_clip.mp4"), "....ftyp");
        write(new File(dir, "f_pack.zip"), "PK");
        openPics();
        String[][] cases = {{"d_song.mp3", "Music"}, {"e_clip.mp4", "Movies"}, {"f_pack.zip", "Unzip"}};
        for (String[] c : cases) {
            tapRow(c[0]);
            Dialog chooser = chooser();
            assertEquals(c[0], Arrays.asList(c[1]), appsIn(chooser));
            // Left unchecked so no default is saved and each case reaches its chooser; the file
            // name labels a failing assertion.
            remember(chooser, false);
            tapApp(chooser, c[1]);
            openedInApp(c[0]);
        }
    }

    @Test
    public void defaultAppManagerInSettingsRemovesASavedApp() throws Exception {
        openPics();
        tapRow("c_note.txt");
        Dialog chooser = chooser();
        remember(chooser, true);
        tapApp(chooser, "Notes");
        openedInApp("c_note.txt");

        // Opens settings from the home screen's menu; the settings activity is built from the
        // intent that menu item started.
        shadowOf(home).clickMenuItem(R.id.action_settings);
        HomeActivity_FileOP_action_setting settings = Robolectric.buildActivity(
                HomeActivity_FileOP_action_setting.class, shadowOf(home).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.setting_default_app_tv2).performClick();
        idle();
        Dialog manager = ShadowDialog.getLatestDialog();
        ListView saved = manager.findViewById(R.id.listMainBookmart_BeanDefaultAppDel_ListView);
        assertEquals(1, saved.getAdapter().getCount());
        View item = saved.getChildAt(0);
        // Keeps only lowercase letters of the shown extension, so surrounding punctuation does not
        // matter.
        assertEquals("txt", text(item, R.id.listViewBookmart_item_FileExNameType).replaceAll("[^a-z]", ""));
        AppHost.writePng(manager.getWindow().getDecorView(), "target/default_apps.png");
        // Deleting the row empties the list, shows the empty view and clears the saved-app table,
        // so the next tap shows the chooser again.
        item.findViewById(R.id.listViewBookmart_item_delSave).performClick();
        idle();
        assertEquals(0, saved.getAdapter().getCount());
        assertEquals(View.VISIBLE, manager.findViewById(R.id.listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty).getVisibility());
        assertTrue(LitePal.where().find(BeanChooseApp.class).isEmpty());

        tapRow("c_note.txt");
        assertEquals(Arrays.asList("Editor", "Notes"), appsIn(chooser()));
    }

    // ---- sharing from the file manager ----

    @Test
    public void shareOneOrSeveralSelectedFiles() throws Exception {
        openPics();
        // A single checked file is shared as one ACTION_SEND with its content Uri as the stream.
        moreMenuFor("c_note.txt").findViewById(R.id.btn_fileop_pop_fileshare).performClick();
        idle();
        Intent send = shadowOf(fm).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(contentUri(new File(dir, "c_note.txt")), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Several files go as one ACTION_SEND_MULTIPLE; pictures that the media store has no row
        // for go as the app's own FileProvider Uris too, and each Uri reads back its file.
        List<String> names = Arrays.asList("c_note.txt", "a_red.png", "b_blue.jpg");
        // c_note.txt is still checked from the first share, so check leaves it alone and adds the
        // two images.
        moreMenuFor(names.toArray(new String[0])).findViewById(R.id.btn_fileop_pop_fileshare).performClick();
        idle();
        send = shadowOf(fm).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("*/*", send.getType());
        List<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The Uris are expected in the same order as the names; each one read through the content
        // resolver must return exactly its file's bytes.
        assertEquals(names.size(), uris.size());
        for (int i = 0; i < names.size(); i++) {
            try (InputStream in = fm.getContentResolver().openInputStream(uris.get(i))) {
                assertArrayEquals(Files.readAllBytes(new File(dir, names.get(i)).toPath()), in.readAllBytes());
            }
        }
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
