package com.ralmebex.fans2play;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the activity of the Unity export, which hosts the game scene. It shows a plain
 * view in place of the scene. The game's calls into the activity (unityOnReady, unityOnPlayerKick,
 * unityOnMatchLock, unityOnExit) are made by whoever plays the engine's part.
 */
public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView scene = new TextView(this);
        scene.setText("Penalty game");
        setContentView(scene);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
