// Stand-in for Realm Java (io.realm).
package io.realm;

/**
 * Unlike Realm's Case, these constants carry no boolean value.
 */
public enum Case {
    SENSITIVE, INSENSITIVE
}
