package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.modules.launch.OnBoardingActivity;
import net.selvetia.android.b2b.modules.launch.SplashActivity;
import net.selvetia.android.b2b.modules.login.LoginActivity;

import org.junit.Test;

/** Job 1: the splash screen routes a first run, a signed-in user and anyone else. */
public class LaunchTest extends AppTest {

    private Activity splashThenNext() {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        idle(1600);
        return followStartedActivity();
    }

    @Test
    public void firstRunShowsOnboarding() {
        assertTrue(splashThenNext() instanceof OnBoardingActivity);
    }

    @Test
    public void signedInUserReachesTheMainScreenWithItsTabs() {
        signIn("511000001", false);
        Activity next = splashThenNext();
        assertTrue(next instanceof MainActivity);
        assertEquals(5, ((MainActivity) next).getBottomBar().getChildCount());
    }

    @Test
    public void anyoneElseLogsInAsABusiness() {
        pastFirstRun();
        assertTrue(splashThenNext() instanceof LoginActivity);
        assertTrue(Data.SP.isBusiness());
    }
}
