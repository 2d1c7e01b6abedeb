/*
 * Caches the current process's name. It is read from the process's cmdline entry under /proc on
 * the first successful call and returned from the static field after that; the pid is also looked
 * up only once. Each hex table maps a nibble value from 0 to 15 to its digit character.
 */
package app.process;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import java.util.Objects;

/**
 * Play services' ProcessUtils: the current process's name, read once from /proc; also hex digit
 * tables.
 */
public abstract class ProcessNameReader {
    public static final char[] HEX_UPPER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final char[] HEX_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String processName;
    public static int pid;

    public static String getProcessName() {
        // A failed read leaves processName null, so the read is tried again on the next call.
        if (processName == null) {
            if (pid == 0) {
                pid = android.os.Process.myPid();
            }

            String name = null;
            if (pid > 0) {
                BufferedReader bufferedReader = null;
                try {
                    // Disk reads are allowed only while the file is opened, and finally restores
                    // the previous policy even if opening throws.
                    StrictMode.ThreadPolicy oldThreadPolicy = StrictMode.allowThreadDiskReads();

                    try {
                        bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                    }
                    finally {
                        StrictMode.setThreadPolicy(oldThreadPolicy);
                    }

                    String line = bufferedReader.readLine();
                    Objects.requireNonNull(line);
                    // trim strips leading and trailing characters up to and including space, which
                    // covers the NUL bytes that separate cmdline entries.
                    name = line.trim();

                }
                catch (IOException e) {
                    // The name stays unknown when the cmdline file cannot be read
                }
                finally {
                    // bufferedReader is still null when opening failed, so only a reader that was
                    // actually opened is closed.
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        }
                        catch (IOException e2) {
                            // Closing failures are ignored
                        }
                    }
                }
            }

            processName = name;
        }

        return processName;
    }
}
