// Stand-in for androidx.sqlite:sqlite-framework FrameworkSQLiteOpenHelper: a SupportSQLiteOpenHelper
// over the framework's SQLiteOpenHelper (in the no-backup folder when asked).
package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;

public final class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    private final SQLiteOpenHelper delegate;
    private final String name;

    public FrameworkSQLiteOpenHelper(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
        this.name = name;
        String path = name != null && useNoBackupDirectory ? new File(context.getNoBackupFilesDir(), name).getPath() : name;
        // The library's helper passes onCreate and onUpgrade on to the callback; here both are
        // empty, so only the version reaches SQLite.
        this.delegate = new SQLiteOpenHelper(context, path, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    @Override
    public String getDatabaseName() {
        return name;
    }

    @Override
    public void close() {
        delegate.close();
    }
}
