// Stand-in for androidx.sqlite SupportSQLiteOpenHelper: an open helper, its configuration and factory.
package androidx.sqlite.db;

import android.content.Context;

public interface SupportSQLiteOpenHelper {
    String getDatabaseName();

    void close();

    /**
     * The library's Callback has abstract onCreate and onUpgrade; this one only carries the
     * version.
     */
    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }
    }

    final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;
        public final boolean useNoBackupDirectory;

        public Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
        }
    }

    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }
}
