/*
 * ResourceManagerImpl passes each id straight to ResourceProvider, which reads it through its
 * Context, so an unknown id fails inside Context.getString.
 */
package resourcemanager

import resources.ResourceProvider

/** The app's strings, for the classes that put text together away from a screen. */
interface ResourceManager {
    fun getString(id: Int): String
}

class ResourceManagerImpl(private val provider: ResourceProvider) : ResourceManager {
    override fun getString(id: Int) = provider.getString(id)
}
