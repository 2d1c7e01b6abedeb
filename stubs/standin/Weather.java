// Stand-in data for the forecast and air-quality server: weather made up deterministically from
// the coordinates and the time (season, time of day, sun height and smooth pseudo-random noise),
// so two places differ and later hours differ.
package standin;

import java.time.LocalDate;

final class Weather {
    private static final long HOUR = 3600;
    private static final long DAY = 24 * HOUR;
    private final double lat;
    private final double lng;

    Weather(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    /** Whole hours east of UTC, from the longitude. */
    int utcOffsetSeconds() {
        // Offset is the longitude over 15 degrees, rounded and kept between -12 and +14 hours, so
        // it is always whole hours and never changes with the season. A real time zone can instead
        // be offset by half or quarter hours, follow a border rather than the meridian, and shift
        // for daylight saving time; for example, longitude 77.2 gives +5 hours here, although the
        // zone used there is +5:30.
        return (int) Math.max(-12, Math.min(14, Math.round(lng / 15))) * 3600;
    }

    double temperature(long t) {
        double absLat = Math.abs(lat);
        // coldest in mid-January in the north and mid-July in the south
        double season = -Math.cos(2 * Math.PI * (dayOfYear(t) - 15 - (lat < 0 ? 182.6 : 0)) / 365.25);
        double localHour = Math.floorMod(t + Math.round(lng * 240), DAY) / (double) HOUR;
        return 27 - 0.4 * absLat + 0.25 * absLat * season
                + 5 * Math.cos(2 * Math.PI * (localHour - 15) / 24) + 8 * (smooth(t, DAY, 1) - 0.5);
    }

    int cloudCover(long t) {
        return clamp(130 * smooth(t, 6 * HOUR, 2) - 15);
    }

    int precipitationProbability(long t) {
        return clamp((cloudCover(t) - 40) * 1.6 + 30 * (smooth(t, 3 * HOUR, 3) - 0.5));
    }

    /** A WMO weather code from the cloud cover, the precipitation probability and the temperature. */
    int weatherCode(long t) {
        double temperature = temperature(t);
        int cloud = cloudCover(t);
        int pop = precipitationProbability(t);
        if (pop >= 60) {
            int intensity = pop >= 90 ? 2 : pop >= 75 ? 1 : 0;
            if (temperature <= 0) {
                return 71 + 2 * intensity;
            }
            if (pop >= 90 && temperature >= 18) {
                return 95;
            }
            return smooth(t, 3 * HOUR, 4) > 0.5 ? 80 + intensity : 61 + 2 * intensity;
        }
        if (pop >= 40) {
            return temperature <= 0 ? 56 : pop >= 50 ? 53 : 51;
        }
        if (cloud >= 95 && temperature < 8) {
            return 45;
        }
        return cloud < 20 ? 0 : cloud < 45 ? 1 : cloud < 75 ? 2 : 3;
    }

    /** From the height of the sun, less under clouds. */
    double uvIndex(long t) {
        double hourAngle = Math.toRadians(((Math.floorMod(t, DAY) / (double) HOUR + lng / 15 + equationOfTime(t) / 60) - 12) * 15);
        double latitude = Math.toRadians(lat);
        double declination = declination(t);
        double sinElevation = Math.sin(latitude) * Math.sin(declination)
                + Math.cos(latitude) * Math.cos(declination) * Math.cos(hourAngle);
        return sinElevation <= 0 ? 0 : 12 * sinElevation * sinElevation * (1 - 0.6 * Math.pow(cloudCover(t) / 100.0, 2));
    }

    int europeanAqi(long t) {
        double localHour = Math.floorMod(t + utcOffsetSeconds(), DAY) / (double) HOUR;
        boolean rushHour = (localHour >= 7 && localHour < 10) || (localHour >= 17 && localHour < 20);
        return (int) Math.round(10 + 20 * Math.cos(Math.toRadians(lat - 35)) + 40 * smooth(t, 12 * HOUR, 7) + (rushHour ? 12 : 0));
    }

    /**
     * Sunrise and sunset (epoch seconds) of the local day starting at dayStart, by the NOAA solar
     * equations. In a polar night both are solar noon; in a polar day they are the day's bounds.
     */
    long[] sunriseSunset(long dayStart) {
        long noon = dayStart + DAY / 2;
        double latitude = Math.toRadians(lat);
        double declination = declination(noon);
        double cosHourAngle = Math.cos(Math.toRadians(90.833)) / (Math.cos(latitude) * Math.cos(declination))
                - Math.tan(latitude) * Math.tan(declination);
        long utcDate = Math.floorDiv(dayStart + utcOffsetSeconds(), DAY) * DAY;
        double solarNoon = 720 - 4 * lng - equationOfTime(noon);
        if (cosHourAngle >= 1) {
            long t = utcDate + Math.round(solarNoon * 60);
            return new long[]{t, t};
        }
        if (cosHourAngle <= -1) {
            return new long[]{dayStart, dayStart + DAY};
        }
        double hourAngle = Math.toDegrees(Math.acos(cosHourAngle));
        return new long[]{utcDate + Math.round((solarNoon - 4 * hourAngle) * 60), utcDate + Math.round((solarNoon + 4 * hourAngle) * 60)};
    }

    private static double dayOfYear(long t) {
        return LocalDate.ofEpochDay(Math.floorDiv(t, DAY)).getDayOfYear() + Math.floorMod(t, DAY) / (double) DAY;
    }

    private static double yearAngle(long t) {
        return 2 * Math.PI / 365 * (dayOfYear(t) - 1.5);
    }

    /** Minutes. */
    private static double equationOfTime(long t) {
        double g = yearAngle(t);
        return 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
    }

    /** Radians. */
    private static double declination(long t) {
        double g = yearAngle(t);
        return 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
    }

    /** Noise in [0, 1) that changes smoothly over time: a straight line between values at every period. */
    private double smooth(long t, long period, int salt) {
        long knot = Math.floorDiv(t, period);
        double f = (t - knot * period) / (double) period;
        return noise(knot, salt) * (1 - f) + noise(knot + 1, salt) * f;
    }

    private double noise(long knot, int salt) {
        long h = Math.round(lat * 100) * 0x9E3779B97F4A7C15L + Math.round(lng * 100) * 0xC2B2AE3D27D4EB4FL
                + knot * 0x165667B19E3779F9L + salt;
        h = (h ^ (h >>> 30)) * 0xBF58476D1CE4E5B9L;
        h = (h ^ (h >>> 27)) * 0x94D049BB133111EBL;
        return ((h ^ (h >>> 31)) >>> 11) / (double) (1L << 53);
    }

    private static int clamp(double value) {
        return (int) Math.round(Math.max(0, Math.min(100, value)));
    }
}
