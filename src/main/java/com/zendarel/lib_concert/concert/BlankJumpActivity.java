/*
 * Shows one fragment full screen. The fragment is rebuilt by class name from the launching intent,
 * so the same page comes back after the activity is recreated.
 */
package com.zendarel.lib_concert.concert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * 空白页：整页承载一个 Fragment（类名和参数随 Intent 传入，页面重建时照样重建）
 */
public class BlankJumpActivity extends FragmentActivity {
    private static final String EXTRA_FRAGMENT = "fragment";
    private static final String EXTRA_ARGS = "args";

    public static void jumpToFragment(Fragment fragment, Bundle bundle, Context context) {
        Intent intent = new Intent(context, BlankJumpActivity.class);
        // Only the class name travels, and the given instance is discarded. The fragment therefore
        // needs a public no-argument constructor, and its state must come from the bundle.
        intent.putExtra(EXTRA_FRAGMENT, fragment.getClass().getName());
        intent.putExtra(EXTRA_ARGS, bundle);
        // Starting an activity from a context that is not an activity, such as the application,
        // requires a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra(EXTRA_FRAGMENT),
                    getIntent().getBundleExtra(EXTRA_ARGS));
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
