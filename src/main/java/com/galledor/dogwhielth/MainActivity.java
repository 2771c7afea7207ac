/*
 * Starts the app by preparing the sound helpers and showing the whistle fragment full-screen, then
 * releases the shared player when the activity is destroyed, so setup in onCreate pairs with
 * teardown in onDestroy.
 */
package com.galledor.dogwhielth;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.galledor.dogwhielth.framgment.NewWhislerFragment;
import com.galledor.dogwhielth.utils.Utils;

/**
 * Launcher activity: hosts the custom-whistle screen and holds the sound helpers' audio set-up.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.initData(this);
        // On recreation the fragment manager restores the fragment itself, so adding another here
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new NewWhislerFragment()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        Utils.releaseMusic();
        super.onDestroy();
    }
}
