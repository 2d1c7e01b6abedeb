package errors

/** Autocomplete found no place for the query. */
class NoPredictionsException : Exception("No place matches the query.")
