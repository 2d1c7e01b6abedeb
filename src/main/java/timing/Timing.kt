package timing

import app.time.TimeFormatter
import resources.ResourceProvider

/**
 * The formatter the weather page's item mappers hold.
 */
open class Timing(resources: ResourceProvider, settings: TimingConfig) : TimeFormatter(resources, settings)
