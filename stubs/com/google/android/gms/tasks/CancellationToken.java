// Stand-in for Play services tasks (com.google.android.gms.tasks): lets a caller cancel a request.
package com.google.android.gms.tasks;

public abstract class CancellationToken {
    public abstract boolean isCancellationRequested();
}
