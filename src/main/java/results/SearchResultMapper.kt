package results

import mapping.ErrorLogger
import mapping.Mapper

/** Maps one search result to its list row, logging failures. */
class SearchResultMapper(@JvmField val errorLogger: ErrorLogger) : Mapper
