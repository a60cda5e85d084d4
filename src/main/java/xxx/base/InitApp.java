/*
 * Stores the Application in a static field when it starts and initializes the Utils library with
 * it.
 */
package xxx.base;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class InitApp extends Application {
    private static InitApp instance;

    public static InitApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        // Before onCreate has run, instance is null and this throws a NullPointerException.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }
}
