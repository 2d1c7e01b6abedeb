package mapping;

import api.Stream;

import datasource.DataSource;

import domain.Visitor;

import meta.Descriptor;

/**
 * The stateless mapper that fills every slot needing no state of its own.
 */
public final class DefaultMapper implements DataSource, Stream, Visitor, Descriptor {
}
