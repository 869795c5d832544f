/*
 * Registers crash reporting, deletes a legacy database file at most once per install, then opens a
 * greenDAO session over "BaderDatabase.db" that other classes read through getDaoSession. The
 * deletion and the session setup run through an RxJava Single with no scheduler, so both finish on
 * the thread running onCreate before setLocale is called. If the deletion step throws, onError
 * shows a toast and the session is never opened. The locale is forced to en-US at start and again
 * on every configuration change.
 */
package com.ixvotix.water_world_pumps;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.widget.Toast;

import com.ixvotix.water_world_pumps.data.database.dao.DaoMaster;
import com.ixvotix.water_world_pumps.data.database.dao.DaoSession;
import com.ixvotix.water_world_pumps.data.database.internal.DBOpenHelper;
import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Locale;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class WaterWorldApplication extends Application {
    /**
     * Set only in onSuccess, so it is null before onCreate finishes and stays null when the legacy
     * step fails.
     */
    private DaoSession daoSession;


    @Override
    public void onCreate() {
        super.onCreate();


        Fabric.with(this, new Crashlytics());

        // Drop the legacy database once, then open the session on the fresh one
        Single.fromCallable(this::deleteLegacyDatabase)
                .subscribe(
                        new SingleObserver<Boolean>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onSuccess(Boolean isDeleted) {
                                // Opens the same file name that deleteLegacyDatabase checks, and
                                // only after any deletion has finished.
                                DBOpenHelper helper = new DBOpenHelper(getApplicationContext(),"BaderDatabase.db");
                                Database database = helper.getWritableDb();
                                // IdentityScopeType.None turns off greenDAO's identity cache, so
                                // each load builds new entity objects instead of reusing earlier
                                // ones.
                                daoSession = new DaoMaster(database).newSession(IdentityScopeType.None);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Shows a fixed Arabic message followed by the exception message;
                                // daoSession stays unset on this path.
                                Toast.makeText(getApplicationContext(),"خطأ في تجهيز بيانات التطبيق\n"+e.getMessage(),Toast.LENGTH_LONG).show();
                            }
                        }

                );

        setLocale(getApplicationContext());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplied here because the incoming configuration carries the system locale.
        setLocale(getApplicationContext());
    }




    //region Methods

    public DaoSession getDaoSession(){
        return daoSession;
    }

    /**
     * Counts the file as present only if it opens read-only; a missing file or any other
     * SQLiteException leaves checkDB null and gives false, and a successful open is closed at
     * once.
     */
    boolean databaseExists(String path) {

        SQLiteDatabase checkDB = null;
        try {
            checkDB = SQLiteDatabase.openDatabase(path,
                    null, SQLiteDatabase.OPEN_READONLY);
        } catch(SQLiteException e) {

        }
        if(checkDB != null)
            checkDB.close();
        return checkDB == null ? false : true;
    }

    /**
     * The flag defaults to true and is cleared on the first start, whether or not a file was there,
     * so deletion happens at most once per install and never hits a database this install made.
     */
    private boolean deleteLegacyDatabase(){
        SharedPreferences prefs = getSharedPreferences("preferences", MODE_PRIVATE);
        boolean upgradeFlag = prefs.getBoolean("v4.5-upgrade", true);
        String path = getDatabasePath("BaderDatabase.db").getPath();
        // The flag is cleared before the existence check, so a start where the file is absent also
        // uses up the one-time deletion.
        if (upgradeFlag) {
            SharedPreferences.Editor e = prefs.edit();
            e.putBoolean("v4.5-upgrade", false);
            e.apply();
        }
        if(databaseExists(path) && upgradeFlag) {
            new File(path ).delete();
            return true;
        }
        return false;
    }

    private void setLocale(Context context) {
        // Fixed to en-US whatever the device language is.
        Locale locale = new Locale("en", "US");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getApplicationContext().getResources().updateConfiguration(config, null);
    }
    //endregion
}
