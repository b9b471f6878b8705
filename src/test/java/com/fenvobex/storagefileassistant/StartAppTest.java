package com.fenvobex.storagefileassistant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The README's start command: HomeActivity launched from the manifest, its screen drawn to target/home.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartAppTest {

    @Test
    public void start() throws Exception {
        HomeActivity home = AppHost.startHome();
        AppHost.writePng(home.getWindow().getDecorView(), "target/home.png");
    }
}
