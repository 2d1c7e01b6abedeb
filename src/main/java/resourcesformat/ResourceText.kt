/*
 * Every constructor fills one of the two TimingConfig arguments and passes null for the other:
 * either a provider or a ResourceFormatter.
 */
package resourcesformat

import resources.ResourceProvider
import timing.TimingConfig

/**
 * TimingConfig as the view-model graph builds it. The int argument only picks an overload.
 */
class ResourceText : TimingConfig {
    constructor(resources: ResourceProvider) : super(resources, null)

    constructor(resources: ResourceProvider, kind: Int) : super(resources, null)

    constructor(formatter: ResourceFormatter) : super(null, formatter)
}
