/*
 * Wraps an exception as a search result that, when mapped, becomes a FailureItem and is logged.
 */
package search.result;

import kotlin.jvm.internal.Intrinsics;

import items.FailureItem;

import mapping.ErrorLogger;
import mapping.Mapper;

import results.SearchResultMapper;

public final class Failure extends SearchResult {

    public final Exception exception;

    public Failure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failure)) {
            return false;
        }
        Failure other = (Failure) o;
        // Two failures are equal only when their exceptions compare equal under the exception's
        // own equals.
        if (!Intrinsics.areEqual(exception, other.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    // Logs the exception and maps it to a failure item.
    @Override
    public final Object map(Mapper mapper) {
        // The mapper must be a SearchResultMapper whose errorLogger is an ErrorLogger, or the
        // casts throw.
        SearchResultMapper resultMapper = (SearchResultMapper) mapper;
        Intrinsics.checkNotNullParameter(resultMapper, "mapper");
        Exception error = exception;
        Intrinsics.checkNotNullParameter(error, "exception");
        FailureItem failureItem = new FailureItem(error);
        // Errors are logged under the simple name of SearchResultMapper, and each call to map logs
        // again, so mapping the same Failure twice logs it twice.
        String key = SearchResultMapper.class.getSimpleName();
        ((ErrorLogger) resultMapper.errorLogger).log(key, error);
        return failureItem;
    }

    @Override
    public final String toString() {
        // Prints as Fail(...), not Failure(...).
        return "Fail(exception=" + exception + ")";
    }
}
