package app.weather.work;

import android.app.Notification;

/**
 * Immutable holder compared by notification id, foreground service type and notification. The
 * notification must not be null, because equals and hashCode call methods on it.
 */
public final class ForegroundInfo {
    public final int mForegroundServiceType;
    public final Notification mNotification;
    public final int mNotificationId;

    /**
     * Creates a new {@link ForegroundInfo} instance.
     *
     * @param notificationId Identifier of the {@link Notification}.
     * @param foregroundServiceType A type of foreground service.
     * @param notification A {@link Notification}.
     */
    public ForegroundInfo(
            int notificationId, int foregroundServiceType,
            Notification notification) {
        mNotificationId = notificationId;
        mNotification = notification;
        mForegroundServiceType = foregroundServiceType;
    }

    /**
     * Whether this object is equal to another object.
     * @param o The other object to compare to
     * @return {@code true} If two objects are equal
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ForegroundInfo that = (ForegroundInfo) o;

        if (mNotificationId != that.mNotificationId) return false;
        if (mForegroundServiceType != that.mForegroundServiceType) return false;
        return mNotification.equals(that.mNotification);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal objects get equal hashes.
        int result = mNotificationId;
        result = 31 * result + mForegroundServiceType;
        result = 31 * result + mNotification.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{"
                + "mNotificationId=" + mNotificationId
                + ", mForegroundServiceType=" + mForegroundServiceType
                + ", mNotification=" + mNotification
                + '}';
    }
}
