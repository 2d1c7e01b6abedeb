package futures;

/**
 * The value a cancelled SettableFuture holds (the library's AbstractFuture.Cancellation).
 */
public final class CancelledValue {
}
