/*
 * Saves and reads one session-info string in the app's private SharedPreferences file, under a
 * fixed key. Both methods branch on the Android API level, but both branches use the same file,
 * mode and key, so the result is the same on every version. Each call reads
 * UnityPlayer.currentActivity, so the Unity activity must exist first.
 */
package dallatro.com.takapp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.unity3d.player.UnityPlayer;

public class TakApp {
    /**
     * Changing this file name would make values saved under the old name unreadable.
     */
    public static final String PREFS_NAME = "DallatroPrefsFile";

    public void setActiveSessionInfo(String activeSessionInfo) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Use the SharedPreferences storage.
            SharedPreferences prefs = UnityPlayer.currentActivity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // Passing null here removes the key, so a later read returns the empty default.
            editor.putString("DALLATRO_ACTIVE_SESSION_INFO", activeSessionInfo);
            // commit() writes before it returns, so an immediate getActiveSessionInfo sees the new
            // value.
            editor.commit();
        } else {
            // Use the private SharedPreferences storage too: system settings are readable by any app.
            Activity unityActivity = UnityPlayer.currentActivity;
            unityActivity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putString("DALLATRO_ACTIVE_SESSION_INFO", activeSessionInfo).commit();
        }
    }

    public String getActiveSessionInfo() {
        String activeSessionInfo;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Use the SharedPreferences storage.
            SharedPreferences prefs = UnityPlayer.currentActivity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // If nothing has been saved yet, this returns the empty string rather than null.
            activeSessionInfo = prefs.getString("DALLATRO_ACTIVE_SESSION_INFO", "");
        } else {
            // Use the private SharedPreferences storage too: system settings are readable by any app.
            Activity unityActivity = UnityPlayer.currentActivity;
            activeSessionInfo = unityActivity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString("DALLATRO_ACTIVE_SESSION_INFO", "");
        }
        return activeSessionInfo;
    }

}
