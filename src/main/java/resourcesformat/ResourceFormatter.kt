package resourcesformat

import resources.ResourceProvider
import sources.SourceMapper
import timing.TimingConfig

/**
 * The formatter as the view-model graph builds it. The int argument only picks an overload; with
 * two providers the settings are read through the second one.
 */
class ResourceFormatter : SourceMapper {
    constructor(resources: ResourceProvider, settings: TimingConfig) : super(resources, settings)

    constructor(resources: ResourceProvider, settings: TimingConfig, kind: Int) : super(resources, settings)

    constructor(resources: ResourceProvider, settingsResources: ResourceProvider) :
        super(resources, ResourceText(settingsResources))
}
