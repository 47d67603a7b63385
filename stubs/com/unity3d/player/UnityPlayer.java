// Stand-in for Unity's player, which ships inside the Unity engine that loads this plugin.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
