// Stand-in for Realm Java (io.realm).
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
