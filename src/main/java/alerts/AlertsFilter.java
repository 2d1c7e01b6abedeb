/*
 * Turns a list of Mappable alerts into WarningData by mapping each one through the cache, then
 * keeps only warnings whose endTime is not before Clock.now(). The selector is used only to reach
 * its clock. Its getClass calls act as null checks on the selector and on that clock, and neither
 * is read for the time.
 */
package alerts;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import forecast.WarningData;

import java.util.ArrayList;
import java.util.List;

import mapping.Mappable;
import mapping.Mapper;

import time.Clock;

public class AlertsFilter implements Mapper {
    public final AlertsCacheComponent cache;
    public final DailyForecastSelector selector;

    public AlertsFilter(AlertsCacheImpl cache, DailyForecastSelector selector) {
        this.cache = cache;
        this.selector = selector;
    }

    public final List filterActiveAlerts(List alerts) {
        Intrinsics.checkNotNullParameter(alerts, "alerts");
        Iterable<Mappable> iterable = (Iterable)alerts;
        // Presizes the list to the input's size when the input is a collection, or to 10
        // otherwise.
        ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for(Mappable item : iterable) {
            // Each mapped result must be a WarningData, or the cast throws ClassCastException.
            WarningData warning = (WarningData)item.map(this.cache);
            mapped.add(warning);
        }
        DailyForecastSelector dailyForecastSelector = this.selector;
        dailyForecastSelector.getClass();
        ArrayList active = new ArrayList();
        for(Object obj : mapped) {
            WarningData activeWarning = (WarningData)obj;
            dailyForecastSelector.clock.getClass();
            // The test is inclusive, so a warning whose endTime equals now is still kept.
            if(activeWarning.endTime >= Clock.now()) {
                active.add(obj);
            }
        }
        return active;
    }
}
