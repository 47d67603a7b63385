/*
 * Robolectric tests for TakApp's session-info storage. Each test needs setUp to put a fresh
 * activity in UnityPlayer.currentActivity first. The tests check three things: the text lands in
 * the TakApp.PREFS_NAME preferences under DALLATRO_ACTIVE_SESSION_INFO, it reads back unchanged,
 * and nothing goes into system settings below API 23.
 */
package dallatro.com.takapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TakAppTest {
    /**
     * JSON text, so the exact-equality checks show the value round-trips with its quotes and
     * braces intact.
     */
    private static final String INFO = "{\"user\":\"ana\"}";
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
    }

    @Test
    public void savesTheSessionInfoInThePrefsFile() {
        new TakApp().setActiveSessionInfo(INFO);
        assertEquals(INFO, activity.getSharedPreferences(TakApp.PREFS_NAME, Context.MODE_PRIVATE)
                .getString("DALLATRO_ACTIVE_SESSION_INFO", null));
    }

    @Test
    public void readsBackTheSavedSessionInfo() {
        // An empty string, not null, is expected before any save.
        assertEquals("", new TakApp().getActiveSessionInfo());
        new TakApp().setActiveSessionInfo(INFO);
        assertEquals(INFO, new TakApp().getActiveSessionInfo());
    }

    @Test
    public void keepsTheSessionInfoPrivateBelowM() {
        // Forces SDK_INT to 22 (LOLLIPOP_MR1), the last level below M.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        new TakApp().setActiveSessionInfo(INFO);
        // Null means the key was never written to Settings.System.
        assertNull(Settings.System.getString(activity.getContentResolver(), "DALLATRO_ACTIVE_SESSION_INFO"));
        assertEquals(INFO, new TakApp().getActiveSessionInfo());
    }
}
