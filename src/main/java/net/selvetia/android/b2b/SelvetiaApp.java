package net.selvetia.android.b2b;

import android.app.Application;

import io.branch.referral.Branch;

import net.selvetia.android.b2b.Util.ZendeskConstants;
import net.selvetia.android.b2b.daggerModule.AppContextModule;
import net.selvetia.android.b2b.daggerModule.DaggerAppContext;

/**
 * The application: gives Data its context before anything reads it, and sets up the SDKs.
 */
public class SelvetiaApp extends Application {
    public static SelvetiaApp Instance;

    @Override
    public void onCreate() {
        super.onCreate();
        Instance = this;
        // Data reads AppContextModule's context once, when it is first loaded.
        DaggerAppContext.builder()
                .appContextModule(new AppContextModule(this))
                .build();
        ZendeskConstants.init(this);
        Branch.getAutoInstance(this);
    }
}
