package dallatro.com.takapp;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Plays the Unity game's part: sets the running activity, then saves and reads back the text given as -Dinfo.
@RunWith(RobolectricTestRunner.class)
public class TakAppExample {
    @Test
    public void run() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        System.out.println("before: \"" + new TakApp().getActiveSessionInfo() + "\"");
        new TakApp().setActiveSessionInfo(System.getProperty("info"));
        System.out.println("after: \"" + new TakApp().getActiveSessionInfo() + "\"");
    }
}
