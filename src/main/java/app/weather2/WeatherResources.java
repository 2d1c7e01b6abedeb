/*
 * Value pair of an image resource id and a title resource id, equal only when both ids match.
 */
package app.weather2;

public final class WeatherResources {
    public final int imageId;
    public final int titleId;

    public WeatherResources(int imageId, int titleId) {
        this.imageId = imageId;
        this.titleId = titleId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WeatherResources)) return false;

        WeatherResources that = (WeatherResources) o;
        return this.imageId == that.imageId && this.titleId == that.titleId;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier mix: for example, ids 2 and 5 hash to 31*2+5 = 67.
        int result = Integer.hashCode(this.imageId);
        result = 31 * result + Integer.hashCode(this.titleId);
        return result;
    }

    @Override
    public String toString() {
        return "WeatherResources(" + "imageId=" + this.imageId + ", titleId=" + this.titleId + ')';
    }

}
