/*
 * Empty AlertsCacheComponent, the concrete cache that AlertsFilter's constructor takes.
 */
package alerts;

public final class AlertsCacheImpl implements AlertsCacheComponent {
}
