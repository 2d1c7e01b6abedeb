package horizon;

/**
 * The sun times of a daily forecast entry.
 */
public class HorizonData extends horizondata.HorizonData {
    public HorizonData(long sunrise, long sunset) {
        super(sunrise, sunset);
    }
}
