package results

import location.PlaceMapper

/** Makes the search results of an autocomplete answer. */
interface SearchResultFactory

/** Results from Places predictions, with [predictionMapper] for the predictions themselves. */
class PlaceSearchResultFactory(@JvmField val predictionMapper: PlaceMapper) : SearchResultFactory
