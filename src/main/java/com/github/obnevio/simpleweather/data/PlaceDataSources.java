package com.github.obnevio.simpleweather.data;

import android.os.Handler;
import android.os.Looper;

import executor.ExecutorAdapter;

import java.util.concurrent.Executor;

/**
 * WorkManager's task executor (WorkManagerTaskExecutor) under the name the constraint trackers
 * use: a handler on the main thread and the executor that posts to it.
 */
public final class PlaceDataSources {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Executor executor = new ExecutorAdapter(0, this);
}
