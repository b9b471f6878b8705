/*
 * Drives the file manager screen through Robolectric the way a user would, then checks the results
 * on disk. Each test builds files under external storage and opens the screen from the home grid.
 * It walks folders by tapping rows, ticks check boxes, taps buttons on the selection bar or rows
 * of the More popup, and fills in dialogs. It then polls until the operation's worker threads are
 * done, and compares folder trees by relative path and MD5. The helpers share the fields `fm`,
 * `controller` and `lastSnackbar`, so `open` must run before any row, click or wait helper. The
 * app's static state in `CommonVariables` is both read and set: `setUp` raises the paste delay and
 * clears the selection, and `tearDown` waits for the running flag and then restores the delay.
 */
package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.caltetra.uifilemanagerlibrary.bean.BeanFileRemark;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.AppHost;
import com.fenvobex.storagefileassistant.HomeActivity;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The file operations of the file manager (opened from the home screen), started from
 * the selection bar and the "More" popup on folders and files made here, then waited for while
 * they run on their worker threads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class FileOpsTest {

    /**
     * `src` and `dst` are Ops/Src and Ops/Dst under `root`, and `setUp` rebuilds their contents
     * before every test.
     */
    private File root, src, dst;
    /**
     * Set by `open`. It stays null in tests that never open the screen (the size and stream
     * tests), and then `tearDown` skips its waiting and destroying.
     */
    private ActivityController<UIFileManagerActivity> controller;
    /**
     * The activity that `open` brings up. Every helper that finds views, shows text or waits
     * dereferences it, so those helpers need `open` to have run first.
     */
    private UIFileManagerActivity fm;
    /**
     * The snackbar text view that `waitForText` last matched. It starts as null in each test
     * because JUnit makes a new instance per test. It is compared by identity, so a note still on
     * screen from the previous step is not taken as the next completion.
     */
    private TextView lastSnackbar;

    /**
     * The app's own value, saved here because the static field outlives the test and `tearDown`
     * must put it back.
     */
    private long pasteDelay;

    @Before
    public void setUp() throws Exception {
        // An operation's work starts this long after its progress dialog is asked to show (1472),
        // so that the dialog is up first: the worker drops its dialog updates until then, and a
        // move refused as a screen's first paste would stay at "Preparing data 0%". The app's
        // 100 ms is ample on a phone and here once the JVM is warm (about 30 ms), but Robolectric
        // shows the first dialog of a JVM in 100-160 ms, so the host allows it more time.
        pasteDelay = CommonVariables.mBtnFileOP_Pas_Paste_Thread_sleep_ms;
        // Every paste in these tests therefore waits two seconds before its work begins, which
        // fits well inside the 60-second limit of `waitFor`.
        CommonVariables.mBtnFileOP_Pas_Paste_Thread_sleep_ms = 2000;
        // Robolectric keeps the app's static state from test to test; an app started afresh has
        // nothing selected.
        CommonVariables.mListNumbersCV.clear();
        // All test folders live below this path. `open` taps the first storage tile and then
        // enters "Ops" by name, so that tile has to list this folder.
        root = Environment.getExternalStorageDirectory();
        src = new File(root, "Ops/Src");
        dst = new File(root, "Ops/Dst");
        // `mkdirs` also creates Ops and Ops/Src on the way to Deep.
        new File(src, "Deep").mkdirs();
        dst.mkdirs();
        // The sizes are checked elsewhere: 3000 + 70000 = 73000 in the size test, and "(3,000
        // bytes)" and "70,000 bytes" in the properties test.
        write(new File(src, "a.txt"), 3000);
        write(new File(src, "Deep/b.bin"), 70000);
    }

    @After
    public void tearDown() throws Exception {
        // The user leaves the screen once the operation has closed (its last messages come a
        // moment after the files are in place); leaving releases the shared progress dialog.
        if (controller != null) {
            // Waits at most ten seconds, so a paste that never clears its flag cannot hang the
            // teardown.
            long end = System.currentTimeMillis() + 10_000;
            // Each `settle` lasts about half a second and runs the main-looper messages that the
            // workers posted, which the app needs in order to finish and drop the flag.
            while (CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV && System.currentTimeMillis() < end) {
                settle();
            }
            // Two more settles, about one second in all, let the messages that follow the flag's
            // drop run before the activity goes away.
            settle();
            settle();
            // Takes the screen through the full lifecycle down to destroy, which is what releases
            // the shared progress dialog.
            controller.pause().stop().destroy();
            // Runs whatever the destroy posted, so none of it is still queued on the main looper
            // when the next test starts.
            idle();
        }
        // Runs whether or not the screen was opened.
        CommonVariables.mBtnFileOP_Pas_Paste_Thread_sleep_ms = pasteDelay;
    }

    // ------------------------------------------------------------------------ copy, move, cancel

    @Test
    public void copyThenPasteLeavesIdenticalBytes() throws Exception {
        // The snapshot is taken before any operation, so both the copy in Dst and the untouched
        // source are compared against the original bytes.
        Map<String, String> before = tree(src);
        // Copies the file a.txt and the folder Deep, so Deep/b.bin has to arrive with the same MD5
        // as well.
        pasteInto(R.id.btn_fileop_checkbox_filecopy, R.string.fileop_dialog_file_copy_completed_text, "a.txt", "Deep");
        assertEquals(before, tree(dst));
        // A copy must leave the source exactly as it was.
        assertEquals(before, tree(src));
    }

    @Test
    public void moveThenPasteLeavesNoSource() throws Exception {
        Map<String, String> before = tree(src);
        pasteInto(R.id.btn_fileop_checkbox_filemove, R.string.fileop_dialog_file_move_completed_text, "a.txt", "Deep");
        assertEquals(before, tree(dst));
        // The move removed both entries, including the Deep folder itself, and not just their
        // contents.
        assertEquals(0, src.list().length);
    }

    @Test
    public void cancelStopsTheCopyAndRemovesTheUnfinishedTarget() throws Exception {
        // A large file is needed so the copy is still running when cancel is tapped.
        File big = new File(src, "big.bin");
        try (java.io.RandomAccessFile r = new java.io.RandomAccessFile(big, "rw")) {
            // 160L << 20 is 167,772,160 bytes. `setLength` sizes the file without writing to it.
            r.setLength(160L << 20);
        }
        open("Ops", "Src");
        select("big.bin");
        click(R.id.btn_fileop_checkbox_filecopy);
        up();
        enter("Dst");
        // The paste button is tapped directly, without the four-second idle and the settle that
        // `click` adds. The next step polls for the target's first bytes instead.
        fm.findViewById(R.id.btn_fileop_paste_pas).performClick();
        File target = new File(dst, "big.bin");
        // A non-empty target shows that the copy has got past the two-second start delay and is
        // writing.
        waitFor(() -> target.length() > 0);
        // The progress dialog is the app's shared static one, so its cancel button is reached
        // through `CommonVariables` rather than through `dialog()`.
        CommonVariables.progressDialog_CV.findViewById(R.id.progress_cancel).performClick();
        // The cancel stops the copy's pool, removes the unfinished target (unless the last bytes
        // were already written, which leaves a whole copy) and then clears the in-progress paths;
        // the operation's timer then closes it (4).
        waitFor(() -> "".equals(CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV)
                && CommonVariables.Handle_Delete_Operation_OfThe_Move_CV == 4
                && CopyPasteUtil.mFixedThreadPoolService_FileOPCopyOrMove.isTerminated()
                && (!target.exists() || target.length() == big.length()));
        // Lets the main-looper messages that follow the cancel run before the target is checked
        // again.
        settle();
        // On failure, the message reports how many of the 167,772,160 bytes were left behind.
        assertTrue(target.length() + " of " + big.length(), !target.exists() || target.length() == big.length());
        // Cancelling must never touch the source.
        assertEquals(160L << 20, big.length());

        // The next copy is whole.
        up();
        enter("Src");
        select("a.txt");
        click(R.id.btn_fileop_checkbox_filecopy);
        up();
        enter("Dst");
        // Uses `click` this time, so the four-second idle runs first.
        click(R.id.btn_fileop_paste_pas);
        waitForText(R.string.fileop_dialog_file_copy_completed_text);
        // Compares only a.txt, because Src still holds big.bin, which was not part of this copy.
        assertEquals(tree(src).get("a.txt"), tree(dst).get("a.txt"));
    }

    @Test
    public void pasteIntoTheSameFolderCopiesUnderANewNameButRefusesAMove() throws Exception {
        open("Ops", "Src");
        select("a.txt");
        click(R.id.btn_fileop_checkbox_filecopy);
        // Pastes without leaving Src, so the target folder is the source folder.
        click(R.id.btn_fileop_paste_pas);
        waitForText(R.string.fileop_dialog_file_copy_completed_text);
        Map<String, String> after = tree(src);
        // The copy lands under the name a(1).txt, with bytes identical to a.txt.
        assertEquals(after.get("a.txt"), after.get("a(1).txt"));

        // Ticks a.txt again for the move attempt.
        select("a.txt");
        click(R.id.btn_fileop_checkbox_filemove);
        click(R.id.btn_fileop_paste_pas);
        String refused = fm.getString(R.string.fileop_dialog_sorry_cannot_move_to_the_original_folder_text);
        // No completion snackbar is expected here, so the test polls the progress dialog's text
        // for the refusal instead of calling `waitForText`.
        waitFor(() -> texts(CommonVariables.progressDialog_CV).contains(refused));
        // The tree is unchanged since the copy, so the refused move left every file in place.
        assertEquals(after, tree(src));
    }

    @Test
    public void copyAFolderIntoASiblingFolderStartingWithTheSameNameWorks() throws Exception {
        // The target Ops/Src2/In has a path whose text begins with the source's path, Ops/Src,
        // although it is not inside it. The copy must still complete.
        new File(root, "Ops/Src2/In").mkdirs();
        Map<String, String> before = tree(src);
        open("Ops");
        // Ticks the folder Src itself, from Ops.
        select("Src");
        click(R.id.btn_fileop_checkbox_filecopy);
        enter("Src2");
        enter("In");
        click(R.id.btn_fileop_paste_pas);
        waitForText(R.string.fileop_dialog_file_copy_completed_text);
        // The copied folder keeps its name inside the target, as In/Src.
        assertEquals(before, tree(new File(root, "Ops/Src2/In/Src")));
        assertEquals(before, tree(src));
    }

    @Test
    public void aCopyWhoseFileCannotBeOpenedFailsAndLeavesNothingOpen() throws Exception {
        // The home activity is used only as the `Context` argument of the static copy call.
        HomeActivity home = AppHost.startHome();
        // The source opens but the target cannot (its folder is gone): the copy fails, and once
        // closed as its caller does, no descriptor stays on the source.
        File a = new File(src, "a.txt");
        File intoGoneFolder = new File(dst, "Gone/a.txt");
        // The target's parent Ops/Dst/Gone does not exist. The fourth argument is the source's
        // size (3000).
        assertFalse(CopyPasteUtil.FileStream_copy_SAF_Fix2_For_Android_data(home, a.getPath(), intoGoneFolder.getPath(), a.length(), 1));
        // Closes the streams the call left open. The descriptor check below depends on this
        // running first.
        CopyPasteUtil.FileStream_copy_close();
        assertFalse(intoGoneFolder.exists());
        // On Linux each entry of /proc/self/fd is a link to a file the JVM has open, and
        // `getCanonicalPath` resolves it to that file. So no entry may resolve to a.txt.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertFalse(fd.getCanonicalPath().equals(a.getCanonicalPath()));
        }
        // A source that is gone fails too.
        File gone = new File(src, "gone.txt");
        // The size passed is 0 because gone.txt was never created.
        assertFalse(CopyPasteUtil.FileStream_copy_SAF_Fix2_For_Android_data(home, gone.getPath(), new File(dst, "gone.txt").getPath(), 0, 1));
        CopyPasteUtil.FileStream_copy_close();
    }

    @Test
    public void theSizeOfNamedEntriesOfAFolderCountsEachOnce() {
        // The size is read back from this static field, so the field is zeroed before the call.
        CommonVariables.dirSize_Independent_value = 0;
        // Names both entries of Src. Expected: a.txt counts 3000, and Deep counts its one file
        // b.bin at 70000.
        CopyPasteUtil.getDirSize_MoveDir(src, true, 1, new String[]{"a.txt", "Deep"});
        // 3000 + 70000 = 73000. Any entry counted twice would give a larger figure, such as 76000
        // or 143000.
        assertEquals(73000, CommonVariables.dirSize_Independent_value);
    }

    // ------------------------------------------------------------------ new folder/file, rename

    @Test
    public void newFolderAndNewFileWithTheNameCheckedAsTyped() throws Exception {
        open("Ops");
        click(R.id.btn_fileop_new);
        // `dialog()` returns the dialog that was shown most recently, which is the new-item dialog
        // just opened.
        Dialog d = dialog();
        type(d, "Made");
        // In the dialog's starting mode, confirming creates a folder, as the `isDirectory` check
        // shows.
        d.findViewById(R.id.dialog_btn_fileop_new).performClick();
        settle();
        assertTrue(new File(root, "Ops/Made").isDirectory());
        // A successful create closes the dialog.
        assertFalse(d.isShowing());

        click(R.id.btn_fileop_new);
        d = dialog();
        // Switches the dialog to new-file mode before typing.
        d.findViewById(R.id.dialog_btn_fileop_newfile).performClick();
        // The name contains ":", and the illegal-characters note appears as soon as the text is
        // set, before confirming.
        type(d, "n:x.txt");
        assertTrue(texts(d), texts(d).contains(fm.getString(R.string.FileRemark_Name_Contains_Illegal_Characters)));
        d.findViewById(R.id.dialog_btn_fileop_new).performClick();
        settle();
        // Confirming with the illegal name leaves the dialog open.
        assertTrue(d.isShowing());
        type(d, "n.txt");
        d.findViewById(R.id.dialog_btn_fileop_new).performClick();
        settle();
        assertTrue(new File(root, "Ops/n.txt").isFile());
        // The new file also appears as a row of the refreshed list.
        assertTrue(rowNames().contains("n.txt"));
    }

    @Test
    public void renameRefusesAnExistingOrEmptyName() throws Exception {
        open("Ops", "Src");
        select("a.txt");
        // Rename is reached through the More popup, not through a button on the bar.
        more(R.id.btn_fileop_pop_filerename);
        Dialog d = dialog();
        // The name field starts out holding the current name.
        assertEquals("a.txt", ((EditText) d.findViewById(R.id.dialog_btn_fileop_newdirOrFileName)).getText().toString());

        // Deep is a folder and a.txt is a file, yet renaming a.txt to Deep is still refused as
        // existing.
        type(d, "Deep");
        d.findViewById(R.id.dialog_btn_fileop_new).performClick();
        settle();
        assertTrue(d.isShowing());
        assertTrue(texts(d), texts(d).contains("already exists"));
        // A name made only of spaces counts as empty.
        type(d, "  ");
        d.findViewById(R.id.dialog_btn_fileop_new).performClick();
        settle();
        assertTrue(d.isShowing());
        assertTrue(texts(d), texts(d).contains("cannot be empty"));
        // Neither refused attempt has touched the file.
        assertTrue(new File(src, "a.txt").isFile());

        type(d, "a2.txt");
        d.findViewById(R.id.dialog_btn_fileop_new).performClick();
        settle();
        // A valid name closes the dialog and renames the file in place, keeping all 3000 bytes.
        assertFalse(d.isShowing());
        assertFalse(tree(src).toString(), new File(src, "a.txt").exists());
        assertEquals(3000, new File(src, "a2.txt").length());
    }

    // -------------------------------------------------------------------------- delete, recycle

    @Test
    public void deleteGoesToTheRecycleBinAndRestorePutsItBack() throws Exception {
        Map<String, String> before = tree(src);
        open("Ops", "Src");
        select("a.txt");
        select("Deep");
        click(R.id.btn_fileop_checkbox_delfile);
        Dialog d = dialog();
        // Leaves the box unticked whatever its default is, so the items go to the bin.
        permanently(d, false);
        // Checks the wording of the confirmation before it is accepted.
        assertTrue(texts(d), texts(d).contains("to the recycle bin"));
        d.findViewById(R.id.dialog_btn_fileop_confirmdelete).performClick();
        waitForText(R.string.fileop_dialog_file_deletion_completed_to_recycle_bin_text);
        assertEquals(0, src.list().length);
        // The bin's path comes from the app's static field and must be RecycleStation under the
        // storage root.
        File bin = new File(CommonVariables.Recycle_station_Path_CV);
        assertEquals(new File(root, "RecycleStation"), bin);
        // One direction file for each item: F_ for the file, D_ for the folder.
        String[] direction = bin.list((dir, name) -> name.startsWith("F_") || name.startsWith("D_"));
        assertEquals(2, direction.length);

        // `openRecycleBin` climbs to the storage root and taps the second tile.
        openRecycleBin();
        // One row for each deleted item: a.txt and Deep.
        assertEquals(2, rowNames().size());
        selectAllRows();
        click(R.id.btn_fileop_rsmode_restore);
        // The restore confirmation reuses the same confirm button id as the delete dialog.
        dialog().findViewById(R.id.dialog_btn_fileop_confirmdelete).performClick();
        waitForText(R.string.fileop_dialog_file_restore_completed_text);
        // Both items are back in Src with the same bytes, including Deep/b.bin.
        assertEquals(before, tree(src));
        // Restoring also removes their direction files.
        assertEquals(0, bin.list((dir, name) -> name.startsWith("F_") || name.startsWith("D_")).length);
    }

    @Test
    public void restoreIntoAFolderNamedLikeTheInternalStoragePutsTheFileBackInIt() throws Exception {
        File ops = new File(root, "Ops");
        // The folder's name is the label that the screen shows for internal storage.
        File folder = new File(ops, RuntimeEnvironment.getApplication().getString(R.string.fileop_ui_internal_storage_text));
        folder.mkdirs();
        write(new File(folder, "x.txt"), 500);
        // The snapshot covers all of Ops, so it includes Src as well as the new folder.
        Map<String, String> before = tree(ops);
        open("Ops", folder.getName());
        select("x.txt");
        click(R.id.btn_fileop_checkbox_delfile);
        Dialog d = dialog();
        permanently(d, false);
        d.findViewById(R.id.dialog_btn_fileop_confirmdelete).performClick();
        waitForText(R.string.fileop_dialog_file_deletion_completed_to_recycle_bin_text);
        // Only the file went to the bin. The folder itself stays, now empty.
        assertEquals(0, folder.list().length);

        openRecycleBin();
        selectAllRows();
        click(R.id.btn_fileop_rsmode_restore);
        dialog().findViewById(R.id.dialog_btn_fileop_confirmdelete).performClick();
        waitForText(R.string.fileop_dialog_file_restore_completed_text);
        // x.txt must return into that folder, leaving every other part of Ops as before.
        assertEquals(before, tree(ops));
    }

    @Test
    public void deletePermanentlyAndDeleteForGoodFromTheRecycleBin() throws Exception {
        // A folder holding one file of 10 bytes, deleted permanently further down.
        new File(src, "Gone").mkdirs();
        write(new File(src, "Gone/x.txt"), 10);
        File bin = new File(root, "RecycleStation");
        open("Ops", "Src");
        select("Deep");
        click(R.id.btn_fileop_checkbox_delfile);
        Dialog d = dialog();
        permanently(d, false);
        d.findViewById(R.id.dialog_btn_fileop_confirmdelete).performClick();
        waitForText(R.string.fileop_dialog_file_deletion_completed_to_recycle_bin_text);
        // A folder sent to the bin is kept under its Dirs subfolder, and Deep is the only one
        // there.
        assertEquals(1, new File(bin, "Dirs").list().length);

        // Ticks one file and one folder for the permanent delete.
        select("a.txt");
        select("Gone");
        click(R.id.btn_fileop_checkbox_delfile);
        d = dialog();
        permanently(d, true);
        // The confirmation must carry the warning that the deletion cannot be undone.
        assertTrue(texts(d), texts(d).contains(fm.getString(R.string.fileop_dialog_permanent_deletion_will_not_be_recoverable_text)));
        d.findViewById(R.id.dialog_btn_fileop_confirmdelete).performClick();
        waitForText(R.string.fileop_dialog_file_deletion_completed_text);
        assertEquals(0, src.list().length);
        // A permanent delete puts nothing into the bin's Files subfolder.
        assertEquals(0, new File(bin, "Files").list().length);

        openRecycleBin();
        selectAllRows();
        // Deletes Deep for good, from inside the bin.
        click(R.id.btn_fileop_rsmode_permanent_deletion);
        dialog().findViewById(R.id.dialog_btn_fileop_confirmdelete).performClick();
        waitForText(R.string.fileop_dialog_file_deletion_completed_text);
        // On failure, the message shows the bin's whole tree.
        assertEquals(tree(bin).toString(), 0, new File(bin, "Dirs").list().length);
        // Deep's D_ direction file goes together with its folder.
        assertEquals(0, bin.list((dir, name) -> name.startsWith("D_")).length);
        // Deleting from the bin restores nothing to Src.
        assertEquals(0, src.list().length);
    }

    // -------------------------------------------------------------------------------- zip, unzip

    @Test
    public void zipThenUnzipIntoANamedFolderGivesTheSameTree() throws Exception {
        Map<String, String> before = tree(src);
        open("Ops", "Src");
        select("a.txt");
        select("Deep");
        // The same More row zips the two selected items.
        more(R.id.btn_fileop_pop_filezip);
        Dialog d = dialog();
        // The name is typed without an extension, and the archive appears as pack.zip.
        type(d, "pack");
        d.findViewById(R.id.dialog_btn_fileop_new).performClick();
        waitForText(R.string.fileop_dialog_file_compression_completed_text);
        File zip = new File(src, "pack.zip");
        assertTrue(zip.length() > 0);

        // Ticks only the new archive.
        select("pack.zip");
        // With an archive selected, the same More row opens the extract dialog.
        more(R.id.btn_fileop_pop_filezip);
        dialog().findViewById(R.id.dialog_btn_fileop_fileunzip_unzip_to_file_name_directory).performClick();
        waitForText(R.string.fileop_dialog_file_extraction_completed_text);
        // The extracted folder is named after the archive, and it must hold the zipped tree with
        // every path and byte unchanged.
        assertEquals(before, tree(new File(src, "pack")));
    }

    @Test
    public void unzipIntoAChosenFolderAndTheNoteOnADamagedArchive() throws Exception {
        Map<String, String> before = tree(src);
        // Builds the archive from the tree's keys. Folder keys end with "/", and `ZipEntry` treats
        // such a name as a directory. The `TreeMap` order puts "Deep/" before "Deep/b.bin", and
        // both before "a.txt".
        try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(new FileOutputStream(new File(root, "Ops/pack.zip")))) {
            for (String name : before.keySet()) {
                z.putNextEntry(new java.util.zip.ZipEntry(name));
                // Folder entries get no data. File entries get the bytes read from Src.
                if (!name.endsWith("/")) {
                    z.write(Files.readAllBytes(new File(src, name).toPath()));
                }
            }
        }
        // 500 bytes of the `write` pattern, so this is not a zip archive.
        write(new File(root, "Ops/bad.zip"), 500);
        open("Ops");
        select("bad.zip");
        more(R.id.btn_fileop_pop_filezip);
        Dialog d = dialog();
        // Extracting here should fail on the bad archive.
        d.findViewById(R.id.dialog_btn_fileop_fileunzip_unzip_to_here).performClick();
        settle();
        // The dialog stays open and shows the unknown-or-corrupt note.
        assertTrue(d.isShowing());
        assertTrue(texts(d), texts(d).contains(fm.getString(R.string.FileRemark_the_compressed_file_format_is_unknown_or_corrupt)));
        d.findViewById(R.id.dialog_btn_fileop_cancel).performClick();
        // `select` toggles, so this unticks bad.zip, leaving only pack.zip to be selected next.
        select("bad.zip");

        select("pack.zip");
        more(R.id.btn_fileop_pop_filezip);
        // With this choice, the paste button in a folder the user opens becomes the target of the
        // extraction.
        dialog().findViewById(R.id.dialog_btn_fileop_fileunzip_unzip_to_select_directory).performClick();
        settle();
        // Dst is entered from Ops, where the screen still is.
        enter("Dst");
        click(R.id.btn_fileop_paste_pas);
        waitForText(R.string.fileop_dialog_file_extraction_completed_text);
        // The archive is extracted into a folder named after it, inside the chosen folder.
        assertEquals(before, tree(new File(dst, "pack")));
    }

    // ---------------------------------------------------------------------- name/path clipboard

    @Test
    public void copyNameAndPathToTheClipboard() throws Exception {
        open("Ops", "Src");
        select("a.txt");
        // Robolectric's clipboard service records what the app puts on it.
        ClipboardManager clipboard = (ClipboardManager) fm.getSystemService(Context.CLIPBOARD_SERVICE);
        more(R.id.btn_fileop_pop_filecopypath);
        // The path copied is the absolute path of the file.
        assertEquals(new File(src, "a.txt").getAbsolutePath(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        more(R.id.btn_fileop_pop_filecopyname);
        assertEquals("a.txt", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // -------------------------------------------------------------------------------- properties

    @Test
    public void propertiesShowSizeDateResolutionAndHashes() throws Exception {
        // Writes a real 40 by 30 PNG with `ImageIO`, so the app can read its dimensions.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", new File(src, "pic.png"));
        open("Ops", "Src");
        select("a.txt");
        more(R.id.btn_fileop_pop_fileattributes);
        Dialog d = dialog();
        // The size comes from a worker thread, first as 0 bytes.
        waitFor(() -> texts(d).contains("(3,000 bytes)"));
        // The date appears as yyyy/MM/dd of the file's last-modified time, which is the format
        // `day` produces.
        assertTrue(texts(d), texts(d).contains(day(new File(src, "a.txt"))));

        // Opens a second dialog that lists the file's hashes.
        d.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code).performClick();
        Dialog h = dialog();
        TextView sha256 = h.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_SHA256);
        // Only SHA-256 is waited for. MD5 and SHA-1 are read straight after it.
        waitFor(() -> sha256.getText().length() > 0);
        byte[] bytes = Files.readAllBytes(new File(src, "a.txt").toPath());
        // Each expected value is the digest of the file's bytes, in lowercase hex padded to full
        // length.
        assertEquals(hex("MD5", bytes), text(h, R.id.tv_selectionstate_scanmode_help_validation_code_MD5));
        assertEquals(hex("SHA-1", bytes), text(h, R.id.tv_selectionstate_scanmode_help_validation_code_SHA1));
        assertEquals(hex("SHA-256", bytes), sha256.getText().toString());
        // Closes the hash dialog first, then the properties dialog beneath it.
        h.findViewById(R.id.dialog_btn_fileop_cancel).performClick();
        d.findViewById(R.id.dialog_btn_fileop_cancel).performClick();
        settle();

        // Unticks a.txt, then ticks pic.png.
        select("a.txt");
        select("pic.png");
        more(R.id.btn_fileop_pop_fileattributes);
        // So does the resolution (9994).
        TextView resolution = dialog().findViewById(R.id.tv_selectionstate_scanmode_help_resolutionstr);
        waitFor(() -> resolution.getText().length() > 0);
        // `trim` drops any spaces around the displayed "40 x 30".
        assertEquals("40 x 30", resolution.getText().toString().trim());

        // Unticks pic.png, then ticks the folder Deep.
        select("pic.png");
        select("Deep");
        more(R.id.btn_fileop_pop_fileattributes);
        Dialog folder = dialog();
        // The folder's size is the sum of its files, here b.bin alone at 70,000 bytes.
        waitFor(() -> texts(folder).contains("70,000 bytes"));
    }

    // ------------------------------------------------------------------------------ file remark

    @Test
    public void fileRemarkIsSavedInTheDatabase() throws Exception {
        open("Ops", "Src");
        select("a.txt");
        more(R.id.btn_fileop_pop_fileremark);
        Dialog d = dialog();
        type(d, "my notes");
        // The save button of the remark dialog shares its id with the confirm button of the
        // new-item dialog.
        d.findViewById(R.id.dialog_btn_fileop_new).performClick();
        settle();
        assertFalse(d.isShowing());
        String path = new File(src, "a.txt").getAbsolutePath();
        // Queries the LitePal table for rows whose `FileOrDirPath` equals the absolute path, then
        // reads the first row's name, which holds the remark text.
        assertEquals("my notes", LitePal.where("FileOrDirPath = ?", path).find(BeanFileRemark.class).get(0).getName());
        // The list row of the file also shows the remark.
        assertTrue(texts(row("a.txt")), texts(row("a.txt")).contains("my notes"));
    }

    // ------------------------------------------------------------------------------- helpers

    private static void write(File f, int size) throws Exception {
        // The content is deterministic, so the same size always gives the same MD5.
        byte[] b = new byte[size];
        for (int i = 0; i < size; i++) {
            // Keeps the low eight bits of i·31 + size. For size 3000 and i = 1 that is 3031, which
            // becomes 215 and is stored as the signed byte −41. Files of different sizes therefore
            // start with different bytes.
            b[i] = (byte) (i * 31 + size);
        }
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(b);
        }
    }

    /** Relative path of every file under dir with its MD5 (folders with "/"). */
    private static Map<String, String> tree(File dir) {
        // Sorted keys make two trees with the same entries compare equal, and print in order in
        // failure messages.
        Map<String, String> out = new TreeMap<>();
        walk(dir, dir, out);
        return out;
    }

    private static void walk(File base, File dir, Map<String, String> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File c : children) {
            // `File.toURI` ends an existing folder's URI with "/", so the relative path of a
            // folder ends with one too, for example "Deep/" next to "Deep/b.bin".
            String rel = base.toURI().relativize(c.toURI()).getPath();
            try {
                // Folders map to "/" rather than a digest, so only their presence is compared.
                out.put(rel, c.isDirectory() ? "/" : hex("MD5", Files.readAllBytes(c.toPath())));
            } catch (Exception e) {
                // A file that cannot be read maps to "?", so the walk goes on and the comparison
                // shows which entry failed.
                out.put(rel, "?");
            }
            // Recurses into every child. For a file, `listFiles` returns null, and the call
            // returns at once.
            walk(base, c, out);
        }
    }

    private static String hex(String algorithm, byte[] bytes) throws Exception {
        // The digest length times two gives the hex width; for MD5 that is 16 × 2, so the pattern
        // is "%032x" with zero padding. `BigInteger` with signum 1 reads the digest as an unsigned
        // number.
        return String.format("%0" + (MessageDigest.getInstance(algorithm).getDigestLength() * 2) + "x",
                new BigInteger(1, MessageDigest.getInstance(algorithm).digest(bytes)));
    }

    private static String day(File f) {
        // Formats the date in the default time zone, to match the date shown in the properties
        // dialog.
        return new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date(f.lastModified()));
    }

    private void idle() {
        // Runs every main-looper task that is due now. Work posted by worker threads runs only
        // when this is called.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void settle() throws Exception {
        // Five rounds of running the looper and sleeping 100 ms, about half a second, give worker
        // threads real time to post their results.
        for (int i = 0; i < 5; i++) {
            idle();
            Thread.sleep(100);
        }
        idle();
    }

    private void waitFor(Callable<Boolean> done) throws Exception {
        // A single wait fails after 60 seconds of real time.
        long end = System.currentTimeMillis() + 60_000;
        while (!done.call()) {
            // On timeout, the failure message lists the screen's text, the progress dialog's text,
            // and the running and cancel flags.
            assertTrue("timed out on " + texts(fm.getWindow().getDecorView()) + " dialog " + (CommonVariables.progressDialog_CV == null ? null : texts(CommonVariables.progressDialog_CV)) + " running=" + CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV + " cancel=" + CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV, System.currentTimeMillis() < end);
            idle();
            // Polls every 20 ms, running the looper between checks so that posted updates can
            // change the condition.
            Thread.sleep(20);
        }
        idle();
    }

    /**
     * Waits for the operation's end as the app signals it: its closing step (state 3 or 4, after
     * the move's deletion) shows a new snackbar with the given text (one shown by an earlier step
     * may still be on screen) and sends 8283, and the progress dialog closes a moment later (1473).
     */
    private void waitForText(int id) throws Exception {
        String text = fm.getString(id);
        waitFor(() -> {
            TextView shown = snackbar(fm.getWindow().getDecorView());
            // The shown snackbar must be a different view from the one matched last time, as well
            // as carry the expected text.
            return shown != null && shown != lastSnackbar && shown.getText().toString().equals(text);
        });
        // Remembers the snackbar just matched, for the next call.
        lastSnackbar = snackbar(fm.getWindow().getDecorView());
        waitFor(() -> CommonVariables.Handle_Delete_Operation_OfThe_Move_CV >= 3
                && !CommonVariables.handlerDialogBackListUpCV.hasMessages(8283)
                && !CommonVariables.progressDialog_CV.isShowing());
    }

    private static TextView snackbar(View v) {
        // Matches the Material library's snackbar text id, and only while it is shown.
        if (v.getId() == com.google.android.material.R.id.snackbar_text && v.isShown()) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            // Searches the children from last to first, so the snackbar added most recently is the
            // one found.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                TextView t = snackbar(((ViewGroup) v).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** HomeActivity, its "File manager" tile, then the internal storage tile and the folders given. */
    private void open(String... folders) throws Exception {
        HomeActivity home = AppHost.startHome();
        GridView grid = home.findViewById(R.id.gv_home);
        // Clicks position 1 of the home grid, passing the child at index 1 as its view.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // Robolectric records the intent instead of launching it. The screen is then built from
        // that same intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        // `setup` takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(UIFileManagerActivity.class, intent).setup();
        fm = controller.get();
        idle();
        // Tile 0 is the storage whose folders `open` then enters by name.
        storageTile(0);
        for (String name : folders) {
            enter(name);
        }
    }

    private void storageTile(int index) throws Exception {
        GridView tiles = fm.findViewById(R.id.FileOP_Home_GridView);
        tiles.getChildAt(index).findViewById(R.id.layout_item_root).performClick();
        // The screen has moved once the tracked path differs from the storage root's.
        waitFor(() -> !here().equals(CommonVariables.StorageDirectory_CV));
        settle();
    }

    private static String here() {
        // The folder the screen currently shows, as the app tracks it. Navigation helpers poll it
        // until it changes.
        return CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV;
    }

    /** The "Up" button of the path bar. */
    private void up() throws Exception {
        String from = here();
        fm.findViewById(R.id.tv_back).performClick();
        // Waits for the path to change away from where it was before the tap.
        waitFor(() -> !here().equals(from));
        settle();
    }

    private void openRecycleBin() throws Exception {
        // Climbs one folder at a time until the screen is back at the storage root, where the
        // tiles are.
        while (!here().equals(CommonVariables.StorageDirectory_CV)) {
            up();
        }
        // Tile 1 is the recycle bin.
        storageTile(1);
    }

    private ListView list() {
        ListView lv = fm.findViewById(R.id.listMainFileInfo);
        // The list is measured and laid out at 1080 by 1920 so that it creates its row views. Only
        // rows that fit become children, so the helpers see just the visible rows.
        lv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 1080, 1920);
        return lv;
    }

    private java.util.List<String> rowNames() {
        ListView lv = list();
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < lv.getChildCount(); i++) {
            // Child i shows the adapter item at the first visible position plus i.
            names.add(((GetFolderResult) lv.getAdapter().getItem(lv.getFirstVisiblePosition() + i)).getName());
        }
        return names;
    }

    private View row(String name) throws Exception {
        // Waits for the row to appear, because the list fills in after navigation.
        waitFor(() -> rowNames().contains(name));
        // The index among the names is also the child index, since `rowNames` is built from the
        // children in order.
        return list().getChildAt(rowNames().indexOf(name));
    }

    private void selectAllRows() throws Exception {
        ListView lv = list();
        for (int i = 0; i < lv.getChildCount(); i++) {
            // Ticks every visible row, in both the file list and the recycle bin.
            lv.getChildAt(i).findViewById(R.id.cb_choose).performClick();
        }
        settle();
    }

    /** Sets the delete dialog's "Delete permanently" box as the user wants it. */
    private static void permanently(Dialog d, boolean on) {
        android.widget.CheckBox box = d.findViewById(R.id.dialog_btn_delete_permanently);
        // Clicks only when the box's state differs from the wanted one, so this works with either
        // default.
        if (box.isChecked() != on) {
            box.performClick();
        }
    }

    private void enter(String name) throws Exception {
        // Tapping the row's body opens the folder, while its check box only selects it.
        row(name).findViewById(R.id.layout_item_root).performClick();
        // The folder has been entered once the tracked path ends in "/" plus its name.
        waitFor(() -> here().endsWith("/" + name));
        settle();
    }

    /** Ticks (or unticks) the row's check box. */
    private void select(String name) throws Exception {
        // A second call on the same row unticks it, and several tests rely on this.
        row(name).findViewById(R.id.cb_choose).performClick();
        settle();
    }

    private void click(int id) throws Exception {
        // The user reads the note of the step before (a snackbar, about 3 s) before tapping on: a
        // note shown while another is up waits behind it, held only weakly (SnackbarManager), and
        // a garbage collection in between drops it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        fm.findViewById(id).performClick();
        settle();
    }

    /** Opens the "More" popup of the selection bar and taps one of its rows. */
    private void more(int id) throws Exception {
        click(R.id.btn_fileop_checkbox_moreop);
        // The popup is not a `Dialog`, so it is found through the application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Taps the chosen row inside the popup's own content view.
        popup.getContentView().findViewById(id).performClick();
        settle();
    }

    private static Dialog dialog() {
        // Returns the dialog shown most recently, so it must be called right after the step that
        // opens the dialog.
        return ShadowDialog.getLatestDialog();
    }

    private void type(Dialog d, String text) throws Exception {
        ((EditText) d.findViewById(R.id.dialog_btn_fileop_newdirOrFileName)).setText(text);
        // Lets any work that the text change posts run before the caller checks the dialog.
        settle();
    }

    private static String text(Dialog d, int id) {
        // Reads the text of one view in the dialog.
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static String texts(Dialog d) {
        // Covers the dialog's whole window, not just its content view.
        return texts(d.getWindow().getDecorView());
    }

    /** The texts shown under v, each in brackets. */
    private static String texts(View v) {
        StringBuilder b = new StringBuilder();
        // `isShown` is false if this view or any view above it is hidden, so hidden text is left
        // out.
        if (v instanceof TextView && v.isShown()) {
            b.append('[').append(((TextView) v).getText()).append(']');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** Copies or moves the given rows of Ops/Src, then pastes them into Ops/Dst. */
    private void pasteInto(int button, int doneText, String... names) throws Exception {
        // Always starts from Ops/Src, so every name given must be an entry of Src.
        open("Ops", "Src");
        for (String name : names) {
            select(name);
        }
        // Arms the copy or move with the ticked rows, then goes through Ops into Dst.
        click(button);
        up();
        enter("Dst");
        click(R.id.btn_fileop_paste_pas);
        waitForText(doneText);
        // The completion message can come before the list refreshes, so this also waits until
        // every pasted name shows as a row in Dst.
        waitFor(() -> rowNames().containsAll(java.util.Arrays.asList(names)));
    }
}
