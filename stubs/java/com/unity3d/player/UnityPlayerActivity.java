// Stand-in for Unity's host activity (Unity player jar): a plain Activity with no player view.
package com.unity3d.player;

import android.app.Activity;

/**
 * Empty here; Unity's class creates and shows a UnityPlayer view.
 */
public class UnityPlayerActivity extends Activity {
}
