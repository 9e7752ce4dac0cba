/*
 * Checks that an explicit intent naming the WeChat callback activity resolves through the app's
 * manifest to WXEntryActivity, and that the activity is exported so another app can start it. It
 * also checks that the activity finishes itself during creation instead of staying on screen.
 */
package com.dorridex.traffic.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
  @Test
  public void weChatIntentResolvesToExportedActivityThatFinishes() {
    // Both package and class are spelled out as strings, so renaming either one breaks the
    // resolution.
    Intent intent = new Intent().setComponent(new ComponentName("com.dorridex.traffic",
        "com.dorridex.traffic.wxapi.WXEntryActivity"));
    ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
        .resolveActivity(intent, 0).activityInfo;
    assertEquals(WXEntryActivity.class.getName(), info.name);
    assertTrue(info.exported);
    assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
  }
}
