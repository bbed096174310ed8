/*
 * Robolectric test that resolves the package's launcher intent, checks it targets MainActivity,
 * starts that activity, confirms its bridge WebView loaded localhost, and checks the bundled index
 * page exists.
 */
package ir.dravobex.application;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherShowsTheBundledWebApp() throws Exception {
    var launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("ir.dravobex.application");
    assertEquals(".MainActivity", launch.getComponent().getShortClassName());
    var activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals("http://localhost", activity.getBridge().getWebView().getUrl());
    // The return value is ignored, so the test fails only if open throws on a missing asset.
    activity.getAssets().open("public/index.html");
  }
}
