package sources

import resources.ResourceProvider
import timing.Timing
import timing.TimingConfig

/**
 * The formatter as ListMapper takes it (its warning and indicator branches read the time format).
 */
open class SourceMapper(resources: ResourceProvider, settings: TimingConfig) : Timing(resources, settings)
