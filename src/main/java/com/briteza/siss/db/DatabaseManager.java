package com.briteza.siss.db;

import android.app.Application;
import android.content.Context;

import com.briteza.siss.greendao.dao.DaoMaster;
import com.briteza.siss.greendao.dao.DaoSession;

/**
 * The app's one database (greenDAO, file siss.db) and its session, opened on first use with the
 * running application's context (opened anew should the application change, as between tests).
 */
public class DatabaseManager {
    /**
     * Only file name of the app's database; changing it opens a new, empty database and leaves the
     * old file in place.
     */
    private static final String DB_NAME = "siss.db";
    private static DatabaseManager instance;

    private final Context context;
    private final DaoSession daoSession;

    private DatabaseManager(Context context) {
        this.context = context;
        // DevOpenHelper drops and recreates every table when the stored schema version is below
        // SCHEMA_VERSION.
        DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized DatabaseManager getInstance() {
        Application application = currentApplication();
        // Identity comparison: any other Application object opens a fresh helper and session.
        if (instance == null || instance.context != application) {
            instance = new DatabaseManager(application);
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /** The running Application, which the framework keeps in ActivityThread. */
    private static Application currentApplication() {
        try {
            // currentApplication is static, hence the null receiver.
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
