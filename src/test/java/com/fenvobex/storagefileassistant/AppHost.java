package com.fenvobex.storagefileassistant;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowStatFs;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a run under Robolectric: the device figures a phone would have (memory and
 * storage sizes), then HomeActivity launched from the manifest, as the launcher starts it.
 */
public final class AppHost {

    /** 4 KiB blocks: 64 GiB internal storage with 24 GiB free; 6 GiB of RAM with 2 GiB free. */
    public static final long BLOCKS = 16L * 1024 * 1024, FREE_BLOCKS = 6L * 1024 * 1024;
    public static final long RAM_TOTAL = 6L << 30, RAM_AVAIL = 2L << 30;

    private AppHost() {
    }

    public static HomeActivity startHome() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), (int) BLOCKS, (int) FREE_BLOCKS, (int) FREE_BLOCKS);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), (int) BLOCKS, (int) FREE_BLOCKS, (int) FREE_BLOCKS);
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        memoryInfo.totalMem = RAM_TOTAL;
        memoryInfo.availMem = RAM_AVAIL;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memoryInfo);
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Draws a screen into a PNG file (under target/). */
    public static void writePng(View view, String path) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file.getAbsolutePath());
    }
}
