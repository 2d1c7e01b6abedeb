/*
 * SearchCommunicationImpl adds nothing, so it only makes the abstract channel instantiable.
 */
package searchstate

import communication.Communication

/** The autocomplete results for the typed text, mapped to list items. */
abstract class SearchCommunication : Communication<List<Any>>()

class SearchCommunicationImpl : SearchCommunication()
