/*
 * Checks on Robolectric that showDialogFragment puts the given fragment on screen through the
 * activity's support FragmentManager, resumed and visible, and that posting code 1610612738L with
 * true on RxBus takes it off again. After each step the main looper is idled, since the checks
 * expect each effect only once the work queued there has run.
 */
package com.zendarel.lib_concert.danmu;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zendarel.lib_concert.concert.LiveViewAngleFragment;
import com.zendarel.rx.rxbus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveShowDialogControllerTest {

    @Test
    public void aPanelShowsItsFragmentUntilAChoiceClosesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment angles = new LiveViewAngleFragment();
        LiveShowDialogController controller = new LiveShowDialogController();

        controller.showDialogFragment(activity.getSupportFragmentManager(), angles, "liveViewAngleFragment", 1, 310, 0);
        // Without this idle, work the controller left queued on the main looper, such as an
        // asynchronous fragment commit, would not have run yet and the fragment could not be
        // resumed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(angles.isResumed());
        assertTrue(angles.getView().isShown());

        RxBus.getInstance().post(1610612738L, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(angles.isAdded());
        // Runs only after both assertions, so the controller can still react to the bus post until
        // the removal has been checked.
        controller.destroy();
    }
}
