package ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the rows an autocomplete answer was mapped to.
 */
public interface ShowResultAction extends Function1<List<Object>, Unit> {
}
