/*
 * Both constructors take a formatter; the two-argument one forwards only the formatter to the
 * primary one and drops kind.
 */
package weatherdisplay

import format.ValueFormatter
import ops.Reference

/**
 * A value mapper of the place summaries, paired with a descriptor in a CombinedMapper. The weather
 * page itself maps no values through it. The int argument only picks an overload.
 */
class ValueUiMapper(formatter: ValueFormatter) : Reference {
    constructor(formatter: ValueFormatter, kind: Int) : this(formatter)
}
